/*
 * Lists task completion details with two row kinds. Type 1 is the task header, with its photos and
 * an optional attachment link. Type 2 is one shop's submission, with photos, comment and like
 * counts, a comment list and action links. getCustomViewType passes the bean's type to
 * createCustomViewHolder, and bindCustomViewHolder switches on the same value before casting both
 * holder and bean to the matching pair. A photo tap opens ImagePagerActivity at that image. Every
 * other tap goes to one optional listener as an action code, with a height that only the comment
 * tap fills in.
 */
package com.valvolia.rc.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.valvolia.rc.R;
import com.valvolia.rc.RCApplication;
import com.valvolia.rc.activity.find.ImagePagerActivity;
import com.valvolia.rc.bean.BaseBean;
import com.valvolia.rc.bean.TheWaitingThinkingOtherStoreOneBean;
import com.valvolia.rc.bean.TheWaitingThinkingOtherStoreTwoBean;
import com.valvolia.rc.holder.BaseHolder;
import com.valvolia.rc.holder.TheWaitingThinkingOtherStoreOneViewHolder;
import com.valvolia.rc.holder.TheWaitingThinkingOtherStoreTwoViewHolder;
import com.valvolia.rc.mineView.MultiImageView;
import com.valvolia.rc.utils.Utils;

import java.util.ArrayList;

/**
 * @description:我的任务 待思考和完结任务 任务完成情况详情adapter
 */

public class TheWaitingThinkingOtherStoreAdapter extends BaseAdapter<BaseBean, BaseHolder> {
    public TheWaitingThinkingOtherStoreAdapter(Context context) {
        super(context);
    }

    /**
     * Optional listener shared by all rows. Each handler checks it for null when tapped.
     */
    private onItemClickListener monItemClickListener;

    public void setMonItemClickListener(TheWaitingThinkingOtherStoreAdapter.onItemClickListener monItemClickListener) {
        this.monItemClickListener = monItemClickListener;
    }

    @Override
    public int getCustomViewType(int i) {
        // The bean's type value doubles as the view type, so the layout choice below follows the
        // data.
        return getItem(i).getType();
    }

    @Override
    public BaseHolder createCustomViewHolder(ViewGroup viewGroup, int i) {
        // Type 1 gets the header layout. Type 2 and any other value get the submission layout, but
        // bindCustomViewHolder fills rows only for types 1 and 2.
        switch (i) {
            case 1:
                return new TheWaitingThinkingOtherStoreOneViewHolder(viewGroup, R.layout.item_the_waiting_thinking_other_store_one_layout);
            case 2:
                return new TheWaitingThinkingOtherStoreTwoViewHolder(viewGroup, R.layout.item_the_waiting_thinking_other_store_two_layout);
            default:
                return new TheWaitingThinkingOtherStoreTwoViewHolder(viewGroup, R.layout.item_the_waiting_thinking_other_store_two_layout);
        }
    }

    @Override
    public void bindCustomViewHolder(BaseHolder baseHolder, final int position) {
        switch (getItem(position).getType()) {
            case 1:
                final TheWaitingThinkingOtherStoreOneViewHolder viewHolder1 = (TheWaitingThinkingOtherStoreOneViewHolder) baseHolder;
                // A type-1 row must hold a TheWaitingThinkingOtherStoreOneBean, or this cast
                // throws ClassCastException.
                final TheWaitingThinkingOtherStoreOneBean oneBean = (TheWaitingThinkingOtherStoreOneBean) getItem(position);
                // The "" + prefix turns a null field into the text "null" rather than passing null
                // to setText.
                viewHolder1.mNameText.setText("" + oneBean.getTask_name());
                viewHolder1.mTimeText.setText("" + oneBean.getConfirm_time());
                viewHolder1.mStateText.setText("" + oneBean.getTask_state_text());
                viewHolder1.mPublicNameText.setText("" + oneBean.getFquser_name());
                viewHolder1.mPerformRequiredContentText.setText("" + oneBean.getTask_remark());
                // A null photo list clears and hides the view, so no list from a previous bind stays shown.
                viewHolder1.mMultiImageView.setList(oneBean.getPhotoInfo());
                viewHolder1.mMultiImageView.setOnItemClickListener(new MultiImageView.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // The URL list is rebuilt from the bean at tap time, in the same order as
                        // its photo list, so the pager index matches the tapped image.
                        ArrayList<String> photoStringInfo = new ArrayList<>();
                        for (int i = 0; i < oneBean.getPhotoInfo().size(); i++) {
                            photoStringInfo.add(oneBean.getPhotoInfo().get(i).url);
                        }
                        ImagePagerActivity.startImagePagerActivity(context, photoStringInfo, position);
                    }
                });
                // The attachment link is shown only when Utils.isNull does not report
                // task_attachment as empty. Its click listener below is set in both cases.
                if (Utils.isNull(oneBean.getTask_attachment())) {
                    viewHolder1.mUrlLL.setVisibility(View.GONE);
                } else {
                    viewHolder1.mUrlLL.setVisibility(View.VISIBLE);
                }
                viewHolder1.mUrlLL.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (null != monItemClickListener) {
                            // Code 5 asks for the task's original file. No height applies, so 0 is
                            // sent.
                            monItemClickListener.onItemClickListener(position, 5, 0, getItem(position));
                        }
                    }
                });
                break;
            case 2:
                final TheWaitingThinkingOtherStoreTwoViewHolder viewHolder2 = (TheWaitingThinkingOtherStoreTwoViewHolder) baseHolder;
                // A type-2 row must hold a TheWaitingThinkingOtherStoreTwoBean for this cast to
                // succeed.
                final TheWaitingThinkingOtherStoreTwoBean twoBean = (TheWaitingThinkingOtherStoreTwoBean) getItem(position);
                // Name and code are joined with a dash. For example, shop S with code 07 shows
                // "S-07".
                viewHolder2.mNameText.setText(twoBean.getShop_name() + "-" + twoBean.getShop_code());
                viewHolder2.mTimeText.setText("" + twoBean.getSubmit_time());
                viewHolder2.mStateText.setText("" + twoBean.getDetail_state_text());
                viewHolder2.mPublicNameText.setText("" + twoBean.getZxuser_name());
                viewHolder2.mContentText.setText("" + twoBean.getTask_result1());
                // The ternary wraps the whole concatenation. An empty count shows "0", and
                // otherwise the count's text is shown, so 12 shows "12".
                viewHolder2.mCommentNumText.setText(Utils.isNull(twoBean.getComment_count())?"0":"" + twoBean.getComment_count());
                viewHolder2.mGoodNumText.setText(Utils.isNull(twoBean.getLiked_count())?"0":"" +twoBean.getLiked_count());
                // The see-all-comments link is shown on every submission row.
                viewHolder2.mLookAllCommentLL.setVisibility(View.VISIBLE);
                // The pin control appears only when the stored "user" value equals this bean's
                // getFquser_id. Every other viewer gets it hidden with GONE.
                if (RCApplication.getUserData("user").equals(twoBean.getFquser_id())) {
                    viewHolder2.mTopLL.setVisibility(View.VISIBLE);
                } else {
                    viewHolder2.mTopLL.setVisibility(View.GONE);
                }
                // The link row follows the bean's url field in the same way the header follows its
                // attachment.
                if (Utils.isNull(twoBean.getUrl())) {
                    viewHolder2.mUrlLL.setVisibility(View.GONE);
                } else {
                    viewHolder2.mUrlLL.setVisibility(View.VISIBLE);
                }
                viewHolder2.mMultiImageView.setList(twoBean.getPhotoInfo());
                // setDatas runs on every bind, with null when there are no comments. The list view
                // therefore always receives this row's data, never the previous bind's.
                if (null != twoBean.getCommentItems()) {
                    viewHolder2.mCommentListView.setDatas(twoBean.getCommentItems());
                } else {
                    viewHolder2.mCommentListView.setDatas(null);
                }
                // Same photo handling as the header row, but reading this submission's own photo
                // list.
                viewHolder2.mMultiImageView.setOnItemClickListener(new MultiImageView.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        ArrayList<String> photoStringInfo = new ArrayList<>();
                        for (int i = 0; i < twoBean.getPhotoInfo().size(); i++) {
                            photoStringInfo.add(twoBean.getPhotoInfo().get(i).url);
                        }
                        ImagePagerActivity.startImagePagerActivity(context, photoStringInfo, position);
                    }
                });
                viewHolder2.mCommentLL.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (null != monItemClickListener) {
                            // Code 1 is the comment tap. It sends the comment list's current pixel
                            // height, read at the moment of the tap.
                            monItemClickListener.onItemClickListener(position, 1, viewHolder2.mCommentListView.getHeight(), getItem(position));
                        }
                    }
                });
                viewHolder2.mGoodLL.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (null != monItemClickListener) {
                            // Code 2 is the like tap.
                            monItemClickListener.onItemClickListener(position, 2, 0, getItem(position));
                        }
                    }
                });
                viewHolder2.mLookAllCommentLL.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (null != monItemClickListener) {
                            // Code 3 asks for all comments of this submission.
                            monItemClickListener.onItemClickListener(position, 3, 0, getItem(position));
                        }
                    }
                });
                viewHolder2.mUrlLL.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (null != monItemClickListener) {
                            // Code 4 is a tap on the submission's link, which is only visible when
                            // its url is not empty.
                            monItemClickListener.onItemClickListener(position, 4, 0, getItem(position));
                        }
                    }
                });
                viewHolder2.mTopLL.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (null!=monItemClickListener){
                            // Code 6 is the pin tap, reachable only by the user for whom mTopLL
                            // was made visible.
                            monItemClickListener.onItemClickListener(position,6,0,getItem(position));
                        }
                    }
                });
                break;
        }
    }


    /**
     * Each action reports through this single callback. height is non-zero only for code 1, and
     * bean is the row's item, which must be cast back to its One or Two class by type.
     */
    public interface onItemClickListener {
        /**
         * @param i
         * @param type   1：评论按钮 2：点赞按钮 3：查看所有评论 4：点击附件 5：原文件 6：置顶
         * @param height
         * @param bean
         */
        void onItemClickListener(int i, int type, int height, BaseBean bean);
    }
}
