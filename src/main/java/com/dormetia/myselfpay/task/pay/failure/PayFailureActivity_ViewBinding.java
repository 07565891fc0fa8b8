/*
 * Binds PayFailureActivity's two text views and routes clicks on pay_fail to onViewClicked,
 * keeping that view so unbind can detach the listener. The constructor throws if either required
 * view is missing. unbind clears the fields and listener, and it throws if called twice.
 */
package com.dormetia.myselfpay.task.pay.failure;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yuemiao.myselfpay.R;

public class PayFailureActivity_ViewBinding implements Unbinder {
  private PayFailureActivity target;

  private View payFailView;

  public PayFailureActivity_ViewBinding(final PayFailureActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.pay_fail, "field 'pay_fail' and method 'onViewClicked'");
    target.pay_fail = Utils.castView(view, R.id.pay_fail, "field 'pay_fail'", TextView.class);
    payFailView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tv_fail_message = Utils.findRequiredViewAsType(source, R.id.tv_fail_message, "field 'tv_fail_message'", TextView.class);
  }

  @Override
  public void unbind() {
    PayFailureActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pay_fail = null;
    target.tv_fail_message = null;

    payFailView.setOnClickListener(null);
    payFailView = null;
  }
}
