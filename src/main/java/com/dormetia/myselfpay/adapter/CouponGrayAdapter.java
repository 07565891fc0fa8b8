/*
 * Binds coupon entries from a voice coupon consume response into list rows. Four views are looked
 * up per row, and only the amount view receives text, which is the coupon name.
 */
package com.dormetia.myselfpay.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dormetia.myselfpay.data.bean.response.VoiceCouponConsumeResponse;
import com.yuemiao.myselfpay.R;

public class CouponGrayAdapter extends BaseQuickAdapter<VoiceCouponConsumeResponse.Prize.Coupons, BaseViewHolder> {




    @Override
    protected void convert(BaseViewHolder helper, VoiceCouponConsumeResponse.Prize.Coupons item) {
        TextView coupon_money = helper.getView(R.id.coupon_money);
        TextView coupon_name = helper.getView(R.id.coupon_name);
        TextView coupon_time = helper.getView(R.id.coupon_time);
        TextView coupon_state = helper.getView(R.id.coupon_state);

        // The coupon name goes into the coupon_money view; the name, time and state views keep
        // whatever the layout or an earlier bind left.
        coupon_money.setText(item.getCouponName());

    }

    protected CouponGrayAdapter() {
        super(0);
    }
}
