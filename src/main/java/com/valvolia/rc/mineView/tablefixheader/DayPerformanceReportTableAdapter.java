/*
 * Base adapter for a fixed-header table whose cell layouts and strings come from a subclass.
 * getView inflates a fresh cell view and attaches a click. Only clicks in the row-header column
 * (-1) are forwarded to onChooseCellString. getView then fills the text through setText. In the
 * header row, cells other than columns -1 and 0 split their string on "&" into a two-line caption.
 * Every other cell shows its string unchanged.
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

public abstract class DayPerformanceReportTableAdapter extends BaseTableAdapter {

    private final Context context;
    private final LayoutInflater inflater;

    public DayPerformanceReportTableAdapter(Context context) {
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
        // A new view is inflated on every call, whatever convertView holds, so nothing from an
        // earlier cell carries over.
        convertView = inflater.inflate(getLayoutResource(row, column), parent, false);
        convertView.findViewById(R.id.table_item_text).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only clicks in the row-header column reach the subclass; other cells take the
                // click and ignore it.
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

    private void setText(View convertView, String cellString, int row, int column) {
        if (row == -1) {
            if (column == -1||column==0) {
                ((TextView) convertView.findViewById(R.id.table_item_text)).setText(cellString);
            } else {
                // Header text without "&" clears both lines. String.split drops trailing empty
                // parts. So "&Total" gives ["", "Total"]: the first line is hidden and "Total"
                // shows on the second. "Sales&" gives ["Sales"] and takes the one-part branch. "&"
                // alone gives an empty array, which clears both lines.
                if (cellString.contains("&")) {
                    String[] split = cellString.split("&");
                    if (split.length > 1) {
                        ((TextView) convertView.findViewById(R.id.table_item_text)).setText(split[0]);
                        ((TextView) convertView.findViewById(R.id.table_item_two_text)).setText(split[1]);
                        if (Utils.isNull(split[0])) {
                            ((TextView) convertView.findViewById(R.id.table_item_text)).setVisibility(View.GONE);
                        } else {
                            ((TextView) convertView.findViewById(R.id.table_item_text)).setVisibility(View.VISIBLE);
                        }
                    } else if (split.length > 0) {
                        ((TextView) convertView.findViewById(R.id.table_item_text)).setText(split[0]);
                        ((TextView) convertView.findViewById(R.id.table_item_two_text)).setText("");
                    } else {
                        ((TextView) convertView.findViewById(R.id.table_item_text)).setText("");
                        ((TextView) convertView.findViewById(R.id.table_item_two_text)).setText("");
                    }
                } else {
                    ((TextView) convertView.findViewById(R.id.table_item_text)).setText("");
                    ((TextView) convertView.findViewById(R.id.table_item_two_text)).setText("");
                }
            }
        } else {
            ((TextView) convertView.findViewById(R.id.table_item_text)).setText(cellString);
        }
    }

    public abstract void onChooseCellString(View view, int row, int column);
}
