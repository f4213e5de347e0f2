/*
 * Shows one goods in three tabs (info, comments, web detail) with a bottom bar whose buttons
 * depend on the goods' kind. load() fetches GoodDetailsPost into info, picks the visible buy
 * buttons and hands info to the info tab. Every click that needs the goods passes through
 * onClick's default branch, which drops clicks until info is loaded, then goes to onGoodClick.
 * Attribute dialogs lead either to addCar or to buy, and buy opens ConfirmOrderActivity with an
 * order_type code. The cart badge is the second child of mNormalGoodDetailAnim, set on open and
 * after each add.
 */
package com.lc.fantaxiapp.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.lc.fantaxiapp.BaseApplication;
import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.adapter.ShareAdapter;
import com.lc.fantaxiapp.conn.AddCarPost;
import com.lc.fantaxiapp.conn.CarNumberPost;
import com.lc.fantaxiapp.conn.CollectGoodPost;
import com.lc.fantaxiapp.conn.Conn;
import com.lc.fantaxiapp.conn.GoodDetailsNoCollectPost;
import com.lc.fantaxiapp.conn.GoodDetailsPost;
import com.lc.fantaxiapp.dialog.BaseDialog;
import com.lc.fantaxiapp.dialog.CollageCollageBuyDialog;
import com.lc.fantaxiapp.dialog.GoodAttributeDialog;
import com.lc.fantaxiapp.dialog.GoodSharePosterDialog;
import com.lc.fantaxiapp.entity.GoodItem;
import com.lc.fantaxiapp.entity.ShareItem;
import com.lc.fantaxiapp.eventbus.MainItem;
import com.lc.fantaxiapp.fragment.GoodCommentFragment;
import com.lc.fantaxiapp.fragment.GoodsInfoFragment;
import com.lc.fantaxiapp.fragment.GoodsInfoWebFragment;
import com.lc.fantaxiapp.utils.TextUtil;
import com.lc.fantaxiapp.view.AsyActivityView;
import com.lc.fantaxiapp.view.NoScrollViewPager;
import com.lc.fantaxiapp.view.indicator.MagicIndicator;
import com.zcx.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;

/**
 * 商品详情: the goods (GoodsInfoFragment), its comments and its detail page in three tabs; under them the
 * service, collect and cart buttons and the buttons of the goods' kind (normal, rush, group, bargain).
 * Start: StartActivity(context, goods_id).
 */
public class GoodDeatilsActivity extends BaseActivity {

    LinearLayout mNormalGoodDetailBack;
    View high8;
    RelativeLayout rlBg;
    MagicIndicator mNormalGoodDetailTabs;
    TextView mTvTitle;
    TextView upper;
    RelativeLayout mNormalGoodDetailAnim;
    ImageView mGoodNewDetailsCar;
    ImageView mGoodDetailsOther;
    LinearLayout mNormalGoodDetailKefu;
    LinearLayout mNormalGoodDetailShop;
    LinearLayout mNormalGoodDetailCollection;
    LinearLayout singlebuy;
    LinearLayout collageBuy;
    LinearLayout cutNow;
    TextView mNewGoodcarBuynow;
    TextView mNewGoodcarAddcar;
    TextView mNewGooddetailsBuynow;
    NoScrollViewPager mNormalGoodDetailContent;
    AsyActivityView root;

    /**
     * Read from the goods_id extra; used for every request and link on this page.
     */
    public String goodsId;
    /**
     * Null until load() succeeds, and replaced on each later load; public so other code can read
     * the loaded goods.
     */
    public GoodDetailsPost.Info info;
    private GoodsInfoFragment infoFragment;

    public static void StartActivity(Context context, String goods_id) {
        context.startActivity(new Intent(context, GoodDeatilsActivity.class).putExtra("goods_id", goods_id));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_good_deatils);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        goodsId = getIntent().getStringExtra("goods_id");
        infoFragment = new GoodsInfoFragment();
        // The page order must match the tab titles given at setViewPager: 商品, 评价, 详情.
        final Fragment[] pages = {infoFragment, GoodCommentFragment.newInstance(goodsId), webFragment(goodsId, 1)};
        // A limit of 2 keeps all three pages alive, so switching tabs does not rebuild them.
        mNormalGoodDetailContent.setOffscreenPageLimit(2);
        mNormalGoodDetailContent.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return pages[position];
            }

            @Override
            public int getCount() {
                return pages.length;
            }
        });
        mNormalGoodDetailTabs.setViewPager(mNormalGoodDetailContent, "商品", "评价", "详情");
        load();
        // Fills the cart count badge when the page opens.
        CarNumberPost.loadInto((TextView) mNormalGoodDetailAnim.getChildAt(1));
    }

    /** The detail page of a goods: type 1 图文详情, 2 规格参数. */
    public static GoodsInfoWebFragment webFragment(String goodsId, int type) {
        GoodsInfoWebFragment fragment = new GoodsInfoWebFragment();
        Bundle bundle = new Bundle();
        // For example, goodsId "88" with type 1 appends "goods_id=88&type=1" to GOODS_DETAIL_WEB.
        bundle.putString("str", Conn.GOODS_DETAIL_WEB + "goods_id=" + goodsId + "&type=" + type);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void load() {
        GoodDetailsPost post = new GoodDetailsPost(new AsyCallBack<GoodDetailsPost.Info>() {
            @Override
            public void onSuccess(String toast, int what, GoodDetailsPost.Info result) throws Exception {
                info = result;
                GoodItem good = info.good;
                // The 下架 notice shows for any states value other than "1".
                upper.setVisibility("1".equals(good.states) ? View.GONE : View.VISIBLE);
                boolean limit = "1".equals(good.is_limit), group = "1".equals(good.is_group), cut = "1".equals(good.is_bargain);
                // A goods with none of the three flags counts as normal. For example, is_group "1"
                // shows singlebuy and collageBuy and hides add-to-cart and buy-now. If several
                // flags are "1", the button groups of each kind show together.
                boolean normal = !limit && !group && !cut;
                mNewGoodcarAddcar.setVisibility(normal ? View.VISIBLE : View.GONE);
                mNewGoodcarBuynow.setVisibility(normal ? View.VISIBLE : View.GONE);
                mNewGooddetailsBuynow.setVisibility(limit ? View.VISIBLE : View.GONE);
                singlebuy.setVisibility(group || cut ? View.VISIBLE : View.GONE);
                collageBuy.setVisibility(group ? View.VISIBLE : View.GONE);
                cutNow.setVisibility(cut ? View.VISIBLE : View.GONE);
                showCollect();
                infoFragment.show(info);
            }

            @Override
            public void onFail(String toast, int what) throws Exception {
                Toast.makeText(context, toast, Toast.LENGTH_SHORT).show();
            }
        });
        post.goods_id = goodsId;
        post.execute();
    }

    private void showCollect() {
        // Child 0 of the collect button is its icon and child 1 is its label.
        ImageView icon = (ImageView) mNormalGoodDetailCollection.getChildAt(0);
        icon.setImageResource(info.collect ? R.mipmap.good_collect_yes : R.mipmap.good_collect_no);
        ((TextView) mNormalGoodDetailCollection.getChildAt(1)).setText(info.collect ? "已收藏" : "收藏");
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.normal_good_detail_back:
                finish();
                break;
            case R.id.tv_title:
                mNormalGoodDetailContent.setCurrentItem(0);
                break;
            case R.id.normal_good_detail_anim:
            case R.id.good_new_details_car:
                // CLEAR_TOP with SINGLE_TOP returns to the existing MainActivity; the MainItem(3)
                // event then selects its cart tab.
                startActivity(new Intent(context, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
                EventBus.getDefault().post(new MainItem(3));
                break;
            case R.id.normal_good_detail_kefu:
                // The service button dials the platform number from preferences; with none stored,
                // only a toast is shown.
                if (TextUtil.isNull(BaseApplication.BasePreferences.readContact())) {
                    Toast.makeText(context, "暂无平台电话", Toast.LENGTH_SHORT).show();
                } else {
                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + BaseApplication.BasePreferences.readContact())));
                }
                break;
            default:
                // Until load() succeeds there is no goods, so the other buttons do nothing.
                if (info == null) {
                    return;
                }
                onGoodClick(view);
        }
    }

    /** The buttons that need the goods. */
    private void onGoodClick(View view) {
        switch (view.getId()) {
            case R.id.good_details_other:
                share();
                break;
            case R.id.normal_good_detail_shop:
                // The shop's home, store id as "integral_order_id" as the banners pass it.
                startActivity(new Intent(context, NewShopActivity.class).putExtra("integral_order_id", info.good.store_id));
                break;
            case R.id.normal_good_detail_collection:
                collect();
                break;
            case R.id.new_goodcar_addcar:
                openAttribute(GoodAttributeDialog.TYPE_ADD_CAR);
                break;
            case R.id.new_goodcar_buynow:
            case R.id.collage_singlebuy:
                openAttribute(GoodAttributeDialog.TYPE_BUY);
                break;
            case R.id.new_gooddetails_buynow:
                openAttribute(GoodAttributeDialog.TYPE_RUSH);
                break;
            case R.id.cut_cutnow:
                openAttribute(GoodAttributeDialog.TYPE_CUT);
                break;
            case R.id.collage_wantp:
                new CollageCollageBuyDialog(context, info.good) {
                    @Override
                    public void onAffirm(String goodsAttr, String attrText, int number) {
                        // Group buying passes order_type "2".
                        buy(goodsAttr, number, "2");
                    }
                }.show();
                break;
        }
    }

    /** The attribute dialog of the given type (GoodAttributeDialog.TYPE_...). */
    public void openAttribute(final int type) {
        if (info == null) return;
        new GoodAttributeDialog(context, info.good, type) {
            @Override
            public void onAffirm(boolean addCar, String goodsAttr, String attrText, int number) {
                if (addCar) {
                    addCar(goodsAttr, number);
                } else {
                    // Rush maps to "1" and bargain to "3". Any other type, such as TYPE_BUY, gives
                    // an empty order_type.
                    buy(goodsAttr, number, type == TYPE_RUSH ? "1" : type == TYPE_CUT ? "3" : "");
                }
            }
        }.show();
    }

    private void addCar(String goodsAttr, int number) {
        AddCarPost post = new AddCarPost(new AsyCallBack<Integer>() {
            @Override
            public void onSuccess(String toast, int what, Integer carNumber) throws Exception {
                Toast.makeText(context, toast, Toast.LENGTH_SHORT).show();
                // The reply's cart count updates the same badge that loadInto filled.
                CarNumberPost.show((TextView) mNormalGoodDetailAnim.getChildAt(1), carNumber);
            }

            @Override
            public void onFail(String toast, int what) throws Exception {
                Toast.makeText(context, toast, Toast.LENGTH_SHORT).show();
            }
        });
        post.goods_id = goodsId;
        post.goods_attr = goodsAttr;
        post.number = number;
        post.execute();
    }

    /**
     * Buy now (and group buy): the confirm-order page of the goods with its attributes, number and kind of purchase
     * (order_type as the poster's good_type: 1 rush, 2 group, 3 bargain, empty for a plain buy), after a login if needed.
     */
    private void buy(final String goodsAttr, final int number, final String orderType) {
        LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
            @Override
            public void login(String token) {
                startActivity(new Intent(context, ConfirmOrderActivity.class).putExtra("goods_id", goodsId).putExtra("goods_attr", goodsAttr).putExtra("number", number).putExtra("order_type", orderType));
            }
        }, 200);
    }

    private void collect() {
        AsyCallBack<String> back = new AsyCallBack<String>() {
            @Override
            public void onSuccess(String toast, int what, String message) throws Exception {
                // On success the flag is flipped locally and the button is redrawn, with no reload
                // of the goods.
                info.collect = !info.collect;
                showCollect();
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFail(String toast, int what) throws Exception {
                Toast.makeText(context, toast, Toast.LENGTH_SHORT).show();
            }
        };
        // The current state picks the request: collected goods are uncollected, and the rest are
        // collected.
        if (info.collect) {
            GoodDetailsNoCollectPost post = new GoodDetailsNoCollectPost(back);
            post.goods_id = goodsId;
            post.execute();
        } else {
            CollectGoodPost post = new CollectGoodPost(back);
            post.goods_id = goodsId;
            post.execute();
        }
    }

    /** The share panel: send the goods' link, or make its poster. */
    private void share() {
        final BaseDialog dialog = new BaseDialog(context);
        dialog.setContentView(R.layout.dialog_share);
        GridView grid = dialog.findViewById(R.id.share_grid);
        final ShareAdapter adapter = new ShareAdapter(context, false);
        grid.setAdapter(adapter);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                dialog.dismiss();
                GoodItem good = info.good;
                String url = Conn.GOOD_SHARE + goodsId;
                String name = adapter.getItem(position).name;
                if (ShareItem.POSTER.equals(name)) {
                    // The poster dialog's own share action falls back to the same text-link share.
                    new GoodSharePosterDialog(context, good.thumb_img, good.title, good.shop_price, url) {
                        @Override
                        public void coShare() {
                            sendLink();
                        }
                    }.show();
                } else if (ShareItem.POSTER_PAGE.equals(name)) {
                    // Price and good_type follow the same precedence: limit, then group, then
                    // bargain, then shop price with type "0". For a group goods, message is sales
                    // and group size joined by "-", for example "35-3".
                    startActivity(new Intent(context, PosterActivity.class)
                            .putExtra("imagePath", good.thumb_img)
                            .putExtra("name", good.title)
                            .putExtra("price", "1".equals(good.is_limit) ? good.limit_price : "1".equals(good.is_group) ? good.group_price : "1".equals(good.is_bargain) ? good.cut_price : good.shop_price)
                            .putExtra("good_type", "1".equals(good.is_limit) ? "1" : "1".equals(good.is_group) ? "2" : "1".equals(good.is_bargain) ? "3" : "0")
                            .putExtra("message", "1".equals(good.is_group) ? good.sales_volume + "-" + good.group_num : good.sales_volume)
                            .putExtra("file", url));
                } else {
                    // Every other share item sends the plain link.
                    sendLink();
                }
            }
        });
        dialog.show();
    }

    /** Hands the goods' link to the apps that share text. */
    private void sendLink() {
        // The shared text is the title, a space, then GOOD_SHARE followed by the goods id.
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, info.good.title + " " + Conn.GOOD_SHARE + goodsId);
        startActivity(Intent.createChooser(send, "分享"));
    }
}
