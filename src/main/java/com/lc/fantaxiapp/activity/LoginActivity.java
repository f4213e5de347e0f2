package com.lc.fantaxiapp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lc.fantaxiapp.BaseApplication;
import com.lc.fantaxiapp.R;

/**
 * The sign-in screen.
 */
public class LoginActivity extends BaseActivity {

    /** Whom to tell once the user has signed in. */
    public static LoginCallBack loginCallBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_login);
        setTitleName(getString(R.string.login));
    }

    /** With a saved token the callback runs at once; otherwise the sign-in screen opens first. */
    public static void CheckLoginStartActivity(Context context, LoginCallBack loginCallBack, int requestCode) {
        String token = BaseApplication.BasePreferences.getToken();
        if (!token.isEmpty()) {
            loginCallBack.login(token);
        } else {
            LoginActivity.loginCallBack = loginCallBack;
            context.startActivity(new Intent(context, LoginActivity.class));
        }
    }

    public interface LoginCallBack {
        void login(String token);
    }
}
