/*
 * Connects SearchOrderActivity's four view fields to their layout views by id and routes clicks on
 * the search and delete views to its onClick, through listeners that drop rapid repeat clicks.
 * unbind undoes this: it nulls the fields, detaches both listeners and throws on a second call.
 */
package com.lc.fantaxiapp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.view.flowlayout.MyTagFlowLayout;

public class SearchOrderActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run, so it also serves as the already-unbound flag.
   */
  private SearchOrderActivity target;

  /**
   * Kept only so unbind can detach the click listener from the search view; viewDelete does the
   * same for the delete view.
   */
  private View viewSearch;

  private View viewDelete;

  @UiThread
  public SearchOrderActivity_ViewBinding(SearchOrderActivity target) {
    // With no root given, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchOrderActivity_ViewBinding(final SearchOrderActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with the quoted field description if the id is missing from the
    // layout or the view has a different type.
    target.mSearchOrderEd = Utils.findRequiredViewAsType(source, R.id.search_order_ed, "field 'mSearchOrderEd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.search_order_search, "field 'mSearchOrderSearch' and method 'onClick'");
    target.mSearchOrderSearch = Utils.castView(view, R.id.search_order_search, "field 'mSearchOrderSearch'", TextView.class);
    viewSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_order_delete, "field 'mSearchOrderDelete' and method 'onClick'");
    target.mSearchOrderDelete = Utils.castView(view, R.id.search_order_delete, "field 'mSearchOrderDelete'", ImageView.class);
    viewDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mSearchOrderList = Utils.findRequiredViewAsType(source, R.id.search_order_list, "field 'mSearchOrderList'", MyTagFlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchOrderActivity target = this.target;
    // Clearing target before anything else makes any second unbind throw here instead of touching
    // nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchOrderEd = null;
    target.mSearchOrderSearch = null;
    target.mSearchOrderDelete = null;
    target.mSearchOrderList = null;

    // Detaching the listeners drops their captured references to the activity.
    viewSearch.setOnClickListener(null);
    viewSearch = null;
    viewDelete.setOnClickListener(null);
    viewDelete = null;
  }
}
