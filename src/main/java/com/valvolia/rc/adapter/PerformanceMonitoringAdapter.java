/*
 * Renders a performance-monitoring list from PerformanceMonitoringBean items of two kinds chosen
 * by the item type: type 1 is a header row of eight tappable column labels, and any other type is
 * a data row. The header colours the column matching the sort code from setSort blue and every
 * other label dark. Tapping a header label passes that column's sort code, from 2 to 9, to the
 * listener, and tapping a data row passes -1. Data rows colour their percentage cells by value,
 * red for a V3 below 100 or for a change value containing a minus sign. The listener receives the
 * code, and setSort must be called and the rows rebound for a new highlight to show.
 */
package com.valvolia.rc.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.valvolia.rc.R;
import com.valvolia.rc.bean.PerformanceMonitoringBean;
import com.valvolia.rc.holder.BaseHolder;
import com.valvolia.rc.holder.PerformanceMonitoringHeadViewHolder;
import com.valvolia.rc.holder.PerformanceMonitoringViewHolder;
import com.valvolia.rc.utils.Utils;

public class PerformanceMonitoringAdapter extends BaseAdapter<PerformanceMonitoringBean, BaseHolder> {
    /**
     * Sort code of the highlighted header column. An empty string, the default, or any code
     * outside "2" to "9" leaves every header label dark.
     */
    private String sort = "";
    /**
     * Optional callback; each click handler checks it for null, so taps do nothing until
     * setmOnItemClickListener is called.
     */
    private onItemClickListener mOnItemClickListener;

    public void setSort(String sort) {
        this.sort = sort;
    }

    public PerformanceMonitoringAdapter(Context context) {
        super(context);
    }

    public void setmOnItemClickListener(onItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public int getCustomViewType(int position) {
        return getItem(position).getType();
    }

    @Override
    public BaseHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        // Type 1 gets the header holder and any other value gets the data holder, which is what
        // the casts in bindCustomViewHolder rely on.
        if (viewType == 1) {
            PerformanceMonitoringHeadViewHolder viewHolder = new PerformanceMonitoringHeadViewHolder(parent, R.layout.item_performance_monitoring_one_layout);
            return viewHolder;
        } else {
            PerformanceMonitoringViewHolder viewHolder = new PerformanceMonitoringViewHolder(parent, R.layout.item_performance_monitoring_two_layout);
            return viewHolder;
        }
    }

    @Override
    public void bindCustomViewHolder(BaseHolder holder, final int position) {
        if (getItem(position).type == 1) {
            // All eight labels are reset to the default colour first, so the column highlighted by
            // an earlier sort loses its blue when the sort code changes.
            PerformanceMonitoringHeadViewHolder viewHolder = (PerformanceMonitoringHeadViewHolder) holder;
            viewHolder.mOneText.setTextColor(context.getResources().getColor(R.color.black_333333));
            viewHolder.mTwoText.setTextColor(context.getResources().getColor(R.color.black_333333));
            viewHolder.mThreeText.setTextColor(context.getResources().getColor(R.color.black_333333));
            viewHolder.mFourText.setTextColor(context.getResources().getColor(R.color.black_333333));
            viewHolder.mFiveText.setTextColor(context.getResources().getColor(R.color.black_333333));
            viewHolder.mSixText.setTextColor(context.getResources().getColor(R.color.black_333333));
            viewHolder.mSevenText.setTextColor(context.getResources().getColor(R.color.black_333333));
            viewHolder.mEighthText.setTextColor(context.getResources().getColor(R.color.black_333333));
            // Each code colours exactly one label, and it is the same code that label reports when
            // tapped. For example, setSort("8") turns mThreeText blue, and tapping mThreeText
            // sends 8. The mapping is not in label order: mThreeText and mFourText use 8 and 9,
            // while mFiveText to mEighthText use 4 to 7.
            switch (sort) {
                case "2":
                    viewHolder.mOneText.setTextColor(context.getResources().getColor(R.color.blue));
                    break;
                case "3":
                    viewHolder.mTwoText.setTextColor(context.getResources().getColor(R.color.blue));
                    break;
                case "4":
                    viewHolder.mFiveText.setTextColor(context.getResources().getColor(R.color.blue));
                    break;
                case "5":
                    viewHolder.mSixText.setTextColor(context.getResources().getColor(R.color.blue));
                    break;
                case "6":
                    viewHolder.mSevenText.setTextColor(context.getResources().getColor(R.color.blue));
                    break;
                case "7":
                    viewHolder.mEighthText.setTextColor(context.getResources().getColor(R.color.blue));
                    break;
                case "8":
                    viewHolder.mThreeText.setTextColor(context.getResources().getColor(R.color.blue));
                    break;
                case "9":
                    viewHolder.mFourText.setTextColor(context.getResources().getColor(R.color.blue));
                    break;
            }
            // Each header label sends its own sort code as the third listener argument, together
            // with the header item's position and bean.
            viewHolder.mOneText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClickListener(position, getItem(position), 2);
                    }
                }
            });
            viewHolder.mTwoText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClickListener(position, getItem(position), 3);
                    }
                }
            });

            viewHolder.mThreeText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClickListener(position, getItem(position), 8);
                    }
                }
            });

            viewHolder.mFourText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClickListener(position, getItem(position), 9);
                    }
                }
            });

            viewHolder.mFiveText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClickListener(position, getItem(position), 4);
                    }
                }
            });

            viewHolder.mSixText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClickListener(position, getItem(position), 5);
                    }
                }
            });

            viewHolder.mSevenText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClickListener(position, getItem(position), 6);
                    }
                }
            });

            viewHolder.mEighthText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClickListener(position, getItem(position), 7);
                    }
                }
            });

        } else {
            // Checks getType() again in the data branch; an item whose getType() is 1 gets no data
            // binding and returns early.
            if (getItem(position).getType() == 1) {
                return;
            }
            PerformanceMonitoringViewHolder viewHolder = (PerformanceMonitoringViewHolder) holder;
            // The number uses the raw adapter position, so a data row at position 3 with name "A"
            // and V1 "12" reads "No.3A" followed by the V1 shop count in parentheses. With a
            // header at position 0, the first data row reads "No.1".
            viewHolder.mOneTipText.setText("No." + (position) + getItem(position).getName() + "(店铺数:" + getItem(position).getV1() + ")");
            viewHolder.mTwoText.setText(getItem(position).getV2());
            viewHolder.mFourText.setText(getItem(position).getV4());
            // V5 and V3 always get a percent sign appended, with no empty check, unlike V6 to V9
            // below.
            viewHolder.mFiveText.setText(getItem(position).getV5() + "%");
            viewHolder.mThreeText.setText(getItem(position).getV3() + "%");
            // V3 is shown red when Utils.isNullNumber accepts it or when it parses below 100, and
            // dark otherwise. Commas are stripped before parsing, so "98.6" gives red, while
            // "1,234.5" becomes 1234.5 and gives dark.
            if (!Utils.isNullNumber(getItem(position).getV3())) {
                if (Double.valueOf(getItem(position).getV3().replaceAll(",", "")) < 100) {
                    viewHolder.mThreeText.setTextColor(context.getResources().getColor(R.color.red_fc3535));
                } else {
                    viewHolder.mThreeText.setTextColor(context.getResources().getColor(R.color.black_333333));
                }

            } else {
                viewHolder.mThreeText.setTextColor(context.getResources().getColor(R.color.red_fc3535));
            }

            // V8, V9, V6 and V7 are treated as signed changes: a minus sign anywhere gives red,
            // anything else gives green, and the value is shown with a percent sign. For example,
            // "-3.2" shows as a red "-3.2%" and "4" as a green "4%". An empty value clears the
            // text but keeps whatever colour the view had before.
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
            // A data-row tap sends -1 as the type, which keeps it apart from the header sort codes
            // 2 to 9.
            viewHolder.mRootLL.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClickListener(position, getItem(position), -1);
                    }
                }
            });
        }
    }

    /**
     * type is -1 for a data-row tap, or the tapped header column's sort code from 2 to 9, which
     * can be passed back through setSort.
     */
    public interface onItemClickListener {
        void onItemClickListener(int position, PerformanceMonitoringBean data, int type);
    }


}
