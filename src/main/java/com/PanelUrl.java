/*
 * Holds a public, mutable static base URL string for the API.
 */
package com;

public class PanelUrl {
    public static String _panelUrl = "https://panel.example/app/api/";
}
