/*
 * Looks up the views of EnhanceMemberActivity's layout, stores them in the activity's fields, and
 * sends clicks on fifteen of those views to the activity's single onClick method. The two-argument
 * constructor does all the lookups in one pass over a root view. Each clickable view is also kept
 * in a private field here, so that unbind can later detach its listener. unbind must run only
 * once, after the constructor; it clears the activity's fields first and then removes every
 * listener.
 */
package com.lc.fantaxiapp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.fantaxiapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds one activity's bindings from construction until unbind, which frees the activity's view
 * references and listeners.
 */
public class EnhanceMemberActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind, so a null value means the bindings are gone and
   * a second unbind call is rejected.
   */
  private EnhanceMemberActivity target;

  /**
   * Each clickable view is kept here as well as in the activity's field, because unbind nulls the
   * activity's fields before it detaches the listeners and still needs these references to do so.
   */
  private View clickableCompleteAccount;

  private View clickableWsgrxx;

  private View clickableBdsjh;

  private View clickableBddsfzh;

  private View clickableConsumption;

  private View clickableShopping;

  private View clickableMore;

  private View clickableSign;

  private View clickableCommentComplete;

  private View clickableComment;

  private View clickableShareComplete;

  private View clickableBrowseComplete;

  private View clickableMonthComplete;

  private View clickableYearComplete;

  private View clickableBalanceComplete;

  /**
   * Searches from the window's decor view, so the activity's content must already be set or every
   * required lookup fails.
   */
  @UiThread
  public EnhanceMemberActivity_ViewBinding(EnhanceMemberActivity target) {
    // Delegates to the two-argument constructor with the whole window hierarchy as the search
    // root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EnhanceMemberActivity_ViewBinding(final EnhanceMemberActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: the untyped reference gets the listener and the private
    // field, while castView stores the typed reference in the activity.
    View view;
    // The field is typed as TextView only because findRequiredViewAsType casts the view it finds
    // to the class passed in.
    target.value = Utils.findRequiredViewAsType(source, R.id.enhance_complete_value, "field 'value'", TextView.class);
    target.starttime = Utils.findRequiredViewAsType(source, R.id.enhance_complete_starttime, "field 'starttime'", TextView.class);
    target.endtime = Utils.findRequiredViewAsType(source, R.id.enhance_complete_endtime, "field 'endtime'", TextView.class);
    // Finding and casting in two steps keeps the plain View for the listener, and the description
    // names both the field and the method so a failure explains which binding broke.
    view = Utils.findRequiredView(source, R.id.enhance_complete_account, "field 'mTaskCompleteAccount' and method 'onClick'");
    target.mTaskCompleteAccount = Utils.castView(view, R.id.enhance_complete_account, "field 'mTaskCompleteAccount'", RelativeLayout.class);
    clickableCompleteAccount = view;
    // DebouncingOnClickListener drops a second click that comes in before the first one has been
    // handled, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every clickable view shares this one handler, so the activity's onClick has to tell them
        // apart by the clicked view, for example by its id.
        target.onClick(clicked);
      }
    });
    // Each task row below is bound as a group: a Jf text, a Complete text and the clickable
    // RelativeLayout row, all taken from ids with the same prefix.
    target.mTaskWsgrxxJf = Utils.findRequiredViewAsType(source, R.id.enhance_wsgrxx_jf, "field 'mTaskWsgrxxJf'", TextView.class);
    target.mTaskWsgrxxComplete = Utils.findRequiredViewAsType(source, R.id.enhance_wsgrxx_complete, "field 'mTaskWsgrxxComplete'", TextView.class);
    view = Utils.findRequiredView(source, R.id.enhance_wsgrxx, "field 'mTaskWsgrxx' and method 'onClick'");
    target.mTaskWsgrxx = Utils.castView(view, R.id.enhance_wsgrxx, "field 'mTaskWsgrxx'", RelativeLayout.class);
    clickableWsgrxx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mTaskBdsjhJf = Utils.findRequiredViewAsType(source, R.id.enhance_bdsjh_jf, "field 'mTaskBdsjhJf'", TextView.class);
    target.mTaskBdsjhComplete = Utils.findRequiredViewAsType(source, R.id.enhance_bdsjh_complete, "field 'mTaskBdsjhComplete'", TextView.class);
    view = Utils.findRequiredView(source, R.id.enhance_bdsjh, "field 'mTaskBdsjh' and method 'onClick'");
    target.mTaskBdsjh = Utils.castView(view, R.id.enhance_bdsjh, "field 'mTaskBdsjh'", RelativeLayout.class);
    clickableBdsjh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mTaskBddsfzhJf = Utils.findRequiredViewAsType(source, R.id.enhance_bddsfzh_jf, "field 'mTaskBddsfzhJf'", TextView.class);
    target.mTaskBddsfzhComplete = Utils.findRequiredViewAsType(source, R.id.enhance_bddsfzh_complete, "field 'mTaskBddsfzhComplete'", TextView.class);
    view = Utils.findRequiredView(source, R.id.enhance_bddsfzh, "field 'mTaskBddsfzh' and method 'onClick'");
    target.mTaskBddsfzh = Utils.castView(view, R.id.enhance_bddsfzh, "field 'mTaskBddsfzh'", RelativeLayout.class);
    clickableBddsfzh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Only the row itself is bound for the consumption task; no Jf or Complete text is looked up
    // for it here.
    view = Utils.findRequiredView(source, R.id.enhance_consumption, "field 'mTaskConsumption' and method 'onClick'");
    target.mTaskConsumption = Utils.castView(view, R.id.enhance_consumption, "field 'mTaskConsumption'", RelativeLayout.class);
    clickableConsumption = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mTaskShoppingJf = Utils.findRequiredViewAsType(source, R.id.enhance_shopping_jf, "field 'mTaskShoppingJf'", TextView.class);
    target.mTaskShoppingComplete = Utils.findRequiredViewAsType(source, R.id.enhance_shopping_complete, "field 'mTaskShoppingComplete'", TextView.class);
    view = Utils.findRequiredView(source, R.id.enhance_shopping, "field 'mTaskShopping' and method 'onClick'");
    target.mTaskShopping = Utils.castView(view, R.id.enhance_shopping, "field 'mTaskShopping'", RelativeLayout.class);
    clickableShopping = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Like the consumption row, the more row is bound only as a clickable RelativeLayout with no
    // text fields.
    view = Utils.findRequiredView(source, R.id.enhance_more, "field 'mTaskMore' and method 'onClick'");
    target.mTaskMore = Utils.castView(view, R.id.enhance_more, "field 'mTaskMore'", RelativeLayout.class);
    clickableMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mTaskSignJf = Utils.findRequiredViewAsType(source, R.id.enhance_sign_jf, "field 'mTaskSignJf'", TextView.class);
    target.mTaskSignComplete = Utils.findRequiredViewAsType(source, R.id.enhance_sign_complete, "field 'mTaskSignComplete'", TextView.class);
    view = Utils.findRequiredView(source, R.id.enhance_sign, "field 'mTaskSign' and method 'onClick'");
    target.mTaskSign = Utils.castView(view, R.id.enhance_sign, "field 'mTaskSign'", RelativeLayout.class);
    clickableSign = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // For the comment task the Complete TextView is itself clickable, separate from the
    // enhance_comment row that is bound next, so the two give onClick different views.
    target.mTaskCommentJf = Utils.findRequiredViewAsType(source, R.id.enhance_comment_jf, "field 'mTaskCommentJf'", TextView.class);
    view = Utils.findRequiredView(source, R.id.enhance_comment_complete, "field 'mTaskCommentComplete' and method 'onClick'");
    target.mTaskCommentComplete = Utils.castView(view, R.id.enhance_comment_complete, "field 'mTaskCommentComplete'", TextView.class);
    clickableCommentComplete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.enhance_comment, "field 'mTaskComment' and method 'onClick'");
    target.mTaskComment = Utils.castView(view, R.id.enhance_comment, "field 'mTaskComment'", RelativeLayout.class);
    clickableComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Share and browse show their Jf texts here; their Complete texts are the clickable parts,
    // handled just below.
    target.mTaskShareJf = Utils.findRequiredViewAsType(source, R.id.enhance_share_jf, "field 'mTaskShareJf'", TextView.class);
    target.mTaskBrowseJf = Utils.findRequiredViewAsType(source, R.id.enhance_browse_jf, "field 'mTaskBrowseJf'", TextView.class);
    view = Utils.findRequiredView(source, R.id.enhance_share_complete, "field 'mTaskShareComplete' and method 'onClick'");
    target.mTaskShareComplete = Utils.castView(view, R.id.enhance_share_complete, "field 'mTaskShareComplete'", TextView.class);
    clickableShareComplete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The browse task binds its Jf and Complete texts, but no browse row is looked up.
    view = Utils.findRequiredView(source, R.id.enhance_browse_complete, "field 'mTaskBrowseComplete' and method 'onClick'");
    target.mTaskBrowseComplete = Utils.castView(view, R.id.enhance_browse_complete, "field 'mTaskBrowseComplete'", TextView.class);
    clickableBrowseComplete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The share row is bound without a click listener, unlike the other task rows, so clicks on it
    // reach onClick only through mTaskShareComplete.
    target.mTaskShare = Utils.findRequiredViewAsType(source, R.id.enhance_share, "field 'mTaskShare'", RelativeLayout.class);
    // Bound only as a field; nothing here attaches a listener to the refresh layout.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.enhance_member_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    // Three LinearLayout containers with ids enhance_1 to enhance_3 are bound as fields with no
    // listeners.
    target.mTask1 = Utils.findRequiredViewAsType(source, R.id.enhance_1, "field 'mTask1'", LinearLayout.class);
    target.mTask2 = Utils.findRequiredViewAsType(source, R.id.enhance_2, "field 'mTask2'", LinearLayout.class);
    target.mTask3 = Utils.findRequiredViewAsType(source, R.id.enhance_3, "field 'mTask3'", LinearLayout.class);
    // The month field comes from the id enhance_shopping_month, and its clickable partner is
    // enhance_month_complete.
    target.month = Utils.findRequiredViewAsType(source, R.id.enhance_shopping_month, "field 'month'", TextView.class);
    view = Utils.findRequiredView(source, R.id.enhance_month_complete, "field 'monthComplete' and method 'onClick'");
    target.monthComplete = Utils.castView(view, R.id.enhance_month_complete, "field 'monthComplete'", TextView.class);
    clickableMonthComplete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The year field comes from the id enhance_year_month, even though its name and the month
    // field's id suggest otherwise.
    target.year = Utils.findRequiredViewAsType(source, R.id.enhance_year_month, "field 'year'", TextView.class);
    view = Utils.findRequiredView(source, R.id.enhance_year_complete, "field 'yearComplete' and method 'onClick'");
    target.yearComplete = Utils.castView(view, R.id.enhance_year_complete, "field 'yearComplete'", TextView.class);
    clickableYearComplete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The balance field comes from the id enhance_browse_balance, and its clickable partner is
    // enhance_balance_complete.
    target.balance = Utils.findRequiredViewAsType(source, R.id.enhance_browse_balance, "field 'balance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.enhance_balance_complete, "field 'balanceComplete' and method 'onClick'");
    target.balanceComplete = Utils.castView(view, R.id.enhance_balance_complete, "field 'balanceComplete'", TextView.class);
    clickableBalanceComplete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  /**
   * A subclass that overrides unbind must call this version so these bindings are also released.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and the field cleared first, so the rest of the method still
    // has the activity while any later call sees null and fails.
    EnhanceMemberActivity target = this.target;
    // Calling unbind twice is treated as a usage error instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block every bound field in the activity is null, so activity code that runs after
    // unbind and touches these views will fail with a NullPointerException.
    target.value = null;
    target.starttime = null;
    target.endtime = null;
    target.mTaskCompleteAccount = null;
    target.mTaskWsgrxxJf = null;
    target.mTaskWsgrxxComplete = null;
    target.mTaskWsgrxx = null;
    target.mTaskBdsjhJf = null;
    target.mTaskBdsjhComplete = null;
    target.mTaskBdsjh = null;
    target.mTaskBddsfzhJf = null;
    target.mTaskBddsfzhComplete = null;
    target.mTaskBddsfzh = null;
    target.mTaskConsumption = null;
    target.mTaskShoppingJf = null;
    target.mTaskShoppingComplete = null;
    target.mTaskShopping = null;
    target.mTaskMore = null;
    target.mTaskSignJf = null;
    target.mTaskSignComplete = null;
    target.mTaskSign = null;
    target.mTaskCommentJf = null;
    target.mTaskCommentComplete = null;
    target.mTaskComment = null;
    target.mTaskShareJf = null;
    target.mTaskBrowseJf = null;
    target.mTaskShareComplete = null;
    target.mTaskBrowseComplete = null;
    target.mTaskShare = null;
    target.smartRefreshLayout = null;
    target.mTask1 = null;
    target.mTask2 = null;
    target.mTask3 = null;
    target.month = null;
    target.monthComplete = null;
    target.year = null;
    target.yearComplete = null;
    target.balance = null;
    target.balanceComplete = null;

    // Each anonymous listener captured the final target parameter, so removing the listeners stops
    // the views from keeping the activity reachable after unbind.
    clickableCompleteAccount.setOnClickListener(null);
    clickableCompleteAccount = null;
    clickableWsgrxx.setOnClickListener(null);
    clickableWsgrxx = null;
    clickableBdsjh.setOnClickListener(null);
    clickableBdsjh = null;
    clickableBddsfzh.setOnClickListener(null);
    clickableBddsfzh = null;
    clickableConsumption.setOnClickListener(null);
    clickableConsumption = null;
    clickableShopping.setOnClickListener(null);
    clickableShopping = null;
    clickableMore.setOnClickListener(null);
    clickableMore = null;
    clickableSign.setOnClickListener(null);
    clickableSign = null;
    clickableCommentComplete.setOnClickListener(null);
    clickableCommentComplete = null;
    clickableComment.setOnClickListener(null);
    clickableComment = null;
    clickableShareComplete.setOnClickListener(null);
    clickableShareComplete = null;
    clickableBrowseComplete.setOnClickListener(null);
    clickableBrowseComplete = null;
    clickableMonthComplete.setOnClickListener(null);
    clickableMonthComplete = null;
    clickableYearComplete.setOnClickListener(null);
    clickableYearComplete = null;
    clickableBalanceComplete.setOnClickListener(null);
    clickableBalanceComplete = null;
  }
}
