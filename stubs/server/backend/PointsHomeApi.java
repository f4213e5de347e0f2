// The backend stand-in for the app's server https://api.shop.example/v2.0/: the points-home part (the points mall's
// home: the user's points and daily sign-in, the category tree, the goods list and the point tasks).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

/**
 * Endpoints of the points-home part. Points are the users' "pay_points"; a sign-in is kept in the user's
 * "sign_date" (yyyy-MM-dd) and "continuous_days", pays integral_mall.sign_reward (first day "first", then "step"
 * more a day up to "max") and is logged in "integral_records" (type "0" income). Goods are "integral_goods";
 * each category of "integral_classify" names its goods' ids.
 */
public class PointsHomeApi {

    static final String NOT_LOGGED_IN = "请先登录";

    public static void register(Backend b) {
        b.on("integral/index", PointsHomeApi::home);
        b.on("integral/sign", PointsHomeApi::sign);
        b.on("integral/classify", PointsHomeApi::classify);
        b.on("integral/goods", PointsHomeApi::goods);
        b.on("integral/task", PointsHomeApi::task);
    }

    /** Conn.INTEGRAL_HOME: the user's points and today's sign-in state, and the mall's ad. */
    static JsonObject home(Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) return Backend.fail(NOT_LOGGED_IN);
        boolean signed = day(0).equals(str(user, "sign_date"));
        int streak = streak(user);
        JsonObject member = new JsonObject();
        member.addProperty("avatar", str(user, "avatar"));
        member.addProperty("nickname", str(user, "nickname"));
        member.addProperty("pay_points", str(user, "pay_points").isEmpty() ? "0" : str(user, "pay_points"));
        member.addProperty("sign_state", signed ? "1" : "0");
        // The reward of the next sign-in: today's when not signed yet, else tomorrow's.
        member.addProperty("integral", String.valueOf(reward(r.backend, streak + 1)));
        member.addProperty("continuous_days", String.valueOf(streak));
        JsonObject result = new JsonObject();
        result.add("memberInfo", member);
        result.add("adv", r.backend.obj("integral_mall").get("adv").deepCopy());
        return Backend.ok("result", result);
    }

    /** Conn.SIGN_SIGNIN: once a day; the streak goes on from yesterday's sign-in or starts again at 1. */
    static JsonObject sign(Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) return Backend.fail(NOT_LOGGED_IN);
        if (day(0).equals(str(user, "sign_date"))) return Backend.fail("今天已经签到过了");
        int streak = streak(user) + 1;
        int reward = reward(r.backend, streak);
        user.addProperty("pay_points", String.valueOf(points(user) + reward));
        user.addProperty("sign_date", day(0));
        user.addProperty("continuous_days", String.valueOf(streak));
        JsonObject rec = new JsonObject();
        rec.addProperty("member_id", str(user, "id"));
        rec.addProperty("type", "0");
        rec.addProperty("integral", String.valueOf(reward));
        rec.addProperty("price", "0");
        rec.addProperty("describe", "签到奖励");
        rec.addProperty("create_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        r.backend.arr("integral_records").add(rec);
        JsonObject out = Backend.ok();
        out.addProperty("message", "签到成功，积分+" + reward);
        return out;
    }

    /** Conn.SIGN_CLASSFY: the category tree (id, title, sub-categories). */
    static JsonObject classify(Backend.Request r) {
        return Backend.ok("result", tree(r.backend.arr("integral_classify")));
    }

    /**
     * Conn.INTEGRAL_GOOD_LIST: goods of a category and its sub-categories ("0" or "" all), of a type ("0" or ""
     * all, "1" those the user's points reach), paged.
     */
    static JsonObject goods(Backend.Request r) {
        String classify = r.param("integral_classify_id");
        String type = r.param("type");
        if (!type.isEmpty() && !type.equals("0") && !type.equals("1")) return Backend.fail("商品类型错误");
        JsonObject user = r.user();
        if (type.equals("1") && user == null) return Backend.fail(NOT_LOGGED_IN);
        Set<String> ids = null;
        if (!classify.isEmpty() && !classify.equals("0")) {
            JsonObject category = find(r.backend.arr("integral_classify"), classify);
            if (category == null) return Backend.fail("分类不存在");
            ids = new HashSet<>();
            collect(category, ids);
        }
        JsonArray items = new JsonArray();
        for (JsonElement e : r.backend.arr("integral_goods")) {
            JsonObject g = e.getAsJsonObject();
            if (ids != null && !ids.contains(str(g, "id"))) continue;
            if (type.equals("1") && Integer.parseInt(str(g, "integral")) > points(user)) continue;
            JsonObject item = new JsonObject();
            item.addProperty("id", str(g, "id"));
            item.addProperty("title", str(g, "integral_name"));
            item.addProperty("thumb_img", g.getAsJsonArray("picture").size() > 0 ? g.getAsJsonArray("picture").get(0).getAsString() : "");
            item.addProperty("integral", str(g, "integral"));
            item.addProperty("price", str(g, "price"));
            items.add(item);
        }
        return Backend.ok("result", Backend.page(items, r));
    }

    /** Conn.INTEGRAL_TASK: each task's points and whether the user has done it. */
    static JsonObject task(Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) return Backend.fail(NOT_LOGGED_IN);
        Set<String> done = new HashSet<>();
        if (user.has("task_done")) {
            for (JsonElement e : user.getAsJsonArray("task_done")) done.add(e.getAsString());
        }
        if (day(0).equals(str(user, "sign_date"))) done.add("sign");
        if (!str(user, "phone").isEmpty()) done.add("bdsjh");
        if (!str(user, "nickname").isEmpty() && !str(user, "avatar").isEmpty()) done.add("wsgrxx");
        JsonArray list = new JsonArray();
        for (JsonElement e : r.backend.arr("integral_tasks")) {
            JsonObject t = e.getAsJsonObject().deepCopy();
            t.addProperty("complete", done.contains(str(t, "key")) ? 1 : 0);
            list.add(t);
        }
        JsonObject result = new JsonObject();
        result.addProperty("avatar", str(user, "avatar"));
        result.add("list", list);
        return Backend.ok("result", result);
    }

    // ---- helpers

    static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    static int points(JsonObject user) {
        return str(user, "pay_points").isEmpty() ? 0 : Integer.parseInt(str(user, "pay_points"));
    }

    /** The date offset days from today, yyyy-MM-dd. */
    static String day(int offset) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, offset);
        return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }

    /** The running streak: the stored one if the last sign-in was today or yesterday, else 0. */
    static int streak(JsonObject user) {
        String last = str(user, "sign_date");
        if (!last.equals(day(0)) && !last.equals(day(-1))) return 0;
        return str(user, "continuous_days").isEmpty() ? 0 : Integer.parseInt(str(user, "continuous_days"));
    }

    /** The points of the n-th day of a streak. */
    static int reward(Backend b, int n) {
        JsonObject rule = b.obj("integral_mall").getAsJsonObject("sign_reward");
        return Math.min(rule.get("first").getAsInt() + (n - 1) * rule.get("step").getAsInt(), rule.get("max").getAsInt());
    }

    static JsonArray tree(JsonArray categories) {
        JsonArray out = new JsonArray();
        for (JsonElement e : categories) {
            JsonObject c = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            o.addProperty("integral_classify_id", str(c, "integral_classify_id"));
            o.addProperty("title", str(c, "title"));
            o.add("list", tree(c.getAsJsonArray("list")));
            out.add(o);
        }
        return out;
    }

    static JsonObject find(JsonArray categories, String id) {
        for (JsonElement e : categories) {
            JsonObject c = e.getAsJsonObject();
            if (str(c, "integral_classify_id").equals(id)) return c;
            JsonObject inner = find(c.getAsJsonArray("list"), id);
            if (inner != null) return inner;
        }
        return null;
    }

    static void collect(JsonObject category, Set<String> ids) {
        for (JsonElement e : category.getAsJsonArray("goods")) ids.add(e.getAsString());
        for (JsonElement e : category.getAsJsonArray("list")) collect(e.getAsJsonObject(), ids);
    }
}
