// The backend stand-in for the app's server https://api.shop.example/v2.0/: the wallet part (bank cards, payment
// code, messages, earnings and withdrawals).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Iterator;

/** Endpoints of the wallet part, on data.bank_cards, data.messages, data.earnings and data.withdrawals. */
public class WalletApi {

    private static final SecureRandom RANDOM = new SecureRandom();
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    public static void register(Backend b) {
        // Seed earnings are dated relative to today ("days_ago"), so the seven-day chart and today's totals show.
        for (JsonElement e : b.arr("earnings")) {
            JsonObject o = e.getAsJsonObject();
            if (!o.has("time") && o.has("days_ago")) {
                o.addProperty("time", LocalDate.now().minusDays(o.get("days_ago").getAsInt()).atTime(10, 30).format(TIME));
            }
        }
        b.on("card/index", WalletApi::cardIndex);
        b.on("card/create", WalletApi::cardCreate);
        b.on("card/destroy", WalletApi::cardDestroy);
        b.on("my/payment_code", WalletApi::paymentCode);
        b.on("message/index", WalletApi::messageIndex);
        b.on("distribution_withdrawal/index", WalletApi::distributionHome);
        b.on("distribution_my/earnings_details", WalletApi::earningsDetails);
        b.on("distribution_withdrawal/to_apply", WalletApi::withdraw);
    }

    private static final String LOGIN = "请先登录";

    private static String id(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static JsonArray mine(Backend b, String section, JsonObject user) {
        JsonArray out = new JsonArray();
        for (JsonElement e : b.arr(section)) {
            if (id(e.getAsJsonObject(), "user").equals(id(user, "id"))) out.add(e);
        }
        return out;
    }

    /** Conn.BANK_CARD_INDEX: the user's cards, paged, each with its number hidden but the last four digits. */
    static JsonObject cardIndex(Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) return Backend.fail(LOGIN);
        JsonArray cards = new JsonArray();
        for (JsonElement e : mine(r.backend, "bank_cards", user)) {
            JsonObject card = e.getAsJsonObject().deepCopy();
            String number = id(card, "card_number");
            card.addProperty("card_number_enc", "**** **** **** " + number.substring(Math.max(0, number.length() - 4)));
            card.remove("user");
            cards.add(card);
        }
        return Backend.ok("result", Backend.page(cards, r));
    }

    /** Conn.BANK_CARD_CREATE: adds a card (owner, bank, a number of 12 to 19 digits, not added before). */
    static JsonObject cardCreate(Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) return Backend.fail(LOGIN);
        String owner = r.param("card_bank_owner").trim(), bank = r.param("card_bank_name").trim(), number = r.param("card_number").trim();
        if (owner.isEmpty() || bank.isEmpty()) return Backend.fail("请填写持卡人和开户银行");
        if (!number.matches("\\d{12,19}")) return Backend.fail("银行卡号格式不正确");
        int max = 0;
        for (JsonElement e : r.backend.arr("bank_cards")) {
            JsonObject card = e.getAsJsonObject();
            max = Math.max(max, Integer.parseInt(id(card, "card_id")));
            if (id(card, "user").equals(id(user, "id")) && id(card, "card_number").equals(number)) return Backend.fail("该银行卡已添加");
        }
        JsonObject card = new JsonObject();
        card.addProperty("card_id", String.valueOf(max + 1));
        card.addProperty("user", id(user, "id"));
        card.addProperty("card_bank_name", bank);
        card.addProperty("card_number", number);
        card.addProperty("card_bank_owner", owner);
        card.addProperty("card_remark", "");
        r.backend.arr("bank_cards").add(card);
        JsonObject ok = Backend.ok();
        ok.addProperty("message", "添加成功");
        return ok;
    }

    /** Conn.BANK_CARD_DESTROY: removes one of the user's cards. */
    static JsonObject cardDestroy(Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) return Backend.fail(LOGIN);
        for (Iterator<JsonElement> it = r.backend.arr("bank_cards").iterator(); it.hasNext(); ) {
            JsonObject card = it.next().getAsJsonObject();
            if (id(card, "card_id").equals(r.param("card_id")) && id(card, "user").equals(id(user, "id"))) {
                it.remove();
                JsonObject ok = Backend.ok();
                ok.addProperty("message", "已解除绑定");
                return ok;
            }
        }
        return Backend.fail("银行卡不存在");
    }

    /** Conn.MY_MEMBER_WEB: a new payment code for the user on each call; the last one is kept as the valid one. */
    static JsonObject paymentCode(Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) return Backend.fail(LOGIN);
        StringBuilder number = new StringBuilder("66");
        while (number.length() < 18) number.append(RANDOM.nextInt(10));
        user.addProperty("payment_code", number.toString());
        JsonObject result = new JsonObject();
        result.addProperty("number", number.toString());
        return Backend.ok("result", result);
    }

    /** Conn.MESSAGE_LIST: the user's messages of type "0" notice, "1" logistics or "2" discount, paged. */
    static JsonObject messageIndex(Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) return Backend.fail(LOGIN);
        String type = r.param("type");
        if (!type.matches("[012]")) return Backend.fail("消息类型错误");
        JsonArray list = new JsonArray();
        for (JsonElement e : mine(r.backend, "messages", user)) {
            if (id(e.getAsJsonObject(), "type").equals(type)) list.add(e);
        }
        return Backend.ok("result", Backend.page(list, r));
    }

    /** Whether the request's field key holds the user's own uid. */
    private static boolean own(Backend.Request r, JsonObject user, String key) {
        return r.param(key).equals(id(user, "uid"));
    }

    private static BigDecimal money(JsonObject o, String key) {
        try {
            return new BigDecimal(id(o, key));
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    private static String text(BigDecimal v) {
        return v.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    private static LocalDate day(JsonObject earning) {
        return LocalDate.parse(id(earning, "time").substring(0, 10));
    }

    /** Settled earnings less what was withdrawn. */
    private static BigDecimal withdrawable(Backend b, JsonObject user) {
        BigDecimal v = BigDecimal.ZERO;
        for (JsonElement e : mine(b, "earnings", user)) {
            if (e.getAsJsonObject().get("settled").getAsBoolean()) v = v.add(money(e.getAsJsonObject(), "amount"));
        }
        for (JsonElement e : mine(b, "withdrawals", user)) v = v.subtract(money(e.getAsJsonObject(), "money"));
        return v;
    }

    /** Conn.DISTRIBUTION_HOME_INDEX: the totals of the user's (mid) earnings and the last seven days, oldest first. */
    static JsonObject distributionHome(Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) return Backend.fail(LOGIN);
        if (!own(r, user, "mid")) return Backend.fail("无权查看该用户的收益");
        LocalDate today = LocalDate.now();
        BigDecimal settled = BigDecimal.ZERO, waiting = BigDecimal.ZERO, todaySettled = BigDecimal.ZERO, todayWaiting = BigDecimal.ZERO;
        BigDecimal[] days = new BigDecimal[7];
        java.util.Arrays.fill(days, BigDecimal.ZERO);
        for (JsonElement e : mine(r.backend, "earnings", user)) {
            JsonObject o = e.getAsJsonObject();
            BigDecimal amount = money(o, "amount");
            boolean isSettled = o.get("settled").getAsBoolean();
            boolean isToday = day(o).equals(today);
            if (isSettled) settled = settled.add(amount);
            else waiting = waiting.add(amount);
            if (isToday && isSettled) todaySettled = todaySettled.add(amount);
            if (isToday && !isSettled) todayWaiting = todayWaiting.add(amount);
            long ago = today.toEpochDay() - day(o).toEpochDay();
            if (ago >= 0 && ago < 7) days[6 - (int) ago] = days[6 - (int) ago].add(amount);
        }
        JsonObject result = new JsonObject();
        result.addProperty("close_pro", text(withdrawable(r.backend, user)));
        result.addProperty("usable_money", text(money(user, "usable_money")));
        result.addProperty("total_close_brokerage", text(settled));
        result.addProperty("wait_pro", text(waiting));
        result.addProperty("today_close_pro", text(todaySettled));
        result.addProperty("today_wait_pro", text(todayWaiting));
        JsonArray list = new JsonArray();
        for (BigDecimal d : days) list.add(text(d));
        result.add("list", list);
        return Backend.ok("result", result);
    }

    /**
     * Conn.DISTRIBUTION_FANSEARNINGS_DETAILS: the user's (id) earnings records, status "0" all days or "1" today,
     * order "2" settled or "1" not settled, newest first, paged, with the sum of them all.
     */
    static JsonObject earningsDetails(Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) return Backend.fail(LOGIN);
        if (!own(r, user, "id")) return Backend.fail("无权查看该用户的收益");
        String status = r.param("status"), order = r.param("order");
        if (!status.matches("[01]") || !order.matches("[12]")) return Backend.fail("参数错误");
        JsonArray list = new JsonArray();
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonElement e : mine(r.backend, "earnings", user)) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("settled").getAsBoolean() != order.equals("2")) continue;
            if (status.equals("1") && !day(o).equals(LocalDate.now())) continue;
            list.add(o);
            sum = sum.add(money(o, "amount"));
        }
        JsonArray sorted = new JsonArray();
        for (int i = list.size() - 1; i >= 0; i--) sorted.add(list.get(i));
        JsonObject result = Backend.page(sorted, r);
        result.addProperty("sum", text(sum));
        return Backend.ok("result", result);
    }

    /** Conn.DISTRIBUTION_APPLY: withdraws money (more than 0, at most the settled earnings left) to one of the user's cards. */
    static JsonObject withdraw(Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) return Backend.fail(LOGIN);
        if (!own(r, user, "id")) return Backend.fail("无权提现");
        boolean cardOk = false;
        for (JsonElement e : mine(r.backend, "bank_cards", user)) {
            cardOk |= id(e.getAsJsonObject(), "card_id").equals(r.param("card_id"));
        }
        if (!cardOk) return Backend.fail("请选择银行卡");
        BigDecimal amount;
        try {
            amount = new BigDecimal(r.param("money").trim());
        } catch (NumberFormatException e) {
            return Backend.fail("请输入正确的提现金额");
        }
        if (amount.signum() <= 0 || amount.scale() > 2) return Backend.fail("请输入正确的提现金额");
        if (amount.compareTo(withdrawable(r.backend, user)) > 0) return Backend.fail("可提现收益不足");
        JsonObject w = new JsonObject();
        w.addProperty("user", id(user, "id"));
        w.addProperty("card_id", r.param("card_id"));
        w.addProperty("money", text(amount));
        w.addProperty("time", LocalDateTime.now().format(TIME));
        r.backend.arr("withdrawals").add(w);
        JsonObject ok = Backend.ok();
        ok.addProperty("message", "提现申请已提交");
        return ok;
    }
}
