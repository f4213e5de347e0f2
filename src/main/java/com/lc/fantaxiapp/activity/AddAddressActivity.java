/*
 * When save is tapped, the screen copies the seven inputs into one reused AddressAddPost and runs
 * it. The server's message is shown on every reply. The posted AddressResult carries 0 and null,
 * so the listener is told only that something changed, not which address. The form does no checks
 * of its own.
 */
package com.lc.fantaxiapp.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.conn.AddressAddPost;
import com.lc.fantaxiapp.entity.Info;
import com.lc.fantaxiapp.eventbus.AddressResult;
import com.zcx.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;

/**
 * 新增收货地址: the form of a new delivery address. The server checks it; on success the address list
 * hears AddressResult and this screen closes.
 */
public class AddAddressActivity extends BaseActivity implements View.OnClickListener {

    private EditText name, phone, province, city, area, address;
    private CheckBox isDefault;

    /**
     * Built once with the activity and reused on every tap, so its fields keep the last values
     * sent until the next tap overwrites them.
     */
    private AddressAddPost addressAddPost = new AddressAddPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            // Any other code leaves the form open with its text intact, so the user can correct it
            // and tap again.
            if (info.code == 0) {
                EventBus.getDefault().post(new AddressResult(0, null));
                finish();
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_add_address);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName(getString(R.string.address_add));
        name = findViewById(R.id.add_address_name);
        phone = findViewById(R.id.add_address_phone);
        province = findViewById(R.id.add_address_province);
        city = findViewById(R.id.add_address_city);
        area = findViewById(R.id.add_address_area);
        address = findViewById(R.id.add_address_address);
        isDefault = findViewById(R.id.add_address_default);
        findViewById(R.id.add_address_save).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // No field is checked here; empty fields are sent as they are and left for the server to
        // reject.
        addressAddPost.name = name.getText().toString().trim();
        addressAddPost.phone = phone.getText().toString().trim();
        addressAddPost.province = province.getText().toString().trim();
        addressAddPost.city = city.getText().toString().trim();
        addressAddPost.area = area.getText().toString().trim();
        addressAddPost.address = address.getText().toString().trim();
        // The default flag is sent as the text "1" when checked and "0" when not.
        addressAddPost.is_default = isDefault.isChecked() ? "1" : "0";
        addressAddPost.execute(context, true);
    }
}
