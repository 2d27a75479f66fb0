/*
 * Abstract fixed-header table adapter that leaves layout, text and click handling to subclasses,
 * forwards only clicks in column -1 and colors column 5 by sign. getView reuses or inflates the
 * cell view, resets its click listener and passes the cell string with its row and column to
 * setText, which writes the text and then picks the color.
 */
package com.valvolia.rc.mineView.tablefixheader;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valvolia.rc.R;
import com.valvolia.rc.mineView.tablefixheader.adapters.BaseTableAdapter;

public abstract class TheMonthlySalesSampleTableAdapter extends BaseTableAdapter {

	private final Context context;
	private final LayoutInflater inflater;

	public TheMonthlySalesSampleTableAdapter(Context context) {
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
		// Rebinding the listener each time keeps the captured row and column matched to the cell a
		// recycled view now shows.
		text.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(-1 == column){
					onChooseCellString(v,row,column);
				}
			}
		});

		setText(view, getCellString(row, column), row, column);

		return view;
	}

	private void setText(final View view, final String text, final int line, final int row) {
		final TextView textView = (TextView) view.findViewById(R.id.table_item_text);
		textView.setText(text);
		// line holds the row and row holds the column. For row -1 the color is not touched, so the
		// view keeps the color it had. In column 5 a '-' anywhere, as in "-12.3", gives red and
		// "12.3" gives black_333333; other columns always get black_333333.
		if (line != -1) {
			if (row == 5)
			{
				if (text.contains("-"))
				{
					textView.setTextColor(context.getResources().getColor(R.color.red));
				}
				else
				{
					textView.setTextColor(context.getResources().getColor(R.color.black_333333));
				}
			}
			else
			{
				textView.setTextColor(context.getResources().getColor(R.color.black_333333));
			}

		}
	}

}
