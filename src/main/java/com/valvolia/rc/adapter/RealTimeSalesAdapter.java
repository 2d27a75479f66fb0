/*
 * Builds a sales table with two kinds of row: type-1 beans become a totals row and type-2 beans
 * become per-store rows. The bean's type drives both holder creation and binding. So a type-1 bean
 * must be a RealTimeSalesOneBean and a type-2 bean a RealTimeSalesTwoBean, or the casts in
 * bindCustomViewHolder fail. Store rows that carry a code can be tapped, and they report their
 * bean to the listener.
 */
package com.valvolia.rc.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.valvolia.rc.R;
import com.valvolia.rc.bean.BaseBean;
import com.valvolia.rc.bean.RealTimeSalesOneBean;
import com.valvolia.rc.bean.RealTimeSalesTwoBean;
import com.valvolia.rc.holder.BaseHolder;
import com.valvolia.rc.holder.RealTimeSalesOneViewHolder;
import com.valvolia.rc.holder.RealTimeSalesTwoViewHolder;
import com.valvolia.rc.utils.Utils;

public class RealTimeSalesAdapter extends BaseAdapter<BaseBean, BaseHolder> {

    public RealTimeSalesAdapter(Context context) {
        super(context);
    }

    /**
     * 根据数据源的 pos 获取当前布局类型
     */
    @Override
    public int getCustomViewType(int position) {
        BaseBean bean = getItem(position);
        // Passes the bean type through, so createCustomViewHolder receives the same value that
        // bindCustomViewHolder switches on.
        return bean.getType();
    }

    @Override
    public BaseHolder createCustomViewHolder(ViewGroup viewGroup, int viewType) {
        switch (viewType) {
            case 1:
                return new RealTimeSalesOneViewHolder(viewGroup, R.layout.item_real_time_sales_one_layout);
            // Any type other than 1 gets the second holder. Type 2 gets it as intended; a type
            // such as 3 gets it too, but bindCustomViewHolder then writes nothing into it.
            default:
                return new RealTimeSalesTwoViewHolder(viewGroup, R.layout.item_real_time_sales_two_layout);
        }
    }

    @Override
    public void bindCustomViewHolder(BaseHolder holder, int position) {
        BaseBean bean = getItem(position);
        switch (bean.getType()) {
            case 1:
                RealTimeSalesOneViewHolder holderOne = (RealTimeSalesOneViewHolder) holder;
                RealTimeSalesOneBean oneBean = (RealTimeSalesOneBean) getItem(position);
                // Totals are shown as they are, turned into text by appending "".
                holderOne.mOneText.setText(oneBean.getTotal_sale_amt() + "");
                holderOne.mTwoText.setText(oneBean.getTotal_sale_qtys() + "");
                holderOne.mThreeText.setText(oneBean.getTotal_plan_amt() + "");
                holderOne.mFourText.setText(oneBean.getTotal_rate() + "");
                holderOne.mFiveText.setText(oneBean.getTotal_d_rate() + "");
                break;
            case 2:
                RealTimeSalesTwoViewHolder holderTwo = (RealTimeSalesTwoViewHolder) holder;
                RealTimeSalesTwoBean twoBean = (RealTimeSalesTwoBean) getItem(position);
                // Without a store code, the row shows only the number and name, hides the arrow
                // and drops any click handler a reused holder might carry. With a code, the text
                // becomes "no  name-code", for example "5  X-A01", and the arrow and click are
                // turned on.
                if (Utils.isNull(twoBean.getKhdm())) {
                    holderTwo.mTipText.setText(twoBean.getNo() + "        " + twoBean.getKhmc());
                    holderTwo.mStoreTheScopeOfRightImg.setVisibility(View.GONE);
                    holderTwo.mRootLL.setOnClickListener(null);
                } else {
                    holderTwo.mTipText.setText(twoBean.getNo() + "  " + twoBean.getKhmc() + "-" + twoBean.getKhdm());
                    holderTwo.mStoreTheScopeOfRightImg.setVisibility(View.VISIBLE);
                    holderTwo.mRootLL.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (onItemClickListener != null) {
                                // twoBean is the local bound here, so a tap reports the bean this
                                // row showed when it was bound.
                                onItemClickListener.onItemClickListener(twoBean);
                            }
                        }
                    });
                }
                holderTwo.mOneText.setText(twoBean.getSale_amt() + "");
                holderTwo.mTwoText.setText(twoBean.getSale_qtys() + "");
                holderTwo.mThreeText.setText(twoBean.getPlan_amt() + "");
                holderTwo.mFourText.setText(twoBean.getRate() + "");
                holderTwo.mFiveText.setText(twoBean.getD_rate() + "");
                break;
        }
    }

    /**
     * Null until setOnItemClickListener is called, and taps on store rows do nothing while it is
     * null.
     */
    private onItemClickListener onItemClickListener;

    public void setOnItemClickListener(RealTimeSalesAdapter.onItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface onItemClickListener {
        void onItemClickListener(RealTimeSalesTwoBean bean);
    }
}
