/*
 * Base adapter for a fixed-header table whose cells can hold several stacked lines, packed into
 * one string with "&" separators. getView inflates a new cell each time and forwards clicks to
 * onChooseCellString only in the row-header column (-1). It then hands the cell string to setText.
 * In the header row, cells past column 0 fill up to four text views. In body rows they fill up to
 * three. Every unused view is cleared to "". Columns -1 and 0 show their string whole in both
 * header and body rows.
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

public abstract class MonthlyPerformanceReportTableAdapter extends BaseTableAdapter {

    private final Context context;
    private final LayoutInflater inflater;

    public MonthlyPerformanceReportTableAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public Context getContext() {
        return context;
    }

    public LayoutInflater getInflater() {
        return inflater;
    }

    @Override
    public View getView(final int row, final int column, View convertView, ViewGroup parent) {
        // convertView is ignored and a view is inflated on every call, so each cell gets the
        // layout that getLayoutResource returns for its own position.
        convertView = inflater.inflate(getLayoutResource(row, column), parent, false);
        convertView.findViewById(R.id.table_item_text).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the row-header column forwards clicks, and the subclass receives the row
                // and -1.
                if (column == -1) {
                    onChooseCellString(v, row, column);
                }
            }
        });
        setText(convertView, getCellString(row, column), row, column);
        return convertView;
    }

    public abstract int getLayoutResource(int row, int column);

    public abstract String getCellString(int row, int column);

    /**
     * The header branch writes table_item_text through table_item_four_text, while the body branch
     * writes only up to table_item_three_text. Outside columns -1 and 0, a header layout therefore
     * needs all four text views and a body layout at least three.
     */
    private void setText(View convertView, String cellString, int row, int column) {
        if (row == -1) {
            if (column == -1||column==0) {
                ((TextView) convertView.findViewById(R.id.table_item_text)).setText(cellString);
            } else {
                // A header string without "&" clears all four views. A one-line header therefore
                // still needs an "&": "Total&" splits to ["Total"] and shows Total on the first
                // line.
                if (cellString.contains("&")) {
                    // String.split removes trailing empty strings. So "A&B&" yields two parts, and
                    // "&" alone yields none, which the final else clears.
                    String[] split = cellString.split("&");
                    // With four or more parts, only the first four are shown, and parts two to
                    // four that Utils.isNull treats as empty become "". For "Jan&&Plan&Actual" the
                    // split is ["Jan", "", "Plan", "Actual"], which shows Jan, a blank line, Plan
                    // and Actual. A fifth part is dropped. The shorter branches below set their
                    // parts without that check, since split has already removed any trailing empty
                    // parts.
                    if (split.length > 3) {
                        ((TextView) convertView.findViewById(R.id.table_item_text)).setText(split[0]);
                        ((TextView) convertView.findViewById(R.id.table_item_two_text)).setText(Utils.isNull(split[1]) ? "" : split[1]);
                        ((TextView) convertView.findViewById(R.id.table_item_three_text)).setText(Utils.isNull(split[2]) ? "" : split[2]);
                        ((TextView) convertView.findViewById(R.id.table_item_four_text)).setText(Utils.isNull(split[3]) ? "" : split[3]);
                    } else if (split.length > 2) {
                        ((TextView) convertView.findViewById(R.id.table_item_text)).setText(split[0]);
                        ((TextView) convertView.findViewById(R.id.table_item_two_text)).setText(split[1]);
                        ((TextView) convertView.findViewById(R.id.table_item_three_text)).setText(split[2]);
                        ((TextView) convertView.findViewById(R.id.table_item_four_text)).setText("");
                    } else if (split.length > 1) {
                        ((TextView) convertView.findViewById(R.id.table_item_text)).setText(split[0]);
                        ((TextView) convertView.findViewById(R.id.table_item_two_text)).setText(split[1]);
                        ((TextView) convertView.findViewById(R.id.table_item_three_text)).setText("");
                        ((TextView) convertView.findViewById(R.id.table_item_four_text)).setText("");
                    } else if (split.length > 0) {
                        ((TextView) convertView.findViewById(R.id.table_item_text)).setText(split[0]);
                        ((TextView) convertView.findViewById(R.id.table_item_two_text)).setText("");
                        ((TextView) convertView.findViewById(R.id.table_item_three_text)).setText("");
                        ((TextView) convertView.findViewById(R.id.table_item_four_text)).setText("");
                    } else {
                        ((TextView) convertView.findViewById(R.id.table_item_text)).setText("");
                        ((TextView) convertView.findViewById(R.id.table_item_two_text)).setText("");
                        ((TextView) convertView.findViewById(R.id.table_item_three_text)).setText("");
                        ((TextView) convertView.findViewById(R.id.table_item_four_text)).setText("");
                    }
                } else {
                    ((TextView) convertView.findViewById(R.id.table_item_text)).setText("");
                    ((TextView) convertView.findViewById(R.id.table_item_two_text)).setText("");
                    ((TextView) convertView.findViewById(R.id.table_item_three_text)).setText("");
                    ((TextView) convertView.findViewById(R.id.table_item_four_text)).setText("");
                }
            }
        } else {
            // Body rows apply the same rule as the header row: columns -1 and 0 show the whole
            // string.
            if (column == -1||column==0) {
                ((TextView) convertView.findViewById(R.id.table_item_text)).setText(cellString);
            } else {
                // As in the header, a body string without "&" blanks every line of the cell.
                if (cellString.contains("&")) {
                    String[] split = cellString.split("&");
                    // Body cells show at most three parts. "12&80%&+3" fills all three lines,
                    // "12&80%" leaves the third blank, and any fourth part is ignored.
                    if (split.length > 2) {
                        ((TextView) convertView.findViewById(R.id.table_item_text)).setText(split[0]);
                        ((TextView) convertView.findViewById(R.id.table_item_two_text)).setText(split[1]);
                        ((TextView) convertView.findViewById(R.id.table_item_three_text)).setText(split[2]);
                    } else if (split.length > 1) {
                        ((TextView) convertView.findViewById(R.id.table_item_text)).setText(split[0]);
                        ((TextView) convertView.findViewById(R.id.table_item_two_text)).setText(split[1]);
                        ((TextView) convertView.findViewById(R.id.table_item_three_text)).setText("");
                    } else if (split.length > 0) {
                        ((TextView) convertView.findViewById(R.id.table_item_text)).setText(split[0]);
                        ((TextView) convertView.findViewById(R.id.table_item_two_text)).setText("");
                        ((TextView) convertView.findViewById(R.id.table_item_three_text)).setText("");
                    } else {
                        ((TextView) convertView.findViewById(R.id.table_item_text)).setText("");
                        ((TextView) convertView.findViewById(R.id.table_item_two_text)).setText("");
                        ((TextView) convertView.findViewById(R.id.table_item_three_text)).setText("");
                    }
                } else {
                    ((TextView) convertView.findViewById(R.id.table_item_text)).setText("");
                    ((TextView) convertView.findViewById(R.id.table_item_two_text)).setText("");
                    ((TextView) convertView.findViewById(R.id.table_item_three_text)).setText("");
                }
            }
        }
    }

    public abstract void onChooseCellString(View view, int row, int column);
}
