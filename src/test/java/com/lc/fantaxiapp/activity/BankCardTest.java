/*
 * Robolectric tests of the bank card list, add and detail screens, all checked against the
 * backend's bank_cards array. A Catcher subscriber collects what the screens post on EventBus, and
 * it is unregistered after each test. The list screen either opens a card's details or, when
 * started as a picker with isCash true, posts the tapped card and closes. It loads cards a page of
 * ten at a time, and it reloads when a BankCardEvent arrives. The add and detail screens store or
 * delete a card, announce it with a BankCardEvent and finish.
 */
package com.lc.fantaxiapp.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.entity.BankCardItem;
import com.lc.fantaxiapp.eventbus.BankCardEvent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class BankCardTest extends WalletTestCase {

    /** Catches what the screens post on EventBus. */
    public static class Catcher {
        /**
         * Events are kept in posting order, and the tests read the first one.
         */
        public final List<Object> events = new ArrayList<>();

        @Subscribe
        public void onCard(BankCardItem item) {
            events.add(item);
        }

        @Subscribe
        public void onCardEvent(BankCardEvent event) {
            events.add(event);
        }
    }

    private final Catcher catcher = new Catcher();

    /**
     * Only some tests register the catcher, so the check keeps the others from unregistering a
     * subscriber that was never added.
     */
    @After
    public void unregister() {
        if (EventBus.getDefault().isRegistered(catcher)) EventBus.getDefault().unregister(catcher);
    }

    /**
     * Measures with spec 0 (unspecified mode) and lays out a tall area, so the rows exist as
     * children for getChildAt.
     */
    private static RecyclerView list(BankCardActivity a) {
        RecyclerView list = a.findViewById(R.id.bank_recyclerView);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);
        return list;
    }

    /**
     * Waits for any item at all. An empty list also counts, since its empty view is the adapter's
     * one item.
     */
    private BankCardActivity startCards(boolean isCash) {
        BankCardActivity a = start(BankCardActivity.class, new Intent(RuntimeEnvironment.getApplication(), BankCardActivity.class).putExtra("isCash", isCash));
        waitFor(() -> list(a).getAdapter().getItemCount() > 0);
        return a;
    }

    /**
     * Each added card gets id 100+i and a number built from a fixed prefix plus 1000+i, e.g. i=0
     * gives 621700000000001000.
     */
    private void addCards(String user, int n) {
        for (int i = 0; i < n; i++) {
            JsonObject card = new JsonObject();
            card.addProperty("card_id", String.valueOf(100 + i));
            card.addProperty("user", user);
            card.addProperty("card_bank_name", "建设银行");
            card.addProperty("card_number", "62170000000000" + (1000 + i));
            card.addProperty("card_bank_owner", "小红");
            backend.arr("bank_cards").add(card);
        }
    }

    @Test
    public void listsCardsAndTapOpensDetails() {
        signIn(1);
        BankCardActivity a = startCards(false);
        RecyclerView list = list(a);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("**** **** **** 5678", ((TextView) list.getChildAt(0).findViewById(R.id.item_bank_number)).getText().toString());
        // User 1 has two cards, which fit in one page, so there is nothing more to load.
        assertFalse(((SmartRefreshLayout) a.findViewById(R.id.bank_smartRefreshLayout)).autoLoadMore());

        // Outside picker mode, tapping a card opens its details with the card as a serializable
        // extra, and the list stays open.
        list.getChildAt(1).performClick();
        BankCardItem item = (BankCardItem) nextStarted(a, BankCardDetailsActivity.class).getSerializableExtra("card_item");
        assertEquals("招商银行", item.card_bank_name);
        assertFalse(a.isFinishing());
    }

    @Test
    public void asPickerTappedCardIsPostedAndScreenCloses() {
        signIn(1);
        EventBus.getDefault().register(catcher);
        // In picker mode, the tapped card itself is posted and the list finishes.
        BankCardActivity a = startCards(true);
        list(a).getChildAt(0).performClick();
        assertEquals("1", ((BankCardItem) catcher.events.get(0)).card_id);
        assertTrue(a.isFinishing());
    }

    @Test
    public void noCardsShowsEmptyView() {
        signIn(2);
        BankCardActivity a = startCards(false);
        TextView empty = list(a).getChildAt(0).findViewById(R.id.empty_data_tv);
        assertEquals("暂无银行卡", empty.getText().toString());
    }

    @Test
    public void loadsMoreOnlyWhileMorePagesExist() {
        signIn(2);
        // Twelve cards give a first page of ten. A true result from autoLoadMore comes with
        // loading the next page, and after all 12 are shown no further load is offered.
        addCards("2", 12);
        BankCardActivity a = startCards(false);
        SmartRefreshLayout refresh = a.findViewById(R.id.bank_smartRefreshLayout);
        assertEquals(10, list(a).getAdapter().getItemCount());
        assertTrue(refresh.autoLoadMore());
        waitFor(() -> list(a).getAdapter().getItemCount() == 12);
        assertFalse(refresh.autoLoadMore());
    }

    @Test
    public void addOpensAddScreenAndCardEventReloads() {
        signIn(2);
        // One card is listed, then two more are added behind the screen. Posting a BankCardEvent
        // makes the list fetch again and show all 3.
        addCards("2", 1);
        BankCardActivity a = startCards(false);
        a.findViewById(R.id.add_band_tv).performClick();
        nextStarted(a, AddBankCardActivity.class);

        addCards("2", 2);
        EventBus.getDefault().post(new BankCardEvent());
        waitFor(() -> list(a).getAdapter().getItemCount() == 3);
    }

    /**
     * Starts a fresh add screen for each attempt, fills the three fields and submits without
     * waiting, so callers wait for the toast or finish they expect.
     */
    private AddBankCardActivity fillAdd(String owner, String bank, String number) {
        AddBankCardActivity a = start(AddBankCardActivity.class);
        ((EditText) a.findViewById(R.id.add_bank_owner)).setText(owner);
        ((EditText) a.findViewById(R.id.add_bank_name)).setText(bank);
        ((EditText) a.findViewById(R.id.add_bank_number)).setText(number);
        a.findViewById(R.id.add_bank_submit).performClick();
        return a;
    }

    @Test
    public void addedCardIsStoredAnnouncedAndScreenCloses() {
        signIn(2);
        EventBus.getDefault().register(catcher);
        // The number is typed with spaces and stored without them as element 2, after the two
        // cards the backend starts with. The posted event carries the same digits.
        AddBankCardActivity a = fillAdd("小红", "农业银行", "6228 4800 1234 5678");
        waitFor(a::isFinishing);
        assertEquals("6228480012345678", backend.arr("bank_cards").get(2).getAsJsonObject().get("card_number").getAsString());
        assertEquals("6228480012345678", ((BankCardEvent) catcher.events.get(0)).cardNumber);
    }

    @Test
    public void addRejectsBadOrRepeatedNumber() {
        signIn(1);
        // Each case waits for its own toast text, because only the latest toast is kept: a short
        // number, a number user 1 already has, and an empty owner.
        AddBankCardActivity a = fillAdd("小明", "农业银行", "12345");
        waitFor(() -> "银行卡号格式不正确".equals(ShadowToast.getTextOfLatestToast()));
        AddBankCardActivity b = fillAdd("小明", "工商银行", "6222020200112345678");
        waitFor(() -> "该银行卡已添加".equals(ShadowToast.getTextOfLatestToast()));
        AddBankCardActivity c = fillAdd("", "工商银行", "6222020200112349999");
        waitFor(() -> "请填写持卡人和开户银行".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(a.isFinishing() || b.isFinishing() || c.isFinishing());
        // None of the refused attempts stored a card.
        assertEquals(2, backend.arr("bank_cards").size());
    }

    @Test
    public void detailsShowCardAndRemoveIt() {
        signIn(1);
        EventBus.getDefault().register(catcher);
        // Builds the card the list would pass, with both the full and the masked number, so the
        // screen shows the masked one.
        BankCardItem item = new BankCardItem();
        item.card_id = "2";
        item.card_bank_name = "招商银行";
        item.card_number = "6225880212344321";
        item.card_number_enc = "**** **** **** 4321";
        BankCardDetailsActivity a = start(BankCardDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BankCardDetailsActivity.class).putExtra("card_item", item));
        assertEquals("**** **** **** 4321", ((TextView) a.findViewById(R.id.bank_details_number)).getText().toString());

        // Removing deletes one of the two stored cards and announces the full number.
        a.findViewById(R.id.bank_details_remove).performClick();
        waitFor(a::isFinishing);
        assertEquals(1, backend.arr("bank_cards").size());
        assertEquals("6225880212344321", ((BankCardEvent) catcher.events.get(0)).cardNumber);
    }
}
