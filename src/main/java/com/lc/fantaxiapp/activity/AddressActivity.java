/*
 * Addresses arrive from one reused AddressListPost and collect in a single list that the adapter
 * shows through the vlayout list of BaseActivity. The first load, a pull to refresh and a new
 * address (an AddressResult event) all ask for page 1; load more asks for the next page and
 * appends it. The picker callback sits in a static field set by StartActivity, so only one caller
 * can wait for a pick at a time. callBack clears that field before using it, so the caller hears
 * once: with the tapped address, or with null when the screen is destroyed first.
 */
package com.lc.fantaxiapp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.conn.AddressListPost;
import com.lc.fantaxiapp.deleadapter.AddressAdapter;
import com.lc.fantaxiapp.entity.Address;
import com.lc.fantaxiapp.entity.AddressList;
import com.lc.fantaxiapp.eventbus.AddressResult;
import com.lc.fantaxiapp.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * 收货地址: the user's delivery addresses, page by page. Opened from the settings it manages them (add);
 * opened through StartActivity(context, false, callBack) it is a picker: the tapped address goes to the
 * callback and the screen closes (leaving without a pick hands the callback null).
 */
public class AddressActivity extends BaseActivity {

    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.address_rec)
    MyRecyclerview mAddressRec;
    @BindView(R.id.address_add)
    TextView mAddressAdd;
    @BindView(R.id.address_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    public interface AddressCallBack {
        void onAddress(Address address);
    }

    /**
     * Static so StartActivity can set it before the screen exists; a second StartActivity before
     * the first screen closes replaces the waiting callback.
     */
    private static AddressCallBack addressCallBack;

    /** False while picking an address for the caller. */
    private boolean isManage;
    private List<Address> list = new ArrayList<>();
    private AddressAdapter addressAdapter;

    public static void StartActivity(Context context, boolean isManage, AddressCallBack callBack) {
        addressCallBack = callBack;
        context.startActivity(new Intent(context, AddressActivity.class).putExtra("isManage", isManage));
    }

    private AddressListPost addressListPost = new AddressListPost(new AsyCallBack<AddressList>() {
        @Override
        public void onSuccess(String toast, int type, AddressList addressList) throws Exception {
            if (addressList.code == 0) {
                // A current_page of 1 or less replaces the list, and later pages are appended.
                // With page 2 of 3 loaded, load more stays enabled; once page 3 arrives, 3 < 3 is
                // false and it is switched off.
                if (addressList.result.current_page <= 1) {
                    list.clear();
                }
                list.addAll(addressList.result.data);
                smartRefreshLayout.setEnableLoadMore(addressList.result.current_page < addressList.result.last_page);
                addressAdapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Defaults to true, so an Intent without the extra opens the screen in manage mode.
        isManage = getIntent().getBooleanExtra("isManage", true);
        setContentViewAsy(R.layout.activity_address);
        // Registered here and unregistered in onDestroy, so onAddressResult hears events only
        // while this screen exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(getString(isManage ? R.string.address_manage : R.string.address_choose));
        initRecyclerview(mAddressRec);
        setList(addressAdapter = new AddressAdapter(this, list) {
            @Override
            public void onPick(Address address) {
                // In manage mode a tap on an address does nothing here.
                if (!isManage) {
                    callBack(address);
                    finish();
                }
            }
        });
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                addressListPost.page = 1;
                addressListPost.execute(AddressActivity.this, false);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Asks for the page after the last one requested; onSuccess appends it because its
                // current_page is above 1.
                addressListPost.page++;
                addressListPost.execute(AddressActivity.this, false);
            }
        });
        addressListPost.execute(this, true);
    }

    /** 新增收货地址 */
    public void onClick() {
        startVerifyActivity(AddAddressActivity.class);
    }

    /** An address was added: the list starts again from its first page. */
    @Subscribe
    public void onAddressResult(AddressResult result) {
        addressListPost.page = 1;
        addressListPost.execute(this, false);
    }

    /** Hands the address to the caller once; later calls do nothing. */
    private void callBack(Address address) {
        // The field is copied and cleared before the call. A callback that starts another picker,
        // or the later onDestroy, therefore cannot fire the old callback again.
        if (addressCallBack != null) {
            AddressCallBack back = addressCallBack;
            addressCallBack = null;
            back.onAddress(address);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // In picker mode, leaving without a pick reports null. After a pick the field is already
        // null, so nothing more is sent.
        if (!isManage) {
            callBack(null);
        }
    }
}
