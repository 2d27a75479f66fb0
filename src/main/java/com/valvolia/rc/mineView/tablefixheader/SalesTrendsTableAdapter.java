/*
 * Abstract cell adapter for a fixed-header table: subclasses supply each cell's layout, text and
 * click handling, and getView ties them together. getView inflates the subclass's layout only when
 * no recycled view is passed, binds a click listener to the table_item_text view and writes the
 * cell string into it. Only clicks in column -1 or column 8 reach onChooseCellString.
 */
package com.valvolia.rc.mineView.tablefixheader;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valvolia.rc.R;
import com.valvolia.rc.mineView.tablefixheader.adapters.BaseTableAdapter;

public abstract class SalesTrendsTableAdapter extends BaseTableAdapter {

	private final Context context;
	private final LayoutInflater inflater;

	public SalesTrendsTableAdapter(Context context) {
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
	 * @param view
	 * @param row
	 * @param column
	 */
	public abstract void onChooseCellString(View view, int row, int column);

	@Override
	public View getView(final int row, final int column, View convertView, ViewGroup parent) {
		final View view;

		if (convertView == null) {
			view = inflater.inflate(getLayoutResource(row, column), parent, false);
		} else {
			view = convertView;
		}
		final View text = view.findViewById(R.id.table_item_text);
		// The listener is set again on every bind because it captures this call's row and column;
		// without that, a recycled view would report the cell it showed before.
		text.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(-1 == column || column == 8){
					onChooseCellString(v,row,column);
				}

			}
		});

		setText(view, getCellString(row, column), row, column);

		return view;
	}

	/**
	 * The line and row parameters receive the row and column, and neither is read; only the text
	 * is written, so the text color stays as the layout set it.
	 */
	private void setText(final View view, final String text, final int line, final int row) {
		final TextView textView = (TextView) view.findViewById(R.id.table_item_text);
		textView.setText(text);
	}

}
