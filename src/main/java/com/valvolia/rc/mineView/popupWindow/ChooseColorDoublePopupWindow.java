/*
 * Shows a full-screen translucent popup that lists colors and lets the user tick several, then
 * hands the chosen descriptions back to the caller. The constructor inflates the shared chooser
 * layout and sizes its top panel to the list. It wires the adapter so that a tap flips that row's
 * choice flag, then installs the cancel and confirm handlers. Confirming reads the choice flags
 * from the ColorBean objects in the list passed to the constructor, so those objects hold the
 * selection between taps and the confirm.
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
import com.valvolia.rc.adapter.ChooseColorDoubleAdapter;
import com.valvolia.rc.bean.ColorBean;
import com.valvolia.rc.utils.DensityUtil;
import com.valvolia.rc.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ChooseColorDoublePopupWindow extends PopupWindow {

    private RecyclerView mRecyclerView;
    private TextView mSureText, mCancelText,mTipText;
    private RelativeLayout mTopRL;
    /**
     * Only stored here; the click handlers below use the final constructor parameter of the same
     * name, so reassigning this field does not change who is called back.
     */
    private onChooseReturnListener mOnChooseReturnListener;
    private ChooseColorDoubleAdapter adapter;
    public ChooseColorDoublePopupWindow(final Activity context, String tip, final List<ColorBean> list, final onChooseReturnListener mOnChooseReturnListener) {
        View conentView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popupwindow_choose_sea_layout, null);
        mRecyclerView = (RecyclerView) conentView.findViewById(R.id.mRecyclerView);
        mSureText = (TextView) conentView.findViewById(R.id.mSureText);
        mCancelText = (TextView) conentView.findViewById(R.id.mCancelText);
        mTipText = (TextView) conentView.findViewById(R.id.mTipText);
        mTopRL = (RelativeLayout) conentView.findViewById(R.id.mTopRL);

        ViewGroup.LayoutParams layoutParams1 = mTopRL.getLayoutParams();
        layoutParams1.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // The panel height is 120dp of fixed space plus 40dp per row, capped at six rows so that
        // longer lists scroll inside the RecyclerView. For example, 3 colors give 3*40+120 = 240dp
        // and 10 colors give 6*40+120 = 360dp, each part converted to pixels by dip2px. An empty
        // list leaves just the 120dp.
        if (list.size() > 6) {
            layoutParams1.height = DensityUtil.dip2px(context, 40) * 6 + DensityUtil.dip2px(context, 120);
        } else {
            layoutParams1.height = (list.size()) * (DensityUtil.dip2px(context, 40)) + (DensityUtil.dip2px(context, 120));
        }
        mTopRL.setLayoutParams(layoutParams1);
        mTipText.setText("" + tip);

        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        adapter = new ChooseColorDoubleAdapter(context);
        mRecyclerView.setAdapter(adapter);
        adapter.fillList(list);
        adapter.setmOnItemClickListener(new ChooseColorDoubleAdapter.onItemClickListener() {
            @Override
            public void onItemClickListener(int position, ColorBean bean) {
                // Flips the adapter item at this position using the tapped bean's current flag,
                // then redraws the rows so the tick shows.
                adapter.getItem(position).setIs_choose(!bean.isIs_choose());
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
                ArrayList<String> colors = new ArrayList<>();
                // Builds a comma-prefixed string and a matching list of chosen descriptions in
                // list order; picking "Red" and "Blue" yields ",Red,Blue" and [Red, Blue].
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).isIs_choose()) {
                        content += "," + list.get(i).getColor_desc();
                        colors.add(list.get(i).getColor_desc());
                    }
                }
                // Each appended entry starts with a comma, so a comma is present exactly when at
                // least one color is ticked. With none ticked, a toast asks for a choice and the
                // popup stays open.
                if(content.contains(",")){
                    if (mOnChooseReturnListener != null) {
                        // Removing the first comma turns ",Red,Blue" into "Red,Blue". The popup
                        // closes right after the listener is called.
                        mOnChooseReturnListener.onChooseReturnListener(content.contains(",") ? content.replaceFirst(",", "") : content,colors);
                        dismiss();
                    }
                }else{
                    ToastUtils.showTextToast(context,"请选择颜色");
                }


            }
        });
    }

    public interface onChooseReturnListener {
        /**
         * Receives the joined text and the same descriptions as separate entries, in list order.
         */
        void onChooseReturnListener(String text, ArrayList<String> colors);
    }

}
