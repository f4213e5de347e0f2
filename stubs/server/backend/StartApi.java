// The backend stand-in for the app's server https://api.shop.example/v2.0/: the start part (shop style and switches).
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/** Endpoints of the start part. */
public class StartApi {

    public static void register(Backend b) {
        b.on("shop_style/get", StartApi::shopStyle);
    }

    /**
     * Conn.COLOR_MATCHING: the shop's colours, switches and contact, from data.shop_style.
     * With shop_style.enabled false the request fails (code 1).
     */
    static JsonObject shopStyle(Backend.Request r) {
        JsonObject style = r.backend.obj("shop_style");
        if (style.has("enabled") && !style.get("enabled").getAsBoolean()) {
            return Backend.fail("店铺风格未设置");
        }
        JsonObject result = new JsonObject();
        for (Map.Entry<String, JsonElement> e : style.entrySet()) {
            if (!e.getKey().equals("enabled")) {
                result.add(e.getKey(), e.getValue().deepCopy());
            }
        }
        return Backend.ok("result", result);
    }
}
