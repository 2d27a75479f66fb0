/*
 * Renders one editable section of a sales report per row, with a numbered title, a strategy text
 * box, a share-link box and a grid of images. Taps, long-presses and text edits are not handled
 * here; each is forwarded to the single onItemClickListener with the bind-time position, a numeric
 * action type and the row's bean. The boolean passed with that listener switches every row between
 * edit mode and read-only mode. The image grid opens the full-screen pager itself unless the
 * tapped tile's url is "add", which is forwarded instead.
 */
package com.valvolia.rc.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;

import com.valvolia.rc.R;
import com.valvolia.rc.activity.find.ImagePagerActivity;
import com.valvolia.rc.bean.SalesReportBean;
import com.valvolia.rc.holder.SalesReportViewHolder;
import com.valvolia.rc.mineView.MultiImageView;
import com.valvolia.rc.utils.Utils;

import java.util.ArrayList;

public class SalesReportAdapter extends BaseAdapter<SalesReportBean, SalesReportViewHolder> {

    /**
     * Receives every row action. It is null until setmOnItemClickListener is called, and each
     * handler checks for null, so actions before then are dropped.
     */
    private onItemClickListener mOnItemClickListener;

    /**
     * When true, the content box is enabled and the share-link input row is shown. When false, the
     * box is locked and the link row appears only if the bean already has a link.
     */
    private boolean is_can_edit;

    /**
     * Sets the listener and the edit mode together. Rows already bound keep their old mode until
     * they are bound again.
     */
    public void setmOnItemClickListener(onItemClickListener mOnItemClickListener, boolean is_can_edit) {
        this.mOnItemClickListener = mOnItemClickListener;
        this.is_can_edit = is_can_edit;
    }

    public SalesReportAdapter(Context context) {
        super(context);
    }

    @Override
    public SalesReportViewHolder createCustomViewHolder(final ViewGroup parentView, final int viewType) {
        return new SalesReportViewHolder(parentView, R.layout.item_sales_report_layout);
    }

    @Override
    public void bindCustomViewHolder(final SalesReportViewHolder holder, final int position) {
        // Keeps this holder from being reused for another row, so the listeners added below stay
        // tied to one position.
        holder.setIsRecyclable(false);
        // Numbers titles from one: position 0 with name "Sales" reads "(1) Sales".
        holder.mClassNameText.setText("(" + (position + 1) + ") " + getItem(position).getSrt_name());

        // An empty strategy leaves the box blank with a hint. Otherwise the saved text is put in.
        if (Utils.isNull(getItem(position).getSr_strategy())) {
            holder.mContentEdit.setHint("请输入文字...");
        } else {
            holder.mContentEdit.setText("" + getItem(position).getSr_strategy());
        }

        if (Utils.isNull(getItem(position).getShare_url())) {
            holder.mShareURLEdit.setHint("请输入分享链接...");
        } else {
            holder.mShareURLEdit.setText(getItem(position).getShare_url());
        }

        if (is_can_edit) {
            holder.mContentEdit.setEnabled(true);
            holder.mShareUrlRL.setVisibility(View.VISIBLE);
        } else {
            holder.mContentEdit.setEnabled(false);
            holder.mShareUrlRL.setVisibility(View.GONE);
            // In read-only mode the tappable link row is shown only when there is a link to open.
            if (!Utils.isNull(getItem(position).getShare_url())) {
                holder.mShareUrlLL.setVisibility(View.VISIBLE);
            } else {
                holder.mShareUrlLL.setVisibility(View.GONE);
            }
        }

        // The grid lays images out three per row.
        holder.mMultiImageView.setMAX_PER_ROW_COUNT(3);

        // With a null image list, setList is skipped and the grid keeps whatever it showed before.
        if (getItem(position).getImgList() != null) {
            holder.mMultiImageView.setList(getItem(position).getImgList());
        }

        holder.mMultiImageView.setOnItemClickListener(new MultiImageView.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position1) {
                // A tile whose url is "add" is forwarded as type 1 with the row. Any other tile
                // opens the pager at the tapped tile's index, over the urls of every entry in the
                // list.
                if ("add".equals(getItem(position).getImgList().get(position1).url)) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClickListener(position, 1, getItem(position));
                    }
                } else {
                    ArrayList<String> urls = new ArrayList<>();
                    for (int i = 0; i < getItem(position).getImgList().size(); i++) {
                        urls.add(getItem(position).getImgList().get(i).url);
                    }
                    ImagePagerActivity.startImagePagerActivity(context, urls, position1);
                }
            }
        });

        // The details area is forwarded as type 5.
        holder.mLookDetailsRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClickListener(position, 5, getItem(position));
                }
            }
        });
        holder.mMultiImageView.setLongClickable(true);
        // Long-pressing a tile passes the tapped tile's index in place of a type.
        holder.mMultiImageView.setOnItemLongClickListener(new MultiImageView.OnItemLongClickListener() {
            @Override
            public void onItemClick(View view, int position1) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemLongClickListener(position, position1, getItem(position));
                }
            }
        });
        // The guide text is forwarded as type 2 and the case text as type 3.
        holder.mFillInTheGuideText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClickListener(position, 2, getItem(position));
                }
            }
        });
        holder.mReferToTheCaseText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClickListener(position, 3, getItem(position));
                }
            }
        });
        // Type 4 comes from the right-hand area in edit mode and from the link row in read-only
        // mode, so only one of the two is wired for a given mode.
        if (is_can_edit) {
            holder.mRightLL.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClickListener(position, 4, getItem(position));
                    }
                }
            });
        } else {
            holder.mShareUrlLL.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClickListener(position, 4, getItem(position));
                    }
                }
            });
        }
        holder.mContentEdit.setTag(position);
        // After each change to the content box, the whole current text is sent as edit type 1. The
        // share-link box below sends edit type 2.
        holder.mContentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mOnItemClickListener != null && s != null) {
                    mOnItemClickListener.onEditClickListener(position, 1, s.toString(), getItem(position));
                }
            }
        });
        holder.mShareURLEdit.setTag(position);

        holder.mShareURLEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mOnItemClickListener != null && s != null) {
                    mOnItemClickListener.onEditClickListener(position, 2, s.toString(), getItem(position));
                }
            }
        });
    }

    @Override
    public int getCustomViewType(int position) {
        // Returns the position as the view type, so each row gets a value of its own.
        return position;
    }

    /**
     * Type codes for onItemClickListener are 1 add image, 2 guide, 3 case, 4 right area or link, 5
     * details. Edit types are 1 content and 2 link.
     */
    public interface onItemClickListener {

        void onItemClickListener(int position, int type, SalesReportBean salesReportBean);

        void onEditClickListener(int position, int type, String content, SalesReportBean salesReportBean);

        void onItemLongClickListener(int position, int position1, SalesReportBean salesReportBean);
    }
}
