/*
 * Caches the name and size text views and two RelativeLayout areas of one member size item, each
 * found by R.id through BaseHolder's getView once the parent and layout id are passed up.
 */
package com.valvolia.rc.holder;

import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valvolia.rc.R;

public class MemberSizeHolder extends BaseHolder {
    public TextView mNameText;//名称
    public TextView mSizeText;//尺码
    public RelativeLayout mLookRL;//查看
    public RelativeLayout mModifySizeRL;//修改尺码

    public MemberSizeHolder(ViewGroup parent, int layoutId) {
        super(parent, layoutId);

        mNameText = getView(R.id.mNameText);
        mSizeText = getView(R.id.mSizeText);
        mLookRL = getView(R.id.mLookRL);
        mModifySizeRL = getView(R.id.mModifySizeRL);
    }
}
