/*
 * Gson model of the panel's device-info answer: a list of named playlist URLs plus expiry date,
 * trial flag, QR links and a note. SerializedName ties each field to its JSON key, so changing an
 * annotation changes both what is read from the answer and what PreferenceHelper stores. Keys
 * missing from the answer leave their field null, or 0 for is_trial.
 */
package com.nornefen.player.parent.parentmodel;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AppInfoModel implements Serializable {
    /**
     * Null, not empty, when the answer has no result key.
     */
    @SerializedName("result")
    private List<UrlModel> result;
    @SerializedName("expired_date")
    private String expiredDate;
    @SerializedName("is_trial")
    private int is_trial;
    @SerializedName("qr_url")
    private String qr_url;
    @SerializedName("qr_url_short")
    private String qr_url_short;
    @SerializedName("note_title")
    private String note_title;
    @SerializedName("note_content")
    private String note_content;

    public List<UrlModel> getResult() {
        return result;
    }

    public String getExpiredDate() {
        return expiredDate;
    }

    public int getIs_trial() {
        return is_trial;
    }

    public String getQr_url() {
        return qr_url;
    }

    public String getQr_url_short() {
        return qr_url_short;
    }

    public String getNote_title() {
        return note_title;
    }

    public String getNote_content() {
        return note_content;
    }

    public static class UrlModel implements Serializable {
        @SerializedName("name")
        private String name;
        @SerializedName("url")
        private String url;

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }
    }
}
