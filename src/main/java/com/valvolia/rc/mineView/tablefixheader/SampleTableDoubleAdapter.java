/*
 * Abstract fixed-header table adapter whose cells can show up to three stacked values and whose
 * column 4 is colored by sign. getView reuses or inflates the cell view, sets text colors for rows
 * above -1, then hands the cell string to setText. setText splits the string on '&' across
 * table_item_text, table_item_two_text and table_item_three_text, and shows the two extra views
 * only when the string holds '&'. Every layout returned by getLayoutResource therefore needs all
 * three ids.
 */
package com.valvolia.rc.mineView.tablefixheader;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valvolia.rc.R;
import com.valvolia.rc.mineView.tablefixheader.adapters.BaseTableAdapter;
import com.valvolia.rc.utils.Utils;

public abstract class SampleTableDoubleAdapter extends BaseTableAdapter {

	private final Context context;
	private final LayoutInflater inflater;

	public SampleTableDoubleAdapter(Context context) {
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
	 *
	 * @param v
	 * @param row
	 * @param column
	 */
	public abstract void onChooseCellString(View v, int row, int column);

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
			}
		});
		View text_two = view.findViewById(R.id.table_item_two_text);
		View text_three = view.findViewById(R.id.table_item_three_text);
		// Colors are only set for row indexes above -1; for any other row the view keeps whatever
		// colors it already had.
		if (row > -1)
		{

			if (4 == column)
				{
					// A '-' anywhere in the string, as in "-3.5%", turns column 4 red, while
					// "3.5%" stays gray. The string is fetched again in setText, so getCellString
					// should return the same value for both calls.
					if (getCellString(row,column).contains("-"))
					{
						((TextView)view.findViewById(R.id.table_item_text)).setTextColor(getContext().getResources().getColor(R.color.red_fb2818));

					}
					else
					{
						((TextView)view.findViewById(R.id.table_item_text)).setTextColor(getContext().getResources().getColor(R.color.gray_999999));
					}
				}
				else
				{
					((TextView)view.findViewById(R.id.table_item_text)).setTextColor(getContext().getResources().getColor(R.color.gray_999999));
					((TextView)view.findViewById(R.id.table_item_two_text)).setTextColor(getContext().getResources().getColor(R.color.gray_999999));
					((TextView)view.findViewById(R.id.table_item_two_text)).setTextColor(getContext().getResources().getColor(R.color.gray_999999));

				}
		}
		setText(view, getCellString(row, column));

		return view;
	}

	private void setText(final View view, final String text) {
		// Example: "120&80&40" splits into three values, one per view; "120&80" fills the first
		// two and leaves the third view blank but visible.
		if (!Utils.isNull(text) && text.contains("&")) {
			String[] values = text.split("&");

			((TextView) view.findViewById(R.id.table_item_two_text)).setVisibility(View.VISIBLE);
			((TextView) view.findViewById(R.id.table_item_three_text)).setVisibility(View.VISIBLE);
			// The length checks cover empty trailing parts: String.split drops trailing empty
			// strings, so "120&" gives one value and "&" gives none, leaving the unfilled views
			// blank.
			if (values.length > 2) {
				((TextView) view.findViewById(R.id.table_item_three_text)).setText(values[2]);
			} else {
				((TextView) view.findViewById(R.id.table_item_three_text)).setText("");
			}
			if (values.length > 1) {
				((TextView) view.findViewById(R.id.table_item_two_text)).setText(values[1]);
			} else {
				((TextView) view.findViewById(R.id.table_item_two_text)).setText("");
			}
			if (values.length > 0) {
				((TextView) view.findViewById(R.id.table_item_text)).setText(values[0]);
			} else {
				((TextView) view.findViewById(R.id.table_item_text)).setText("");
			}
		} else {
			((TextView) view.findViewById(R.id.table_item_two_text)).setVisibility(View.GONE);
			((TextView) view.findViewById(R.id.table_item_three_text)).setVisibility(View.GONE);
			((TextView) view.findViewById(R.id.table_item_text)).setText(text);
		}
	}

}
