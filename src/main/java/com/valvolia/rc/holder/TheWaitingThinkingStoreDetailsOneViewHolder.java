/*
 * Holds seven public view references for a details item, mixing five plain TextViews with two
 * MineTitleRightHaveImgView title views. The constructor resolves each one once by its R.id, so
 * callers bind data straight into the public fields.
 */
package com.valvolia.rc.holder;

import android.view.ViewGroup;
import android.widget.TextView;

import com.valvolia.rc.R;
import com.valvolia.rc.mineView.mine.MineTitleRightHaveImgView;

//待思考详情
//本档门店
public class TheWaitingThinkingStoreDetailsOneViewHolder extends BaseHolder {
    public TextView mTaskTitleNameText; //任务标题
    public TextView mNameText; //姓名
    public MineTitleRightHaveImgView mPerformRequiredView;   //执行要求 标题
    public MineTitleRightHaveImgView mDistributedObjectView;   //分发对象 标题
    public TextView mPerformRequiredContentText;   //执行要求 内容
    public TextView mPerformRequiredContentTip;   //执行要求内容Tip
    public TextView mStateText; //状态

    /**
     * The content and its tip are looked up under separate IDs. A caller can therefore fill, hide
     * or restyle mPerformRequiredContentText and mPerformRequiredContentTip independently of each
     * other.
     */
    public TheWaitingThinkingStoreDetailsOneViewHolder(ViewGroup parent, int layoutId) {
        super(parent, layoutId);
        mTaskTitleNameText = getView(R.id.mTaskTitleNameText);
        mNameText = getView(R.id.mNameText);
        mPerformRequiredView = getView(R.id.mPerformRequiredView);
        mDistributedObjectView = getView(R.id.mDistributedObjectView);
        mPerformRequiredContentText = getView(R.id.mPerformRequiredContentText);
        mPerformRequiredContentTip = getView(R.id.mPerformRequiredContentTip);
        mStateText = getView(R.id.mStateText);
    }

}
