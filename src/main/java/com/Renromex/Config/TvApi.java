/*
 * Public, mutable static API base URL that the web views prefix to their page paths.
 */
package com.Renromex.Config;

public class TvApi {
    public static String mApiUrl = "https://panel.example/app/api/";
}
