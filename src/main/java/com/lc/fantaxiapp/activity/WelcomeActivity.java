/*
 * Runs the launch screen. Each time it resumes, it fetches the app's colour settings with
 * ColorMatchingGet and stores them, or blanks the colours when the code is non-zero or the request
 * fails, and then calls start(). start() sends the user on through toApp() when the agreement was
 * accepted before. Otherwise it opens the agreement dialog; declining that leads to a reminder
 * dialog, and declining the reminder closes the screen. The type field records which dialog has
 * been shown, so repeated resumes open no further dialog. The saved agreement flag in
 * BaseApplication.BasePreferences decides the path on later launches.
 */
package com.lc.fantaxiapp.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.lc.fantaxiapp.BaseApplication;
import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.conn.ColorMatchingGet;
import com.lc.fantaxiapp.dialog.AgreementDialog;
import com.lc.fantaxiapp.dialog.AgreementRemindDialog;
import com.zcx.helper.http.AsyCallBack;

import java.util.Locale;

public class WelcomeActivity extends BaseActivity {
    private AgreementDialog agreementDialog;
    private AgreementRemindDialog remindDialog;
    /**
     * Dialog state: -1 before any dialog, 0 once the agreement dialog is shown, 1 once the
     * reminder is shown. start() opens a dialog only at -1, so a resume while a dialog is up, or
     * after declining once, leaves the screen as it is.
     */
    private int type = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 任务已存在时被重新带到前台，直接关闭本页
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        setContentView(R.layout.activity_welcome);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, including return from the agreement web pages, so start() can
        // be reached several times per visit.
        new ColorMatchingGet(new AsyCallBack<ColorMatchingGet.Info>() {
            @Override
            public void onSuccess(String toast, int what, ColorMatchingGet.Info info) throws Exception {
                // Only a code of 0 counts as success. Any other code leaves the stored contact and
                // switch info untouched and blanks just the three colours.
                if (info.code == 0) {
                        BaseApplication.swichInfo = info.show_switch;
                        BaseApplication.BasePreferences.saveContact(info.app_info.contact);
                        BaseApplication.BasePreferences.saveMainTextColor(info.primary_hex);
                        BaseApplication.BasePreferences.saveImageColor(info.primary_hex);
                        BaseApplication.BasePreferences.saveSecondColor(info.deputy_hex);
                        // The gradient colour is the primary colour with CC inserted after its
                        // first character, so "#3A7BD5" becomes "#CC3A7BD5", which read as
                        // #AARRGGBB gains an alpha of CC. This expects a one-character prefix such
                        // as '#', and substring throws if primary_hex is empty.
                        BaseApplication.BasePreferences.saveJianbianColor(info.primary_hex.substring(0, 1) + "CC" + info.primary_hex.substring(1, info.primary_hex.length()));
                } else {
                    // The colours are overwritten so that values stored by an earlier successful
                    // fetch do not stay in use.
                    BaseApplication.BasePreferences.saveMainTextColor("");
                    BaseApplication.BasePreferences.saveImageColor("");
                    BaseApplication.BasePreferences.saveSecondColor("");
                }
                // start() is called on both branches and from onFail, so startup goes on whatever
                // the request returns.
                start();
            }

            @Override
            public void onFail(String toast, int what) throws Exception {
                // This is the same reset as for a non-zero code, so a failed request and a
                // rejected one leave the stored colours alike.
                BaseApplication.BasePreferences.saveMainTextColor("");
                BaseApplication.BasePreferences.saveImageColor("");
                BaseApplication.BasePreferences.saveSecondColor("");

                start();
            }
        }).execute(false);


    }

    public void start() {
        // A reply that comes after this screen has moved on starts nothing more.
        if (isFinishing()) return;
        // With acceptance already saved, no dialog is shown and toApp() runs straight away.
        if (!BaseApplication.BasePreferences.readIsAgreement()) {
            if (type == -1) {
                showAgreementDailog();
            }
        } else {
            toApp();
        }
    }

    //初始化地区语言
    private void initLocaleLanguage() {
        Resources resources = context.getResources();// 获得res资源对象
        Configuration config = resources.getConfiguration();// 获得设置对象
        config.locale = new Locale("en", "");
        resources.updateConfiguration(config, resources.getDisplayMetrics());// 更新配置
        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    //用于app设置好语言，并启动主页
    private void setLanguage(String language) {
        Resources resources = getResources();// 获得res资源对象
        Configuration config = resources.getConfiguration();// 获得设置对象
        DisplayMetrics dm = resources.getDisplayMetrics();// 获得屏幕参数：主要是分辨率，像素等。
        switch (language) {
            case "_EN":// 英语
                config.locale = Locale.ENGLISH;
                break;
            case "_ZH":// 中文
                config.locale = Locale.CHINA;
                break;
            case "_JA":// 日文
                config.locale = Locale.JAPAN;
                break;
            case "_FR":// 法文
                config.locale = Locale.FRANCE;
                break;
            case "_ES":// 西班牙文
                config.locale = new Locale("ES");
                break;
            case "_KO":// 韩文
                config.locale = new Locale("KO");
                break;
            case "_IT":// 意大利文
                config.locale = new Locale("IT");
                break;
            case "_PT":// 葡萄牙文
                config.locale = new Locale("PT");
                break;
            case "_DE":// 德文
                config.locale = Locale.GERMAN;
                break;
            case "_AR":// 阿拉伯文
                config.locale = new Locale("AR");
                break;
            case "_RU":// 俄文
                config.locale = new Locale("RU");
                break;
        }
        resources.updateConfiguration(config, dm);// 更新配置
        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    /**
     * type is set to 0 before showing, so start() calls from later resumes, such as after
     * returning from an agreement page, do not build a second dialog.
     */
    private void showAgreementDailog() {
        type = 0;
        agreementDialog = new AgreementDialog(context) {
            @Override
            public void onAffirm() {
                // Acceptance is saved before leaving, so readIsAgreement() is true on every later
                // launch and start() goes directly to toApp().
                BaseApplication.BasePreferences.saveIsAgreement(true);
                WelcomeActivity.this.toApp();
                dismiss();
            }

            @Override
            public void onCancle() {
                // Declining does not close the screen; the first dialog is replaced by the
                // reminder, which gives the user a second chance to accept.
                dismiss();
                WelcomeActivity.this.showRemindDailog();
            }

            @Override
            public void onUserAgreement() {
                // Opens the agreement page in WebActivity above this screen. The dialog stays
                // open, and coming back runs onResume and start() again.
                WebActivity.startActivitys(WelcomeActivity.this.context, "用户协议", "http://app.example/download/user_agreement.html");
            }

            @Override
            public void onPrivacy() {
                WebActivity.startActivitys(WelcomeActivity.this.context, "隐私权政策", "http://app.example/download/privacy_statement.html");
            }
        };
        // With cancelling disabled, the back key or an outside tap cannot dismiss the dialog, so
        // the user must press one of its buttons.
        agreementDialog.setCancelable(false);
        agreementDialog.show();
    }

    private void showRemindDailog() {
        // Setting type to 1 also keeps start() from reopening the first dialog.
        type = 1;
        remindDialog = new AgreementRemindDialog(context) {
            @Override
            public void onAffirm() {
                BaseApplication.BasePreferences.saveIsAgreement(true);
                WelcomeActivity.this.toApp();
                dismiss();
            }

            @Override
            public void onCancle() {
                dismiss();
                // Declining a second time closes the launch screen without saving acceptance, so
                // the next launch asks again.
                WelcomeActivity.this.finish();
            }

            @Override
            public void onUserAgreement() {
                WebActivity.startActivitys(WelcomeActivity.this.context, "用户协议", "http://app.example/download/user_agreement.html");
            }

            @Override
            public void onPrivacy() {
                WebActivity.startActivitys(WelcomeActivity.this.context, "隐私权政策", "http://app.example/download/privacy_statement.html");
            }
        };
        remindDialog.setCancelable(false);
        remindDialog.show();
    }

    /**
     * Goes to MainActivity once the guide has been seen, otherwise to GuideActivity first. It then
     * finishes, so back does not return to the launch screen.
     */
    private void toApp() {
        if (BaseApplication.BasePreferences.readIsGuide()) {
            startActivity(new Intent(WelcomeActivity.this, MainActivity.class));
        } else {
            startActivity(new Intent(WelcomeActivity.this, GuideActivity.class));
        }
        finish();
    }


}
