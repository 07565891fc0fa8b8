/*
 * Shows terminals as list rows holding only each terminal's name in tv_item_name, with the layout
 * and the initial list passed to the constructor.
 */
package com.dormetia.myselfpay.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dormetia.myselfpay.data.bean.response.QueryTerminalResponse;
import com.yuemiao.myselfpay.R;

import java.util.List;

public class SocketTerminalListAdapter extends BaseQuickAdapter<QueryTerminalResponse.TerminalListBean, BaseViewHolder> {

    public SocketTerminalListAdapter(int layoutResId, Context context, List<QueryTerminalResponse.TerminalListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, QueryTerminalResponse.TerminalListBean item) {
        // A null item returns before binding, so the recycled row keeps its previous text.
        if (item == null) return;
        helper.setText(R.id.tv_item_name, item.getTerminalName());
    }
}
