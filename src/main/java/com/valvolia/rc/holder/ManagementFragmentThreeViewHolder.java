/*
 * Keeps references to the views of one management block: performance and inventory-query
 * containers, several sales and turnover texts, an inventory input field and a scanning image. The
 * constructor passes the parent and layout id to BaseHolder and then resolves all eleven fields by
 * resource id through the inherited getView. Callers reach the views through these public fields.
 */
package com.valvolia.rc.holder;

import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valvolia.rc.R;

public class ManagementFragmentThreeViewHolder extends BaseHolder {

  public    LinearLayout mEmployeePerformanceLL;
    public RelativeLayout mProductPerformanceRL;
    public TextView mInventoryTurnoverMonthText;
    /**
     * Most entries are containers (RelativeLayout or LinearLayout). Behaviour is attached to the
     * container, and any text is updated through the separate TextView fields.
     */
    public RelativeLayout mLookAbnormalShopRL;
    public TextView mMemberSalesInfoText;
    public RelativeLayout mMemberPerformanceRL;
    public RelativeLayout mInventoryQueryRL;
    /**
     * The only editable view in the holder. Input typed here has to be read from this field by
     * whatever code handles the query.
     */
    public EditText mInventoryEdit;
    public TextView mMemberPerformanceNumberText;
    /**
     * An ImageView next to the inventory input. Nothing in this holder gives it a click listener,
     * so any tap behaviour must be set on this field by the caller.
     */
    public ImageView mScanningImg;
    /**
     * Resolved last in the constructor, and separate from mMemberSalesInfoText, so the layout must
     * define both ids.
     */
    public TextView mMemberSalesInfoLastMonthText;

    public ManagementFragmentThreeViewHolder(ViewGroup viewGroup, int layoutId) {
        super(viewGroup, layoutId);

        mEmployeePerformanceLL=getView(R.id.mEmployeePerformanceLL);
        mProductPerformanceRL=getView(R.id.mProductPerformanceRL);
        mInventoryTurnoverMonthText=getView(R.id.mInventoryTurnoverMonthText);
        mLookAbnormalShopRL=getView(R.id.mLookAbnormalShopRL);
        mMemberSalesInfoText=getView(R.id.mMemberSalesInfoText);
        mMemberPerformanceRL=getView(R.id.mMemberPerformanceRL);
        mInventoryQueryRL=getView(R.id.mInventoryQueryRL);
        mInventoryEdit=getView(R.id.mInventoryEdit);
        mMemberPerformanceNumberText=getView(R.id.mMemberPerformanceNumberText);
        mScanningImg=getView(R.id.mScanningImg);
        mMemberSalesInfoLastMonthText=getView(R.id.mMemberSalesInfoLastMonthText);

    }
}
