/*
 * Binds each consumption record (a sales receipt) into a list row showing receipt number, date,
 * shop, item count, like count, an optional amount, the share state and an expandable nested list
 * of purchased items. Whether the amount shows depends on the record's user_id, on the logged-in
 * user's User_Type, rol_id and user values read from RCApplication, and on self_user_id and
 * is_view_money. Because of this, setActivity and setIs_view_money should run before rows are
 * bound. The bean's isOpen flag decides whether a row is expanded; the nested items are shown by a
 * RecordsOfConsumptionTwoAdapter. Taps on the share, expand and receipt areas go to
 * onItemClickListener with type 1, 2 or 3, and the caller reacts to them.
 */
package com.valvolia.rc.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.valvolia.rc.R;
import com.valvolia.rc.RCApplication;
import com.valvolia.rc.bean.RecordsOfConsumptionBean;
import com.valvolia.rc.holder.RecordsOfConsumptionViewHolder;
import com.valvolia.rc.utils.Utils;

public class RecordsOfConsumptionAdapter extends BaseAdapter<RecordsOfConsumptionBean, RecordsOfConsumptionViewHolder> {
    /**
     * Optional listener; while it is null, all three row click areas do nothing.
     */
    private onItemClickListener mOnItemClickListener;

    public void setmOnItemClickListener(onItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }
    private Activity activity;
    /**
     * Owner id used when a record carries no user_id; it is compared with the logged-in "user"
     * value to decide both amount visibility and the wording of the share text.
     */
    private String self_user_id = "";

    /**
     * Must be called before binding, because bindCustomViewHolder reads this activity's launch
     * Intent for every row.
     */
    public void setActivity(Activity activity, String self_user_id) {
        this.activity = activity;
        this.self_user_id = self_user_id;
    }

    public RecordsOfConsumptionAdapter(Context context) {
        super(context);
    }

    @Override
    public RecordsOfConsumptionViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new RecordsOfConsumptionViewHolder(parent, R.layout.item_records_of_consumption_layout);
    }

    /**
     * Amount rule for records without a user_id: "0" hides the amount, "1" shows it, and "2" shows
     * it only when User_Type is "1". Any other value, including the default empty string, sets
     * neither amount field.
     */
    private String is_view_money = "";

    public void setIs_view_money(String is_view_money) {
        this.is_view_money = is_view_money;
    }

    @Override
    public void bindCustomViewHolder(RecordsOfConsumptionViewHolder holder, final int position) {
        //小票号
        if (!Utils.isNull(getItem(position).getInv_no_new())) {
            // Receipt numbers longer than 20 characters shrink both the receipt and date text to
            // 10sp; shorter ones leave the text size as it is.
            if (getItem(position).getInv_no_new().length() > 20) {
                holder.mReceiptsText.setTextSize(10f);
                holder.mTimeText.setTextSize(10f);
            }
        }
        holder.mReceiptsText.setText("小票:" + getItem(position).getInv_no_new());
        //日期
        holder.mTimeText.setText("日期:" + getItem(position).getSale_date());
        //消费店铺
        if (activity.getIntent().hasExtra("from")) {
            // When the screen was opened with "from" set to "bigRanking", the shop line also
            // appends the buyer's name, e.g. "消费店铺:Shop-S01 - Name"; any other launch shows only
            // shop name and code.
            if (activity.getIntent().getStringExtra("from").equals("bigRanking")) {
                holder.mStoreNameText.setText("消费店铺:" + getItem(position).getShop_name() + "-" + getItem(position).getShop_code() + " - " + getItem(position).getUser_name());
            } else {
                holder.mStoreNameText.setText("消费店铺:" + getItem(position).getShop_name() + "-" + getItem(position).getShop_code());
            }
        } else {
            holder.mStoreNameText.setText("消费店铺:" + getItem(position).getShop_name() + "-" + getItem(position).getShop_code());
        }
        //单品总数
        holder.mOneContentText.setText("" + getItem(position).getItem_num());
        //为你助力总数
        holder.mThreeContentText.setText("" + getItem(position).getLiked_count());
        // A record that has its own user_id always shows its amount with the sales_money label;
        // the role and is_view_money rules apply only when it is absent.
        if (!Utils.isNull(getItem(position).getUser_id())) {
            //消费合计（元）
            holder.mTwoContentText.setText(getItem(position).getInv_money() + "");
            holder.mTwoNameText.setText(context.getString(R.string.sales_money));
        } else {
            // For a logged-in user with User_Type "2" and rol_id "14", the amount shows only when
            // their "user" value equals self_user_id, so such a user sees the amounts only on
            // their own records.
            if (RCApplication.getUserData("User_Type").equals("2") && RCApplication.getUserData("rol_id").equals("14")) {
                if (RCApplication.getUserData("user").equals(self_user_id)) {
                    holder.mTwoContentText.setText(getItem(position).getInv_money() + "");
                    holder.mTwoNameText.setText(context.getString(R.string.sales_money));
                } else {
                    holder.mTwoContentText.setText("");
                    holder.mTwoNameText.setText("");
                }

            } else {
                if (is_view_money.equals("0")) {
                    holder.mTwoContentText.setText("");
                    holder.mTwoNameText.setText("");
                } else if (is_view_money.equals("1")) {
                    holder.mTwoContentText.setText(getItem(position).getInv_money() + "");
                    holder.mTwoNameText.setText(context.getString(R.string.sales_money));
                } else if (is_view_money.equals("2")) {
                    if (RCApplication.getUserData("User_Type").equals("1")) {
                        holder.mTwoContentText.setText(getItem(position).getInv_money() + "");
                        holder.mTwoNameText.setText(context.getString(R.string.sales_money));
                    } else {
                        holder.mTwoContentText.setText("");
                        holder.mTwoNameText.setText("");
                    }
                }
            }
        }

        //是否分享 1 已分享
        if (!Utils.isNull(getItem(position).getIs_share() + "")) {
            // "1" marks a shared receipt: green icon plus a "see my share" text when the owner is
            // the logged-in user. Otherwise the text asks to "see TA's share". The owner is
            // user_id, or self_user_id when user_id is empty.
            if (getItem(position).getIs_share().equals("1")) {
                holder.mShareStateImg.setImageResource(R.mipmap.green_share);
                if (!Utils.isNull(getItem(position).getUser_id())) {
                    if (RCApplication.getUserData("user").equals(getItem(position).getUser_id())) {
                        holder.mShareStateText.setText("看看我的分享吧！");
                    } else {
                        holder.mShareStateText.setText("看看TA的分享吧！");
                    }
                } else {
                    if (RCApplication.getUserData("user").equals(self_user_id)) {
                        holder.mShareStateText.setText("看看我的分享吧！");
                    } else {
                        holder.mShareStateText.setText("看看TA的分享吧！");
                    }
                }

            } else {
                // A receipt that is not shared uses the same red "not shared" state as a missing
                // share flag.
                onCommonCode(holder, position);

            }
        } else {
            onCommonCode(holder, position);

        }

        //设置展开收起
        if (getItem(position).isOpen()) {
            holder.mOpenText.setText("收起");
            holder.mOpenImg.setImageResource(R.mipmap.orange_close_the_arrow);
            holder.mShareCollocationLL.setVisibility(View.VISIBLE);

            RecyclerView recyclerView = holder.mRecyclerView;
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(layoutManager);
            RecordsOfConsumptionTwoAdapter adapter = new RecordsOfConsumptionTwoAdapter(context);
            adapter.setActivity(activity);
            recyclerView.setAdapter(adapter);
            adapter.fillList(getItem(position).getItem_info().getData());
        } else {
            holder.mShareCollocationLL.setVisibility(View.GONE);
            holder.mOpenText.setText("展开");
            holder.mOpenImg.setImageResource(R.mipmap.orange_open_the_arrow);
        }

        // The listener receives the position captured at bind time and that position's bean; type
        // 1 means share, 2 means expand or collapse, 3 means the receipt.
        holder.mShareRL.setOnClickListener(new View.OnClickListener() {//分享
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null)
                    mOnItemClickListener.onItemClickListener(context, position, 1, getItem(position));
            }
        });

        holder.mOpenRL.setOnClickListener(v -> {//展开
            if (mOnItemClickListener != null)
                mOnItemClickListener.onItemClickListener(context, position, 2, getItem(position));

        });

        holder.mReceiptsRL.setOnClickListener(v -> {//小票
            if (mOnItemClickListener != null)
                mOnItemClickListener.onItemClickListener(context, position, 3, getItem(position));

        });
    }

    /**
     * Sets the not-shared state: always the red icon, with a "share to earn coins" prompt when the
     * logged-in user owns the record (user_id, or self_user_id when empty) and a "receipt not
     * shared" note otherwise.
     */
    private void onCommonCode(RecordsOfConsumptionViewHolder holder, int position) {
        if (!Utils.isNull(getItem(position).getUser_id())) {
            if (RCApplication.getUserData("user").equals(getItem(position).getUser_id())) {
                holder.mShareStateImg.setImageResource(R.mipmap.red_not_share);
                holder.mShareStateText.setText("分享可得币，快去分享吧!");
            } else {
                holder.mShareStateImg.setImageResource(R.mipmap.red_not_share);
                holder.mShareStateText.setText("未分享小票!");
            }
        } else {
            if (RCApplication.getUserData("user").equals(self_user_id)) {
                holder.mShareStateImg.setImageResource(R.mipmap.red_not_share);
                holder.mShareStateText.setText("分享可得币，快去分享吧!");
            } else {
                holder.mShareStateImg.setImageResource(R.mipmap.red_not_share);
                holder.mShareStateText.setText("未分享小票!");
            }
        }
    }

    /**
     * Returns the position as the view type, so each row index counts as its own type.
     */
    @Override
    public int getCustomViewType(int position) {
        return position;
    }

    /**
     * type is 1 for share, 2 for expand and 3 for the receipt area.
     */
    public interface onItemClickListener {
        void onItemClickListener(Context context, int position, int type, RecordsOfConsumptionBean bean);
    }
}
