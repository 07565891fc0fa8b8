/*
 * Lists goods with name, total amount, a struck-through discount amount and a quantity that plus
 * and minus buttons change in place. Each bind installs fresh click listeners that update both the
 * Goods item and the row's count text, without notifying the adapter or any outside listener.
 */
package com.dormetia.myselfpay.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dormetia.myselfpay.data.bean.event.Goods;
import com.yuemiao.myselfpay.R;

public class GoodsAdapter extends BaseQuickAdapter<Goods, BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder holder, Goods item) {

        TextView discountAmt = holder.getView(R.id.tv_discountAmt);
        // setFlags replaces every paint flag with the strike-through flag alone, so any other
        // flags on this text view's paint are dropped.
        discountAmt.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        // A one-element array lets the click listeners change a count captured from this method.
        // Each change is written back to the item, so a rebind shows the chosen count.
        final int number[] = new int[]{item.getGoodsNumber()};

        holder.setText(R.id.tv_name, item.getGoodsName())
                .setText(R.id.tv_amount, "￥" + item.getGoodsTotalAmount())
                .setText(R.id.tv_discountAmt, "￥" + item.getGoodsDiscountAmount())
                .setText(R.id.tv_number, item.getGoodsNumber() + "");

        // Setting the listener on every bind replaces the one left from the row's previous item,
        // so clicks act on the item bound last.
        holder.getView(R.id.iv_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ++number[0];
                item.setGoodsNumber(number[0]);
                holder.setText(R.id.tv_number, number[0] + "");
            }
        });
        holder.getView(R.id.iv_del).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Minus stops at 1, so a count never drops below 1 through this row; at 1 a click
                // changes nothing.
                if (number[0] >1) {
                    --number[0];
                    item.setGoodsNumber(number[0]);
                    holder.setText(R.id.tv_number, number[0] + "");
                }

            }
        });
    }

    protected GoodsAdapter() {
        super(0);
    }
}
