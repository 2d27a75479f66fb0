/*
 * Shows a full-screen translucent popup that lists employees and returns the whole EmployeeBean of
 * the row the user taps. The shared chooser layout is inflated with its confirm bar hidden, so a
 * row tap is the only way to choose. The top panel is sized to the list, and cancel or an outside
 * touch closes the popup without a result.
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
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valvolia.rc.R;
import com.valvolia.rc.adapter.ChooseEmployeesAdapter;
import com.valvolia.rc.bean.EmployeeBean;
import com.valvolia.rc.utils.DensityUtil;

import java.util.List;

public class ChooseEmployeesPopupWindow extends PopupWindow {

    private RecyclerView mRecyclerView;
    private TextView  mCancelText, mTipText;
    private LinearLayout mSureLL;
    private RelativeLayout mTopRL;
    /**
     * The row handler uses the captured constructor parameter, so this field only mirrors it.
     */
    private onChooseReturnListener mOnChooseReturnListener;
    private ChooseEmployeesAdapter adapter;

    public ChooseEmployeesPopupWindow(final Activity activity, String tip, final List<EmployeeBean> list, final onChooseReturnListener mOnChooseReturnListener) {
        View conentView = ((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popupwindow_choose_sea_layout, null);
        mRecyclerView = (RecyclerView) conentView.findViewById(R.id.mRecyclerView);
        mSureLL = (LinearLayout) conentView.findViewById(R.id.mSureLL);
        mCancelText = (TextView) conentView.findViewById(R.id.mCancelText);
        mTipText = (TextView) conentView.findViewById(R.id.mTipText);
        mTopRL = (RelativeLayout) conentView.findViewById(R.id.mTopRL);
        // Hiding the confirm bar leaves the row tap as the only way to commit a choice.
        mSureLL.setVisibility(View.GONE);

        ViewGroup.LayoutParams layoutParams1 = mTopRL.getLayoutParams();
        layoutParams1.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // The height is 120dp plus 40dp per employee, capped at six rows: 2 employees give
        // 2*40+120 = 200dp, and 8 give 6*40+120 = 360dp, with longer lists scrolling.
        if (list.size() > 6) {
            layoutParams1.height = DensityUtil.dip2px(activity, 40) * 6 + DensityUtil.dip2px(activity, 120);
        } else {
            layoutParams1.height = (list.size()) * (DensityUtil.dip2px(activity, 40)) + (DensityUtil.dip2px(activity, 120));
        }
        mTopRL.setLayoutParams(layoutParams1);
        // String concatenation shows "null" instead of throwing when tip is null.
        mTipText.setText("" + tip);

        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        adapter = new ChooseEmployeesAdapter(activity);
        mRecyclerView.setAdapter(adapter);
        adapter.fillList(list);
        adapter.setmOnItemClickListener(new ChooseEmployeesAdapter.onItemClickListener() {
            @Override
            public void onItemClickListener(int position, EmployeeBean bean) {
                // Without a listener the tap does nothing and the popup stays open. With one, the
                // bean is handed over first and the popup then closes.
                if (mOnChooseReturnListener != null) {
                    mOnChooseReturnListener.onChooseReturnListener(bean);
                    dismiss();
                }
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
    }

    public interface onChooseReturnListener {
        /**
         * Receives the bean the adapter reports for the tapped row; no copy is made here.
         */
        void onChooseReturnListener(EmployeeBean employee);
    }

}
