/*
 * Renders complaints about shared posts: the complaint time and reason, the post's author, type,
 * date, content, images and optional link, the accepter, and a status badge. The badge depends on
 * two item flags: is_accepter "1" gets the actionable variant, and scp_state "1" means the
 * complaint is still pending. Only a pending complaint shown with is_accepter "1" gets a clickable
 * badge, which forwards to the listener set through setMonItemClickListener. Every handled
 * complaint goes through onCommonCode, which shows the verdict, reason and outcome.
 */
package com.valvolia.rc.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.valvolia.rc.R;
import com.valvolia.rc.activity.find.CompanyNoticeUrlDetailsActivity;
import com.valvolia.rc.activity.find.ImagePagerActivity;
import com.valvolia.rc.bean.ComplaintManagementBean;
import com.valvolia.rc.holder.ComplaintManagementViewHolder;
import com.valvolia.rc.mineView.MultiImageView;
import com.valvolia.rc.utils.Utils;

import java.util.ArrayList;

public class ComplaintManagementAdapter extends BaseAdapter<ComplaintManagementBean, ComplaintManagementViewHolder> {

    public ComplaintManagementAdapter(Context context) {
        super(context);
    }

    @Override
    public int getCustomViewType(int position) {
        return position;
    }

    @Override
    public ComplaintManagementViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new ComplaintManagementViewHolder(parent, R.layout.item_complaint_management_layout);
    }

    @Override
    public void bindCustomViewHolder(ComplaintManagementViewHolder holder, int position) {

        // The complaint time and reason come from the scp fields; the lines below describe the
        // shared post and its author from the share fields.
        holder.mComplaintsOfTimeText.setText("投诉时间:" + getItem(position).getScp_add_date());
        holder.mComplaintsReasonsText.setText("投诉原因:" + getItem(position).getScp_content());
        holder.mNameText.setText("" + getItem(position).getShare_user_info().getUser_name());
        holder.mTypeText.setText("" + getItem(position).getShare_type_text());
        holder.TimeText.setText("" + getItem(position).getShare_add_date());
        // When there is no accepter, or both the department and the user name count as empty under
        // Utils.isNull, only the label is shown. Otherwise the label is followed by "dept-user", for
        // example "A-B".
        if(getItem(position).getAcceptUserInfo() == null || Utils.isNull(getItem(position).getAcceptUserInfo().getDep_name()) && Utils.isNull(getItem(position).getAcceptUserInfo().getUser_name())) {
            holder.mToAcceptThePersonnelText.setText("受理人员:");
        }else{
            holder.mToAcceptThePersonnelText.setText("受理人员:"+ getItem(position).getAcceptUserInfo().getDep_name()+"-"+
                    getItem(position).getAcceptUserInfo().getUser_name());
        }
        // Role type "1" shows the shop in brackets, as "Dept(Shop)"; any other role joins the two
        // with two dashes, as "Dept--Shop".
        if (getItem(position).getShare_user_info().getRol_type().equals("1")) {
            holder.mShopNameText.setText(getItem(position).getShare_user_info().getDep_name() + "(" + getItem(position).getShare_user_info().getShop_name() + ")");
        } else {
            holder.mShopNameText.setText(getItem(position).getShare_user_info().getDep_name() + "--" + getItem(position).getShare_user_info().getShop_name());
        }
        holder.mContentText.setText("" + getItem(position).getShare_content());
        // A null image list clears and hides the grid, so no images of a previous bind stay shown.
        holder.mMultiImageView.setList(getItem(position).getImgList());
        holder.mMultiImageView.setOnItemClickListener(new MultiImageView.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int index) {
                // The URL list is rebuilt from the item at tap time, so the pager gets every image
                // of the row in order and opens at the tapped index.
                ArrayList<String> list = new ArrayList<>();
                for (int j = 0; j < getItem(position).getImgList().size(); j++) {
                    list.add(getItem(position).getImgList().get(j).url);
                }
                ImagePagerActivity.startImagePagerActivity(context, list, index);
            }
        });
        // The link row appears only for a non-empty share URL, and visibility is set in both
        // branches, so each bind decides it afresh. The link screen gets a fixed title plus the
        // post content and URL.
        if (!Utils.isNull(getItem(position).getShare_url())) {
            holder.mUrlLL.setVisibility(View.VISIBLE);
            holder.mUrlLL.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, CompanyNoticeUrlDetailsActivity.class);
                    intent.putExtra("title", context.getString(R.string.link_for_details));
                    intent.putExtra("content", getItem(position).getShare_content());
                    intent.putExtra("url", getItem(position).getShare_url());
                    context.startActivity(intent);
                }
            });
        } else {
            holder.mUrlLL.setVisibility(View.GONE);
        }
        // The listener is cleared first, so the badge stays clickable only when the branch below
        // sets a new one. No handler from an earlier bind survives into any other state.
        holder.mStateText.setOnClickListener(null);
        if (getItem(position).getIs_accepter().equals("1")) {
            // Pending and actionable: an orange "go accept" badge, empty reason and result lines,
            // and a tap that reports the position and item to monItemClickListener.
            if (getItem(position).getScp_state().equals("1")) {
                //未受理
                holder.mStateText.setBackgroundResource(R.drawable.shape_rectangular_radius_9_bg_white_stroke_orange_d59d35);
                holder.mStateText.setTextColor(context.getResources().getColor(R.color.orange_D9A145));
                holder.mStateText.setText("去受理");
                holder.mToAcceptTheReasonText.setText("");
                holder.mToAcceptTheEndText.setText("");
                holder.mStateText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (monItemClickListener != null) {
                            monItemClickListener.onItemClickListener(position, getItem(position));
                        }
                    }
                });

            } else {
                //受理了的
                onCommonCode(holder, position);
            }
        } else {
            // Pending but not actionable here: a gray "awaiting acceptance" badge with no click
            // handler and empty reason and result lines.
            if (getItem(position).getScp_state().equals("1")) {
                //未受理
                holder.mStateText.setBackgroundResource(R.drawable.shape_rectangular_radius_9_bg_white_stroke_gray_777777);
                holder.mStateText.setTextColor(context.getResources().getColor(R.color.gray_777777));
                holder.mStateText.setText("待受理");
                holder.mToAcceptTheReasonText.setText("");
                holder.mToAcceptTheEndText.setText("");
            } else {
                //受理了的
                onCommonCode(holder, position);
            }

        }
    }

    /**
     * Shows the outcome of a handled complaint on a gray-outlined badge. Result "1" gives red
     * rejected text, the reason, and an empty result line. Result "2" gives gray accepted text,
     * the reason, and a result line chosen from the deduct and hide flags. For any other result
     * value, only the background is set here.
     */
    private void onCommonCode(ComplaintManagementViewHolder holder, int position) {
        holder.mStateText.setBackgroundResource(R.drawable.shape_rectangular_radius_9_bg_white_stroke_gray_777777);
        if (getItem(position).getScp_result().equals("1")) {
            holder.mStateText.setTextColor(context.getResources().getColor(R.color.red_df5656));
            holder.mStateText.setText("已否决");
            holder.mToAcceptTheReasonText.setText("受理理由:" + getItem(position).getScp_info());
            holder.mToAcceptTheEndText.setText("");
        } else if (getItem(position).getScp_result().equals("2")) {
            holder.mStateText.setTextColor(context.getResources().getColor(R.color.gray_777777));
            holder.mStateText.setText("已接受");
            holder.mToAcceptTheReasonText.setText("受理理由:" + getItem(position).getScp_info());
            // Deduct "1" with hide "1" lists both actions, and a single "1" lists only that
            // action. Any other pair, such as both "0", sets no result text here.
            if (getItem(position).getScp_is_deduct().equals("1") && getItem(position).getScp_is_hide().equals("1")) {
                holder.mToAcceptTheEndText.setText("受理结果:扣除对方L币、隐藏此条发布内容");
            } else if (getItem(position).getScp_is_deduct().equals("1") && getItem(position).getScp_is_hide().equals("0")) {
                holder.mToAcceptTheEndText.setText("受理结果:扣除对方L币");
            } else if (getItem(position).getScp_is_deduct().equals("0") && getItem(position).getScp_is_hide().equals("1")) {
                holder.mToAcceptTheEndText.setText("受理结果:隐藏此条发布内容");

            }
        }
    }
    /**
     * Called only from the pending, actionable badge; while it is null, taps on that badge do
     * nothing.
     */
    private onItemClickListener monItemClickListener;

    public void setMonItemClickListener(onItemClickListener monItemClickListener) {
        this.monItemClickListener = monItemClickListener;
    }

    public interface onItemClickListener {
        void onItemClickListener(int pos, ComplaintManagementBean bean);
    }

}
