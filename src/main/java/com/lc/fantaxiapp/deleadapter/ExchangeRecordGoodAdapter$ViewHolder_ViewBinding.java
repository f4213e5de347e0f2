/*
 * Finds the fifteen views of one exchange-record row by id in the item view and assigns them to an
 * ExchangeRecordGoodAdapter.ViewHolder. These cover the picture, the text fields, the action
 * buttons and the two button bars. unbind nulls every one of those fields and the stored holder,
 * so a bound row no longer keeps its views; calling it twice throws.
 */
package com.lc.fantaxiapp.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.fantaxiapp.R;

public class ExchangeRecordGoodAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null means the bindings were cleared.
   */
  private ExchangeRecordGoodAdapter.ViewHolder target;

  /**
   * Marked for the main thread, as it reads the view tree of source.
   */
  @UiThread
  public ExchangeRecordGoodAdapter$ViewHolder_ViewBinding(ExchangeRecordGoodAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing from the row layout or has another view
    // class; the quoted text names the field in that error.
    target.mRecordGoodPic = Utils.findRequiredViewAsType(source, R.id.record_good_pic, "field 'mRecordGoodPic'", ImageView.class);
    target.mRecordGoodGooddes = Utils.findRequiredViewAsType(source, R.id.record_good_gooddes, "field 'mRecordGoodGooddes'", TextView.class);
    target.mRecordGoodType = Utils.findRequiredViewAsType(source, R.id.record_good_type, "field 'mRecordGoodType'", TextView.class);
    target.mRecordGoodAttr = Utils.findRequiredViewAsType(source, R.id.record_good_attr, "field 'mRecordGoodAttr'", TextView.class);
    target.mRecordGoodIntegral = Utils.findRequiredViewAsType(source, R.id.record_good_integral, "field 'mRecordGoodIntegral'", TextView.class);
    target.mRecordGoodAdd = Utils.findRequiredViewAsType(source, R.id.record_good_add, "field 'mRecordGoodAdd'", TextView.class);
    target.mRecordGoodMoney = Utils.findRequiredViewAsType(source, R.id.record_good_money, "field 'mRecordGoodMoney'", TextView.class);
    target.qrsh = Utils.findRequiredViewAsType(source, R.id.record_good_qrsh, "field 'qrsh'", TextView.class);
    target.ckwl = Utils.findRequiredViewAsType(source, R.id.record_good_ckwl, "field 'ckwl'", TextView.class);
    target.scdd = Utils.findRequiredViewAsType(source, R.id.record_good_scdd, "field 'scdd'", TextView.class);
    // The two bars are LinearLayouts, so the adapter can show or hide each as a whole group
    // according to order status.
    target.bottom = Utils.findRequiredViewAsType(source, R.id.record_good_bottom, "field 'bottom'", LinearLayout.class);
    target.payBottom = Utils.findRequiredViewAsType(source, R.id.record_good_pay_bottom, "field 'payBottom'", LinearLayout.class);
    target.recordFreightMoney = Utils.findRequiredViewAsType(source, R.id.record_freight_money, "field 'recordFreightMoney'", TextView.class);
    target.recordFreightBt = Utils.findRequiredViewAsType(source, R.id.record_freight_bt, "field 'recordFreightBt'", TextView.class);
    target.recordCancelOrder = Utils.findRequiredViewAsType(source, R.id.record_cancel_order, "field 'recordCancelOrder'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExchangeRecordGoodAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a repeated call finds null and throws instead of
    // resetting again.
    this.target = null;

    target.mRecordGoodPic = null;
    target.mRecordGoodGooddes = null;
    target.mRecordGoodType = null;
    target.mRecordGoodAttr = null;
    target.mRecordGoodIntegral = null;
    target.mRecordGoodAdd = null;
    target.mRecordGoodMoney = null;
    target.qrsh = null;
    target.ckwl = null;
    target.scdd = null;
    target.bottom = null;
    target.payBottom = null;
    target.recordFreightMoney = null;
    target.recordFreightBt = null;
    target.recordCancelOrder = null;
  }
}
