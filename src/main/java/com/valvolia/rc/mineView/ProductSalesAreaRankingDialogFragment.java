/*
 * Shows a dialog with a title, a list of text rows and three action buttons, and reports which
 * button was tapped through onDialogClickListener. The caller must call setList, and
 * setMonDialogClickListener if it wants button events, before the dialog's view is built.
 * onActivityCreated reads list, title and isShow only once. onCreateView inflates the layout into
 * the view field. onActivityCreated then looks up the children, binds ModelAdapter to the list and
 * wires the clicks. Tapping the cancel text or any list row closes the dialog. The three buttons
 * report a code and leave it open.
 */
package com.valvolia.rc.mineView;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.valvolia.rc.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 销售区域排行
 */

public class ProductSalesAreaRankingDialogFragment extends DialogFragment {

    private View view;
    private TextView mTitleNameText;
    private onDialogClickListener monDialogClickListener;
    /**
     * Starts as an empty list, so the adapter shows zero rows if setList is never called. setList
     * replaces this with the caller's own list object.
     */
    private ArrayList<StateBean> list = new ArrayList<>();
    private ListView mListView;
    private ProductSalesAreaRankingDialogFragment.ModelAdapter mModelAdapter;
    private String title;
    private TextView mLookSaleText;
    private TextView mDoInText;
    private TextView mDoOutText;
    private LinearLayout mShowLL;
    /**
     * When false, onActivityCreated hides mShowLL. The default true leaves that block as the
     * layout defines it.
     */
    private boolean isShow = true;

    public void setMonDialogClickListener(onDialogClickListener monDialogClickListener) {
        this.monDialogClickListener = monDialogClickListener;
    }

    /**
     * Only stores the values, and onActivityCreated reads them once. A call made after that does
     * not change a dialog already on screen. A null list shows zero rows, because getCount guards
     * against it.
     */
    public void setList(ArrayList<StateBean> list, String title, boolean isShow) {
        this.title = title;
        this.list = list;
        this.isShow = isShow;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Removes the dialog window's title bar, so only the inflated layout is visible. Window
        // features must be requested before the content is set, so this runs before inflating.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Keeps the root in the view field because onActivityCreated, which runs after this
        // method, looks up every child through it.
        view = inflater.inflate(R.layout.dialog_product_sales_area_ranking_layout, container);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mTitleNameText = view.findViewById(R.id.mTitleNameText);
        mListView = view.findViewById(R.id.mListView);
        mLookSaleText = view.findViewById(R.id.mLookSaleText);
        mDoInText = view.findViewById(R.id.mDoInText);
        mDoOutText = view.findViewById(R.id.mDoOutText);
        mShowLL = view.findViewById(R.id.mShowLL);
        // This only ever hides the block. No path shows it again for this instance.
        if (!isShow) {
            mShowLL.setVisibility(View.GONE);
        }
        mModelAdapter = new ProductSalesAreaRankingDialogFragment.ModelAdapter(getActivity());
        mModelAdapter.setObjects(list);
        mListView.setAdapter(mModelAdapter);
        // The concatenation turns a null title into the literal text "null" instead of an empty
        // label.
        mTitleNameText.setText("" + title);
        view.findViewById(R.id.mCancelText).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // Each action button passes a fixed code: mDoInText sends 1, mDoOutText sends 2 and
        // mLookSaleText sends 3. None of them dismisses the dialog. With no listener set, a tap
        // does nothing.
        mDoInText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (monDialogClickListener != null) {
                    monDialogClickListener.onLookSaleClickListener(1);
                }
            }
        });
        mDoOutText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (monDialogClickListener != null) {
                    monDialogClickListener.onLookSaleClickListener(2);
                }
            }
        });

        mLookSaleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (monDialogClickListener != null) {
                    monDialogClickListener.onLookSaleClickListener(3);
                }
            }
        });
    }

    /**
     * Feeds the ListView one row per StateBean, showing that bean's content in a single TextView.
     */
    class ModelAdapter extends BaseAdapter {
        private List<ProductSalesAreaRankingDialogFragment.StateBean> objects;
        private Context context;

        /**
         * Stores the caller's list reference and calls notifyDataSetInvalidated, so the ListView
         * rebuilds its rows from the new data.
         */
        public void setObjects(List<ProductSalesAreaRankingDialogFragment.StateBean> objects) {
            this.objects = objects;
            this.notifyDataSetInvalidated();
        }

        public ModelAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getCount() {
            // A null list counts as zero rows, so getView is never asked for a row of a null list.
            return objects == null ? 0 : objects.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the boxed position rather than the StateBean. Callers of getItem get an
            // Integer.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ProductSalesAreaRankingDialogFragment.ModelAdapter.ViewHolder holder;
            // A new row is inflated only when the ListView has no recycled view to offer. The
            // holder is kept in the view's tag, so recycled rows skip findViewById.
            if (convertView == null) {

                holder = new ProductSalesAreaRankingDialogFragment.ModelAdapter.ViewHolder();
                convertView = LayoutInflater.from(context).inflate(R.layout.item_choose_year_list_three, null);

                holder.NameText = convertView.findViewById(R.id.NameText);
                convertView.setTag(holder);
            } else {
                holder = (ProductSalesAreaRankingDialogFragment.ModelAdapter.ViewHolder) convertView.getTag();
            }

            // Colour and size are set on every bind, so a recycled row always gets the same look.
            // setTextSize(13) is in scaled pixels (sp).
            holder.NameText.setTextColor(context.getResources().getColor(R.color.black_333333));
            holder.NameText.setTextSize(13);
            holder.NameText.setText(objects.get(position).getContent());
            // A row tap only closes the dialog. It does not tell the listener which row was
            // chosen.
            holder.NameText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                }
            });


            return convertView;
        }

        class ViewHolder {

            TextView NameText;
        }
    }

    /**
     * Holds the text for one list row.
     */
    public static class StateBean {

        String content;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }

    /**
     * Receives the button code: 1, 2 or 3, as set in onActivityCreated.
     */
    public interface onDialogClickListener {

        void onLookSaleClickListener(int type);
    }

}
