package com.telrelor.Config;

public class MatrixApi {

    public static String mApiUrl = "https://panel.example/app/api/";//default url untuk menampilkan data
    //jangan lupa / diakhir

    public MatrixApi() {
    }
}
