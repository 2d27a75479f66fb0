/*
 * Shows a plain list of text entries in a popup half the screen wide, one row per StateBean. The
 * list is built in code rather than inflated and is filled through an inner adapter. Tapping any
 * row just closes the window without telling the caller which row was chosen.
 */
package com.valvolia.rc.mineView.popupWindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.valvolia.rc.R;
import com.valvolia.rc.RCApplication;

import java.util.List;

public class StoreBriefingRankedTwoPopupWindow extends PopupWindow {

    private Activity context;
    private ListView mListView;
    private ModelAdapter mModelAdapter;

    /**
     * The adapter keeps the caller's list itself, not a copy, so that list should not change while
     * the popup is shown.
     */
    public StoreBriefingRankedTwoPopupWindow(Activity context, List<StateBean> list) {
        super();
        this.context = context;
        mListView = generageListView(context);
        setContentView(mListView);
        mModelAdapter = new ModelAdapter(context, list);
        mListView.setAdapter(mModelAdapter);
        // Width is half of RCApplication.SCREEN_WIDTH using integer division, so a width of 1081
        // gives 540.
        this.setWidth(RCApplication.SCREEN_WIDTH / 2);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setFocusable(false);
        // Outside taps do not close this window, and focus is off too, so a row tap is the only
        // shown way to dismiss it.
        this.setOutsideTouchable(false);
        ColorDrawable dw = new ColorDrawable(0x99000000);
        this.setBackgroundDrawable(dw);
    }

    /**
     * Builds the list with zero-height dividers so the rows touch.
     */
    private ListView generageListView(Activity context) {
        ListView mListView = new ListView(context);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(android.view.ViewGroup.LayoutParams.WRAP_CONTENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
        mListView.setDividerHeight(0);
        mListView.setLayoutParams(params);
        return mListView;
    }

    class ModelAdapter extends BaseAdapter {
        private List<StateBean> objects;
        private Context context;

        class ViewHolder {
            TextView NameText;
        }

        public ModelAdapter(Context context, List<StateBean> objects) {
            super();
            this.context = context;
            this.objects = objects;
        }

        @Override
        public int getCount() {
            // A null list counts as empty, so getView, which reads objects directly, is never
            // reached for it.
            if (objects == null) {
                return 0;
            }
            return objects.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the position itself, not the StateBean, so callers must not cast the result
            // to StateBean.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder mViewHodler;
            if (convertView == null) {

                mViewHodler = new ViewHolder();
                convertView = LayoutInflater.from(context).inflate(R.layout.item_choose_year_list_three, null);
                mViewHodler.NameText = (TextView) convertView.findViewById(R.id.NameText);
                convertView.setTag(mViewHodler);

            } else {
                mViewHodler = (ViewHolder) convertView.getTag();
            }
            // Text size is set on every bind, so recycled rows and fresh rows both get 13sp.
            mViewHodler.NameText.setTextSize(13);
            mViewHodler.NameText.setText(objects.get(position).getContent());
            mViewHodler.NameText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only closes the popup; no position or content is passed back.
                    StoreBriefingRankedTwoPopupWindow.this.dismiss();
                }
            });
            return convertView;
        }
    }

    /**
     * Holds one row's display text; a null content shows as an empty row.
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

}
