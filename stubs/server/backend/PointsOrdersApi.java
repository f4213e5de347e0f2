// The backend stand-in for the app's server https://api.shop.example/v2.0/: the points-orders part (point records,
// exchange codes, giving points, points goods and their orders, freight, couriers and tracking).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Endpoints of the points-orders part. Points are the users' "pay_points"; every move of them is logged in
 * "integral_records" (type "0" income, "1" expenditure). A points order ("integral_orders") has status "0" waiting
 * for delivery, "1" shipped, "2" received, "3" waiting for its freight, "4" cancelled.
 */
public class PointsOrdersApi {

    public static void register(Backend b) {
        b.on("integral/detail", PointsOrdersApi::detail);
        b.on("integral/redeem_points", PointsOrdersApi::redeemPoints);
        b.on("integral/transfer_points", PointsOrdersApi::transferPoints);
        b.on("integral/view", PointsOrdersApi::view);
        b.on("my/myWallet", PointsOrdersApi::myWallet);
        b.on("integral/conversion", PointsOrdersApi::conversion);
        b.on("integral/conversion_record", PointsOrdersApi::conversionRecord);
        b.on("integral/conversion_view", PointsOrdersApi::conversionView);
        b.on("integral/close_order", PointsOrdersApi::closeOrder);
        b.on("integral/confirm_receipt", PointsOrdersApi::confirmReceipt);
        b.on("integral/conversion_record_delete", PointsOrdersApi::deleteRecord);
        b.on("integral/integral_orderinfo", PointsOrdersApi::orderInfo);
        b.on("express/expressList", PointsOrdersApi::expressList);
        b.on("express/view", PointsOrdersApi::expressView);
    }

    static final String NOT_LOGGED_IN = "请先登录";

    /** Conn.INTEGRAL_DETAILS: the user's point records, newest first, of type "" (all), "0" or "1"; paged. */
    static JsonObject detail(Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) return Backend.fail(NOT_LOGGED_IN);
        String type = r.param("type");
        JsonArray mine = new JsonArray();
        JsonArray all = r.backend.arr("integral_records");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject rec = all.get(i).getAsJsonObject();
            if (str(rec, "member_id").equals(str(user, "id")) && (type.isEmpty() || type.equals(str(rec, "type")))) {
                mine.add(rec);
            }
        }
        return Backend.ok("result", Backend.page(mine, r));
    }

    /** Conn.INTEGRAL_EXCHANGE_CODE: an unused code adds its points once. */
    static JsonObject redeemPoints(Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) return Backend.fail(NOT_LOGGED_IN);
        String code = r.param("integral_code").trim();
        if (code.isEmpty()) return Backend.fail("请输入兑换码");
        for (JsonElement e : r.backend.arr("integral_codes")) {
            JsonObject c = e.getAsJsonObject();
            if (!code.equals(str(c, "code"))) continue;
            if (!str(c, "used_by").isEmpty()) return Backend.fail("该兑换码已被使用");
            int points = c.get("integral_number").getAsInt();
            c.addProperty("used_by", str(user, "id"));
            addPoints(r.backend, user, points, "0", "兑换码兑换积分");
            JsonObject data = new JsonObject();
            data.addProperty("integral_number", points);
            JsonObject out = Backend.ok("data", data);
            out.addProperty("message", "兑换成功");
            return out;
        }
        return Backend.fail("兑换码不存在");
    }

    /** Conn.INTEGRAL_GIFT: moves points to the user with that mobile; both get a record. */
    static JsonObject transferPoints(Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) return Backend.fail(NOT_LOGGED_IN);
        String mobile = r.param("mobile").trim();
        JsonObject to = null;
        for (JsonElement e : r.backend.arr("users")) {
            if (mobile.equals(str(e.getAsJsonObject(), "phone"))) to = e.getAsJsonObject();
        }
        if (to == null) return Backend.fail("该手机号未注册");
        if (to == user) return Backend.fail("不能转让给自己");
        int points = r.intParam("integral_number", 0);
        if (points <= 0) return Backend.fail("请输入正确的积分数量");
        if (points > points(user)) return Backend.fail("积分不足");
        addPoints(r.backend, user, -points, "1", "转让给" + mobile);
        addPoints(r.backend, to, points, "0", "来自" + str(user, "phone") + "的转让");
        JsonObject data = new JsonObject();
        data.addProperty("integral_number", points);
        JsonObject out = Backend.ok("data", data);
        out.addProperty("message", "转让成功");
        return out;
    }

    /** Conn.INTEGRAL_GOOD_DETAILS: one points goods. */
    static JsonObject view(Backend.Request r) {
        JsonObject goods = goods(r.backend, r.param("integral_id"));
        if (goods == null) return Backend.fail("商品不存在");
        return Backend.ok("result", goods.deepCopy());
    }

    /** Conn.MY_MYWALLET: the user's balances. */
    static JsonObject myWallet(Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) return Backend.fail(NOT_LOGGED_IN);
        JsonObject data = new JsonObject();
        data.addProperty("pay_points", String.valueOf(points(user)));
        for (String k : new String[]{"usable_money", "coupon", "red_packet"}) {
            data.addProperty(k, user.has(k) ? str(user, k) : "0");
        }
        return Backend.ok("data", data);
    }

    /** Conn.INTEGRAL_EXCHANGE: spends the goods' points and makes the order ("3" while freight is due, else "0"). */
    static JsonObject conversion(Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) return Backend.fail(NOT_LOGGED_IN);
        JsonObject goods = goods(r.backend, r.param("integral_id"));
        if (goods == null) return Backend.fail("商品不存在");
        String name = r.param("name").trim(), phone = r.param("phone").trim(), address = r.param("address").trim();
        if (name.isEmpty() || phone.isEmpty() || address.isEmpty()) return Backend.fail("请填写收货信息");
        int cost = goods.get("integral").getAsInt();
        if (cost > points(user)) return Backend.fail("积分不足");
        addPoints(r.backend, user, -cost, "1", "兑换" + str(goods, "integral_name"));
        goods.addProperty("add_number", String.valueOf(Integer.parseInt(str(goods, "add_number")) + 1));
        JsonArray orders = r.backend.arr("integral_orders");
        int id = 1;
        for (JsonElement e : orders) id = Math.max(id, Integer.parseInt(str(e.getAsJsonObject(), "integral_order_id")) + 1);
        JsonObject order = new JsonObject();
        order.addProperty("integral_order_id", String.valueOf(id));
        order.addProperty("member_id", str(user, "id"));
        order.addProperty("order_number", "JF" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + id);
        order.addProperty("integral_id", str(goods, "id"));
        order.addProperty("integral_name", str(goods, "integral_name"));
        order.addProperty("file", goods.getAsJsonArray("picture").size() > 0 ? goods.getAsJsonArray("picture").get(0).getAsString() : "");
        order.addProperty("attr", "");
        order.addProperty("integral", str(goods, "integral"));
        order.addProperty("price", str(goods, "price"));
        order.addProperty("freight_price", str(goods, "freight_price"));
        order.addProperty("status", Float.parseFloat(str(goods, "freight_price")) > 0 ? "3" : "0");
        for (String k : new String[]{"express_name", "express_value", "express_number"}) order.addProperty(k, "");
        order.addProperty("name", name);
        order.addProperty("phone", phone);
        order.addProperty("address", address);
        order.addProperty("create_time", now());
        orders.add(order);
        JsonObject result = new JsonObject();
        result.addProperty("integral_order_id", String.valueOf(id));
        JsonObject out = Backend.ok("result", result);
        out.addProperty("message", "兑换成功");
        return out;
    }

    /** Conn.INTEGRAL_EXCHANGE_RECOVERD: the user's points orders, newest first; paged. */
    static JsonObject conversionRecord(Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) return Backend.fail(NOT_LOGGED_IN);
        JsonArray mine = new JsonArray();
        JsonArray all = r.backend.arr("integral_orders");
        for (int i = all.size() - 1; i >= 0; i--) {
            if (str(all.get(i).getAsJsonObject(), "member_id").equals(str(user, "id"))) mine.add(all.get(i));
        }
        return Backend.ok("result", Backend.page(mine, r));
    }

    static final String[] DETAIL_STATUS = {"5", "6", "7", "10", "11"};
    static final String[] STATUS_NAME = {"待发货", "已发货", "已收货", "待支付运费", "已取消"};

    /** Conn.INTEGRAL_ORDER_DETAILS: one order; its status as the details screen reads it ("5" "6" "7" "10" "11"). */
    static JsonObject conversionView(Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) return Backend.fail(NOT_LOGGED_IN);
        JsonObject order = order(r);
        if (order == null) return Backend.fail("订单不存在");
        JsonObject result = order.deepCopy();
        int status = Integer.parseInt(str(order, "status"));
        result.addProperty("status", DETAIL_STATUS[status]);
        result.addProperty("status_name", STATUS_NAME[status]);
        return Backend.ok("result", result);
    }

    /** Conn.INTEGRAL_CANCEL: an order still waiting for its freight is cancelled and its points go back. */
    static JsonObject closeOrder(Backend.Request r) {
        JsonObject order = order(r);
        if (order == null) return Backend.fail(r.user() == null ? NOT_LOGGED_IN : "订单不存在");
        if (!"3".equals(str(order, "status"))) return Backend.fail("该订单不能取消");
        order.addProperty("status", "4");
        addPoints(r.backend, r.user(), order.get("integral").getAsInt(), "0", "取消兑换" + str(order, "integral_name"));
        JsonObject out = Backend.ok();
        out.addProperty("message", "订单已取消");
        return out;
    }

    /** Conn.INTEGRAL_CONFIRM_TAKE: a shipped order becomes received. */
    static JsonObject confirmReceipt(Backend.Request r) {
        JsonObject order = order(r);
        if (order == null) return Backend.fail(r.user() == null ? NOT_LOGGED_IN : "订单不存在");
        if (!"1".equals(str(order, "status"))) return Backend.fail("该订单未发货");
        order.addProperty("status", "2");
        JsonObject out = Backend.ok();
        out.addProperty("message", "已确认收货");
        return out;
    }

    /** Conn.RECOVERD_DELETE: a received or cancelled order leaves the user's records. */
    static JsonObject deleteRecord(Backend.Request r) {
        JsonObject order = order(r);
        if (order == null) return Backend.fail(r.user() == null ? NOT_LOGGED_IN : "订单不存在");
        String status = str(order, "status");
        if (!"2".equals(status) && !"4".equals(status)) return Backend.fail("该订单不能删除");
        r.backend.arr("integral_orders").remove(order);
        JsonObject out = Backend.ok();
        out.addProperty("message", "删除成功");
        return out;
    }

    /** Conn.PAY_ALI_FREIGHT_POST: what paying an order's freight needs. */
    static JsonObject orderInfo(Backend.Request r) {
        JsonObject order = order(r);
        if (order == null) return Backend.fail(r.user() == null ? NOT_LOGGED_IN : "订单不存在");
        if (!"3".equals(str(order, "status"))) return Backend.fail("该订单无需支付运费");
        JsonObject result = new JsonObject();
        result.addProperty("member_id", str(r.user(), "member_id"));
        result.addProperty("order_number", str(order, "order_number"));
        result.addProperty("freight_price", str(order, "freight_price"));
        return Backend.ok("result", result);
    }

    /** Conn.EXPRESSLIST: the courier companies by letter. */
    static JsonObject expressList(Backend.Request r) {
        return Backend.ok("result", r.backend.arr("express_companies").deepCopy());
    }

    /** Conn.EXPRESS_DETAILS: the stored tracking of that courier and number, with the points order's goods. */
    static JsonObject expressView(Backend.Request r) {
        for (JsonElement e : r.backend.arr("express_tracks")) {
            JsonObject track = e.getAsJsonObject();
            if (!str(track, "express_number").equals(r.param("express_number")) || !str(track, "express_value").equals(r.param("express_value"))) continue;
            JsonObject result = track.deepCopy();
            result.addProperty("status", 200);
            for (JsonElement c : r.backend.arr("express_companies")) {
                for (JsonElement k : c.getAsJsonObject().getAsJsonArray("list")) {
                    if (str(k.getAsJsonObject(), "value").equals(str(track, "express_value"))) result.addProperty("express_name", str(k.getAsJsonObject(), "name"));
                }
            }
            JsonObject order = "integral".equals(r.param("type")) ? order(r.backend, r.user(), r.param("order_id")) : null;
            if (order != null) {
                JsonObject goods = new JsonObject();
                goods.addProperty("thumb", str(order, "file"));
                goods.addProperty("title", str(order, "integral_name"));
                goods.addProperty("price", str(order, "integral"));
                result.add("goods", goods);
            }
            return Backend.ok("result", result);
        }
        return Backend.fail("暂无物流信息");
    }

    // ---- helpers

    static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    static int points(JsonObject user) {
        return user.has("pay_points") ? user.get("pay_points").getAsInt() : 0;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** Changes the user's points by delta and logs the record. */
    static void addPoints(Backend b, JsonObject user, int delta, String type, String describe) {
        user.addProperty("pay_points", String.valueOf(points(user) + delta));
        JsonObject rec = new JsonObject();
        rec.addProperty("member_id", str(user, "id"));
        rec.addProperty("type", type);
        rec.addProperty("integral", String.valueOf(Math.abs(delta)));
        rec.addProperty("price", "0");
        rec.addProperty("describe", describe);
        rec.addProperty("create_time", now());
        b.arr("integral_records").add(rec);
    }

    static JsonObject goods(Backend b, String id) {
        for (JsonElement e : b.arr("integral_goods")) {
            if (str(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    /** The request user's order named by integral_order_id, or null. */
    static JsonObject order(Backend.Request r) {
        return order(r.backend, r.user(), r.param("integral_order_id"));
    }

    static JsonObject order(Backend b, JsonObject user, String id) {
        if (user == null) return null;
        for (JsonElement e : b.arr("integral_orders")) {
            JsonObject o = e.getAsJsonObject();
            if (str(o, "integral_order_id").equals(id) && str(o, "member_id").equals(str(user, "id"))) return o;
        }
        return null;
    }
}
