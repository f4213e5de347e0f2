package com.lc.fantaxiapp.conn;

import android.view.View;
import android.widget.TextView;

import com.lc.fantaxiapp.BaseApplication;
import com.lc.fantaxiapp.utils.TextUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * The number of goods in the user's cart.
 */
@HttpInlet(Conn.LOGIN_CAR_NUMBER)
public class CarNumberPost extends BaseAsyPost<Integer> {

    public CarNumberPost(AsyCallBack<Integer> back) {
        super(back);
    }

    @Override
    protected Integer parser(JSONObject t) throws Exception {
        return t.optInt("code") == 0 ? t.getJSONObject("result").optInt("number") : null;
    }

    /** Reads the signed-in user's count into a cart badge; a visitor's badge is left as it is. */
    public static void loadInto(final TextView badge) {
        if (TextUtil.isNull(BaseApplication.BasePreferences.getToken())) return;
        new CarNumberPost(new AsyCallBack<Integer>() {
            @Override
            public void onSuccess(String toast, int what, Integer number) throws Exception {
                show(badge, number);
            }
        }).execute(false);
    }

    /** A cart badge shows its count only when it is above 0. */
    public static void show(TextView badge, int number) {
        badge.setText(String.valueOf(number));
        badge.setVisibility(number > 0 ? View.VISIBLE : View.GONE);
    }
}
