/*
 * Shows a full-screen translucent popup with a multi-select list of ChooseSeaBean entries, where
 * the first entry acts as an "ALL" option that excludes the others. The row tap handler edits the
 * adapter's data so that ALL and the specific entries stay exclusive and the last ticked entry
 * cannot be cleared. The confirm handler joins the contents of the ticked entries in the
 * constructor's list with commas and passes the text to the caller's listener.
 */
package com.valvolia.rc.mineView.popupWindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valvolia.rc.R;
import com.valvolia.rc.adapter.ChooseSeaAdapter;
import com.valvolia.rc.bean.ChooseSeaBean;
import com.valvolia.rc.utils.DensityUtil;

import java.util.List;

public class ChooseSeaPopupWindow extends PopupWindow {

    private RecyclerView mRecyclerView;
    private TextView mSureText, mCancelText,mTipText;
    private RelativeLayout mTopRL;
    /**
     * Only assigned; the confirm handler calls the captured constructor parameter instead.
     */
    private onChooseReturnListener mOnChooseReturnListener;
    private ChooseSeaAdapter adapter;
    public ChooseSeaPopupWindow(final Activity activity, String tip, final List<ChooseSeaBean> list, final onChooseReturnListener mOnChooseReturnListener) {
        View conentView = ((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popupwindow_choose_sea_layout, null);
        mRecyclerView = (RecyclerView) conentView.findViewById(R.id.mRecyclerView);
        mSureText = (TextView) conentView.findViewById(R.id.mSureText);
        mCancelText = (TextView) conentView.findViewById(R.id.mCancelText);
        mTipText = (TextView) conentView.findViewById(R.id.mTipText);
        mTopRL = (RelativeLayout) conentView.findViewById(R.id.mTopRL);

        ViewGroup.LayoutParams layoutParams1 = mTopRL.getLayoutParams();
        layoutParams1.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // The height is 120dp plus 40dp per entry, capped at six: 5 entries give 5*40+120 = 320dp,
        // and 12 give 6*40+120 = 360dp.
        if (list.size()>6) {
            layoutParams1.height = DensityUtil.dip2px(activity, 40)*6 + DensityUtil.dip2px(activity,120);
        } else {
            layoutParams1.height = (list.size()) * (DensityUtil.dip2px(activity, 40)) + (DensityUtil.dip2px(activity,120));
        }
        mTopRL.setLayoutParams(layoutParams1);
        mTipText.setText("" + tip);

        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        adapter = new ChooseSeaAdapter(activity);
        mRecyclerView.setAdapter(adapter);
        adapter.fillList(list);
        adapter.setmOnItemClickListener(new ChooseSeaAdapter.onItemClickListener() {
            @Override
            public void onItemClickListener(int position, ChooseSeaBean bean) {
                // Tapping ALL while it is unticked first clears every entry, so ALL ends as the
                // only choice. Tapping ALL while it is ticked leaves the other flags as they are.
                if (bean.getContent().equals("ALL")){
                    if(!bean.getIs_choose()){
                        for (int i = 0; i <adapter.getDataList().size() ; i++) {
                            adapter.getDataList().get(i).setIs_choose(false);
                        }
                    }
                }else{
                    // Any other tap unticks index 0, which this handler treats as ALL, so the list
                    // must put the ALL entry first.
                    adapter.getDataList().get(0).setIs_choose(false);
                }
                // Counts the ticks after the clearing above, to decide whether this tap may
                // untick.
                int num=0;
                for (int i = 0; i <adapter.getDataList().size() ; i++) {
                    if(adapter.getDataList().get(i).getIs_choose()){
                        num=num+1;
                    }
                }
                // With exactly one tick, the tapped entry is forced on rather than toggled. For
                // example, with [ALL, A, B] and only A ticked, tapping A keeps A, while tapping B
                // adds B next to A. With two or more ticks the tap toggles, so tapping A while A
                // and B are ticked leaves only B.
                if(num==1){//当只有一个被选择，再次点击时，则不改变原来的值
                    adapter.getDataList().get(position).setIs_choose(true);
                }else{
                    adapter.getDataList().get(position).setIs_choose(!bean.getIs_choose());
                }
                // Redraws every row because a single tap can change several flags.
                adapter.notifyDataSetChanged();
            }
        });

        // 设置弹出窗体的View
        this.setContentView(conentView);
        this.mOnChooseReturnListener = mOnChooseReturnListener;

        // 设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        // 设置弹出窗体可点击
        this.setFocusable(true);
        this.setOutsideTouchable(true);

        // 设置弹出窗体动画效果
        this.setAnimationStyle(R.style.Animation);
        // 实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0x99000000);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);

        mCancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        mSureText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = "";
                // Reads the tick flags from the list given to the constructor. If A and B are
                // ticked the text is ",A,B", and replaceFirst strips the leading comma to give
                // "A,B". With nothing ticked, the listener gets an empty string.
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getIs_choose()) {
                        content += "," + list.get(i).getContent();
                    }
                }
                if (mOnChooseReturnListener != null) {
                    mOnChooseReturnListener.onChooseReturnListener(content.contains(",") ? content.replaceFirst(",", "") : content);
                }
            }
        });
    }

    public interface onChooseReturnListener {
        /**
         * Receives the ticked contents joined by commas, in list order.
         */
        void onChooseReturnListener(String content);
    }

}
