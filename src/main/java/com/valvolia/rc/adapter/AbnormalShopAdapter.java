/*
 * Shows a mixed list whose rows are typed by each bean's getType: type 1 is a summary row of three
 * name and value pairs, and type 2 is a ranked shop row with a yield rate and up to three class
 * labels. The type decides both the layout in createCustomViewHolder and the branch in
 * bindCustomViewHolder, so a bean's class must match its type. Only type 2 rows pass taps on to
 * the listener.
 */
package com.valvolia.rc.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;

import com.valvolia.rc.R;
import com.valvolia.rc.bean.AbnormalShopOneBean;
import com.valvolia.rc.bean.AbnormalShopTwoBean;
import com.valvolia.rc.bean.BaseBean;
import com.valvolia.rc.holder.AbnormalShopOneViewHolder;
import com.valvolia.rc.holder.AbnormalShopTwoViewHolder;
import com.valvolia.rc.holder.BaseHolder;
import com.valvolia.rc.utils.Utils;

public class AbnormalShopAdapter extends BaseAdapter<BaseBean, BaseHolder> {

    public interface onItemClickListener {
        /**
         * The adapter's context is passed along with the position and bean.
         */
        void onItemClickListener(Context context, int position, BaseBean bean);
    }

    private onItemClickListener mOnItemClickListener;

    public void setmOnItemClickListener(onItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public AbnormalShopAdapter(Context context) {
        super(context);
    }

    @Override
    public int getCustomViewType(int position) {
        // The bean's own type becomes the view type, so rows of the same kind share a holder
        // layout.
        return getItem(position).getType();
    }

    @Override
    public BaseHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        // Type 1 uses the summary layout; type 2 and every other value get the shop-row layout.
        switch (viewType) {
            case 1:
                return new AbnormalShopOneViewHolder(parent, R.layout.item_abnormal_shop_one_layout);
            case 2:
                return new AbnormalShopTwoViewHolder(parent, R.layout.item_abnormal_shop_two_layout);
            default:
                return new AbnormalShopTwoViewHolder(parent, R.layout.item_abnormal_shop_two_layout);
        }
    }

    @Override
    public void bindCustomViewHolder(BaseHolder holder, final int position) {
        // The casts need the bean to be an AbnormalShopOneBean for type 1 and an
        // AbnormalShopTwoBean for type 2. Beans of any other type get a holder but are not bound
        // here.
        switch (getItem(position).getType()) {
            case 1:
                AbnormalShopOneBean itemOneBean = (AbnormalShopOneBean) getItem(position);
                AbnormalShopOneViewHolder oneViewHolder = (AbnormalShopOneViewHolder) holder;
                // Each N value is the label above the V value beside it.
                oneViewHolder.mOneTipText.setText("" + itemOneBean.getN1());
                oneViewHolder.mOneText.setText("" + itemOneBean.getV1());
                oneViewHolder.mTwoTipText.setText("" + itemOneBean.getN2());
                oneViewHolder.mTwoText.setText("" + itemOneBean.getV2());
                oneViewHolder.mThreeTipText.setText("" + itemOneBean.getN3());
                oneViewHolder.mThreeText.setText("" + itemOneBean.getV3());
                break;
            case 2:
                AbnormalShopTwoBean itemTwoBean = (AbnormalShopTwoBean) getItem(position);
                AbnormalShopTwoViewHolder twoViewHolder = (AbnormalShopTwoViewHolder) holder;
                // The raw adapter position is shown, so a row at index 4 shows "4".
                twoViewHolder.mRankedText.setText("" + position);
                twoViewHolder.mNameText.setText(itemTwoBean.getS() + "  " + itemTwoBean.getN());
                // Utils builds a colored label and rate string, e.g. a rate of 95 gives the label
                // followed by "95%", and Html.fromHtml turns it into styled text.
                twoViewHolder.mOneClassNameText.setText(Html.fromHtml(Utils.getColorStrGrayAndOrangeText(context.getString(R.string.monthly_yield_rate), itemTwoBean.getAchieve_rate() + "%")));
                // All three class labels are hidden first, so a reused holder doesn't keep labels
                // from an earlier item; the switch then reveals as many as the bean has.
                twoViewHolder.mTwoClassNameText.setVisibility(View.GONE);
                twoViewHolder.mThreeClassNameText.setVisibility(View.GONE);
                twoViewHolder.mFourClassNameText.setVisibility(View.GONE);
                // getT() must be non-null. A size of 2 shows the second and third text views; a
                // size of 0 or more than 3 matches no case and leaves all three hidden.
                switch (itemTwoBean.getT().size()) {
                    case 1:
                        twoViewHolder.mTwoClassNameText.setVisibility(View.VISIBLE);
                        twoViewHolder.mTwoClassNameText.setText("" + itemTwoBean.getT().get(0));
                        break;
                    case 2:
                        twoViewHolder.mTwoClassNameText.setVisibility(View.VISIBLE);
                        twoViewHolder.mTwoClassNameText.setText("" + itemTwoBean.getT().get(0));
                        twoViewHolder.mThreeClassNameText.setVisibility(View.VISIBLE);
                        twoViewHolder.mThreeClassNameText.setText("" + itemTwoBean.getT().get(1));
                        break;
                    case 3:
                        twoViewHolder.mTwoClassNameText.setVisibility(View.VISIBLE);
                        twoViewHolder.mTwoClassNameText.setText("" + itemTwoBean.getT().get(0));
                        twoViewHolder.mThreeClassNameText.setVisibility(View.VISIBLE);
                        twoViewHolder.mThreeClassNameText.setText("" + itemTwoBean.getT().get(1));
                        twoViewHolder.mFourClassNameText.setVisibility(View.VISIBLE);
                        twoViewHolder.mFourClassNameText.setText("" + itemTwoBean.getT().get(2));
                        break;
                }
                // The listener is set here only, so summary rows ignore taps.
                twoViewHolder.mRootRL.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.onItemClickListener(context, position, getItem(position));
                        }
                    }
                });
                break;
        }
    }
}
