// The backend stand-in for the app's server https://api.shop.example/v2.0/: the cart-order part (the cart by
// store, the visitor's cart, settling, orders, receipt, refunds, points coupons, growth tasks).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Endpoints of the cart-order part, on data.cart (the users' lines), data.guest_cart (the visitor's lines),
 * data.goods, data.stores, data.order_attach / order_goods (orders and their lines), data.order_refunds,
 * data.coupons / coupon_exchanges and data.growth_tasks / growth.
 */
public class CartOrderApi {

    public static void register(Backend b) {
        b.on("cart/index", r -> cartIndex(r, false));
        b.on("login_cart/index", r -> cartIndex(r, true));
        b.on("cart/add_number", r -> number(r, false, 1));
        b.on("cart/reduce_number", r -> number(r, false, -1));
        b.on("login_cart/add_number", r -> number(r, true, 1));
        b.on("login_cart/reduce_number", r -> number(r, true, -1));
        b.on("cart/delete", r -> delete(r, false));
        b.on("login_cart/delete", r -> delete(r, true));
        b.on("cart/collect", CartOrderApi::collect);
        b.on("cart/confirm_order", CartOrderApi::settle);
        b.on("cart/common_confirm_order", CartOrderApi::buyNow);
        b.on("order/confirm", CartOrderApi::confirmOrder);
        b.on("order/confirmCollect", CartOrderApi::confirmCollect);
        b.on("coupon/exchange", CartOrderApi::couponExchange);
        b.on("order/refundDetails", CartOrderApi::refundDetails);
        b.on("order/refundMoney", r -> apply(r, "1"));
        b.on("order/refundAndReturn", r -> apply(r, "2"));
        b.on("order/revokeApply", CartOrderApi::revoke);
        b.on("order/returnConfirmed", CartOrderApi::returnConfirmed);
        b.on("my/task", CartOrderApi::growthTasks);
        b.on("image/app_upload", CartOrderApi::upload);
    }

    static String str(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    static JsonObject find(Backend b, String section, String key, String value) {
        for (JsonElement e : b.arr(section)) {
            if (str(e.getAsJsonObject(), key).equals(value)) return e.getAsJsonObject();
        }
        return null;
    }

    static String next(Backend b, String section, String key) {
        int max = 0;
        for (JsonElement e : b.arr(section)) {
            try {
                max = Math.max(max, Integer.parseInt(str(e.getAsJsonObject(), key)));
            } catch (NumberFormatException ignored) {
            }
        }
        return String.valueOf(max + 1);
    }

    // ---- the cart

    /** The lines of the user's cart, or of the visitor's (guest) cart; each gets a cart_id the first time. */
    static List<JsonObject> lines(Backend b, JsonObject user, boolean guest) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : b.arr(guest ? "guest_cart" : "cart")) {
            JsonObject line = e.getAsJsonObject();
            if (guest || str(line, "member_id").equals(str(user, "id"))) {
                if (!line.has("cart_id")) line.addProperty("cart_id", nextCartId(b));
                list.add(line);
            }
        }
        return list;
    }

    static String nextCartId(Backend b) {
        int max = 0;
        for (String section : new String[]{"cart", "guest_cart"}) {
            for (JsonElement e : b.arr(section)) {
                String id = str(e.getAsJsonObject(), "cart_id");
                if (!id.isEmpty()) max = Math.max(max, Integer.parseInt(id));
            }
        }
        return String.valueOf(max + 1);
    }

    /** The chosen attributes of a line (the goods part keeps goods_attr, the visitor's cart attr). */
    static String attrIds(JsonObject line) {
        return line.has("goods_attr") ? str(line, "goods_attr") : str(line, "attr");
    }

    /** A cart line as the app reads it: goods, price and stock of its choice, names of its attributes. */
    static JsonObject view(Backend b, JsonObject line) {
        JsonObject g = find(b, "goods", "id", str(line, "goods_id"));
        JsonObject o = new JsonObject();
        o.addProperty("id", str(line, "cart_id"));
        o.addProperty("cart_id", str(line, "cart_id"));
        o.addProperty("goods_id", str(line, "goods_id"));
        o.addProperty("member_id", str(line, "member_id"));
        o.addProperty("goods_attr", attrIds(line));
        o.addProperty("number", line.get("number").getAsInt());
        o.addProperty("title", str(g, "title"));
        o.addProperty("is_putaway", str(g, "states"));
        String price = str(g, "shop_price");
        String thumb = str(g, "thumb_img");
        int stock = g == null ? 0 : Integer.parseInt(str(g, "goods_number"));
        List<String> names = new ArrayList<>();
        if (g != null && !attrIds(line).isEmpty()) {
            JsonObject p = GoodsApi.product(g, attrIds(line));
            if (p != null) {
                price = str(p, "price");
                thumb = str(p, "thumb_img");
                stock = p.get("goods_number").getAsInt();
            }
            List<String> ids = Arrays.asList(attrIds(line).split(","));
            for (JsonElement a : g.getAsJsonArray("attrList")) {
                for (JsonElement v : a.getAsJsonObject().getAsJsonArray("list")) {
                    if (ids.contains(str(v.getAsJsonObject(), "goods_attr_id"))) names.add(str(v.getAsJsonObject(), "attr_value"));
                }
            }
        }
        // a line bought at once as a rush, group or bargain (order_type 1, 2, 3) goes at that price
        int kind = Arrays.asList("1", "2", "3").indexOf(str(line, "order_type"));
        if (kind >= 0) price = str(g, new String[]{"limit_price", "group_price", "cut_price"}[kind]);
        o.addProperty("attr", String.join(" ", names));
        o.addProperty("price", price);
        o.addProperty("thumb_img", thumb);
        o.addProperty("inventory", stock);
        o.addProperty("store_id", str(g, "store_id"));
        o.addProperty("store_name", str(g, "shopName"));
        o.addProperty("buy_now", line.has("buy_now"));
        return o;
    }

    /** SHOPPING_CAR_LIST / ADD_GOOD_LIST_NOLOGIN: the cart (without the lines bought at once) grouped by store. */
    static JsonObject cartIndex(Backend.Request r, boolean guest) {
        JsonObject user = r.user();
        if (!guest && user == null) return Backend.fail("请先登录");
        List<JsonObject> lines = new ArrayList<>();
        for (JsonObject line : lines(r.backend, user, guest)) {
            if (!line.has("buy_now")) lines.add(line);
        }
        return Backend.ok("result", byStore(r.backend, lines));
    }

    /** The lines as the app reads them, grouped by store: [{store_id, store_name, goods}]. */
    static JsonArray byStore(Backend b, List<JsonObject> lines) {
        Map<String, JsonObject> stores = new LinkedHashMap<>();
        for (JsonObject line : lines) {
            JsonObject v = view(b, line);
            JsonObject store = stores.get(str(v, "store_id"));
            if (store == null) {
                store = new JsonObject();
                store.addProperty("store_id", str(v, "store_id"));
                store.addProperty("store_name", str(v, "store_name"));
                store.add("goods", new JsonArray());
                stores.put(str(v, "store_id"), store);
            }
            store.getAsJsonArray("goods").add(v);
        }
        JsonArray result = new JsonArray();
        for (JsonObject s : stores.values()) result.add(s);
        return result;
    }

    static JsonObject line(Backend b, JsonObject user, boolean guest, String cartId) {
        for (JsonObject line : lines(b, user, guest)) {
            if (str(line, "cart_id").equals(cartId)) return line;
        }
        return null;
    }

    /** CAR_ADD_NUMBER / CAR_REDUCE_NUMBER (and the visitor's): one more or one fewer, between 1 and the stock. */
    static JsonObject number(Backend.Request r, boolean guest, int step) {
        JsonObject user = r.user();
        if (!guest && user == null) return Backend.fail("请先登录");
        JsonObject line = line(r.backend, user, guest, r.param("cart_id"));
        if (line == null) return Backend.fail("购物车中没有该商品");
        int number = line.get("number").getAsInt() + step;
        if (number < 1) return Backend.fail("不能再少了");
        if (number > view(r.backend, line).get("inventory").getAsInt()) return Backend.fail("库存不足");
        line.addProperty("number", number);
        JsonObject ok = Backend.ok();
        ok.addProperty("message", "修改成功");
        return ok;
    }

    /** The lines named by cart_id (ids joined by commas); null when one is not in the cart. */
    static List<JsonObject> chosen(Backend b, JsonObject user, boolean guest, String ids) {
        List<JsonObject> list = new ArrayList<>();
        for (String id : ids.split(",")) {
            JsonObject line = line(b, user, guest, id.trim());
            if (line == null) return null;
            list.add(line);
        }
        return list;
    }

    static void remove(Backend b, boolean guest, List<JsonObject> lines) {
        JsonArray cart = b.arr(guest ? "guest_cart" : "cart");
        for (JsonObject line : lines) cart.remove(line);
    }

    /** CAR_DELETE_NUMBER (and the visitor's): drops the chosen lines. */
    static JsonObject delete(Backend.Request r, boolean guest) {
        JsonObject user = r.user();
        if (!guest && user == null) return Backend.fail("请先登录");
        List<JsonObject> lines = chosen(r.backend, user, guest, r.param("cart_id"));
        if (lines == null) return Backend.fail("请选择要删除的商品");
        remove(r.backend, guest, lines);
        JsonObject ok = Backend.ok();
        ok.addProperty("message", "删除成功");
        return ok;
    }

    /** CAR_MOVE_COLLECT: the chosen lines' goods join the user's collection and leave the cart. */
    static JsonObject collect(Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) return Backend.fail("请先登录");
        List<JsonObject> lines = chosen(r.backend, user, false, r.param("cart_id"));
        if (lines == null) return Backend.fail("请选择商品");
        for (JsonObject line : lines) {
            if (!GoodsApi.collected(r.backend, user, str(line, "goods_id"))) {
                JsonObject c = new JsonObject();
                c.addProperty("member_id", str(user, "id"));
                c.addProperty("goods_id", str(line, "goods_id"));
                r.backend.arr("goods_collect").add(c);
            }
        }
        remove(r.backend, false, lines);
        JsonObject ok = Backend.ok();
        ok.addProperty("message", "已移入收藏");
        return ok;
    }

    /** The sum of the lines; a line off shelf or over its stock is refused (its message). */
    static String check(Backend b, List<JsonObject> lines, BigDecimal[] sum) {
        sum[0] = BigDecimal.ZERO;
        for (JsonObject line : lines) {
            JsonObject v = view(b, line);
            if (!"1".equals(str(v, "is_putaway"))) return str(v, "title") + "已下架";
            if (v.get("number").getAsInt() > v.get("inventory").getAsInt()) return str(v, "title") + "库存不足";
            sum[0] = sum[0].add(new BigDecimal(str(v, "price")).multiply(new BigDecimal(v.get("number").getAsInt())));
        }
        return null;
    }

    /** CAR_CONFIRM_ORDER: the chosen lines as the confirm-order page shows them. */
    static JsonObject settle(Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) return Backend.fail("请先登录");
        List<JsonObject> lines = chosen(r.backend, user, false, r.param("cart_id"));
        if (lines == null) return Backend.fail("请选择要结算的商品");
        return priced(r.backend, user, lines);
    }

    /**
     * CONFIRM_ORDER_BUY_NOW: goods bought at once are the user's cart line of that choice marked buy_now (not listed
     * in the cart, its number and kind of purchase set each time), priced as settle does; order/confirm orders it by its cart_id.
     */
    static JsonObject buyNow(Backend.Request r) {
        Backend b = r.backend;
        JsonObject user = r.user();
        if (user == null) return Backend.fail("请先登录");
        if (find(b, "goods", "id", r.param("goods_id")) == null) return Backend.fail("商品不存在");
        if (r.intParam("number", 0) < 1) return Backend.fail("购买数量有误");
        JsonObject line = null;
        for (JsonObject l : lines(b, user, false)) {
            if (l.has("buy_now") && str(l, "goods_id").equals(r.param("goods_id")) && attrIds(l).equals(r.param("goods_attr"))) line = l;
        }
        if (line == null) {
            line = new JsonObject();
            line.addProperty("member_id", str(user, "id"));
            line.addProperty("cart_id", nextCartId(b));
            line.addProperty("goods_id", r.param("goods_id"));
            line.addProperty("goods_attr", r.param("goods_attr"));
            line.addProperty("buy_now", true);
            b.arr("cart").add(line);
        }
        line.addProperty("number", r.intParam("number", 0));
        line.addProperty("order_type", r.param("order_type"));
        return priced(b, user, Arrays.asList(line));
    }

    /**
     * The confirm-order page of these lines, each off shelf or over its stock refused: the user's default address
     * (else the first), points, and the stores with their lines, goods count, subtotal and freight.
     */
    static JsonObject priced(Backend b, JsonObject user, List<JsonObject> lines) {
        String refused = check(b, lines, new BigDecimal[1]);
        if (refused != null) return Backend.fail(refused);
        JsonObject result = new JsonObject();
        for (JsonElement e : b.arr("addresses")) {
            JsonObject a = e.getAsJsonObject();
            if (str(a, "member_id").equals(str(user, "id")) && (!result.has("address") || "1".equals(str(a, "is_default")))) result.add("address", a);
        }
        result.addProperty("pay_points", PointsHomeApi.points(user));
        JsonArray stores = byStore(b, lines);
        for (JsonElement e : stores) {
            JsonObject store = e.getAsJsonObject();
            int number = 0;
            BigDecimal price = BigDecimal.ZERO, freight = BigDecimal.ZERO.setScale(2);
            for (JsonElement g : store.getAsJsonArray("goods")) {
                JsonObject v = g.getAsJsonObject();
                number += v.get("number").getAsInt();
                price = price.add(new BigDecimal(str(v, "price")).multiply(new BigDecimal(v.get("number").getAsInt())));
                freight = freight.add(freight(b, v));
            }
            store.addProperty("number", String.valueOf(number));
            store.addProperty("price", price.setScale(2).toPlainString());
            store.addProperty("freight", freight.toPlainString());
        }
        result.add("stores", stores);
        return Backend.ok("result", result);
    }

    // ---- orders

    /**
     * CONFIRM_ORDER: an order of the chosen cart lines (id_set) to the user's address; used_integral points
     * (100 points = 1 yuan, at most the user's points and the goods' sum) lower the total and the user's
     * points, each line's freight raises it; the lines leave the cart; the order waits for payment (status 0).
     */
    static JsonObject confirmOrder(Backend.Request r) {
        Backend b = r.backend;
        JsonObject user = r.user();
        if (user == null) return Backend.fail("请先登录");
        JsonObject address = find(b, "addresses", "member_address_id", r.param("member_address_id"));
        if (address == null || !str(address, "member_id").equals(str(user, "id"))) return Backend.fail("请选择收货地址");
        if (r.param("id_set").isEmpty()) return Backend.fail("请选择商品");
        List<JsonObject> lines = chosen(b, user, false, r.param("id_set"));
        if (lines == null) return Backend.fail("商品不在购物车中");
        BigDecimal[] sum = new BigDecimal[1];
        String refused = check(b, lines, sum);
        if (refused != null) return Backend.fail(refused);
        int integral = r.intParam("used_integral", -1);
        int points = Integer.parseInt(str(user, "pay_points").isEmpty() ? "0" : str(user, "pay_points"));
        if (integral < 0) return Backend.fail("积分有误");
        if (integral > points) return Backend.fail("积分不足");
        BigDecimal off = new BigDecimal(integral).divide(new BigDecimal(100));
        if (off.compareTo(sum[0]) > 0) return Backend.fail("抵扣积分超过商品金额");
        user.addProperty("pay_points", String.valueOf(points - integral));
        BigDecimal freight = BigDecimal.ZERO;
        for (JsonObject line : lines) freight = freight.add(freight(b, view(b, line)));
        String orderId = next(b, "order_attach", "order_attach_id");
        JsonObject order = new JsonObject();
        order.addProperty("order_attach_id", orderId);
        order.addProperty("member_id", str(user, "id"));
        order.addProperty("order_number", LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE) + (100000 + Integer.parseInt(orderId)));
        order.addProperty("member_address_id", str(address, "member_address_id"));
        order.addProperty("pay_channel", r.param("pay_channel"));
        order.addProperty("order_type", r.param("order_type"));
        order.addProperty("used_integral", integral);
        order.addProperty("invoice_attr", r.param("invoice_attr"));
        order.addProperty("store_set", storeSet(r).toString());
        order.addProperty("status", "0");
        String total = sum[0].subtract(off).add(freight).setScale(2).toPlainString();
        order.addProperty("total_price", total);
        b.arr("order_attach").add(order);
        for (JsonObject line : lines) {
            JsonObject v = view(b, line);
            JsonObject goods = new JsonObject();
            goods.addProperty("order_goods_id", next(b, "order_goods", "order_goods_id"));
            goods.addProperty("order_attach_id", orderId);
            goods.addProperty("member_id", str(user, "id"));
            goods.addProperty("goods_id", str(v, "goods_id"));
            goods.addProperty("store_id", str(v, "store_id"));
            goods.addProperty("title", str(v, "title"));
            goods.addProperty("attr", str(v, "attr"));
            goods.addProperty("file", str(v, "thumb_img"));
            goods.addProperty("single_price", str(v, "price"));
            goods.addProperty("quantity", v.get("number").getAsInt());
            goods.addProperty("freight", freight(b, v).toPlainString());
            b.arr("order_goods").add(goods);
        }
        remove(b, false, lines);
        JsonObject result = new JsonObject();
        result.addProperty("order_number", str(order, "order_number"));
        result.addProperty("total_price", total);
        result.addProperty("order_id", orderId);
        JsonObject ok = Backend.ok("result", result);
        ok.addProperty("message", "下单成功");
        return ok;
    }

    /** The per-store settings sent as store_set[i][name]: [{name: value}] by index. */
    static JsonArray storeSet(Backend.Request r) {
        Map<String, JsonObject> byIndex = new LinkedHashMap<>();
        for (Map.Entry<String, String> e : r.params.entrySet()) {
            if (!e.getKey().startsWith("store_set[")) continue;
            String[] parts = e.getKey().substring("store_set[".length()).split("\\]\\[?");
            JsonObject o = byIndex.computeIfAbsent(parts[0], k -> new JsonObject());
            o.addProperty(parts.length > 1 ? parts[1].replace("]", "") : "value", e.getValue());
        }
        JsonArray a = new JsonArray();
        for (JsonObject o : byIndex.values()) a.add(o);
        return a;
    }

    /** A line's freight: its goods' freight_price. */
    static BigDecimal freight(Backend b, JsonObject line) {
        return new BigDecimal(str(find(b, "goods", "id", str(line, "goods_id")), "freight_price"));
    }

    static JsonObject order(Backend b, JsonObject user, String orderId) {
        JsonObject o = find(b, "order_attach", "order_attach_id", orderId);
        return o != null && str(o, "member_id").equals(str(user, "id")) ? o : null;
    }

    /** CONFIRM_TAKE: the user's shipped order (status 2) is received and waits for evaluation (status 3). */
    static JsonObject confirmCollect(Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) return Backend.fail("请先登录");
        JsonObject order = order(r.backend, user, r.param("order_attach_id"));
        if (order == null) return Backend.fail("订单不存在");
        if (!"2".equals(str(order, "status"))) return Backend.fail("订单未发货，不能确认收货");
        order.addProperty("status", "3");
        JsonObject ok = Backend.ok();
        ok.addProperty("message", "确认收货成功");
        ok.addProperty("result", str(order, "order_number"));
        return ok;
    }

    // ---- coupons

    /** COUPON_CENTER_EXCHANGE: the coupons to have for points, paged; exchange_num: this user's exchanges. */
    static JsonObject couponExchange(Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) return Backend.fail("请先登录");
        JsonArray items = new JsonArray();
        for (JsonElement e : r.backend.arr("coupons")) {
            JsonObject c = e.getAsJsonObject();
            if (Integer.parseInt(str(c, "integral")) <= 0) continue;
            JsonObject o = c.deepCopy();
            int n = 0;
            for (JsonElement x : r.backend.arr("coupon_exchanges")) {
                JsonObject ex = x.getAsJsonObject();
                if (str(ex, "coupon_id").equals(str(c, "coupon_id")) && str(ex, "member_id").equals(str(user, "id"))) n++;
            }
            o.addProperty("exchange_num", n);
            items.add(o);
        }
        return Backend.ok("result", Backend.page(items, r));
    }

    // ---- refunds

    static final String[] STATUS = {"未申请售后", "等待卖家处理", "卖家已同意，请寄回商品", "商品已寄回，等待卖家退款", "退款成功", "卖家已拒绝", "已撤销申请"};

    static JsonObject orderGoods(Backend b, JsonObject user, String id) {
        JsonObject g = find(b, "order_goods", "order_goods_id", id);
        return g != null && str(g, "member_id").equals(str(user, "id")) ? g : null;
    }

    static JsonObject refund(Backend b, String orderGoodsId) {
        JsonObject found = null;
        for (JsonElement e : b.arr("order_refunds")) {
            JsonObject f = e.getAsJsonObject();
            if (str(f, "order_goods_id").equals(orderGoodsId)) found = f;
        }
        return found;
    }

    static BigDecimal paid(JsonObject goods) {
        return new BigDecimal(str(goods, "single_price")).multiply(new BigDecimal(str(goods, "quantity")));
    }

    static JsonObject item(String... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) o.addProperty(pairs[i], pairs[i + 1]);
        return o;
    }

    /**
     * REFUND_DETAILS: the refund of an order line by sections; a line with no refund gives only its goods
     * (for a new application). Status 1 waiting, 2 return agreed, 3 returned, 4 refunded, 5 refused, 6 revoked.
     */
    static JsonObject refundDetails(Backend.Request r) {
        Backend b = r.backend;
        JsonObject user = r.user();
        if (user == null) return Backend.fail("请先登录");
        JsonObject goods = orderGoods(b, user, r.param("order_goods_id"));
        if (goods == null) return Backend.fail("订单商品不存在");
        JsonObject f = refund(b, str(goods, "order_goods_id"));
        int status = f == null ? 0 : Integer.parseInt(str(f, "status"));
        JsonObject store = find(b, "stores", "store_id", str(goods, "store_id"));
        JsonObject result = new JsonObject();
        result.addProperty("phone", str(store, "phone"));
        result.addProperty("freight", str(goods, "freight"));
        String tip = status == 1 ? "卖家将在48小时内处理" : status == 2 ? "请在7天内寄回商品并填写物流单号" : status == 4 ? "¥" + str(f, "refund_price") + "已退回" : "";
        result.add("refundDetailTitleItem", item("status", String.valueOf(status), "status_name", STATUS[status], "tip", tip));
        String id = str(goods, "order_goods_id");
        if (f != null) {
            String type = str(f, "type");
            if (status == 2) {
                result.add("addressItem", item("name", str(store, "return_name"), "phone", str(store, "return_phone"), "address", str(store, "return_address")));
                result.add("expressItem", item("order_goods_id", id));
            }
            if (status == 1) result.add("revokeAndChangeItem", item("order_goods_id", id, "type", type));
            result.add("moneyItem", item("refund_price", str(f, "refund_price"), "reason", str(f, "reason"), "explain", str(f, "explain"), "type_name", "2".equals(type) ? "退货退款" : "仅退款"));
            if (status >= 3 && !str(f, "express_number").isEmpty()) {
                result.add("exstateItem", item("express_name", str(f, "express_name"), "express_number", str(f, "express_number")));
            }
            if (status == 5) {
                result.add("failItem", item("refuse_reason", str(f, "refuse_reason")));
                result.add("amendApplicationItem", item("order_goods_id", id, "type", type));
            }
        }
        result.add("bottomItem", item("title", str(goods, "title"), "attr", str(goods, "attr"), "file", str(goods, "file"),
                "price", paid(goods).setScale(2).toPlainString(), "refund_number", str(f, "refund_number"), "create_time", str(f, "create_time")));
        return Backend.ok("result", result);
    }

    /**
     * ORDER_REFUND_MONEY (type 1) / ORDER_RETURN_REFUND (type 2): applies for the line of a paid order; a line
     * with a refund under way (waiting, agreed, returned, refunded) can't apply again; the amount is at most
     * what was paid.
     */
    static JsonObject apply(Backend.Request r, String type) {
        Backend b = r.backend;
        JsonObject user = r.user();
        if (user == null) return Backend.fail("请先登录");
        JsonObject goods = orderGoods(b, user, r.param("order_goods_id"));
        if (goods == null) return Backend.fail("订单商品不存在");
        JsonObject order = find(b, "order_attach", "order_attach_id", str(goods, "order_attach_id"));
        if ("0".equals(str(order, "status"))) return Backend.fail("订单未付款，不能申请退款");
        JsonObject f = refund(b, str(goods, "order_goods_id"));
        if (f != null && Arrays.asList("1", "2", "3", "4").contains(str(f, "status"))) return Backend.fail("该商品已申请售后");
        if (r.param("reason").isEmpty()) return Backend.fail("请选择退款原因");
        BigDecimal price;
        try {
            price = new BigDecimal(r.param("refund_price"));
        } catch (NumberFormatException e) {
            return Backend.fail("请输入退款金额");
        }
        if (price.signum() <= 0) return Backend.fail("请输入退款金额");
        if (price.compareTo(paid(goods)) > 0) return Backend.fail("退款金额不能超过实付金额");
        JsonObject n = new JsonObject();
        n.addProperty("order_goods_refund_id", next(b, "order_refunds", "order_goods_refund_id"));
        n.addProperty("order_goods_id", str(goods, "order_goods_id"));
        n.addProperty("member_id", str(user, "id"));
        n.addProperty("type", type);
        n.addProperty("status", "1");
        n.addProperty("reason", r.param("reason"));
        n.addProperty("goods_state", r.param("goods_state"));
        n.addProperty("explain", r.param("explain"));
        n.addProperty("images", r.param("images"));
        n.addProperty("refund_price", price.setScale(2).toPlainString());
        n.addProperty("refund_number", "TK" + str(order, "order_number") + str(goods, "order_goods_id"));
        n.addProperty("create_time", PointsOrdersApi.now());
        if (f != null) b.arr("order_refunds").remove(f);
        b.arr("order_refunds").add(n);
        JsonObject ok = Backend.ok();
        ok.addProperty("message", "申请已提交");
        return ok;
    }

    /** UPLOAD_PIC: a picture (file part "file") is kept as upload/<n>.jpg; its path is given back. */
    static JsonObject upload(Backend.Request r) {
        if (r.user() == null) return Backend.fail("请先登录");
        byte[] file = r.files.get("file");
        if (file == null || file.length == 0) return Backend.fail("请选择图片");
        String path = "upload/" + (r.backend.uploads.size() + 1) + ".jpg";
        r.backend.uploads.put(path, file);
        return Backend.ok("result", item("path", path));
    }

    /** REVOKE_REFUND: an application the seller has not answered (status 1) is revoked (status 6). */
    static JsonObject revoke(Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) return Backend.fail("请先登录");
        JsonObject goods = orderGoods(r.backend, user, r.param("order_goods_id"));
        JsonObject f = goods == null ? null : refund(r.backend, str(goods, "order_goods_id"));
        if (f == null) return Backend.fail("没有售后申请");
        if (!"1".equals(str(f, "status"))) return Backend.fail("卖家已处理，不能撤销");
        f.addProperty("status", "6");
        JsonObject ok = Backend.ok();
        ok.addProperty("message", "已撤销申请");
        return ok;
    }

    /** ORDER_RETURN: the express of the returned goods, for an agreed return (status 2 becomes 3). */
    static JsonObject returnConfirmed(Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) return Backend.fail("请先登录");
        JsonObject goods = orderGoods(r.backend, user, r.param("order_goods_id"));
        JsonObject f = goods == null ? null : refund(r.backend, str(goods, "order_goods_id"));
        if (f == null || !"2".equals(str(f, "status"))) return Backend.fail("当前状态不能填写物流");
        if (r.param("express_name").isEmpty()) return Backend.fail("请输入物流公司");
        if (r.param("express_number").isEmpty()) return Backend.fail("请输入物流单号");
        f.addProperty("express_name", r.param("express_name"));
        f.addProperty("express_number", r.param("express_number"));
        f.addProperty("status", "3");
        JsonObject ok = Backend.ok();
        ok.addProperty("message", "物流信息已提交");
        return ok;
    }

    // ---- growth tasks

    /**
     * ENHANCE_GROWTH_VALUE: the user's growth value and period, and each growth task's reward and state: the
     * profile is complete with a nickname and avatar, the phone task with a phone, shopping with an order;
     * the other tasks as data.growth records them done.
     */
    static JsonObject growthTasks(Backend.Request r) {
        Backend b = r.backend;
        JsonObject user = r.user();
        if (user == null) return Backend.fail("请先登录");
        JsonObject growth = find(b, "growth", "member_id", str(user, "id"));
        List<String> done = new ArrayList<>();
        if (growth != null) {
            for (JsonElement e : growth.getAsJsonArray("done")) done.add(e.getAsString());
        }
        if (!str(user, "nickname").isEmpty() && !str(user, "avatar").isEmpty()) done.add("wsgrxx");
        if (!str(user, "phone").isEmpty()) done.add("bdsjh");
        if (find(b, "order_attach", "member_id", str(user, "id")) != null) done.add("shopping");
        JsonArray list = new JsonArray();
        for (JsonElement e : b.arr("growth_tasks")) {
            JsonObject t = e.getAsJsonObject().deepCopy();
            t.addProperty("complete", done.contains(str(t, "key")) ? 1 : 0);
            list.add(t);
        }
        JsonObject result = new JsonObject();
        result.addProperty("growth_value", growth == null ? "0" : str(growth, "growth_value"));
        result.addProperty("start_time", growth == null ? "" : str(growth, "start_time"));
        result.addProperty("end_time", growth == null ? "" : str(growth, "end_time"));
        result.add("list", list);
        return Backend.ok("result", result);
    }
}
