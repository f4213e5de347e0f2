/*
 * On the first resume, each entry of needPermissions is checked and only the ones not yet granted
 * are requested, together in one request with code 0. For example, if only CAMERA is missing, the
 * request holds just CAMERA. The asked flag stops any repeat on later resumes, even if the user
 * refuses. The flag lives in the instance, so a recreated screen asks again. Subclasses may assign
 * their own needPermissions.
 */
package com.lc.fantaxiapp.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * A screen that asks once, when it first shows, for the runtime permissions the app works with.
 */
public class CheckPermissionsActivity extends BaseActivity {

    protected String[] needPermissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    };

    private boolean asked;

    @Override
    protected void onResume() {
        super.onResume();
        if (!asked) {
            asked = true;
            List<String> missing = new ArrayList<>();
            for (String permission : needPermissions) {
                if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                    missing.add(permission);
                }
            }
            if (!missing.isEmpty()) {
                ActivityCompat.requestPermissions(this, missing.toArray(new String[0]), 0);
            }
        }
    }
}
