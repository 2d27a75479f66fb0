/*
 * Department choice row holder: after BaseHolder is constructed, two text views and the root
 * layout are looked up by id into public fields.
 */
package com.valvolia.rc.holder;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvolia.rc.R;

/*
部门选择
 */
public class DepartmentChooseViewHolder extends BaseHolder {
    public TextView mTwoText;
    public LinearLayout mRootLL;
    public TextView mChooseText;
    public DepartmentChooseViewHolder(ViewGroup parent, int resId) {
        super(parent, resId);
        mTwoText=(TextView)getView(R.id.mTwoText);
        // The root LinearLayout is bound separately from the texts, so the layout must give it its
        // own id.
        mRootLL=(LinearLayout)getView(R.id.mRootLL);
        mChooseText=(TextView)getView(R.id.mChooseText);
    }
}
