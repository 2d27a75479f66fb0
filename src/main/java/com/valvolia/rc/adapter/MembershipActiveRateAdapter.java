/*
 * Binds membership active-rate cards, each showing a name, the A1–A6 figures and optional analysis
 * figures. Two public flags control how every card is built. isShowImg chooses between an image
 * mode and a return-visit mode, which give taps different meanings. isShowAnalysis shows or hides
 * the member-performance block. Taps go to onItemClickListener as a type code with the position
 * and bean. The setters only change the flags, so cards pick up a new value the next time they are
 * bound.
 */
package com.valvolia.rc.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;

import com.valvolia.rc.R;
import com.valvolia.rc.bean.AreaMembershipActiveRateBean;
import com.valvolia.rc.holder.MembershipActiveRateViewHolder;
import com.valvolia.rc.mineView.ShadowDrawable;
import com.valvolia.rc.utils.Utils;

public class MembershipActiveRateAdapter extends BaseAdapter<AreaMembershipActiveRateBean, MembershipActiveRateViewHolder> {

    /**
     * True by default, giving image mode; false switches cards to return-visit mode.
     */
    public boolean isShowImg = true;
    /**
     * Off by default, so the member-performance block stays hidden until this is set to true.
     */
    public boolean isShowAnalysis = false;

    public void setShowAnalysis(boolean showAnalysis) {
        isShowAnalysis = showAnalysis;
    }

    public void setShowImg(boolean showImg) {
        isShowImg = showImg;
    }

    /**
     * Public and nullable; every handler checks it before calling.
     */
    public onItemClickListener mOnItemClickListener;

    public void setmOnItemClickListener(onItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public MembershipActiveRateAdapter(Context context) {
        super(context);
    }

    @Override
    public MembershipActiveRateViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new MembershipActiveRateViewHolder(parent, R.layout.item_membership_active_rate_layout);
    }

    @Override
    public int getCustomViewType(int position) {
        return position;
    }

    @Override
    public void bindCustomViewHolder(MembershipActiveRateViewHolder holder, int position) {
        // Reapplies the shadow background to the root on every bind.
        ShadowDrawable.setShadowDrawable(holder.mRootLL, 10, R.color.backGroundColor, 3, 2, 2);
        // In image mode, the store-details area reports type 3 and the detail area type 1, and the
        // ALL label is hidden.
        if (isShowImg) {
            holder.mImg.setVisibility(View.VISIBLE);
            holder.mALLText.setVisibility(View.GONE);
            holder.mLookStoreDetailsLL.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClickListener(position, 3, getItem(position));
                    }
                }
            });
            holder.mLookDetailRL.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClickListener(position, 1, getItem(position));
                    }
                }
            });
        } else {
            // Return-visit mode relabels the detail text and swaps the codes: store details
            // reports type 1 and return-visit statistics type 4.
            holder.mImg.setVisibility(View.GONE);
            holder.mLookDetailText.setText(context.getString(R.string.return_visit_statistics));
            // In this mode, only the first row shows the ALL label in place of the name and
            // reports type 3 when tapped; the other rows show the name.
            if (position == 0){
                holder.mALLText.setVisibility(View.VISIBLE);
                holder.mNameText.setVisibility(View.GONE);
                holder.mALLText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.onItemClickListener(position, 3, getItem(position));
                        }
                    }
                });
            }else {
                holder.mALLText.setVisibility(View.GONE);
                holder.mNameText.setVisibility(View.VISIBLE);
            }

            holder.mLookStoreDetailsLL.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClickListener(position, 1, getItem(position));
                    }
                }
            });
            holder.mReturnVisitStatisticsLL.setOnClickListener(view -> {
                if (mOnItemClickListener!=null){
                    mOnItemClickListener.onItemClickListener(position,4,getItem(position));
                }
            });
        }

        // The name is set on every row, even when it is hidden behind the ALL label.
        holder.mNameText.setText(getItem(position).getCode() + "-" + getItem(position).getName());

        holder.mOneText.setText("" + getItem(position).getA1());
        holder.mTwoText.setText("" + getItem(position).getA2());
        holder.mThreeText.setText("" + getItem(position).getA3());
        // A4 and A6 go through Utils colour helpers that return HTML, rendered by Html.fromHtml;
        // the other A fields are plain text.
        holder.mFourText.setText(Html.fromHtml(Utils.getColorStrRedColorText6("" + getItem(position).getA4())));
        holder.mSixText.setText(Html.fromHtml(Utils.getColorStrRedColorText7("" + getItem(position).getA6())));
        holder.mFiveText.setText("" + getItem(position).getA5());

        // When analysis is off, the block is hidden and its text views keep whatever was bound
        // before.
        if (isShowAnalysis) {
            holder.mMemberPerformanceLL.setVisibility(View.VISIBLE);
            holder.mAllMemberNumText.setText("" + getItem(position).getB1());
            holder.mEffectiveMemberText.setText("" + getItem(position).getB2());
            holder.mEffectBuyTwoText.setText("" + getItem(position).getB3());
            holder.mNotMemberBuyText.setText("" + getItem(position).getB4());
            holder.mNewMemberText.setText("" + getItem(position).getB5());
            holder.mConsumptionNumText.setText("" + getItem(position).getB6());
            holder.mRateText.setText("" + getItem(position).getB7());
            holder.mMatchNumText.setText("" + getItem(position).getC1());
            holder.mRecommendedNumText.setText("" + getItem(position).getC2());
            holder.mReturnNumText.setText("" + getItem(position).getC3());
        } else {
            holder.mMemberPerformanceLL.setVisibility(View.GONE);
        }
        // The analysis tap reports type 2 in both modes.
        holder.mAnalysisText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClickListener(position, 2, getItem(position));
                }
            }
        });
    }
    /**
     * Callback arguments are the position, a type code from 1 to 4 whose meaning depends on the
     * mode, and the bean at that position.
     */
    public interface onItemClickListener {
        void onItemClickListener(int position, int type, AreaMembershipActiveRateBean bean);
    }
}
