/*
 * Caches the widgets of a nine-step level display, so binding code can change each step without
 * repeated lookups. Each step from one to nine has a gray image, a plain image, a ring
 * RelativeLayout and a text, all resolved by R.id right after the BaseHolder super call. A second
 * series of texts runs only from one to eight, and two more texts stand outside the steps. The
 * constructor only finds and casts views; what each level shows is decided by the code that reads
 * these public fields.
 */
package com.valvolia.rc.holder;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valvolia.rc.R;

public class MineFragmentOneViewHolder extends BaseHolder {

    /**
     * Images come in pairs per level, a Gray field and a plain field under matching ids. A change
     * to one level should keep both the names and the ids of its pair in step.
     */
    public ImageView mOneLevelGrayBgImg;
    public ImageView mOneLevelBgImg;
    public ImageView mTwoLevelGrayBgImg;
    public ImageView mTwoLevelBgImg;
    public ImageView mThreeLevelGrayBgImg;
    public ImageView mThreeLevelBgImg;
    public ImageView mFourLevelGrayBgImg;
    public ImageView mFourLevelBgImg;
    public ImageView mFiveLevelGrayBgImg;
    public ImageView mFiveLevelBgImg;
    public ImageView mSixLevelGrayBgImg;
    public ImageView mSixLevelBgImg;
    public ImageView mSevenLevelGrayBgImg;
    public ImageView mSevenLevelBgImg;
    public ImageView mEightLevelGrayBgImg;
    public ImageView mEightLevelBgImg;
    public ImageView mNineLevelGrayBgImg;
    public ImageView mNineLevelBgImg;
    /**
     * There is one ring layout per level, one to nine, each cast to RelativeLayout. If the layout
     * declares one of these ids on another ViewGroup type, the constructor throws.
     */
    public RelativeLayout mOneRingRL;
    public RelativeLayout mTwoRingRL;
    public RelativeLayout mThreeRingRL;
    public RelativeLayout mFourRingRL;
    public RelativeLayout mFiveRingRL;
    public RelativeLayout mSixRingRL;
    public RelativeLayout mSevenRingRL;
    public RelativeLayout mEightRingRL;
    public RelativeLayout mNineRingRL;
    public TextView mOneLevelBgText;
    public TextView mTwoLevelBgText;
    public TextView mThreeLevelBgText;
    public TextView mFourLevelBgText;
    public TextView mFiveLevelBgText;
    public TextView mSixLevelBgText;
    public TextView mSevenLevelBgText;
    public TextView mEightLevelBgText;
    public TextView mNineLevelBgText;
    /**
     * This plural-style series has eight members, one through eight, with no ninth entry. Code
     * that walks every level must not expect a ninth text here.
     */
    public TextView mOnesLevelBgText;
    public TextView mTwosLevelBgText;
    public TextView mThreesLevelBgText;
    public TextView mFoursLevelBgText;
    public TextView mFivesLevelBgText;
    public TextView mSixsLevelBgText;
    public TextView mSevensLevelBgText;
    public TextView mEightsLevelBgText;
    public TextView mHelpDocumentText;
    public TextView mOnlineText;

    public MineFragmentOneViewHolder(ViewGroup parent, int resId) {
        super(parent, resId);
        // R.id holds a constant for an id defined in any layout of the app, so a successful
        // compile does not prove that this row's layout contains each id. A field left null by
        // getView would pass the cast, because casting null never throws, and would then fail only
        // when first used.
        mOneLevelGrayBgImg = (ImageView)getView(R.id.mOneLevelGrayBgImg);
        mOneLevelBgImg = (ImageView)getView(R.id.mOneLevelBgImg);
        mTwoLevelGrayBgImg = (ImageView)getView(R.id.mTwoLevelGrayBgImg);
        mTwoLevelBgImg = (ImageView)getView(R.id.mTwoLevelBgImg);
        mThreeLevelGrayBgImg = (ImageView)getView(R.id.mThreeLevelGrayBgImg);
        mThreeLevelBgImg = (ImageView)getView(R.id.mThreeLevelBgImg);
        mFourLevelGrayBgImg = (ImageView)getView(R.id.mFourLevelGrayBgImg);
        mFourLevelBgImg = (ImageView)getView(R.id.mFourLevelBgImg);
        mFiveLevelGrayBgImg = (ImageView)getView(R.id.mFiveLevelGrayBgImg);
        mFiveLevelBgImg = (ImageView)getView(R.id.mFiveLevelBgImg);
        mSixLevelGrayBgImg = (ImageView)getView(R.id.mSixLevelGrayBgImg);
        mSixLevelBgImg = (ImageView)getView(R.id.mSixLevelBgImg);
        mSevenLevelGrayBgImg = (ImageView)getView(R.id.mSevenLevelGrayBgImg);
        mSevenLevelBgImg = (ImageView)getView(R.id.mSevenLevelBgImg);
        mEightLevelGrayBgImg = (ImageView)getView(R.id.mEightLevelGrayBgImg);
        mEightLevelBgImg = (ImageView)getView(R.id.mEightLevelBgImg);
        mNineLevelGrayBgImg = (ImageView)getView(R.id.mNineLevelGrayBgImg);
        mNineLevelBgImg = (ImageView)getView(R.id.mNineLevelBgImg);

        // These are the ring lookups, in the same one-to-nine order as their fields.
        mOneRingRL = (RelativeLayout)getView(R.id.mOneRingRL);
        mTwoRingRL = (RelativeLayout)getView(R.id.mTwoRingRL);
        mThreeRingRL = (RelativeLayout)getView(R.id.mThreeRingRL);
        mFourRingRL = (RelativeLayout)getView(R.id.mFourRingRL);
        mFiveRingRL = (RelativeLayout)getView(R.id.mFiveRingRL);
        mSixRingRL = (RelativeLayout)getView(R.id.mSixRingRL);
        mSevenRingRL = (RelativeLayout)getView(R.id.mSevenRingRL);
        mEightRingRL = (RelativeLayout)getView(R.id.mEightRingRL);
        mNineRingRL = (RelativeLayout)getView(R.id.mNineRingRL);

        mOneLevelBgText = (TextView) getView(R.id.mOneLevelBgText);
        mTwoLevelBgText = (TextView) getView(R.id.mTwoLevelBgText);
        mThreeLevelBgText = (TextView) getView(R.id.mThreeLevelBgText);
        mFourLevelBgText = (TextView) getView(R.id.mFourLevelBgText);
        mFiveLevelBgText = (TextView) getView(R.id.mFiveLevelBgText);
        mSixLevelBgText = (TextView) getView(R.id.mSixLevelBgText);
        mSevenLevelBgText = (TextView) getView(R.id.mSevenLevelBgText);
        mEightLevelBgText = (TextView) getView(R.id.mEightLevelBgText);
        mNineLevelBgText = (TextView) getView(R.id.mNineLevelBgText);

        // These lookups run from mOnesLevelBgText to mEightsLevelBgText only, matching the eight
        // fields declared for this series.
        mOnesLevelBgText = (TextView) getView(R.id.mOnesLevelBgText);
        mTwosLevelBgText = (TextView) getView(R.id.mTwosLevelBgText);
        mThreesLevelBgText = (TextView) getView(R.id.mThreesLevelBgText);
        mFoursLevelBgText = (TextView) getView(R.id.mFoursLevelBgText);
        mFivesLevelBgText = (TextView) getView(R.id.mFivesLevelBgText);
        mSixsLevelBgText = (TextView) getView(R.id.mSixsLevelBgText);
        mSevensLevelBgText = (TextView) getView(R.id.mSevensLevelBgText);
        mEightsLevelBgText = (TextView) getView(R.id.mEightsLevelBgText);

        // The two standalone texts are fetched last, and each is a plain TextView cast like the
        // level texts.
        mHelpDocumentText = (TextView) getView(R.id.mHelpDocumentText);
        mOnlineText = (TextView) getView(R.id.mOnlineText);
    }
}
