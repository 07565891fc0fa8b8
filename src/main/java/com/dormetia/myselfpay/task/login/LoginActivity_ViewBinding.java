/*
 * Wires LoginActivity's layout views into the activity's fields and routes their events back to
 * it. The constructor looks up each required view in the source hierarchy and casts it to the
 * field's type. For each clickable view it also keeps a private reference and installs a listener
 * that forwards to target.onClick or target.onCheckedChanged. unbind must be called once after
 * construction: it nulls the activity's fields, detaches every listener installed here and drops
 * its own references.
 */
package com.dormetia.myselfpay.task.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yuemiao.myselfpay.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value is how unbind detects a second call.
   */
  private LoginActivity target;

  /**
   * Kept only so unbind can detach the listener installed on this view; the same holds for the
   * other View fields below.
   */
  private View loginCloseView;

  private View loginNextView;

  private View codeLayoutView;

  private View imgRemView;

  private View checkboxPwdView;

  private View secretPwdView;

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException quoting this description if the id is absent
    // from source, so a layout missing any of these ids fails here instead of leaving a null
    // field.
    view = Utils.findRequiredView(source, R.id.login_close, "field 'login_close' and method 'onClick'");
    // castView throws if the view is not an ImageView; the same find, cast, keep and listen
    // sequence repeats for each clickable view below.
    target.login_close = Utils.castView(view, R.id.login_close, "field 'login_close'", ImageView.class);
    loginCloseView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one has been
    // handled, then calls doClick, which forwards to the activity's single onClick switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Fields without a handler use findRequiredViewAsType, which does the lookup and cast in one
    // step and needs no retained View.
    target.login_account = Utils.findRequiredViewAsType(source, R.id.login_account, "field 'login_account'", EditText.class);
    target.login_password = Utils.findRequiredViewAsType(source, R.id.login_password, "field 'login_password'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login_next, "field 'login_next' and method 'onClick'");
    target.login_next = Utils.castView(view, R.id.login_next, "field 'login_next'", TextView.class);
    loginNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.code_layout, "field 'code_layout' and method 'onClick'");
    target.code_layout = Utils.castView(view, R.id.code_layout, "field 'code_layout'", RelativeLayout.class);
    codeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.login_code = Utils.findRequiredViewAsType(source, R.id.login_code, "field 'login_code'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_rem, "field 'img_rem' and method 'onClick'");
    target.img_rem = Utils.castView(view, R.id.img_rem, "field 'img_rem'", ImageView.class);
    imgRemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rem_layout = Utils.findRequiredViewAsType(source, R.id.rem_layout, "field 'rem_layout'", LinearLayout.class);
    target.layout_center2 = Utils.findRequiredViewAsType(source, R.id.layout_center2, "field 'layout_center2'", LinearLayout.class);
    target.bind_layout = Utils.findRequiredViewAsType(source, R.id.bind_layout, "field 'bind_layout'", RelativeLayout.class);
    target.text_account = Utils.findRequiredViewAsType(source, R.id.text_account, "field 'text_account'", TextView.class);
    target.login_pwd = Utils.findRequiredViewAsType(source, R.id.login_pwd, "field 'login_pwd'", TextView.class);
    target.login_cartdown = Utils.findRequiredViewAsType(source, R.id.login_cartdown, "field 'login_cartdown'", ImageView.class);
    // The checkbox gets a checked-change listener rather than a click listener, so
    // target.onCheckedChanged receives the new checked state directly.
    view = Utils.findRequiredView(source, R.id.checkbox_pwd, "field 'checkbox_pwd' and method 'onCheckedChanged'");
    target.checkbox_pwd = Utils.castView(view, R.id.checkbox_pwd, "field 'checkbox_pwd'", CheckBox.class);
    checkboxPwdView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    // secret_pwd has no field on the activity; it is looked up only to attach the click forwarder.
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
    LoginActivity target = this.target;
    // A second unbind finds target already null and throws instead of touching cleared references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.login_close = null;
    target.login_account = null;
    target.login_password = null;
    target.login_next = null;
    target.code_layout = null;
    target.login_code = null;
    target.img_rem = null;
    target.rem_layout = null;
    target.layout_center2 = null;
    target.bind_layout = null;
    target.text_account = null;
    target.login_pwd = null;
    target.login_cartdown = null;
    target.checkbox_pwd = null;

    // Removing the listeners matters because each anonymous listener captures the activity, so a
    // view that outlives the activity would otherwise keep it reachable.
    loginCloseView.setOnClickListener(null);
    loginCloseView = null;
    loginNextView.setOnClickListener(null);
    loginNextView = null;
    codeLayoutView.setOnClickListener(null);
    codeLayoutView = null;
    imgRemView.setOnClickListener(null);
    imgRemView = null;
    ((CompoundButton) checkboxPwdView).setOnCheckedChangeListener(null);
    checkboxPwdView = null;
    secretPwdView.setOnClickListener(null);
    secretPwdView = null;
  }
}
