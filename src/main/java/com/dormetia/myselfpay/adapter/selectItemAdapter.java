/*
 * Shows ItemInfo entries as list rows with only the item name in tv_item_name. A null entry
 * returns early and leaves the row's earlier text unchanged.
 */
package com.dormetia.myselfpay.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dormetia.myselfpay.data.bean.entity.ItemInfo;
import com.yuemiao.myselfpay.R;

public class selectItemAdapter extends BaseQuickAdapter<ItemInfo, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder helper, ItemInfo item) {
        if (item == null) return;
        helper.setText(R.id.tv_item_name, item.getItemName());
    }

    protected selectItemAdapter() {
        super(0);
    }
}
