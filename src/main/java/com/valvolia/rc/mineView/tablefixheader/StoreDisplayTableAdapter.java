/*
 * Abstract fixed-header table adapter that colors percentage cells by threshold and forwards only
 * clicks in column 0. getView reuses or inflates the cell view, resets its click listener and
 * passes the cell string with its row and column to setText. setText keeps the TextView's original
 * colors in a view tag and recolors columns 2 and 5 for rows other than -1, restoring the stored
 * colors elsewhere so a recycled view does not carry a threshold color into another cell.
 */
package com.valvolia.rc.mineView.tablefixheader;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valvolia.rc.R;
import com.valvolia.rc.mineView.tablefixheader.adapters.BaseTableAdapter;

public abstract class StoreDisplayTableAdapter extends BaseTableAdapter {

	private final Context context;
	private final LayoutInflater inflater;

	public StoreDisplayTableAdapter(Context context) {
		this.context = context;
		inflater = LayoutInflater.from(context);
	}

	public Context getContext() {
		return context;
	}

	public LayoutInflater getInflater() {
		return inflater;
	}

	/**
	 * 设置item 布局资源
	 *
	 * @param row
	 * @param column
	 * @return
	 */
	public abstract int getLayoutResource(final int row, final int column);

	/**
	 * 设置每一格的文本
	 *
	 * @param row
	 * @param column
	 * @return
	 */
	public abstract String getCellString(int row, int column);

	/**
	 * 设置点击监听
	 * @param v
	 * @param row
	 * @param column
	 */
	public abstract void onChooseCellString(View v, int row,int column);

	@Override
	public View getView(final int row, final int column, View convertView, ViewGroup parent) {
		final View view;

		if (convertView == null) {
			view = inflater.inflate(getLayoutResource(row, column), parent, false);
		} else {
			view = convertView;
		}
		final View text = view.findViewById(R.id.table_item_text);
		text.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(0 == column){
					onChooseCellString(v,row,column);
				}
			}
		});

		setText(view, getCellString(row, column), row, column);

		return view;
	}

	private void setText(final View view, final String text, final int line, final int row) {
		final TextView textView = (TextView) view.findViewById(R.id.table_item_text);
		// Saved only once per TextView, on its first bind, so the stored colors are the inflated
		// ones rather than a threshold color.
		if (textView.getTag(R.id.table_item_text) == null) {
			textView.setTag(R.id.table_item_text, textView.getTextColors());
		}
		textView.setText(text);
		// line holds the row and row holds the column. Thresholds: above 100 is red, below 60 is
		// blue, and 60 to 100 inclusive is gray, so "100%" shows gray; the text must parse as a
		// float after '%' is removed.
		if ((row == 2 && line != -1) || (row == 5 && line != -1)) {
			float num = Float.valueOf(text.replaceAll("%", ""));
			if (num > 100) {
				textView.setTextColor(context.getResources().getColor(R.color.red));
			} else if (num < 60) {
				textView.setTextColor(context.getResources().getColor(R.color.blue));
			}else{
				textView.setTextColor(context.getResources().getColor(R.color.gray));
			}

		} else {
			textView.setTextColor((ColorStateList) textView.getTag(R.id.table_item_text));
		}
	}

}
