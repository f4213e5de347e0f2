/*
 * Robolectric tests of the goods poster screen, the share poster and QR dialogs, the success
 * dialog, and the quantity stepper used on order confirmation. Posters are built from intent
 * extras or constructor arguments, and each test then checks the text, visibility and QR drawables
 * that come out. Dialog subclasses replace their share hooks so that no real sharing runs. The
 * stepper test records its callback calls in order and compares them as one string.
 */
package com.lc.fantaxiapp.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lc.fantaxiapp.AppTestCase;
import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.dialog.CollageEwmDialog;
import com.lc.fantaxiapp.dialog.CollageImageSuccessDialog;
import com.lc.fantaxiapp.dialog.GoodSharePosterDialog;
import com.lc.fantaxiapp.view.ConfirmOrderCalculateView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PosterTest extends AppTestCase {

    /**
     * Runs any tasks still posted on the main looper once each test ends.
     */
    @After
    public void idleMainLooper() {
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /**
     * Every poster gets the same goods extras; only good_type and message change, and message
     * carries the sales figure, plus the group size after a dash for type 2.
     */
    private static PosterActivity poster(String type, String message) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PosterActivity.class)
                .putExtra("imagePath", "http://img.shop.example/goods/4.jpg").putExtra("name", "轻便运动鞋")
                .putExtra("price", "199.00").putExtra("good_type", type).putExtra("message", message)
                .putExtra("file", "https://m.shop.example/GoodDetail?goods_id=4");
        return Robolectric.buildActivity(PosterActivity.class, intent).setup().get();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void posterShowsEachGoodTypesLook() {
        // Type 0 is the plain look: "已售" sales, a QR image, and the rush badge hidden.
        PosterActivity normal = poster("0", "45");
        assertEquals("轻便运动鞋", text(normal, R.id.poster_good_title));
        assertEquals("¥199.00", text(normal, R.id.poster_good_price));
        assertEquals("已售45件", text(normal, R.id.poster_good_sales));
        assertNotNull(((ImageView) normal.findViewById(R.id.poster_good_qr)).getDrawable());
        assertEquals(View.GONE, normal.findViewById(R.id.poster_good_xsqg).getVisibility());

        // Type 1 switches the sales word to "已抢" and shows the rush badge.
        PosterActivity rush = poster("1", "80");
        assertEquals("已抢80件", text(rush, R.id.poster_good_sales));
        assertEquals(View.VISIBLE, rush.findViewById(R.id.poster_good_xsqg).getVisibility());

        // For type 2, message "45-3" splits into 45 sold ("已拼45件") and a group of 3, shown in the
        // first child of the group badge.
        PosterActivity group = poster("2", "45-3");
        assertEquals("已拼45件", text(group, R.id.poster_good_sales));
        RelativeLayout size = group.findViewById(R.id.poster_good_group);
        assertEquals(View.VISIBLE, size.getVisibility());
        assertEquals("3人拼", ((TextView) size.getChildAt(0)).getText().toString());

        // Type 3 keeps the "已售" wording, shows the bargain badge and hides the group badge.
        PosterActivity cut = poster("3", "12");
        assertEquals("已售12件", text(cut, R.id.poster_good_sales));
        assertEquals(View.VISIBLE, cut.findViewById(R.id.poster_good_kj).getVisibility());
        assertEquals(View.GONE, cut.findViewById(R.id.poster_good_group).getVisibility());
    }

    /** Saving the poster reads the window as a picture (native graphics: checked with the launcher). */
    @Test
    public void sharePosterShowsTheGoodsAndSavedPromptHandsSharingOn() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        final List<String> shared = new ArrayList<>();
        // coShare is overridden with an empty body, so the share path does nothing during the
        // test.
        GoodSharePosterDialog poster = new GoodSharePosterDialog(host, "http://img.shop.example/goods/1.jpg", "纯棉短袖T恤", "59.00", "https://m.shop.example/GoodDetail?goods_id=1") {
            @Override
            public void coShare() {
            }
        };
        assertEquals("¥59.00", ((TextView) poster.findViewById(R.id.good_share_price)).getText().toString());
        assertEquals("纯棉短袖T恤", ((TextView) poster.findViewById(R.id.good_share_title)).getText().toString());
        assertNotNull(((ImageView) poster.findViewById(R.id.good_share_qr)).getDrawable());
        // where the picture can't be written, the poster stays and says so
        File pictures = android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        new File(pictures, "ishop").createNewFile();
        poster.show();
        NewShopActivityTest.click(poster.findViewById(R.id.good_share_bg));
        assertEquals("图片保存失败", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // A failed save leaves the poster on screen and shows the failure toast.
        assertTrue(poster.isShowing());

        // complete() records whether the dialog was still showing when it ran.
        Dialog success = new CollageImageSuccessDialog(host) {
            @Override
            public void complete() {
                shared.add(isShowing() ? "while showing" : "after");
            }
        };
        success.show();
        success.findViewById(R.id.collage_success_dialog_wxhy).performClick();
        // "[while showing]" shows that complete() runs before the dialog closes, and the next
        // assert shows it does close afterwards.
        assertEquals("[while showing]", shared.toString());
        assertTrue(!success.isShowing());
    }

    @Test
    public void qrDialogCaptionByType() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Caption index is type - 1: type 1 is group buying, type 2 bargaining, type 3 details.
        String[] captions = {"用手机微信扫一扫二维码, 参与拼团", "用手机微信扫一扫二维码, 为我砍价", "用手机微信扫一扫二维码, 查看详情"};
        for (int type = 1; type <= 3; type++) {
            CollageEwmDialog dialog = new CollageEwmDialog(host, "https://m.shop.example/GroupDetail?id=7", String.valueOf(type));
            assertEquals(captions[type - 1], ((TextView) dialog.findViewById(R.id.collage_ewm_tv)).getText().toString());
            assertNotNull(((ImageView) dialog.findViewById(R.id.collage_ewm)).getDrawable());
        }
    }

    @Test
    public void confirmOrderStepperReportsAndTakesTypedNumbers() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The stepper is inflated on its own with an empty attribute set, outside any layout.
        ConfirmOrderCalculateView view = new ConfirmOrderCalculateView(host, Robolectric.buildAttributeSet().build());
        final List<String> calls = new ArrayList<>();
        view.setOnCalculateCallBack(new ConfirmOrderCalculateView.OnCalculateCallBack() {
            public void setNum(int num) { calls.add("set" + num); }
            public void addNum(int num) { calls.add("add" + num); }
            public void delNum(int num) { calls.add("del" + num); }
        });
        view.setNumber("2");
        view.findViewById(R.id.calculate_add).performClick();
        view.findViewById(R.id.calculate_minus).performClick();
        assertEquals("2", view.getNumber());
        view.findViewById(R.id.calculate_number).performClick();
        Dialog number = ShadowDialog.getLatestDialog();
        ((TextView) number.findViewById(R.id.number_input)).setText("5");
        number.findViewById(R.id.number_affirm).performClick();
        assertEquals("5", view.getNumber());
        // Plus and minus from 2 report add2 then del2 and end back at "2"; typing 5 into the
        // number dialog reports set5.
        assertEquals("[add2, del2, set5]", calls.toString());

        // With a non-numeric number, the plus click adds no callback, so the list stays at 3
        // entries.
        view.setNumber("x");
        view.findViewById(R.id.calculate_add).performClick();
        assertEquals(3, calls.size());

        // a second stepper keeps its own callback
        new ConfirmOrderCalculateView(host, Robolectric.buildAttributeSet().build()).setOnCalculateCallBack(new ConfirmOrderCalculateView.OnCalculateCallBack() {
            public void setNum(int num) { calls.add("other"); }
            public void addNum(int num) { calls.add("other"); }
            public void delNum(int num) { calls.add("other"); }
        });
        // The second stepper's "other" callback must not fire here; index 3 holds the first
        // stepper's add2.
        view.setNumber("2");
        view.findViewById(R.id.calculate_add).performClick();
        assertEquals("add2", calls.get(3));
    }
}
