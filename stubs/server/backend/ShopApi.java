// The backend stand-in for the app's server https://api.shop.example/v2.0/: the shop part (shop details and
// head, its goods and categories, following shops, the user's collected shops and goods).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Endpoints of the shop part, on data.stores, store_collect, goods and goods_collect. */
public class ShopApi {

    public static void register(Backend b) {
        b.on("store/info", ShopApi::info);
        b.on("store/head", ShopApi::head);
        b.on("store/goods_list", ShopApi::goodsList);
        b.on("store/classify_list", ShopApi::classifyList);
        b.on("store/article_list", ShopApi::articleList);
        b.on("store/collect_store", ShopApi::collect);
        b.on("store/view_collect_store_delete", ShopApi::uncollect);
        b.on("store/collect_store_list", ShopApi::collectList);
        b.on("store/collect_store_delete", ShopApi::collectDelete);
        b.on("goods/collect_goods_list", ShopApi::collectGoodsList);
        b.on("goods/collect_goods_delete", ShopApi::collectGoodsDelete);
    }

    static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    static JsonObject find(Backend b, String section, String id) {
        for (JsonElement e : b.arr(section)) {
            if (str(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    static int followers(Backend b, String storeId) {
        int n = 0;
        for (JsonElement e : b.arr("store_collect")) {
            if (str(e.getAsJsonObject(), "store_id").equals(storeId)) n++;
        }
        return n;
    }

    static JsonObject collection(Backend b, String section, String key, JsonObject user, String id) {
        for (JsonElement e : b.arr(section)) {
            JsonObject c = e.getAsJsonObject();
            if (str(c, "member_id").equals(str(user, "id")) && str(c, key).equals(id)) return c;
        }
        return null;
    }

    /** STORE_INFO: the shop's details with its follower count; an unknown id fails. */
    static JsonObject info(Backend.Request r) {
        JsonObject s = find(r.backend, "stores", r.param("store_id"));
        if (s == null) return Backend.fail("店铺不存在");
        JsonObject result = new JsonObject();
        for (String k : Arrays.asList("logo", "store_name", "phone", "qr_code", "address", "create_time", "describe",
                "business_file", "licence_file", "lat", "lng")) {
            result.addProperty(k, str(s, k));
        }
        result.addProperty("collect", followers(r.backend, str(s, "id")));
        return Backend.ok("result", result);
    }

    /** STORE_HEAD: the shop's head, with is_collect for the token's user ("0" without one). */
    static JsonObject head(Backend.Request r) {
        JsonObject s = find(r.backend, "stores", r.param("store_id"));
        if (s == null) return Backend.fail("店铺不存在");
        JsonObject result = new JsonObject();
        for (String k : Arrays.asList("store_name", "shop_type", "logo", "bg_img", "phone")) {
            result.addProperty(k, str(s, k));
        }
        result.addProperty("collect", followers(r.backend, str(s, "id")));
        JsonObject user = r.user();
        result.addProperty("is_collect", user != null && collection(r.backend, "store_collect", "store_id", user, str(s, "id")) != null ? "1" : "0");
        return Backend.ok("result", result);
    }

    /** The shop's goods on sale. */
    static List<JsonObject> storeGoods(Backend b, String storeId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : b.arr("goods")) {
            JsonObject g = e.getAsJsonObject();
            if (str(g, "store_id").equals(storeId) && str(g, "states").equals("1")) list.add(g);
        }
        return list;
    }

    static BigDecimal num(JsonObject g, String key) {
        try {
            return new BigDecimal(str(g, key));
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    /**
     * STORE_ALL_GOOD: a page of the shop's goods on sale, of goods_classify_id when given, only new ones with
     * is_new "1"; sort "1" by sales (most first), "2" by price up, "3" by price down, else as listed.
     */
    static JsonObject goodsList(Backend.Request r) {
        if (find(r.backend, "stores", r.param("store_id")) == null) return Backend.fail("店铺不存在");
        String classify = r.param("goods_classify_id");
        boolean onlyNew = r.param("is_new").equals("1");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject g : storeGoods(r.backend, r.param("store_id"))) {
            if (!classify.isEmpty() && !str(g, "goods_classify_id").equals(classify)) continue;
            if (onlyNew && !str(g, "is_new").equals("1")) continue;
            list.add(g);
        }
        String sort = r.param("sort");
        if (sort.equals("1")) list.sort(Comparator.comparing((JsonObject g) -> num(g, "sales_volume")).reversed());
        else if (sort.equals("2")) list.sort(Comparator.comparing((JsonObject g) -> num(g, "shop_price")));
        else if (sort.equals("3")) list.sort(Comparator.comparing((JsonObject g) -> num(g, "shop_price")).reversed());
        JsonArray items = new JsonArray();
        for (JsonObject g : list) {
            JsonObject o = new JsonObject();
            for (String k : Arrays.asList("id", "title", "thumb_img", "shop_price", "sales_volume", "goods_classify_id", "classify_name")) {
                o.addProperty(k, str(g, k));
            }
            items.add(o);
        }
        return Backend.ok("result", Backend.page(items, r));
    }

    /** STORE_CLSSFY: the categories of the shop's goods on sale, once each. */
    static JsonObject classifyList(Backend.Request r) {
        if (find(r.backend, "stores", r.param("store_id")) == null) return Backend.fail("店铺不存在");
        Map<String, String> names = new LinkedHashMap<>();
        for (JsonObject g : storeGoods(r.backend, r.param("store_id"))) {
            names.put(str(g, "goods_classify_id"), str(g, "classify_name"));
        }
        JsonArray result = new JsonArray();
        for (Map.Entry<String, String> e : names.entrySet()) {
            JsonObject o = new JsonObject();
            o.addProperty("id", e.getKey());
            o.addProperty("name", e.getValue());
            result.add(o);
        }
        return Backend.ok("result", result);
    }

    /** STORE_ARTICLE_LIST: a page of the shop's articles, newest first. */
    static JsonObject articleList(Backend.Request r) {
        if (find(r.backend, "stores", r.param("store_id")) == null) return Backend.fail("店铺不存在");
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : r.backend.arr("store_articles")) {
            if (str(e.getAsJsonObject(), "store_id").equals(r.param("store_id"))) list.add(e.getAsJsonObject());
        }
        list.sort(Comparator.comparing((JsonObject a) -> str(a, "create_time")).reversed());
        JsonArray items = new JsonArray();
        for (JsonObject a : list) items.add(a.deepCopy());
        return Backend.ok("result", Backend.page(items, r));
    }

    /** COLLECT_SHOP: the token's user follows the shop (once). */
    static JsonObject collect(Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) return Backend.fail("请先登录");
        JsonObject s = find(r.backend, "stores", r.param("store_id"));
        if (s == null) return Backend.fail("店铺不存在");
        if (collection(r.backend, "store_collect", "store_id", user, str(s, "id")) != null) return Backend.fail("已关注该店铺");
        JsonObject c = new JsonObject();
        c.addProperty("member_id", str(user, "id"));
        c.addProperty("store_id", str(s, "id"));
        r.backend.arr("store_collect").add(c);
        return ok("关注成功");
    }

    /** STORE_HOME_CANCEL_DELETE: the token's user stops following the shop. */
    static JsonObject uncollect(Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) return Backend.fail("请先登录");
        JsonObject c = collection(r.backend, "store_collect", "store_id", user, r.param("store_id"));
        if (c == null) return Backend.fail("未关注该店铺");
        r.backend.arr("store_collect").remove(c);
        return ok("已取消关注");
    }

    /** COLLECT_SHOP_LIST: a page of the shops the token's user follows, newest first. */
    static JsonObject collectList(Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) return Backend.fail("请先登录");
        JsonArray items = new JsonArray();
        JsonArray all = r.backend.arr("store_collect");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject c = all.get(i).getAsJsonObject();
            JsonObject s = find(r.backend, "stores", str(c, "store_id"));
            if (s == null || !str(c, "member_id").equals(str(user, "id"))) continue;
            JsonObject o = new JsonObject();
            o.addProperty("store_id", str(s, "id"));
            o.addProperty("store_name", str(s, "store_name"));
            o.addProperty("logo", str(s, "logo"));
            o.addProperty("collect", followers(r.backend, str(s, "id")));
            items.add(o);
        }
        return Backend.ok("result", Backend.page(items, r));
    }

    /** Removes the token's user's collections of the ids (comma separated) from section; fails when none was there. */
    static JsonObject removeCollections(Backend.Request r, String section, String key, String what) {
        JsonObject user = r.user();
        if (user == null) return Backend.fail("请先登录");
        List<String> ids = new ArrayList<>();
        for (String id : r.param(key).split(",")) {
            if (!id.trim().isEmpty()) ids.add(id.trim());
        }
        if (ids.isEmpty()) return Backend.fail("请选择要取消收藏的" + what);
        int removed = 0;
        for (Iterator<JsonElement> it = r.backend.arr(section).iterator(); it.hasNext(); ) {
            JsonObject c = it.next().getAsJsonObject();
            if (str(c, "member_id").equals(str(user, "id")) && ids.contains(str(c, key))) {
                it.remove();
                removed++;
            }
        }
        if (removed == 0) return Backend.fail("未收藏该" + what);
        return ok("已取消收藏" + removed + "个" + what);
    }

    /** COLLECT_SHOP_DELETE: the token's user stops following the shops of store_id (ids joined by commas). */
    static JsonObject collectDelete(Backend.Request r) {
        return removeCollections(r, "store_collect", "store_id", "店铺");
    }

    /** COLLECT_GOOD_LIST: a page of the goods the token's user collected, newest first. */
    static JsonObject collectGoodsList(Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) return Backend.fail("请先登录");
        JsonArray items = new JsonArray();
        JsonArray all = r.backend.arr("goods_collect");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject c = all.get(i).getAsJsonObject();
            JsonObject g = find(r.backend, "goods", str(c, "goods_id"));
            if (g == null || !str(c, "member_id").equals(str(user, "id"))) continue;
            JsonObject o = new JsonObject();
            for (String k : Arrays.asList("id", "title", "thumb_img", "shop_price")) {
                o.addProperty(k, str(g, k));
            }
            items.add(o);
        }
        return Backend.ok("result", Backend.page(items, r));
    }

    /** COLLECT_GOOD_DELETE: the token's user uncollects the goods of goods_id (ids joined by commas). */
    static JsonObject collectGoodsDelete(Backend.Request r) {
        return removeCollections(r, "goods_collect", "goods_id", "商品");
    }

    static JsonObject ok(String message) {
        JsonObject o = Backend.ok();
        o.addProperty("message", message);
        return o;
    }
}
