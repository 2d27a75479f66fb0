/*
 * Shows a full-screen translucent popup that lists end-of-visit result options and reports which
 * one the user picked. When tip is "失败", the heading text is shown in red and acts as one more
 * selectable option above the list; otherwise the heading is hidden. A row tap reports that
 * option's bean with an empty tip. A tap on the heading reports a null bean with the heading text.
 * Whether the bottom bar appears depends on a flag in the launching activity's intent.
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
import com.valvolia.rc.adapter.ChooseEndTheReturnVisitInformationAdapter;
import com.valvolia.rc.bean.EndTheReturnVisitInformationBean;
import com.valvolia.rc.utils.DensityUtil;

import java.util.List;

public class ChooseReturnResultPopupWindow extends PopupWindow {

    private RecyclerView mRecyclerView;
    private TextView mSureText, mCancelText, mTipText;
    private LinearLayout mBottomLL, mSureLL;
    private RelativeLayout mTopRL;
    private onChooseReturnListener mOnChooseReturnListener;
    private ChooseEndTheReturnVisitInformationAdapter adapter;

    /**
     * tip must not be null, because equals is called on it when sizing the panel and when
     * configuring the adapter.
     */
    public ChooseReturnResultPopupWindow(final Activity activity, String tip, List<EndTheReturnVisitInformationBean> list, final onChooseReturnListener mOnChooseReturnListener) {
        View conentView = ((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popupwindow_choose_sea_layout, null);
        mRecyclerView = (RecyclerView) conentView.findViewById(R.id.mRecyclerView);
        mSureText = (TextView) conentView.findViewById(R.id.mSureText);
        mCancelText = (TextView) conentView.findViewById(R.id.mCancelText);
        mTipText = (TextView) conentView.findViewById(R.id.mTipText);
        mTopRL = (RelativeLayout) conentView.findViewById(R.id.mTopRL);
        mBottomLL= (LinearLayout) conentView.findViewById(R.id.mBottomLL);
        mSureLL=(LinearLayout) conentView.findViewById(R.id.mSureLL);

        ViewGroup.LayoutParams layoutParams1 = mTopRL.getLayoutParams();
        layoutParams1.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // In the "失败" case the visible red heading adds 40dp. With 3 options the panel is
        // (3+1)*40+40 = 200dp; otherwise it is (3+1)*40 = 160dp. There is no six-row cap here, so
        // the panel grows with the list.
        if(tip.equals("失败")){
            layoutParams1.height = DensityUtil.dip2px(activity, 40) * (list.size()+1) + DensityUtil.dip2px(activity, 40);
            mTipText.setVisibility(View.VISIBLE);
            mTipText.setTextColor(activity.getResources().getColor(R.color.red_fb2818));
        }else {
            layoutParams1.height = (list.size()+1) * DensityUtil.dip2px(activity, 40);
            mTipText.setVisibility(View.GONE);
        }
        mTopRL.setLayoutParams(layoutParams1);
        mTipText.setText("" + tip);
        // The bottom bar appears only when the activity's intent carries isShowShareButton set to
        // true; then the confirm text inside it is hidden. Otherwise the whole bar is hidden.
        if(activity.getIntent().hasExtra("isShowShareButton")&&activity.getIntent().getBooleanExtra("isShowShareButton",false)){
            mBottomLL.setVisibility(View.VISIBLE);
            mSureText.setVisibility(View.GONE);
        }else{
            mBottomLL.setVisibility(View.GONE);
        }

        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        adapter = new ChooseEndTheReturnVisitInformationAdapter(activity);
        mRecyclerView.setAdapter(adapter);
        adapter.fillList(list);
        // Lets the adapter draw its top divider only in the "失败" case, where the heading sits
        // above the first row.
        adapter.setShowTopLine(tip.equals("失败"));
        adapter.setmOnItemClickListener(new ChooseEndTheReturnVisitInformationAdapter.onItemClickListener() {
            @Override
            public void onItemClickListener(int position, EndTheReturnVisitInformationBean bean) {
                // A row pick always sends an empty tip string alongside the bean.
                mOnChooseReturnListener.onChooseReturnListener(bean,"");
                dismiss();
            }
        });

        mTipText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends a null bean with the trimmed heading text. A GONE view receives no taps,
                // so this only happens in the "失败" case, and the listener must accept a null bean
                // there.
                mOnChooseReturnListener.onChooseReturnListener(null,""+mTipText.getText().toString().trim());
                dismiss();
            }
        });
        mCancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // 设置弹出窗体的View
        this.setContentView(conentView);
        // Both handlers above call the captured constructor parameter, not this field.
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

    }

    public interface onChooseReturnListener {
        /**
         * Gets either a chosen bean with an empty tip, or a null bean with the heading text.
         */
        void onChooseReturnListener(EndTheReturnVisitInformationBean bean,String tip);
    }

}
