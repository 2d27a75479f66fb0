/*
 * Renders a checklist of TourStoreContentBean rows in three layouts picked by getType(). Type 1
 * shows only a name. Types 2 and 3 show a description, a maximum score and an earned-score field.
 * Types 2 and 3 bind the same fields, the same four tap codes and the same score editing. When a
 * bean allows editing, typed scores are written back into the bean, capped at its maximum, and the
 * list is redrawn if the stored value differs from the text. Every holder is marked non-recyclable
 * when bound, because each bind adds a new TextWatcher to the score field.
 */
package com.valvolia.rc.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;

import com.valvolia.rc.R;
import com.valvolia.rc.bean.TourStoreContentBean;
import com.valvolia.rc.holder.BaseHolder;
import com.valvolia.rc.holder.TourStoreContentOneViewHolder;
import com.valvolia.rc.holder.TourStoreContentThreeViewHolder;
import com.valvolia.rc.holder.TourStoreContentTwoViewHolder;
import com.valvolia.rc.utils.Utils;

public class TourStoreContentAdapter extends BaseAdapter<TourStoreContentBean, BaseHolder> {

    /**
     * Tap handlers call this without a null check, so it must be set before any type-2 or type-3
     * row can be tapped.
     */
    private onItemClickListener onItemClickListener;

    public void setMonItemClickListener(TourStoreContentAdapter.onItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public TourStoreContentAdapter(Context context) {
        super(context);
    }

    @Override
    public int getCustomViewType(int position) {
        // The type comes from the bean, and bindCustomViewHolder fills rows only for types 1, 2
        // and 3.
        return getItem(position).getType();
    }

    @Override
    public BaseHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        // Any type other than 2 or 3, including 1, gets the type-1 layout.
        switch (viewType) {
            case 2:
                return new TourStoreContentTwoViewHolder(parent, R.layout.item_tour_store_content_two_layout);
            case 3:
                return new TourStoreContentThreeViewHolder(parent, R.layout.item_tour_store_content_three_layout);
            default:
                return new TourStoreContentOneViewHolder(parent, R.layout.item_tour_store_content_one_layout);
        }
    }

    @Override
    public void bindCustomViewHolder(BaseHolder holder, int position) {
        // A non-recyclable holder is not put back into RecyclerView's pool, so a score field with
        // a watcher bound to one position is not handed to another position.
        holder.setIsRecyclable(false);
        int viewType = getCustomViewType(position);
        switch (viewType) {
            case 1:
                TourStoreContentOneViewHolder tourStoreContentOneViewHolder = (TourStoreContentOneViewHolder) holder;
                tourStoreContentOneViewHolder.mNameText.setText("" + getItem(position).getEtti_name());
                break;
            case 2:
                TourStoreContentTwoViewHolder tourStoreContentTwoViewHolder = (TourStoreContentTwoViewHolder) holder;
                tourStoreContentTwoViewHolder.mContentText.setText("" + getItem(position).getEtq_desc());
                // mRedText is hidden only when the comment is empty by Utils.isNull and the
                // picture array is empty by Utils.isNullArray; either one being present shows it.
                if (Utils.isNull(getItem(position).getErd_comment())
                        && Utils.isNullArray(getItem(position).getErd_pic())) {
                    tourStoreContentTwoViewHolder.mRedText.setVisibility(View.GONE);
                } else {
                    tourStoreContentTwoViewHolder.mRedText.setVisibility(View.VISIBLE);
                }
                // The earned score is made into a string before the check. If Utils.isNullObject
                // judges that string empty, the field shows "0"; otherwise it shows the score.
                if (Utils.isNullObject("" + getItem(position).getErd_score())) {
                        tourStoreContentTwoViewHolder.mScoreEdit.setText("0");
                } else {
                    tourStoreContentTwoViewHolder.mScoreEdit.setText("" + getItem(position).getErd_score());
                }
                // The maximum score gets the "分" suffix, so 10 shows as "10分".
                tourStoreContentTwoViewHolder.mScoreText.setText(getItem(position).getEtq_score() + "分");

                // In this adapter the tap code comes first and the position second: 1 for
                // mCruiseShopGuideText, 2 for mScoringCriteriaText, 3 for mCruiseShopCommentsText
                // and 4 for mScoreText.
                tourStoreContentTwoViewHolder.mCruiseShopGuideText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onItemClickListener.onItemClickListener(1, position, getItem(position));
                    }
                });

                tourStoreContentTwoViewHolder.mScoringCriteriaText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onItemClickListener.onItemClickListener(2, position, getItem(position));
                    }
                });

                tourStoreContentTwoViewHolder.mCruiseShopCommentsText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onItemClickListener.onItemClickListener(3, position, getItem(position));
                    }
                });

                tourStoreContentTwoViewHolder.mScoreText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onItemClickListener.onItemClickListener(4, position, getItem(position));
                    }
                });

                // The field is enabled and gets a watcher only when the bean allows editing;
                // otherwise it is disabled and no watcher is added.
                if (getItem(position).isCanEditErd_score()) {
                    tourStoreContentTwoViewHolder.mScoreEdit.setEnabled(true);
                    tourStoreContentTwoViewHolder.mScoreEdit.clearFocus();
                    // The watcher stores what the user types in the bean at this bind's position,
                    // so the bean, not the view, keeps the score that later binds display.
                    TextWatcher textWatcher = new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            TourStoreContentBean bean = getItem(position);
                            // Empty text leaves the bean unchanged, so clearing the field keeps
                            // the previous score stored.
                            if (!Utils.isNull(s.toString())) {
                                if (s.toString().equals("0")) {
                                    bean.setErd_score(0);
                                } else {
                                    // Text that is not a valid int, such as a lone "-" or a number
                                    // too large for int, makes Integer.valueOf throw
                                    // NumberFormatException.
                                    int score = Integer.valueOf(s.toString());
                                    // The score is capped at the maximum but not limited from
                                    // below. With a maximum of 10, "15" stores 10, and the text
                                    // "15" differs from "10", so the list is redrawn. "07" stores
                                    // 7 and redraws to show "7", and "7" stores 7 with no redraw.
                                    bean.setErd_score((score > bean.getEtq_score()) ? bean.getEtq_score() : score);
                                }
                                // Rebinds every row when the stored value differs from the text, so the
                                // field shows the capped value.
                                if (!s.toString().equals("" + bean.getErd_score())) {
                                    notifyDataSetChanged();
                                }
                            }
                        }
                    };
                    // A new watcher is added on every bind of an editable row.
                    tourStoreContentTwoViewHolder.mScoreEdit.addTextChangedListener(textWatcher);
                } else {
                    // Non-editable rows only disable the field and still show the stored score.
                    tourStoreContentTwoViewHolder.mScoreEdit.setEnabled(false);
                }
                break;
            case 3:
                // Type 3 repeats the type-2 binding with the same tap codes and the same capped
                // score editing; the order of steps differs but the result is the same.
                TourStoreContentThreeViewHolder tourStoreContentThreeViewHolder = (TourStoreContentThreeViewHolder) holder;
                tourStoreContentThreeViewHolder.mContentText.setText("" + getItem(position).getEtq_desc());
                tourStoreContentThreeViewHolder.mScoreText.setText(getItem(position).getEtq_score() + "分");
                if (Utils.isNullObject("" + getItem(position).getErd_score())) {
                        tourStoreContentThreeViewHolder.mScoreEdit.setText("0");
                } else {
                    tourStoreContentThreeViewHolder.mScoreEdit.setText("" + getItem(position).getErd_score());
                }
                if (Utils.isNull(getItem(position).getErd_comment())
                        && Utils.isNullArray(getItem(position).getErd_pic())) {
                    tourStoreContentThreeViewHolder.mRedText.setVisibility(View.GONE);
                } else {
                    tourStoreContentThreeViewHolder.mRedText.setVisibility(View.VISIBLE);
                }
                tourStoreContentThreeViewHolder.mCruiseShopGuideText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onItemClickListener.onItemClickListener(1, position, getItem(position));
                    }
                });

                tourStoreContentThreeViewHolder.mScoringCriteriaText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onItemClickListener.onItemClickListener(2, position, getItem(position));
                    }
                });

                tourStoreContentThreeViewHolder.mCruiseShopCommentsText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onItemClickListener.onItemClickListener(3, position, getItem(position));
                    }
                });

                tourStoreContentThreeViewHolder.mScoreText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onItemClickListener.onItemClickListener(4, position, getItem(position));
                    }
                });
                if (getItem(position).isCanEditErd_score()) {
                    tourStoreContentThreeViewHolder.mScoreEdit.setEnabled(true);
                    tourStoreContentThreeViewHolder.mScoreEdit.clearFocus();
                    TextWatcher textWatcher = new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            TourStoreContentBean bean = getItem(position);
                            if (!Utils.isNull(s.toString())) {
                                if (s.toString().equals("0")) {
                                    bean.setErd_score(0);
                                } else {
                                    int score = Integer.valueOf(s.toString());
                                    bean.setErd_score((score > bean.getEtq_score()) ? bean.getEtq_score() : score);
                                }
                                // Same as type 2: the list is redrawn only when the text differs
                                // from the capped stored score.
                                if (!s.toString().equals("" + bean.getErd_score())) {
                                    notifyDataSetChanged();
                                }
                            }
                        }
                    };
                    tourStoreContentThreeViewHolder.mScoreEdit.addTextChangedListener(textWatcher);
                } else {
                    tourStoreContentThreeViewHolder.mScoreEdit.setEnabled(false);
                }
                break;
        }
    }

    public interface onItemClickListener {
        /**
         * type is the tap code 1–4, position is the row's index and baseBean is that row's bean.
         */
        void onItemClickListener(int type, int position, TourStoreContentBean baseBean);

    }
}
