// The backend stand-in for the app's server http://api.shop.example/v2.0/: the home part (home page data).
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
     * HOME_INDEX: the running limit interval (seconds left until its end) with its goods on shelf, the new goods,
     * the big-brand picks and today's best sellers (by sales).
     */
    static JsonObject index(Backend.Request r) {
        Backend b = r.backend;
        JsonObject data = new JsonObject();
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
                JsonObject g = onShelf(b, GoodsApi.str(l, "goods_id"));
                if (g == null) continue;
                JsonObject item = picture(g);
                item.addProperty("goods_name", GoodsApi.str(g, "title"));
                item.addProperty("shop_price", GoodsApi.str(g, "shop_price"));
                item.addProperty("time_limit_price", GoodsApi.str(l, "time_limit_price"));
                item.add("available_sale", l.get("available_sale"));
                item.add("exchange_num", l.get("exchange_num"));
                list.add(item);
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
}
