/*
 * Base adapter for a fixed-header table that reuses cell views, shows each cell's string
 * unchanged, and decides from a cell's content whether it is clickable. getView inflates only when
 * no convertView is given, binds a click listener and fills the text.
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

public abstract class ReturnVisitStatisticsTableAdapter extends BaseTableAdapter {

    private final Context context;
    private final LayoutInflater inflater;

    public ReturnVisitStatisticsTableAdapter(Context context) {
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
        if (convertView == null) {
            convertView = inflater.inflate(getLayoutResource(row, column), parent, false);
        }
        convertView.findViewById(R.id.table_item_text).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When tapped, the click looks up the cell string again. It forwards only when the
                // string is non-empty by Utils.isNull and contains ">". So a cell such as "12>" is
                // clickable, while "12" is not.
                if (!Utils.isNull(getCellString(row, column))){
                    if (getCellString(row, column).contains(">")){
                        onChooseCellString(v, row, column);
                    }
                }
            }
        });
        // Only the text is rebound, so anything else a reused view holds stays as it was.
        setText(convertView, getCellString(row, column));
        return convertView;
    }

    public abstract int getLayoutResource(int row, int column);

    public abstract String getCellString(int row, int column);

    private void setText(View convertView, String cellString) {
        ((TextView) convertView.findViewById(R.id.table_item_text)).setText(cellString);
    }

    public abstract void onChooseCellString(View view, int row, int column);
}
