// Stand-in for PermissionGen (kr.co.namee.permissiongen, not served by any registry): asks for runtime
// permissions and, when all are granted, runs the activity's method marked @PermissionSuccess with the same
// request code (at once when they were granted before).
package kr.co.namee.permissiongen;

import android.app.Activity;
import android.content.pm.PackageManager;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class PermissionGen {

    private final Activity activity;
    private int requestCode;
    private String[] permissions = new String[0];

    private PermissionGen(Activity activity) {
        this.activity = activity;
    }

    public static PermissionGen with(Activity activity) {
        return new PermissionGen(activity);
    }

    public PermissionGen addRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public PermissionGen permissions(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    /** Runs the success method when every permission is held, otherwise asks the user for the missing ones. */
    public void request() {
        List<String> missing = new ArrayList<String>();
        for (String p : permissions) {
            if (activity.checkSelfPermission(p) != PackageManager.PERMISSION_GRANTED) {
                missing.add(p);
            }
        }
        if (missing.isEmpty()) {
            success(activity, requestCode);
        } else {
            activity.requestPermissions(missing.toArray(new String[0]), requestCode);
        }
    }

    /** Forwarded from the activity: runs the success method when every asked permission was granted. */
    public static void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        if (grantResults.length == 0) {
            return;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        success(activity, requestCode);
    }

    private static void success(Object target, int requestCode) {
        for (Method m : target.getClass().getDeclaredMethods()) {
            PermissionSuccess mark = m.getAnnotation(PermissionSuccess.class);
            if (mark != null && mark.requestCode() == requestCode) {
                try {
                    m.setAccessible(true);
                    m.invoke(target);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
                return;
            }
        }
    }
}
