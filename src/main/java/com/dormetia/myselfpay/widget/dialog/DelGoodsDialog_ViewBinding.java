/*
 * Binds DelGoodsDialog's two buttons and two text fields to views found in a root view, and
 * releases them on unbind. Both buttons feed their clicks through debouncing listeners into the
 * dialog's single onClick, which tells them apart by view id. The button views are kept in
 * cancelView and okView so unbind can remove those listeners after clearing the dialog's fields.
 */
package com.dormetia.myselfpay.widget.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yuemiao.myselfpay.R;

public class DelGoodsDialog_ViewBinding implements Unbinder {
  private DelGoodsDialog target;

  private View cancelView;

  private View okView;

  @UiThread
  public DelGoodsDialog_ViewBinding(final DelGoodsDialog target, View source) {
    this.target = target;

    View view;
    // The id is cancle_goods while the field is cancel_goods; the message names the field, so a
    // missing view is reported under that name.
    view = Utils.findRequiredView(source, R.id.cancle_goods, "field 'cancel_goods' and method 'onClick'");
    target.cancel_goods = Utils.castView(view, R.id.cancle_goods, "field 'cancel_goods'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ok_goods, "field 'ok_goods' and method 'onClick'");
    target.ok_goods = Utils.castView(view, R.id.ok_goods, "field 'ok_goods'", TextView.class);
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These two only show text, so each is found and cast in one step with no listener.
    target.delgoods_name = Utils.findRequiredViewAsType(source, R.id.delgoods_name, "field 'delgoods_name'", TextView.class);
    target.delgoods_quety = Utils.findRequiredViewAsType(source, R.id.delgoods_quety, "field 'delgoods_quety'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DelGoodsDialog target = this.target;
    // Rejects a second unbind, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancel_goods = null;
    target.ok_goods = null;
    target.delgoods_name = null;
    target.delgoods_quety = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
    okView.setOnClickListener(null);
    okView = null;
  }
}
