/*
 * Lays out a grid that scrolls in two directions. onMeasure copies the adapter's column widths and
 * row heights into arrays. onLayout turns the scroll offsets into a pixel rectangle for each
 * visible cell, and place reuses or builds the view for that cell. Dragging and fling steps only
 * change scrollX and scrollY and then request a layout, so every scroll ends in onLayout, which
 * clamps the offsets and moves cells that left the screen into the Recycler. drawChild clips each
 * cell so that scrolled cells never paint over the fixed row, the fixed column or the corner.
 * setAdapter resets all of this state.
 */
package com.valvolia.rc.mineView.tablefixheader;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.OverScroller;

import com.valvolia.rc.mineView.tablefixheader.adapters.BaseTableAdapter;

import java.util.HashMap;
import java.util.Map;

/**
 * Table with a fixed header row and a fixed first column. The body scrolls both ways by drag or
 * fling; the header row follows it horizontally and the first column vertically. Only the cells on
 * screen exist as views; cells scrolled away go to a Recycler by item type and come back to the
 * adapter as convertView.
 */
public class TableFixHeaders extends ViewGroup {

    private BaseTableAdapter adapter;
    private Recycler recycler;
    /** Cells on screen, keyed by key(row, column). */
    private final Map<Long, View> shown = new HashMap<>();
    /** Index 0 is the fixed column or row, index i + 1 is body column or row i. */
    private int[] widths = new int[0];
    private int[] heights = new int[0];
    /**
     * Pixel offsets of the body. They can go out of range between a scroll and the next layout;
     * onLayout clamps them to 0 through content size minus view size.
     */
    private int scrollX, scrollY;

    private final int touchSlop;
    private final int minimumVelocity;
    private final int maximumVelocity;
    private final OverScroller scroller;
    private VelocityTracker velocityTracker;
    /**
     * downX and downY hold the touch-down point, used for the slop test. lastX and lastY hold the
     * previous event, used for step-by-step scroll deltas.
     */
    private float downX, downY, lastX, lastY;
    /**
     * True once a gesture belongs to the table. From then on, onInterceptTouchEvent takes events
     * away from the cells.
     */
    private boolean dragging;

    public TableFixHeaders(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minimumVelocity = configuration.getScaledMinimumFlingVelocity();
        maximumVelocity = configuration.getScaledMaximumFlingVelocity();
        scroller = new OverScroller(context);
        setWillNotDraw(false);
    }

    public BaseTableAdapter getAdapter() {
        return adapter;
    }

    /**
     * Shows the adapter's table from its top left corner; a new adapter replaces all cells.
     */
    public void setAdapter(BaseTableAdapter adapter) {
        this.adapter = adapter;
        // Stops any running fling, so it cannot keep scrolling the new table.
        scroller.forceFinished(true);
        // Old cells are removed without being recycled. They are built from the previous adapter,
        // and the Recycler is replaced on the next line anyway.
        removeAllViewsInLayout();
        shown.clear();
        // The number of view types is read only here, when the Recycler is created.
        recycler = adapter == null ? null : new Recycler(adapter.getViewTypeCount());
        scrollX = 0;
        scrollY = 0;
        requestLayout();
        invalidate();
    }

    private static long key(int row, int column) {
        // The row goes in the high 32 bits. The column is masked to an unsigned 32 bits so that -1
        // does not sign-extend over the row. Example: key(2, -1) is 0x00000002FFFFFFFF; without
        // the mask it would be all ones.
        return ((long) row << 32) | (column & 0xffffffffL);
    }

    private static int sum(int[] sizes) {
        int total = 0;
        for (int size : sizes) {
            total += size;
        }
        return total;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (adapter != null) {
            widths = new int[adapter.getColumnCount() + 1];
            for (int i = 0; i < widths.length; i++) {
                // Index i holds adapter.getWidth(i - 1), so index 0 asks for the fixed column -1.
                widths[i] = adapter.getWidth(i - 1);
            }
            heights = new int[adapter.getRowCount() + 1];
            for (int i = 0; i < heights.length; i++) {
                heights[i] = adapter.getHeight(i - 1);
            }
        } else {
            widths = new int[0];
            heights = new int[0];
        }
        // The wanted size is the full table. resolveSize then trims it to what the parent's spec
        // allows.
        setMeasuredDimension(resolveSize(sum(widths), widthMeasureSpec), resolveSize(sum(heights), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (adapter == null || widths.length == 0 || heights.length == 0) {
            return;
        }
        int width = r - l;
        int height = b - t;
        // If the table is smaller than the view, content size minus view size is negative, and the
        // outer max pins the offset at 0.
        scrollX = Math.max(0, Math.min(scrollX, sum(widths) - width));
        scrollY = Math.max(0, Math.min(scrollY, sum(heights) - height));

        // Cells found again in old are moved back into shown. Whatever is left in old at the end
        // has scrolled out of view.
        Map<Long, View> old = new HashMap<>(shown);
        shown.clear();
        // Starts at the virtual top of body row 0. Example: header height 40 and scrollY 50 give
        // -10.
        int bottom = heights[0] - scrollY;
        for (int i = 0; i < heights.length; i++) {
            int top = 0;
            if (i > 0) {
                top = bottom;
                bottom += heights[i];
                // A row that ends at or above the bottom of the header is fully hidden and
                // skipped. Continuing the example, row 0 spans -10 to 20. Row 1, if 30 high, spans
                // 20 to 50 and is placed partly under the header, where drawChild clips it.
                if (bottom <= heights[0]) {
                    continue;
                }
                // Rows start in increasing order, so the first row starting at or below the view's
                // bottom ends the loop.
                if (top >= height) {
                    break;
                }
            }
            int right = widths[0] - scrollX;
            for (int j = 0; j < widths.length; j++) {
                int left = 0;
                if (j > 0) {
                    left = right;
                    right += widths[j];
                    // The same skip and stop rules as for rows, applied across the columns of each
                    // row.
                    if (right <= widths[0]) {
                        continue;
                    }
                    if (left >= width) {
                        break;
                    }
                }
                place(old, i - 1, j - 1, left, top, widths[j], heights[i]);
            }
        }
        // Cells no longer on screen are kept for reuse.
        for (View view : old.values()) {
            removeViewInLayout(view);
            // The item type stored in LayoutParams when the cell was created decides which pool
            // the view goes back to.
            recycler.addRecycledView(view, ((LayoutParams) view.getLayoutParams()).type);
        }
    }

    private void place(Map<Long, View> old, int row, int column, int left, int top, int width, int height) {
        long key = key(row, column);
        // A cell still on screen keeps its view. It is only measured and moved, and the adapter is
        // not asked again.
        View view = old.remove(key);
        if (view == null) {
            int type = adapter.getItemViewType(row, column);
            // Any view handed out by the Recycler for this type is passed to the adapter as
            // convertView.
            view = adapter.getView(row, column, recycler.getRecycledView(type), this);
            LayoutParams params = new LayoutParams(width, height);
            params.row = row;
            params.column = column;
            params.type = type;
            // The last argument prevents a layout request while onLayout is running.
            addViewInLayout(view, -1, params, true);
            int background = adapter.getBackgroundResource(row, column);
            // The background is set only when a cell comes onto the screen, not on later layouts
            // of a cell that is already shown.
            if (background != 0) {
                view.setBackgroundResource(background);
            }
        }
        shown.put(key, view);
        view.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        view.layout(left, top, left + width, top + height);
    }

    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        // Body cells stay under the fixed row and column, which stay under the corner.
        LayoutParams params = (LayoutParams) child.getLayoutParams();
        int fixedWidth = widths.length > 0 ? widths[0] : 0;
        int fixedHeight = heights.length > 0 ? heights[0] : 0;
        canvas.save();
        // Body cells are clipped to the area right of the fixed column and below the header row. A
        // header-row cell is clipped only on the left and a fixed-column cell only at the top,
        // while the corner cell (-1, -1) is clipped on neither, so the overlap is right whatever
        // the child drawing order is.
        canvas.clipRect(params.column == -1 ? 0 : fixedWidth, params.row == -1 ? 0 : fixedHeight, getWidth(), getHeight());
        boolean result = super.drawChild(canvas, child, drawingTime);
        canvas.restore();
        return result;
    }

    /**
     * Only adds the deltas. The range check waits for the layout requested here.
     */
    private void scrollTable(int dx, int dy) {
        scrollX += dx;
        scrollY += dy;
        requestLayout();
        invalidate();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                downY = lastY = event.getY();
                // A touch that lands during a fling is taken by the table at once. The fling is
                // stopped, so the touch acts as a catch.
                dragging = !scroller.isFinished();
                scroller.forceFinished(true);
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(event.getX() - downX) > touchSlop || Math.abs(event.getY() - downY) > touchSlop) {
                    dragging = true;
                }
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (velocityTracker == null) {
            // One tracker lives for each gesture. It is recycled and cleared on up or cancel.
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Keeps a scrolling parent from taking over the gesture while the table is being
                // dragged.
                getParent().requestDisallowInterceptTouchEvent(true);
                // The delta is the previous position minus the current one. A finger moving left
                // from x 100 to 80 scrolls the content by +20.
                scrollTable((int) (lastX - event.getX()), (int) (lastY - event.getY()));
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                // Velocity is measured in pixels per second and capped at the system's maximum
                // fling speed.
                velocityTracker.computeCurrentVelocity(1000, maximumVelocity);
                int vx = (int) velocityTracker.getXVelocity();
                int vy = (int) velocityTracker.getYVelocity();
                if (Math.abs(vx) > minimumVelocity || Math.abs(vy) > minimumVelocity) {
                    // Velocities are negated because the content moves against the finger. The
                    // fling is bounded to the same range that onLayout clamps to, with 0 when the
                    // table is smaller than the view.
                    scroller.fling(scrollX, scrollY, -vx, -vy, 0, Math.max(0, sum(widths) - getWidth()),
                            0, Math.max(0, sum(heights) - getHeight()));
                    invalidate();
                }
                // fall through
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                velocityTracker.recycle();
                velocityTracker = null;
                break;
        }
        return true;
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            // Feeds each fling step through scrollTable. The invalidate there causes another
            // computeScroll, and so on until the scroller finishes.
            scrollTable(scroller.getCurrX() - scrollX, scroller.getCurrY() - scrollY);
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        // onLayout and drawChild cast every child's params to this class, so only it is accepted.
        return p instanceof LayoutParams;
    }

    /**
     * Which cell a child shows, and its item type for the Recycler.
     */
    private static class LayoutParams extends ViewGroup.LayoutParams {
        /**
         * -1 marks the fixed row or the fixed column, as in the adapter's numbering.
         */
        int row;
        int column;
        int type;

        LayoutParams(int width, int height) {
            super(width, height);
        }
    }
}
