/*
 * Shows entries from a socket response as list rows, each holding only the entry's posid in
 * tv_item_name. Null entries return early and leave the row's earlier text.
 */
package com.dormetia.myselfpay.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dormetia.myselfpay.data.bean.response.SocketMonTableResponse;
import com.yuemiao.myselfpay.R;

/**
 * socket
 */
public class TerminalListAdapter extends BaseQuickAdapter<SocketMonTableResponse.ReturnDataBean.DataBean, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder helper, SocketMonTableResponse.ReturnDataBean.DataBean item) {
        if (item == null) return;
        helper.setText(R.id.tv_item_name, item.getPosid());
    }

    protected TerminalListAdapter() {
        super(0);
    }
}
