// Stand-in for the zcx helper library (not served by any registry): runs doHandler() off the main thread as
// soon as it is made, then hands its result to doComplete() on the main thread.
package com.zcx.helper.util;

import android.os.Handler;
import android.os.Looper;

public abstract class UtilAsyHandler<T> {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public UtilAsyHandler() {
        new Thread(new Runnable() {
            public void run() {
                final T result = doHandler();
                MAIN.post(new Runnable() {
                    public void run() {
                        doComplete(result);
                    }
                });
            }
        }).start();
    }

    protected abstract T doHandler();

    protected void doComplete(T t) {
    }
}
