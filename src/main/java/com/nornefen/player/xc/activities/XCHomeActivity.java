/*
 * Home screen with a single button, labelled from the stored words, that opens the playlist screen
 * with is_home set to true and closes this screen.
 */
package com.nornefen.player.xc.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import androidx.fragment.app.FragmentActivity;

import com.nornefen.player.R;
import com.nornefen.player.parent.helper.GetSharedInfo;
import com.nornefen.player.parent.utils.Utils;

public class XCHomeActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xchome);
        Utils.FullScreenCall(this);
        // The id comes from the com.telrelor.vuuser4k R class while the layout comes from this
        // package's R, so the view must exist in that layout or findViewById returns null.
        Button btn_change_playlist = findViewById(com.telrelor.vuuser4k.R.id.btn_change_playlist);
        btn_change_playlist.setText(GetSharedInfo.getWordModel(this).getChange_playlist());
        btn_change_playlist.setOnClickListener(v -> {
            Intent intent = new Intent(this, XCChangePlaylistActivity.class);
            // This extra is what sets the intent apart from the start screen's, which carries
            // none.
            intent.putExtra("is_home", true);
            startActivity(intent);
            // Finishing here means back from the playlist screen does not return to this one.
            finish();
        });
        // Focus goes to the button at once so a remote's select key works.
        btn_change_playlist.requestFocus();
    }
}
