// Stand-in for the zcx helper library (not served by any registry): the callbacks of a post, run on the main thread.
package com.zcx.helper.http;

public class AsyCallBack<T> {

    public void onStart(int what) throws Exception {
    }

    /** By default hands the reply on to the four-argument form (with no extra object). */
    public void onSuccess(String toast, int what, T t) throws Exception {
        onSuccess(toast, what, null, t);
    }

    /** Called with the extra object a post was executed with; the three-argument form passes on to it with null. */
    public void onSuccess(String toast, int what, Object o, T t) throws Exception {
    }

    public void onFail(String toast, int what) throws Exception {
    }

    public void onEnd(String toast, int what) throws Exception {
    }
}
