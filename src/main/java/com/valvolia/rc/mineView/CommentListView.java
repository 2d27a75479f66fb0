/*
 * A vertical-list style LinearLayout that renders CommentItem objects by inflating one row per
 * item, each row showing a name, the comment text and a head image loaded with Glide. setDatas
 * stores the list and calls notifyDataSetChanged, which removes every child and rebuilds all rows
 * from scratch, reusing no views. The two item colors are read from styled attributes when the
 * view is built from XML, and listeners can be stored and read back through getters and setters.
 */
package com.valvolia.rc.mineView;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.valvolia.rc.R;
import com.valvolia.rc.bean.CommentItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义评论列表 view
 */
public class CommentListView extends LinearLayout {
    private OnItemClickListener onItemClickListener;
    private OnItemLongClickListener onItemLongClickListener;

    private List<CommentItem> mDatas;
    private LayoutInflater layoutInflater;

    private int itemColor;
    private int itemSelectorColor;

    /**
     * This constructor skips initAttrs, so itemColor and itemSelectorColor stay 0.
     */
    public CommentListView(Context context) {
        super(context);
    }

    public CommentListView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // 获取自定义属性
        initAttrs(attrs);
    }

    public CommentListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // 获取自定义属性
        initAttrs(attrs);
    }

    protected void initAttrs(AttributeSet attrs) {
        // Attributes are read by index from the PraiseListView styleable: index 0 is the item
        // color and index 1 the selector color, each falling back to a color resource.
        TypedArray typed = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.PraiseListView, 0, 0);
        try {
            itemColor = typed.getColor(0, getResources().getColor(R.color.black_333333));
            itemSelectorColor = typed.getColor(1, getResources().getColor(R.color.gray_CCCCCC));
        } finally {
            // Recycling in finally returns the TypedArray even if a color lookup throws.
            typed.recycle();
        }
    }

    public void notifyDataSetChanged() {
        // All rows are cleared first, so a null or empty list leaves the view with no children.
        removeAllViews();

        if (mDatas == null || mDatas.size() == 0)
            return;

        // One params object is shared by every row: full width, wrapped height.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        for (int i = 0; i < mDatas.size(); i++) {
            View view = getView(i);

            if (view == null) {
                throw new NullPointerException("listview item layout is null, please check getView()...");
            } else {
                // Inserting at index i keeps the rows in the same order as the list.
                addView(view, i, params);
            }
        }
    }

    private View getView(final int position) {
        // The inflater is created on first use and reused for every later row.
        if (layoutInflater == null)
            layoutInflater = LayoutInflater.from(getContext());

        // Inflated with a null parent, so the row root's own layout params are dropped and the
        // params passed to addView apply instead.
        View convertView = layoutInflater.inflate(R.layout.item_the_waiting_thinking_other_store_two_comments_layout, null, false);

        MLImageView mHeadImg = convertView.findViewById(R.id.mHeadImg);
        TextView mNameText = convertView.findViewById(R.id.mNameText);
        TextView mContentText = convertView.findViewById(R.id.mContentText);

        CommentItem commentItem = mDatas.get(position);
        // A null list entry still produces a row, left with the layout's default content.
        if (commentItem != null) {
            // Appending "" turns a null name or content into the text "null" instead of throwing.
            mNameText.setText(commentItem.getName()+"");
            mContentText.setText(commentItem.getCommentContent() + "");
            // Images bypass the memory cache but use the disk cache, and default_head shows both
            // while loading and on failure.
            Glide.with(this).asBitmap().load(commentItem.getHeadUrl())
                    .apply(new RequestOptions()
                            .placeholder(R.mipmap.default_head) //图片加载出来前，显示的图片
                            .error(R.mipmap.default_head) //图片加载失败后，显示的图片
                            .centerCrop()
                            .skipMemoryCache(true)
                            .diskCacheStrategy(DiskCacheStrategy.ALL))
                    .into(mHeadImg);
        }

        return convertView;
    }

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public OnItemLongClickListener getOnItemLongClickListener() {
        return onItemLongClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        this.onItemLongClickListener = listener;
    }

    public void setDatas(List<CommentItem> datas) {
        // A null list is replaced by an empty one, so getDatas returns non-null after setDatas. A
        // non-null list is kept by reference, so later edits to it appear only after
        // notifyDataSetChanged.
        mDatas = (datas == null) ? new ArrayList<CommentItem>() : datas;

        notifyDataSetChanged();
    }

    public List<CommentItem> getDatas() {
        return mDatas;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(int position);
    }
}
