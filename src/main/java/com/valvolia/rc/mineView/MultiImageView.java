/*
 * setList rebuilds the whole grid each time. It removes old views, then adds one horizontal row
 * per MAX_PER_ROW_COUNT entries, with each cell weighted equally and made square by
 * SquareImageView. The click listeners are read when a tap happens, so they can be set before or
 * after setList. Changing the row count calls setList again with the stored list. onMeasure and
 * SquareImageView together make a cell's height follow the offered width, not the picture.
 */
package com.valvolia.rc.mineView;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.valvolia.rc.bean.PhotoInfo;

import java.util.List;

/**
 * Grid of square images, MAX_PER_ROW_COUNT to a row, loaded from the urls of a PhotoInfo list.
 * An entry whose url is "add" shows an add icon. Taps and long presses report the index in the
 * list.
 */
public class MultiImageView extends LinearLayout {

    /**
     * Cells per row; its setter accepts only values above zero.
     */
    private int MAX_PER_ROW_COUNT = 3;
    /**
     * 4 dp in pixels, used as the space between rows and between cells in a row.
     */
    private int gap;
    /**
     * Kept so setMAX_PER_ROW_COUNT can rebuild the grid.
     */
    private List<PhotoInfo> imagesList;
    private OnItemClickListener mOnItemClickListener;
    private OnItemLongClickListener mOnItemLongClickListener;

    public MultiImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        gap = (int) (4 * context.getResources().getDisplayMetrics().density);
    }

    public void setMAX_PER_ROW_COUNT(int count) {
        // The same count skips the rebuild.
        if (count > 0 && count != MAX_PER_ROW_COUNT) {
            MAX_PER_ROW_COUNT = count;
            setList(imagesList);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        mOnItemLongClickListener = onItemLongClickListener;
    }

    public void setList(List<PhotoInfo> lists) {
        imagesList = lists;
        removeAllViews();
        // A null or empty list hides the view, so it takes no space.
        if (lists == null || lists.isEmpty()) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        LinearLayout row = null;
        // Ceiling division: 5 images at 3 per row give (5 + 2) / 3 = 2 rows and 6 cells, the last
        // one blank.
        int rows = (lists.size() + MAX_PER_ROW_COUNT - 1) / MAX_PER_ROW_COUNT;
        for (int i = 0; i < rows * MAX_PER_ROW_COUNT; i++) {
            if (i % MAX_PER_ROW_COUNT == 0) {
                row = new LinearLayout(getContext());
                row.setOrientation(HORIZONTAL);
                LayoutParams rowParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                // The first row has no top margin.
                rowParams.topMargin = i == 0 ? 0 : gap;
                addView(row, rowParams);
            }
            // Width 0 with weight 1 splits the row equally, e.g. three cells with two gaps between
            // them.
            LayoutParams params = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
            params.leftMargin = i % MAX_PER_ROW_COUNT == 0 ? 0 : gap;
            // Cells past the end keep the row's columns the same width, and the row the same height, as in full rows.
            View cell = i < lists.size() ? createImageView(i, lists.get(i).url) : new SquareImageView(getContext());
            row.addView(cell, params);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The grid takes the width it is offered, also under wrap_content, so its square cells keep their size before any picture loads.
        boolean wrap = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.AT_MOST;
        super.onMeasure(wrap ? MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.EXACTLY) : widthMeasureSpec, heightMeasureSpec);
    }

    private ImageView createImageView(final int position, String url) {
        ImageView imageView = new SquareImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setBackgroundColor(0xFFEEEEEE);
        // The "add" entry gets a centered icon instead of a cropped picture, but keeps the same
        // listeners, so its index reaches them too.
        if ("add".equals(url)) {
            imageView.setScaleType(ImageView.ScaleType.CENTER);
            imageView.setImageResource(android.R.drawable.ic_input_add);
        } else if (url != null && url.length() > 0) {
            // A null or empty url leaves the grey background showing.
            Glide.with(getContext()).load(url).into(imageView);
        }
        imageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, position);
                }
            }
        });
        imageView.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (mOnItemLongClickListener != null) {
                    // Both listener types use onItemClick; returning true only when a long-press
                    // listener exists means the press is consumed only when something handles it.
                    mOnItemLongClickListener.onItemClick(v, position);
                    return true;
                }
                return false;
            }
        });
        return imageView;
    }

    private static class SquareImageView extends AppCompatImageView {

        SquareImageView(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // Measuring with the width spec for both sides and then copying the measured width
            // into the height makes every cell square, e.g. 300 px wide gives 300 px tall.
            super.onMeasure(widthMeasureSpec, widthMeasureSpec);
            setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth());
        }
    }

    /**
     * Receives the tapped cell and its index in the list passed to setList.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Same shape as OnItemClickListener, called on a long press.
     */
    public interface OnItemLongClickListener {
        void onItemClick(View view, int position);
    }
}
