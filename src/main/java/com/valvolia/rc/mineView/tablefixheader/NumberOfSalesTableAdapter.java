/*
 * Base adapter for a fixed-header table that reuses cell views and colours a percentage column.
 * getView inflates only when no convertView is given. It rebinds a click that forwards to
 * onChooseCellString in the row-header column (-1) and in column 6, then sets text and background
 * in setText. In body rows, column 2 is tinted by its percentage value and every other column is
 * reset to white.
 */
package com.valvolia.rc.mineView.tablefixheader;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valvolia.rc.R;
import com.valvolia.rc.mineView.tablefixheader.adapters.BaseTableAdapter;

public abstract class NumberOfSalesTableAdapter extends BaseTableAdapter {

    private final Context context;
    private final LayoutInflater inflater;

    public NumberOfSalesTableAdapter(Context context) {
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
        // A reused view keeps whatever the previous cell left on it, which is why setText sets the
        // background of every body cell.
        if (convertView == null) {
            convertView = inflater.inflate(getLayoutResource(row, column), parent, false);
        }
        // Each bind replaces the previous listener, so a reused view always reports its current
        // row and column.
        convertView.findViewById(R.id.table_item_text).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (column == -1 || column == 6) {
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
        TextView tvContent = (TextView) convertView.findViewById(R.id.table_item_text);
        tvContent.setText(cellString);
        // Header cells only get their text; setText never touches their background.
        if (row != -1) {
            if (column == 2) {
                // Every "%" is removed before parsing. "45%" gives 45 and a yellow background.
                // "0%" or "-5%" gives red and "120%" gives green. "100%" gives white, since 100 is
                // not above 100. Float.valueOf throws NumberFormatException for text that is not a
                // number.
                String number = cellString.replaceAll("%", "");
                float response_rate = Float.valueOf(number);
                if (response_rate <= 0) {
                    tvContent.setBackgroundColor(context.getResources().getColor(R.color.red));
                } else {
                    if (response_rate < 60.0F) {
                        tvContent.setBackgroundColor(context.getResources().getColor(R.color.yellow));
                    } else if (response_rate > 100.0F) {
                        tvContent.setBackgroundColor(context.getResources().getColor(R.color.green));
                    } else {
                        tvContent.setBackgroundColor(context.getResources().getColor(R.color.white));
                    }
                }
            } else {
                tvContent.setBackgroundColor(context.getResources().getColor(R.color.white));
            }
        }
    }

    public abstract void onChooseCellString(View view, int row, int column);
}
