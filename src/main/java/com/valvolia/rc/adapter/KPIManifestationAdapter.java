/*
 * Shows KPI data as two kinds of row chosen by each bean's type: type 2 gets the detail layout and
 * any other type gets the simpler layout. Type 1 rows only show a type name, while type 2 rows
 * show name, text, rates and highest value, with other figures set by the host screen name given
 * to the constructor. On the store KPI screen a row shows the average and turns its rate red when
 * the lower flag is "Y"; on other screens it shows the average and the minimum. Only type 2 rows
 * respond to taps, passing the context and bean to the listener.
 */
package com.valvolia.rc.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;

import com.valvolia.rc.R;
import com.valvolia.rc.bean.KPIManifestationBean;
import com.valvolia.rc.holder.BaseHolder;
import com.valvolia.rc.holder.KPIManifestationOneViewHolder;
import com.valvolia.rc.holder.KPIManifestationTwoViewHolder;
import com.valvolia.rc.utils.Utils;

public class KPIManifestationAdapter extends BaseAdapter<KPIManifestationBean, BaseHolder > {
    /**
     * Holds the host screen's name and is compared with equals when type 2 rows are bound, so it
     * must not be null.
     */
    public String activity;
    private onItemClickListener mOnItemClickListener;

    public KPIManifestationAdapter(Context context, String activity) {
        super(context);
        this.activity = activity;
    }

    public void setmOnItemClickListener(onItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public int getCustomViewType(int position) {
        // The bean's own type value serves as the view type, so rows of equal type share recycled
        // holders.
        return getItem(position).getType();
    }

    @Override
    public BaseHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than 2 falls back to the simpler layout.
        if (viewType==2){
            return new KPIManifestationTwoViewHolder(parent, R.layout.item_kpi_two_layout);
        }else {
            return new KPIManifestationOneViewHolder(parent, R.layout.item_kpi_one_layout);
        }
    }

    @Override
    public void bindCustomViewHolder(BaseHolder mholder, int position) {
        // The casts below rely on the holder having been created for the same type value, and
        // beans of any type other than 1 or 2 get no content set.
        int typeViwe = getItem(position).getType();
        if (typeViwe == 1) {
            KPIManifestationOneViewHolder oneHolder = (KPIManifestationOneViewHolder) mholder;
            oneHolder.mTypeText.setText(getItem(position).getType_name());
        }else if (typeViwe == 2) {
            KPIManifestationTwoViewHolder holder = (KPIManifestationTwoViewHolder) mholder;
            holder.mClassNameOneText.setText(""+getItem(position).getN());
            holder.mClassNameTwoText.setText(""+getItem(position).getC_text());
            // The rate and highest values are wrapped by Utils helpers into markup that
            // Html.fromHtml renders.
            holder.mClassNameTwoDataText.setText(Html.fromHtml(Utils.getColorStrRedColorText5(""+getItem(position).getC_rate())));
            holder.mHighestDataText.setText(Html.fromHtml(Utils.getColorStrRedColorText4(""+getItem(position).getHigh())));
            if (activity.equals("StoreKPIManifestationActivity")){
                holder.mMinimumText.setText(context.getResources().getString(R.string.average));
                holder.mClassNameOneDataText.setText(""+getItem(position).getRate());
                holder.mMinimumDataText.setText(Html.fromHtml(Utils.getColorStrRedColorText4(""+getItem(position).getAvg())));
                // The lower flag must be non-null; both branches set a color, so a recycled row
                // never keeps the red from another row.
                if (getItem(position).getLower().equals("Y")){
                    holder.mClassNameOneDataText.setTextColor(context.getResources().getColor(R.color.red));
                }else {
                    holder.mClassNameOneDataText.setTextColor(context.getResources().getColor(R.color.black_333333));
                }

            }else {
                // Off the store screen the average fills the first data field and the rate fills
                // the minimum field, the reverse of the store layout.
                holder.mClassNameOneDataText.setText(Html.fromHtml(Utils.getColorStrRedColorText4(""+getItem(position).getAvg())));
                holder.mMinimumText.setText(context.getResources().getString(R.string.minimum));
                holder.mMinimumDataText.setText(Html.fromHtml(Utils.getColorStrRedColorText4(""+getItem(position).getRate())));
            }
            // Only the last row hides its bottom line; with five rows, position 4 hides it and
            // positions 0 to 3 show it.
            if (dataList !=null && (dataList.size()-1 == position)){
                holder.mBottomLine.setVisibility(View.GONE);
            }else {
                holder.mBottomLine.setVisibility(View.VISIBLE);
            }

            holder.mRootRL.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClickListener(context, getItem(position));
                    }
                }
            });
        }
    }

    //接口回调的方法
    public interface onItemClickListener {
        void onItemClickListener(Context context, KPIManifestationBean data);
    }
}
