/*
 * Keeps references to the views of one row that has two class-name and value pairs, plus minimum
 * and highest values. The constructor passes the parent and layout id to BaseHolder and then
 * resolves all nine views by id through the inherited getView.
 */
package com.valvolia.rc.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valvolia.rc.R;

public class KPIManifestationTwoViewHolder extends BaseHolder {

  public    TextView mClassNameOneText;
    public TextView mClassNameOneDataText;
    public TextView mClassNameTwoText;
    public TextView mClassNameTwoDataText;
    public TextView mMinimumDataText;
    public TextView mHighestDataText;

    /**
     * Declared as a plain View rather than a TextView, so only View methods can be called on it
     * without a cast.
     */
    public View mBottomLine;
    /**
     * The row's root RelativeLayout, resolved by its own id like the other fields.
     */
    public RelativeLayout mRootRL;
    public TextView mMinimumText;

    public KPIManifestationTwoViewHolder(ViewGroup viewGroup, int layoutId) {
        super(viewGroup, layoutId);

        mClassNameOneText=getView(R.id.mClassNameOneText);
        mClassNameOneDataText=getView(R.id.mClassNameOneDataText);
        mClassNameTwoText=getView(R.id.mClassNameTwoText);
        mClassNameTwoDataText=getView(R.id.mClassNameTwoDataText);
        mMinimumDataText=getView(R.id.mMinimumDataText);
        mHighestDataText=getView(R.id.mHighestDataText);

        mBottomLine=getView(R.id.mBottomLine);
        mRootRL=getView(R.id.mRootRL);
        mMinimumText=getView(R.id.mMinimumText);
    }
}
