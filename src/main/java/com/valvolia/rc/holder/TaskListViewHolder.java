/*
 * Holds one task list row: a line view, three text cells and the root layout, found by id once the
 * BaseHolder constructor returns.
 */
package com.valvolia.rc.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvolia.rc.R;

public class TaskListViewHolder extends BaseHolder {

    public TaskListViewHolder(ViewGroup parentView, int res) {
        super(parentView, res);
    }

    /**
     * A plain View used as a line, not a text holder.
     */
    public View mLineView = getView(R.id.mLineView);
    public TextView mOneText = getView(R.id.mOneText);
    //销售目标
    public TextView mTwoText = getView(R.id.mTwoText);
    //完成数量
    public TextView mThreeText = getView(R.id.mThreeText);

    public LinearLayout mRootLL = getView(R.id.mRootLL);
}
