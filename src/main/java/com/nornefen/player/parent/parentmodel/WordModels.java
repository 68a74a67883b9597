/*
 * Holds the app's UI text labels, which Gson fills from one JSON object, and returns them with
 * built-in English fallbacks. Each private String field is bound to one JSON key through
 * @SerializedName. Gson writes the fields by reflection, so no setters exist. A key that is absent
 * from the JSON, or set to null, leaves its field null. Every getter follows the same rule: if its
 * field is null or has length zero, it returns a fixed English literal; otherwise it returns the
 * field's text unchanged. The getters hold no state beyond the fields, so they can be called in
 * any order and any number of times.
 */
package com.nornefen.player.parent.parentmodel;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Only the implicit no-argument constructor exists, so a fresh instance has every field null and
 * every getter returns its fallback until JSON text arrives. Because the class implements
 * Serializable and every field is a String, the whole label set can be stored or passed between
 * components as one object.
 */
public class WordModels implements Serializable {
    /**
     * The field starts with an underscore because a Java identifier cannot begin with a digit.
     * Gson matches on the annotation value, not on the field name, so the incoming key must be
     * spelled exactly _12_hour_format for this field to be filled.
     */
    @SerializedName("_12_hour_format")
    private String _12_hour_format;
    @SerializedName("_24_hour_format")
    private String _24_hour_format;
    @SerializedName("account")
    private String account;
    @SerializedName("account_expired")
    private String account_expired;
    @SerializedName("add_correct_alert")
    private String add_correct_alert;
    @SerializedName("add_to_favorite")
    private String add_to_favorite;
    @SerializedName("age")
    private String age;
    @SerializedName("all")
    private String all;
    @SerializedName("app_is_up_to_date")
    private String app_is_up_to_date;
    /**
     * The JSON key app_description differs from the field name app_pro_description, and the getter
     * that reads this field is getIbo_pro_description. Renaming the field leaves the key Gson
     * looks for unchanged; editing the annotation value changes which key fills it.
     */
    @SerializedName("app_description")
    private String app_pro_description;
    /**
     * Filled from the key app_general_player and read only through getIbo_pro_general_player,
     * which returns a fixed sentence while this field stays null or empty.
     */
    @SerializedName("app_general_player")
    private String app_pro_general_player;
    @SerializedName("app_status")
    private String app_status;
    @SerializedName("audio_track")
    private String audio_track;
    @SerializedName("auto_update_2day")
    private String auto_update_2day;
    @SerializedName("auto_update_everyday")
    private String auto_update_everyday;
    @SerializedName("auto_update_everytime")
    private String auto_update_everytime;
    @SerializedName("automatic")
    private String automatic;
    @SerializedName("back")
    private String back;
    @SerializedName("cancel")
    private String cancel;
    @SerializedName("cant_add_this_movie")
    private String cant_add_this_movie;
    @SerializedName("cast")
    private String cast;
    @SerializedName("catch_up")
    private String catch_up;
    @SerializedName("category")
    private String category;
    @SerializedName("change_language")
    private String change_language;
    @SerializedName("change_playlist")
    private String change_playlist;
    @SerializedName("change_theme")
    private String change_theme;
    @SerializedName("channel_added_to_fav")
    private String channel_added_to_fav;
    @SerializedName("channel_removed_from_fav")
    private String channel_removed_from_fav;
    @SerializedName("channels")
    private String channels;
    @SerializedName("clear_history_movies")
    private String clear_history_movies;
    @SerializedName("clear_history_series")
    private String clear_history_series;
    @SerializedName("clear_movie_header")
    private String clear_movie_header;
    @SerializedName("clear_series_header")
    private String clear_series_header;
    @SerializedName("click_left_description")
    private String click_left_description;
    @SerializedName("confirm_password")
    private String confirm_password;
    @SerializedName("date_added")
    private String date_added;
    @SerializedName("days")
    private String days;
    @SerializedName("delete_cache")
    private String delete_cache;
    @SerializedName("device_key")
    private String device_key;
    @SerializedName("director")
    private String director;
    @SerializedName("duration")
    private String duration;
    @SerializedName("enable_subtitles")
    private String enable_subtitles;
    @SerializedName("enjoy_tv")
    private String enjoy_tv;
    @SerializedName("epg")
    private String epg;
    @SerializedName("exit")
    private String exit;
    @SerializedName("exit_description")
    private String exit_description;
    @SerializedName("expire_date")
    private String expire_date;
    @SerializedName("external_player")
    private String external_player;
    @SerializedName("favorite")
    private String favorite;
    @SerializedName("favorite_channels")
    private String favorite_channels;
    @SerializedName("fill_screen")
    private String fill_screen;
    @SerializedName("fit_screen")
    private String fit_screen;
    @SerializedName("hide_live_category")
    private String hide_live_category;
    @SerializedName("hide_series_category")
    private String hide_series_category;
    @SerializedName("hide_vod_category")
    private String hide_vod_category;
    @SerializedName("install_external_player")
    private String install_external_player;
    @SerializedName("last_added_movies")
    private String last_added_movies;
    @SerializedName("length")
    private String length;
    @SerializedName("live_sort")
    private String live_sort;
    @SerializedName("live_tv")
    private String live_tv;
    @SerializedName("mac_activated")
    private String mac_activated;
    @SerializedName("mac_address")
    private String mac_address;
    @SerializedName("movies")
    private String movies;
    @SerializedName("mx_player")
    private String mx_player;
    @SerializedName("net_pass")
    private String net_pass;
    @SerializedName("new_software_update_available")
    private String new_software_update_available;
    @SerializedName("next_channel")
    private String next_channel;
    @SerializedName("no")
    private String no;
    @SerializedName("no_audio")
    private String no_audio;
    @SerializedName("no_channels")
    private String no_channels;
    @SerializedName("no_connection")
    private String no_connection;
    /**
     * The key keeps the spelling no_epg_avaliable. Gson matches keys exactly and case-sensitively,
     * so changing the spelling here while the JSON stays the same would leave the field null and
     * the getter on its fallback.
     */
    @SerializedName("no_epg_avaliable")
    private String no_epg_avaliable;
    @SerializedName("no_episode")
    private String no_episode;
    @SerializedName("no_information")
    private String no_information;
    @SerializedName("no_movies")
    private String no_movies;
    @SerializedName("no_playlist_description")
    private String no_playlist_description;
    @SerializedName("no_recently_movies")
    private String no_recently_movies;
    @SerializedName("no_recently_series")
    private String no_recently_series;
    @SerializedName("no_series")
    private String no_series;
    @SerializedName("no_subtitle")
    private String no_subtitle;
    @SerializedName("no_trailer")
    private String no_trailer;
    @SerializedName("ok")
    private String ok;
    @SerializedName("open_website")
    private String open_website;
    @SerializedName("order_by_added")
    private String order_by_added;
    @SerializedName("order_by_number")
    private String order_by_number;
    @SerializedName("order_by_rating")
    private String order_by_rating;
    @SerializedName("parent_control")
    private String parent_control;
    @SerializedName("password")
    private String password;
    @SerializedName("pin_incorrect")
    private String pin_incorrect;
    @SerializedName("play")
    private String play;
    @SerializedName("play_back_error")
    private String play_back_error;
    @SerializedName("play_back_error_description")
    private String play_back_error_description;
    @SerializedName("playback_description")
    private String playback_description;
    @SerializedName("playlist_expire_date")
    private String playlist_expire_date;
    @SerializedName("playlist_is_loading")
    private String playlist_is_loading;
    @SerializedName("playlist_is_not_working")
    private String playlist_is_not_working;
    @SerializedName("playlist_protected")
    private String playlist_protected;
    @SerializedName("playlist_reloaded_successfully")
    private String playlist_reloaded_successfully;
    @SerializedName("playlists")
    private String playlists;
    @SerializedName("previous_channel")
    private String previous_channel;
    @SerializedName("put_pin_code")
    private String put_pin_code;
    @SerializedName("rate_us")
    private String rate_us;
    @SerializedName("rating")
    private String rating;
    @SerializedName("recently_viewed")
    private String recently_viewed;
    @SerializedName("reload_portal")
    private String reload_portal;
    @SerializedName("remove_favorites")
    private String remove_favorites;
    @SerializedName("resume")
    private String resume;
    /**
     * The key resume_plyaback_from_ast_position must appear in the JSON character for character.
     * Any other spelling leaves this field null, and getResume_plyaback_from_ast_position then
     * returns its English fallback.
     */
    @SerializedName("resume_plyaback_from_ast_position")
    private String resume_plyaback_from_ast_position;
    @SerializedName("resume_to_watch")
    private String resume_to_watch;
    @SerializedName("retry")
    private String retry;
    @SerializedName("scan_code")
    private String scan_code;
    @SerializedName("search")
    private String search;
    @SerializedName("search_by_title")
    private String search_by_title;
    @SerializedName("search_category")
    private String search_category;
    @SerializedName("search_channels")
    private String search_channels;
    @SerializedName("search_movies")
    private String search_movies;
    @SerializedName("search_series")
    private String search_series;
    @SerializedName("season")
    private String season;
    @SerializedName("select_all")
    private String select_all;
    @SerializedName("select_categories_you_want_to_hide")
    private String select_categories_you_want_to_hide;
    @SerializedName("select_theme")
    private String select_theme;
    @SerializedName("series")
    private String series;
    @SerializedName("settings")
    private String settings;
    @SerializedName("skip")
    private String skip;
    @SerializedName("sort_a_z")
    private String sort_a_z;
    @SerializedName("sort_z_a")
    private String sort_z_a;
    @SerializedName("stop_playback")
    private String stop_playback;
    /**
     * Unlike most entries here, the key itself carries the str_ prefix, so the JSON must contain
     * str_continue and not a bare continue key.
     */
    @SerializedName("str_continue")
    private String str_continue;
    /**
     * The JSON key is protected, which is a Java keyword and cannot be used as a field name, so
     * the annotation binds it to the field str_protected instead.
     */
    @SerializedName("protected")
    private String str_protected;
    @SerializedName("str_trial_description")
    private String str_trial_description;
    /**
     * Bound to the plain key yes, while the paired key no maps to a field named no. Callers read
     * this value through getStr_yes.
     */
    @SerializedName("yes")
    private String str_yes;
    @SerializedName("string_default")
    private String string_default;
    @SerializedName("sub_remaining")
    private String sub_remaining;
    /**
     * The three subtitel_ keys keep that spelling in both key and field. Their getters fall back
     * to labels spelled Subtitle, so the spelling is visible only in the JSON and the code, never
     * in the fallback text.
     */
    @SerializedName("subtitel_background")
    private String subtitel_background;
    @SerializedName("subtitel_color")
    private String subtitel_color;
    @SerializedName("subtitel_size")
    private String subtitel_size;
    @SerializedName("subtitle")
    private String subtitle;
    @SerializedName("subtitle_settings")
    private String subtitle_settings;
    @SerializedName("time_format")
    private String time_format;
    @SerializedName("to_add_manage")
    private String to_add_manage;
    @SerializedName("to_continue")
    private String to_continue;
    @SerializedName("trailer")
    private String trailer;
    @SerializedName("trial_ended")
    private String trial_ended;
    @SerializedName("tv_is_trial")
    private String tv_is_trial;
    @SerializedName("tv_mac_expired")
    private String tv_mac_expired;
    @SerializedName("update_failed")
    private String update_failed;
    @SerializedName("update_now")
    private String update_now;
    @SerializedName("user_incorrect")
    private String user_incorrect;
    @SerializedName("username")
    private String username;
    @SerializedName("version")
    private String version;
    @SerializedName("via_website")
    private String via_website;
    @SerializedName("vlc_player")
    private String vlc_player;
    @SerializedName("want_external_player")
    private String want_external_player;
    @SerializedName("watch_season")
    private String watch_season;

    /**
     * The null test runs first and the || short-circuits, so isEmpty is never called on a null
     * field. For example, a null field yields Account, an empty string also yields Account, and
     * any other text, even a single space, is returned as stored.
     */
    public String getAccount() {
        if (account == null || account.isEmpty())
        {
            return "Account";
        }
        return account;
    }

    /**
     * The fallback is computed on every call and never written back to the field. The field
     * therefore stays null or empty, and serializing the object afterwards still carries the raw
     * value, not the English text.
     */
    public String getAccount_expired() {
        if (account_expired == null || account_expired.isEmpty())
        {
            return "Account is expired.";
        }
        return account_expired;
    }

    /**
     * The fallback sentence mentions an m3u playlist. A value from the JSON replaces that sentence
     * entirely; the getter does no merging or formatting of the two.
     */
    public String getAdd_correct_alert() {
        if (add_correct_alert == null || add_correct_alert.isEmpty())
        {
            return "Please add correct m3u playlist.";
        }
        return add_correct_alert;
    }

    public String getAdd_to_favorite() {
        if (add_to_favorite == null || add_to_favorite.isEmpty())
        {
            return "Add to Favorite";
        }
        return add_to_favorite;
    }

    /**
     * The fallback ends with a colon. A JSON value is returned exactly as given, so the displayed
     * label has a colon only if the supplied text includes one.
     */
    public String getAge() {
        if (age == null || age.isEmpty())
        {
            return "Age:";
        }
        return age;
    }

    /**
     * Nothing is trimmed. A value of two spaces has length two, so isEmpty is false and the call
     * returns the two spaces, not All.
     */
    public String getAll() {
        if (all == null || all.isEmpty())
        {
            return "All";
        }
        return all;
    }

    public String getApp_is_up_to_date() {
        if (app_is_up_to_date == null || app_is_up_to_date.isEmpty())
        {
            return "Your version is up to date.";
        }
        return app_is_up_to_date;
    }

    /**
     * The key is app_status but the fallback reads Account State. That fallback appears only when
     * the JSON omits app_status or sends it as null or as an empty string.
     */
    public String getApp_status() {
        if (app_status == null || app_status.isEmpty())
        {
            return "Account State";
        }
        return app_status;
    }

    public String getAudio_track() {
        if (audio_track == null || audio_track.isEmpty())
        {
            return "Audio Track";
        }
        return audio_track;
    }

    /**
     * This getter and the two after it share one pattern and differ only in field and literal.
     * Each fallback lives in its own return statement, so changing the wording of one leaves the
     * other two as they were.
     */
    public String getAuto_update_2day() {
        if (auto_update_2day == null || auto_update_2day.isEmpty())
        {
            return "Auto-Update Live,Movie, & Series after 2 days";
        }
        return auto_update_2day;
    }

    public String getAuto_update_everyday() {
        if (auto_update_everyday == null || auto_update_everyday.isEmpty())
        {
            return "Auto-Update Live,Movie & Series everyday";
        }
        return auto_update_everyday;
    }

    /**
     * With auto_update_everytime set to Always, the call returns Always. With the key absent, it
     * returns the literal naming Live, Movie and Series, exactly as written, including its
     * punctuation.
     */
    public String getAuto_update_everytime() {
        if (auto_update_everytime == null || auto_update_everytime.isEmpty())
        {
            return "Auto-Update Live,Movie & Series everytime";
        }
        return auto_update_everytime;
    }

    public String getAutomatic() {
        if (automatic == null || automatic.isEmpty())
        {
            return "Automatic";
        }
        return automatic;
    }

    public String getBack() {
        if (back == null || back.isEmpty())
        {
            return "Back";
        }
        return back;
    }

    /**
     * Each fallback is a string literal, so repeated calls on a field that stays null return the
     * same interned String instance. Compare results with equals, because == matches only in that
     * case and never against text that came from the JSON.
     */
    public String getCancel() {
        if (cancel == null || cancel.isEmpty())
        {
            return "Cancel";
        }
        return cancel;
    }

    public String getCant_add_this_movie() {
        if (cant_add_this_movie == null || cant_add_this_movie.isEmpty())
        {
            return "You can not add this movie to favorite.";
        }
        return cant_add_this_movie;
    }

    /**
     * Like getAge, the fallback carries a trailing colon that a JSON value does not gain
     * automatically. If cast is sent as Actors, the call returns Actors with no colon.
     */
    public String getCast() {
        if (cast == null || cast.isEmpty())
        {
            return "Cast:";
        }
        return cast;
    }

    public String getCatch_up() {
        if (catch_up == null || catch_up.isEmpty())
        {
            return "Catch up";
        }
        return catch_up;
    }

    /**
     * Key category, fallback Category. A JSON null and a missing key end in the same state, a null
     * field, so the two cases cannot be told apart through this getter.
     */
    public String getCategory() {
        if (category == null || category.isEmpty())
        {
            return "Category";
        }
        return category;
    }

    public String getChange_language() {
        if (change_language == null || change_language.isEmpty())
        {
            return "Change Language";
        }
        return change_language;
    }

    public String getChange_playlist() {
        if (change_playlist == null || change_playlist.isEmpty())
        {
            return "Change playlist";
        }
        return change_playlist;
    }

    public String getChange_theme() {
        if (change_theme == null || change_theme.isEmpty())
        {
            return "Change Theme";
        }
        return change_theme;
    }

    /**
     * A JSON value such as Added replaces the whole fallback sentence. This getter inserts no
     * channel name or other detail into either text, so any such detail must come from the caller.
     */
    public String getChannel_added_to_fav() {
        if (channel_added_to_fav == null || channel_added_to_fav.isEmpty())
        {
            return "This channel is added to Favorite";
        }
        return channel_added_to_fav;
    }

    /**
     * Mirrors getChannel_added_to_fav with its own key. If the JSON supplies only one of the two
     * keys, the other message stays in its English fallback.
     */
    public String getChannel_removed_from_fav() {
        if (channel_removed_from_fav == null || channel_removed_from_fav.isEmpty())
        {
            return "This channel is removed from Favorite.";
        }
        return channel_removed_from_fav;
    }

    public String getChannels() {
        if (channels == null || channels.isEmpty())
        {
            return "Channels";
        }
        return channels;
    }

    public String getClear_history_movies() {
        if (clear_history_movies == null || clear_history_movies.isEmpty())
        {
            return "Clear History Movies";
        }
        return clear_history_movies;
    }

    public String getClear_history_series() {
        if (clear_history_series == null || clear_history_series.isEmpty())
        {
            return "Clear History Series";
        }
        return clear_history_series;
    }

    /**
     * The fallback sentence here, and the one in getClear_series_header, differ only in the words
     * movie and series. Each getter reads its own field, so translating one leaves the other in
     * English.
     */
    public String getClear_movie_header() {
        if (clear_movie_header == null || clear_movie_header.isEmpty())
        {
            return "Select movie names that you want to clear.";
        }
        return clear_movie_header;
    }

    public String getClear_series_header() {
        if (clear_series_header == null || clear_series_header.isEmpty())
        {
            return "Select series names that you want to clear.";
        }
        return clear_series_header;
    }

    public String getClick_left_description() {
        if (click_left_description == null || click_left_description.isEmpty())
        {
            return "Click Left to see the category";
        }
        return click_left_description;
    }

    public String getConfirm_password() {
        if (confirm_password == null || confirm_password.isEmpty())
        {
            return "Confirm Password";
        }
        return confirm_password;
    }

    public String getDate_added() {
        if (date_added == null || date_added.isEmpty())
        {
            return "Date Added";
        }
        return date_added;
    }

    /**
     * The fallback is the lowercase word days, unlike most of the capitalized labels here. A JSON
     * value is returned with whatever case it was sent in.
     */
    public String getDays() {
        if (days == null || days.isEmpty())
        {
            return "days";
        }
        return days;
    }

    public String getDelete_cache() {
        if (delete_cache == null || delete_cache.isEmpty())
        {
            return "Delete Cache";
        }
        return delete_cache;
    }

    public String getDevice_key() {
        if (device_key == null || device_key.isEmpty())
        {
            return "Device Key";
        }
        return device_key;
    }

    /**
     * Key duration, fallback Duration with a trailing colon. The same rule holds as for getAge: a
     * colon appears only if the supplied text has one.
     */
    public String getDuration() {
        if (duration == null || duration.isEmpty())
        {
            return "Duration:";
        }
        return duration;
    }

    public String getEnable_subtitles() {
        if (enable_subtitles == null || enable_subtitles.isEmpty())
        {
            return "Enable Subtitle";
        }
        return enable_subtitles;
    }

    /**
     * An empty string sent for enjoy_tv does not blank the text; it brings back the full English
     * sentence, because length zero counts the same as null.
     */
    public String getEnjoy_tv() {
        if (enjoy_tv == null || enjoy_tv.isEmpty())
        {
            return "Everybody can enjoy the best TV channels as well popular movies and series.";
        }
        return enjoy_tv;
    }

    /**
     * Key epg returns Epg when unset. The capitalization comes from the literal; nothing here
     * adjusts the case of a supplied value.
     */
    public String getEpg() {
        if (epg == null || epg.isEmpty())
        {
            return "Epg";
        }
        return epg;
    }

    public String getExit() {
        if (exit == null || exit.isEmpty())
        {
            return "Exit";
        }
        return exit;
    }

    /**
     * The fallback sentence names Yes and No, which are separate entries read through getStr_yes
     * and getNo. Translating this description does not change those button labels, since they come
     * from different keys.
     */
    public String getExit_description() {
        if (exit_description == null || exit_description.isEmpty())
        {
            return "Click Yes to exit the app. Click No to cancel.";
        }
        return exit_description;
    }

    public String getExpire_date() {
        if (expire_date == null || expire_date.isEmpty())
        {
            return "Expiry Date";
        }
        return expire_date;
    }

    /**
     * Key external_player. A value of a single tab character is not empty and is returned as is,
     * so a label can appear blank even though the fallback was skipped.
     */
    public String getExternal_player() {
        if (external_player == null || external_player.isEmpty())
        {
            return "External player";
        }
        return external_player;
    }

    public String getFavorite() {
        if (favorite == null || favorite.isEmpty())
        {
            return "Favorite";
        }
        return favorite;
    }

    public String getFavorite_channels() {
        if (favorite_channels == null || favorite_channels.isEmpty())
        {
            return "Favorite Channels";
        }
        return favorite_channels;
    }

    public String getFill_screen() {
        if (fill_screen == null || fill_screen.isEmpty())
        {
            return "Fill Screen";
        }
        return fill_screen;
    }

    public String getFit_screen() {
        if (fit_screen == null || fit_screen.isEmpty())
        {
            return "Fit Screen";
        }
        return fit_screen;
    }

    /**
     * This getter and the two after it read hide_live_category, hide_series_category and
     * hide_vod_category. Each falls back independently, so a partly translated JSON can mix
     * languages across the three.
     */
    public String getHide_live_category() {
        if (hide_live_category == null || hide_live_category.isEmpty())
        {
            return "Hide Live Categories";
        }
        return hide_live_category;
    }

    public String getHide_series_category() {
        if (hide_series_category == null || hide_series_category.isEmpty())
        {
            return "Hide Series Categories";
        }
        return hide_series_category;
    }

    public String getHide_vod_category() {
        if (hide_vod_category == null || hide_vod_category.isEmpty())
        {
            return "Hide Vod Categories";
        }
        return hide_vod_category;
    }

    /**
     * Reads app_pro_description, which is filled from the JSON key app_description. The getter
     * name, the field name and the key all differ, so a search by any one of them will not find
     * the other two.
     */
    public String getIbo_pro_description() {
        if (app_pro_description == null || app_pro_description.isEmpty())
        {
            return "VU Player Pro doesn't sell playlist or subscriptions.";
        }
        return app_pro_description;
    }

    /**
     * Reads app_pro_general_player, which is filled from the key app_general_player. The fallback
     * is a fixed sentence returned whenever the field is null or has zero length.
     */
    public String getIbo_pro_general_player() {
        if (app_pro_general_player == null || app_pro_general_player.isEmpty())
        {
            return "VU Player Pro is General Media Player and it doesn't include any content or playlists.";
        }
        return app_pro_general_player;
    }

    public String getInstall_external_player() {
        if (install_external_player == null || install_external_player.isEmpty())
        {
            return "Install External Player";
        }
        return install_external_player;
    }

    public String getLast_added_movies() {
        if (last_added_movies == null || last_added_movies.isEmpty())
        {
            return "Last Added Movies";
        }
        return last_added_movies;
    }

    /**
     * Key length, fallback Length with a trailing colon. The field name length belongs to this
     * class and has no connection to String.length.
     */
    public String getLength() {
        if (length == null || length.isEmpty())
        {
            return "Length:";
        }
        return length;
    }

    public String getLive_sort() {
        if (live_sort == null || live_sort.isEmpty())
        {
            return "Live sort";
        }
        return live_sort;
    }

    public String getLive_tv() {
        if (live_tv == null || live_tv.isEmpty())
        {
            return "Live TV";
        }
        return live_tv;
    }

    /**
     * Key mac_activated. If it is sent as Activated, the call returns Activated. If it is sent as
     * an empty string, the call returns the English sentence.
     */
    public String getMac_activated() {
        if (mac_activated == null || mac_activated.isEmpty())
        {
            return "Your MAC is Activated.";
        }
        return mac_activated;
    }

    public String getMac_address() {
        if (mac_address == null || mac_address.isEmpty())
        {
            return "Mac Address";
        }
        return mac_address;
    }

    public String getMovies() {
        if (movies == null || movies.isEmpty())
        {
            return "Movies";
        }
        return movies;
    }

    public String getMx_player() {
        if (mx_player == null || mx_player.isEmpty())
        {
            return "MX player";
        }
        return mx_player;
    }

    /**
     * The field and key are both net_pass, while the fallback reads New Password. Only the key's
     * spelling matters to Gson; the wording of the literal has no effect on mapping.
     */
    public String getNet_pass() {
        if (net_pass == null || net_pass.isEmpty())
        {
            return "New Password";
        }
        return net_pass;
    }

    public String getNew_software_update_available() {
        if (new_software_update_available == null || new_software_update_available.isEmpty())
        {
            return "New software update available.";
        }
        return new_software_update_available;
    }

    public String getNext_channel() {
        if (next_channel == null || next_channel.isEmpty())
        {
            return "Next Channel";
        }
        return next_channel;
    }

    /**
     * Paired with getStr_yes. JSON that supplies only no leaves the yes field null, so a dialog
     * can show a translated No beside the English fallback Yes.
     */
    public String getNo() {
        if (no == null || no.isEmpty())
        {
            return "No";
        }
        return no;
    }

    public String getNo_audio() {
        if (no_audio == null || no_audio.isEmpty())
        {
            return "No audio tracks or not loading yet";
        }
        return no_audio;
    }

    public String getNo_channels() {
        if (no_channels == null || no_channels.isEmpty())
        {
            return "There are no channels.";
        }
        return no_channels;
    }

    public String getNo_connection() {
        if (no_connection == null || no_connection.isEmpty())
        {
            return "No Connection!";
        }
        return no_connection;
    }

    /**
     * The getter name keeps the key's spelling, avaliable. A JSON value of an empty string returns
     * No EPG available; a null does the same.
     */
    public String getNo_epg_avaliable() {
        if (no_epg_avaliable == null || no_epg_avaliable.isEmpty())
        {
            return "No EPG available.";
        }
        return no_epg_avaliable;
    }

    public String getNo_episode() {
        if (no_episode == null || no_episode.isEmpty())
        {
            return "No Episodes";
        }
        return no_episode;
    }

    public String getNo_information() {
        if (no_information == null || no_information.isEmpty())
        {
            return "No Information";
        }
        return no_information;
    }

    public String getNo_movies() {
        if (no_movies == null || no_movies.isEmpty())
        {
            return "There are no movies.";
        }
        return no_movies;
    }

    /**
     * The longest fallback here. A supplied value of any length, even one character, replaces it,
     * because only a null or zero-length field triggers the literal.
     */
    public String getNo_playlist_description() {
        if (no_playlist_description == null || no_playlist_description.isEmpty())
        {
            return "You have not uploaded your playlist yet, you can continue with our demo content or upload your playlist in following website.";
        }
        return no_playlist_description;
    }

    public String getNo_recently_movies() {
        if (no_recently_movies == null || no_recently_movies.isEmpty())
        {
            return "There are no recently viewed movies.";
        }
        return no_recently_movies;
    }

    public String getNo_recently_series() {
        if (no_recently_series == null || no_recently_series.isEmpty())
        {
            return "There are no recently viewed series.";
        }
        return no_recently_series;
    }

    public String getNo_series() {
        if (no_series == null || no_series.isEmpty())
        {
            return "There are no series.";
        }
        return no_series;
    }

    public String getNo_subtitle() {
        if (no_subtitle == null || no_subtitle.isEmpty())
        {
            return "No subtitle or not loading yet.";
        }
        return no_subtitle;
    }

    public String getNo_trailer() {
        if (no_trailer == null || no_trailer.isEmpty())
        {
            return "No trailer";
        }
        return no_trailer;
    }

    /**
     * Key ok, fallback Ok with only the first letter capitalized. A JSON value of OK is returned
     * as OK; no case normalization happens.
     */
    public String getOk() {
        if (ok == null || ok.isEmpty())
        {
            return "Ok";
        }
        return ok;
    }

    public String getOpen_website() {
        if (open_website == null || open_website.isEmpty())
        {
            return "Open Website";
        }
        return open_website;
    }

    /**
     * This getter and the two after it read order_by_added, order_by_number and order_by_rating.
     * Each returns its own literal when unset, and the wording matches the fallbacks of
     * getSort_a_z and getSort_z_a.
     */
    public String getOrder_by_added() {
        if (order_by_added == null || order_by_added.isEmpty())
        {
            return "Order by added";
        }
        return order_by_added;
    }

    public String getOrder_by_number() {
        if (order_by_number == null || order_by_number.isEmpty())
        {
            return "Order by number";
        }
        return order_by_number;
    }

    public String getOrder_by_rating() {
        if (order_by_rating == null || order_by_rating.isEmpty())
        {
            return "Order by rating";
        }
        return order_by_rating;
    }

    public String getParent_control() {
        if (parent_control == null || parent_control.isEmpty())
        {
            return "Parent control";
        }
        return parent_control;
    }

    /**
     * Key password, fallback Password. This field holds only label text from the JSON; no
     * credential is read, checked or stored by this getter.
     */
    public String getPassword() {
        if (password == null || password.isEmpty())
        {
            return "Password";
        }
        return password;
    }

    public String getPin_incorrect() {
        if (pin_incorrect == null || pin_incorrect.isEmpty())
        {
            return "Your Pin code is incorrect. Please try again.";
        }
        return pin_incorrect;
    }

    /**
     * The key is play but the fallback reads Watch Now. If the JSON sends play as an empty string,
     * the label becomes Watch Now rather than blank.
     */
    public String getPlay() {
        if (play == null || play.isEmpty())
        {
            return "Watch Now";
        }
        return play;
    }

    /**
     * This getter and the next one read separate keys. An error title can therefore be translated
     * while its description stays in English, or the reverse.
     */
    public String getPlay_back_error() {
        if (play_back_error == null || play_back_error.isEmpty())
        {
            return "Play back Error!";
        }
        return play_back_error;
    }

    public String getPlay_back_error_description() {
        if (play_back_error_description == null || play_back_error_description.isEmpty())
        {
            return "Please contact the server provider for more information.";
        }
        return play_back_error_description;
    }

    /**
     * The fallback refers to YES and NO in capitals, while getStr_yes and getNo fall back to Yes
     * and No. The two texts come from separate keys and are not kept in step.
     */
    public String getPlayback_description() {
        if (playback_description == null || playback_description.isEmpty())
        {
            return "Click YES to exit the play. Click NO to cancel.";
        }
        return playback_description;
    }

    public String getPlaylist_expire_date() {
        if (playlist_expire_date == null || playlist_expire_date.isEmpty())
        {
            return "Playlist Expiry Date";
        }
        return playlist_expire_date;
    }

    /**
     * Key playlist_is_loading. The literal is returned whole, including its internal comma and
     * closing period, whenever the field is null or empty.
     */
    public String getPlaylist_is_loading() {
        if (playlist_is_loading == null || playlist_is_loading.isEmpty())
        {
            return "Playlist is loading, again. You need to wait few minutes.";
        }
        return playlist_is_loading;
    }

    public String getPlaylist_is_not_working() {
        if (playlist_is_not_working == null || playlist_is_not_working.isEmpty())
        {
            return "Playlist is not working.";
        }
        return playlist_is_not_working;
    }

    public String getPlaylist_protected() {
        if (playlist_protected == null || playlist_protected.isEmpty())
        {
            return "Playlist is protected.";
        }
        return playlist_protected;
    }

    public String getPlaylist_reloaded_successfully() {
        if (playlist_reloaded_successfully == null || playlist_reloaded_successfully.isEmpty())
        {
            return "Playlist is reloaded successfully.";
        }
        return playlist_reloaded_successfully;
    }

    public String getPlaylists() {
        if (playlists == null || playlists.isEmpty())
        {
            return "Playlists";
        }
        return playlists;
    }

    public String getPrevious_channel() {
        if (previous_channel == null || previous_channel.isEmpty())
        {
            return "Previous Channel";
        }
        return previous_channel;
    }

    public String getPut_pin_code() {
        if (put_pin_code == null || put_pin_code.isEmpty())
        {
            return "Please put pin code.";
        }
        return put_pin_code;
    }

    /**
     * Key rating, fallback Rating with a trailing colon. As with getAge, a supplied value gains no
     * colon.
     */
    public String getRating() {
        if (rating == null || rating.isEmpty())
        {
            return "Rating:";
        }
        return rating;
    }

    public String getRecently_viewed() {
        if (recently_viewed == null || recently_viewed.isEmpty())
        {
            return "Recently Viewed";
        }
        return recently_viewed;
    }

    public String getRemove_favorites() {
        if (remove_favorites == null || remove_favorites.isEmpty())
        {
            return "Remove from Favorite";
        }
        return remove_favorites;
    }

    /**
     * This getter and the two after it read resume, resume_plyaback_from_ast_position and
     * resume_to_watch. Each has its own fallback, so a JSON that supplies only resume leaves the
     * other two in English.
     */
    public String getResume() {
        if (resume == null || resume.isEmpty())
        {
            return "Resume";
        }
        return resume;
    }

    public String getResume_plyaback_from_ast_position() {
        if (resume_plyaback_from_ast_position == null || resume_plyaback_from_ast_position.isEmpty())
        {
            return "Resume playback from last position";
        }
        return resume_plyaback_from_ast_position;
    }

    public String getResume_to_watch() {
        if (resume_to_watch == null || resume_to_watch.isEmpty())
        {
            return "Resume to Watch";
        }
        return resume_to_watch;
    }

    public String getRetry() {
        if (retry == null || retry.isEmpty())
        {
            return "Retry";
        }
        return retry;
    }

    /**
     * Key scan_code. A value of a single space is returned unchanged, since isEmpty checks only
     * for zero length, not for whitespace.
     */
    public String getScan_code() {
        if (scan_code == null || scan_code.isEmpty())
        {
            return "Scan QR to add playlist.";
        }
        return scan_code;
    }

    public String getSearch() {
        if (search == null || search.isEmpty())
        {
            return "Search";
        }
        return search;
    }

    /**
     * This getter and the three after it use camelCase method names while reading snake_case keys
     * such as search_category. Callers must use these exact names; no getSearch_category exists.
     */
    public String getSearchCategory() {
        if (search_category == null || search_category.isEmpty())
        {
            return "Search Category";
        }
        return search_category;
    }

    public String getSearchChannels() {
        if (search_channels == null || search_channels.isEmpty())
        {
            return "Search Channels";
        }
        return search_channels;
    }

    public String getSearchMovies() {
        if (search_movies == null || search_movies.isEmpty())
        {
            return "Search Movies";
        }
        return search_movies;
    }

    public String getSearchSeries() {
        if (search_series == null || search_series.isEmpty())
        {
            return "Search Series";
        }
        return search_series;
    }

    /**
     * Unlike the four getters above it, this one keeps the underscore form, getSearch_by_title,
     * matching its key search_by_title.
     */
    public String getSearch_by_title() {
        if (search_by_title == null || search_by_title.isEmpty())
        {
            return "Search By Title";
        }
        return search_by_title;
    }

    public String getSeason() {
        if (season == null || season.isEmpty())
        {
            return "Season";
        }
        return season;
    }

    public String getSelect_all() {
        if (select_all == null || select_all.isEmpty())
        {
            return "Select all";
        }
        return select_all;
    }

    /**
     * The fallback carries no closing period. A supplied value is returned exactly, with or
     * without punctuation.
     */
    public String getSelect_categories_you_want_to_hide() {
        if (select_categories_you_want_to_hide == null || select_categories_you_want_to_hide.isEmpty())
        {
            return "Select categories that you want to hide";
        }
        return select_categories_you_want_to_hide;
    }

    public String getSelect_theme() {
        if (select_theme == null || select_theme.isEmpty())
        {
            return "Select Theme";
        }
        return select_theme;
    }

    public String getSeries() {
        if (series == null || series.isEmpty())
        {
            return "Series";
        }
        return series;
    }

    public String getSettings() {
        if (settings == null || settings.isEmpty())
        {
            return "Settings";
        }
        return settings;
    }

    /**
     * Key skip, fallback Skip. With the field set to Omit, the call returns Omit; with it null,
     * the call returns Skip.
     */
    public String getSkip() {
        if (skip == null || skip.isEmpty())
        {
            return "Skip";
        }
        return skip;
    }

    /**
     * The key sort_a_z falls back to Order by A-Z, matching the wording of the order_by_ fallbacks
     * rather than the key's own sort prefix.
     */
    public String getSort_a_z() {
        if (sort_a_z == null || sort_a_z.isEmpty())
        {
            return "Order by A-Z";
        }
        return sort_a_z;
    }

    public String getSort_z_a() {
        if (sort_z_a == null || sort_z_a.isEmpty())
        {
            return "Order by Z-A";
        }
        return sort_z_a;
    }

    public String getStop_playback() {
        if (stop_playback == null || stop_playback.isEmpty())
        {
            return "Stop Playback?";
        }
        return stop_playback;
    }

    /**
     * Reads str_continue, which Gson fills only from a key literally named str_continue. A JSON
     * key named continue leaves this field null and the result Continue.
     */
    public String getStr_continue() {
        if (str_continue == null || str_continue.isEmpty())
        {
            return "Continue";
        }
        return str_continue;
    }

    /**
     * Reads str_protected, which is filled from the keyword-named key protected. A null field
     * returns Protected.
     */
    public String getStr_protected() {
        if (str_protected == null || str_protected.isEmpty())
        {
            return "Protected";
        }
        return str_protected;
    }

    public String getStr_trial_description() {
        if (str_trial_description == null || str_trial_description.isEmpty())
        {
            return "The application can be used free of charge for first 7 days.";
        }
        return str_trial_description;
    }

    /**
     * Reads str_yes, which is filled from the key yes. A JSON value of Si comes back as Si; an
     * empty one comes back as Yes.
     */
    public String getStr_yes() {
        if (str_yes == null || str_yes.isEmpty())
        {
            return "Yes";
        }
        return str_yes;
    }

    /**
     * Key string_default, fallback Default. The field name keeps the key's string_ prefix, so the
     * getter is getString_default.
     */
    public String getString_default() {
        if (string_default == null || string_default.isEmpty())
        {
            return "Default";
        }
        return string_default;
    }

    public String getSub_remaining() {
        if (sub_remaining == null || sub_remaining.isEmpty())
        {
            return "Your subscription is remaining";
        }
        return sub_remaining;
    }

    /**
     * Reads the key subtitel_background but falls back to correctly spelled English. A missing key
     * therefore shows Subtitle Background.
     */
    public String getSubtitel_background() {
        if (subtitel_background == null || subtitel_background.isEmpty())
        {
            return "Subtitle Background";
        }
        return subtitel_background;
    }

    public String getSubtitel_color() {
        if (subtitel_color == null || subtitel_color.isEmpty())
        {
            return "Subtitle Color";
        }
        return subtitel_color;
    }

    public String getSubtitel_size() {
        if (subtitel_size == null || subtitel_size.isEmpty())
        {
            return "Subtitle Size";
        }
        return subtitel_size;
    }

    /**
     * The key subtitle falls back to Subtitle Track. subtitle_settings is a separate key with its
     * own getter, so filling one leaves the other unchanged.
     */
    public String getSubtitle() {
        if (subtitle == null || subtitle.isEmpty())
        {
            return "Subtitle Track";
        }
        return subtitle;
    }

    public String getSubtitle_settings() {
        if (subtitle_settings == null || subtitle_settings.isEmpty())
        {
            return "Subtitle Settings";
        }
        return subtitle_settings;
    }

    public String getTime_format() {
        if (time_format == null || time_format.isEmpty())
        {
            return "Time Format";
        }
        return time_format;
    }

    public String getTo_add_manage() {
        if (to_add_manage == null || to_add_manage.isEmpty())
        {
            return "To add/manage the playlists, use following values on website.";
        }
        return to_add_manage;
    }

    /**
     * The fallback ends with the word pay and no punctuation. It is returned as written, and the
     * getter appends no amount or other text.
     */
    public String getTo_continue() {
        if (to_continue == null || to_continue.isEmpty())
        {
            return "To continue the app, please pay";
        }
        return to_continue;
    }

    public String getTrailer() {
        if (trailer == null || trailer.isEmpty())
        {
            return "Trailer";
        }
        return trailer;
    }

    public String getTrial_ended() {
        if (trial_ended == null || trial_ended.isEmpty())
        {
            return "Trial is ended.";
        }
        return trial_ended;
    }

    /**
     * This getter and the next one read tv_is_trial and tv_mac_expired. Each falls back to its own
     * sentence, so supplying one key leaves the other in English.
     */
    public String getTv_is_trial() {
        if (tv_is_trial == null || tv_is_trial.isEmpty())
        {
            return "Your MAC is Free Trial.";
        }
        return tv_is_trial;
    }

    public String getTv_mac_expired() {
        if (tv_mac_expired == null || tv_mac_expired.isEmpty())
        {
            return "Your MAC is expired.";
        }
        return tv_mac_expired;
    }

    public String getUpdate_now() {
        if (update_now == null || update_now.isEmpty())
        {
            return "Update Now";
        }
        return update_now;
    }

    /**
     * The key user_incorrect falls back to a message about an m3u link being incorrect, not a
     * username. Only the key decides which field is filled.
     */
    public String getUser_incorrect() {
        if (user_incorrect == null || user_incorrect.isEmpty())
        {
            return "Your m3u link is incorrect.";
        }
        return user_incorrect;
    }

    public String getUsername() {
        if (username == null || username.isEmpty())
        {
            return "Username";
        }
        return username;
    }

    public String getVersion() {
        if (version == null || version.isEmpty())
        {
            return "Version";
        }
        return version;
    }

    /**
     * The fallback is lowercase, via website, unlike most labels here. A supplied value keeps
     * whatever case it was sent in.
     */
    public String getVia_website() {
        if (via_website == null || via_website.isEmpty())
        {
            return "via website";
        }
        return via_website;
    }

    public String getVlc_player() {
        if (vlc_player == null || vlc_player.isEmpty())
        {
            return "VLC player";
        }
        return vlc_player;
    }

    public String getWant_external_player() {
        if (want_external_player == null || want_external_player.isEmpty())
        {
            return "Do you want to install external player?";
        }
        return want_external_player;
    }

    /**
     * The getter name keeps the field's leading underscore, giving get_12_hour_format. With the
     * field null, the call returns 12 hour format.
     */
    public String get_12_hour_format() {
        if (_12_hour_format == null || _12_hour_format.isEmpty())
        {
            return "12 hour format";
        }
        return _12_hour_format;
    }

    /**
     * Mirrors get_12_hour_format for the key _24_hour_format. A value sent for one of the two keys
     * does not fill the other, so each falls back on its own.
     */
    public String get_24_hour_format() {
        if (_24_hour_format == null || _24_hour_format.isEmpty())
        {
            return "24 hour format";
        }
        return _24_hour_format;
    }

}
