/*
 * Holds the views of one stock list row: item image, rank, name, item number, size, quantity on
 * hand and a note, plus a layout named for the quantity. The image field is typed as the app's
 * MLImageView rather than a plain ImageView. All fields are found by id during construction.
 */
package com.valvolia.rc.holder;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvolia.rc.R;
import com.valvolia.rc.mineView.MLImageView;

public class StockListingHolder extends BaseHolder {

    public StockListingHolder(ViewGroup parentView, int res) {
        super(parentView, res);
    }

    public MLImageView mItemImg = getView(R.id.mItemImg);
    public TextView mRankedText = getView(R.id.mRankedText);
    public TextView mNameText = getView(R.id.mNameText);
    public TextView mItemNumberText = getView(R.id.mItemNumberText);
    public TextView mSizeText = getView(R.id.mSizeText);
    public TextView mHaveNumberText = getView(R.id.mHaveNumberText);
    public TextView mNoteText = getView(R.id.mNoteText);
    public LinearLayout mHaveNumberLL = getView(R.id.mHaveNumberLL);
}
