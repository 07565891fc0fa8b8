/*
 * Layout container whose XML-inflation constructor (with attributes) fills itself from
 * vs_main_loading; the context-only constructor leaves it empty.
 */
package com.tencent.wxpayface;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.dormetia.driver.R;

public class WxFaceLoading extends RelativeLayout {
    public WxFaceLoading(Context context) {
        super(context);
    }

    public WxFaceLoading(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.vs_main_loading, this);
    }
}
