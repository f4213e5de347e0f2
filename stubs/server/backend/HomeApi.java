// The backend stand-in for the app's server https://api.shop.example/v2.0/: the home part (home page data).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/** Endpoints of the home part, on data.limit_intervals, limit_goods, home_big_list and goods. */
public class HomeApi {

    public static void register(Backend b) {
        b.on("index/index", HomeApi::index);
        b.on("index/setGiftClose", HomeApi::giftClose);
        b.on("time_limit/classify", HomeApi::rushIntervals);
        b.on("time_limit/index", HomeApi::rushGoods);
        b.on("goods_classify/parent", HomeApi::classifyParent);
        b.on("goods_classify/subordinate", HomeApi::classifySubordinate);
        b.on("message/statistics", HomeApi::messageStatistics);
        b.on("lottery_activity/set_addres", HomeApi::lotterySetAddress);
    }

    static JsonObject onShelf(Backend b, String id) {
        for (JsonElement e : b.arr("goods")) {
            JsonObject g = e.getAsJsonObject();
            if (GoodsApi.str(g, "id").equals(id) && "1".equals(GoodsApi.str(g, "states"))) return g;
        }
        return null;
    }

    static JsonObject picture(JsonObject g) {
        JsonObject o = new JsonObject();
        o.addProperty("goods_id", GoodsApi.str(g, "id"));
        o.addProperty("file", GoodsApi.str(g, "thumb_img"));
        return o;
    }

    /** The limit interval running at the given time of day, or null. */
    static JsonObject interval(Backend b, LocalTime now) {
        for (JsonElement e : b.arr("limit_intervals")) {
            JsonObject i = e.getAsJsonObject();
            if (now.getHour() >= i.get("start_hour").getAsInt() && now.getHour() < i.get("end_hour").getAsInt()) return i;
        }
        return null;
    }

    /**
     * HOME_INDEX: the banners, the new-person popup (offered until the token's user closes it), the running limit
     * interval (seconds left until its end) with its goods on shelf, the new goods, the big-brand picks and today's
     * best sellers (by sales).
     */
    static JsonObject index(Backend.Request r) {
        Backend b = r.backend;
        JsonObject data = new JsonObject();
        data.add("banners", b.arr("home_banners"));
        JsonObject user = r.user();
        data.addProperty("popup_adv_status", user != null && b.arr("gift_closed").contains(user.get("id")) ? "0" : "1");
        data.addProperty("popup_adv_img", GoodsApi.str(b.data, "popup_adv_img"));
        JsonObject limit = new JsonObject();
        LocalTime now = LocalTime.now();
        JsonObject interval = interval(b, now);
        JsonArray list = new JsonArray();
        if (interval != null) {
            JsonObject time = new JsonObject();
            time.addProperty("limit_interval_id", interval.get("limit_interval_id").getAsInt());
            time.addProperty("interval_name", GoodsApi.str(interval, "interval_name"));
            time.addProperty("count_down", interval.get("end_hour").getAsInt() * 3600 - now.toSecondOfDay());
            limit.add("time", time);
            for (JsonElement e : b.arr("limit_goods")) {
                JsonObject l = e.getAsJsonObject();
                if (l.get("limit_interval_id").getAsInt() != interval.get("limit_interval_id").getAsInt()) continue;
                JsonObject item = limitItem(b, l);
                if (item != null) list.add(item);
            }
        }
        limit.add("list", list);
        data.add("limit", limit);

        JsonArray newList = new JsonArray();
        List<JsonObject> shelf = new ArrayList<JsonObject>();
        for (JsonElement e : b.arr("goods")) {
            JsonObject g = e.getAsJsonObject();
            if (!"1".equals(GoodsApi.str(g, "states"))) continue;
            shelf.add(g);
            if ("1".equals(GoodsApi.str(g, "is_new"))) newList.add(picture(g));
        }
        data.add("new_list", newList);

        JsonArray bigList = new JsonArray();
        for (JsonElement e : b.arr("home_big_list")) {
            JsonObject g = onShelf(b, e.getAsString());
            if (g != null) bigList.add(picture(g));
        }
        data.add("big_list", bigList);

        shelf.sort(Comparator.comparingInt((JsonObject g) -> Integer.parseInt(GoodsApi.str(g, "sales_volume"))).reversed());
        JsonArray wordList = new JsonArray();
        for (int i = 0; i < shelf.size() && i < 6; i++) wordList.add(picture(shelf.get(i)));
        data.add("word_list", wordList);
        return Backend.ok("data", data);
    }

    /** INDEX_CLOSE: the token's user closed the new-person gift popup; it is kept closed for them. */
    static JsonObject giftClose(Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) return Backend.fail("请先登录");
        String id = GoodsApi.str(user, "id");
        for (JsonElement e : r.backend.arr("gift_closed")) {
            if (e.getAsString().equals(id)) return Backend.ok();
        }
        r.backend.arr("gift_closed").add(id);
        return Backend.ok();
    }

    /** LOTTERY_SET_ADDRES: the delivery address (one of the user's) of the user's prize order. */
    static JsonObject lotterySetAddress(Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) return Backend.fail("请先登录");
        String member = GoodsApi.str(user, "id");
        JsonObject order = null;
        for (JsonElement e : r.backend.arr("lottery_orders")) {
            JsonObject o = e.getAsJsonObject();
            if (GoodsApi.str(o, "activity_order_id").equals(r.param("activity_order_id")) && GoodsApi.str(o, "member_id").equals(member)) order = o;
        }
        if (order == null) return Backend.fail("奖品订单不存在");
        if (r.param("member_address_id").isEmpty()) return Backend.fail("请选择收货地址");
        for (JsonElement e : r.backend.arr("addresses")) {
            JsonObject a = e.getAsJsonObject();
            if (GoodsApi.str(a, "member_address_id").equals(r.param("member_address_id")) && GoodsApi.str(a, "member_id").equals(member)) {
                order.addProperty("member_address_id", r.param("member_address_id"));
                JsonObject ok = Backend.ok();
                ok.addProperty("message", "领取成功,奖品将寄往该地址");
                return ok;
            }
        }
        return Backend.fail("收货地址不存在");
    }

    /** A limit goods as the lists show it, or null when the goods is off shelf. */
    static JsonObject limitItem(Backend b, JsonObject l) {
        JsonObject g = onShelf(b, GoodsApi.str(l, "goods_id"));
        if (g == null) return null;
        JsonObject item = picture(g);
        item.addProperty("goods_name", GoodsApi.str(g, "title"));
        item.addProperty("shop_price", GoodsApi.str(g, "shop_price"));
        item.addProperty("time_limit_price", GoodsApi.str(l, "time_limit_price"));
        item.add("available_sale", l.get("available_sale"));
        item.add("exchange_num", l.get("exchange_num"));
        return item;
    }

    /** RUSH_CLASSFY: the day's limit intervals, each over (0), on sale now (1) or to come (2). */
    static JsonObject rushIntervals(Backend.Request r) {
        int hour = LocalTime.now().getHour();
        JsonArray result = new JsonArray();
        for (JsonElement e : r.backend.arr("limit_intervals")) {
            JsonObject i = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            o.addProperty("limit_interval_id", i.get("limit_interval_id").getAsString());
            o.addProperty("interval_name", GoodsApi.str(i, "interval_name"));
            o.addProperty("status", hour >= i.get("end_hour").getAsInt() ? 0 : hour >= i.get("start_hour").getAsInt() ? 1 : 2);
            result.add(o);
        }
        return Backend.ok("result", result);
    }

    /** RUSH_GOODS: the goods on shelf of one limit interval, by page. */
    static JsonObject rushGoods(Backend.Request r) {
        boolean known = false;
        for (JsonElement e : r.backend.arr("limit_intervals")) {
            if (e.getAsJsonObject().get("limit_interval_id").getAsString().equals(r.param("limit_interval_id"))) known = true;
        }
        if (!known) return Backend.fail("场次不存在");
        JsonArray items = new JsonArray();
        for (JsonElement e : r.backend.arr("limit_goods")) {
            JsonObject l = e.getAsJsonObject();
            if (!l.get("limit_interval_id").getAsString().equals(r.param("limit_interval_id"))) continue;
            JsonObject item = limitItem(r.backend, l);
            if (item != null) items.add(item);
        }
        return Backend.ok("result", Backend.page(items, r));
    }

    static List<JsonObject> children(Backend b, String parent) {
        List<JsonObject> list = new ArrayList<JsonObject>();
        for (JsonElement e : b.arr("goods_classify")) {
            if (GoodsApi.str(e.getAsJsonObject(), "parent_id").equals(parent)) list.add(e.getAsJsonObject());
        }
        return list;
    }

    static JsonObject classify(JsonObject c) {
        JsonObject o = new JsonObject();
        for (String key : new String[]{"goods_classify_id", "title", "thumb", "adv_id"}) o.addProperty(key, GoodsApi.str(c, key));
        return o;
    }

    /** FIRST_CLASSFY_LIST: the top categories and the level the shop shows them at ("0": one level). */
    static JsonObject classifyParent(Backend.Request r) {
        JsonArray result = new JsonArray();
        for (JsonObject c : children(r.backend, "0")) result.add(classify(c));
        JsonObject ok = Backend.ok("result", result);
        ok.addProperty("level", r.backend.data.get("classify_level").getAsString());
        return ok;
    }

    /**
     * THREE_CLASSFY_LIST: of a top category, its banner (when classify_adv_id is its own), each sub-category with
     * its own sub-categories, and the category's hot brands.
     */
    static JsonObject classifySubordinate(Backend.Request r) {
        JsonObject parent = null;
        for (JsonElement e : r.backend.arr("goods_classify")) {
            JsonObject c = e.getAsJsonObject();
            if (GoodsApi.str(c, "goods_classify_id").equals(r.param("parent_id")) && "0".equals(GoodsApi.str(c, "parent_id"))) parent = c;
        }
        if (parent == null) return Backend.fail("分类不存在");
        JsonObject result = new JsonObject();
        if (!GoodsApi.str(parent, "adv_id").isEmpty() && GoodsApi.str(parent, "adv_id").equals(r.param("classify_adv_id"))) {
            JsonObject adv = new JsonObject();
            adv.addProperty("adv_id", GoodsApi.str(parent, "adv_id"));
            adv.addProperty("file", GoodsApi.str(parent, "adv_file"));
            result.add("adv", adv);
        }
        JsonArray list = new JsonArray();
        for (JsonObject second : children(r.backend, GoodsApi.str(parent, "goods_classify_id"))) {
            JsonObject o = classify(second);
            JsonArray third = new JsonArray();
            for (JsonObject c : children(r.backend, GoodsApi.str(second, "goods_classify_id"))) third.add(classify(c));
            o.add("children", third);
            list.add(o);
        }
        result.add("list", list);
        JsonArray brands = new JsonArray();
        for (JsonElement e : r.backend.arr("classify_brands")) {
            JsonObject brand = e.getAsJsonObject();
            if (GoodsApi.str(brand, "parent_id").equals(GoodsApi.str(parent, "goods_classify_id"))) {
                JsonObject o = new JsonObject();
                o.addProperty("title", GoodsApi.str(brand, "title"));
                o.addProperty("thumb", GoodsApi.str(brand, "thumb"));
                brands.add(o);
            }
        }
        result.add("brands", brands);
        return Backend.ok("result", result);
    }

    /** MESSAGE_TYPE: the user's unread messages by type: "0" notices (common), "1" logistics (express), "2" discounts (activity). */
    static JsonObject messageStatistics(Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) return Backend.fail("请先登录");
        int[] counts = new int[3];
        for (JsonElement e : r.backend.arr("messages")) {
            JsonObject m = e.getAsJsonObject();
            if (!GoodsApi.str(m, "user").equals(GoodsApi.str(user, "id")) || "1".equals(GoodsApi.str(m, "is_read"))) continue;
            int type = Integer.parseInt(GoodsApi.str(m, "type"));
            if (type >= 0 && type < 3) counts[type]++;
        }
        JsonObject result = new JsonObject();
        result.addProperty("common", String.valueOf(counts[0]));
        result.addProperty("express", String.valueOf(counts[1]));
        result.addProperty("activity", String.valueOf(counts[2]));
        return Backend.ok("result", result);
    }
}
