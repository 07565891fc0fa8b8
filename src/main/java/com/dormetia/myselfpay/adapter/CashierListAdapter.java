/*
 * Binds cashier entries from a socket cashier response into list rows, writing only the cashier
 * name into tv_item_name.
 */
package com.dormetia.myselfpay.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dormetia.myselfpay.data.bean.response.SocketCashierResponse;
import com.yuemiao.myselfpay.R;

public class CashierListAdapter extends BaseQuickAdapter<SocketCashierResponse.ReturnDataBean.DataBean, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder helper, SocketCashierResponse.ReturnDataBean.DataBean item) {
        // A null entry returns before any text is set, so a recycled row keeps the name it showed
        // before.
        if (item == null) return;
        helper.setText(R.id.tv_item_name, item.getCashier_name());
    }

    protected CashierListAdapter() {
        super(0);
    }
}
