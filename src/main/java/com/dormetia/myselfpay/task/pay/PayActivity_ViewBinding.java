/*
 * Wires PayActivity's widgets and click handlers from an inflated view tree, then undoes that
 * wiring on unbind. The constructor assigns seven view fields on the target and routes clicks on
 * the cancel and close views to target.onClick. unbind clears those fields and listeners, and it
 * may run only once.
 */
package com.dormetia.myselfpay.task.pay;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yuemiao.myselfpay.R;

public class PayActivity_ViewBinding implements Unbinder {
  private PayActivity target;

  /**
   * Kept apart from target.pay_cancel so that unbind can still detach its listener after the
   * target reference is cleared.
   */
  private View payCancelView;

  private View payCloseView;

  public PayActivity_ViewBinding(final PayActivity target, View source) {
    this.target = target;

    View view;
    target.textpaywait_money = Utils.findRequiredViewAsType(source, R.id.textpaywait_money, "field 'textpaywait_money'", TextView.class);
    // findRequiredView throws if the id is absent from the source tree, and this description
    // string is what appears in that error.
    view = Utils.findRequiredView(source, R.id.pay_cancel, "field 'pay_cancel' and method 'onClick'");
    target.pay_cancel = Utils.castView(view, R.id.pay_cancel, "field 'pay_cancel'", TextView.class);
    payCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.iv_qr_code = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'iv_qr_code'", ImageView.class);
    target.pay_sccode = Utils.findRequiredViewAsType(source, R.id.pay_sccode, "field 'pay_sccode'", TextView.class);
    target.tv_top_msg = Utils.findRequiredViewAsType(source, R.id.tv_top_msg, "field 'tv_top_msg'", TextView.class);
    target.tv_bottom_msg = Utils.findRequiredViewAsType(source, R.id.tv_bottom_msg, "field 'tv_bottom_msg'", TextView.class);
    target.et_pay_scan_input = Utils.findRequiredViewAsType(source, R.id.et_pay_scan_input, "field 'et_pay_scan_input'", EditText.class);
    // The close view is bound only for clicks, so no field on the target receives it.
    view = Utils.findRequiredView(source, R.id.pay_close, "method 'onClick'");
    payCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    PayActivity target = this.target;
    // A second unbind fails here instead of touching listeners that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textpaywait_money = null;
    target.pay_cancel = null;
    target.iv_qr_code = null;
    target.pay_sccode = null;
    target.tv_top_msg = null;
    target.tv_bottom_msg = null;
    target.et_pay_scan_input = null;

    payCancelView.setOnClickListener(null);
    payCancelView = null;
    payCloseView.setOnClickListener(null);
    payCloseView = null;
  }
}
