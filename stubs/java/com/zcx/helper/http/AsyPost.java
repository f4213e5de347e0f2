// Stand-in for the zcx helper library (not served by any registry): a post to the server. Its public fields
// are sent as a form POST to Http.getService() + the @HttpInlet path; the JSON reply goes to parser(), and
// the callbacks run on the main thread: onSuccess (or onFail when the parser gives null or the request
// fails), then onEnd.
package com.zcx.helper.http;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Each execute reads the public fields, shows Http's indicator if asked and calls onStart on the
 * calling thread. It then sends the post on a shared cached pool and posts the dismiss, onSuccess
 * or onFail, and onEnd back to the main thread. A checked exception from a callback comes out
 * wrapped in a RuntimeException.
 */
public abstract class AsyPost<T> {

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final AsyCallBack<T> back;

    public AsyPost(AsyCallBack<T> back) {
        this.back = back;
    }

    protected abstract T parser(JSONObject t) throws Exception;

    public void execute() {
        execute(null, true, 0, null, false);
    }

    public void execute(boolean isShow) {
        execute(null, isShow, 0, null, false);
    }

    public void execute(int what) {
        execute(null, true, what, null, false);
    }

    public void execute(int what, boolean isShow) {
        execute(null, isShow, what, null, false);
    }

    public void execute(Context context) {
        execute(context, true, 0, null, false);
    }

    public void execute(Context context, boolean isShow) {
        execute(context, isShow, 0, null, false);
    }

    public void execute(Context context, boolean isShow, int what) {
        execute(context, isShow, what, null, false);
    }

    public void execute(Context context, int what, boolean isShow) {
        execute(context, isShow, what, null, false);
    }

    public void execute(Context context, boolean isShow, Object o) {
        execute(context, isShow, 0, o, true);
    }

    private void execute(Context context, final boolean isShow, final int what, final Object o, final boolean withObject) {
        final String url = Http.getInstance().getService() + getClass().getAnnotation(HttpInlet.class).value();
        final Map<String, Object> fields = fields();
        if (isShow) {
            Http.getInstance().show();
        }
        call(new Step() {
            public void run() throws Exception {
                if (back != null) back.onStart(what);
            }
        });
        EXECUTOR.execute(new Runnable() {
            public void run() {
                String toast = "";
                T t = null;
                Exception error = null;
                try {
                    JSONObject json = new JSONObject(send(url, fields));
                    toast = json.optString("message");
                    t = parser(json);
                } catch (Exception e) {
                    error = e;
                    toast = e.getMessage() == null ? e.toString() : e.getMessage();
                }
                final String message = toast;
                final T result = error == null ? t : null;
                MAIN.post(new Runnable() {
                    public void run() {
                        if (isShow) {
                            Http.getInstance().dismiss();
                        }
                        call(new Step() {
                            public void run() throws Exception {
                                if (back == null) return;
                                if (result == null) {
                                    back.onFail(message, what);
                                } else if (withObject) {
                                    back.onSuccess(message, what, o, result);
                                } else {
                                    back.onSuccess(message, what, result);
                                }
                            }
                        });
                        call(new Step() {
                            public void run() throws Exception {
                                if (back != null) back.onEnd(message, what);
                            }
                        });
                    }
                });
            }
        });
    }

    private interface Step {
        void run() throws Exception;
    }

    private static void call(Step step) {
        try {
            step.run();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** The public instance fields that have a value, by name; a subclass's field hides a base's of the same name. */
    protected Map<String, Object> fields() {
        Map<String, Object> map = new LinkedHashMap<>();
        for (Class<?> c = getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int m = f.getModifiers();
                if (!Modifier.isPublic(m) || Modifier.isStatic(m) || f.isSynthetic() || map.containsKey(f.getName())) continue;
                try {
                    Object value = f.get(this);
                    if (value != null) map.put(f.getName(), value);
                } catch (IllegalAccessException e) {
                    // public fields are readable
                }
            }
        }
        return map;
    }

    protected String contentType() {
        return "application/x-www-form-urlencoded; charset=UTF-8";
    }

    protected byte[] body(Map<String, Object> fields) throws Exception {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, Object> e : fields.entrySet()) {
            if (sb.length() > 0) sb.append('&');
            sb.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(String.valueOf(e.getValue()), "UTF-8"));
        }
        return sb.toString().getBytes("UTF-8");
    }

    private String send(String url, Map<String, Object> fields) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(30000);
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", contentType());
        byte[] body = body(fields);
        OutputStream out = connection.getOutputStream();
        out.write(body);
        out.close();
        int code = connection.getResponseCode();
        InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        if (in != null) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) bytes.write(buffer, 0, n);
            in.close();
        }
        connection.disconnect();
        if (code >= 400) {
            throw new Exception("HTTP " + code + " " + bytes.toString("UTF-8"));
        }
        return bytes.toString("UTF-8");
    }

}
