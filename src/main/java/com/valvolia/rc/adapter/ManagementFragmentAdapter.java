/*
 * Binds ManagementFragmentBean items to one of four row layouts, chosen by each item's type. It
 * fills the text, coloured HTML snippets and progress bars from the bean's numeric fields, and
 * sends taps back to the host through onItemClickListener. getCustomViewType reads the item's type
 * and createCustomViewHolder maps it to a holder class and layout. bindCustomViewHolder switches
 * on the same type again and casts the holder to the matching class, so the two switches must stay
 * in step. Every tap reports an integer action code plus the row's bean. The inventory field
 * reports its text through onSearchClickListener instead.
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
import com.valvolia.rc.bean.ManagementFragmentBean;
import com.valvolia.rc.holder.BaseHolder;
import com.valvolia.rc.holder.ManagementFragmentFourViewHolder;
import com.valvolia.rc.holder.ManagementFragmentThreeViewHolder;
import com.valvolia.rc.holder.ManagementFragmentTwoViewHolder;
import com.valvolia.rc.holder.ManagementFragmentViewHolder;
import com.valvolia.rc.utils.Utils;

public class ManagementFragmentAdapter extends BaseAdapter<ManagementFragmentBean,BaseHolder> {
    private String TAG = ManagementFragmentAdapter.class.getSimpleName();

    /**
     * Registers the one receiver for all action codes and searches. It can be set after rows are
     * bound, because each handler reads the field at tap time and does nothing while it is null.
     */
    public void setmOnItemClickListener(onItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    private onItemClickListener mOnItemClickListener;

    public ManagementFragmentAdapter(Context context) {
        super(context);
    }

    @Override
    public int getCustomViewType(int position) {
        // The bean's type drives both holder creation and binding.
        return getItem(position).getType();
    }

    @Override
    public BaseHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        switch (viewType){
            case 2:
                return new ManagementFragmentTwoViewHolder(parent,R.layout.item_management_frame_two_layout);
            case 3:
                return new ManagementFragmentThreeViewHolder(parent,R.layout.item_management_frame_three_layout);
            case 4:
                return new ManagementFragmentFourViewHolder(parent,R.layout.item_management_frame_four_layout);
            // Type 1 and any value other than 2, 3 or 4 land here. The bind switch fills only type
            // 1, so a row of any other unlisted type shows this layout unfilled.
            default:
                return new ManagementFragmentViewHolder(parent,R.layout.item_management_frame_layout);

        }

    }

    @Override
    public void bindCustomViewHolder(final BaseHolder holder, int position) {
        // Marked non-recyclable on every bind. Each handler below captures this position, and the
        // type-3 row holds an editable field.
        holder.setIsRecyclable(false);
        // Re-reads the type instead of asking the holder, so each cast below depends on the item's
        // type being the same as when its holder was created.
        int viewType = getItem(position).getType();
        switch (viewType){
            case 1:
                ManagementFragmentViewHolder viewHolder = (ManagementFragmentViewHolder)holder;
                viewHolder.mTitleNameText.setText(""+getItem(position).getTitleName());
                // Only a title equal to this exact literal shows the briefing block and may show
                // the monitoring and comparison block. Any other title hides the briefing, sets
                // the shop label and uses the plain background.
                if (getItem(position).getTitleName().equals("一、总体表现")){
                    viewHolder.mTitleNameText.setBackgroundResource(R.drawable.top_circle_bottom_rectangular_bg_orange_radius_10_two);
                    viewHolder.mTheBriefingLL.setVisibility(View.VISIBLE);
                    // Shown only when the stored user value is exactly the string "1"; any other
                    // value hides the block.
                    if (RCApplication.getUserData("is_app_monitor").equals("1")){
                        viewHolder.mThePerformanceComparisonAndTheMonitoringCenterLL.setVisibility(View.VISIBLE);
                    }else {
                        viewHolder.mThePerformanceComparisonAndTheMonitoringCenterLL.setVisibility(View.GONE);
                    }
                }else {
                    viewHolder.mLookAreaText.setText(context.getString(R.string.look_shop));
                    viewHolder.mTitleNameText.setBackgroundResource(R.drawable.top_circle_bottom_rectangular_bg_orange_radius_10);
                    viewHolder.mTheBriefingLL.setVisibility(View.GONE);
                }
                // Runs after the title branch, so for the first row this choice replaces any label
                // set above. A stored group count of "1" gives the shop label; any other value
                // gives the area label.
                if (position == 0){
                    if (RCApplication.getUserData("user_select_group_count").equals("1")){
                        viewHolder.mLookAreaText.setText(context.getString(R.string.look_shop));
                    }else {
                        viewHolder.mLookAreaText.setText(context.getString(R.string.look_area));
                    }
                }
                // Values are turned into strings with "" + before being handed to
                // Utils.fmtMicrometer for display.
                viewHolder.mTodayNumberText.setText(Utils.fmtMicrometer(""+getItem(position).getD1()));
                viewHolder.mTodayNumberPlanText.setText(Utils.fmtMicrometer(""+getItem(position).getD2()));
                // These Utils helpers return markup that Html.fromHtml turns into styled text, so
                // the colour comes from the helper rather than the layout.
                viewHolder.mWeakShopNumberText.setText(Html.fromHtml(Utils.getColorStrRedColor(getItem(position).getD8())));
                viewHolder.mStrongStoreNotShareNumberText.setText(Html.fromHtml(Utils.getColorStrRedColor(getItem(position).getD9())));
                viewHolder.mTodayNameOneText.setText(Html.fromHtml(Utils.getColorStrRedColorText3(""+getItem(position).getD4())));
                viewHolder.mTodayNameThreeText.setText(Html.fromHtml(Utils.getColorStrRedColorText3(""+getItem(position).getD14())));
                viewHolder.mTodayNameTwoText.setText(Html.fromHtml(Utils.getColorStrRedColorText3(""+getItem(position).getD6())));
                viewHolder.mTodayNameFourText.setText(Html.fromHtml(Utils.getColorStrRedColorText3(""+getItem(position).getD7())));

                // Each pair is joined as "a/b" before styling, so both values share one view. For
                // example, D10 = 120 and D11 = 15 give "120/15".
                viewHolder.mTheDayLastYearSaleNumberAndRateText.setText(Html.fromHtml(Utils.getColorStrRedColorText3(getItem(position).getD10()+"/"+getItem(position).getD11())));
                viewHolder.mTheDayLastMonthSaleNumberAndRateText.setText(Html.fromHtml(Utils.getColorStrRedColorText3(getItem(position).getD12()+"/"+getItem(position).getD13())));

                // The bars run on a 0 to 10000 scale, and D3 is passed unscaled, so 5000 fills
                // half the bar. ProgressBar clamps anything above 10000 to a full bar.
                viewHolder.mCBProgressBarToday.setMax(10000);
                viewHolder.mCBProgressBarToday.setProgress(getItem(position).getD3());
                viewHolder.mWeekNumberText.setText(Utils.fmtMicrometer(""+getItem(position).getW1()));
                viewHolder.mWeekNumberPlanText.setText(Utils.fmtMicrometer(""+getItem(position).getW2()));
                viewHolder.mWeekSaleNumberAndRateText.setText(Html.fromHtml(Utils.getColorStrRedColorText3(getItem(position).getW4()+"/"+getItem(position).getW5())));
                viewHolder.mCBProgressBarWeek.setMax(10000);
                viewHolder.mCBProgressBarWeek.setProgress(getItem(position).getW3());

                viewHolder.mMonthNumberText.setText(Utils.fmtMicrometer(""+getItem(position).getM1()));
                viewHolder.mMonthNumberPlanText.setText(Utils.fmtMicrometer(""+getItem(position).getM2()));

                viewHolder.mLastYearSaleNumberAndRateText.setText(Html.fromHtml(Utils.getColorStrRedColorText3(getItem(position).getM5()+"/"+getItem(position).getM6())));
                viewHolder.mLastMonthSaleNumberAndRateText.setText(Html.fromHtml(Utils.getColorStrRedColorText3(getItem(position).getM7()+"/"+getItem(position).getM8())));
                viewHolder.mMonthNameOneText.setText(Html.fromHtml(Utils.getColorStrRedColorText3(""+getItem(position).getM18())));
                viewHolder.mMonthNameTwoText.setText(Html.fromHtml(Utils.getColorStrRedColorText3(""+getItem(position).getM17())));
                viewHolder.mMonthNameThreeText.setText(Html.fromHtml(Utils.getColorStrRedColorText3(""+getItem(position).getM10())));
                viewHolder.mMonthNameFourText.setText(Html.fromHtml(Utils.getColorStrRedColorText3(""+getItem(position).getM11())));

                viewHolder.mAllShopNumberText.setText(""+getItem(position).getM13());
                viewHolder.mTheOriginalShopNumberText.setText(Html.fromHtml(Utils.getColorStrRedOrangeText(""+getItem(position).getM14())));
                viewHolder.mYieldRateText.setText(Html.fromHtml(Utils.getColorStrRedOrangeText(""+getItem(position).getM15())));
                viewHolder.mGrowthRateText.setText(Html.fromHtml(Utils.getColorStrRedOrangeText(""+getItem(position).getM16())));

                viewHolder.mCBProgressBarMonthOne.setMax(10000);
                viewHolder.mCBProgressBarMonthOne.setProgress(getItem(position).getM4());
                viewHolder.mCBProgressBarMonthTwo.setMax(10000);
                viewHolder.mCBProgressBarMonthTwo.setProgress(getItem(position).getM3());
                // Type-1 rows send these action codes: 1 area/shop link, 6 today block, 7 week
                // block, 8 month block, 9 daily-sales text, 10 briefing, 12 monitoring centre, 14
                // performance comparison, 15 number of sales. Each handler calls getItem with the
                // position captured at bind when it is tapped.
                viewHolder.mLookAreaLL.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnItemClickListener != null){
                            mOnItemClickListener.onItemClickListener(1,getItem(position));
                        }
                    }
                });
                viewHolder.mTodayDataLL.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnItemClickListener != null){
                            mOnItemClickListener.onItemClickListener(6,getItem(position));
                        }
                    }
                });
                viewHolder.mThisWeekLL.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnItemClickListener != null){
                            mOnItemClickListener.onItemClickListener(7,getItem(position));
                        }
                    }
                });
                viewHolder.mMonthDataLL.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnItemClickListener != null){
                            mOnItemClickListener.onItemClickListener(8,getItem(position));
                        }
                    }
                });
                viewHolder.mEveryDaySaleText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnItemClickListener != null){
                            mOnItemClickListener.onItemClickListener(9,getItem(position));
                        }
                    }
                });
                viewHolder.mTheBriefingLL.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnItemClickListener != null){
                            mOnItemClickListener.onItemClickListener(10,getItem(position));
                        }
                    }
                });
                viewHolder.mTheMonitoringCenterRL.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnItemClickListener != null){
                            mOnItemClickListener.onItemClickListener(12,getItem(position));
                        }
                    }
                });
                viewHolder.mThePerformanceComparisonRL.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnItemClickListener != null){
                            mOnItemClickListener.onItemClickListener(14,getItem(position));
                        }
                    }
                });

                viewHolder.mNumberOfSalesRL.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnItemClickListener != null){
                            mOnItemClickListener.onItemClickListener(15,getItem(position));
                        }
                    }
                });
                break;
            case 3:
                // Declared final because the editor handler reads the field's text through this
                // holder.
                final ManagementFragmentThreeViewHolder threeViewHolder = (ManagementFragmentThreeViewHolder)holder;
                threeViewHolder.mMemberPerformanceNumberText.setText(""+getItem(position).getV1());
                threeViewHolder.mMemberSalesInfoText.setText(Html.fromHtml(Utils.getMemberColorStrRedColorText4(""+getItem(position).getV2(),""+getItem(position).getV3())));
                threeViewHolder.mMemberSalesInfoLastMonthText.setText(Html.fromHtml(Utils.getMemberColorStrRedColorText4Two(""+getItem(position).getV4(),""+getItem(position).getV5())));
                threeViewHolder.mInventoryTurnoverMonthText.setText(""+getItem(position).getS1());
                // A tap focuses the field for typing, and any click listener left on it is
                // cleared, so a tap alone sends no action code.
                threeViewHolder.mInventoryEdit.setFocusableInTouchMode(true);
                threeViewHolder.mInventoryEdit.setOnClickListener(null);
                threeViewHolder.mInventoryEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                        // Only an Enter key-down event starts a search. Editor actions that arrive
                        // with a null event, and the matching key-up, fall through to return
                        // false.
                        if (event != null &&event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN){
                            if (mOnItemClickListener != null){
                                // Surrounding spaces are stripped before reporting, so "  A123 "
                                // is sent as "A123". An empty field still sends "".
                                mOnItemClickListener.onSearchClickListener(threeViewHolder.mInventoryEdit.getText().toString().trim());
                                return true;
                            }

                        }

                        // Returning false leaves the event to the field's default handling. The
                        // true above consumes it only when a receiver took the search.
                        return false;
                    }
                });
                // Type-3 rows send: 2 abnormal shops, 3 member performance, 4 product performance,
                // 5 employee performance, 35 inventory query, 36 scanning icon.
                threeViewHolder.mLookAbnormalShopRL.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnItemClickListener != null){
                            mOnItemClickListener.onItemClickListener(2,getItem(position));
                        }
                    }
                });
                threeViewHolder.mMemberPerformanceRL.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnItemClickListener != null){
                            mOnItemClickListener.onItemClickListener(3,getItem(position));
                        }
                    }
                });
                threeViewHolder.mProductPerformanceRL.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnItemClickListener != null){
                            mOnItemClickListener.onItemClickListener(4,getItem(position));
                        }
                    }
                });
                threeViewHolder.mEmployeePerformanceLL.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnItemClickListener != null){
                            mOnItemClickListener.onItemClickListener(5,getItem(position));
                        }
                    }
                });
                threeViewHolder.mInventoryQueryRL.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnItemClickListener != null){
                            mOnItemClickListener.onItemClickListener(35,getItem(position));
                        }
                    }
                });
                threeViewHolder.mScanningImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnItemClickListener != null){
                            mOnItemClickListener.onItemClickListener(36,getItem(position));
                        }
                    }
                });

                break;
            case 4:
                ManagementFragmentFourViewHolder fourViewHolder = (ManagementFragmentFourViewHolder)holder;
                // Type-4 rows send 2 for member performance, 3 for product performance and 4 for
                // employee performance. On type-3 rows those numbers mean abnormal shops, member
                // performance and product performance. The receiver can tell the two apart only by
                // the bean's type.
                fourViewHolder.mMemberPerformanceRL.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnItemClickListener != null){
                            mOnItemClickListener.onItemClickListener(2,getItem(position));
                        }
                    }
                });
                fourViewHolder.mProductPerformanceRL.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnItemClickListener != null){
                            mOnItemClickListener.onItemClickListener(3,getItem(position));
                        }
                    }
                });
                fourViewHolder.mEmployeePerformanceLL.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnItemClickListener != null){
                            mOnItemClickListener.onItemClickListener(4,getItem(position));
                        }

                    }
                });
                break;
            case 2:
                ManagementFragmentTwoViewHolder twoViewHolder = (ManagementFragmentTwoViewHolder)holder;
                // Delivery fractions are treated as percentages and multiplied by 100 to fit the
                // 10000 maximum. For example, Sd3 = 45.67 becomes 4567 and fills 45.67% of the
                // bar. The int cast drops any further digits, so 12.345 becomes 1234.
                twoViewHolder.mDPCBProgressBarToday.setMax(10000);
                double progressBarToday = getItem(position).getSd3() * 100;
                twoViewHolder.mDPCBProgressBarToday.setProgress((int) progressBarToday);
                // Today's delivery numbers are shown raw, unlike the week and month figures, which
                // go through fmtMicrometer.
                twoViewHolder.mDPTodayNumberText.setText(""+getItem(position).getSd1());
                twoViewHolder.mDPTodayNumberPlanText.setText(""+getItem(position).getSd2());

                twoViewHolder.mDPCBProgressBarWeek.setMax(10000);
                double progressBarWeek = getItem(position).getSw3() * 100;
                twoViewHolder.mDPCBProgressBarWeek.setProgress((int) progressBarWeek);
                twoViewHolder.mDPWeekNumberText.setText(Utils.fmtMicrometer(""+getItem(position).getSw1()));
                twoViewHolder.mDPWeekNumberPlanText.setText(Utils.fmtMicrometer(""+getItem(position).getSw2()));
                // Joined as "Sw4/Sw5" before colouring, the same way as the type-1 pairs.
                twoViewHolder.mDPWeekSaleNumberAndRateText.setText(Html.fromHtml(Utils.getColorStrRedColorText3(getItem(position).getSw4()+"/"+getItem(position).getSw5())));

                twoViewHolder.mDPMonthNumberText.setText(Utils.fmtMicrometer(""+getItem(position).getSm1()));
                twoViewHolder.mDPMonthNumberPlanText.setText(Utils.fmtMicrometer(""+getItem(position).getSm2()));

                twoViewHolder.mDPLastYearSaleNumberAndRateText.setText(Html.fromHtml(Utils.getColorStrRedColorText3(getItem(position).getSm5()+"/"+getItem(position).getSm6())));
                twoViewHolder.mDPLastMonthSaleNumberAndRateText.setText(Html.fromHtml(Utils.getColorStrRedColorText3(getItem(position).getSm7()+"/"+getItem(position).getSm8())));

                twoViewHolder.mDPCBProgressBarMonthOne.setMax(10000);
                double progressBarMonthOne = getItem(position).getSm4() * 100;
                twoViewHolder.mDPCBProgressBarMonthOne.setProgress((int) progressBarMonthOne);
                twoViewHolder.mDPCBProgressBarMonthTwo.setMax(10000);
                double progressBarMonthTwo = getItem(position).getSm3() * 100;
                twoViewHolder.mDPCBProgressBarMonthTwo.setProgress((int) progressBarMonthTwo);
                // Type-2 rows send 11 for the delivery-performance block and 13 for the
                // daily-shipment text.
                twoViewHolder.mDeliveryPerformanceRL.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnItemClickListener != null){
                            mOnItemClickListener.onItemClickListener(11,getItem(position));
                        }
                    }
                });
                twoViewHolder.mEveryDayShipmentText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnItemClickListener != null){
                            mOnItemClickListener.onItemClickListener(13,getItem(position));
                        }
                    }
                });
                break;
        }
    }

    /**
     * onItemClickListener receives an action code from the switch above plus the tapped row's
     * bean. onSearchClickListener receives the trimmed inventory text when Enter is pressed.
     */
    public interface onItemClickListener{
        void onItemClickListener(int type, ManagementFragmentBean bean);
        void onSearchClickListener(String trim);

    }
}
