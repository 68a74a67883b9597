package com.obvidor.veeepeeen.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.EditText;

import com.telrelor.vuuser4k.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Test
    public void loginRefusesAnEmptyFieldAndKeepsFilledOnes() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class).putExtra("hanglogin", "hanglogin");
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        ((EditText) activity.findViewById(R.id.et_username)).setText("vpnuser");
        activity.findViewById(R.id.btn_login).performClick();
        assertEquals(activity.getString(R.string.login_empty_field), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        ((EditText) activity.findViewById(R.id.et_password)).setText("secret");
        activity.findViewById(R.id.btn_login).performClick();
        SharedPreferences preferences = activity.getSharedPreferences(LoginActivity.PREF_NAME, Context.MODE_PRIVATE);
        assertEquals("vpnuser", preferences.getString("username", null));
        assertEquals("secret", preferences.getString("password", null));
        assertTrue(activity.isFinishing());
    }
}
