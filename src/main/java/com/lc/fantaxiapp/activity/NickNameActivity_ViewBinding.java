/*
 * Connects the nickname screen's views to the activity's fields when it is constructed, and undoes
 * that in unbind. The one-argument constructor searches the whole window, so it must run after the
 * activity's content view is set. The two clickable views are also kept in fields of this class,
 * so that unbind can remove their listeners.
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

/**
 * Binds NickNameActivity's field, clear button and save button; both buttons go to onClick.
 */
public class NickNameActivity_ViewBinding implements Unbinder {
  private NickNameActivity target;

  private View clearView;

  private View saveView;

  @UiThread
  public NickNameActivity_ViewBinding(NickNameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NickNameActivity_ViewBinding(final NickNameActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, quoting the description, if the id is missing or the view has another
    // type, so a layout edit that drops a view fails here rather than later.
    target.mEditNicknameName = Utils.findRequiredViewAsType(source, R.id.edit_nickname_name, "field 'mEditNicknameName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.edit_nickname_clear, "field 'mEditNicknameClear' and method 'onClick'");
    target.mEditNicknameClear = Utils.castView(view, R.id.edit_nickname_clear, "field 'mEditNicknameClear'", ImageView.class);
    clearView = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still being
    // dispatched, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_nickname_save, "field 'mEditNicknameSave' and method 'onClick'");
    target.mEditNicknameSave = Utils.castView(view, R.id.edit_nickname_save, "field 'mEditNicknameSave'", TextView.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NickNameActivity target = this.target;
    // A second call throws; target is nulled first, so this check marks the binding as spent.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditNicknameName = null;
    target.mEditNicknameClear = null;
    target.mEditNicknameSave = null;

    clearView.setOnClickListener(null);
    clearView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
