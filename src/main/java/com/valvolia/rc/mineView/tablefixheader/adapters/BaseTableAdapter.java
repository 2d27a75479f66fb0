/*
 * Declares what a TableFixHeaders reads from its data source. Counts and sizes are read during
 * measuring, and item types and views as cells come into view. getViewTypeCount is read only when
 * the adapter is set, to build the table's Recycler. Views returned from getView are placed at the
 * size given by getWidth and getHeight, whatever size they ask for.
 */
package com.valvolia.rc.mineView.tablefixheader.adapters;

import android.view.View;
import android.view.ViewGroup;

/**
 * Feeds a TableFixHeaders. Rows and columns of the body count from 0; row -1 is the fixed header
 * row and column -1 the fixed first column, so getRowCount and getColumnCount leave them out and
 * the other methods are also called with -1.
 */
public abstract class BaseTableAdapter {

    /**
     * The table keeps an array of getRowCount() + 1 heights, one extra for the header row.
     */
    public abstract int getRowCount();

    public abstract int getColumnCount();

    /**
     * convertView is an earlier view of the same item type no longer on screen, or null.
     */
    public abstract View getView(int row, int column, View convertView, ViewGroup parent);

    /** Width in pixels of a column (-1 for the fixed one). */
    public abstract int getWidth(int column);

    /** Height in pixels of a row (-1 for the header row). */
    public abstract int getHeight(int row);

    /** From 0 to getViewTypeCount() - 1. */
    public abstract int getItemViewType(int row, int column);

    /**
     * Must cover every value getItemViewType returns, because the table sizes its Recycler from
     * it.
     */
    public abstract int getViewTypeCount();

    /**
     * A drawable resource the table puts behind the cell each time it shows it; 0 leaves the
     * cell's own background.
     */
    public int getBackgroundResource(int row, int column) {
        // The default keeps each cell's own background.
        return 0;
    }
}
