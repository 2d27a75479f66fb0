/*
 * Binds user beans to rows showing a name and a head image, optionally with a delete icon.
 * setActivity supplies both the activity used for image loading and the isShowDelete flag, so it
 * must be called before binding. When deletion is shown, tapping the icon passes the position and
 * bean to the optional listener, which decides what to remove.
 */
package com.valvolia.rc.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.valvolia.rc.R;
import com.valvolia.rc.bean.DistributedObjectBean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.holder.DistributedObjectViewHolder;
import com.valvolia.rc.utils.ImageUtils;
import com.valvolia.rc.utils.Utils;

public class DistributedObjectAdapter extends BaseAdapter<DistributedObjectBean, DistributedObjectViewHolder> {
    private OnItemClickListener mOnItemClickListener;
    /**
     * False until setActivity passes true; while false, the delete icon is hidden and gets no
     * listener.
     */
    private boolean isShowDelete = false;
    private Activity activity;

    public DistributedObjectAdapter(Context context) {
        super(context);
    }

    public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public void setActivity(Activity activity,boolean isShowDelete) {
        this.activity = activity;
        this.isShowDelete = isShowDelete;
    }

    @Override
    public DistributedObjectViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new DistributedObjectViewHolder(parent, R.layout.item_distributed_object_layout);
    }

    @Override
    public void bindCustomViewHolder(DistributedObjectViewHolder holder, final int position) {

        // The flag is read on every bind, so a change needs the rows rebound before it takes
        // effect.
        if(isShowDelete){
            holder.mDeleteImg.setVisibility(View.VISIBLE);
            holder.mDeleteImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(mOnItemClickListener != null){
                        mOnItemClickListener.OnItemClickListener(position,getItem(position));
                    }
                }
            });
        }else{
            holder.mDeleteImg.setVisibility(View.GONE);
        }



        holder.mNameText.setText(getItem(position).getUser_name() + "");

        // A picture value containing "http" is used as a full address; otherwise it is taken as a
        // relative path and prefixed with Common.Img_path, e.g. "a.jpg" becomes Common.Img_path +
        // "a.jpg".
        if(!Utils.isNull(getItem(position).getUser_pic())){

            ImageUtils.setHeadImageLoader(activity,holder.mHeadImg,getItem(position).getUser_pic().contains("http") ?
                    getItem(position).getUser_pic() : Common.Img_path + getItem(position).getUser_pic());
        } else {
            // An empty picture still goes to the head loader, with Common.Img_path prefixed to it.
            ImageUtils.setHeadImageLoader(activity,holder.mHeadImg,Common.Img_path +getItem(position).getUser_pic());
        }


    }

    @Override
    public int getCustomViewType(int position) {
        return position;
    }

    /**
     * Called only from the delete icon, and only while isShowDelete is true.
     */
    public interface OnItemClickListener{
        void OnItemClickListener(int position,DistributedObjectBean distributedObjectBean);
    }
}
