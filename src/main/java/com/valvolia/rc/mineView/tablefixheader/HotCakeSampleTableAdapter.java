/*
 * Base adapter for a fixed-header table that marks values against a threshold given to the
 * constructor. getView inflates each cell afresh and attaches a click. Only in column 4 does that
 * click send the row header's string to onChooseCellString. getView then styles the text through
 * setText. The header row is drawn white on orange, and column 4 compares its number with the
 * threshold. Columns 9 and 13 are rendered as HTML from one Utils helper, and other cells
 * containing "-" as HTML from another.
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

public abstract class HotCakeSampleTableAdapter extends BaseTableAdapter {

    private final Context context;
    private final LayoutInflater inflater;
    /**
     * Threshold for column 4. It stays 0 when the constructor string is empty by Utils.isNull, and
     * then only negative values in column 4 are marked.
     */
    private int top = 0;

    public HotCakeSampleTableAdapter(Context context, String top) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        if (!Utils.isNull(top)) {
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
                if (column == 4) {
                    // The tapped cell's own text is not sent; getCellString(row, -1) supplies the
                    // header string of the tapped row.
                    onChooseCellString(v, getCellString(row, -1), row, column);
                }
            }
        });
        // Arguments are passed column first, then row, matching the parameter order of setText.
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
            if (column == 4) {
                try {
                    // A ">" is removed only for parsing; the markup still wraps the original
                    // string. With top = 50, ">30" parses to 30, which is below 50, so ">30" is
                    // drawn through getColorStrRedColorText. "75" is not below 50 and is shown
                    // plain.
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
                    // On a non-numeric value the text is shown as it is.
                    e.printStackTrace();
                    ((TextView) convertView.findViewById(R.id.table_item_text)).setText(cellString);
                }
            } else if (column == 9 || column == 13) {
                // If the helper throws NumberFormatException, the cell keeps the layout's default
                // text, because the catch sets nothing.
                try {
                    ((TextView) convertView.findViewById(R.id.table_item_text)).setText(Html.fromHtml(Utils.getColorStrRedColorText4(cellString)));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            } else {
                // A "-" anywhere in the string, as in a negative number, selects the
                // getColorStrRedColorText3 markup; all other strings are set plain.
                if (cellString.contains("-")) {
                    ((TextView) convertView.findViewById(R.id.table_item_text)).setText(Html.fromHtml(Utils.getColorStrRedColorText3(cellString)));
                } else {
                    ((TextView) convertView.findViewById(R.id.table_item_text)).setText(cellString);
                }
            }
        }
    }

    public abstract void onChooseCellString(View view, String cellString, int row, int column);
}
