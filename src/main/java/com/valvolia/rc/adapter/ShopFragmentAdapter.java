/*
 * Drives a mixed list of four row kinds, picked by each BaseBean's getType: 1 is a sales block
 * with day, week and month progress bars, 2 holds member, inventory and report entries with a
 * search box, 3 has two tappable entries, and 4 is a day and month sales summary.
 * getCustomViewType feeds the type to createCustomViewHolder, which inflates the matching holder.
 * bindCustomViewHolder then casts holder and bean for that type and fills them. Taps go to the
 * registered onItemClickListener as a numeric action code plus the row's bean, and Enter in the
 * inventory box goes out as a search string.
 */
package com.valvolia.rc.adapter;

import android.content.Context;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valvolia.rc.R;
import com.valvolia.rc.RCApplication;
import com.valvolia.rc.bean.BaseBean;
import com.valvolia.rc.bean.ShopFragmentOneBean;
import com.valvolia.rc.bean.ShopFragmentThreeBean;
import com.valvolia.rc.bean.ShopFragmentTwoBean;
import com.valvolia.rc.holder.BaseHolder;
import com.valvolia.rc.holder.ShopFragmentFourViewHolder;
import com.valvolia.rc.holder.ShopFragmentOneViewHolder;
import com.valvolia.rc.holder.ShopFragmentThreeViewHolder;
import com.valvolia.rc.holder.ShopFragmentTwoViewHolder;
import com.valvolia.rc.utils.Utils;

public class ShopFragmentAdapter extends BaseAdapter<BaseBean, BaseHolder> {

    /**
     * Receives taps and searches from the rows; it may be null, and each handler checks it before
     * calling.
     */
    public onItemClickListener mOnItemClickListener;
    /**
     * When true, type 1 rows show the monthly sales entry and report its taps with code 11.
     */
    public boolean isManager = false;

    public ShopFragmentAdapter(Context context) {
        super(context);
    }

    /**
     * Takes effect on the next bind of a type 1 row; this method does not itself redraw anything.
     */
    public void  setManager(boolean manager){
        isManager = manager;
    }

    public void setmOnItemClickListener(onItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public int getCustomViewType(int position) {
        // Any exception thrown by getItem or getType falls back to type 0, which
        // createCustomViewHolder does not map to a holder.
        try {
            return getItem(position).getType();
        }catch (Exception e){
            return 0;
        }

    }

    @Override
    public BaseHolder createCustomViewHolder(ViewGroup parent, int viewType) {

        // Each case pairs a type with its holder class and layout, and the casts in
        // bindCustomViewHolder rely on this same pairing.
        switch (viewType) {
            case 1:
                return new ShopFragmentOneViewHolder(parent, R.layout.item_shop_frame_one_layout);
            case 2:
                return new ShopFragmentTwoViewHolder(parent, R.layout.item_shop_frame_two_layout);
            case 3:
                return new ShopFragmentThreeViewHolder(parent, R.layout.item_shop_frame_three_layout);
            case 4:
                return new ShopFragmentFourViewHolder(parent, R.layout.item_shop_frame_four_layout);
        }
        // Any type other than 1 to 4, including the fallback 0, gets null here.
        return null;
    }

    @Override
    public void bindCustomViewHolder(BaseHolder holder, int position) {

        // The type is read again from the item rather than from the holder, so item and holder
        // must agree, as they do when the type came through getCustomViewType.
        switch (getItem(position).getType()) {
            case 1:
                ShopFragmentOneViewHolder shopFragmentOneViewHolder = (ShopFragmentOneViewHolder) holder;
                // The bean is cast to ShopFragmentOneBean, so a type 1 item of any other class
                // throws ClassCastException here.
                ShopFragmentOneBean shopFragmentOneBean = (ShopFragmentOneBean) getItem(position);

                // Each count passes through a Utils helper that wraps it in colour markup, and
                // Html.fromHtml turns that markup into styled text.
                shopFragmentOneViewHolder.mNotUpToStandardText.setText(Html.fromHtml(Utils.getColorStrRedOrangeText2(shopFragmentOneBean.getO1())));

                shopFragmentOneViewHolder.mNotOpenCardText.setText(Html.fromHtml(Utils.getColorStrRedOrangeText2(shopFragmentOneBean.getO2())));

                shopFragmentOneViewHolder.mNotReturnText.setText(Html.fromHtml(Utils.getColorStrRedOrangeText2(shopFragmentOneBean.getO3())));

                // The bars run on a scale of 10000, so a progress value of 2500 fills a quarter of
                // the bar; the max is set on every bind before the progress.
                shopFragmentOneViewHolder.mCBProgressBarToday.setMax(10000);
                shopFragmentOneViewHolder.mCBProgressBarToday.setProgress(shopFragmentOneBean.getD3());
                shopFragmentOneViewHolder.mTodayNumberText.setText(shopFragmentOneBean.getD1());
                shopFragmentOneViewHolder.mTodayNumberPlanText.setText(shopFragmentOneBean.getD2());

                // The four today names read d4, d6, d14 and d7 in that order, and the month names
                // below read m18, m17, m10 and m11, so the field order is not numeric.
                shopFragmentOneViewHolder.mTodayNameOneText.setText(Html.fromHtml(Utils.getColorStrRedColorText3(shopFragmentOneBean.getD4())));
                shopFragmentOneViewHolder.mTodayNameTwoText.setText(Html.fromHtml(Utils.getColorStrRedColorText3(shopFragmentOneBean.getD6())));
                shopFragmentOneViewHolder.mTodayNameThreeText.setText(Html.fromHtml(Utils.getColorStrRedColorText3(shopFragmentOneBean.getD14())));
                shopFragmentOneViewHolder.mTodayNameFourText.setText(Html.fromHtml(Utils.getColorStrRedColorText3(shopFragmentOneBean.getD7())));

                // Two values are joined with a slash before colouring, so 12 and 8 become "12/8"
                // in one styled string.
                shopFragmentOneViewHolder.mTheDayLastYearSaleNumberAndRateText.setText(Html.fromHtml(Utils.getColorStrRedColorText3(shopFragmentOneBean.getD10() + "/" + shopFragmentOneBean.getD11())));
                shopFragmentOneViewHolder.mTheDayLastMonthSaleNumberAndRateText.setText(Html.fromHtml(Utils.getColorStrRedColorText3(shopFragmentOneBean.getD12() + "/" + shopFragmentOneBean.getD13())));

                shopFragmentOneViewHolder.mCBProgressBarWeek.setMax(10000);
                shopFragmentOneViewHolder.mCBProgressBarWeek.setProgress(shopFragmentOneBean.getW3());
                shopFragmentOneViewHolder.mWeekSaleNumberAndRateText.setText(Html.fromHtml(Utils.getColorStrRedColorText3(shopFragmentOneBean.getW4() + "/" + shopFragmentOneBean.getW5())));
                shopFragmentOneViewHolder.mWeekNumberText.setText("" + shopFragmentOneBean.getW1());
                shopFragmentOneViewHolder.mWeekNumberPlanText.setText("" + shopFragmentOneBean.getW2());

                // MonthOne reads m4 and MonthTwo reads m3, the reverse of their digit order.
                shopFragmentOneViewHolder.mCBProgressBarMonthOne.setMax(10000);
                shopFragmentOneViewHolder.mCBProgressBarMonthOne.setProgress(shopFragmentOneBean.getM4());
                shopFragmentOneViewHolder.mCBProgressBarMonthTwo.setMax(10000);
                shopFragmentOneViewHolder.mCBProgressBarMonthTwo.setProgress(shopFragmentOneBean.getM3());
                shopFragmentOneViewHolder.mLastYearSaleNumberAndRateText.setText(Html.fromHtml(Utils.getColorStrRedColorText3(shopFragmentOneBean.getM5() + "/" + shopFragmentOneBean.getM6())));
                shopFragmentOneViewHolder.mLastMonthSaleNumberAndRateText.setText(Html.fromHtml(Utils.getColorStrRedColorText3(shopFragmentOneBean.getM7() + "/" + shopFragmentOneBean.getM8())));
                shopFragmentOneViewHolder.mMonthNumberText.setText("" + shopFragmentOneBean.getM1());
                shopFragmentOneViewHolder.mMonthNumberPlanText.setText("" + shopFragmentOneBean.getM2());

                shopFragmentOneViewHolder.mMonthNameOneText.setText(Html.fromHtml(Utils.getColorStrRedColorText3(shopFragmentOneBean.getM18())));
                shopFragmentOneViewHolder.mMonthNameTwoText.setText(Html.fromHtml(Utils.getColorStrRedColorText3(shopFragmentOneBean.getM17())));
                shopFragmentOneViewHolder.mMonthNameThreeText.setText(Html.fromHtml(Utils.getColorStrRedColorText3(shopFragmentOneBean.getM10())));
                shopFragmentOneViewHolder.mMonthNameFourText.setText(Html.fromHtml(Utils.getColorStrRedColorText3(shopFragmentOneBean.getM11())));

                // The listeners below send codes 1, 2, 3, 4 and 8 for the not-returned text, today
                // block, week block, month block and daily sales text; the receiver tells the
                // targets apart by code alone.
                shopFragmentOneViewHolder.mNotReturnText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mOnItemClickListener != null) {
                            // The first argument is the action code, not a row position, despite
                            // the parameter name; position here is the one captured at bind time.
                            mOnItemClickListener.onItemClickListener(1, getItem(position));
                        }
                    }
                });

                shopFragmentOneViewHolder.mTodayDataLL.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.onItemClickListener(2, getItem(position));
                        }
                    }
                });
                shopFragmentOneViewHolder.mThisWeekDataLL.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.onItemClickListener(3, getItem(position));
                        }
                    }
                });
                shopFragmentOneViewHolder.mMonthDataLL.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.onItemClickListener(4, getItem(position));
                        }
                    }
                });
                shopFragmentOneViewHolder.mEveryDaySaleText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.onItemClickListener(8, getItem(position));
                        }
                    }
                });
                // Only when isManager is true does this bind make the monthly sales text visible
                // and wire it to code 11.
                if (isManager){
                    shopFragmentOneViewHolder.mEveryMonthSaleText.setVisibility(View.VISIBLE);
                    shopFragmentOneViewHolder.mEveryMonthSaleText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (mOnItemClickListener != null) {
                                mOnItemClickListener.onItemClickListener(11, getItem(position));
                            }
                        }
                    });
                }
                break;
            case 2:
                ShopFragmentTwoViewHolder shopFragmentTwoViewHolder = (ShopFragmentTwoViewHolder) holder;
                ShopFragmentTwoBean shopFragmentTwoBean = (ShopFragmentTwoBean) getItem(position);

                // The member performance number, inventory turnover and sales guide count become
                // plain text through empty-string concatenation.
                shopFragmentTwoViewHolder.mMemberPerformanceNumberText.setText("" + shopFragmentTwoBean.getV1());
                // The current and last-month member figures each go through a two-argument Utils
                // helper that builds colour markup from both values.
                shopFragmentTwoViewHolder.mMemberSalesInfoText.setText(Html.fromHtml(Utils.getMemberColorStrRedColorText4("" + shopFragmentTwoBean.getV2(), "" + shopFragmentTwoBean.getV3())));
                shopFragmentTwoViewHolder.mMemberSalesInfoLastMonthText.setText(Html.fromHtml(Utils.getMemberColorStrRedColorText4Two("" + shopFragmentTwoBean.getV4(), "" + shopFragmentTwoBean.getV5())));
                shopFragmentTwoViewHolder.mInventoryTurnoverMonthText.setText("" + shopFragmentTwoBean.getS1());
                shopFragmentTwoViewHolder.mStoreReportStateText.setText(shopFragmentTwoBean.getNumber());
                shopFragmentTwoViewHolder.mSalesGideNumText.setText(""+shopFragmentTwoBean.getCommentCount());

                // Focusable in touch mode lets a tap put the cursor in the box, and the next line
                // drops any click listener set on this view.
                shopFragmentTwoViewHolder.mInventoryEdit.setFocusableInTouchMode(true);

                shopFragmentTwoViewHolder.mInventoryEdit.setOnClickListener(null);
                shopFragmentTwoViewHolder.mInventoryEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                        // Only an Enter key press with action down counts; an editor action that
                        // arrives with a null event falls through to false and is left unconsumed.
                        if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                            if (mOnItemClickListener != null) {
                                // The trimmed text goes to onSearchClickListener, and true marks
                                // the action consumed; with no listener set, false is returned.
                                mOnItemClickListener.onSearchClickListener(shopFragmentTwoViewHolder.mInventoryEdit.getText().toString().trim());
                                return true;
                            }
                        }
                        return false;
                    }
                });


                // This row reports code 31 for the inventory query and 38 for the scan icon. Codes
                // 32 to 37 go, in order, to member performance, product performance, store report,
                // sales guide, store layout and cruise shop records.
                shopFragmentTwoViewHolder.mInventoryQueryRL.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.onItemClickListener(31, getItem(position));
                        }
                    }
                });

                shopFragmentTwoViewHolder.mScanningImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.onItemClickListener(38, getItem(position));
                        }
                    }
                });

                shopFragmentTwoViewHolder.mMemberPerformanceRL.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.onItemClickListener(32, getItem(position));
                        }
                    }
                });

                shopFragmentTwoViewHolder.mProductPerformanceRL.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.onItemClickListener(33, getItem(position));
                        }
                    }
                });

                shopFragmentTwoViewHolder.mStoreReportRL.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.onItemClickListener(34, getItem(position));
                        }
                    }
                });

                shopFragmentTwoViewHolder.mSalesGuideRL.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.onItemClickListener(35, getItem(position));
                        }
                    }
                });

                shopFragmentTwoViewHolder.mStoreLayoutRL.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.onItemClickListener(36, getItem(position));
                        }
                    }
                });

                shopFragmentTwoViewHolder.mCruiseShopRecordsRL.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.onItemClickListener(37, getItem(position));
                        }
                    }
                });

                break;
            case 3:
                // Type 3 shows no bean data; it only wires code 6 for the member entry and code 10
                // for the name tip.
                ShopFragmentThreeViewHolder shopFragmentThreeViewHolder = (ShopFragmentThreeViewHolder) holder;
                shopFragmentThreeViewHolder.mLookMemberRL.setOnClickListener(v -> {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClickListener(6, getItem(position));
                    }
                });
                shopFragmentThreeViewHolder.mNameTextTip.setOnClickListener(v -> {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClickListener(10, getItem(position));
                    }
                });
                break;
            case 4:
                // Type 4 rows cast their bean to ShopFragmentThreeBean, so a type 4 item of
                // another class throws here.
                ShopFragmentThreeBean shopFragmentThreeBean = (ShopFragmentThreeBean) getItem(position);
                ShopFragmentFourViewHolder shopFragmentFourViewHolder = (ShopFragmentFourViewHolder) holder;
                // Day and month amounts are shown after a currency sign, and the sale rate as
                // plain text.
                shopFragmentFourViewHolder.mThisDayText.setText("￥" + shopFragmentThreeBean.getThisDay());
                shopFragmentFourViewHolder.mThisMonthText.setText("￥" + shopFragmentThreeBean.getThisMonth());
                shopFragmentFourViewHolder.mSaleRateText.setText("" + shopFragmentThreeBean.getSaleRate());
                // Users whose stored rol_id is "13" see the name without the trailing ">" and get
                // no tap action, with the listener cleared so none from an earlier bind remains.
                // Everyone else gets the arrow and code 41.
                if (RCApplication.getUserData("rol_id").equals("13")){
                    shopFragmentFourViewHolder.mNameText.setText(""+shopFragmentThreeBean.getName());
                    shopFragmentFourViewHolder.mRootLL.setOnClickListener(null);
                }else {
                    shopFragmentFourViewHolder.mNameText.setText(shopFragmentThreeBean.getName() + ">");
                    shopFragmentFourViewHolder.mRootLL.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (mOnItemClickListener != null) {
                                mOnItemClickListener.onItemClickListener(41, getItem(position));
                            }
                        }
                    });
                }

                break;
        }
    }

    /**
     * onItemClickListener gets an action code and the bean of the tapped row, and
     * onSearchClickListener gets the trimmed text entered in the inventory box.
     */
    public interface onItemClickListener {
        void onItemClickListener(int position, BaseBean bean);

        void onSearchClickListener(String code);
    }
}
