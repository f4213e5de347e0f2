/*
 * Checks that the four banner holder kinds start the right screen when their image is tapped. Each
 * tap creates a page, binds a `ThemeBean` built by `banner`, clicks the page's first image and
 * reads the intent the host activity started. Three holder kinds share one rule by `type`, and
 * `Banner3ViewHolder` is checked on its own.
 */
package com.lc.fantaxiapp.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.lc.fantaxiapp.AppTestCase;
import com.lc.fantaxiapp.activity.GoodDeatilsActivity;
import com.lc.fantaxiapp.activity.MyLuckDrawActivity;
import com.lc.fantaxiapp.activity.NewShopActivity;
import com.lc.fantaxiapp.activity.WebActivity;
import com.lc.fantaxiapp.recycler.item.ThemeBean;
import com.lc.fantaxiapp.view.homebanner.MYViewHolder;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BannerHoldersTest extends AppTestCase {

    @After
    public void settle() {
        // Runs whatever the taps left queued on the main looper, so nothing spills into the next
        // test.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static ThemeBean banner(String type, String content) {
        ThemeBean bean = new ThemeBean();
        // The image URL is built from `content`, so each bean gets its own picture.
        bean.file = "http://img.shop.example/adv/" + content + ".jpg";
        bean.type = type;
        bean.title = "活动";
        bean.content = content;
        bean.adv_id = "5";
        return bean;
    }

    /** Taps the page of the banner bound to the bean and gives the screen it started. */
    private static Intent tap(Activity activity, MYViewHolder<ThemeBean> holder, ThemeBean bean) {
        // The page must exist before `onBind`, which fills it and sets the click listener.
        View page = holder.createView(activity);
        holder.onBind(activity, 0, bean);
        ImageView image = firstImage(page);
        image.performClick();
        // Gives null when the tap started nothing, which the type "7" case expects.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static ImageView firstImage(View v) {
        if (v instanceof ImageView) return (ImageView) v;
        // When the page is a container rather than the image itself, its first child is taken to
        // be the image.
        return (ImageView) ((android.view.ViewGroup) v).getChildAt(0);
    }

    @Test
    public void aTapOpensTheWebPageGoodsOrShopByType() {
        Activity activity = Robolectric.buildActivity(MyLuckDrawActivity.class).setup().get();
        // All three holders are run through the same four cases, and each tap uses up its started
        // intent.
        List<MYViewHolder<ThemeBean>> holders = Arrays.asList(new BannerViewHolder(), new BannerViewHolder0(), new Banner2ViewHolder());
        for (MYViewHolder<ThemeBean> holder : holders) {
            // Type "0" treats `content` as a page address, type "1" as a goods id ("3") and type
            // "2" as a shop id ("1"). The shop id goes out as "integral_order_id", and an unknown
            // type "7" starts nothing.
            Intent web = tap(activity, holder, banner("0", "http://app.example/activity.html"));
            assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
            Intent goods = tap(activity, holder, banner("1", "3"));
            assertEquals(GoodDeatilsActivity.class.getName(), goods.getComponent().getClassName());
            Intent shop = tap(activity, holder, banner("2", "1"));
            assertEquals(NewShopActivity.class.getName(), shop.getComponent().getClassName());
            assertEquals("1", shop.getStringExtra("integral_order_id"));
            assertNull(tap(activity, holder, banner("7", "1")));
        }
        // the third kind always opens the advert's goods
        Intent goods = tap(activity, new Banner3ViewHolder(), banner("0", "http://app.example/activity.html"));
        assertEquals(GoodDeatilsActivity.class.getName(), goods.getComponent().getClassName());
    }
}
