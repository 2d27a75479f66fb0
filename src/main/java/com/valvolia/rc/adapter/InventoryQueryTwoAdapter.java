/*
 * Fills inventory rows with stock count, price, item and color ids, names and a picture, plus a
 * nested three-column size grid driven by a new SizeAdapter on each bind. The size grid and the
 * image click both read extras from the host activity's intent, so setActivity must be called
 * before any row is bound. A per-item isShowALl flag picks either the full size list or the
 * shorter getTwodata list, and sets a matching arrow image. Tapping the look-more area reports the
 * row to the registered listener, and tapping the picture opens ItemDetailsActivity for that item
 * and color.
 */
package com.valvolia.rc.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.view.ViewGroup;

import com.valvolia.rc.R;
import com.valvolia.rc.activity.home.ItemDetailsActivity;
import com.valvolia.rc.bean.InventoryQueryTwoBean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.holder.InventoryQueryTwoViewHolder;
import com.valvolia.rc.utils.ImageUtils;
import com.valvolia.rc.utils.Utils;

public class InventoryQueryTwoAdapter extends BaseAdapter<InventoryQueryTwoBean, InventoryQueryTwoViewHolder>{
    private onItemClickListener mOnItemClickListener;
    private SizeAdapter adapter;
    private Activity activity;
    private GridLayoutManager layoutManager;
    /**
     * Passed unchanged into every SizeAdapter this adapter creates.
     */
    private boolean isShowGoImg;//是否显示go图标

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setmOnItemClickListener(onItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public InventoryQueryTwoAdapter(Context context, boolean isShowGoImg) {
        super(context);
        this.isShowGoImg = isShowGoImg;
    }

    @Override
    public int getCustomViewType(int position) {
        // Every position yields a distinct type value, but createCustomViewHolder ignores the
        // type, so all rows still share one layout.
        return position;
    }

    @Override
    public InventoryQueryTwoViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new InventoryQueryTwoViewHolder(parent, R.layout.item_inventory_query_two_layout);
    }

    @Override
    public void bindCustomViewHolder(InventoryQueryTwoViewHolder holder, int position) {
        holder.mInventoryNumberText.setText(getItem(position).getStock_qtys()+"件");
        // Shows nothing when Utils.isNull reports the price missing, otherwise the price after a
        // yen sign, e.g. "199" becomes "￥199".
        holder.mCraneQuotationText.setText(Utils.isNull(getItem(position).getSale_price())?"":"￥"+ (Utils.isNull(getItem(position).getSale_price()) ? "0" : getItem(position).getSale_price()));
        holder.mItemNameText.setText(getItem(position).getItem_id()+ "/" + getItem(position).getColor_id());
        holder.mNameText.setText(getItem(position).getItem_desc()+ "/" + getItem(position).getColor_desc());
        if (!Utils.isNull(getItem(position).getItem_file())) {
            // Paths that contain "http" are used as they are, and any other path gets
            // Common.Img_path in front, e.g. "a/b.jpg" becomes Common.Img_path + "a/b.jpg".
            String path = getItem(position).getItem_file().contains("http") ? getItem(position).getItem_file() : Common.Img_path + getItem(position).getItem_file();
            ImageUtils.setImageLoader(activity, holder.mItemImg, path);
        } else {
            // The loader is still called with an empty path, so the image view is set for this row
            // even when the item has no file.
            ImageUtils.setImageLoader(activity, holder.mItemImg, "");
        }
        // A fresh three-column manager is built on every bind, so the field only ever holds the
        // one made for the last bound row.
        layoutManager = new GridLayoutManager(context, 3);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        holder.mRecyclerView.setLayoutManager(layoutManager);
        // The inner grid does not scroll on its own or take focus, so scrolling and focus stay
        // with the outer list.
        holder.mRecyclerView.setNestedScrollingEnabled(false);
        holder.mRecyclerView.setHasFixedSize(true);
        holder.mRecyclerView.setFocusable(false);
        adapter =new SizeAdapter(context, isShowGoImg);
        // The shop name falls back to an empty string when the intent lacks it, and the shop code
        // is passed only when look_single_store is true.
        String inShopName = activity.getIntent().hasExtra("in_shop_name")?activity.getIntent().getStringExtra("in_shop_name"):"";
        String shopCode = activity.getIntent().getBooleanExtra("look_single_store",false)?activity.getIntent().getStringExtra("shop_code"):"";
        // The shop list comes from r_shops when that extra exists, otherwise from shops.
        adapter.setParameter(inShopName, shopCode, getItem(position).getItem_id(), getItem(position).getColor_id(), activity.getIntent().hasExtra("r_shops")?activity.getIntent().getStringExtra("r_shops"):activity.getIntent().getStringExtra("shops"), getItem(position).getColor_desc());
        // Expanded rows show the whole size list with the up arrow, and collapsed rows show
        // getTwodata with the down arrow.
        if (getItem(position).isShowALl()){
            adapter.fillList(getItem(position).getSize_info().getData());
            holder.mStateImg.setImageResource(R.mipmap.orange_number_up_go_img);
        }else {
            adapter.fillList(getItem(position).getTwodata());
            holder.mStateImg.setImageResource(R.mipmap.orange_number_down_go_img);
        }
        holder.mRecyclerView.setAdapter(adapter);

        // The listener gets the position captured at bind time together with the current item at
        // that position.
        holder.mLookMoreLL.setOnClickListener(v->{
            if (mOnItemClickListener !=null){
                mOnItemClickListener.onItemClickListener(position, getItem(position));
            }

        });

        holder.mItemImg.setOnClickListener(v -> {
            Intent intent = new Intent(context, ItemDetailsActivity.class);
            intent.putExtra("item_id", getItem(position).getItem_id());
            // Only when the host intent carries in_shop_name does the details screen get shop_code
            // as in_shop_code and empty out-shop fields.
            if (activity.getIntent().hasExtra("in_shop_name")){
                intent.putExtra("in_shop_code", activity.getIntent().getStringExtra("shop_code"));
                intent.putExtra("out_shop_code","");
                intent.putExtra("in_shop_name",activity.getIntent().hasExtra("in_shop_name")?activity.getIntent().getStringExtra("in_shop_name"):"");
                intent.putExtra("out_shop_name","");
            }
            intent.putExtra("color_id", getItem(position).getColor_id());
            intent.putExtra("color_desc", getItem(position).getColor_desc());
            context.startActivity(intent);
        });

    }




    //接口回调的方法
    public interface onItemClickListener {
        /**
         * Called with the bound position and its bean when the look-more area is tapped.
         */
        void onItemClickListener(int position, InventoryQueryTwoBean data);
    }
}
