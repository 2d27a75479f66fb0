/*
 * Keeps typed references to the tiles, the scan input and the figure labels of one shop screen
 * layout in public fields, so other code can set text and attach click handlers. Each field is
 * filled by getView with an R.id constant while the object is built. Java runs these initializers
 * only after super(parentView, res) returns, and in source order, so any state the BaseHolder
 * constructor sets up exists before the first lookup.
 */
package com.valvolia.rc.holder;

import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valvolia.rc.R;

public class ShopFragmentTwoViewHolder extends BaseHolder {

    public ShopFragmentTwoViewHolder(ViewGroup parentView, int res) {
        super(parentView, res);
    }

    /**
     * Tile for the inventory query section; the scan input and scan image declared further down
     * sit under the same heading.
     */
    public RelativeLayout mInventoryQueryRL = getView(R.id.mInventoryQueryRL);
    //会员业绩
    public RelativeLayout mMemberPerformanceRL = getView(R.id.mMemberPerformanceRL);
    //商品业绩
    public RelativeLayout mProductPerformanceRL = getView(R.id.mProductPerformanceRL);
    //门店报告
    public RelativeLayout mStoreReportRL = getView(R.id.mStoreReportRL);
    //销售指导
    public RelativeLayout mSalesGuideRL = getView(R.id.mSalesGuideRL);
    //商品铺货布局
    public RelativeLayout mStoreLayoutRL = getView(R.id.mStoreLayoutRL);
    //巡店记录
    public RelativeLayout mCruiseShopRecordsRL = getView(R.id.mCruiseShopRecordsRL);
    //库存查询
    //扫描输入
    public EditText mInventoryEdit = getView(R.id.mInventoryEdit);
    //扫描
    public ImageView mScanningImg = getView(R.id.mScanningImg);

    //会员业绩数值
    public TextView mMemberPerformanceNumberText = getView(R.id.mMemberPerformanceNumberText);
    //上月会员销售信息
    public TextView mMemberSalesInfoLastMonthText = getView(R.id.mMemberSalesInfoLastMonthText);
    //本月会员销售信息
    public TextView mMemberSalesInfoText = getView(R.id.mMemberSalesInfoText);
    //库存周转月数
    public TextView mInventoryTurnoverMonthText = getView(R.id.mInventoryTurnoverMonthText);
    //门店报告状态
    public TextView mStoreReportStateText = getView(R.id.mStoreReportStateText);
    //销售指导数量
    public TextView mSalesGideNumText = getView(R.id.mSalesGideNumText);
}
