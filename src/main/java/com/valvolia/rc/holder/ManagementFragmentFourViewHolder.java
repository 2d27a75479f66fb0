/*
 * Holds three container views for the performance entries, resolved by id in the constructor after
 * BaseHolder is built, so callers can attach behaviour to each container.
 */
package com.valvolia.rc.holder;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.valvolia.rc.R;

public class ManagementFragmentFourViewHolder extends BaseHolder {

  public    RelativeLayout mProductPerformanceRL;
    public  RelativeLayout mMemberPerformanceRL;
    /**
     * The other two fields are RelativeLayouts, but this one is a LinearLayout, so its layout
     * parameters differ when a caller sets them.
     */
    public  LinearLayout mEmployeePerformanceLL;

    public ManagementFragmentFourViewHolder(ViewGroup viewGroup, int layoutId) {
        super(viewGroup, layoutId);
        mProductPerformanceRL=getView(R.id.mProductPerformanceRL);
        mMemberPerformanceRL=getView(R.id.mMemberPerformanceRL);
        mEmployeePerformanceLL=getView(R.id.mEmployeePerformanceLL);
    }
}
