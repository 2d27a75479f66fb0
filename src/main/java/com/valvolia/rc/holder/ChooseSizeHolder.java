/*
 * Size choice row holder that keeps one name text view, looked up by id after BaseHolder is
 * constructed.
 */
package com.valvolia.rc.holder;

import android.view.ViewGroup;
import android.widget.TextView;

import com.valvolia.rc.R;

/*
选择尺码
 */
public class ChooseSizeHolder extends BaseHolder {
    public TextView mNameText;

    public ChooseSizeHolder(ViewGroup parent, int resId) {
        super(parent, resId);
        mNameText=(TextView)getView(R.id.mNameText);
    }
}
