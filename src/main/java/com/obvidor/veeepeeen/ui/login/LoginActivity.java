/*
 * Sign-in form that saves the trimmed user name and the password as typed into its own preferences
 * file, then closes. An empty field only shows a toast and keeps the form open. Nothing is checked
 * against a server here.
 */
package com.obvidor.veeepeeen.ui.login;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import com.telrelor.vuuser4k.R;

/** The VPN's sign-in form; the VPN service behind it is not part of this app. */
public class LoginActivity extends Activity {
    /**
     * A separate file from PreferenceHelper's, so these values are not read or written through
     * that helper.
     */
    public static final String PREF_NAME = "vpn_login";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        EditText et_username = findViewById(R.id.et_username);
        EditText et_password = findViewById(R.id.et_password);
        findViewById(R.id.btn_login).setOnClickListener(v -> {
            String username = et_username.getText().toString().trim();
            // The password is not trimmed, so spaces count; the user name is trimmed, so one made
            // only of spaces counts as empty.
            String password = et_password.getText().toString();
            if (username.isEmpty() || password.isEmpty()) {
                Toast.makeText(this, R.string.login_empty_field, Toast.LENGTH_SHORT).show();
                return;
            }
            getSharedPreferences(PREF_NAME, MODE_PRIVATE).edit()
                    .putString("username", username).putString("password", password).apply();
            finish();
        });
    }
}
