/*
 * Wires LoginDomActivity's layout views into its fields and forwards their events to the activity.
 * The constructor finds each required view, casts it where a field exists, and for clickable views
 * keeps a reference and attaches a listener calling target.onClick. checkbox_pwd and secret_pwd
 * are only looked up to attach handlers and get no field. unbind, called once, nulls the fields,
 * detaches every listener and drops the references.
 */
package com.dormetia.myselfpay.task.login;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yuemiao.myselfpay.R;

public class LoginDomActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; its null state makes a second unbind throw.
   */
  private LoginDomActivity target;

  /**
   * Held only so unbind can detach this view's listener; the other View fields below serve the
   * same purpose.
   */
  private View loginCodeView;

  private View loginCashierView;

  private View loginNextView;

  private View imgRemView;

  private View tvBranchView;

  private View checkboxPwdView;

  private View secretPwdView;

  public LoginDomActivity_ViewBinding(final LoginDomActivity target, View source) {
    this.target = target;

    View view;
    // Plain input fields need no handler, so lookup and cast happen in one call and no View is
    // retained; a missing id or wrong type throws here.
    target.login_account = Utils.findRequiredViewAsType(source, R.id.login_account, "field 'login_account'", EditText.class);
    target.login_password = Utils.findRequiredViewAsType(source, R.id.login_password, "field 'login_password'", EditText.class);
    target.login_ip = Utils.findRequiredViewAsType(source, R.id.login_ip, "field 'login_ip'", EditText.class);
    target.login_port = Utils.findRequiredViewAsType(source, R.id.login_port, "field 'login_port'", EditText.class);
    // findRequiredView throws IllegalStateException quoting this description if the id is missing,
    // and castView throws if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.login_code, "field 'login_code' and method 'onClick'");
    target.login_code = Utils.castView(view, R.id.login_code, "field 'login_code'", TextView.class);
    loginCodeView = view;
    // The debouncing listener drops a repeat click that arrives before the previous one is
    // handled, then forwards to the activity's shared onClick switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_cashier, "field 'login_cashier' and method 'onClick'");
    target.login_cashier = Utils.castView(view, R.id.login_cashier, "field 'login_cashier'", TextView.class);
    loginCashierView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_next, "field 'login_next' and method 'onClick'");
    target.login_next = Utils.castView(view, R.id.login_next, "field 'login_next'", TextView.class);
    loginNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_rem, "field 'img_rem' and method 'onClick'");
    target.img_rem = Utils.castView(view, R.id.img_rem, "field 'img_rem'", ImageView.class);
    imgRemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_branch, "field 'tv_branch' and method 'onClick'");
    target.tv_branch = Utils.castView(view, R.id.tv_branch, "field 'tv_branch'", TextView.class);
    tvBranchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remote connection fields are bound like the local ones, with no listener.
    target.login_remote_ip = Utils.findRequiredViewAsType(source, R.id.login_remote_ip, "field 'login_remote_ip'", EditText.class);
    target.login_remote_port = Utils.findRequiredViewAsType(source, R.id.login_remote_port, "field 'login_remote_port'", EditText.class);
    // The activity has no checkbox_pwd field, so the view is found only to attach the
    // checked-change forwarder, and it is never cast to CheckBox.
    view = Utils.findRequiredView(source, R.id.checkbox_pwd, "method 'onCheckedChanged'");
    checkboxPwdView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.secret_pwd, "method 'onClick'");
    secretPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginDomActivity target = this.target;
    // After the first unbind target is null, so any further call throws instead of touching
    // cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.login_account = null;
    target.login_password = null;
    target.login_ip = null;
    target.login_port = null;
    target.login_code = null;
    target.login_cashier = null;
    target.login_next = null;
    target.img_rem = null;
    target.tv_branch = null;
    target.login_remote_ip = null;
    target.login_remote_port = null;

    // Each anonymous listener captures the activity, so removing them stops the views from keeping
    // it reachable after unbind.
    loginCodeView.setOnClickListener(null);
    loginCodeView = null;
    loginCashierView.setOnClickListener(null);
    loginCashierView = null;
    loginNextView.setOnClickListener(null);
    loginNextView = null;
    imgRemView.setOnClickListener(null);
    imgRemView = null;
    tvBranchView.setOnClickListener(null);
    tvBranchView = null;
    ((CompoundButton) checkboxPwdView).setOnCheckedChangeListener(null);
    checkboxPwdView = null;
    secretPwdView.setOnClickListener(null);
    secretPwdView = null;
  }
}
