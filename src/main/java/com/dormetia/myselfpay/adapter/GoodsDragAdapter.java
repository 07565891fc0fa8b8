/*
 * Binds cart goods rows in a draggable list. The optional member info set through setMemberInfo
 * decides which price becomes the amount and whether the regular price is shown struck through.
 * Plus and minus buttons change the bound item's quantity in place. Plus, minus and delete clicks
 * report operation codes 2, 1 and 4, with the row's layout position, to a GoodsDragActionListener.
 * The item's gift and fresh flags then adjust the quantity buttons. Member info is read on each
 * bind, so rows reflect a change only once they are bound again.
 */
package com.dormetia.myselfpay.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dormetia.myselfpay.data.bean.response.GoodsQueryResponse;
import com.dormetia.myselfpay.data.bean.response.MemberQueryResponse;
import com.yuemiao.myselfpay.R;

import java.util.List;

public class GoodsDragAdapter extends BaseItemDraggableAdapter<GoodsQueryResponse.ResultBean.ShopRetailGoodsBean, BaseViewHolder> {

    public GoodsDragAdapter(int layoutResId, List<GoodsQueryResponse.ResultBean.ShopRetailGoodsBean> data) {
        super(layoutResId, data);
    }

    /**
     * Set through setActionListener; plus and minus clicks skip the call while it is null.
     */
    private GoodsDragActionListener actionListener;

    public interface GoodsDragActionListener {
        void onAction(int operation, int position);
    }

    /**
     * Null means no member, so prices come only from the discount and regular price; any non-null
     * value switches convert to the member-price rules.
     */
    private MemberQueryResponse memberInfo;

    /**
     * Doesn't refresh any row itself; rows already on screen keep their prices until they are
     * bound again.
     */
    public void setMemberInfo(MemberQueryResponse memberInfo) {
        this.memberInfo = memberInfo;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final GoodsQueryResponse.ResultBean.ShopRetailGoodsBean item) {

        TextView discountAmt = helper.getView(R.id.tv_discountAmt);
        TextView tv_name = helper.getView(R.id.tv_name);

        // setFlags replaces every paint flag with strike-through alone, so anti-aliasing is
        // switched back on on the next line.
        discountAmt.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        discountAmt.getPaint().setAntiAlias(true);//抗锯齿
        LinearLayout give_layout = helper.getView(R.id.item_givelayout);
        TextView tv_give_name = helper.getView(R.id.give_name);
        final ImageView del = helper.getView(R.id.iv_del);
        final ImageView add = helper.getView(R.id.iv_add);
        TextView goods_item_del = helper.getView(R.id.goods_item_del);

        final int number[] = new int[]{item.getGoodsQty()};

        // The minus background follows the bind-time quantity, with order_del at exactly 1, and
        // isn't swapped by clicks.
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

        // Updates the item and the count text and then reports code 2; prices are not rebound
        // here, so they stay as last bound.
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ++number[0];
                item.setGoodsQty(number[0]);

                helper.setText(R.id.tv_number, number[0] + "");
                if (actionListener != null) {
                    actionListener.onAction(2, helper.getLayoutPosition());
                }
            }
        });
        del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Minus stops at 1 and reports code 1 only when the count fell.
                if (number[0] > 1) {
                    --number[0];
                    item.setGoodsQty(number[0]);
                    helper.setText(R.id.tv_number, number[0] + "");
                    if (actionListener != null) {
                        actionListener.onAction(1, helper.getLayoutPosition());
                    }
                }

            }
        });


        // Removal itself is left to the listener; the row only reports code 4 with its position.
        goods_item_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //删除商品
                actionListener.onAction(4, helper.getLayoutPosition());
            }
        });
        // With member info, a nonzero discount price takes priority as the amount. Zero is
        // recognized only as the exact text "0.0", so "0" or "0.00" count as real prices in every
        // check below.
        if (memberInfo != null) {
            //有会员信息
            if (!TextUtils.isEmpty(item.getGoodsDiscountPrice()) && !item.getGoodsDiscountPrice().equals("0.0")) {
                //商品优惠价不为空且优惠价不为0显示优惠价 显示商品原价
                if (!TextUtils.isEmpty(item.getMemberPrice()) && !item.getMemberPrice().equals("0.0")) {
                    //会员价不为空且不为0显示优惠价  显示商品原价
                    discountAmt.setVisibility(View.VISIBLE);
                    // Both discount and member price set: the discount price wins, e.g. discount
                    // "8.0", member "9.0" and regular 10.0 show ￥8.0 beside a struck ￥10.0.
                    helper.setText(R.id.tv_name, item.getGoodsName())
                            .setText(R.id.tv_amount, "￥" + item.getGoodsDiscountPrice())
                            .setText(R.id.tv_discountAmt, "￥" + item.getGoodsPrice())
                            .setText(R.id.tv_number, item.getGoodsQty() + "");
                } else {
                    //会员价为空或者0显示vip优惠价格  显示商品原价
                    if (!TextUtils.isEmpty(item.getGoodsMemberDiscountPrice() + "") && !(item.getGoodsMemberDiscountPrice() + "").equals("0.0")) {

                        //vip优惠价格不为空且不为0显示vip优惠价格  显示商品原价
                        discountAmt.setVisibility(View.VISIBLE);
                        // The vip member discount price is turned into text before its checks, so
                        // the same "0.0" text rule applies to it whatever its type.
                        helper.setText(R.id.tv_name, item.getGoodsName())
                                .setText(R.id.tv_amount, "￥" + item.getGoodsMemberDiscountPrice())
                                .setText(R.id.tv_discountAmt, "￥" + item.getGoodsPrice())
                                .setText(R.id.tv_number, item.getGoodsQty() + "");
                    } else {
                        //vip优惠价格为空或者0显示商品优惠价  显示商品原价
                        discountAmt.setVisibility(View.VISIBLE);
                        // Reached when both member prices count as zero; the amount falls back to
                        // the discount price, known to be nonzero on this path.
                        helper.setText(R.id.tv_name, item.getGoodsName())
                                .setText(R.id.tv_amount, "￥" + item.getGoodsDiscountPrice())
                                .setText(R.id.tv_discountAmt, "￥" + item.getGoodsPrice())
                                .setText(R.id.tv_number, item.getGoodsQty() + "");
                    }

                }
            } else {
                //商品优惠价为空或为0时显示会员价
                if (!TextUtils.isEmpty(item.getMemberPrice()) && !item.getMemberPrice().equals("0.0")) {
                    // A member price whose text equals the regular price's text hides the struck
                    // line entirely, e.g. "10.0" against 10.0; otherwise the regular price is
                    // struck beside the member price.
                    if (item.getMemberPrice().equals(item.getGoodsPrice() + "")) {
                        discountAmt.setVisibility(View.GONE);

                        helper.setText(R.id.tv_name, item.getGoodsName())
                                .setText(R.id.tv_amount, "￥" + item.getMemberPrice())
                                .setText(R.id.tv_number, item.getGoodsQty() + "");
                    } else {
                        discountAmt.setVisibility(View.VISIBLE);

                        helper.setText(R.id.tv_name, item.getGoodsName())
                                .setText(R.id.tv_amount, "￥" + item.getMemberPrice())
                                .setText(R.id.tv_discountAmt, "￥" + item.getGoodsPrice())
                                .setText(R.id.tv_number, item.getGoodsQty() + "");
                    }
                } else {
                    // INVISIBLE rather than GONE keeps the struck view's space, so the row's
                    // layout matches rows that do show a struck price.
                    discountAmt.setVisibility(View.INVISIBLE);
                    //会员价为空或者0显示商品价格
                    helper.setText(R.id.tv_name, item.getGoodsName())
                            .setText(R.id.tv_amount, "￥" + item.getGoodsPrice())
                            .setText(R.id.tv_number, item.getGoodsQty() + "");
                }
            }

            // Set after the price branches, which all set this visibility themselves.
            //商品编码为1、2、3时隐藏商品原价
            if (item.getGoodsCode() != null) {
                // Codes "1", "2" and "3" hide the struck regular price whatever the price branch
                // chose; this check runs only when member info is set.
                if (item.getGoodsCode().equals("1") || item.getGoodsCode().equals("2") || item.getGoodsCode().equals("3")) {
                    discountAmt.setVisibility(View.INVISIBLE);
                }
            }

        } else {
            //无会员信息
            Log.d("respost", item.getGoodsDiscountPrice() + "");
            // Without member info the member prices are ignored: an empty or "0.0" discount price
            // shows the regular price alone, and anything else shows the discount price beside the
            // struck regular price.
            if (TextUtils.isEmpty(item.getGoodsDiscountPrice()) || item.getGoodsDiscountPrice().equals("0.0")) {
                discountAmt.setVisibility(View.INVISIBLE);
                helper.setText(R.id.tv_name, item.getGoodsName())
                        .setText(R.id.tv_amount, "￥" + item.getGoodsPrice())
                        .setText(R.id.tv_number, item.getGoodsQty() + "");
            } else {
                discountAmt.setVisibility(View.VISIBLE);

                helper.setText(R.id.tv_name, item.getGoodsName())
                        .setText(R.id.tv_amount, "￥" + item.getGoodsDiscountPrice())
                        .setText(R.id.tv_discountAmt, "￥" + item.getGoodsPrice())
                        .setText(R.id.tv_number, item.getGoodsQty() + "");
            }
        }

        // Runs after the price branches, so the gift prefix goes before the name they just set.
        if (item.isIschange()) {
            add.setVisibility(View.INVISIBLE);
            tv_name.setText("赠送:" + tv_name.getText().toString());
        } else {
            add.setVisibility(View.VISIBLE);
        }

        //isFresh
        if (item.isFresh()) {
            // The fresh check runs last and decides the final button visibility; the else branch
            // repeats the gift rule so non-fresh rows keep it, with minus shown again.
            add.setVisibility(View.GONE);
            del.setVisibility(View.GONE);
        } else {
            add.setVisibility(item.isIschange() ? View.INVISIBLE : View.VISIBLE);
            del.setVisibility(View.VISIBLE);
        }


    }

    public void setActionListener(GoodsDragActionListener actionListener) {
        this.actionListener = actionListener;
    }
}
