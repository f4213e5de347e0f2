// The backend stand-in for the app's server https://api.shop.example/v2.0/: the agent part (partners and their
// invite codes, members below them, points requests between them, upgrade requests and their messages, and the
// invite-reward page).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Endpoints of the agent part. A partner ("partners") is a user's place in the tree: level_id "1" 合伙人, "2"
 * 代理商, "3" 推广商, "4" 商家; "superior" is the partner_id above (0: none); "integral" its points (whole
 * numbers). Invite_code_1 makes agents, Invite_code_2 promoters (or merchants, when its owner is a promoter).
 * Points requests are "integral_applications" (status 0 waiting, 1 agreed, "to" 0: the platform). A merchant's
 * upgrade request ("upgrade_applications") is decided by its promoter, then by the promoter's superior; each of
 * them gets a message ("partner_messages") that leads to it.
 */
public class AgentApi {

    static final String NOT_LOGGED_IN = "请先登录";
    static final String NOT_PARTNER = "您还不是合伙人";

    public static void register(Backend b) {
        b.on("partner/index", AgentApi::home);
        b.on("partner/write_Invite_code", AgentApi::writeInviteCode);
        b.on("partner/share_invitation", AgentApi::shareInvitation);
        b.on("partner/invitation_log", AgentApi::invitationLog);
        b.on("partner/lower_level", AgentApi::lowerLevel);
        b.on("partner/my_message", AgentApi::myMessage);
        b.on("partner/message_details", AgentApi::messageDetails);
        b.on("partner/my_audit", AgentApi::myAudit);
        b.on("partner/post_audit", AgentApi::postAudit);
        b.on("partner_integral/get_integral", AgentApi::getIntegral);
        b.on("partner_integral/post_integral", AgentApi::postIntegral);
        b.on("partner_integral/apply_integral", AgentApi::applyIntegral);
        b.on("partner_integral/audit_integral", AgentApi::auditIntegral);
        b.on("share/brand_image", AgentApi::brandImage);
        b.on("packet/index", AgentApi::packet);
    }

    /** Conn.PARTNER_HOME: the user's partner card; data null while the user is no partner. */
    static JsonObject home(Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) return Backend.fail(NOT_LOGGED_IN);
        JsonObject p = partnerOf(r.backend, user);
        if (p == null) return Backend.ok("data", JsonNull.INSTANCE);
        JsonObject d = person(r.backend, p);
        d.addProperty("level_id", str(p, "level_id"));
        int unread = 0;
        for (JsonElement e : r.backend.arr("partner_messages")) {
            JsonObject m = e.getAsJsonObject();
            if (num(m, "partner_id") == num(p, "partner_id") && num(m, "is_read") == 0) unread++;
        }
        d.addProperty("msg_num", String.valueOf(unread));
        return Backend.ok("data", d);
    }

    /** Conn.WRITE_INVITE_CODE: joins the user below the owner of the code. */
    static JsonObject writeInviteCode(Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) return Backend.fail(NOT_LOGGED_IN);
        String code = r.param("Invite_code").trim();
        if (code.isEmpty()) return Backend.fail("邀请码不可为空");
        if (partnerOf(r.backend, user) != null) return Backend.fail("您已经是合伙人了");
        JsonObject owner = null;
        String level = null;
        for (JsonElement e : r.backend.arr("partners")) {
            JsonObject p = e.getAsJsonObject();
            if (code.equals(str(p, "Invite_code_1"))) {
                owner = p;
                level = "2";
            } else if (code.equals(str(p, "Invite_code_2"))) {
                owner = p;
                level = "3".equals(str(p, "level_id")) ? "4" : "3";
            }
        }
        if (owner == null) return Backend.fail("邀请码错误");
        int id = nextId(r.backend.arr("partners"), "partner_id");
        JsonObject p = new JsonObject();
        p.addProperty("partner_id", id);
        p.addProperty("member_id", str(user, "member_id"));
        p.addProperty("level_id", level);
        p.addProperty("superior", num(owner, "partner_id"));
        p.addProperty("integral", 0);
        codes(p, id);
        r.backend.arr("partners").add(p);
        JsonObject out = Backend.ok();
        out.addProperty("message", "绑定成功");
        return out;
    }

    /** Conn.SHARE_INVITATION: the user's own invite codes; data null while the user is no partner. */
    static JsonObject shareInvitation(Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) return Backend.fail(NOT_LOGGED_IN);
        JsonObject p = partnerOf(r.backend, user);
        if (p == null) return Backend.ok("data", JsonNull.INSTANCE);
        JsonObject d = new JsonObject();
        d.addProperty("partner_id", num(p, "partner_id"));
        d.addProperty("Invite_code_1", str(p, "Invite_code_1"));
        d.addProperty("Invite_code_2", str(p, "Invite_code_2"));
        return Backend.ok("data", d);
    }

    /** Conn.INVITATION_LOG: the partners the user brought in, of level type (2, 3 or 4). */
    static JsonObject invitationLog(Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) return Backend.fail(NOT_LOGGED_IN);
        String type = r.param("type");
        if (!type.equals("2") && !type.equals("3") && !type.equals("4")) return Backend.fail("邀请类型错误");
        JsonObject me = partnerOf(r.backend, user);
        if (me == null) return Backend.fail(NOT_PARTNER);
        JsonArray data = new JsonArray();
        for (JsonObject p : below(r.backend, me)) {
            if (type.equals(str(p, "level_id"))) {
                JsonObject d = person(r.backend, p);
                d.addProperty("level_id", str(p, "level_id"));
                data.add(d);
            }
        }
        return Backend.ok("data", data);
    }

    /** Conn.LOWER_LEVEL: partner pid (empty: the user's own) and the partners directly below it. */
    static JsonObject lowerLevel(Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) return Backend.fail(NOT_LOGGED_IN);
        JsonObject me = partnerOf(r.backend, user);
        if (me == null) return Backend.fail(NOT_PARTNER);
        JsonObject target = me;
        if (!r.param("pid").trim().isEmpty()) {
            target = partner(r.backend, r.intParam("pid", -1));
            if (target == null) return Backend.fail("没有这个成员");
        }
        // Only the user and the members below the user (at any depth) may be looked at.
        JsonObject up = target;
        while (up != null && num(up, "partner_id") != num(me, "partner_id")) {
            up = partner(r.backend, num(up, "superior"));
        }
        if (up == null) return Backend.fail("无权查看该成员");
        JsonObject d = new JsonObject();
        JsonObject info = person(r.backend, target);
        info.addProperty("level_id", num(target, "level_id"));
        d.add("user_info", info);
        JsonArray list = new JsonArray();
        for (JsonObject p : below(r.backend, target)) {
            JsonObject row = person(r.backend, p);
            row.addProperty("level_id", num(p, "level_id"));
            list.add(row);
        }
        d.add("info", list);
        return Backend.ok("data", d);
    }

    /** Conn.PARTNER_MY_MESSAGE: the user's messages, newest first. */
    static JsonObject myMessage(Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) return Backend.fail(NOT_LOGGED_IN);
        JsonObject me = partnerOf(r.backend, user);
        if (me == null) return Backend.fail(NOT_PARTNER);
        java.util.List<JsonObject> mine = new java.util.ArrayList<>();
        for (JsonElement e : r.backend.arr("partner_messages")) {
            JsonObject m = e.getAsJsonObject();
            if (num(m, "partner_id") == num(me, "partner_id")) {
                JsonObject d = new JsonObject();
                d.addProperty("id", num(m, "id"));
                d.addProperty("info", str(m, "info"));
                d.addProperty("create_time", str(m, "create_time"));
                mine.add(0, d);
            }
        }
        JsonArray data = new JsonArray();
        for (JsonObject d : mine) data.add(d);
        return Backend.ok("data", data);
    }

    /** Conn.MESSAGE_DETAILS: one message of the user's, now read; with the steps of its upgrade request if any. */
    static JsonObject messageDetails(Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) return Backend.fail(NOT_LOGGED_IN);
        JsonObject me = partnerOf(r.backend, user);
        JsonObject m = me == null ? null : message(r.backend, me, r.intParam("id", -1));
        if (m == null) return Backend.fail("消息不存在");
        m.addProperty("is_read", 1);
        JsonObject app = application(r.backend, num(m, "application_id"));
        JsonObject msg = new JsonObject();
        msg.addProperty("id", num(m, "id"));
        msg.addProperty("create_time", str(m, "create_time"));
        msg.addProperty("is_read", 1);
        msg.addProperty("info", str(m, "info"));
        msg.addProperty("user_id", num(me, "member_id"));
        JsonObject current = null;
        if (app != null) {
            JsonObject applicant = partner(r.backend, num(app, "partner_id"));
            JsonArray steps = app.getAsJsonArray("steps");
            int agreed = 0;
            JsonArray status = new JsonArray();
            for (int i = 0; i < steps.size(); i++) {
                JsonObject step = steps.get(i).getAsJsonObject();
                if ("1".equals(str(step, "status"))) agreed++;
                JsonObject s = new JsonObject();
                s.addProperty("is_audit", mayDecide(steps, i, me) ? 1 : 0);
                s.addProperty("status", str(step, "status"));
                status.add(s);
            }
            msg.addProperty("progress", agreed);
            msg.addProperty("member_id", num(applicant, "member_id"));
            msg.addProperty("nickname", str(person(r.backend, applicant), "nickname"));
            msg.addProperty("note", str(app, "note"));
            msg.addProperty("current", num(app, "id"));
            msg.addProperty("partner_id", num(applicant, "partner_id"));
            current = new JsonObject();
            // The level of the last approver: 1 合伙人, 2 代理商.
            current.addProperty("sj_level", num(partner(r.backend, num(steps.get(steps.size() - 1).getAsJsonObject(), "partner_id")), "level_id"));
            current.add("status", status);
        } else {
            msg.addProperty("progress", 0);
            msg.addProperty("member_id", num(me, "member_id"));
            msg.addProperty("nickname", "");
            msg.addProperty("note", str(m, "note"));
            msg.addProperty("current", 0);
            msg.addProperty("partner_id", num(me, "partner_id"));
        }
        JsonObject d = new JsonObject();
        d.add("msg", msg);
        d.add("current", current == null ? JsonNull.INSTANCE : current);
        return Backend.ok("data", d);
    }

    /** Conn.MY_AUDIT: the user's decision (1 agree, 2 refuse) on the upgrade request of message id. */
    static JsonObject myAudit(Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) return Backend.fail(NOT_LOGGED_IN);
        String status = r.param("status");
        if (!status.equals("1") && !status.equals("2")) return Backend.fail("审核状态错误");
        JsonObject me = partnerOf(r.backend, user);
        JsonObject m = me == null ? null : message(r.backend, me, r.intParam("id", -1));
        JsonObject app = m == null ? null : application(r.backend, num(m, "application_id"));
        if (app == null) return Backend.fail("申请不存在");
        JsonArray steps = app.getAsJsonArray("steps");
        int mine = -1;
        for (int i = 0; i < steps.size(); i++) {
            if (num(steps.get(i).getAsJsonObject(), "partner_id") == num(me, "partner_id")) mine = i;
        }
        if (mine < 0) return Backend.fail("您无权审核该申请");
        if (!mayDecide(steps, mine, me)) return Backend.fail("该申请现在不能由您审核");
        JsonObject step = steps.get(mine).getAsJsonObject();
        step.addProperty("status", status);
        step.addProperty("info", r.param("info"));
        if (status.equals("2")) {
            app.addProperty("status", "2");
        } else if (mine == steps.size() - 1) {
            // Agreed by every approver: the merchant becomes a promoter, with a code for inviting merchants.
            app.addProperty("status", "1");
            JsonObject applicant = partner(r.backend, num(app, "partner_id"));
            applicant.addProperty("level_id", "3");
            codes(applicant, num(applicant, "partner_id"));
        }
        JsonObject out = Backend.ok();
        out.addProperty("message", status.equals("1") ? "已同意该申请" : "已拒绝该申请");
        out.addProperty("data", "审核成功");
        return out;
    }

    /** Conn.POST_AUDIT: a merchant asks to be upgraded; its promoter and the promoter's superior decide. */
    static JsonObject postAudit(Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) return failWithData(NOT_LOGGED_IN);
        JsonObject me = partnerOf(r.backend, user);
        if (me == null || !"4".equals(str(me, "level_id"))) return failWithData("只有商家可以申请升级");
        for (JsonElement e : r.backend.arr("upgrade_applications")) {
            JsonObject a = e.getAsJsonObject();
            if (num(a, "partner_id") == num(me, "partner_id") && "0".equals(str(a, "status"))) {
                return failWithData("您的升级申请正在审核中");
            }
        }
        JsonObject first = partner(r.backend, num(me, "superior"));
        JsonObject second = first == null ? null : partner(r.backend, num(first, "superior"));
        if (second == null) return failWithData("没有可以审核的上级");
        int id = nextId(r.backend.arr("upgrade_applications"), "id");
        JsonObject app = new JsonObject();
        app.addProperty("id", id);
        app.addProperty("partner_id", num(me, "partner_id"));
        app.addProperty("note", r.param("note").trim());
        app.addProperty("status", "0");
        app.addProperty("create_time", now());
        JsonArray steps = new JsonArray();
        for (JsonObject approver : new JsonObject[]{first, second}) {
            JsonObject step = new JsonObject();
            step.addProperty("partner_id", num(approver, "partner_id"));
            step.addProperty("status", "0");
            steps.add(step);
            JsonObject m = new JsonObject();
            m.addProperty("id", nextId(r.backend.arr("partner_messages"), "id"));
            m.addProperty("partner_id", num(approver, "partner_id"));
            m.addProperty("info", "商家升级申请");
            m.addProperty("note", "");
            m.addProperty("create_time", now());
            m.addProperty("is_read", 0);
            m.addProperty("application_id", id);
            r.backend.arr("partner_messages").add(m);
        }
        app.add("steps", steps);
        r.backend.arr("upgrade_applications").add(app);
        JsonObject out = Backend.ok();
        out.addProperty("message", "提交成功");
        out.addProperty("data", "升级申请已提交，请等待上级审核");
        return out;
    }

    /** Conn.GET_INTEGRAL: whom the user's points requests go to: the superior (type_id its id) or the platform (0). */
    static JsonObject getIntegral(Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) return Backend.fail(NOT_LOGGED_IN);
        JsonObject me = partnerOf(r.backend, user);
        if (me == null) return Backend.ok("data", JsonNull.INSTANCE);
        JsonObject sup = partner(r.backend, num(me, "superior"));
        JsonObject d = new JsonObject();
        if (sup != null) {
            JsonObject s = person(r.backend, sup);
            d.addProperty("title", str(s, "nickname"));
            d.addProperty("level_id", str(sup, "level_id"));
            d.addProperty("img", str(s, "avatar"));
            d.addProperty("type_id", num(sup, "partner_id"));
        } else {
            d.addProperty("title", "向平台申请积分");
            d.addProperty("level_id", "");
            d.addProperty("img", "");
            d.addProperty("type_id", 0);
        }
        return Backend.ok("data", d);
    }

    /** Conn.POST_INTEGRAL: a points request (whole points above 0) to the user's superior (type_id). */
    static JsonObject postIntegral(Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) return Backend.fail(NOT_LOGGED_IN);
        JsonObject me = partnerOf(r.backend, user);
        if (me == null) return Backend.fail(NOT_PARTNER);
        int integral = r.intParam("integral", 0);
        if (integral <= 0) return Backend.fail("请输入正确的积分");
        if (r.intParam("type_id", -1) != num(me, "superior")) return Backend.fail("申请对象错误");
        JsonObject a = new JsonObject();
        a.addProperty("integral_id", nextId(r.backend.arr("integral_applications"), "integral_id"));
        a.addProperty("partner_id", num(me, "partner_id"));
        a.addProperty("to", num(me, "superior"));
        a.addProperty("integral", integral);
        a.addProperty("status", 0);
        a.addProperty("create_time", now());
        r.backend.arr("integral_applications").add(a);
        JsonObject out = Backend.ok();
        out.addProperty("message", "申请已提交");
        return out;
    }

    /** Conn.APPLY_INTEGRAL: the points requests sent to the user, waiting (status 0) or agreed (1). */
    static JsonObject applyIntegral(Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) return Backend.fail(NOT_LOGGED_IN);
        int status = r.intParam("status", -1);
        if (status != 0 && status != 1) return Backend.fail("状态错误");
        JsonObject me = partnerOf(r.backend, user);
        if (me == null) return Backend.fail(NOT_PARTNER);
        JsonArray data = new JsonArray();
        for (JsonElement e : r.backend.arr("integral_applications")) {
            JsonObject a = e.getAsJsonObject();
            if (num(a, "to") != num(me, "partner_id") || num(a, "status") != status) continue;
            JsonObject from = partner(r.backend, num(a, "partner_id"));
            JsonObject p = person(r.backend, from);
            JsonObject d = new JsonObject();
            d.addProperty("level_id", num(from, "level_id"));
            d.addProperty("integral_id", num(a, "integral_id"));
            d.addProperty("nickname", str(p, "nickname"));
            d.addProperty("avatar", str(p, "avatar"));
            d.addProperty("integral", String.valueOf(num(a, "integral")));
            data.add(d);
        }
        return Backend.ok("data", data);
    }

    /** Conn.AUDIT_INTEGRAL: agrees (status 1) to a waiting request: the points move from the user to the applicant. */
    static JsonObject auditIntegral(Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) return Backend.fail(NOT_LOGGED_IN);
        if (!"1".equals(r.param("status"))) return Backend.fail("审核状态错误");
        JsonObject me = partnerOf(r.backend, user);
        if (me == null) return Backend.fail(NOT_PARTNER);
        JsonObject app = null;
        for (JsonElement e : r.backend.arr("integral_applications")) {
            JsonObject a = e.getAsJsonObject();
            if (num(a, "integral_id") == r.intParam("integral_id", -1)) app = a;
        }
        if (app == null || num(app, "to") != num(me, "partner_id") || num(app, "status") != 0) {
            return Backend.fail("申请不存在或已处理");
        }
        int integral = num(app, "integral");
        if (num(me, "integral") < integral) return Backend.fail("您的积分不足");
        JsonObject from = partner(r.backend, num(app, "partner_id"));
        me.addProperty("integral", num(me, "integral") - integral);
        from.addProperty("integral", num(from, "integral") + integral);
        app.addProperty("status", 1);
        JsonObject out = Backend.ok();
        out.addProperty("message", "审批成功");
        return out;
    }

    /** Conn.WEB_LOGO: the brand image shown with shared links. */
    static JsonObject brandImage(Backend.Request r) {
        JsonObject result = new JsonObject();
        result.addProperty("brand_image", str(r.backend.obj("brand"), "image"));
        return Backend.ok("result", result);
    }

    /** Conn.INVITATION_COURTESY: the invite-reward page: banner, the user's friends and rewards, the rules. */
    static JsonObject packet(Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) return Backend.fail(NOT_LOGGED_IN);
        JsonObject page = r.backend.obj("invite_packet");
        JsonArray friends = new JsonArray();
        long cents = 0;
        for (JsonElement e : page.getAsJsonArray("friends")) {
            JsonObject f = e.getAsJsonObject();
            if (!str(f, "inviter").equals(str(user, "member_id"))) continue;
            JsonObject d = f.deepCopy();
            d.remove("inviter");
            friends.add(d);
            cents += Math.round(Double.parseDouble(str(f, "reward")) * 100);
        }
        JsonObject result = new JsonObject();
        result.addProperty("image", str(page, "image"));
        result.addProperty("invite_num", friends.size());
        result.addProperty("reward", String.format("%d.%02d", cents / 100, cents % 100));
        result.add("friends", friends);
        result.addProperty("rule", str(page, "rule"));
        return Backend.ok("result", result);
    }

    // ---- helpers

    /** Step i may be decided by me: it is mine, still open, and every step before it was agreed. */
    static boolean mayDecide(JsonArray steps, int i, JsonObject me) {
        JsonObject step = steps.get(i).getAsJsonObject();
        if (num(step, "partner_id") != num(me, "partner_id") || !"0".equals(str(step, "status"))) return false;
        for (int j = 0; j < i; j++) {
            if (!"1".equals(str(steps.get(j).getAsJsonObject(), "status"))) return false;
        }
        return true;
    }

    /** A failure that also carries its text in data (the upgrade screen shows data). */
    static JsonObject failWithData(String text) {
        JsonObject out = Backend.fail(text);
        out.addProperty("data", text);
        return out;
    }

    /** The invite codes of a partner's level: agents and partners both, promoters one for merchants. */
    static void codes(JsonObject p, int id) {
        String level = str(p, "level_id");
        boolean upper = level.equals("1") || level.equals("2");
        p.addProperty("Invite_code_1", upper ? String.format("DL%04d", id) : "");
        p.addProperty("Invite_code_2", upper ? String.format("TG%04d", id) : level.equals("3") ? String.format("SJ%04d", id) : "");
    }

    static JsonObject partnerOf(Backend b, JsonObject user) {
        for (JsonElement e : b.arr("partners")) {
            JsonObject p = e.getAsJsonObject();
            if (str(p, "member_id").equals(str(user, "member_id"))) return p;
        }
        return null;
    }

    static JsonObject partner(Backend b, int id) {
        for (JsonElement e : b.arr("partners")) {
            JsonObject p = e.getAsJsonObject();
            if (num(p, "partner_id") == id) return p;
        }
        return null;
    }

    static java.util.List<JsonObject> below(Backend b, JsonObject p) {
        java.util.List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonElement e : b.arr("partners")) {
            JsonObject c = e.getAsJsonObject();
            if (num(c, "superior") == num(p, "partner_id")) out.add(c);
        }
        return out;
    }

    static JsonObject message(Backend b, JsonObject me, int id) {
        for (JsonElement e : b.arr("partner_messages")) {
            JsonObject m = e.getAsJsonObject();
            if (num(m, "id") == id && num(m, "partner_id") == num(me, "partner_id")) return m;
        }
        return null;
    }

    static JsonObject application(Backend b, int id) {
        for (JsonElement e : b.arr("upgrade_applications")) {
            JsonObject a = e.getAsJsonObject();
            if (num(a, "id") == id) return a;
        }
        return null;
    }

    /** A partner as the lists show it: its user's name, avatar and phone (or its own, for members who are no app user). */
    static JsonObject person(Backend b, JsonObject p) {
        JsonObject src = p;
        for (JsonElement e : b.arr("users")) {
            if (str(e.getAsJsonObject(), "member_id").equals(str(p, "member_id"))) src = e.getAsJsonObject();
        }
        JsonObject d = new JsonObject();
        d.addProperty("member_id", num(p, "member_id"));
        d.addProperty("partner_id", num(p, "partner_id"));
        d.addProperty("nickname", str(src, "nickname"));
        d.addProperty("avatar", str(src, "avatar"));
        d.addProperty("phone", str(src, "phone"));
        d.addProperty("integral", String.valueOf(num(p, "integral")));
        return d;
    }

    static int nextId(JsonArray items, String key) {
        int max = 0;
        for (JsonElement e : items) max = Math.max(max, num(e.getAsJsonObject(), key));
        return max + 1;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static int num(JsonObject o, String key) {
        try {
            return Integer.parseInt(str(o, key).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
