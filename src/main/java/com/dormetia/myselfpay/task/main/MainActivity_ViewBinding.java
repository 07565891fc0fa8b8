/*
 * Binds MainActivity's views once its layout exists and releases them again. The constructor looks
 * up each required view by id in source and stores it in the activity's fields. Clicks on the
 * member-login and open-door text views go to target.onClick through a debouncing listener. Those
 * two views are also kept here so that unbind can detach their listeners. unbind works only once,
 * because a second call finds target null and throws IllegalStateException.
 */
package com.dormetia.myselfpay.task.main;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.youth.banner.Banner;
import com.yuemiao.myselfpay.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View memberLoginView;

  private View openDoorView;

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from source, and the description string names
    // the field and method that needed it, so a layout lacking any of these ids fails at bind time
    // rather than later.
    view = Utils.findRequiredView(source, R.id.main_member_login, "field 'main_member_login' and method 'onClick'");
    target.main_member_login = Utils.castView(view, R.id.main_member_login, "field 'main_member_login'", TextView.class);
    memberLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.iv_liantuobank_icon = Utils.findRequiredViewAsType(source, R.id.iv_liantuobank_icon, "field 'iv_liantuobank_icon'", ImageView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.main_center = Utils.findRequiredViewAsType(source, R.id.main_center, "field 'main_center'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.main_open_door, "field 'main_open_door' and method 'onClick'");
    target.main_open_door = Utils.castView(view, R.id.main_open_door, "field 'main_open_door'", TextView.class);
    openDoorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.etScanInput = Utils.findRequiredViewAsType(source, R.id.et_scan_input, "field 'etScanInput'", EditText.class);
  }

  @Override
  public void unbind() {
    // Copying target to a local before nulling the field lets the lines below clear the activity's
    // fields while any later unbind call sees the binding as already cleared.
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.main_member_login = null;
    target.iv_liantuobank_icon = null;
    target.banner = null;
    target.main_center = null;
    target.main_open_door = null;
    target.etScanInput = null;

    memberLoginView.setOnClickListener(null);
    memberLoginView = null;
    openDoorView.setOnClickListener(null);
    openDoorView = null;
  }
}
