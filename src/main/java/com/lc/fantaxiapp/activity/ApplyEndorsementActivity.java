/*
 * Shows the endorsement application screen, with view work deferred to onAsyLayoutInit because the
 * layout is set through setContentViewAsy. That callback binds views, registers with EventBus,
 * starts the endorsement animation on one image and tints the button and background through
 * ChangeUtils. Tapping the button closes the screen and posts MainItem(0). Registration happens in
 * onAsyLayoutInit and is undone in onDestroy.
 */
package com.lc.fantaxiapp.activity;

import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.eventbus.MainItem;
import com.lc.fantaxiapp.eventbus.OrderItem;
import com.lc.fantaxiapp.utils.ChangeUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ApplyEndorsementActivity extends BaseActivity {

    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.apply_en_bg)
    ImageView mApplyEnBg;
    @BindView(R.id.apply_en_zq)
    ImageView mApplyEnZq;
    @BindView(R.id.apply_en_zgg)
    TextView mApplyEnZgg;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_apply_endoresement);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(ApplyEndorsementActivity.this);
        // EventBus only accepts a subscriber with at least one @Subscribe method, which onEvent
        // supplies.
        EventBus.getDefault().register(this);
        setTitleName(getResources().getString(R.string.sqdy));

        Animation animation= AnimationUtils.loadAnimation(ApplyEndorsementActivity.this,R.anim.endoresmentshz);
        // Overrides any interpolator from the animation resource so the animation runs at constant
        // speed.
        animation.setInterpolator(new LinearInterpolator());
        mApplyEnZq.startAnimation(animation);

        ChangeUtils.setViewColor(mApplyEnZgg);
        ChangeUtils.setImageColor(mApplyEnBg);
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(OrderItem orderItem) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the registration so the bus no longer holds this activity once it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @OnClick(R.id.apply_en_zgg)
    public void onClick() {
        // finish only schedules the close, so the MainItem(0) post still runs while this activity
        // is alive.
        finish();
        EventBus.getDefault().post(new MainItem(0));
    }
}
