/*
 * Renders a store performance list with two row kinds chosen by each bean's getType: type 1 is a
 * header of eight column labels, and any other type is a store row with figures. The sort string
 * set from outside decides which single header label turns blue. Each header label click reports a
 * flag equal to the sort code that highlights that label, so a caller can pass the flag back
 * through setSort and refresh. Store row clicks report flag -1, and every click is dropped while
 * no listener is registered.
 */
package com.valvolia.rc.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.valvolia.rc.R;
import com.valvolia.rc.bean.PerformanceMonitoringStoreBean;
import com.valvolia.rc.holder.BaseHolder;
import com.valvolia.rc.holder.PerformanceMonitoringStoreHeadViewHolder;
import com.valvolia.rc.holder.PerformanceMonitoringStoreViewHolder;
import com.valvolia.rc.utils.Utils;

//绩效监控店铺
public class PerformanceMonitoringStoreAdapter extends BaseAdapter<PerformanceMonitoringStoreBean, BaseHolder> {

    /**
     * The one receiver for header and row clicks; it is null until setMonItemClickListener is
     * called, and each handler reads it at click time, so a listener set after binding still gets
     * later clicks.
     */
    private onItemClickListener monItemClickListener;

    public void setMonItemClickListener(onItemClickListener monItemClickListener) {
        this.monItemClickListener = monItemClickListener;
    }

    public PerformanceMonitoringStoreAdapter(Context context) {
        super(context);
    }

    /**
     * Returns the bean's own type, so createCustomViewHolder and bindCustomViewHolder key off the
     * same value; if they disagreed, the casts in bindCustomViewHolder would fail.
     */
    @Override
    public int getCustomViewType(int position) {
        return getItem(position).getType();
    }

    @Override
    public BaseHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        // Only type 1 gets the header layout; every other value gets the store row layout, which
        // matches the default branch of the binding switch.
        if (viewType == 1) {
            return new PerformanceMonitoringStoreHeadViewHolder(parent, R.layout.item_performance_monitoring_store_one_layout);
        } else {
            return new PerformanceMonitoringStoreViewHolder(parent, R.layout.item_performance_monitoring_store_two_layout);
        }
    }

    /**
     * Current sort code as a string. It starts empty, which matches no case in the header switch,
     * so no label is highlighted until setSort is called; a new value shows only when the header
     * row is bound again.
     */
    private String sort = "";

    public void setSort(String sort) {
        this.sort = sort;
    }

    @Override
    public void bindCustomViewHolder(BaseHolder holder, final int position) {
        switch (getItem(position).getType()) {
            case 1:
                PerformanceMonitoringStoreHeadViewHolder headViewHolder = (PerformanceMonitoringStoreHeadViewHolder) holder;
                // All eight labels are reset to the dark colour first because holders are reused;
                // without this, a label highlighted under an earlier sort would stay blue after
                // the sort changes.
                headViewHolder.mOneText.setTextColor(context.getResources().getColor(R.color.black_333333));
                headViewHolder.mTwoText.setTextColor(context.getResources().getColor(R.color.black_333333));
                headViewHolder.mThreeText.setTextColor(context.getResources().getColor(R.color.black_333333));
                headViewHolder.mFourText.setTextColor(context.getResources().getColor(R.color.black_333333));
                headViewHolder.mFiveText.setTextColor(context.getResources().getColor(R.color.black_333333));
                headViewHolder.mSixText.setTextColor(context.getResources().getColor(R.color.black_333333));
                headViewHolder.mSevenText.setTextColor(context.getResources().getColor(R.color.black_333333));
                headViewHolder.mEighthText.setTextColor(context.getResources().getColor(R.color.black_333333));
                // Maps sort codes to labels: 2 to One, 3 to Two, 4 to Five, 5 to Six, 6 to Seven,
                // 7 to Eighth, 8 to Three and 9 to Four. For example, setSort("8") turns the third
                // label blue, and any other code leaves all labels dark.
                switch (sort) {
                    case "2":
                        headViewHolder.mOneText.setTextColor(context.getResources().getColor(R.color.blue));
                        break;
                    case "3":
                        headViewHolder.mTwoText.setTextColor(context.getResources().getColor(R.color.blue));
                        break;
                    case "4":
                        headViewHolder.mFiveText.setTextColor(context.getResources().getColor(R.color.blue));
                        break;
                    case "5":
                        headViewHolder.mSixText.setTextColor(context.getResources().getColor(R.color.blue));
                        break;
                    case "6":
                        headViewHolder.mSevenText.setTextColor(context.getResources().getColor(R.color.blue));
                        break;
                    case "7":
                        headViewHolder.mEighthText.setTextColor(context.getResources().getColor(R.color.blue));
                        break;
                    case "8":
                        headViewHolder.mThreeText.setTextColor(context.getResources().getColor(R.color.blue));
                        break;
                    case "9":
                        headViewHolder.mFourText.setTextColor(context.getResources().getColor(R.color.blue));
                        break;
                }
                // Each label's click flag mirrors the switch above (One 2, Two 3, Three 8, Four 9,
                // Five 4, Six 5, Seven 6, Eighth 7), so the flag for a tapped label is the code
                // that highlights it. The item is looked up when the click happens, using the
                // position captured at bind time.
                headViewHolder.mOneText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (monItemClickListener != null) {
                            monItemClickListener.onItemClickListener(position, getItem(position), 2);
                        }
                    }
                });
                headViewHolder.mTwoText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (monItemClickListener != null) {
                            monItemClickListener.onItemClickListener(position, getItem(position), 3);
                        }
                    }
                });
                headViewHolder.mThreeText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (monItemClickListener != null) {
                            monItemClickListener.onItemClickListener(position, getItem(position), 8);
                        }
                    }
                });
                headViewHolder.mFourText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (monItemClickListener != null) {
                            monItemClickListener.onItemClickListener(position, getItem(position), 9);
                        }
                    }
                });
                headViewHolder.mFiveText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (monItemClickListener != null) {
                            monItemClickListener.onItemClickListener(position, getItem(position), 4);
                        }
                    }
                });
                headViewHolder.mSixText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (monItemClickListener != null) {
                            monItemClickListener.onItemClickListener(position, getItem(position), 5);
                        }
                    }
                });
                headViewHolder.mSevenText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (monItemClickListener != null) {
                            monItemClickListener.onItemClickListener(position, getItem(position), 6);
                        }
                    }
                });
                headViewHolder.mEighthText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (monItemClickListener != null) {
                            monItemClickListener.onItemClickListener(position, getItem(position), 7);
                        }
                    }
                });
                break;
            default:
                PerformanceMonitoringStoreViewHolder viewHolder = (PerformanceMonitoringStoreViewHolder) holder;
                // Builds the title from the adapter position, the name and V1 inside the fixed
                // label's parentheses; for position 3, name "Store A" and V1 "X" the text reads
                // "No.3Store A(开业日期:X)".
                viewHolder.mOneTipText.setText("No." + position + getItem(position).getName() + "(开业日期:" + getItem(position).getV1() + ")");
                viewHolder.mTwoText.setText(getItem(position).getV2());
                // V3 and V5 always get a percent sign appended, while V2 and V4 are shown as they
                // are.
                viewHolder.mThreeText.setText(getItem(position).getV3() + "%");
                viewHolder.mFourText.setText(getItem(position).getV4());
                viewHolder.mFiveText.setText(getItem(position).getV5() + "%");
                // V8, V9, V6 and V7 follow one rule: a value containing "-" shows in red, any
                // other value in green, and each gets "%" added, so "-2.5" reads "-2.5%" in red.
                // When Utils.isNull flags the value, the cell text is cleared and its colour is
                // left unchanged.
                if (!Utils.isNull(getItem(position).getV8())) {
                    if (getItem(position).getV8().contains("-")) {
                        viewHolder.mDaySixText.setTextColor(context.getResources().getColor(R.color.red_fc3535));
                    } else {
                        viewHolder.mDaySixText.setTextColor(context.getResources().getColor(R.color.green_01ae82));
                    }
                    viewHolder.mDaySixText.setText(getItem(position).getV8() + "%");
                } else {
                    viewHolder.mDaySixText.setText("");
                }
                if (!Utils.isNull(getItem(position).getV9())) {
                    if (getItem(position).getV9().contains("-")) {
                        viewHolder.mDaySevenText.setTextColor(context.getResources().getColor(R.color.red_fc3535));
                    } else {
                        viewHolder.mDaySevenText.setTextColor(context.getResources().getColor(R.color.green_01ae82));
                    }
                    viewHolder.mDaySevenText.setText(getItem(position).getV9() + "%");
                } else {
                    viewHolder.mDaySevenText.setText("");
                }
                if (!Utils.isNull(getItem(position).getV6())) {
                    if (getItem(position).getV6().contains("-")) {
                        viewHolder.mSixText.setTextColor(context.getResources().getColor(R.color.red_fc3535));
                    } else {
                        viewHolder.mSixText.setTextColor(context.getResources().getColor(R.color.green_01ae82));
                    }
                    viewHolder.mSixText.setText(getItem(position).getV6() + "%");
                } else {
                    viewHolder.mSixText.setText("");
                }
                if (!Utils.isNull(getItem(position).getV7())) {
                    if (getItem(position).getV7().contains("-")) {
                        viewHolder.mSevenText.setTextColor(context.getResources().getColor(R.color.red_fc3535));
                    } else {
                        viewHolder.mSevenText.setTextColor(context.getResources().getColor(R.color.green_01ae82));
                    }
                    viewHolder.mSevenText.setText(getItem(position).getV7() + "%");
                } else {
                    viewHolder.mSevenText.setText("");
                }
                // Store rows report flag -1, which no header label uses, so the listener can tell
                // a row tap from a header sort tap.
                viewHolder.mRootLL.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (monItemClickListener != null) {
                            monItemClickListener.onItemClickListener(position, getItem(position), -1);
                        }
                    }
                });
                break;
        }
    }


    /**
     * Callback for both row kinds: flag is a sort code from 2 to 9 from a header label, or -1 from
     * a store row.
     */
    public interface onItemClickListener {
        void onItemClickListener(int position, PerformanceMonitoringStoreBean data, int flag);
    }
}
