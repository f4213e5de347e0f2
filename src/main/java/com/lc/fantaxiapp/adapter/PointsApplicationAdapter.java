/*
 * Lists pending points applications and lets the current user approve one. convert fills each row
 * with a level icon, nickname, points and avatar, and wires the approve button to showDialog.
 * showDialog shows the applicant again in a custom dialog with a transparent background. Agreeing
 * checks the applicant's points against the balance given to the constructor. It then sends the
 * review through the one shared MyAgentPointsReviewPost and drops the row. On success, the request
 * shows the server message and posts two EventBus events.
 */
package com.lc.fantaxiapp.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.conn.MyAgentPointsReviewPost;
import com.lc.fantaxiapp.entity.MyApplyIntegralBean;
import com.lc.fantaxiapp.entity.PointsReviewBean;
import com.lc.fantaxiapp.eventbus.MessageEvent;
import com.lc.fantaxiapp.eventbus.PointsApplicationEvent;
import com.lc.fantaxiapp.utils.BaseRecyclerAdapter;
import com.lc.fantaxiapp.view.CircleImageView;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.http.AsyCallBack;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 申请积分
 */
public class PointsApplicationAdapter extends BaseRecyclerAdapter<MyApplyIntegralBean.DataBean> {

    /**
     * One request object serves every dialog. Its status and integral_id are overwritten just
     * before each execute, so they describe the last approval sent.
     */
    MyAgentPointsReviewPost myAgentPointsReviewPost = new MyAgentPointsReviewPost(new AsyCallBack<PointsReviewBean>() {
        @Override
        public void onSuccess(String toast, int what, PointsReviewBean info) throws Exception {
            // A null result shows no toast and posts no events.
            if (info != null) {
                ToastUtils.showShort(info.message);
                EventBus.getDefault().post(new MessageEvent("update"));
                EventBus.getDefault().post(new PointsApplicationEvent("dasdad"));
            }
        }
    });
    /**
     * The balance is kept as text and parsed with Double.parseDouble on each approval. A null or
     * non-numeric value makes that parse throw.
     */
    private String money;

    public PointsApplicationAdapter(Context context, List<MyApplyIntegralBean.DataBean> list, String money) {
        super(context, list, R.layout.points_application_adapter_item, money);
        this.money = money;
    }

    @Override
    public void convert(BaseViewHolder holder, MyApplyIntegralBean.DataBean dataBean) {
        ImageView img_level = holder.itemView.findViewById(R.id.img_level);
        // level_id values 1 to 4 each pick an icon. Any other value leaves the ImageView as it
        // was, which in a recycled row is the icon of the row bound before.
        switch (dataBean.level_id) {
            case 1:
                img_level.setImageResource(R.mipmap.hhr);
                break;
            case 2:
                img_level.setImageResource(R.mipmap.dls);
                break;
            case 3:
                img_level.setImageResource(R.mipmap.red_tuiguang);
                break;
            case 4:
                img_level.setImageResource(R.mipmap.red_shangjia);
                break;
        }
        holder.setText(R.id.tv_level, dataBean.nickname);
        holder.setText(R.id.tv_content, dataBean.integral + "积分");
        GlideLoader.getInstance().get(dataBean.avatar, holder.itemView.findViewById(R.id.head), R.mipmap.my_default_big);
        holder.itemView.findViewById(R.id.tv_go_shenpi).setOnClickListener(view -> {
            // The position is read when the button is pressed, not when the row is bound.
            showDialog(holder.getPosition(), dataBean);
        });
    }

    private void showDialog(int position, MyApplyIntegralBean.DataBean dataBean) {
        android.app.AlertDialog dialog = new android.app.AlertDialog.Builder(mContext).create();
        View v = View.inflate(mContext, R.layout.dialog_custom, null);
        CircleImageView dialog_custom_head = v.findViewById(R.id.dialog_custom_head);
        GlideLoader.getInstance().get(dataBean.avatar, dialog_custom_head, R.mipmap.my_default_big);

        TextView dialog_custom_name = v.findViewById(R.id.tv_dialog_custom_name);
        dialog_custom_name.setText(dataBean.nickname);

        ImageView tv_dialog_custom_img_level = v.findViewById(R.id.tv_dialog_custom_img_level);
        switch (dataBean.level_id) {
            case 1:
                tv_dialog_custom_img_level.setImageResource(R.mipmap.hhr);
                break;
            case 2:
                tv_dialog_custom_img_level.setImageResource(R.mipmap.dls);
                break;
            case 3:
                tv_dialog_custom_img_level.setImageResource(R.mipmap.red_tuiguang);
                break;
            case 4:
                tv_dialog_custom_img_level.setImageResource(R.mipmap.red_shangjia);
                break;
        }

        TextView tv_dialog_custom_jif = v.findViewById(R.id.tv_dialog_custom_jif);
        tv_dialog_custom_jif.setText(dataBean.integral + "积分");

        // Clears the default dialog background so only the inflated layout's own drawing shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setView(v);
        dialog.show();

        TextView tv_dialog_custom_agree = v.findViewById(R.id.tv_dialog_custom_agree);
        tv_dialog_custom_agree.setOnClickListener(view -> {
            // Both values are compared as doubles, and the approval is blocked only when the
            // points exceed the balance. For example, integral "150" against money "100" is
            // refused, while "100" against "100" goes through.
            if (Double.parseDouble(dataBean.integral) > Double.parseDouble(money)) {
                ToastUtils.showShort("您的余额不足,不可操作");
                return;
            }
            myAgentPointsReviewPost.status = "1";
            myAgentPointsReviewPost.integral_id = "" + dataBean.integral_id;
            myAgentPointsReviewPost.execute();
            dialog.dismiss();
            // The row is removed right after execute, here rather than in onSuccess. The range
            // change then rebinds the rows from that position onward.
            remove(position);
            notifyItemRangeChanged(position, getData().size());


        });

        ImageView iv_close = v.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(view -> dialog.dismiss());
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }
}
