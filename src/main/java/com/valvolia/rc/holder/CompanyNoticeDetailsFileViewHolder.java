/*
 * Holder for one file entry in a company notice's details, keeping a name text and a link layout
 * fetched by id after the BaseHolder call.
 */
package com.valvolia.rc.holder;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvolia.rc.R;

/*
公司通知详情中的文件
 */
public class CompanyNoticeDetailsFileViewHolder extends BaseHolder {
    public TextView mNameText;
    public LinearLayout  mUrlLL;

    public CompanyNoticeDetailsFileViewHolder(ViewGroup parent, int resId) {
        super(parent, resId);
        mNameText=(TextView)getView(R.id.mNameText);
        // The cast requires the view with this id to be a LinearLayout.
        mUrlLL=(LinearLayout)getView(R.id.mUrlLL);
    }
}
