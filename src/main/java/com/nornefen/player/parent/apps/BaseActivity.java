/*
 * Base screen that logs in to a playlist server, or downloads an M3U list, on a background thread
 * and reports the outcome to the subclass through doNextTask. goToLogin and goToXUILogin take the
 * user name and password from a link, either its query or its path, and pass them to login. login
 * checks them against the server's player_api.php and stores server, user name and password.
 * reloadM3UData parses a downloaded list and stores its channels. Both go through runTask, which
 * allows one task at a time, runs it on a shared worker thread, and posts the result back to the
 * main thread.
 */
package com.nornefen.player.parent.apps;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.nornefen.player.parent.helper.PreferenceHelper;
import com.nornefen.player.parent.parentmodel.M3UChannelModel;
import com.nornefen.player.parent.parentmodel.WordModels;
import com.nornefen.player.parent.utils.Utils;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class BaseActivity extends FragmentActivity {
    /**
     * Static, so every subclass shares one worker thread and tasks queue in order across screens.
     */
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();
    private static final Pattern EXTINF_ATTRIBUTE = Pattern.compile("([\\w-]+)=\"([^\"]*)\"");
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Set and cleared only on the main thread, in runTask and in its posted callback.
     */
    private boolean is_busy = false;
    /**
     * Set by onDestroy, so a result arriving after the screen is gone neither toasts nor calls
     * doNextTask.
     */
    private boolean is_stop = false;

    public void setBusy(boolean is_busy) {
        this.is_busy = is_busy;
    }

    public void setStop(boolean is_stop) {
        this.is_stop = is_stop;
    }

    /**
     * Runs on the main thread after any message from the task has been toasted.
     */
    public abstract void doNextTask(boolean is_success);

    /** While a playlist loads, says so and returns true. */
    public boolean isBusy(WordModels wordModels) {
        if (is_busy) {
            Toast.makeText(this, wordModels.getPlaylist_is_loading(), Toast.LENGTH_LONG).show();
        }
        return is_busy;
    }

    @Override
    protected void onDestroy() {
        setStop(true);
        super.onDestroy();
    }

    /** Logs in with a link such as http://host:port/get.php?username=U&password=P&type=m3u_plus */
    public void goToLogin(String url, WordModels wordModels) {
        Uri uri = Uri.parse(url);
        // getQueryParameter returns decoded values; a link without them passes null, and encoding
        // null then throws inside the task, which ends as a failure with no message.
        login(uri, uri.getQueryParameter("username"), uri.getQueryParameter("password"), wordModels);
    }

    /** Logs in with an XUI link: http://host:port/playlist/USER/PASS/m3u_plus */
    public void goToXUILogin(String url, WordModels wordModels) {
        Uri uri = Uri.parse(url);
        List<String> segments = uri.getPathSegments();
        // For the path /playlist/USER/PASS/m3u_plus, the segments are [playlist, USER, PASS,
        // m3u_plus], so index is 0 and user and password are segments 1 and 2.
        int index = segments.indexOf("playlist");
        login(uri, segments.get(index + 1), segments.get(index + 2), wordModels);
    }

    /** Loads an M3U list and keeps its entries for the player screens. */
    public void reloadM3UData(String url, WordModels wordModels) {
        runTask(wordModels, () -> {
            // readUrl throws on a reply other than 200, which ends as a failure with no message; a
            // text without the header or without entries counts as a wrong login.
            List<M3UChannelModel> channels = parseM3U(Utils.readUrl(url));
            if (channels.isEmpty()) {
                return new Result(false, wordModels.getUser_incorrect());
            }
            // Stored only when at least one entry was parsed, so a failed reload keeps the
            // previous list.
            new PreferenceHelper(this).setSharedPreferenceM3UChannels(channels);
            return new Result(true, wordModels.getPlaylist_reloaded_successfully());
        });
    }

    private void login(Uri uri, String username, String password, WordModels wordModels) {
        String server = uri.getScheme() + "://" + uri.getEncodedAuthority();
        runTask(wordModels, () -> {
            // getAsJsonObject returns null when user_info is absent, which the next check treats
            // as a wrong login; a reply that is not a JSON object throws instead.
            JsonObject userInfo = JsonParser.parseString(Utils.readUrl(server + "/player_api.php?username="
                            + URLEncoder.encode(username, "UTF-8") + "&password=" + URLEncoder.encode(password, "UTF-8")))
                    .getAsJsonObject().getAsJsonObject("user_info");
            if (userInfo == null || userInfo.get("auth") == null || userInfo.get("auth").getAsInt() != 1) {
                return new Result(false, wordModels.getUser_incorrect());
            }
            // Checked only after auth passes, so the expired message appears only for valid
            // credentials.
            if (isExpired(userInfo)) {
                return new Result(false, wordModels.getAccount_expired());
            }
            // Stored only on success, so a failed login keeps the previous server and account.
            PreferenceHelper preferenceHelper = new PreferenceHelper(this);
            preferenceHelper.setSharedPreferenceServerUrl(server);
            preferenceHelper.setSharedPreferenceUsername(username);
            preferenceHelper.setSharedPreferencePassword(password);
            return new Result(true, null);
        });
    }

    /**
     * A status of Expired, in any letter case, wins. Otherwise a missing, null or empty exp_date
     * means no expiry. exp_date is in seconds, so "10" becomes 10000 ms, long past, and counts as
     * expired; a non-numeric value throws and the login fails.
     */
    private static boolean isExpired(JsonObject userInfo) {
        if (userInfo.has("status") && !userInfo.get("status").isJsonNull()
                && "Expired".equalsIgnoreCase(userInfo.get("status").getAsString())) {
            return true;
        }
        if (!userInfo.has("exp_date") || userInfo.get("exp_date").isJsonNull()
                || userInfo.get("exp_date").getAsString().isEmpty()) {
            return false;
        }
        return userInfo.get("exp_date").getAsLong() * 1000 < System.currentTimeMillis();
    }

    private static List<M3UChannelModel> parseM3U(String text) {
        List<M3UChannelModel> channels = new ArrayList<>();
        // Byte-order marks are removed and lines split on LF or CRLF; the first line must start
        // with #EXTM3U after trimming, or the result is empty.
        String[] lines = text.replace("\uFEFF", "").split("\r?\n");
        if (lines.length == 0 || !lines[0].trim().startsWith("#EXTM3U")) {
            return channels;
        }
        // Holds the entry whose EXTINF was seen and whose URL is still pending; a second EXTINF
        // before a URL replaces it, dropping the first.
        M3UChannelModel channel = null;
        for (String raw : lines) {
            String line = raw.trim();
            if (line.startsWith("#EXTINF")) {
                channel = new M3UChannelModel();
                Matcher matcher = EXTINF_ATTRIBUTE.matcher(line);
                while (matcher.find()) {
                    if (matcher.group(1).equals("tvg-logo")) channel.logo = matcher.group(2);
                    if (matcher.group(1).equals("group-title")) channel.group = matcher.group(2);
                }
                // The name starts after the first comma that follows the last quote, so commas
                // inside values are skipped: in group-title="News, Local",One, the name is "One".
                // Without quotes, lastIndexOf gives -1, which is raised to 0.
                int comma = line.indexOf(',', Math.max(line.lastIndexOf('"'), 0));
                channel.name = comma < 0 ? "" : line.substring(comma + 1).trim();
            } else if (channel != null && !line.isEmpty() && !line.startsWith("#")) {
                channel.url = line;
                channels.add(channel);
                channel = null;
            }
        }
        return channels;
    }

    private void runTask(WordModels wordModels, Task task) {
        // A call made while busy is not queued; it only shows the toast.
        if (isBusy(wordModels)) {
            return;
        }
        // Set before submitting, so a second call on the main thread already sees busy.
        setBusy(true);
        executor.execute(() -> {
            Result result;
            try {
                result = task.run();
            } catch (Exception e) {
                // Any exception, from network, parsing or bad input, becomes a failure with no
                // toast.
                result = new Result(false, null);
            }
            Result finalResult = result;
            handler.post(() -> {
                // Cleared before the stop check, so the flag never stays set.
                setBusy(false);
                if (is_stop) {
                    return;
                }
                if (finalResult.message != null) {
                    Toast.makeText(this, finalResult.message, Toast.LENGTH_LONG).show();
                }
                doNextTask(finalResult.success);
            });
        });
    }

    private interface Task {
        Result run() throws Exception;
    }

    private static class Result {
        final boolean success;
        final String message;

        Result(boolean success, String message) {
            this.success = success;
            this.message = message;
        }
    }
}
