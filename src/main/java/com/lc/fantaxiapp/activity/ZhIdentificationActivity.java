/*
 * Shows the two images whose addresses arrive in the "business_file" and "licence_file" extras.
 * Once the asynchronous layout setup has bound the views, GlideLoader loads each address into its
 * ImageView.
 */
package com.lc.fantaxiapp.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.fantaxiapp.R;
import com.zcx.helper.glide.GlideLoader;

/**
 * 认证信息
 */
public class ZhIdentificationActivity extends BaseActivity {

    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.identification_yyzz)
    ImageView mIdentificationYyzz;
    @BindView(R.id.identification_xzykz)
    ImageView mIdentificationXzykz;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_identification);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        // Binding comes first so the ImageViews are set before GlideLoader loads into them.
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.zzxx));

        GlideLoader.getInstance().get(this, getIntent().getStringExtra("business_file"), mIdentificationYyzz);
        GlideLoader.getInstance().get(this, getIntent().getStringExtra("licence_file"), mIdentificationXzykz);
    }

}
