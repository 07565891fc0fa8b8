/*
 * Assigns the image and two text views of a CodeMemDialog from a view hierarchy, and later clears
 * them. No listeners are attached, so unlike the other bindings it keeps no view references of its
 * own.
 */
package com.dormetia.myselfpay.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yuemiao.myselfpay.R;

public class CodeMemDialog_ViewBinding implements Unbinder {
    private CodeMemDialog target;

    @UiThread
    public CodeMemDialog_ViewBinding(CodeMemDialog target, View source) {
        this.target = target;

        target.codemem_image = Utils.findRequiredViewAsType(source, R.id.codemem_image, "field 'codemem_image'", ImageView.class);
        target.codemem_facelogin = Utils.findRequiredViewAsType(source, R.id.codemem_facelogin, "field 'codemem_facelogin'", TextView.class);
        target.codemem_login = Utils.findRequiredViewAsType(source, R.id.codemem_login, "field 'codemem_login'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CodeMemDialog target = this.target;
        // Throws on a repeat call because target was nulled by the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.codemem_image = null;
        target.codemem_facelogin = null;
        target.codemem_login = null;

    }
}
