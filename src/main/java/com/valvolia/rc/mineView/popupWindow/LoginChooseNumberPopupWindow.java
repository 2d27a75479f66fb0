/*
 * Lists saved user entries in a popup. The constructor reads the "switch_user_list" user data,
 * parses it into SwitchUserBean items through GsonUtils and drops the last item. The remaining
 * items are shown through an inner adapter, each row displaying the bean's mark. Tapping a row
 * sends that bean to the listener, and this code never dismisses the window. The list is read
 * once, at construction.
 */
package com.valvolia.rc.mineView.popupWindow;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.valvolia.rc.R;
import com.valvolia.rc.RCApplication;
import com.valvolia.rc.bean.SwitchUserBean;
import com.valvolia.rc.exchange.GsonUtils;

import java.util.ArrayList;
import java.util.List;

public class LoginChooseNumberPopupWindow extends PopupWindow {

    Activity context;
    private RecyclerView mRecyclerView;
    onChooseStateItemClickListener mOnChooseStateItemClickListener;

    public LoginChooseNumberPopupWindow(Activity context, final onChooseStateItemClickListener mOnChooseStateItemClickListener) {
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.popupwindow_login_choose_number_layout,
                null);
        mRecyclerView = view.findViewById(R.id.mRecyclerView);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);

        // The result is cast to ArrayList without a check. This only works if GsonToList returns
        // an ArrayList or null; any other list type throws ClassCastException.
        Object listData = GsonUtils.GsonToList(RCApplication.getUserData("switch_user_list"), SwitchUserBean.class);
        ArrayList<SwitchUserBean> userData = (ArrayList<SwitchUserBean>) listData;
        // An adapter is attached only when more than one entry was parsed, so at least one row
        // remains after the removal. For example, three stored entries show two rows. A single
        // entry, or null data, leaves the RecyclerView with no adapter and nothing shown.
        if(userData != null && userData.size() >1){
            // The removal changes only the parsed list in memory. Nothing is written back to the
            // stored user data here.
            userData.remove(userData.size()-1);
            RecyclerviewAdapter listAdapter = new RecyclerviewAdapter(context, userData);
            mRecyclerView.setAdapter(listAdapter);
            listAdapter.notifyDataSetChanged();
        }

        setContentView(view);

        this.mOnChooseStateItemClickListener = mOnChooseStateItemClickListener;
        // The width is full and the height follows the list. Unlike the other popups, no
        // background drawable is set.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // The window does not take focus and is not closed by outside touches, so it stays until
        // something dismisses it.
        setFocusable(false);
        setOutsideTouchable(false);
    }

    /**
     * This is an inner, non-static class so that its rows can read the outer listener field when
     * clicked.
     */
    class RecyclerviewAdapter extends RecyclerView.Adapter<RecyclerviewAdapter.ViewHolder> {

        private Context context;
        private List<SwitchUserBean> data;

        public RecyclerviewAdapter(Context context, List<SwitchUserBean> data) {
            this.context = context;
            this.data = data;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // 实例化展示的view
            View v = LayoutInflater.from(context).inflate(R.layout.item_login_choose_number_popupwindow, parent, false);
            // 实例化viewholder
            return new ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            // 绑定数据
            holder.mNameText.setText(data.get(position).getMark() + "");
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The outer field is read at click time and checked for null. Even after a row
                    // is chosen, the popup stays open.
                    if (mOnChooseStateItemClickListener != null) {
                        mOnChooseStateItemClickListener.onChooseItemClickListener(data.get(position));
                    }
                }
            });

        }


        @Override
        public int getItemCount() {
            // data is never null here, because the adapter is only built from a non-null list with
            // at least one entry.
            return data.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            private TextView mNameText;

            public ViewHolder(View itemView) {
                super(itemView);
                mNameText = itemView.findViewById(R.id.mNameText);

            }


        }
    }

    public interface onChooseStateItemClickListener {

        void onChooseItemClickListener(SwitchUserBean switchUserBean);
    }
}
