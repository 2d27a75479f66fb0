/*
 * Base adapter for a fixed-header table whose column 5 is compared with a threshold given to the
 * constructor. Each getView call inflates a new cell and attaches a click. Only in column 5 does
 * that click pass the row's column-0 string and row-header string to onChooseCellString. getView
 * then styles the text in setText. The header row is white on orange, and column 5 is marked when
 * its number falls below the threshold. Columns 13 and 17 use one HTML helper, and other cells
 * containing "-" use another.
 */
package com.valvolia.rc.mineView.tablefixheader;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valvolia.rc.R;
import com.valvolia.rc.mineView.tablefixheader.adapters.BaseTableAdapter;
import com.valvolia.rc.utils.Utils;

public abstract class HotSampleTableAdapter extends BaseTableAdapter {

    private final Context context;
    private final LayoutInflater inflater;
    /**
     * Threshold for column 5. It is left at 0 when Utils.isNullNumber accepts the constructor
     * string.
     */
    private int top = 0;

    public HotSampleTableAdapter(Context context, String top) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        if (!Utils.isNullNumber(top)) {
            // Integer.valueOf accepts only whole numbers, so a string such as "12.5" that gets
            // past the check throws NumberFormatException out of the constructor.
            this.top = Integer.valueOf(top);
        }
    }

    public Context getContext() {
        return context;
    }

    public LayoutInflater getInflater() {
        return inflater;
    }

    @Override
    public View getView(final int row, final int column, View convertView, ViewGroup parent) {
        convertView = inflater.inflate(getLayoutResource(row, column), parent, false);
        convertView.findViewById(R.id.table_item_text).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (column == 5) {
                    // The listener gets two values from the tapped row, column 0 and the row
                    // header (-1); the tapped cell's own text is not sent.
                    onChooseCellString(v, getCellString(row, 0), getCellString(row, -1), row, column);
                }
            }
        });
        setText(convertView, getCellString(row, column), column, row);
        return convertView;
    }

    public abstract int getLayoutResource(int row, int column);

    public abstract String getCellString(int row, int column);

    private void setText(View convertView, String cellString, int column, int row) {

        if (row == -1) {
            ((TextView) convertView.findViewById(R.id.table_item_text)).setText(cellString);
            ((TextView) convertView.findViewById(R.id.table_item_text)).setTextColor(getContext().getResources().getColor(R.color.white));
            ((TextView) convertView.findViewById(R.id.table_item_text)).setBackgroundColor(getContext().getResources().getColor(R.color.orange_D9A145));
        } else {
            if (column == 5) {
                try {
                    // The ">" is stripped only for parsing, and the marked text keeps it. With top
                    // = 80, ">95" parses to 95, which is not below 80, so it is shown plain. "60"
                    // is below 80 and goes through getColorStrRedColorText.
                    if (cellString.contains(">")) {
                        float parseInt = Float.parseFloat(cellString.replace(">", ""));
                        if (parseInt < top) {
                            ((TextView) convertView.findViewById(R.id.table_item_text)).setText(Html.fromHtml(Utils.getColorStrRedColorText(cellString)));
                        } else {
                            ((TextView) convertView.findViewById(R.id.table_item_text)).setText(cellString);
                        }
                    } else {
                        float parseInt = Float.parseFloat(cellString);
                        if (parseInt < top) {
                            ((TextView) convertView.findViewById(R.id.table_item_text)).setText(Html.fromHtml(Utils.getColorStrRedColorText(cellString)));
                        } else {
                            ((TextView) convertView.findViewById(R.id.table_item_text)).setText(cellString);
                        }
                    }
                } catch (NumberFormatException e) {
                    // When parsing fails, the original text is shown without markup.
                    e.printStackTrace();
                    ((TextView) convertView.findViewById(R.id.table_item_text)).setText(cellString);
                }
            } else if (column == 13 || column == 17) {
                // A NumberFormatException from the helper leaves the layout's default text in
                // place, because the catch only logs it.
                try {
                    ((TextView) convertView.findViewById(R.id.table_item_text)).setText(Html.fromHtml(Utils.getColorStrRedColorTextHot4(cellString)));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            } else {
                // Any "-" in the string selects the getColorStrRedColorTextHot3 markup; otherwise
                // the plain string is set.
                if (cellString.contains("-")) {
                    ((TextView) convertView.findViewById(R.id.table_item_text)).setText(Html.fromHtml(Utils.getColorStrRedColorTextHot3(cellString)));
                } else {
                    ((TextView) convertView.findViewById(R.id.table_item_text)).setText(cellString);
                }
            }
        }
    }

    public abstract void onChooseCellString(View view, String SystemName, String cellString, int row, int column);

}
