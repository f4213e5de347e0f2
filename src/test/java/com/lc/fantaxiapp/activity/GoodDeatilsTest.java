/*
 * Drives the goods detail screen against the test backend. A goods page is opened the same way the
 * app opens it, after the token is stored. Each test then taps buttons and reads the views, the
 * dialogs that open, the toasts, and the rows that changed in the backend. The tests cover
 * collecting, the attribute dialog and cart rules, group buying, returning to the cart tab,
 * comment filtering, sharing and the picture viewer. Goods ids select fixture goods of different
 * kinds: 1 is an ordinary goods, 4 a group-buy goods, 6 is off the shelf and 99 does not exist.
 */
package com.lc.fantaxiapp.activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lc.fantaxiapp.AppTestCase;
import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.dialog.CollageCollageBuyDialog;
import com.lc.fantaxiapp.dialog.GoodAttributeDialog;
import com.lc.fantaxiapp.dialog.GoodSharePosterDialog;
import com.lc.fantaxiapp.recycler.item.AdvertItem;
import com.lc.fantaxiapp.view.flowlayout.MyFlowLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GoodDeatilsTest extends AppTestCase {

    /**
     * The backend treats this token as member "1", which is why cartOf("1", ...) finds the rows
     * added while it is stored.
     */
    static final String TOKEN1 = "token-13800000001";

    /** Runs what the last taps left queued (butterknife re-enables clicks there, for every later test too). */
    @After
    public void idleMainLooper() {
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The intent of GoodDeatilsActivity.StartActivity, as a screen of the app calls it. */
    static Intent startIntent(String goodsId) {
        // A plain host activity makes the real StartActivity call, so the goods screen is built
        // from exactly the extras the app would send.
        android.app.Activity host = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        GoodDeatilsActivity.StartActivity(host, goodsId);
        return shadowOf(host).getNextStartedActivity();
    }

    private GoodDeatilsActivity open(String goodsId, String token) {
        // The token is written straight into preferences under "token". An empty string stands for
        // a guest.
        prefs().edit().putString("token", token).commit();
        final GoodDeatilsActivity activity = Robolectric.buildActivity(GoodDeatilsActivity.class, startIntent(goodsId)).setup().get();
        // The screen is usable only after info has loaded and the title view exists. Until then,
        // info is null.
        waitFor(() -> activity.info != null && activity.findViewById(R.id.good_info_title) != null);
        return activity;
    }

    static String text(Object holder, int id) {
        // Dialog and Activity both offer findViewById, so one helper serves both. Any other holder
        // type fails the cast.
        View v = holder instanceof Dialog ? ((Dialog) holder).findViewById(id) : ((android.app.Activity) holder).findViewById(id);
        return ((TextView) v).getText().toString();
    }

    private static Dialog dialog(Class<?> type) {
        // A dialog opens after asynchronous work. The helper waits until the latest dialog is of
        // the requested type and showing, so an older dialog of another type is never returned.
        waitFor(() -> type.isInstance(ShadowDialog.getLatestDialog()) && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    private int cartOf(String member, String goods) {
        // Scans the backend cart rows and returns the number on the first row that matches both
        // member and goods. When no row matches it returns 0, so 0 also means "not in the cart".
        for (JsonElement e : backend.arr("cart")) {
            JsonObject l = e.getAsJsonObject();
            // The ids are compared as strings, so rows match whether the backend stored them as
            // JSON numbers or as strings.
            if (l.get("member_id").getAsString().equals(member) && l.get("goods_id").getAsString().equals(goods)) {
                return l.get("number").getAsInt();
            }
        }
        return 0;
    }

    @Test
    public void detailShowsTheGoodsAndCollects() {
        GoodDeatilsActivity a = open("1", TOKEN1);
        assertEquals("纯棉短袖T恤", text(a, R.id.good_info_title));
        assertEquals("¥59.00", text(a, R.id.good_info_price));
        assertEquals("选择 颜色 尺码", text(a, R.id.good_info_attr));
        assertEquals("1/3", text(a, R.id.good_info_page));
        final android.support.v7.widget.RecyclerView rec = a.findViewById(R.id.good_details_rec);
        waitFor(() -> rec.getAdapter().getItemCount() == 11);
        // The 详情 tab loads the goods' detail page, as GoodsInfoWebFragment's "str" argument names it.
        android.webkit.WebView web = a.findViewById(R.id.wv_detail);
        assertEquals("https://api.shop.example/v2.0/html/goods_view?goods_id=1&type=1", shadowOf(web).getLastLoadedUrl());
        assertEquals(View.VISIBLE, a.findViewById(R.id.new_goodcar_addcar).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.collage_wantp).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.normal_good_upper).getVisibility());

        // The collect rows are counted before the toggle, so the test can check +1 after the first
        // tap and the original count after the second.
        final int collected = backend.arr("goods_collect").size();
        a.findViewById(R.id.normal_good_detail_collection).performClick();
        waitFor(() -> a.info.collect);
        assertEquals(collected + 1, backend.arr("goods_collect").size());
        // The label is the second child of the collection button group. After collecting it reads
        // "已收藏".
        assertEquals("已收藏", ((TextView) ((ViewGroup) a.findViewById(R.id.normal_good_detail_collection)).getChildAt(1)).getText().toString());
        // Runs the queued re-enable of clicks. Without it, the second tap on the same button would
        // be dropped.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        a.findViewById(R.id.normal_good_detail_collection).performClick();
        waitFor(() -> !a.info.collect);
        assertEquals(collected, backend.arr("goods_collect").size());
    }

    @Test
    public void attributeDialogPicksPriceAndAddsToCart() {
        final GoodDeatilsActivity a = open("1", TOKEN1);
        // The add-to-cart button opens the dialog in cart mode: confirm is shown, buy is hidden,
        // and 红色 M is preselected with stock 10.
        a.findViewById(R.id.new_goodcar_addcar).performClick();
        final Dialog d = dialog(GoodAttributeDialog.class);
        waitFor(() -> text(d, R.id.good_attribute_kucun).equals("库存10件"));
        assertEquals("已选：红色 M", text(d, R.id.good_attribute_attribute));
        assertEquals(View.VISIBLE, d.findViewById(R.id.good_attribute_confirm).getVisibility());
        assertEquals(View.GONE, d.findViewById(R.id.good_attribute_buy).getVisibility());

        ((MyFlowLayout) d.findViewById(R.id.attribute_values)).getChildAt(1).performClick();
        waitFor(() -> text(d, R.id.good_attribute_price).equals("¥69.00"));
        assertEquals("库存5件", text(d, R.id.good_attribute_kucun));
        // Two taps on plus raise the count from 1 to 3. That count is within the stock of 5, so
        // confirm adds a cart row with number 3.
        d.findViewById(R.id.calculate_add).performClick();
        d.findViewById(R.id.calculate_add).performClick();
        assertEquals("3", text(d, R.id.calculate_number));
        d.findViewById(R.id.good_attribute_confirm).performClick();
        waitFor(() -> cartOf("1", "1") == 3);
        assertFalse(d.isShowing());
        // The cart badge is the second child of the anim group. It updates after the backend
        // answers, hence the wait.
        waitFor(() -> "3".equals(((TextView) ((ViewGroup) a.findViewById(R.id.normal_good_detail_anim)).getChildAt(1)).getText().toString()));
        assertEquals("加入购物车成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cartRulesStockLoginAndShelf() {
        // A sold-out choice (红色 L) is stopped in the dialog; the number stays within the stock.
        GoodDeatilsActivity a = open("1", TOKEN1);
        a.findViewById(R.id.new_goodcar_addcar).performClick();
        final Dialog d = dialog(GoodAttributeDialog.class);
        ViewGroup lists = d.findViewById(R.id.good_attribute_list_view);
        // The dialog holds two attribute rows. Their views are read only after both exist.
        waitFor(() -> lists.getChildCount() == 2);
        ((MyFlowLayout) lists.getChildAt(1).findViewById(R.id.attribute_values)).getChildAt(1).performClick();
        waitFor(() -> text(d, R.id.good_attribute_kucun).equals("库存0件"));
        d.findViewById(R.id.good_attribute_confirm).performClick();
        assertEquals("库存不足", ShadowToast.getTextOfLatestToast());
        // A stock of 0 is refused inside the dialog: the toast shows and the dialog stays open,
        // with nothing sent to the cart.
        assertTrue(d.isShowing());
        d.dismiss();

        // Without a token the backend refuses the cart.
        final GoodDeatilsActivity guest = open("2", "");
        guest.findViewById(R.id.new_goodcar_addcar).performClick();
        Dialog g = dialog(GoodAttributeDialog.class);
        assertEquals("库存50件", text(g, R.id.good_attribute_kucun));
        g.findViewById(R.id.good_attribute_confirm).performClick();
        // This toast comes from the backend's answer, not from the dialog, so the test waits for
        // it.
        waitFor(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));

        // Off the shelf: the label shows and the backend refuses the cart.
        GoodDeatilsActivity off = open("6", TOKEN1);
        // The off-shelf label appears only for goods 6. Goods 1 kept it GONE in the first test.
        assertEquals(View.VISIBLE, off.findViewById(R.id.normal_good_upper).getVisibility());
        off.findViewById(R.id.new_goodcar_addcar).performClick();
        dialog(GoodAttributeDialog.class).findViewById(R.id.good_attribute_confirm).performClick();
        waitFor(() -> "商品已下架".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, cartOf("1", "6"));

        // An unknown goods says so.
        Robolectric.buildActivity(GoodDeatilsActivity.class, startIntent("99")).setup();
        waitFor(() -> "商品不存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void groupBuyDialogShowsGroupPriceAndSize() {
        GoodDeatilsActivity a = open("4", TOKEN1);
        // A group-buy goods swaps the add-to-cart button for the group and single-buy buttons.
        assertEquals(View.VISIBLE, a.findViewById(R.id.collage_wantp).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.collage_singlebuy).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.new_goodcar_addcar).getVisibility());
        assertEquals("¥199.00", text(a, R.id.good_info_price));
        a.findViewById(R.id.collage_wantp).performClick();
        final Dialog d = dialog(CollageCollageBuyDialog.class);
        assertEquals("¥199.00", text(d, R.id.collage_collage_price));
        // The group size is the first child of the ren group.
        assertEquals("3人团", ((TextView) ((ViewGroup) d.findViewById(R.id.collage_collage_ren)).getChildAt(0)).getText().toString());
        waitFor(() -> text(d, R.id.collage_collage_kucun).equals("库存4件"));
        d.findViewById(R.id.collage_collage_confirm).performClick();
        assertFalse(d.isShowing());
        Intent confirm = shadowOf(a).getNextStartedActivity();
        assertEquals(ConfirmOrderActivity.class.getName(), confirm.getComponent().getClassName());
        // The three extras are joined so that one assertion checks goods 4, attribute 401 and a
        // number of 1.
        assertEquals("4 401 1", confirm.getStringExtra("goods_id") + " " + confirm.getStringExtra("goods_attr") + " " + confirm.getIntExtra("number", 0));
    }

    @Test
    public void cartIconBringsBackTheMainScreenAtItsCartTab() {
        org.robolectric.android.controller.ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        main.pause().stop(); // under the goods page
        GoodDeatilsActivity a = open("2", TOKEN1);
        a.findViewById(R.id.good_new_details_car).performClick();
        Intent back = shadowOf(a).getNextStartedActivity();
        // The flags must be exactly CLEAR_TOP and SINGLE_TOP. With SINGLE_TOP, the MainActivity
        // that is already running receives the intent through onNewIntent, which the next line
        // replays.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, back.getFlags());
        main.restart().start().newIntent(back).resume();
        // The cart tab's fragment is tagged "tab3", so its visibility proves that tab is shown.
        assertTrue(main.get().getSupportFragmentManager().findFragmentByTag("tab3").isVisible());
    }

    @Test
    public void commentTagsFilterTheComments() {
        final GoodDeatilsActivity a = open("1", TOKEN1);
        final MyFlowLayout tags = a.findViewById(R.id.comment_tags);
        // Five tags load. The first is "全部(3)" and lists all 3 comments.
        waitFor(() -> tags.getChildCount() == 5);
        assertEquals("全部(3)", ((TextView) tags.getChildAt(0)).getText().toString());
        final ViewGroup list = a.findViewById(R.id.comment_list);
        waitFor(() -> list.getChildCount() == 3);
        // The fifth tag narrows the list to one comment.
        tags.getChildAt(4).performClick();
        waitFor(() -> list.getChildCount() == 1);
        assertEquals("发错颜色了", ((TextView) list.getChildAt(0).findViewById(R.id.comment_content)).getText().toString());
    }

    @Test
    public void shareOffersPosterAndPosterPage() {
        GoodDeatilsActivity a = open("4", TOKEN1);
        a.findViewById(R.id.good_details_other).performClick();
        Dialog share = ShadowDialog.getLatestDialog();
        GridView grid = share.findViewById(R.id.share_grid);
        // The share dialog offers 4 entries. Position 3 starts the poster page and position 2
        // opens the poster dialog.
        assertEquals(4, grid.getAdapter().getCount());
        grid.performItemClick(null, 3, 3);
        Intent poster = shadowOf(a).getNextStartedActivity();
        assertEquals(PosterActivity.class.getName(), poster.getComponent().getClassName());
        assertEquals("2", poster.getStringExtra("good_type"));
        // The price extra is the plain number "199.00", without the "¥" the screen shows.
        assertEquals("199.00", poster.getStringExtra("price"));
        assertEquals("45-3", poster.getStringExtra("message"));

        a.findViewById(R.id.good_details_other).performClick();
        ((GridView) ShadowDialog.getLatestDialog().findViewById(R.id.share_grid)).performItemClick(null, 2, 2);
        dialog(GoodSharePosterDialog.class);
    }

    @Test
    public void pictureTapOpensThePicturesWithoutTheVideoPage() {
        GoodDeatilsActivity a = open("1", TOKEN1);
        android.support.v4.view.ViewPager banner = a.findViewById(R.id.good_info_banner);
        // The banner moves to its second page, and the looper runs so that the page's view is
        // created before it is tapped.
        banner.setCurrentItem(1);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        View page = banner.getChildAt(1).findViewById(R.id.vp_iv);
        page.performClick();
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals(MedioPhoneActivity.class.getName(), intent.getComponent().getClassName());
        // The intent carries all three banner entries. Yet the tapped second banner page opens at
        // position 0, and the viewer counts "1/2", so the video entry is left out of the pictures.
        assertEquals(0, intent.getIntExtra("position", -1));
        AdvertItem advert = (AdvertItem) intent.getSerializableExtra("shop_goods");
        assertEquals(3, advert.list.size());

        MedioPhoneActivity photos = Robolectric.buildActivity(MedioPhoneActivity.class, intent).setup().get();
        assertEquals("1/2", text(photos, R.id.medio_page));
    }
}
