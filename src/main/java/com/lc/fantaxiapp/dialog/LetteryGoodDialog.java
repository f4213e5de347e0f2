/*
 * Shows a won prize with its image and title and lets the user attach a delivery address before
 * confirming. The constructor copies the order id, and any existing address id, into one shared
 * set-address request. Both address controls open the address picker. Its callback swaps the
 * no-address panel for the address panel and overwrites the request's address id. Confirm sends
 * that request, and its callback toasts the server message and closes the dialog only when the
 * code is 0.
 */
package com.lc.fantaxiapp.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.activity.AddressActivity;
import com.lc.fantaxiapp.activity.MyLuckDrawActivity;
import com.lc.fantaxiapp.conn.LotteryHomePost;
import com.lc.fantaxiapp.conn.LotteryResultPost;
import com.lc.fantaxiapp.conn.LotterySetAddressPost;
import com.lc.fantaxiapp.entity.Address;
import com.lc.fantaxiapp.entity.Info;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.http.AsyCallBack;

public class LetteryGoodDialog extends BaseDialog {

    @BindView(R.id.lettery_good_iv)
    ImageView mLetteryGoodIv;
    @BindView(R.id.lettery_good_goodname)
    TextView mLetteryGoodGoodname;
    @BindView(R.id.lettery_good_szdz)
    TextView mLetteryGoodSzdz;
    @BindView(R.id.lettery_good_noaddress)
    LinearLayout mLetteryGoodNoaddress;
    @BindView(R.id.lettery_good_namephone)
    TextView mLetteryGoodNamephone;
    @BindView(R.id.lettery_good_chooseadd)
    ImageView mLetteryGoodChooseadd;
    @BindView(R.id.lettery_good_address)
    TextView mLetteryGoodAddress;
    @BindView(R.id.lettery_good_back)
    TextView mLetteryGoodBack;
    @BindView(R.id.lettery_good_confirm)
    TextView mLetteryGoodConfirm;
    @BindView(R.id.lettery_good_hasaddress)
    LinearLayout mLetteryGoodHasaddress;
    @BindView(R.id.lettery_good_dismiss)
    ImageView mLetteryGoodDismiss;
    private Context mContext;
    /**
     * One request is shared by the constructor and every click path, so its order id and address
     * id hold the latest values when confirm executes it. The message is toasted on each success
     * callback. A nonzero code keeps the dialog open, so the user can pick another address and
     * confirm again.
     */
    private LotterySetAddressPost lotterySetAddressPost = new LotterySetAddressPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                LetteryGoodDialog.this.dismiss();
            }
        }
    });


    /**
     * Both info and prize are dereferenced here and must be non-null. Only info.address may be
     * null, and a null address selects the no-address panel.
     */
    public LetteryGoodDialog(Context context, LotteryResultPost.Info info, LotteryHomePost.Prize prize) {
        super(context);
        setContentView(R.layout.dialog_lettery_good);
        mContext = context;
        // Binding must come before the view calls below, because every annotated field is null
        // until bind runs.
        ButterKnife.bind(this);
        GlideLoader.getInstance().get(context, prize.file, mLetteryGoodIv);
        mLetteryGoodGoodname.setText("恭喜您,抽中" + prize.prize_title);
        // The order id stays fixed for the dialog's life; only the address id changes after this
        // point.
        lotterySetAddressPost.activity_order_id = info.order_id;
        if (info.address != null) {
            mLetteryGoodHasaddress.setVisibility(View.VISIBLE);
            lotterySetAddressPost.member_address_id = info.address.member_address_id;
            // Two spaces separate name and phone. The five address parts are joined with no
            // separator, so province "P", city "C", area "A", street "S" and address "X" show as
            // "PCASX".
            mLetteryGoodNamephone.setText(info.address.name + "  " + info.address.phone);
            mLetteryGoodAddress.setText(info.address.province + info.address.city + info.address.area + info.address.street + info.address.address);
        } else {
            mLetteryGoodNoaddress.setVisibility(View.VISIBLE);
        }
        setBroad();
    }

    @OnClick({R.id.lettery_good_szdz, R.id.lettery_good_chooseadd, R.id.lettery_good_back, R.id.lettery_good_confirm, R.id.lettery_good_dismiss})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lettery_good_szdz:
                // A null address from the picker leaves both panels and the request's address id
                // untouched. A non-null one replaces whatever address was shown before, including
                // one from the constructor.
                AddressActivity.StartActivity(getContext(), false, new AddressActivity.AddressCallBack() {
                    @Override
                    public void onAddress(Address address) {
                        if (address != null) {
                            mLetteryGoodNoaddress.setVisibility(View.GONE);
                            mLetteryGoodHasaddress.setVisibility(View.VISIBLE);
                            lotterySetAddressPost.member_address_id = address.member_address_id;
                            mLetteryGoodNamephone.setText(address.name + "  " + address.phone);
                            mLetteryGoodAddress.setText(address.province + address.city + address.area + address.street + address.address);
                        }
                    }
                });
                break;
            // This is the same picker flow as the case above, so either control can replace the
            // address id that confirm will send.
            case R.id.lettery_good_chooseadd:
                AddressActivity.StartActivity(getContext(), false, new AddressActivity.AddressCallBack() {
                    @Override
                    public void onAddress(Address address) {
                        if (address != null) {
                            mLetteryGoodNoaddress.setVisibility(View.GONE);
                            mLetteryGoodHasaddress.setVisibility(View.VISIBLE);
                            lotterySetAddressPost.member_address_id = address.member_address_id;
                            mLetteryGoodNamephone.setText(address.name + "  " + address.phone);
                            mLetteryGoodAddress.setText(address.province + address.city + address.area + address.street + address.address);
                        }
                    }
                });
                break;
            case R.id.lettery_good_confirm:
                // Sends the order id with the address id last set, either from the constructor or
                // from a picked address. The dialog is closed later by the request callback, not
                // here.
                lotterySetAddressPost.execute();
                break;
            case R.id.lettery_good_dismiss:
                dismiss();
                break;
            // Closes the dialog first, then starts MyLuckDrawActivity from the context that was
            // passed to the constructor.
            case R.id.lettery_good_back:
                dismiss();
                mContext.startActivity(new Intent(mContext, MyLuckDrawActivity.class));
                break;
        }
    }
}
