/*
 * Binds cart goods rows in a draggable list with name, quantity, an optional gift line and a price
 * pair. Plus, minus and delete controls report to an optional GoodsDomActionListener with the
 * row's layout position: code 2 for plus, 1 for minus and 4 for delete. Plus and minus first
 * change the bound item's quantity in place. Gift-flagged rows hide plus and prefix the name, and
 * fresh-flagged rows hide both quantity buttons.
 */
package com.dormetia.myselfpay.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dormetia.myselfpay.data.bean.response.GoodsQueryResponse;
import com.yuemiao.myselfpay.R;

public class GoodsDomAdapter extends BaseItemDraggableAdapter<GoodsQueryResponse.ResultBean.ShopRetailGoodsBean, BaseViewHolder> {



    @Override
    protected void convert(final BaseViewHolder helper, final GoodsQueryResponse.ResultBean.ShopRetailGoodsBean item) {
        TextView discountAmt = helper.getView(R.id.tv_discountAmt);
        TextView tv_name = helper.getView(R.id.tv_name);

        // setFlags replaces every paint flag with strike-through alone, which is why anti-aliasing
        // is switched back on right after.
        discountAmt.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        discountAmt.getPaint().setAntiAlias(true);//抗锯齿
        LinearLayout give_layout = helper.getView(R.id.item_givelayout);
        TextView tv_give_name = helper.getView(R.id.give_name);

        final ImageView del = helper.getView(R.id.iv_del);
        final ImageView add = helper.getView(R.id.iv_add);
        TextView goods_item_del = helper.getView(R.id.goods_item_del);

        final int number[] = new int[]{item.getGoodsQty()};

        // The minus background reflects the quantity at bind time, with order_del at exactly 1;
        // clicks don't swap it until the row is bound again.
        if (item.getGoodsQty() == 1) {
            del.setBackgroundResource(R.drawable.order_del);
        } else {
            del.setBackgroundResource(R.drawable.order_delclick);
        }
        if (item.getGivelist() != null) {
            // 有赠品
            give_layout.setVisibility(View.VISIBLE);
            tv_give_name.setText(item.getGivelist().getGoodsName());
        } else {
            give_layout.setVisibility(View.GONE);
        }

        // The item already holds the new quantity when onAction runs.
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ++number[0];
                item.setGoodsQty(number[0]);
                helper.setText(R.id.tv_number, number[0] + "");
                if(actionListener != null) {
                    actionListener.onAction(2, helper.getLayoutPosition());
                }
            }
        });
        del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Minus stops at 1 and reports code 1 only when the count actually fell.
                if (number[0] > 1) {
                    --number[0];
                    item.setGoodsQty(number[0]);
                    helper.setText(R.id.tv_number, number[0] + "");
                    if(actionListener != null) {
                        actionListener.onAction(1, helper.getLayoutPosition());
                    }
                }

            }
        });


        goods_item_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //删除商品
                if(actionListener != null) {
                    actionListener.onAction(4, helper.getLayoutPosition());
                }
            }
        });
        tv_name.setText(item.getGoodsName());
        helper.setText(R.id.tv_number, item.getGoodsQty() + "");

        // Empty or zero discount prices show the regular price alone, e.g. "0.00" parses to 0,
        // while "8.5" shows ￥8.5 with the regular price struck through. Text that isn't a number
        // makes parseDouble throw NumberFormatException out of convert.
        if (TextUtils.isEmpty(item.getGoodsDiscountPrice())) {
            discountAmt.setVisibility(View.INVISIBLE);
            helper.setText(R.id.tv_amount, "￥" + item.getGoodsPrice());
        } else {
            if ((0.00 == Double.parseDouble(item.getGoodsDiscountPrice()))) {
                discountAmt.setVisibility(View.INVISIBLE);
                helper.setText(R.id.tv_amount, "￥" + item.getGoodsPrice());
            } else {
                discountAmt.setVisibility(View.VISIBLE);
                discountAmt.setText("￥" + item.getGoodsPrice());

                helper.setText(R.id.tv_amount, "￥" + item.getGoodsDiscountPrice());
            }
        }
        if(item.isIschange()){
            add.setVisibility(View.INVISIBLE);
            // Reads back the name set just above, so the gift prefix sits before this bind's goods
            // name.
            tv_name.setText("赠送:"+tv_name.getText().toString());
        }else{
            add.setVisibility(View.VISIBLE);
        }

        //isFresh
        if(item.isFresh()){
            // Runs after the gift check and decides the final plus visibility; the else branch
            // repeats the gift rule, so non-fresh rows end up as the gift check left them, with
            // minus shown again.
            add.setVisibility(View.GONE);
            del.setVisibility(View.GONE);
        }else{
            add.setVisibility(item.isIschange() ? View.INVISIBLE : View.VISIBLE);
            del.setVisibility(View.VISIBLE);
        }
    }

    protected GoodsDomAdapter() {
        super(null);
    }
    /**
     * Null until setActionListener is called; every click checks it, so the controls still change
     * the count without a listener.
     */
    private GoodsDomActionListener actionListener;

    public void setActionListener(GoodsDomActionListener actionListener) {
        this.actionListener = actionListener;
    }

    public interface GoodsDomActionListener {
        void onAction(int operation, int position);
    }


}
