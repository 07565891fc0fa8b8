/*
 * A Dialog with a QR-style image view and two TextViews. CodeMemDialog_ViewBinding assigns all
 * three fields, and no click handlers are bound.
 */
package com.dormetia.myselfpay.widget.dialog;

import android.app.Dialog;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.yuemiao.myselfpay.R;

public class CodeMemDialog extends Dialog {
    @BindView(R.id.codemem_image)
    ImageView codemem_image;
    @BindView(R.id.codemem_facelogin)
    TextView codemem_facelogin;
    @BindView(R.id.codemem_login)
    TextView codemem_login;

    protected CodeMemDialog() {
        super(null);
    }
}
