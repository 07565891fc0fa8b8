/*
 * Wires a ShopbagDialog to the views inside a source view and later unwires it. Six views (four
 * ImageViews and two TextViews) are each looked up, cast, stored on the target and given a
 * debounced click listener that forwards to target.onClick. Two more TextViews are only looked up
 * and stored. unbind reverses this by clearing every target field and detaching the six listeners.
 * Because unbind nulls the target first, it works once, and a second call throws
 * IllegalStateException.
 */
package com.dormetia.myselfpay.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yuemiao.myselfpay.R;

public class ShopbagDialog_ViewBinding implements Unbinder {
  /**
   * Dialog whose fields are filled in; it is set to null by unbind, which marks the bindings as
   * cleared.
   */
  private ShopbagDialog target;

  /**
   * The clickable views are kept here as well as on the target so unbind can still reach them to
   * remove their listeners after the target's fields are nulled.
   */
  private View viewSmallbagDown;

  private View viewSmallbagUp;

  private View viewBigDownbag;

  private View viewBigUpbag;

  private View viewShopbagCancel;

  private View viewShopbagOkay;

  public ShopbagDialog_ViewBinding(ShopbagDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if no view with this id exists under source; the description string
    // names the field and method in that error message.
    view = Utils.findRequiredView(source, R.id.smallbag_down, "field 'smallbag_down' and method 'onClick'");
    // castView throws with the same kind of message if the found view is not an ImageView, so a
    // layout mismatch fails here at bind time rather than later.
    target.smallbag_down = Utils.castView(view, R.id.smallbag_down, "field 'smallbag_down'", ImageView.class);
    viewSmallbagDown = view;
    // ButterKnife's debouncing listener drops a click that arrives while an earlier one is still
    // being handled, so rapid taps on one button reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every bound button calls the same onClick with its own view, so the target must tell
        // them apart by the View it receives.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.smallbag_up, "field 'smallbag_up' and method 'onClick'");
    target.smallbag_up = Utils.castView(view, R.id.smallbag_up, "field 'smallbag_up'", ImageView.class);
    viewSmallbagUp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.big_downbag, "field 'big_downbag' and method 'onClick'");
    target.big_downbag = Utils.castView(view, R.id.big_downbag, "field 'big_downbag'", ImageView.class);
    viewBigDownbag = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.big_upbag, "field 'big_upbag' and method 'onClick'");
    target.big_upbag = Utils.castView(view, R.id.big_upbag, "field 'big_upbag'", ImageView.class);
    viewBigUpbag = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.shopbag_cancel, "field 'shopbag_cancel' and method 'onClick'");
    target.shopbag_cancel = Utils.castView(view, R.id.shopbag_cancel, "field 'shopbag_cancel'", TextView.class);
    viewShopbagCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.shopbag_okay, "field 'shopbag_okay' and method 'onClick'");
    target.shopbag_okay = Utils.castView(view, R.id.shopbag_okay, "field 'shopbag_okay'", TextView.class);
    viewShopbagOkay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These two counters get no listener, so lookup and cast are combined and no extra view
    // reference is kept for unbind.
    target.text_smallnum = Utils.findRequiredViewAsType(source, R.id.text_smallnum, "field 'text_smallnum'", TextView.class);
    target.text_bignum = Utils.findRequiredViewAsType(source, R.id.text_bignum, "field 'text_bignum'", TextView.class);
  }

  @Override
  public void unbind() {
    ShopbagDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeated unbind hits the guard above instead of touching
    // stale views.
    this.target = null;

    target.smallbag_down = null;
    target.smallbag_up = null;
    target.big_downbag = null;
    target.big_upbag = null;
    target.shopbag_cancel = null;
    target.shopbag_okay = null;
    target.text_smallnum = null;
    target.text_bignum = null;

    // Removing each listener drops the anonymous listener's reference to the target, so the views
    // no longer keep the dialog reachable.
    viewSmallbagDown.setOnClickListener(null);
    viewSmallbagDown = null;
    viewSmallbagUp.setOnClickListener(null);
    viewSmallbagUp = null;
    viewBigDownbag.setOnClickListener(null);
    viewBigDownbag = null;
    viewBigUpbag.setOnClickListener(null);
    viewBigUpbag = null;
    viewShopbagCancel.setOnClickListener(null);
    viewShopbagCancel = null;
    viewShopbagOkay.setOnClickListener(null);
    viewShopbagOkay = null;
  }
}
