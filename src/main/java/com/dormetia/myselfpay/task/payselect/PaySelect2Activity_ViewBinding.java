/*
 * Connects the pay-select layout to PaySelect2Activity: it looks up five views by id, stores them
 * in the activity's fields, and sends clicks on four of them to onClick. Lookups go through
 * ButterKnife's Utils, and the clickable views are kept so unbind can detach their listeners and
 * clear every reference.
 */
package com.dormetia.myselfpay.task.payselect;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yuemiao.myselfpay.R;

/**
 * Holds the activity and the clicked views until unbind runs. Null target means the bindings are
 * already cleared.
 */
public class PaySelect2Activity_ViewBinding implements Unbinder {
  private PaySelect2Activity target;

  private View closeView;

  private View faceView;

  private View wxpayView;

  private View surView;

  public PaySelect2Activity_ViewBinding(final PaySelect2Activity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with its descriptive message if the required view is absent from the
    // layout.
    view = Utils.findRequiredView(source, R.id.payselect_close, "field 'payselect_close' and method 'onClick'");
    target.payselect_close = Utils.castView(view, R.id.payselect_close, "field 'payselect_close'", ImageView.class);
    closeView = view;
    // The debouncing listener forwards each click to the activity's shared onClick, which chooses
    // its action from the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.payselect_face, "field 'payselect_face' and method 'onClick'");
    target.payselect_face = Utils.castView(view, R.id.payselect_face, "field 'payselect_face'", LinearLayout.class);
    faceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.payselect_wxpay, "field 'payselect_wxpay' and method 'onClick'");
    target.payselect_wxpay = Utils.castView(view, R.id.payselect_wxpay, "field 'payselect_wxpay'", LinearLayout.class);
    wxpayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.payselect_sur, "field 'payselect_sur' and method 'onClick'");
    target.payselect_sur = Utils.castView(view, R.id.payselect_sur, "field 'payselect_sur'", LinearLayout.class);
    surView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The balance label is looked up and cast in one step and has no click listener.
    target.payselect_lastmoney = Utils.findRequiredViewAsType(source, R.id.payselect_lastmoney, "field 'payselect_lastmoney'", TextView.class);
  }

  @Override
  public void unbind() {
    PaySelect2Activity target = this.target;
    // A second unbind throws IllegalStateException instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.payselect_close = null;
    target.payselect_face = null;
    target.payselect_wxpay = null;
    target.payselect_sur = null;
    target.payselect_lastmoney = null;

    // Each listener is removed before its saved view reference is dropped, so the views no longer
    // point back to the activity.
    closeView.setOnClickListener(null);
    closeView = null;
    faceView.setOnClickListener(null);
    faceView = null;
    wxpayView.setOnClickListener(null);
    wxpayView = null;
    surView.setOnClickListener(null);
    surView = null;
  }
}
