/*
 * Attaches DownloadDialog's title, progress bar and cancel button to views found in a root view,
 * and detaches them on unbind. Only the button gets a click listener, which calls onViewClicked
 * with no argument after debouncing. unbind nulls the three fields and removes that listener, and
 * fails if run twice.
 */
package com.dormetia.myselfpay.widget.dialog;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DownloadDialog_ViewBinding implements Unbinder {
  private DownloadDialog target;

  private View cancelView;

  @UiThread
  public DownloadDialog_ViewBinding(final DownloadDialog target, View source) {
    this.target = target;

    View view;
    // title resolves through butterknife's R, imported here, to match the dialog's annotation; the
    // other ids use the app's R.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, com.yuemiao.myselfpay.R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    // Found before the cast so the view can be kept in cancelView for unbind to detach.
    view = Utils.findRequiredView(source, com.yuemiao.myselfpay.R.id.btn_cancel, "field 'btnCancel' and method 'onViewClicked'");
    target.btnCancel = Utils.castView(view, com.yuemiao.myselfpay.R.id.btn_cancel, "field 'btnCancel'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DownloadDialog target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.progressBar = null;
    target.btnCancel = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
