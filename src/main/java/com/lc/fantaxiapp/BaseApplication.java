/*
 * Sets up state for the whole process at start. It stores the static INSTANCE, builds the payment
 * object, gives the HTTP client its service address and registers a lifecycle hook that keeps
 * ActivityStack in step with the open activities, which retainActivity relies on. BasePreferences
 * wraps one private SharedPreferences file named fantaxiapp and reaches it only through INSTANCE,
 * so none of its helpers may run before onCreate has set it. Strings are stored as text, flags as
 * booleans, and search histories as JSON arrays under keys that start with history_.
 */
package com.lc.fantaxiapp;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.widget.Toast;

import com.lc.fantaxiapp.conn.ColorMatchingGet;
import com.lc.fantaxiapp.conn.Conn;
import com.zcx.helper.activity.ActivityStack;
import com.zcx.helper.http.Http;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.List;

/**
 * The application: puts the open activities on the ActivityStack; keeps the shop's switches and the saved user
 * settings.
 */
public class BaseApplication extends Application {

    /**
     * Set in onCreate. Every static helper here, including the preference store and the payment
     * toast, reads it, so none of them may be called before the application is created.
     */
    public static BaseApplication INSTANCE;

    /** The shop's switches from the colour request; null until it succeeds. */
    public static ColorMatchingGet.ShowSwitch swichInfo;

    /**
     * Created once in onCreate and shared by every caller.
     */
    public static WXPay WXPayAction;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before anything else because WXPay and BasePreferences reach the context only
        // through INSTANCE.
        INSTANCE = this;
        WXPayAction = new WXPay();
        // Gives the shared Http client the base address from Conn before any activity can start a
        // post.
        Http.getInstance().setService(Conn.SERVICE);
        // Only creation and destruction are tracked and the other callbacks are left empty. The
        // stack therefore holds each activity from its onCreate until its onDestroy, whether it is
        // visible or not.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            public void onActivityCreated(Activity activity, Bundle bundle) {
                ActivityStack.add(activity);
            }

            public void onActivityDestroyed(Activity activity) {
                ActivityStack.remove(activity);
            }

            public void onActivityStarted(Activity activity) {
            }

            public void onActivityResumed(Activity activity) {
            }

            public void onActivityPaused(Activity activity) {
            }

            public void onActivityStopped(Activity activity) {
            }

            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
            }
        });
    }

    /** Finishes every open activity except those of the given class. */
    public void retainActivity(Class<?> cls) {
        ActivityStack.retainActivity(cls);
    }

    /** Stand-in for WeChat Pay (a billing service): takes the order and answers unpaid, so no payment succeeds. */
    public static class WXPay {
        public void pay(String body, String attach, String orderNumber, String amount) {
            Toast.makeText(INSTANCE, "微信支付未开通，订单未支付", Toast.LENGTH_SHORT).show();
        }
    }

    /** The user's saved settings; every getter gives "" rather than null. */
    public static class BasePreferences {

        /**
         * Looked up on each call; Android keeps one SharedPreferences instance per name, so
         * repeated calls reuse it.
         */
        private static SharedPreferences sp() {
            return INSTANCE.getSharedPreferences("fantaxiapp", Context.MODE_PRIVATE);
        }

        private static void save(String key, String value) {
            // Null is stored as an empty string, so read never returns null. apply changes the
            // in-memory value at once and writes to disk in the background.
            sp().edit().putString(key, value == null ? "" : value).apply();
        }

        private static String read(String key) {
            // A missing key gives an empty string.
            return sp().getString(key, "");
        }

        public static void saveToken(String token) {
            save("token", token);
        }

        public static String getToken() {
            return read("token");
        }

        public static void saveMainTextColor(String color) {
            save("main_text_color", color);
        }

        public static String getMainTextColorString() {
            return read("main_text_color");
        }

        public static void saveImageColor(String color) {
            save("image_color", color);
        }

        public static String getImageColor() {
            return read("image_color");
        }

        public static void saveSecondColor(String color) {
            save("second_color", color);
        }

        public static void saveJianbianColor(String color) {
            save("jianbian_color", color);
        }

        /** The main colour, or the app's own when none is saved. */
        private static int mainColor() {
            // An empty or malformed string, such as the empty default when nothing was saved,
            // makes parseColor throw, and the app's main_color resource is used instead. A saved
            // "#FF8800" gives red 255, green 136 and blue 0.
            try {
                return Color.parseColor(getMainTextColorString());
            } catch (IllegalArgumentException | StringIndexOutOfBoundsException e) {
                return ContextCompat.getColor(INSTANCE, R.color.main_color);
            }
        }

        /**
         * Each of the three getters parses the saved colour again, so each one sees a colour saved
         * between calls.
         */
        public static int getRed() {
            return Color.red(mainColor());
        }

        public static int getGreen() {
            return Color.green(mainColor());
        }

        public static int getBlue() {
            return Color.blue(mainColor());
        }

        public static void saveNickname(String nickname) {
            save("nickname", nickname);
        }

        public static void saveAvatar(String avatar) {
            save("avatar", avatar);
        }

        public static void savePhone(String phone) {
            save("phone", phone);
        }

        public static String getPhone() {
            return read("phone");
        }

        public static void saveUid(String uid) {
            save("uid", uid);
        }

        public static String readUid() {
            return read("uid");
        }

        public static void saveMemberId(String memberId) {
            save("member_id", memberId);
        }

        public static String getParamter() {
            return read("paramter");
        }

        public static void saveDistributionId(String id) {
            save("distribution_id", id);
        }

        /**
         * Booleans bypass save and go straight to the store under their own keys.
         */
        public static void saveIsDistribution(boolean is) {
            sp().edit().putBoolean("is_distribution", is).apply();
        }

        public static void saveIsBindDistribution(boolean is) {
            sp().edit().putBoolean("is_bind_distribution", is).apply();
        }

        public static void saveSuperiorId(String id) {
            save("superior_id", id);
        }

        public static void saveContact(String contact) {
            save("contact", contact);
        }

        public static String readContact() {
            return read("contact");
        }

        public static void saveIsAgreement(boolean agreed) {
            sp().edit().putBoolean("is_agreement", agreed).apply();
        }

        /**
         * Reads false until saveIsAgreement(true) has run, so a fresh install counts as not yet
         * agreed; readIsGuide works the same way.
         */
        public static boolean readIsAgreement() {
            return sp().getBoolean("is_agreement", false);
        }

        public static void saveIsGuide(boolean seen) {
            sp().edit().putBoolean("is_guide", seen).apply();
        }

        public static boolean readIsGuide() {
            return sp().getBoolean("is_guide", false);
        }

        /** Puts a search at the front of the history under key, once, keeping at most max entries. */
        public static void putHistory(String text, String key, int max) {
            List<String> history = getHistory(key);
            // Removing first keeps each entry unique. With history [b, a, c] and max 3, putting a
            // gives [a, b, c]; putting d then gives [d, a, b] because c falls off the end.
            history.remove(text);
            history.add(0, text);
            // A max of 0 empties the list, so an empty array is saved.
            while (history.size() > max) {
                history.remove(history.size() - 1);
            }
            // The list is stored as a JSON array string such as ["a","b"] under history_ plus key.
            save("history_" + key, new JSONArray(history).toString());
        }

        public static List<String> getHistory(String key) {
            List<String> history = new ArrayList<>();
            try {
                // When nothing is saved yet, an empty array is parsed in place of the missing
                // value.
                JSONArray array = new JSONArray(read("history_" + key).isEmpty() ? "[]" : read("history_" + key));
                for (int i = 0; i < array.length(); i++) {
                    history.add(array.getString(i));
                }
            } catch (Exception e) {
                // no history yet
            }
            // A parse failure gives an empty list instead of throwing.
            return history;
        }

        public static void clearHistory(String key) {
            // Removes only this one history key and leaves every other setting in place.
            sp().edit().remove("history_" + key).apply();
        }
    }
}
