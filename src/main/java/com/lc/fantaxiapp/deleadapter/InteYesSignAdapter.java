/*
 * Shows one header row for a logged-in user, built from info.memberInfo: avatar, nickname, points
 * balance, a sign-in button and a line of text below it. sign_state chooses between two states,
 * not signed today and already signed. A tap on the button posts IntegralBean(2) on the default
 * EventBus, and the row does not change itself. The new state shows only after info is updated and
 * the adapter is notified.
 */
package com.lc.fantaxiapp.deleadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.entity.IntegralHomeInfo;
import com.lc.fantaxiapp.eventbus.IntegralBean;
import com.zcx.helper.glide.GlideLoader;

import org.greenrobot.eventbus.EventBus;

/**
 * 积分 header for a logged-in user: avatar, name, points and the sign-in button (posts IntegralBean(2)),
 * or the signed-in streak once signed today.
 */
public class InteYesSignAdapter extends DelegateAdapter.Adapter<InteYesSignAdapter.ViewHolder> {

    protected Context context;
    /**
     * The constructor keeps the caller's object and the field is public, so callers can swap or
     * update the data and then notify the adapter.
     */
    public IntegralHomeInfo info;

    public InteYesSignAdapter(Context context, IntegralHomeInfo info) {
        this.context = context;
        this.info = info;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.inte_yes_sign, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // memberInfo must be non-null when the row is bound.
        IntegralHomeInfo.MemberInfo member = info.memberInfo;
        GlideLoader.getInstance().get(context, member.avatar, holder.avatar, R.mipmap.my_default_big);
        holder.name.setText(member.nickname);
        holder.points.setText(member.pay_points);
        // Only the exact string "0" counts as not signed, so any other value, including null,
        // counts as signed. For example, with integral 5 and state "0" the button shows "签到+5" and
        // the line shows "今日签到可得5积分". With state "1" and continuous_days 3 the button shows "已签到"
        // and the line shows "已经连续签到3天，明天+5".
        boolean signed = !"0".equals(member.sign_state);
        holder.sign.setEnabled(!signed);
        holder.sign.setText(signed ? "已签到" : "签到+" + member.integral);
        holder.days.setText(signed ? "已经连续签到" + member.continuous_days + "天，明天+" + member.integral : "今日签到可得" + member.integral + "积分");
        // The listener is set in both states, but a disabled view does not deliver clicks, so the
        // event is posted only while the user has not signed.
        holder.sign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This uses the same event class as the goods tabs, which post 0 or 1, so the
                // value 2 marks a sign-in request and not a tab change.
                EventBus.getDefault().post(new IntegralBean(2));
            }
        });
    }

    /** A type of its own, so that rows of the page's adapters never share a recycled view. */
    @Override
    public int getItemViewType(int position) {
        return 2;
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    /**
     * Finds the five views once per created row, for reuse on every bind.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView avatar;
        final TextView name, points, sign, days;

        ViewHolder(View view) {
            super(view);
            avatar = view.findViewById(R.id.inte_sign_avatar);
            name = view.findViewById(R.id.inte_sign_name);
            points = view.findViewById(R.id.inte_sign_points);
            sign = view.findViewById(R.id.inte_sign_button);
            days = view.findViewById(R.id.inte_sign_days);
        }
    }
}
