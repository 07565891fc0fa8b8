/*
 * Dialog that shows a vertical list of terminals and hands the tapped one to a PopupCallback, then
 * closes itself. The constructor stores the context and title and calls initView, which sets the
 * layout, binds the views and configures the list. A later call to showTerminals supplies the data
 * and the click handling. The title from the caller replaces the layout's text only when it is
 * non-empty.
 */
package com.dormetia.myselfpay.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dormetia.myselfpay.adapter.SocketTerminalListAdapter;
import com.dormetia.myselfpay.data.bean.response.QueryTerminalResponse;
import com.dormetia.myselfpay.widget.popup.PopupCallback;
import com.yuemiao.myselfpay.R;

import java.util.List;

public class TerminDialog extends Dialog {
    /**
     * The empty default means the layout's own title text is left as is when no title is given.
     */
    private String             title = "";

    @BindView(R.id.termin_recycleview)
    RecyclerView               recyclerView;

    @BindView(R.id.tv_title)
    TextView                   tv_title;

    private Context            context;
    private PopupCallback listener;

    public TerminDialog(Context context,String title, PopupCallback listener) {
        super(context, R.style.CustomDialog);
        this.context = context;
        // Context and title must be set before initView, which reads both.
        this.title = title;
        initView();
        // Assigned after initView; that is enough because the listener is read only when an item
        // is clicked.
        this.listener = listener;
    }

    private void initView() {
        setContentView(R.layout.dialog_termin);
        // Fills recyclerView and tv_title from the inflated layout; the lines below would throw
        // NullPointerException if this ran before setContentView or were skipped.
        ButterKnife.bind(this);

        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);

        if(!TextUtils.isEmpty(title)){
            tv_title.setText(title);
        }
    }

    /**
     * Each call builds a new adapter and replaces the previous one; the click handler keeps a
     * reference to this exact list.
     */
    public void showTerminals(final List<QueryTerminalResponse.TerminalListBean> terminals) {
        BaseQuickAdapter<QueryTerminalResponse.TerminalListBean, BaseViewHolder> adapter = new SocketTerminalListAdapter(R.layout.recycler_termianl_list_item, context,
            terminals);
        adapter.openLoadAnimation();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the same list the adapter displays, so get(position) yields the
                // tapped terminal, e.g. the third row gives terminals.get(2); a null listener
                // would throw NullPointerException here.
                listener.onResult(terminals.get(position));
                dismiss();
            }
        });

        recyclerView.setAdapter(adapter);
    }
}
