/*
 * Handles an application to refund an order line, or to return the goods and get a refund. On
 * create it loads the line's goods, price and freight, which fill the header and set the highest
 * amount that can be asked back. The user picks a reason, toggles whether the goods arrived, types
 * an amount and explanation and may add photos. Commit checks these inputs, builds the matching
 * request, and uploads the photos one at a time before sending it. On success it posts OrderItem
 * and closes.
 */
package com.lc.fantaxiapp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.conn.RefundAndReturnPost;
import com.lc.fantaxiapp.conn.RefundDetailsGet;
import com.lc.fantaxiapp.conn.RefundMoneyPost;
import com.lc.fantaxiapp.conn.UploadPicPost;
import com.lc.fantaxiapp.entity.Info;
import com.lc.fantaxiapp.entity.RefundDetailInfo;
import com.lc.fantaxiapp.eventbus.OrderItem;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.util.UtilToast;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * The refund (type "1") or return-and-refund (type "2") application for an order line (extra order_goods_id):
 * the reason, the goods' state, the amount (at most what was paid for the line), an explanation; a sent
 * application reloads the order pages (OrderItem). Up to three photos, picked from the album, are uploaded
 * on commit and sent with it (images).
 */
public class RefundActivity extends BaseActivity {

    ImageView mRefundGoodiv;
    TextView mRefundGoodtitle;
    TextView mRefundGoodattr;
    TextView mRefundGoodprice;
    EditText mRefundTkyy;
    TextView ren;
    EditText mRefundTkmoney;
    TextView mRefundYf;
    RecyclerView recyclerView;
    TextView mTitleName;
    TextView mRefundYyzt;
    TextView mRefundWsdh;
    TextView mcommit;
    RelativeLayout tkwl;

    /**
     * The choices of the reason dialog; the chosen text itself is what is sent as the reason.
     */
    private static final String[] REASONS = {"不想要了", "商品与描述不符", "质量问题", "发错货", "其他"};
    /**
     * Request code of the album picker, matched in onActivityResult.
     */
    private static final int ALBUM = 1;
    private static final int MAX_PHOTOS = 3;

    private String orderGoodsId;
    /**
     * Always "1" or "2": any type extra other than "2" is treated as "1".
     */
    private String type;
    /**
     * Stays empty until a reason is picked, and commit refuses to send while it is empty.
     */
    private String reason = "";
    /**
     * Starts false (未收到货); each tap on its row flips it, and it is sent as goods_state "2" when
     * true, "1" when false.
     */
    private boolean received;
    /** What was paid for the line: the most that can be asked back. */
    private String maxPrice;
    /** The picked photos (copied to the cache), then shown with an "add" cell while there is room. */
    private final List<File> photos = new ArrayList<>();
    /**
     * Server paths of photos already uploaded, in the same order as photos; its size is the index
     * of the next photo to upload.
     */
    private final List<String> paths = new ArrayList<>();

    /**
     * Lists the photos as images, then one "add" cell while fewer than MAX_PHOTOS are picked.
     */
    private final RecyclerView.Adapter<RecyclerView.ViewHolder> photoAdapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        @Override
        public int getItemCount() {
            // 0 photos gives 1 cell (add only); 2 photos give 3 cells with add last; 3 photos give
            // min(4, 3) = 3 cells, all images, so the add cell and thus further picking disappear.
            return Math.min(photos.size() + 1, MAX_PHOTOS);
        }

        @Override
        public int getItemViewType(int position) {
            // Positions below the photo count are images (type 0); the single position after them
            // is the add cell (type 1).
            return position < photos.size() ? 0 : 1;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View cell = viewType == 0 ? new ImageView(context) : new TextView(context);
            if (viewType == 1) {
                TextView add = (TextView) cell;
                add.setText("添加图片");
                add.setGravity(Gravity.CENTER);
                add.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), ALBUM);
                    }
                });
            }
            // Each cell is 80dp square, converted to pixels by the screen density, with margins of
            // an eighth of that on all sides but the right.
            int size = (int) (80 * getResources().getDisplayMetrics().density);
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(size, size);
            params.setMargins(size / 8, size / 8, 0, size / 8);
            cell.setLayoutParams(params);
            return new RecyclerView.ViewHolder(cell) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The add cell needs no binding, as its text and click listener are set when it is
            // created.
            if (holder.itemView instanceof ImageView) {
                GlideLoader.getInstance().get(photos.get(position).getPath(), (ImageView) holder.itemView, R.mipmap.good_default);
            }
        }
    };

    private final RefundDetailsGet goodsGet = new RefundDetailsGet(new AsyCallBack<RefundDetailInfo>() {
        @Override
        public void onSuccess(String toast, int what, RefundDetailInfo info) throws Exception {
            RefundDetailInfo.BottomItem goods = info.bottomItem;
            GlideLoader.getInstance().get(goods.file, mRefundGoodiv, R.mipmap.good_default);
            mRefundGoodtitle.setText(goods.title);
            mRefundGoodattr.setText(goods.attr);
            mRefundGoodprice.setText("¥" + goods.price);
            // Kept as the price string so commit can compare the typed amount with it exactly
            // through BigDecimal.
            maxPrice = goods.price;
            ren.setText("最多可退¥" + maxPrice);
            mRefundYf.setText("含运费¥" + info.freight);
        }

        @Override
        public void onFail(String toast, int what) throws Exception {
            UtilToast.show(toast);
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refund);
        ButterKnife.bind(this);
        orderGoodsId = getIntent().getStringExtra("order_goods_id");
        // Normalises the type so that every later check only has to test for "2".
        type = "2".equals(getIntent().getStringExtra("type")) ? "2" : "1";
        setTitleName("2".equals(type) ? "申请退货退款" : "申请退款");
        // The tkwl row is shown only for a return-and-refund application.
        tkwl.setVisibility("2".equals(type) ? View.VISIBLE : View.GONE);
        goodsGet.order_goods_id = orderGoodsId;
        goodsGet.execute();
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(photoAdapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores a cancelled pick or a result with no content Uri.
        if (requestCode == ALBUM && resultCode == RESULT_OK && data != null && data.getData() != null) {
            try {
                // The picked image is copied to a local file before it is kept; if the copy fails,
                // nothing is added and a toast is shown.
                photos.add(UploadPicPost.copy(this, data.getData()));
                photoAdapter.notifyDataSetChanged();
            } catch (Exception e) {
                UtilToast.show("图片读取失败");
            }
        }
    }

    /** Uploads the photos not yet uploaded, one by one, then sends the application with their paths. */
    private void upload(final RefundMoneyPost post) {
        // Recursion ends once every photo has a path: with 2 photos, the first two calls upload
        // photos 0 and 1 and the third sends the request with the two paths joined by commas; with
        // no photos it sends at once with an empty images string.
        if (paths.size() == photos.size()) {
            post.images = TextUtils.join(",", paths);
            post.execute(context);
            return;
        }
        UploadPicPost upload = new UploadPicPost(new AsyCallBack<String>() {
            @Override
            public void onSuccess(String toast, int what, String path) throws Exception {
                paths.add(path);
                // Each upload success starts the next upload, so photos go up strictly one after
                // another and paths keeps their order.
                upload(post);
            }

            @Override
            public void onFail(String toast, int what) throws Exception {
                // A failed upload stops the chain without sending; paths keeps the ones already
                // uploaded, so a later commit resumes from the first photo without a path.
                UtilToast.show(toast);
            }
        });
        upload.file = photos.get(paths.size());
        upload.execute(context);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.refund_yyzt:
                new AlertDialog.Builder(this).setTitle("退款原因").setItems(REASONS, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        reason = REASONS[which];
                        mRefundYyzt.setText(reason);
                    }
                }).show();
                break;
            case R.id.refund_wsdh:
                // Toggles rather than asks, so the label always shows the current state.
                received = !received;
                mRefundWsdh.setText(received ? "已收到货" : "未收到货");
                break;
            case R.id.refund_commit:
                String money = mRefundTkmoney.getText().toString().trim();
                if (TextUtils.isEmpty(reason)) {
                    UtilToast.show("请选择退款原因");
                } else if (TextUtils.isEmpty(money) || new BigDecimal(money).signum() <= 0) {
                    UtilToast.show("请输入退款金额");
                } else if (maxPrice != null && new BigDecimal(money).compareTo(new BigDecimal(maxPrice)) > 0) {
                    UtilToast.show("退款金额不能超过¥" + maxPrice);
                } else {
                    AsyCallBack<Info> back = new AsyCallBack<Info>() {
                        @Override
                        public void onSuccess(String toast, int what, Info info) throws Exception {
                            UtilToast.show(toast);
                            // Posts OrderItem so that order screens registered on the default
                            // EventBus reload.
                            EventBus.getDefault().post(new OrderItem());
                            finish();
                        }

                        @Override
                        public void onFail(String toast, int what) throws Exception {
                            UtilToast.show(toast);
                        }
                    };
                    // A return-and-refund uses the RefundAndReturnPost subtype, which takes the
                    // same fields, so the rest of the building code is shared.
                    RefundMoneyPost post = "2".equals(type) ? new RefundAndReturnPost(back) : new RefundMoneyPost(back);
                    post.order_goods_id = orderGoodsId;
                    post.reason = reason;
                    post.goods_state = received ? "2" : "1";
                    post.refund_price = money;
                    post.explain = mRefundTkyy.getText().toString().trim();
                    upload(post);
                }
                break;
        }
    }
}
