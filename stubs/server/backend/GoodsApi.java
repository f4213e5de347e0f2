// The backend stand-in for the app's server https://api.shop.example/v2.0/: the goods part (detail, attributes,
// comments, search, recommendations, collect, add to cart).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/** Endpoints of the goods part, on data.goods, goods_evaluate, goods_collect and cart. */
public class GoodsApi {

    public static void register(Backend b) {
        b.on("goods/view", GoodsApi::view);
        b.on("goods/attr_find", GoodsApi::attrFind);
        b.on("goods/evaluate_list", GoodsApi::evaluateList);
        b.on("goods/index", GoodsApi::search);
        b.on("goods/good_recommend_list", GoodsApi::recommend);
        b.on("goods/collect_goods", GoodsApi::collect);
        b.on("goods/view_collect_goods_delete", GoodsApi::uncollect);
        b.on("cart/create", GoodsApi::addCart);
        b.on("cart/number", GoodsApi::cartNumber);
    }

    static JsonObject goods(Backend.Request r) {
        String id = r.param("goods_id");
        for (JsonElement e : r.backend.arr("goods")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    static String str(JsonObject o, String key) {
        return o.has(key) ? o.get(key).getAsString() : "";
    }

    static boolean collected(Backend b, JsonObject user, String goodsId) {
        if (user == null) return false;
        for (JsonElement e : b.arr("goods_collect")) {
            JsonObject c = e.getAsJsonObject();
            if (str(c, "member_id").equals(str(user, "id")) && str(c, "goods_id").equals(goodsId)) return true;
        }
        return false;
    }

    /** GOOD_DETAILS: the goods without its stock lines, with collect (for the token's user) and its comment count. */
    static JsonObject view(Backend.Request r) {
        JsonObject g = goods(r);
        if (g == null) return Backend.fail("商品不存在");
        JsonObject result = g.deepCopy();
        result.remove("products");
        result.addProperty("collect", collected(r.backend, r.user(), str(g, "id")) ? "1" : "0");
        result.addProperty("evaluate_count", evaluations(r.backend, str(g, "id")).size());
        return Backend.ok("result", result);
    }

    /** The stock line of a choice: one goods_attr_id of each attribute of the goods. */
    static JsonObject product(JsonObject g, String goodsAttr) {
        if (!g.has("products")) return null;
        Set<String> chosen = new HashSet<>(Arrays.asList(goodsAttr.split(",")));
        if (chosen.size() != g.getAsJsonArray("attrList").size()) return null;
        for (JsonElement e : g.getAsJsonArray("products")) {
            JsonObject p = e.getAsJsonObject();
            if (new HashSet<>(Arrays.asList(str(p, "goods_attr").split(","))).equals(chosen)) return p;
        }
        return null;
    }

    /** ATTR_GET_PRICE_IMAGE: price, stock and picture of a choice of attributes. */
    static JsonObject attrFind(Backend.Request r) {
        JsonObject g = goods(r);
        if (g == null) return Backend.fail("商品不存在");
        JsonObject p = product(g, r.param("goods_attr"));
        if (p == null) return Backend.fail("该规格不存在");
        JsonObject result = new JsonObject();
        result.addProperty("price", str(p, "price"));
        result.addProperty("goods_number", p.get("goods_number").getAsInt());
        result.addProperty("thumb_img", str(p, "thumb_img"));
        return Backend.ok("result", result);
    }

    static List<JsonObject> evaluations(Backend b, String goodsId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : b.arr("goods_evaluate")) {
            if (str(e.getAsJsonObject(), "goods_id").equals(goodsId)) list.add(e.getAsJsonObject());
        }
        return list;
    }

    /** Whether a comment has the tag: 0 全部, 1 有图, 2 好评 (4-5 stars), 3 中评 (3), 4 差评 (1-2). */
    static boolean hasTag(JsonObject e, int type) {
        int star = e.get("star").getAsInt();
        switch (type) {
            case 1: return "1".equals(str(e, "has_pic"));
            case 2: return star >= 4;
            case 3: return star == 3;
            case 4: return star <= 2;
            default: return true;
        }
    }

    /** GOODDETAIL_COMMENT_LIST: the tags with their counts and one page of the comments of the tag type. */
    static JsonObject evaluateList(Backend.Request r) {
        JsonObject g = goods(r);
        if (g == null) return Backend.fail("商品不存在");
        int type = r.intParam("type", 0);
        if (type < 0 || type > 4) return Backend.fail("评价类型有误");
        List<JsonObject> all = evaluations(r.backend, str(g, "id"));
        String[] names = {"全部", "有图", "好评", "中评", "差评"};
        JsonArray tabs = new JsonArray();
        JsonArray rows = new JsonArray();
        for (int t = 0; t < names.length; t++) {
            int n = 0;
            for (JsonObject e : all) {
                if (hasTag(e, t)) {
                    n++;
                    if (t == type) {
                        JsonObject row = e.deepCopy();
                        row.remove("member_id");
                        rows.add(row);
                    }
                }
            }
            tabs.add(names[t] + "(" + n + ")");
        }
        JsonObject result = Backend.page(rows, r);
        result.add("tabs", tabs);
        return Backend.ok("result", result);
    }

    static JsonObject row(JsonObject g) {
        JsonObject row = new JsonObject();
        for (String key : new String[]{"id", "title", "thumb_img", "shop_price", "sales_volume", "goods_classify_id", "classify_name"}) {
            row.addProperty(key, str(g, key));
        }
        return row;
    }

    static BigDecimal price(JsonObject g) {
        return new BigDecimal(str(g, "shop_price"));
    }

    static int sales(JsonObject g) {
        return Integer.parseInt(str(g, "sales_volume"));
    }

    /**
     * GOOD_LIST_SEARCH: goods on shelf by name (part of the title), classify, kind (status 1 rush, 2 group,
     * 3 bargain) and new (is_new 1); sort 0 as stored, 1 by sales, 2 price up, 3 price down; one page.
     */
    static JsonObject search(Backend.Request r) {
        String name = r.param("goods_name").trim().toLowerCase();
        String classify = r.param("goods_classify_id");
        int status = r.intParam("status", 0), sort = r.intParam("sort", 0);
        boolean onlyNew = r.intParam("is_new", 0) == 1;
        String[] kind = {null, "is_limit", "is_group", "is_bargain"};
        if (status < 0 || status > 3 || sort < 0 || sort > 3) return Backend.fail("参数有误");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : r.backend.arr("goods")) {
            JsonObject g = e.getAsJsonObject();
            if (!"1".equals(str(g, "states"))) continue;
            if (!name.isEmpty() && !str(g, "title").toLowerCase().contains(name)) continue;
            if (!classify.isEmpty() && !classify.equals(str(g, "goods_classify_id"))) continue;
            if (status > 0 && !"1".equals(str(g, kind[status]))) continue;
            if (onlyNew && !"1".equals(str(g, "is_new"))) continue;
            found.add(g);
        }
        if (sort == 1) found.sort(Comparator.comparing(GoodsApi::sales).reversed());
        if (sort == 2) found.sort(Comparator.comparing(GoodsApi::price));
        if (sort == 3) found.sort(Comparator.comparing(GoodsApi::price).reversed());
        JsonArray rows = new JsonArray();
        for (JsonObject g : found) rows.add(row(g));
        return Backend.ok("result", Backend.page(rows, r));
    }

    /** COMMENT_GOOD_LIST: the other goods on shelf, those of the same classify first, then by sales; one page. */
    static JsonObject recommend(Backend.Request r) {
        final JsonObject g = goods(r);
        if (g == null) return Backend.fail("商品不存在");
        List<JsonObject> others = new ArrayList<>();
        for (JsonElement e : r.backend.arr("goods")) {
            JsonObject o = e.getAsJsonObject();
            if ("1".equals(str(o, "states")) && !str(o, "id").equals(str(g, "id"))) others.add(o);
        }
        others.sort(Comparator.comparing((JsonObject o) -> str(o, "goods_classify_id").equals(str(g, "goods_classify_id")) ? 0 : 1)
                .thenComparing(Comparator.comparing(GoodsApi::sales).reversed()));
        JsonArray rows = new JsonArray();
        for (JsonObject o : others) rows.add(row(o));
        return Backend.ok("result", Backend.page(rows, r));
    }

    /** COLLECT_GOOD: the token's user collects the goods (once). */
    static JsonObject collect(Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) return Backend.fail("请先登录");
        JsonObject g = goods(r);
        if (g == null) return Backend.fail("商品不存在");
        if (collected(r.backend, user, str(g, "id"))) return Backend.fail("已收藏过该商品");
        JsonObject c = new JsonObject();
        c.addProperty("member_id", str(user, "id"));
        c.addProperty("goods_id", str(g, "id"));
        r.backend.arr("goods_collect").add(c);
        JsonObject ok = Backend.ok();
        ok.addProperty("message", "收藏成功");
        return ok;
    }

    /** GOOD_DETAILS_NOCOLLECT: the token's user stops collecting the goods. */
    static JsonObject uncollect(Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) return Backend.fail("请先登录");
        for (Iterator<JsonElement> it = r.backend.arr("goods_collect").iterator(); it.hasNext(); ) {
            JsonObject c = it.next().getAsJsonObject();
            if (str(c, "member_id").equals(str(user, "id")) && str(c, "goods_id").equals(r.param("goods_id"))) {
                it.remove();
                JsonObject ok = Backend.ok();
                ok.addProperty("message", "取消收藏成功");
                return ok;
            }
        }
        return Backend.fail("未收藏该商品");
    }

    static int cartCount(Backend b, JsonObject user) {
        int n = 0;
        for (JsonElement e : b.arr("cart")) {
            JsonObject line = e.getAsJsonObject();
            if (str(line, "member_id").equals(str(user, "id")) && !line.has("buy_now")) n += line.get("number").getAsInt();
        }
        return n;
    }

    static JsonObject count(Backend b, JsonObject user, String message) {
        JsonObject result = new JsonObject();
        result.addProperty("number", cartCount(b, user));
        JsonObject ok = Backend.ok("result", result);
        if (message != null) ok.addProperty("message", message);
        return ok;
    }

    /**
     * ADD_CAR: puts number of the goods (with its chosen attributes) in the token's user's cart, joining a line
     * of the same choice; the goods must be on shelf and the cart may not hold more than the stock.
     */
    static JsonObject addCart(Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) return Backend.fail("请先登录");
        JsonObject g = goods(r);
        if (g == null) return Backend.fail("商品不存在");
        if (!"1".equals(str(g, "states"))) return Backend.fail("商品已下架");
        int number = r.intParam("number", 0);
        if (number < 1) return Backend.fail("购买数量有误");
        String goodsAttr = "";
        int stock = Integer.parseInt(str(g, "goods_number"));
        if (g.getAsJsonArray("attrList").size() > 0) {
            JsonObject p = product(g, r.param("goods_attr"));
            if (p == null) return Backend.fail("该规格不存在");
            goodsAttr = str(p, "goods_attr");
            stock = p.get("goods_number").getAsInt();
        }
        JsonObject line = null;
        for (JsonElement e : r.backend.arr("cart")) {
            JsonObject l = e.getAsJsonObject();
            if (str(l, "member_id").equals(str(user, "id")) && str(l, "goods_id").equals(str(g, "id")) && str(l, "goods_attr").equals(goodsAttr) && !l.has("buy_now")) {
                line = l;
            }
        }
        int had = line == null ? 0 : line.get("number").getAsInt();
        if (had + number > stock) return Backend.fail("库存不足");
        if (line == null) {
            line = new JsonObject();
            line.addProperty("member_id", str(user, "id"));
            line.addProperty("goods_id", str(g, "id"));
            line.addProperty("goods_attr", goodsAttr);
            r.backend.arr("cart").add(line);
        }
        line.addProperty("number", had + number);
        return count(r.backend, user, "加入购物车成功");
    }

    /** LOGIN_CAR_NUMBER: how many goods the token's user has in the cart. */
    static JsonObject cartNumber(Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) return Backend.fail("请先登录");
        return count(r.backend, user, null);
    }
}
