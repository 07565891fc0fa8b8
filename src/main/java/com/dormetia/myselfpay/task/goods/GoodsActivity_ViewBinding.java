/*
 * Binds GoodsActivity's views: the constructor looks up each required view in source by id, casts
 * it to its type and stores it in the activity's field. Six clickable views also get a debouncing
 * listener that forwards to target.onClick, and those views are kept here as well. unbind reverses
 * all of it, clearing the activity's fields and detaching the listeners, and may be called only
 * once.
 */
package com.dormetia.myselfpay.task.goods;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yuemiao.myselfpay.R;

public class GoodsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses it to detect a second call.
   */
  private GoodsActivity target;

  /**
   * The clickable views are held here so unbind can detach their listeners even after the
   * activity's fields are nulled.
   */
  private View goodsCancelView;

  private View goodsMorepayView;

  private View goodsInputbarView;

  private View goodsCouponView;

  private View prePricedetailView;

  private View memMessageView;

  public GoodsActivity_ViewBinding(final GoodsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is missing from the layout; the
    // description string names the field in that message.
    view = Utils.findRequiredView(source, R.id.goods_cancel, "field 'goods_cancel' and method 'onClick'");
    // castView throws if the found view is not a TextView.
    target.goods_cancel = Utils.castView(view, R.id.goods_cancel, "field 'goods_cancel'", TextView.class);
    goodsCancelView = view;
    // The debouncing listener drops a second click that arrives before the main thread resets its
    // shared flag, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All six clickable views call the same target.onClick, which must tell them apart by
        // v.getId().
        target.onClick(v);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one step for views that need no click
    // handler.
    target.layout_goods_none = Utils.findRequiredViewAsType(source, R.id.layout_goods_none, "field 'layout_goods_none'", RelativeLayout.class);
    target.layout_goods_more = Utils.findRequiredViewAsType(source, R.id.layout_goods_more, "field 'layout_goods_more'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.goods_morepay, "field 'goods_morepay' and method 'onClick'");
    target.goods_morepay = Utils.castView(view, R.id.goods_morepay, "field 'goods_morepay'", TextView.class);
    goodsMorepayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.goods_inputbar, "field 'goods_inputbar' and method 'onClick'");
    target.goods_inputbar = Utils.castView(view, R.id.goods_inputbar, "field 'goods_inputbar'", TextView.class);
    goodsInputbarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.pre_price = Utils.findRequiredViewAsType(source, R.id.pre_price, "field 'pre_price'", TextView.class);
    target.pay_price = Utils.findRequiredViewAsType(source, R.id.pay_price, "field 'pay_price'", TextView.class);
    target.goods_memlogin = Utils.findRequiredViewAsType(source, R.id.goods_memlogin, "field 'goods_memlogin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pre_pricedetail, "field 'pre_pricedetail' and method 'onClick'");
    target.pre_pricedetail = Utils.castView(view, R.id.pre_pricedetail, "field 'pre_pricedetail'", TextView.class);
    prePricedetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mem_message, "field 'mem_message' and method 'onClick'");
    target.mem_message = Utils.castView(view, R.id.mem_message, "field 'mem_message'", TextView.class);
    memMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.goods_coupon, "field 'goods_coupon' and method 'onClick'");
    target.goods_coupon = Utils.castView(view, R.id.goods_coupon, "field 'goods_coupon'", TextView.class);
    goodsCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.pay_total = Utils.findRequiredViewAsType(source, R.id.pay_total, "field 'pay_total'", TextView.class);
    target.pay_shop = Utils.findRequiredViewAsType(source, R.id.pay_shop, "field 'pay_shop'", TextView.class);
    target.et_goods_scan_input = Utils.findRequiredViewAsType(source, R.id.et_goods_scan_input, "field 'et_goods_scan_input'", EditText.class);
  }

  @Override
  public void unbind() {
    GoodsActivity target = this.target;
    // A second unbind throws here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goods_cancel = null;
    target.layout_goods_none = null;
    target.layout_goods_more = null;
    target.recyclerView = null;
    target.goods_morepay = null;
    target.goods_inputbar = null;
    target.pre_price = null;
    target.pay_price = null;
    target.goods_memlogin = null;
    target.pre_pricedetail = null;
    target.mem_message = null;
    target.goods_coupon = null;
    target.pay_total = null;
    target.pay_shop = null;
    target.et_goods_scan_input = null;

    // Detaching the listeners stops these views from keeping the anonymous listeners, and through
    // them the activity, after unbind.
    goodsCancelView.setOnClickListener(null);
    goodsCancelView = null;
    goodsMorepayView.setOnClickListener(null);
    goodsMorepayView = null;
    goodsInputbarView.setOnClickListener(null);
    goodsInputbarView = null;
    prePricedetailView.setOnClickListener(null);
    prePricedetailView = null;
    memMessageView.setOnClickListener(null);
    memMessageView = null;
    goodsCouponView.setOnClickListener(null);
    goodsCouponView = null;
  }
}
