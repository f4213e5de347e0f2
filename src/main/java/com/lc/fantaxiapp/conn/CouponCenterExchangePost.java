/*
 * Requests a page of coupon-center entries and turns each into a list item. An exchange_num above
 * zero yields a CouponFiveItem, otherwise a CouponSixItem, and both wrap a CouponItem filled from
 * the same keys. Paging totals are copied into Info. A non-zero code returns null, while a missing
 * result or data gives an Info with an empty list.
 */
package com.lc.fantaxiapp.conn;

import com.lc.fantaxiapp.recycler.item.CouponFiveItem;
import com.lc.fantaxiapp.recycler.item.CouponItem;
import com.lc.fantaxiapp.recycler.item.CouponSixItem;
import com.zcx.helper.adapter.Item;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet(Conn.COUPON_CENTER_EXCHANGE)
public class CouponCenterExchangePost extends BaseAsyPostForm<CouponCenterExchangePost.Info> {

    public int page = 1;


    public CouponCenterExchangePost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        Info info = new Info();
        info.code = t.optInt("code");
        if (info.code == 0) {
            JSONObject result = t.optJSONObject("result");
            if (result != null) {
                info.total = result.optInt("total");
                info.per_page = result.optInt("per_page");
                info.current_page = result.optInt("current_page");
                JSONArray json = result.optJSONArray("data");
                if (json != null) {
                    for (int i = 0; i < json.length(); i++) {
                        JSONObject object = json.optJSONObject(i);
                        CouponItem couponItem = new CouponItem();
                        couponItem.coupon_id = object.optString("coupon_id");
                        couponItem.file = object.optString("file");
                        couponItem.title = object.optString("title");
                        couponItem.actual_price = object.optString("actual_price");
                        // The item's price comes from full_subtraction_price, not from a price
                        // key.
                        couponItem.price = object.optString("full_subtraction_price");
                        couponItem.exchange_num = object.optInt("exchange_num");
                        couponItem.integral = object.optString("integral");
                        // optInt gives 0 when exchange_num is missing. So 3 makes a
                        // CouponFiveItem, while 0, a negative value or an absent count makes a
                        // CouponSixItem.
                        if (couponItem.exchange_num > 0) {
                            CouponFiveItem couponFiveItem = new CouponFiveItem();
                            couponFiveItem.couponItem = couponItem;
                            info.list.add(couponFiveItem);
                        } else {
                            CouponSixItem couponSixItem = new CouponSixItem();
                            couponSixItem.couponItem = couponItem;
                            info.list.add(couponSixItem);
                        }

                    }
                }
            }

            return info;
        }
        // Unlike ConfirmOrderPost, a failed code yields null rather than an Info carrying the
        // code.
        return null;
    }

    public class Info {
        public String message;
        public int code;
        public int total;   //总数
        public int per_page;//分页默认条数
        public int current_page;//当前页码
        /**
         * The list is created with Info, so callers get an empty list rather than null when data
         * is absent.
         */
        public List<Item> list = new ArrayList<>();
    }
}
