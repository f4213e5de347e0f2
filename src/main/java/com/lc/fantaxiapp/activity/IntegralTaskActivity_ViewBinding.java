/*
 * Looks up each view of the integral task screen inside a given root view, stores it in the
 * matching field of the IntegralTaskActivity, and gives twelve of those views a debouncing click
 * listener that forwards every click to the activity's single onClick method. The clickable views
 * are also kept in this object's own fields, so unbind can still detach their listeners after the
 * activity's fields are cleared. Binding happens once, in the constructor, and must happen before
 * any use of the activity's view fields. Unbind nulls those fields, removes the listeners, and may
 * be called only once.
 */
package com.lc.fantaxiapp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.fantaxiapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class IntegralTaskActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields get filled. Unbind sets this to null, which is how a second unbind
   * call is detected.
   */
  private IntegralTaskActivity target;

  /**
   * This field and the eleven below each hold one clickable view, assigned when its listener is
   * set. They let unbind reach the views after the activity's own references are gone.
   */
  private View view2131299335;

  private View view2131299330;

  private View view2131299346;

  private View view2131299321;

  private View view2131299318;

  private View view2131299334;

  private View view2131299340;

  private View view2131299336;

  private View view2131299343;

  private View view2131299327;

  private View view2131299324;

  private View view2131299337;

  /**
   * Uses the window's decor view as the search root, so every bound id must be present in the
   * activity's current content. Call this only after the layout has been set.
   */
  @UiThread
  public IntegralTaskActivity_ViewBinding(IntegralTaskActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against an explicit root view. Each required lookup throws an exception naming the field
   * if its id is missing or its view has the wrong type, so the layout and these fields must stay
   * in step.
   */
  @UiThread
  public IntegralTaskActivity_ViewBinding(final IntegralTaskActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    // A view that is both a field and a click target is looked up once, then cast and stored, so
    // the same instance receives the listener.
    view = Utils.findRequiredView(source, R.id.task_headpic, "field 'headPic' and method 'onClick'");
    target.headPic = Utils.castView(view, R.id.task_headpic, "field 'headPic'", ImageView.class);
    view2131299335 = view;
    // The debouncing listener ignores further clicks until a re-enable step posted to the main
    // thread has run, so a rapid double tap reaches onClick once. The activity tells rows apart by
    // the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.task_complete_account, "field 'mTaskCompleteAccount' and method 'onClick'");
    target.mTaskCompleteAccount = Utils.castView(view, R.id.task_complete_account, "field 'mTaskCompleteAccount'", RelativeLayout.class);
    view2131299330 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Each task row has a points label and a completion label, bound as plain text views with no
    // listener. The row container itself is the click target.
    target.mTaskWsgrxxJf = Utils.findRequiredViewAsType(source, R.id.task_wsgrxx_jf, "field 'mTaskWsgrxxJf'", TextView.class);
    target.mTaskWsgrxxComplete = Utils.findRequiredViewAsType(source, R.id.task_wsgrxx_complete, "field 'mTaskWsgrxxComplete'", TextView.class);
    view = Utils.findRequiredView(source, R.id.task_wsgrxx, "field 'mTaskWsgrxx' and method 'onClick'");
    target.mTaskWsgrxx = Utils.castView(view, R.id.task_wsgrxx, "field 'mTaskWsgrxx'", RelativeLayout.class);
    view2131299346 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTaskBdsjhJf = Utils.findRequiredViewAsType(source, R.id.task_bdsjh_jf, "field 'mTaskBdsjhJf'", TextView.class);
    target.mTaskBdsjhComplete = Utils.findRequiredViewAsType(source, R.id.task_bdsjh_complete, "field 'mTaskBdsjhComplete'", TextView.class);
    view = Utils.findRequiredView(source, R.id.task_bdsjh, "field 'mTaskBdsjh' and method 'onClick'");
    target.mTaskBdsjh = Utils.castView(view, R.id.task_bdsjh, "field 'mTaskBdsjh'", RelativeLayout.class);
    view2131299321 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTaskBddsfzhJf = Utils.findRequiredViewAsType(source, R.id.task_bddsfzh_jf, "field 'mTaskBddsfzhJf'", TextView.class);
    target.mTaskBddsfzhComplete = Utils.findRequiredViewAsType(source, R.id.task_bddsfzh_complete, "field 'mTaskBddsfzhComplete'", TextView.class);
    view = Utils.findRequiredView(source, R.id.task_bddsfzh, "field 'mTaskBddsfzh' and method 'onClick'");
    target.mTaskBddsfzh = Utils.castView(view, R.id.task_bddsfzh, "field 'mTaskBddsfzh'", RelativeLayout.class);
    view2131299318 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The consumption row binds only its container and listener, with no points or completion
    // labels.
    view = Utils.findRequiredView(source, R.id.task_consumption, "field 'mTaskConsumption' and method 'onClick'");
    target.mTaskConsumption = Utils.castView(view, R.id.task_consumption, "field 'mTaskConsumption'", RelativeLayout.class);
    view2131299334 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTaskShoppingJf = Utils.findRequiredViewAsType(source, R.id.task_shopping_jf, "field 'mTaskShoppingJf'", TextView.class);
    target.mTaskShoppingComplete = Utils.findRequiredViewAsType(source, R.id.task_shopping_complete, "field 'mTaskShoppingComplete'", TextView.class);
    view = Utils.findRequiredView(source, R.id.task_shopping, "field 'mTaskShopping' and method 'onClick'");
    target.mTaskShopping = Utils.castView(view, R.id.task_shopping, "field 'mTaskShopping'", RelativeLayout.class);
    view2131299340 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The more row likewise has only a container and a listener.
    view = Utils.findRequiredView(source, R.id.task_more, "field 'mTaskMore' and method 'onClick'");
    target.mTaskMore = Utils.castView(view, R.id.task_more, "field 'mTaskMore'", RelativeLayout.class);
    view2131299336 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTaskSignJf = Utils.findRequiredViewAsType(source, R.id.task_sign_jf, "field 'mTaskSignJf'", TextView.class);
    target.mTaskSignComplete = Utils.findRequiredViewAsType(source, R.id.task_sign_complete, "field 'mTaskSignComplete'", TextView.class);
    view = Utils.findRequiredView(source, R.id.task_sign, "field 'mTaskSign' and method 'onClick'");
    target.mTaskSign = Utils.castView(view, R.id.task_sign, "field 'mTaskSign'", RelativeLayout.class);
    view2131299343 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTaskCommentJf = Utils.findRequiredViewAsType(source, R.id.task_comment_jf, "field 'mTaskCommentJf'", TextView.class);
    target.mTaskCommentComplete = Utils.findRequiredViewAsType(source, R.id.task_comment_complete, "field 'mTaskCommentComplete'", TextView.class);
    view = Utils.findRequiredView(source, R.id.task_comment, "field 'mTaskComment' and method 'onClick'");
    target.mTaskComment = Utils.castView(view, R.id.task_comment, "field 'mTaskComment'", RelativeLayout.class);
    view2131299327 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The share and browse labels are bound together here, before the share row. The browse row's
    // click target is bound last.
    target.mTaskShareJf = Utils.findRequiredViewAsType(source, R.id.task_share_jf, "field 'mTaskShareJf'", TextView.class);
    target.mTaskBrowseJf = Utils.findRequiredViewAsType(source, R.id.task_browse_jf, "field 'mTaskBrowseJf'", TextView.class);
    target.mTaskShareComplete = Utils.findRequiredViewAsType(source, R.id.task_share_complete, "field 'mTaskShareComplete'", TextView.class);
    target.mTaskBrowseComplete = Utils.findRequiredViewAsType(source, R.id.task_browse_complete, "field 'mTaskBrowseComplete'", TextView.class);
    view = Utils.findRequiredView(source, R.id.task_share, "field 'mTaskShare' and method 'onClick'");
    target.mTaskShare = Utils.castView(view, R.id.task_share, "field 'mTaskShare'", RelativeLayout.class);
    view2131299337 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The refresh layout, the three task groups and their completion views are bound as plain
    // views, none of them with a listener.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.integral_gooddetails_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.mTask1 = Utils.findRequiredViewAsType(source, R.id.task_1, "field 'mTask1'", LinearLayout.class);
    target.mTask2 = Utils.findRequiredViewAsType(source, R.id.task_2, "field 'mTask2'", LinearLayout.class);
    target.mTask3 = Utils.findRequiredViewAsType(source, R.id.task_3, "field 'mTask3'", LinearLayout.class);
    // These three are kept as generic View references, so any view type at these ids is accepted.
    target.task1 = Utils.findRequiredView(source, R.id.task_complete_view, "field 'task1'");
    target.task2 = Utils.findRequiredView(source, R.id.task_complete_view2, "field 'task2'");
    target.task3 = Utils.findRequiredView(source, R.id.task_complete_view3, "field 'task3'");
    // The browse row gets a click listener but no field on the activity, so only this binding
    // holds a reference to it.
    view = Utils.findRequiredView(source, R.id.task_browse, "method 'onClick'");
    view2131299324 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Releases the activity's view references and detaches every listener set in the constructor. A
   * subclass overriding this must call through, as the annotation requires.
   */
  @Override
  @CallSuper
  public void unbind() {
    IntegralTaskActivity target = this.target;
    // A second call finds the target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so that any later call reaches the exception above.
    this.target = null;

    // After this the activity must not touch these fields, since they no longer point at views.
    target.mTitleName = null;
    target.headPic = null;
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
    target.task1 = null;
    target.task2 = null;
    target.task3 = null;

    // Listeners are removed through the saved views because the activity's fields were just
    // nulled, and the browse row never had a field.
    view2131299335.setOnClickListener(null);
    view2131299335 = null;
    view2131299330.setOnClickListener(null);
    view2131299330 = null;
    view2131299346.setOnClickListener(null);
    view2131299346 = null;
    view2131299321.setOnClickListener(null);
    view2131299321 = null;
    view2131299318.setOnClickListener(null);
    view2131299318 = null;
    view2131299334.setOnClickListener(null);
    view2131299334 = null;
    view2131299340.setOnClickListener(null);
    view2131299340 = null;
    view2131299336.setOnClickListener(null);
    view2131299336 = null;
    view2131299343.setOnClickListener(null);
    view2131299343 = null;
    view2131299327.setOnClickListener(null);
    view2131299327 = null;
    view2131299337.setOnClickListener(null);
    view2131299337 = null;
    view2131299324.setOnClickListener(null);
    view2131299324 = null;
  }
}
