/*
 * Wires SelectMainOperationActivity to its layout. The constructor finds five required views by id
 * and casts three of them into the activity's payselect_close, tv_distribute and tv_front_or_after
 * fields. All five get a debouncing click listener that forwards to the activity's onClick. The
 * check-version and change-account rows are held only here, for their listeners, and are never
 * stored in the activity. unbind nulls the three fields, removes every listener and drops the held
 * views.
 */
package com.dormetia.myselfpay.task.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yuemiao.myselfpay.R;

public class SelectMainOperationActivity_ViewBinding implements Unbinder {
  private SelectMainOperationActivity target;

  private View closeView;

  private View distributeView;

  private View frontOrAfterView;

  private View checkVersionView;

  private View changeAccountView;

  public SelectMainOperationActivity_ViewBinding(final SelectMainOperationActivity target,
      View source) {
    this.target = target;

    View view;
    // castView throws if the found view is not of the given class, using the description to name
    // the field in the message.
    view = Utils.findRequiredView(source, R.id.payselect_close, "field 'payselect_close' and method 'onClick'");
    target.payselect_close = Utils.castView(view, R.id.payselect_close, "field 'payselect_close'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_distribute, "field 'tv_distribute' and method 'onClick'");
    target.tv_distribute = Utils.castView(view, R.id.tv_distribute, "field 'tv_distribute'", TextView.class);
    distributeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_front_or_after, "field 'tv_front_or_after' and method 'onClick'");
    target.tv_front_or_after = Utils.castView(view, R.id.tv_front_or_after, "field 'tv_front_or_after'", TextView.class);
    frontOrAfterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The description names only the method, since no activity field receives this view.
    view = Utils.findRequiredView(source, R.id.ll_check_version, "method 'onClick'");
    checkVersionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_change_account_num, "method 'onClick'");
    changeAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SelectMainOperationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second unbind call fails the null check above instead of
    // clearing views twice.
    this.target = null;

    target.payselect_close = null;
    target.tv_distribute = null;
    target.tv_front_or_after = null;

    closeView.setOnClickListener(null);
    closeView = null;
    distributeView.setOnClickListener(null);
    distributeView = null;
    frontOrAfterView.setOnClickListener(null);
    frontOrAfterView = null;
    checkVersionView.setOnClickListener(null);
    checkVersionView = null;
    changeAccountView.setOnClickListener(null);
    changeAccountView = null;
  }
}
