/*
 * Shows a full-screen translucent popup that lists colors, where a single tap picks one color and
 * closes the popup. The confirm bar of the shared layout is hidden, so the user leaves by tapping
 * a row, tapping cancel or touching outside. A row tap passes that color's description and id to
 * the caller's listener, then dismisses whether or not a listener was given.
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
import com.valvolia.rc.adapter.ChooseColorAdapter;
import com.valvolia.rc.bean.ColorBean;
import com.valvolia.rc.utils.DensityUtil;

import java.util.List;

public class ChooseColorPopupWindow extends PopupWindow {

    private RecyclerView mRecyclerView;
    private TextView mSureText, mCancelText, mTipText;
    private LinearLayout mSureLL;
    private RelativeLayout mTopRL;
    /**
     * The row handler calls the constructor parameter it captured, not this field.
     */
    private onChooseReturnListener mOnChooseReturnListener;
    private ChooseColorAdapter adapter;

    public ChooseColorPopupWindow(final Activity activity, String tip, final List<ColorBean> list, final onChooseReturnListener mOnChooseReturnListener) {
        View conentView = ((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popupwindow_choose_sea_layout, null);
        mRecyclerView = (RecyclerView) conentView.findViewById(R.id.mRecyclerView);
        mSureText = (TextView) conentView.findViewById(R.id.mSureText);
        mCancelText = (TextView) conentView.findViewById(R.id.mCancelText);
        mTipText = (TextView) conentView.findViewById(R.id.mTipText);
        mTopRL = (RelativeLayout) conentView.findViewById(R.id.mTopRL);
        mSureLL = (LinearLayout) conentView.findViewById(R.id.mSureLL);
        // With no confirm bar, the row tap itself commits the choice.
        mSureLL.setVisibility(View.GONE);

        ViewGroup.LayoutParams layoutParams1 = mTopRL.getLayoutParams();
        layoutParams1.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Uses the same sizing as the other choosers: 120dp plus 40dp per row, at most six rows.
        // So 4 colors give 4*40+120 = 280dp and 9 colors give 6*40+120 = 360dp.
        if (list.size() > 6) {
            layoutParams1.height = DensityUtil.dip2px(activity, 40) * 6 + DensityUtil.dip2px(activity, 120);
        } else {
            layoutParams1.height = (list.size()) * (DensityUtil.dip2px(activity, 40)) + (DensityUtil.dip2px(activity, 120));
        }
        mTopRL.setLayoutParams(layoutParams1);
        // The heading gets this fixed prompt string rather than the tip argument.
        mTipText.setText("请选择");

        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        adapter = new ChooseColorAdapter(activity);
        mRecyclerView.setAdapter(adapter);
        adapter.fillList(list);
        adapter.setmOnItemClickListener(new ChooseColorAdapter.onItemClickListener() {
            @Override
            public void onItemClickListener(int position, ColorBean bean) {
                if (mOnChooseReturnListener != null) {
                    // Passes the description first and the id second, matching the order of the
                    // interface parameters.
                    mOnChooseReturnListener.onChooseReturnListener(bean.getColor_desc(), bean.getColor_id());
                }
                // Runs outside the null check, so the popup closes on any row tap, even without a
                // listener.
                dismiss();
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
        // Together with the background drawable set below, lets a touch outside the content close
        // the popup, as the cancel text does.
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
         * Called once per pick, with the chosen color's description and its id.
         */
        void onChooseReturnListener(String text, String id);
    }

}
