/*
 * Shows the saved playlists in a three-column grid and lets the user pick one to load. onCreate
 * reads the cached app info and the saved playlist index, fills the labels and the account status
 * text, and then hands the list to an adapter. The adapter's callback, onPlaylistItemAction,
 * reports both focus moves and selections. A selection sends the playlist URL to one of three
 * loaders chosen by the URL's shape, and doNextTask receives a success flag that either saves the
 * position and opens the home screen or shows a retry dialog. The is_home flag marks arrival from
 * the home screen, so back, or picking the current playlist again, returns there without a reload.
 */
package com.nornefen.player.xc.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.leanback.widget.OnChildViewHolderSelectedListener;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obvidor.veeepeeen.ui.login.LoginActivity;
import com.nornefen.player.parent.adapter.PortalRecyclerAdapter;
import com.nornefen.player.parent.apps.BaseActivity;
import com.nornefen.player.parent.apps.PurpleApp;
import com.nornefen.player.parent.dialogfragment.ExitDlgFragment;
import com.nornefen.player.parent.dialogfragment.NoConnectionDlgFragment;
import com.nornefen.player.parent.helper.GetSharedInfo;
import com.nornefen.player.parent.helper.PreferenceHelper;
import com.nornefen.player.parent.parentmodel.AppInfoModel;
import com.nornefen.player.parent.parentmodel.WordModels;
import com.nornefen.player.parent.utils.Utils;
import com.nornefen.player.parent.view.LiveVerticalGridView;
import com.telrelor.vuuser4k.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.Unit;

import pl.droidsonroids.gif.GifImageView;

public class XCChangePlaylistActivity extends BaseActivity implements View.OnClickListener {
    public LiveVerticalGridView recycler_playlist;
    public PreferenceHelper preferenceHelper;
    public TextView txt_mac_address, str_mac_trial, str_trial, str_scan_code, str_device_key, txt_add, txt_description, str_mac_address, txt_device_key, txt_version;
    public TextView notiTitle, notiContent, str_upload;
    public TextView str_link;

    public AppInfoModel appInfoModel;
    /**
     * Expiry dates are parsed in year-month-day form, with no time of day.
     */
    public SimpleDateFormat expire_format = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Expiry as epoch milliseconds; 0 when the date is missing or cannot be parsed, which
     * checkDescription then treats as already expired.
     */
    public long expired_mils = 0;
    public List<AppInfoModel.UrlModel> urlModelList = new ArrayList<>();
    public WordModels wordModels = new WordModels();
    /**
     * Index of the active playlist; doNextTask saves it on success, and a retry sets it to -1 so
     * no item matches it.
     */
    public int playlist_position = 0;
    /**
     * Index of the grid item that has focus, kept up to date by the adapter callback and read by
     * the right D-pad check.
     */
    public int focused_position = 0;
    public boolean is_home = false;
    public GifImageView progress_bar;
    public WebView image_qr;
    public ExitDlgFragment exitDlgFragment;
    public NoConnectionDlgFragment noConnectionDlgFragment;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.nornefen.player.R.layout.activity_xcchange_playlist);
        Utils.FullScreenCall(XCChangePlaylistActivity.this);

        preferenceHelper = new PreferenceHelper(this);
        // appInfoModel may be null, in which case urlModelList keeps the empty list from its
        // initializer and the position stays 0.
        appInfoModel = preferenceHelper.getSharedPreferenceAppInfo();
        if (appInfoModel != null) {
            urlModelList = appInfoModel.getResult();
            playlist_position = GetSharedInfo.getPlaylistPosition(this);
            focused_position = playlist_position;
        }
        wordModels = GetSharedInfo.getWordModel(this);
        // initView must run before checkDescription, because checkDescription writes to the views
        // that initView looks up.
        initView();
        is_home = getIntent().getBooleanExtra("is_home", false);
        // Clears the base activity's busy and stop flags, so isBusy lets the first selection
        // through.
        setBusy(false);
        setStop(false);
        // getResult may also return null, so the adapter always gets a non-null list.
        if (urlModelList == null) {
            urlModelList = new ArrayList<>();
        }
        checkDescription();
        PortalRecyclerAdapter mAdapter = new PortalRecyclerAdapter(urlModelList, this, playlist_position, this::onPlaylistItemAction);
        recycler_playlist.setAdapter(mAdapter);

        // Focus goes to the grid and then to the saved index, so D-pad navigation starts on the
        // active playlist.
        recycler_playlist.requestFocus();
        recycler_playlist.setSelectedPosition(playlist_position);

    }
    
    private void checkDescription() {
        try {
            // A null appInfoModel or a bad date throws here, and the catch turns either case into
            // 0.
            expired_mils = expire_format.parse(appInfoModel.getExpiredDate()).getTime();
        } catch (Exception ex) {
            expired_mils = 0;
        }
        if (appInfoModel != null) {
            // A trial value of 2 counts as activated whatever the expiry date.
            if (appInfoModel.getIs_trial() == 2) {
                str_mac_trial.setText(wordModels.getMac_activated());
                txt_description.setText(wordModels.getEnjoy_tv());
                str_trial.setVisibility(View.GONE);
            } else {
                // The window is 7*24*60*60*1000 = 604,800,000 ms, which still fits in an int. With
                // expiry 3 days ahead the gap is 259,200,000 ms: within the window and above 0, so
                // trial text shows. A past or zero expiry gives a negative gap and the expired
                // text; more than a week ahead counts as activated.
                if (expired_mils - new Date().getTime() <= 7 * 24 * 60 * 60 * 1000) {
                    if (expired_mils - new Date().getTime() > 0) {
                        str_mac_trial.setText(wordModels.getTv_is_trial());
                        str_trial.setText(wordModels.getStr_trial_description());
                        str_trial.setVisibility(View.VISIBLE);
                    } else {
                        // The expired branch leaves txt_description as it is.
                        str_mac_trial.setText(wordModels.getTv_mac_expired());
                        str_trial.setVisibility(View.GONE);
                    }
                } else {
                    str_mac_trial.setText(wordModels.getMac_activated());
                    txt_description.setText(wordModels.getEnjoy_tv());
                    str_trial.setVisibility(View.GONE);
                }
            }
        }
    }

    private void initView() {
        // Clicks on this view reach onClick, which opens the login screen.
        findViewById(R.id.hax_login).setOnClickListener(this);
        recycler_playlist = findViewById(com.nornefen.player.R.id.recycler_playlist);

        txt_mac_address = findViewById(com.nornefen.player.R.id.txt_mac_address);

        str_mac_trial = findViewById(com.nornefen.player.R.id.str_mac_trial);
        str_trial = findViewById(com.nornefen.player.R.id.str_trial);
        str_scan_code = findViewById(com.nornefen.player.R.id.str_scan_code);
        str_device_key = findViewById(com.nornefen.player.R.id.str_device_key);
        txt_add = findViewById(com.nornefen.player.R.id.txt_add);
        txt_description = findViewById(com.nornefen.player.R.id.txt_description);
        str_mac_address = findViewById(com.nornefen.player.R.id.str_mac_address);
        txt_device_key = findViewById(com.nornefen.player.R.id.txt_device_key);
        txt_version = findViewById(com.nornefen.player.R.id.txt_version);
        notiTitle = findViewById(com.nornefen.player.R.id.notiTitle);
        notiContent = findViewById(com.nornefen.player.R.id.notiContent);
        str_upload = findViewById(com.nornefen.player.R.id.str_upload);
        str_link = findViewById(com.nornefen.player.R.id.str_link);
        image_qr = findViewById(com.nornefen.player.R.id.image_logo);
        if (appInfoModel != null) {
            String qr_link = appInfoModel.getQr_url();
            String qr_link_short = appInfoModel.getQr_url_short();
            str_link.setText(qr_link_short);
            // The QR image comes from loading a web page whose query joins the full QR URL and the
            // device key with a pipe.
            String link = "https://qrlink.example/QR/?url=" + qr_link + "|" + preferenceHelper.getSharedPreferenceDeviceKey();
            image_qr.loadUrl(link);
        }
        progress_bar = findViewById(com.nornefen.player.R.id.progress_bar);
        // TV devices use the leanback grid's own three columns with looping off; other devices get
        // a GridLayoutManager with three columns. The right-edge key check depends on this column
        // count.
        if (GetSharedInfo.isTVDevice(this)) {
            recycler_playlist.setNumColumns(3);
            recycler_playlist.setLoop(false);
            recycler_playlist.setPreserveFocusAfterLayout(true);
            recycler_playlist.setOnChildViewHolderSelectedListener(new OnChildViewHolderSelectedListener() {
                @Override
                public void onChildViewHolderSelected(@NonNull RecyclerView parent, @Nullable RecyclerView.ViewHolder child, int position, int subposition) {
                    super.onChildViewHolderSelected(parent, child, position, subposition);
                }
            });


        } else
            recycler_playlist.setLayoutManager(new GridLayoutManager(this, 3));

        image_qr.setVisibility(View.VISIBLE);
        str_scan_code.setVisibility(View.VISIBLE);

        if (appInfoModel != null) {
            notiTitle.setText(appInfoModel.getNote_title());
            notiContent.setText(appInfoModel.getNote_content());
        }
        str_upload.setText(wordModels.getTo_add_manage());
        str_mac_address.setText(wordModels.getMac_address());
        txt_mac_address.setText(preferenceHelper.getSharedPreferenceDeviceID());
        txt_device_key.setText(preferenceHelper.getSharedPreferenceDeviceKey());
        str_scan_code.setText(wordModels.getScan_code());
        str_device_key.setText(wordModels.getDevice_key());
        txt_add.setText(wordModels.getPlaylists());
        // The version is refreshed before the static version_name is read for display.
        PurpleApp.instance.versionCheck();
        PurpleApp.instance.loadVersion();
        txt_version.setText("v" + PurpleApp.version_name);
    }

    /**
     * A true flag means the item was clicked and a false flag means it only gained focus. The
     * method returns null in place of Unit.
     */
    private Unit onPlaylistItemAction(AppInfoModel.UrlModel urlModel, Integer position, Boolean aBoolean) {
        if (aBoolean) {
            // When the activity came from home and the clicked playlist is already active, it goes
            // back without reloading.
            if (is_home && playlist_position == position) {
                startActivity(new Intent(XCChangePlaylistActivity.this, XCHomeActivity.class));
                finish();
            } else if (!isBusy(wordModels)) {
                is_home = false;
                // The position is set before loading so that doNextTask saves the playlist that
                // was picked.
                playlist_position = position;
                loadingData(urlModel);
            }
        } else {
            focused_position = position;
        }
        return null;
    }

    private void loadingData(AppInfoModel.UrlModel urlModel) {
        progress_bar.setVisibility(View.VISIBLE);
        // A URL containing "username" is taken as XC-style credentials. Otherwise checkXUILink
        // decides between the XUI login and a plain M3U reload. The portal type is saved before
        // each load starts.
        if (urlModel.getUrl().contains("username")) {
            preferenceHelper.setSharedPreferencePortalType("xc");
            goToLogin(urlModel.getUrl(), wordModels);
        } else if (GetSharedInfo.checkXUILink(urlModel.getUrl())) {
            preferenceHelper.setSharedPreferencePortalType("xc");
            goToXUILogin(urlModel.getUrl(), wordModels);
        } else {
            preferenceHelper.setSharedPreferencePortalType("m3u");
            reloadM3UData(urlModel.getUrl(), wordModels);
        }
    }


    private void showExitDlgFragment() {
        FragmentManager mFragmentManager = getSupportFragmentManager();
        FragmentTransaction mFragmentTransaction = mFragmentManager.beginTransaction();
        // If the exit dialog is already shown, this call only removes it and returns, so a
        // repeated back press closes it rather than stacking a second one.
        Fragment prev = mFragmentManager.findFragmentByTag("fragment_exit");
        if (prev != null) {
            mFragmentTransaction.remove(prev);
            mFragmentTransaction.addToBackStack(null);
            mFragmentTransaction.commitAllowingStateLoss();
            return;
        }
        exitDlgFragment = ExitDlgFragment.newInstance(wordModels.getExit(), wordModels.getExit_description(), wordModels.getStr_yes(), wordModels.getNo());
        exitDlgFragment.setOkButtonClickListener(new ExitDlgFragment.OkButtonClickListener() {
            @Override
            public void onCancelClick() {

            }

            @Override
            public void onOkClick() {
                // finishAffinity closes this task's activities, and System.exit then ends the
                // process.
                finishAffinity();
                System.exit(0);
            }
        });
        exitDlgFragment.show(mFragmentManager, "fragment_exit");
    }

    private void showNoConnectionDlgFragment() {
        FragmentManager mFragmentManager = getSupportFragmentManager();
        FragmentTransaction mFragmentTransaction = mFragmentManager.beginTransaction();
        // Works like the exit dialog: a dialog already showing is removed rather than duplicated.
        Fragment prev = mFragmentManager.findFragmentByTag("fragment_no_connection");
        if (prev != null) {
            mFragmentTransaction.remove(prev);
            mFragmentTransaction.addToBackStack(null);
            mFragmentTransaction.commitAllowingStateLoss();
            return;
        }
        noConnectionDlgFragment = NoConnectionDlgFragment.newInstance(this, wordModels.getPlaylist_is_not_working());
        // retrying clears the selection so the same playlist can be loaded again
        noConnectionDlgFragment.setOnRetryClickListener(() -> playlist_position = -1);
        noConnectionDlgFragment.show(mFragmentManager, "fragment_no_connection");
    }

    @Override
    public boolean dispatchKeyEvent(@NonNull KeyEvent event) {
        final int action = event.getAction();
        final int keyCode = event.getKeyCode();
        if (action == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK: {
                    // When the activity came from home, back reopens the home screen. The break
                    // still passes the event to the superclass.
                    if (is_home) {
                        startActivity(new Intent(XCChangePlaylistActivity.this, XCHomeActivity.class));
                        finish();
                        break;
                    }
                    // Otherwise back is consumed here and the exit prompt appears.
                    showExitDlgFragment();
                    return true;
                }
                case KeyEvent.KEYCODE_DPAD_RIGHT: {
                    // keep focus inside the grid at the end of a row
                    if (focused_position % 3 == 2 || focused_position == urlModelList.size()) {
                        return true;
                    }
                    break;
                }
            }
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onClick(View v) {
        // Every click handled here opens LoginActivity in a new task with the "hanglogin" extra;
        // only the hax_login view registers this listener.
        Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("hanglogin", "hanglogin");
        getApplicationContext().startActivity(intent);
    }

    @Override
    public final void doNextTask(boolean is_success) {
        if (is_success) {
            progress_bar.setVisibility(View.GONE);
            // The last-load time is stored in seconds, together with the chosen index for the next
            // launch.
            preferenceHelper.setSharedPreferenceLastPlaylistDate(System.currentTimeMillis() / 1000);
            preferenceHelper.setSharedPreferencePlaylistPosition(playlist_position);
            startActivity(new Intent(XCChangePlaylistActivity.this, XCHomeActivity.class));
            finish();
        } else {
            progress_bar.setVisibility(View.GONE);

            // On failure playlist_position already holds the failed pick; the dialog's retry
            // resets it.
            showNoConnectionDlgFragment();

        }
    }
}
