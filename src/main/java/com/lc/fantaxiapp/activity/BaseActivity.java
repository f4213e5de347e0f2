/*
 * Subclasses call setContentViewAsy, which sets the layout and then calls onAsyLayoutInit with the
 * saved state kept from onCreate. setContentView fires onContentChanged, which wires the title
 * bar's back view, right text and right image to onBack, onRightClick and onRightItemClick
 * wherever the layout has them. On each resume the screen's own LoadingDialog goes to the shared
 * Http client, so posts use the dialog of the screen in front. initRecyclerview must run before
 * setList, addList or notifyDate, because all three use the DelegateAdapter it creates.
 */
package com.lc.fantaxiapp.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.dialog.LoadingDialog;
import com.zcx.helper.http.Http;

import java.util.Collections;

/**
 * The base of the app's screens: the title bar (title_bar layout), the loading overlay of the posts,
 * and a vlayout list made of sub-adapters.
 */
public class BaseActivity extends AppCompatActivity {

    protected Activity context;

    private Bundle savedInstanceState;
    private LoadingDialog loadingDialog;
    private DelegateAdapter delegateAdapter;
    private RecyclerView.RecycledViewPool viewPool;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        // Kept so setContentViewAsy, which is called later, can pass the saved state on to
        // onAsyLayoutInit.
        this.savedInstanceState = savedInstanceState;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Created on the first resume and reused on every later resume of this screen.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        // Http holds a single dialog for the whole app, so the screen resumed most recently
        // supplies it.
        Http.getInstance().setLoadingDialog(loadingDialog);
    }

    /** Sets the layout, then hands over to onAsyLayoutInit. */
    public void setContentViewAsy(int layoutResID) {
        setContentView(layoutResID);
        // Runs after setContentView, so findViewById already works inside onAsyLayoutInit.
        onAsyLayoutInit(savedInstanceState);
    }

    public void onAsyLayoutInit(Bundle savedInstanceState) {
    }

    @Override
    public void onContentChanged() {
        // setContentView calls this, so the title listeners are attached each time a layout is set
        // or replaced.
        super.onContentChanged();
        onTitleClick(R.id.title_bar_back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBack(v);
            }
        });
        onTitleClick(R.id.title_right_name, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRightClick(v);
            }
        });
        onTitleClick(R.id.title_right_image, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRightItemClick(v);
            }
        });
    }

    /**
     * Views the layout lacks are skipped, so a screen may leave out any of the three title
     * controls.
     */
    private void onTitleClick(int id, View.OnClickListener listener) {
        View view = findViewById(id);
        if (view != null) {
            view.setOnClickListener(listener);
        }
    }

    public void setTitleName(String name) {
        TextView title = findViewById(R.id.title_name);
        if (title != null) {
            title.setText(name);
        }
    }

    public void setRightName(String name) {
        TextView right = findViewById(R.id.title_right_name);
        if (right != null) {
            right.setText(name);
            right.setVisibility(View.VISIBLE);
        }
    }

    public void setRightImage(int resId) {
        ImageView right = findViewById(R.id.title_right_image);
        if (right != null) {
            right.setImageResource(resId);
            right.setVisibility(View.VISIBLE);
        }
    }

    public void onBack(View view) {
        finish();
    }

    /** Tells the app's other screens that data of kind type changed (type 1: messages were read), as a broadcast limited to this app. */
    public void setBroad(int type) {
        sendBroadcast(new Intent(getPackageName() + ".BROAD").setPackage(getPackageName()).putExtra("type", type));
    }

    public void onRightClick(View view) {
    }

    public void onRightItemClick(View view) {
    }

    public void startVerifyActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public void initRecyclerview(RecyclerView recyclerView) {
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // Each call makes a new pool; getViewPool returns the pool from the last call, or null
        // before the first.
        viewPool = new RecyclerView.RecycledViewPool();
        recyclerView.setRecycledViewPool(viewPool);
        delegateAdapter = new DelegateAdapter(layoutManager, true);
        recyclerView.setAdapter(delegateAdapter);
    }

    public RecyclerView.RecycledViewPool getViewPool() {
        return viewPool;
    }

    /** Shows only the given sub-adapter. */
    public void setList(DelegateAdapter.Adapter adapter) {
        delegateAdapter.setAdapters(Collections.singletonList(adapter));
        delegateAdapter.notifyDataSetChanged();
    }

    public void addList(DelegateAdapter.Adapter adapter) {
        // Adds after the sub-adapters already shown, whereas setList replaces them all.
        delegateAdapter.addAdapter(adapter);
        delegateAdapter.notifyDataSetChanged();
    }

    public void notifyDate() {
        delegateAdapter.notifyDataSetChanged();
    }
}
