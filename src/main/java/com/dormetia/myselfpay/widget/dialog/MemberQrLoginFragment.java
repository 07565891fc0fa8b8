/*
 * Fragment that declares six ButterKnife-bound views: a QR image, its container and four text
 * views. It has no behavior of its own and is filled by MemberQrLoginFragment_ViewBinding.
 */
package com.dormetia.myselfpay.widget.dialog;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.yuemiao.myselfpay.R;

public class MemberQrLoginFragment extends Fragment {
    @BindView(R.id.ll_qr_code)
    LinearLayout ll_qr_code;
    @BindView(R.id.iv_qr_code)
    ImageView iv_qr_code;
    @BindView(R.id.input_memlogin)
    TextView input_memlogin;
    @BindView(R.id.input_number_title)
    TextView input_number_title;
    @BindView(R.id.tv_qr_msg)
    TextView tv_qr_msg;
    @BindView(R.id.tv_qr_msg_hint)
    TextView tv_qr_msg_hint;
}
