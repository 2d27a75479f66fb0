/*
 * Binds review records showing name, date, content and avatar. Long-pressing the content copies it
 * to the system clipboard and shows a "copied" toast. setActivity must be called before an avatar
 * is loaded or content is long-pressed, since both use the activity.
 */
package com.valvolia.rc.adapter;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.valvolia.rc.R;
import com.valvolia.rc.bean.ReviewRecordsBean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.holder.ReviewRecordsViewHolder;
import com.valvolia.rc.utils.ImageUtils;
import com.valvolia.rc.utils.ToastUtils;
import com.valvolia.rc.utils.Utils;

public class ReviewRecordsAdapter extends BaseAdapter<ReviewRecordsBean, ReviewRecordsViewHolder> {
    private Activity activity;

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public ReviewRecordsAdapter(Context context) {
        super(context);
    }

    @Override
    public ReviewRecordsViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new ReviewRecordsViewHolder(parent, R.layout.item_review_records_layout);
    }

    @Override
    public void bindCustomViewHolder(ReviewRecordsViewHolder holder, final int position) {
        holder.mNameText.setText(getItem(position).getUser_name() + "");
        holder.mTimeText.setText(getItem(position).getSc_add_date() + "");
        holder.mContentText.setText(getItem(position).getSc_content() + "");
        if (!Utils.isNull(getItem(position).getUser_pic())) {
            // Avatar paths containing "http" are used as given; others get Common.Img_path
            // prepended. An empty user_pic skips loading.
            ImageUtils.setHeadImageLoader(activity,holder.mHeadImg, getItem(position).getUser_pic().contains("http") ? getItem(position).getUser_pic() : Common.Img_path + getItem(position).getUser_pic());

        }
        // Copies the bean's current content text; the leading "" concatenation turns a null field
        // into the text "null".
        holder.mContentText.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                //获取剪贴板管理器：
                ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
// 创建普通字符型ClipData
                ClipData mClipData = ClipData.newPlainText("Label", getItem(position).getSc_content() + "");
// 将ClipData内容放到系统剪贴板里。
                cm.setPrimaryClip(mClipData);
                ToastUtils.showTextToast(activity, "复制成功");
                // Returning false reports the long press as not consumed, so the view's own
                // long-click handling can still run.
                return false;
            }
        });
    }

    /**
     * Returns the position as the view type, giving each row index its own type.
     */
    @Override
    public int getCustomViewType(int position) {
        return position;
    }

}
