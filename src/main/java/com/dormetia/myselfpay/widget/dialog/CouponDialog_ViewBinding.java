/*
 * Wires CouponDialog's close icon and coupon list to views found in a root view, and undoes that
 * on unbind. The close icon is stored, and its clicks go through a debouncing listener to the
 * dialog's onClick; the RecyclerView is only stored. unbind clears both fields and the listener,
 * and throws if called again.
 */
package com.dormetia.myselfpay.widget.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yuemiao.myselfpay.R;

public class CouponDialog_ViewBinding implements Unbinder {
  private CouponDialog target;

  private View closeView;

  @UiThread
  public CouponDialog_ViewBinding(final CouponDialog target, View source) {
    this.target = target;

    View view;
    // Found before the cast so the same view can be kept in closeView for unbind to detach.
    view = Utils.findRequiredView(source, R.id.coupon_close, "field 'coupon_close' and method 'onClick'");
    target.coupon_close = Utils.castView(view, R.id.coupon_close, "field 'coupon_close'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.coupon_recycleview = Utils.findRequiredViewAsType(source, R.id.coupon_recycleview, "field 'coupon_recycleview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponDialog target = this.target;
    // target is null only after an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.coupon_close = null;
    target.coupon_recycleview = null;

    closeView.setOnClickListener(null);
    closeView = null;
  }
}
