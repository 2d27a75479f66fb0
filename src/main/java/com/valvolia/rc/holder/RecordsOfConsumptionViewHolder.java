/*
 * Gathers sixteen views of a list row, among them layouts, texts, images and a nested
 * RecyclerView, so other code can fill and toggle them without repeated lookups. All are public
 * and set once in the constructor. Nothing here binds data or sets listeners, so that work falls
 * to the code that creates this holder.
 */
package com.valvolia.rc.holder;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valvolia.rc.R;

public class RecordsOfConsumptionViewHolder extends BaseHolder {
    public RelativeLayout mOpenRL;
    public TextView mOpenText;
    public ImageView mOpenImg;
    public LinearLayout mShareCollocationLL;
    /**
     * The nested list is only looked up here. Its layout manager and adapter are not set in this
     * class, so callers must attach them before it can show items.
     */
    public RecyclerView mRecyclerView;
    public RelativeLayout mShareRL;
    public TextView mReceiptsText;
    public TextView mTimeText;
    public TextView mStoreNameText;
    public TextView mOneContentText;
    public TextView mTwoContentText;
    public TextView mThreeContentText;
    public ImageView mShareStateImg;
    public TextView mShareStateText;
    public TextView mTwoNameText;
    public RelativeLayout mReceiptsRL;



    /**
     * Every lookup depends on the layout passed as layoutId having these ids. Renaming an id in
     * the layout means changing the matching getView call here.
     */
    public RecordsOfConsumptionViewHolder(ViewGroup parent, int layoutId) {
        super(parent, layoutId);
        mOpenRL=getView(R.id.mOpenRL);
        mOpenText=getView(R.id.mOpenText);
        mOpenImg=getView(R.id.mOpenImg);
        mShareCollocationLL=getView(R.id.mShareCollocationLL);
        mRecyclerView=getView(R.id.mRecyclerView);
        mShareRL=getView(R.id.mShareRL);
        mReceiptsText=getView(R.id.mReceiptsText);
        mTimeText=getView(R.id.mTimeText);
        mStoreNameText=getView(R.id.mStoreNameText);
        mOneContentText=getView(R.id.mOneContentText);
        mTwoContentText=getView(R.id.mTwoContentText);
        mThreeContentText=getView(R.id.mThreeContentText);
        mShareStateImg=getView(R.id.mShareStateImg);
        mShareStateText=getView(R.id.mShareStateText);
        mTwoNameText=getView(R.id.mTwoNameText);
        mReceiptsRL=getView(R.id.mReceiptsRL);

    }



}
