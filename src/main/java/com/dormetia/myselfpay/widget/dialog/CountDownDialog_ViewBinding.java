/*
 * Connects CountDownDialog's annotated fields and click method to views found in a given root
 * view, and later releases them. The constructor looks up each required view by id, stores it on
 * the dialog, and routes both buttons' clicks to onViewClicked through a debouncing listener.
 * unbind clears the fields and the listeners and may run only once.
 */
package com.dormetia.myselfpay.widget.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CountDownDialog_ViewBinding implements Unbinder {
  private CountDownDialog target;

  private View cancelView;

  private View sureView;

  @UiThread
  public CountDownDialog_ViewBinding(final CountDownDialog target, View source) {
    this.target = target;

    View view;
    // title resolves through butterknife's R, imported here, to match the dialog's @BindView; the
    // other ids come from the app's R.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tv_msg = Utils.findRequiredViewAsType(source, com.yuemiao.myselfpay.R.id.tv_msg, "field 'tv_msg'", TextView.class);
    // findRequiredView throws if the id is absent from source, so the layout must hold every bound
    // view.
    view = Utils.findRequiredView(source, com.yuemiao.myselfpay.R.id.btn_cancel, "field 'btnCancel' and method 'onViewClicked'");
    target.btnCancel = Utils.castView(view, com.yuemiao.myselfpay.R.id.btn_cancel, "field 'btnCancel'", TextView.class);
    cancelView = view;
    // The debouncing listener drops extra clicks that arrive before the current one is handled, so
    // a quick double tap reports once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.yuemiao.myselfpay.R.id.btn_sure, "field 'btnSure' and method 'onViewClicked'");
    target.btnSure = Utils.castView(view, com.yuemiao.myselfpay.R.id.btn_sure, "field 'btnSure'", TextView.class);
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.line2 = Utils.findRequiredView(source, com.yuemiao.myselfpay.R.id.line2, "field 'line2'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CountDownDialog target = this.target;
    // A second unbind fails here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.tv_msg = null;
    target.btnCancel = null;
    target.btnSure = null;
    target.line2 = null;

    // Removing the listeners drops the views' references to the dialog.
    cancelView.setOnClickListener(null);
    cancelView = null;
    sureView.setOnClickListener(null);
    sureView = null;
  }
}
