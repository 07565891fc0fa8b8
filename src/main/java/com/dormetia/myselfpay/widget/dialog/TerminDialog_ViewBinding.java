/*
 * Looks up the list view and title view of a TerminDialog under a source view and stores them on
 * the dialog, throwing if either is missing or of the wrong type. unbind nulls both fields and may
 * run only once.
 */
package com.dormetia.myselfpay.widget.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yuemiao.myselfpay.R;

public class TerminDialog_ViewBinding implements Unbinder {
  private TerminDialog target;

  public TerminDialog_ViewBinding(TerminDialog target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.termin_recycleview, "field 'recyclerView'", RecyclerView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  public void unbind() {
    TerminDialog target = this.target;
    // A second unbind finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tv_title = null;
  }
}
