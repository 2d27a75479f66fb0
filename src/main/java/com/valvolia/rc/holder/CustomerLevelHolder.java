/*
 * Customer level row holder that keeps one name text view, fetched by id after the BaseHolder
 * call.
 */
package com.valvolia.rc.holder;

import android.view.ViewGroup;
import android.widget.TextView;

import com.valvolia.rc.R;

/*
等级
 */
public class CustomerLevelHolder extends BaseHolder {
    public TextView mNameText;

    public CustomerLevelHolder(ViewGroup parent, int resId) {
        super(parent, resId);
        mNameText=(TextView)getView(R.id.mNameText);
    }
}
