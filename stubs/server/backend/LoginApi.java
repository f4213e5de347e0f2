// The backend stand-in for the app's server https://api.shop.example/v2.0/: the login part (SMS codes, login,
// binding a phone to a sign-in platform's account, merging the guest cart, the user's distributor record).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

/** Endpoints of the login part. */
public class LoginApi {

    /** How long an SMS code stays good. */
    static final long CODE_MILLIS = 10 * 60 * 1000L;

    public static void register(Backend b) {
        b.on("sms/send", LoginApi::sendCode);
        b.on("sms/checkCodeInvalid", LoginApi::checkCode);
        b.on("login/index", LoginApi::loginByPassword);
        b.on("login/sms", LoginApi::loginByCode);
        b.on("applet_my/app_login", LoginApi::platformLogin);
        b.on("applet_my/binding_wechat", LoginApi::bindPhone);
        b.on("merge_cart/combine", LoginApi::combineCart);
        b.on("distribution_share/get_info", LoginApi::distributionInfo);
    }

    /** A refusal that the app tells from other failures: no code was sent. */
    static JsonObject refuse(String message) {
        JsonObject o = Backend.fail(message);
        o.addProperty("code", -1);
        return o;
    }

    static boolean isPhone(String phone) {
        return phone.matches("1\\d{10}");
    }

    static JsonObject userByPhone(Backend b, String phone) {
        for (JsonElement e : b.arr("users")) {
            JsonObject u = e.getAsJsonObject();
            if (phone.equals(str(u, "phone"))) {
                return u;
            }
        }
        return null;
    }

    static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    /**
     * Conn.INLET_MEMBER_GET_CODE: makes and keeps a code for (phone, type). Types: "1" register or new password,
     * "2" the user's own bound phone (token), "3" login of a registered phone, "10" a phone for the sign-in
     * platform account wechat_open_id (not one of another account). Refusals answer code -1.
     */
    static JsonObject sendCode(Backend.Request r) {
        Backend b = r.backend;
        String phone = r.param("phone").trim();
        String type = r.param("type");
        if (!isPhone(phone)) {
            return refuse("手机号格式不正确");
        }
        JsonObject owner = userByPhone(b, phone);
        switch (type) {
            case "1":
                break;
            case "2":
                JsonObject user = r.user();
                if (user == null) {
                    return refuse("请先登录");
                }
                if (!phone.equals(str(user, "phone"))) {
                    return refuse("请输入当前绑定的手机号");
                }
                break;
            case "3":
                if (owner == null) {
                    return refuse("该手机号未注册");
                }
                break;
            case "10":
                if (r.param("wechat_open_id").isEmpty()) {
                    return refuse("缺少授权信息");
                }
                if (owner != null && !r.param("wechat_open_id").equals(str(owner, "unionid"))) {
                    return refuse("该手机号已绑定其他账号");
                }
                break;
            default:
                return refuse("验证码类型错误");
        }
        String code = b.sendSms(phone);
        JsonArray codes = b.arr("sms_codes");
        for (int i = codes.size() - 1; i >= 0; i--) {
            JsonObject c = codes.get(i).getAsJsonObject();
            if (phone.equals(str(c, "phone")) && type.equals(str(c, "type"))) {
                codes.remove(i);
            }
        }
        JsonObject c = new JsonObject();
        c.addProperty("phone", phone);
        c.addProperty("type", type);
        c.addProperty("code", code);
        c.addProperty("expires_at", System.currentTimeMillis() + CODE_MILLIS);
        c.addProperty("used", false);
        codes.add(c);
        JsonObject o = Backend.ok();
        o.addProperty("message", "验证码已发送");
        return o;
    }

    /** The kept code record of (phone, type) when code matches it, is unspent and in time; else the reason. */
    static Object matchCode(Backend b, String phone, String type, String code) {
        for (JsonElement e : b.arr("sms_codes")) {
            JsonObject c = e.getAsJsonObject();
            if (!phone.equals(str(c, "phone")) || !type.equals(str(c, "type"))) {
                continue;
            }
            if (c.get("used").getAsBoolean()) {
                return "验证码已使用，请重新获取";
            }
            if (c.get("expires_at").getAsLong() < System.currentTimeMillis()) {
                return "验证码已过期，请重新获取";
            }
            return code.equals(str(c, "code")) ? c : "验证码错误";
        }
        return "请先获取验证码";
    }

    /** Conn.INLET_VER_CHECK: whether the code is the good one of (phone, type); it stays unspent. */
    static JsonObject checkCode(Backend.Request r) {
        Object match = matchCode(r.backend, r.param("phone").trim(), r.param("type"), r.param("code").trim());
        if (match instanceof String) {
            return Backend.fail((String) match);
        }
        JsonObject o = Backend.ok();
        o.addProperty("message", "验证成功");
        return o;
    }

    /** The login reply: a new token for the user, and the user's data. */
    static JsonObject loggedIn(Backend b, JsonObject u) {
        u.addProperty("token", b.newToken());
        JsonObject data = new JsonObject();
        data.addProperty("member_id", str(u, "member_id"));
        data.addProperty("nickname", str(u, "nickname"));
        data.addProperty("avatar", str(u, "avatar"));
        data.addProperty("phone", str(u, "phone"));
        data.addProperty("token", str(u, "token"));
        JsonObject o = Backend.ok("data", data);
        o.addProperty("message", "登录成功");
        return o;
    }

    /** Conn.INLET_MEMBER_LOGIN: account (the phone) and password. */
    static JsonObject loginByPassword(Backend.Request r) {
        String account = r.param("account").trim();
        if (account.isEmpty() || r.param("password").isEmpty()) {
            return Backend.fail("请输入账号和密码");
        }
        JsonObject u = userByPhone(r.backend, account);
        if (u == null || !r.param("password").equals(str(u, "password"))) {
            return Backend.fail("账号或密码错误");
        }
        return loggedIn(r.backend, u);
    }

    /** Conn.INLET_LOGIN_PHONE_MES: phone and its type "3" code, which is spent. */
    static JsonObject loginByCode(Backend.Request r) {
        String phone = r.param("phone").trim();
        JsonObject u = userByPhone(r.backend, phone);
        if (u == null) {
            return Backend.fail("该手机号未注册");
        }
        Object match = matchCode(r.backend, phone, "3", r.param("code").trim());
        if (match instanceof String) {
            return Backend.fail((String) match);
        }
        ((JsonObject) match).addProperty("used", true);
        return loggedIn(r.backend, u);
    }

    /**
     * Conn.WECHATE_LOGIN: the account of the sign-in platform's unionId, made on its first login (no phone yet,
     * nickname and avatar from the platform).
     */
    static JsonObject platformLogin(Backend.Request r) {
        Backend b = r.backend;
        String unionId = r.param("unionId");
        if (unionId.isEmpty()) {
            return Backend.fail("授权信息无效");
        }
        for (JsonElement e : b.arr("users")) {
            if (unionId.equals(str(e.getAsJsonObject(), "unionid"))) {
                return loggedIn(b, e.getAsJsonObject());
            }
        }
        int next = 1;
        for (JsonElement e : b.arr("users")) {
            next = Math.max(next, Integer.parseInt(str(e.getAsJsonObject(), "id")) + 1);
        }
        JsonObject u = new JsonObject();
        u.addProperty("id", String.valueOf(next));
        u.addProperty("uid", String.valueOf(next));
        u.addProperty("member_id", String.valueOf(next));
        u.addProperty("phone", "");
        u.addProperty("password", "");
        u.addProperty("nickname", r.param("nickname"));
        u.addProperty("avatar", r.param("avatar"));
        u.addProperty("unionid", unionId);
        b.arr("users").add(u);
        return loggedIn(b, u);
    }

    /**
     * Conn.BINDING_WECHAT: binds phone (with its type "10" code, which is spent) to the token's account, which
     * must be the one of unionId; answers the account's token.
     */
    static JsonObject bindPhone(Backend.Request r) {
        Backend b = r.backend;
        JsonObject u = r.user();
        if (u == null) {
            return Backend.fail("请先登录");
        }
        if (!r.param("unionId").equals(str(u, "unionid"))) {
            return Backend.fail("授权信息不符");
        }
        String phone = r.param("phone").trim();
        if (!isPhone(phone)) {
            return Backend.fail("手机号格式不正确");
        }
        JsonObject owner = userByPhone(b, phone);
        if (owner != null && owner != u) {
            return Backend.fail("该手机号已绑定其他账号");
        }
        Object match = matchCode(b, phone, "10", r.param("code").trim());
        if (match instanceof String) {
            return Backend.fail((String) match);
        }
        ((JsonObject) match).addProperty("used", true);
        u.addProperty("phone", phone);
        JsonObject o = Backend.ok();
        o.addProperty("message", "绑定成功");
        o.addProperty("token", str(u, "token"));
        return o;
    }

    /** Conn.CAR_AND_COMBINE: moves the guest cart's lines into the user's cart, adding up lines of one good and spec. */
    static JsonObject combineCart(Backend.Request r) {
        Backend b = r.backend;
        JsonObject u = r.user();
        if (u == null) {
            return Backend.fail("请先登录");
        }
        JsonArray guest = b.arr("guest_cart");
        JsonArray cart = b.arr("cart");
        for (JsonElement e : guest) {
            JsonObject line = e.getAsJsonObject();
            JsonObject same = null;
            for (JsonElement c : cart) {
                JsonObject o = c.getAsJsonObject();
                if (str(o, "member_id").equals(str(u, "member_id")) && str(o, "goods_id").equals(str(line, "goods_id"))
                        && str(o, "attr").equals(str(line, "attr"))) {
                    same = o;
                }
            }
            if (same != null) {
                same.addProperty("number", same.get("number").getAsInt() + line.get("number").getAsInt());
            } else {
                JsonObject o = line.deepCopy();
                o.addProperty("member_id", str(u, "member_id"));
                cart.add(o);
            }
        }
        while (guest.size() > 0) {
            guest.remove(0);
        }
        JsonObject o = Backend.ok();
        o.addProperty("message", "购物车已合并");
        return o;
    }

    /**
     * Conn.DISTRIBUTION_RECOMMEND: the user's own distributor record (cur, null when none) and the record of the
     * distributor who recommended the user (dist, by superior_id), from data.distributors.
     */
    static JsonObject distributionInfo(Backend.Request r) {
        Backend b = r.backend;
        JsonObject u = r.user();
        if (u == null) {
            return Backend.fail("请先登录");
        }
        JsonElement cur = JsonNull.INSTANCE;
        JsonElement dist = JsonNull.INSTANCE;
        for (JsonElement e : b.arr("distributors")) {
            JsonObject d = e.getAsJsonObject();
            if (str(d, "member_id").equals(str(u, "member_id"))) {
                JsonObject c = new JsonObject();
                c.addProperty("audit_status", str(d, "audit_status"));
                c.addProperty("distribution_id", str(d, "distribution_id"));
                cur = c;
            }
            if (!str(u, "superior_id").isEmpty() && str(d, "member_id").equals(str(u, "superior_id"))) {
                JsonObject s = new JsonObject();
                s.addProperty("avatar", str(d, "avatar"));
                s.addProperty("distribution_id", str(d, "distribution_id"));
                s.addProperty("nickname", str(d, "nickname"));
                dist = s;
            }
        }
        JsonObject data = new JsonObject();
        data.add("dist", dist);
        data.add("cur", cur);
        return Backend.ok("data", data);
    }
}
