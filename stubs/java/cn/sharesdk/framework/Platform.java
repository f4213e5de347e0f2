// Stand-in for ShareSDK (cn.sharesdk, a sharing and sign-in service; plain stand-in, no service). There is no
// platform app or server to ask, so showUser signs in this device's local user of the platform at once: user
// id "<platform>-local-user" (also its "unionid"), nickname "<platform>用户", no icon. The answer comes on the
// main thread.
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public class Platform {

    public static final int ACTION_USER_INFOR = 8;
    public static final int ACTION_SHARE = 9;
    public static final int SHARE_WEBPAGE = 4;

    private final String name;
    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;

    Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public PlatformDb getDb() {
        return db;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void SSOSetting(boolean disabled) {
    }

    /** Signs in and reads the user (account null: the signed-in one). */
    public void showUser(String account) {
        final String userId = name + "-local-user";
        db.put("unionid", userId);
        db.put("nickname", name + "用户");
        db.put("icon", "");
        final HashMap<String, Object> res = new HashMap<String, Object>();
        res.put("openid", userId);
        res.put("unionid", userId);
        res.put("nickname", name + "用户");
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                if (listener != null) {
                    listener.onComplete(Platform.this, ACTION_USER_INFOR, res);
                }
            }
        });
    }

    /** Shares to the platform: no platform app is reached here, so the answer is onError. */
    public void share(final ShareParams params) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                if (listener != null) {
                    listener.onError(Platform.this, ACTION_SHARE, new IllegalStateException(name + " 未安装"));
                }
            }
        });
    }

    /** What is shared: title, link, image and kind. */
    public static class ShareParams {
        public String title;
        public String url;
        public String imageUrl;
        public int shareType;

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setShareType(int shareType) {
            this.shareType = shareType;
        }
    }
}
