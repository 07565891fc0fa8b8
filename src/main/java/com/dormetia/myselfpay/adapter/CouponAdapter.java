/*
 * Shows member coupons as list rows. Each row gets an expiry line from the coupon's end date. When
 * the coupon has a card template, the row also gets its reduce-cost amount and title, plus a state
 * marker that is visible only while the template status is 0. The layout and the initial list come
 * in through the constructor.
 */
package com.dormetia.myselfpay.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dormetia.myselfpay.data.bean.response.MemberCouponListResponse;
import com.yuemiao.myselfpay.R;

import java.util.List;

public class CouponAdapter extends BaseQuickAdapter<MemberCouponListResponse.ItemsBean, BaseViewHolder> {

    public CouponAdapter(int layoutResId, List<MemberCouponListResponse.ItemsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MemberCouponListResponse.ItemsBean item) {
        TextView coupon_money = helper.getView(R.id.coupon_money);
        TextView coupon_name = helper.getView(R.id.coupon_name);
        TextView coupon_time = helper.getView(R.id.coupon_time);
        TextView coupon_state = helper.getView(R.id.coupon_state);
        // Set on every bind before the template check, so the expiry line shows even without a
        // template; a null end date prints as the text "null".
        coupon_time.setText("有效期至" + item.getEndDate());
        // Without a card template only the expiry line is shown; amount, title and state are cleared.
        if (item.getCardTemplate() != null) {
            // Appending an empty string turns the reduce cost into text whatever its numeric type.
            coupon_money.setText(item.getCardTemplate().getReduceCost() + "");
            coupon_name.setText(item.getCardTemplate().getTitle());
            if (item.getCardTemplate().getStatus() != 0) {
                //不能使用
                coupon_state.setVisibility(View.GONE);
            } else {
                //能使用
                coupon_state.setVisibility(View.VISIBLE);
            }
        } else {
            // Each field is cleared here because recycled row views would otherwise keep the
            // amount, title and marker of the coupon bound before.
            coupon_money.setText("");
            coupon_name.setText("");
            coupon_state.setVisibility(View.GONE);
        }


    }
}
