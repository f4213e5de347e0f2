// The backend stand-in for the app's server https://api.shop.example/v2.0/: the settings part (account settings,
// profile, nickname and sex, help center, delivery addresses).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** Endpoints of the settings part. */
public class SettingsApi {

    public static void register(Backend b) {
        b.on("setting/index", SettingsApi::settingIndex);
        b.on("my/info", SettingsApi::myInfo);
        b.on("my/other", SettingsApi::myOther);
        b.on("my/avatar", SettingsApi::avatar);
        b.on("setting/help_center", SettingsApi::helpCenter);
        b.on("address/index", SettingsApi::addressIndex);
        b.on("address/create", SettingsApi::addressCreate);
    }

    private static final String LOGIN = "请先登录";

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** Conn.INLET_MEMBER_AVATAR_UPDATE: the picture (file part "file") is kept as an upload and is the user's avatar. */
    static JsonObject avatar(Backend.Request r) {
        JsonObject reply = CartOrderApi.upload(r);
        if (reply.get("code").getAsInt() == 0) r.user().addProperty("avatar", reply.getAsJsonObject("result").get("path").getAsString());
        return reply;
    }

    /** Conn.INLET_MEMBER_SETTING: the user's avatar ("" when none), nickname and user name (the phone). */
    static JsonObject settingIndex(Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) return Backend.fail(LOGIN);
        JsonObject result = new JsonObject();
        result.addProperty("avatar", str(user, "avatar"));
        result.addProperty("nickname", str(user, "nickname"));
        result.addProperty("username", str(user, "phone"));
        return Backend.ok("result", result);
    }

    /** Conn.INLET_MEMBER_INFO: the user's profile. */
    static JsonObject myInfo(Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) return Backend.fail(LOGIN);
        JsonObject result = new JsonObject();
        for (String key : new String[]{"nickname", "phone", "avatar", "sex", "pay_points", "usable_money"}) {
            result.addProperty(key, str(user, key));
        }
        return Backend.ok("result", result);
    }

    /** Conn.NICKNAME_AND_SEX_UPDATE: other names the field ("nickname" or "sex") whose new value is sent. */
    static JsonObject myOther(Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) return Backend.fail(LOGIN);
        String other = r.param("other");
        if (other.equals("nickname")) {
            String nickname = r.param("nickname").trim();
            if (nickname.isEmpty()) return Backend.fail("请输入昵称");
            if (nickname.length() > 16) return Backend.fail("昵称不能超过16个字");
            user.addProperty("nickname", nickname);
            return Backend.ok();
        }
        if (other.equals("sex")) {
            String sex = r.param("sex");
            if (!sex.equals("1") && !sex.equals("2")) return Backend.fail("请选择性别");
            user.addProperty("sex", sex);
            return Backend.ok();
        }
        return Backend.fail("未知的修改项");
    }

    /** Conn.SETTING_HELP_CENTER: each help class (help_classify, by sort) with its articles (help_articles). */
    static JsonObject helpCenter(Backend.Request r) {
        JsonArray result = new JsonArray();
        for (JsonElement c : r.backend.arr("help_classify")) {
            JsonObject classify = c.getAsJsonObject();
            int id = classify.get("article_classify_id").getAsInt();
            JsonArray articles = new JsonArray();
            for (JsonElement a : r.backend.arr("help_articles")) {
                if (a.getAsJsonObject().get("article_classify_id").getAsInt() == id) {
                    articles.add(a.deepCopy());
                }
            }
            JsonObject out = new JsonObject();
            out.addProperty("article_classify_id", id);
            out.addProperty("title", str(classify, "title"));
            out.add("article", articles);
            result.add(out);
        }
        return Backend.ok("result", result);
    }

    /** The user's addresses, the default one first. */
    private static JsonArray addressesOf(Backend b, JsonObject user) {
        JsonArray mine = new JsonArray();
        for (JsonElement e : b.arr("addresses")) {
            JsonObject a = e.getAsJsonObject();
            if (str(a, "member_id").equals(str(user, "member_id"))) {
                if (str(a, "is_default").equals("1")) {
                    JsonArray first = new JsonArray();
                    first.add(a);
                    first.addAll(mine);
                    mine = first;
                } else {
                    mine.add(a);
                }
            }
        }
        return mine;
    }

    /** Conn.ADDRESS_LIST: one page (page, per_page) of the user's addresses. */
    static JsonObject addressIndex(Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) return Backend.fail(LOGIN);
        return Backend.ok("result", Backend.page(addressesOf(r.backend, user), r));
    }

    /**
     * Conn.ADDRESS_ADD: a new address of the user. The first address, or one sent with is_default "1", becomes
     * the default and the others stop being so.
     */
    static JsonObject addressCreate(Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) return Backend.fail(LOGIN);
        if (r.param("name").trim().isEmpty()) return Backend.fail("请输入收货人");
        if (!r.param("phone").matches("1\\d{10}")) return Backend.fail("请输入正确的手机号码");
        if (r.param("province").trim().isEmpty() || r.param("city").trim().isEmpty() || r.param("area").trim().isEmpty()) {
            return Backend.fail("请填写所在地区");
        }
        if (r.param("address").trim().isEmpty()) return Backend.fail("请输入详细地址");
        JsonArray mine = addressesOf(r.backend, user);
        boolean isDefault = mine.size() == 0 || r.param("is_default").equals("1");
        if (isDefault) {
            for (JsonElement e : mine) e.getAsJsonObject().addProperty("is_default", "0");
        }
        int id = 0;
        for (JsonElement e : r.backend.arr("addresses")) {
            id = Math.max(id, Integer.parseInt(str(e.getAsJsonObject(), "member_address_id")));
        }
        JsonObject a = new JsonObject();
        a.addProperty("member_address_id", String.valueOf(id + 1));
        a.addProperty("member_id", str(user, "member_id"));
        for (String key : new String[]{"name", "phone", "province", "city", "area", "address"}) {
            a.addProperty(key, r.param(key).trim());
        }
        a.addProperty("street", "");
        a.addProperty("is_default", isDefault ? "1" : "0");
        r.backend.arr("addresses").add(a);
        return Backend.ok();
    }
}
