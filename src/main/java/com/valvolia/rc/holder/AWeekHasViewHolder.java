/*
 * Passes parent and resId to BaseHolder, then fetches eight text views, the right image, the root
 * layout and three RelativeLayout rows once with getView, keeping each in a public field so
 * binding code reaches them without further lookups.
 */
package com.valvolia.rc.holder;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valvolia.rc.R;

public class AWeekHasViewHolder extends BaseHolder {
    public TextView mYearText, mMonthText, mOrderText, MainShowText, mTheOriginatorText, mPublicDateText, mStateText, mDeleteText;
    public ImageView mRightImg;
    public LinearLayout mRootLL;
    public RelativeLayout mApplyToTheStoreRL, mDistributionOfPersonnelRL, mDoingRL;

    public AWeekHasViewHolder(ViewGroup parent, int resId) {
        super(parent, resId);
        mYearText = getView(R.id.mYearText);
        mMonthText = getView(R.id.mMonthText);
        mOrderText = getView(R.id.mOrderText);
        MainShowText = getView(R.id.MainShowText);
        mTheOriginatorText = getView(R.id.mTheOriginatorText);
        mPublicDateText = getView(R.id.mPublicDateText);
        mStateText = getView(R.id.mStateText);
        mRightImg = getView(R.id.mRightImg);
        mRootLL = getView(R.id.mRootLL);
        mApplyToTheStoreRL = getView(R.id.mApplyToTheStoreRL);
        mDistributionOfPersonnelRL = getView(R.id.mDistributionOfPersonnelRL);
        mDoingRL = getView(R.id.mDoingRL);
        // mDeleteText is fetched last, apart from the other text views it is declared with; each
        // lookup stands alone, so their order does not matter.
        mDeleteText = getView(R.id.mDeleteText);
    }
}
