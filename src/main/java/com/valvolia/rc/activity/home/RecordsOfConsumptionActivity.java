/*
 * Shows a paged list of sales records, and the "from" extra of the launching intent decides which
 * records are asked for and which title-bar actions appear. Taps on a record lead to sharing, to
 * expanding the row or to member details. onCreate wires the XRecyclerView, the adapter and the
 * presenter, and sets the title-bar action for some callers. onResume, pull-to-refresh, load-more
 * and the money refresh button all call onGetData, which builds a request map from intent extras
 * and the current page and passes it to the presenter with an endpoint constant. Results come back
 * through the setData view callback, which replaces or appends rows; the page field is the state
 * these paths share.
 */
package com.valvolia.rc.activity.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.jcodecraeer.xrecyclerview.ProgressStyle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.valvolia.rc.R;
import com.valvolia.rc.RCApplication;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.adapter.RecordsOfConsumptionAdapter;
import com.valvolia.rc.bean.MatchTheFrequencyBean;
import com.valvolia.rc.bean.RecordsOfConsumptionBean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.mineView.mine.MineTitleRightHaveImgView;
import com.valvolia.rc.presenter.RecordsOfConsumptionPresenter;
import com.valvolia.rc.presenter.RecordsOfConsumptionPresenterImpl;
import com.valvolia.rc.utils.ToastUtils;
import com.valvolia.rc.utils.Utils;
import com.valvolia.rc.view.RecordsOfConsumptionView;

import java.util.ArrayList;
import java.util.HashMap;

public class RecordsOfConsumptionActivity extends BaseActivity implements RecordsOfConsumptionAdapter.onItemClickListener, RecordsOfConsumptionView {

    private MineTitleRightHaveImgView mTitleView;
    private XRecyclerView mRecyclerView;
    private LinearLayoutManager layoutManager;
    private RecordsOfConsumptionAdapter adapter;
    private RecordsOfConsumptionPresenter presenter;
    /**
     * One-based page number sent as "page" in every request; it is reset to 1 before a fresh load,
     * and only setData advances it, and then only after a full batch of 20 rows, so the next
     * load-more asks for the following page.
     */
    private int page = 1;

    private LinearLayout mMoneyLL;
    private EditText mMoneyStartEdit;
    private EditText mMoneyEndEdit;

    private ArrayList<MatchTheFrequencyBean> matchList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_records_of_consumption_layout);
        mTitleView = findViewById(R.id.mTitleView);
        mMoneyLL = findViewById(R.id.mMoneyLL);
        mMoneyStartEdit = findViewById(R.id.mMoneyStartEdit);
        mMoneyEndEdit = findViewById(R.id.mMoneyEndEdit);
        mRecyclerView = findViewById(R.id.mRecyclerView);
        mRecyclerView.setRefreshProgressStyle(ProgressStyle.SysProgress);//设置下拉刷新样式
        mRecyclerView.setLoadingMoreProgressStyle(ProgressStyle.SysProgress);//设置上拉加载样式
        mRecyclerView.setArrowImageView(R.mipmap.iconfont_downgrey);
        mRecyclerView.setPullRefreshEnabled(true);//是否可以下拉刷新
        mRecyclerView.setFootViewText(getString(R.string.add_more_tip), getString(R.string.not_more_tip));
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        adapter = new RecordsOfConsumptionAdapter(this);
        adapter.setmOnItemClickListener(this);
        // Passes the caller's user_id extra to the adapter, or an empty string when the intent has
        // none.
        adapter.setActivity(this, getIntent().hasExtra("user_id") ? getIntent().getStringExtra("user_id") : "");
        mRecyclerView.setAdapter(adapter);
        // Both gestures go through onGetData: refresh first resets page to 1 so setData replaces
        // the list, while load-more keeps the page setData left, so the request fetches the next
        // batch and setData appends it.
        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                page = 1;
                onGetData();
            }

            @Override
            public void onLoadMore() {//滑到了最底部
                onGetData();
            }
        });


        // The cabinet shortcut appears only when the caller is ReturnVisitToRecordActivity and the
        // stored is_app_cabinet flag equals "1"; its right button opens WardrobeActivity with the
        // same vip_no and date range, sending empty strings for missing dates.
        if (getIntent().getStringExtra("from").equals("ReturnVisitToRecordActivity") && RCApplication.getUserData("is_app_cabinet").equals("1")) {
            //如果是由ReturnVisitToRecordActivity进来的
            mTitleView.setRightString(RCApplication.getUserData("cabinet_name"));
            mTitleView.setmOnRightClickListener(new MineTitleRightHaveImgView.onRightClickListener() {

                @Override
                public void onRightClickListener() {
                    Intent intent = new Intent(RecordsOfConsumptionActivity.this, WardrobeActivity.class).putExtra("vip_no", getIntent().getStringExtra("vip_no"));
                    intent.putExtra("sday", getIntent().hasExtra("sday") ? getIntent().getStringExtra("sday") : "");
                    intent.putExtra("eday", getIntent().hasExtra("eday") ? getIntent().getStringExtra("eday") : "");
                    startActivity(intent);
                }
            });

        } else if (getIntent().getStringExtra("from").equals("AListOfItemsActivity")
                || getIntent().getStringExtra("from").equals("GuideChartListActivity")) {
            // 门店和导购 商品销售详情

            mTitleView.setTitleString(getIntent().getStringExtra("title"));

            // Store and guide callers get an item-ranking button; whether a staff_id extra is
            // present decides between guide mode (staff_id and shops forwarded) and store mode
            // (shops only), and the "from" value tells the ranking screen which mode it is in.
            mTitleView.setRightString("货品排行");
            mTitleView.setmOnRightClickListener(() -> {
                Intent i = new Intent(RecordsOfConsumptionActivity.this, ItemRankListActivity.class);
                i.putExtra("sday", getIntent().getStringExtra("sday"));
                i.putExtra("eday", getIntent().getStringExtra("eday"));
                i.putExtra("type", getIntent().getStringExtra("type"));
                if (getIntent().hasExtra("staff_id")) {
                    //导购商品排行
                    i.putExtra("staff_id", getIntent().getStringExtra("staff_id"));
                    i.putExtra("shops", getIntent().getStringExtra("shops"));
                    i.putExtra("from", "GuideChartListActivity");
                } else {
                    //门店商品排行
                    i.putExtra("shops", getIntent().getStringExtra("shops"));
                    i.putExtra("from", "AListOfItemsActivity");
                }
                startActivity(i);
            });

            // The money-range inputs are shown only for these two callers, the same callers for
            // which onGetData sends search_money.
            mMoneyLL.setVisibility(View.VISIBLE);
        }
        // No data is requested here; the first load comes from onResume, which runs after
        // onCreate, so the presenter must exist by then.
        presenter = new RecordsOfConsumptionPresenterImpl(this);
    }

    /**
     * Builds the request for the current caller and page. The branch picked by the "from" extra
     * sets the title, any title-bar action, the parameters and the endpoint constant. It runs on
     * every load, so the title and right-button setup inside the branches is applied again each
     * time.
     */
    private void onGetData() {

        HashMap<String, String> map = new HashMap<>();

        if (getIntent().getStringExtra("from").equals("ReturnVisitToRecordActivity")) {
            //如果是由ReturnVisitToRecordActivity进来的
            mTitleView.setTitleString("消费记录");

            // Missing sday or eday extras are sent as empty strings rather than being left out of
            // the map.
            map.put("vip_no", getIntent().getStringExtra("vip_no"));
            map.put("sday", getIntent().hasExtra("sday") ? getIntent().getStringExtra("sday") : "");
            map.put("eday", getIntent().hasExtra("eday") ? getIntent().getStringExtra("eday") : "");
            map.put("page", page + "");
            presenter.loadData(this, map, Common.HTTP_LSLASHOPPINGGUIDE_VIPDETAIL);
        } else if (getIntent().getStringExtra("from").equals("ItemDetailsActivity")) {
            //如果是由ItemDetailsActivity进来的
            mTitleView.setTitleString(getString(R.string.a_single_phone_sales));

            mTitleView.setRightString(getString(R.string.match_the_frequency_of));
            // The right button forwards top to the frequency screen, defaulting to "7" when
            // Utils.isNull reports the extra empty, while the request below sends the top extra
            // unchanged.
            mTitleView.setmOnRightClickListener(new MineTitleRightHaveImgView.onRightClickListener() {

                @Override
                public void onRightClickListener() {
                    Intent intent = new Intent(RecordsOfConsumptionActivity.this, MatchTheFrequencyActivity.class);
                    intent.putExtra("top", Utils.isNull(getIntent().getStringExtra("top")) ? "7" : getIntent().getStringExtra("top"));
                    intent.putExtra("item_id", getIntent().getStringExtra("item_id"));
                    startActivity(intent);
                }
            });


            map.put("item_id", getIntent().getStringExtra("item_id"));
            map.put("top", getIntent().getStringExtra("top"));
            map.put("page", page + "");
            presenter.loadData(this, map, Common.HTTP_LSLASHOPPINGGUIDE_ITEMDETAIL);
        } else if (getIntent().getStringExtra("from").equals("bigRanking")) {
            //如果是由大单排行进来的
            mTitleView.setTitleString("大单排行");
            mTitleView.setRightString("单款排行");
            // The single-item ranking screen receives the shop extra only when is_shop is true;
            // is_shop itself is always forwarded and defaults to false.
            mTitleView.setmOnRightClickListener(() -> {
                Intent i = new Intent(RecordsOfConsumptionActivity.this, ItemRankActivity.class);
                i.putExtra("sday", getIntent().getStringExtra("sday"));
                i.putExtra("eday", getIntent().getStringExtra("eday"));
                i.putExtra("shops", getIntent().getStringExtra("shops"));
                if (getIntent().getBooleanExtra("is_shop", false)) {
                    i.putExtra("shop", getIntent().getStringExtra("shop"));
                }
                i.putExtra("is_shop", getIntent().getBooleanExtra("is_shop", false));
                startActivity(i);
            });

            map.put("shops", getIntent().getStringExtra("shops"));
            map.put("sday", getIntent().getStringExtra("sday"));
            map.put("eday", getIntent().getStringExtra("eday"));
            map.put("page", page + "");
            presenter.loadData(this, map, Common.HTTP_LSLASHOPPINGGUIDE_BIGORDERDETAIL);
        }
        else if (getIntent().getStringExtra("from").equals("AListOfItemsActivity")
                || getIntent().getStringExtra("from").equals("GuideChartListActivity")) {

            // 门店和导购 商品销售详情

            map.put("sday", getIntent().getStringExtra("sday"));
            map.put("eday", getIntent().getStringExtra("eday"));
            map.put("type", getIntent().getStringExtra("type"));
            map.put("page", page + "");

            // search_money is sent as "start:end" only when both trimmed boxes are non-empty; for
            // example, 100 and 500 give "100:500". If either box is empty, the value becomes
            // "ALL".
            if (!Utils.isNull(mMoneyStartEdit.getText().toString().trim())
                    && !Utils.isNull(mMoneyEndEdit.getText().toString().trim())) {
                map.put("search_money", mMoneyStartEdit.getText().toString().trim() + ":" + mMoneyEndEdit.getText().toString().trim());
            } else {
                map.put("search_money", "ALL");
            }

            // Store callers send shops to the detail-total endpoint; guide callers send staff_id,
            // or an empty string when it is missing, to the staff-detail endpoint.
            if (getIntent().getStringExtra("from").equals("AListOfItemsActivity")) {
                // 门店
                map.put("shops", getIntent().getStringExtra("shops"));
                presenter.loadData(this, map, Common.HTTP_LSLASHOPPINGGUIDE_DETAILTOTAL);
            } else {
                // 导购
                map.put("staff_id", !Utils.isNull(getIntent().getStringExtra("staff_id")) ? getIntent().getStringExtra("staff_id") : "");
                presenter.loadData(this, map, Common.HTTP_LSLASHOPPINGGUIDE_DETAILSTAFF);
            }
        } else {//其他入口 导购销售明细
            // Any other "from" value lands here; shop_code is added only when the extra exists and
            // Utils.isNull does not report it empty.
            mTitleView.setTitleString(getIntent().getStringExtra("title"));
            map.put("staff_id", getIntent().getStringExtra("staff_id"));
            map.put("sday", getIntent().hasExtra("sday") ? getIntent().getStringExtra("sday") : "");
            map.put("eday", getIntent().hasExtra("eday") ? getIntent().getStringExtra("eday") : "");

            if (getIntent().hasExtra("shop_code") && !Utils.isNull(getIntent().getStringExtra("shop_code"))) {
                map.put("shop_code", getIntent().getStringExtra("shop_code"));
            }
            map.put("page", page + "");
            presenter.loadData(this, map, Common.HTTP_LSLASHOPPINGGUIDE_DETAIL);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from page 1 every time the screen comes back into view, including the first show
        // after onCreate, so returning from a detail screen rebuilds the list.
        page = 1;
        onGetData();
    }

    //每笔查询金额  刷新
    public void onMoneyRefreshClick(View view) {
        // Restarting at page 1 makes the results for the new money range replace the list instead
        // of being appended to it.
        page = 1;
        onGetData();
    }

    @Override
    public void onItemClickListener(Context mContext, int mPosition, int mOpenItemPosition, RecordsOfConsumptionBean mBean) {
        // mOpenItemPosition selects the action reported by the adapter: 1 share, 2 expand or
        // collapse, 3 member details; any other value does nothing.
        switch (mOpenItemPosition) {
            case 1:// 分享
                if (!Utils.isNull(mBean.getIs_share() + "")) {
                    // A new share opens only when is_share is "0" and the record's staff_id equals
                    // the logged-in user_erp; any other is_share value opens the existing share,
                    // passing share_id and the same record fields.
                    if (mBean.getIs_share().equals("0")) {
                        //新增分享
                        if (RCApplication.getUserData("user_erp").equals(mBean.getStaff_id())) {
                            Intent intent = new Intent(RecordsOfConsumptionActivity.this, NewShareActivity.class);
                            intent.putExtra("type", "4");
                            intent.putExtra("shop_code", mBean.getShop_code() + "");
                            intent.putExtra("inv_no", mBean.getInv_no() + "");
                            intent.putExtra("sale_date", mBean.getSale_date() + "");
                            // Item ids of the record, joined with commas by getItems.
                            intent.putExtra("items", getItems(mBean));
                            startActivity(intent);
                        }
                    } else {//查看分享
                        Intent intent = new Intent(RecordsOfConsumptionActivity.this, LookActivity.class);
                        intent.putExtra("share_id", mBean.getShare_id() + "");
                        intent.putExtra("shop_code", mBean.getShop_code() + "");
                        intent.putExtra("inv_no", mBean.getInv_no() + "");
                        intent.putExtra("sale_date", mBean.getSale_date() + "");
                        intent.putExtra("items", getItems(mBean));
                        startActivity(intent);
                    }
                }
                break;
            case 2:// 点击展开商品列表
                // Flips the expanded flag on the stored row, redraws the whole list, then scrolls
                // to the tapped row so it stays in view after its height changes.
                adapter.getDataList().get(mPosition).setOpen(!mBean.isOpen());
                adapter.notifyDataSetChanged();
                mRecyclerView.scrollToPosition(mPosition);
                break;
            // Member-detail access rules: User_Type "1" may always open details; manage type "3"
            // only for records of the user's own shop; manage type "4" only for records of both
            // their own shop and their own staff_id; everyone else gets the no-permission toast.
            case 3:
                //查看会员  检测权限
                if (RCApplication.getUserData("User_Type").equals("1")) {
                    toMemberDetailsActivity(mBean);
                } else if (RCApplication.getUserData("user_manage_type").equals("3")) {
                    if (!Utils.isNull(mBean.getShop_code())) {
                        if (RCApplication.getUserData("user_shop_code").equals(mBean.getShop_code())) {//如果是自己的门店
                            toMemberDetailsActivity(mBean);
                        } else {
                            ToastUtils.showTextToast(this, "无权限查看");
                        }
                    } else {
                        ToastUtils.showTextToast(this, "无权限查看");
                    }
                } else if (RCApplication.getUserData("user_manage_type").equals("4")) {
                    // A value reported empty on either side refuses access before the comparison
                    // below, so missing values are turned away instead of being compared.
                    if (Utils.isNull(RCApplication.getUserData("user_shop_code")) || Utils.isNull(RCApplication.getUserData("user_erp"))
                            || Utils.isNull(mBean.getShop_code()) || Utils.isNull(mBean.getStaff_id())) {
                        ToastUtils.showTextToast(this, "无权限查看");
                        return;
                    }
                    if (RCApplication.getUserData("user_shop_code").equals(mBean.getShop_code())
                            && RCApplication.getUserData("user_erp").equals(mBean.getStaff_id())) {//如果是自己门店自己的单
                        toMemberDetailsActivity(mBean);
                    } else {
                        ToastUtils.showTextToast(this, "无权限查看");
                    }
                } else {
                    ToastUtils.showTextToast(this, "无权限查看");
                }
                break;
        }
    }

    /**
     * Opens the customer wardrobe for the record's member, passing empty strings for a missing
     * shop or staff value and the caller's shops extra as r_shops; a record without a vip_no is
     * treated as a non-member sale and only shows a toast.
     */
    public void toMemberDetailsActivity(RecordsOfConsumptionBean mBean) {
        if (!Utils.isNull(mBean.getVip_no())) {
            Intent intent = new Intent(RecordsOfConsumptionActivity.this, CustomerWardrobeActivity.class);
            intent.putExtra("shop_code", Utils.isNull(mBean.getShop_code()) ? "" : mBean.getShop_code() + "");
            intent.putExtra("r_shops", getIntent().hasExtra("shops") ? getIntent().getStringExtra("shops") : "");
            intent.putExtra("vip_no", Utils.isNull(mBean.getVip_no()) ? "" : mBean.getVip_no() + "");
            intent.putExtra("vip_shop_code", Utils.isNull(mBean.getShop_code()) ? "" : mBean.getShop_code());
            intent.putExtra("staff_id", !Utils.isNull(mBean.getStaff_id())?mBean.getStaff_id():"");// ERP
            startActivity(intent);
        } else {
            ToastUtils.showTextToast(this, "非会员销售单");
        }
    }

    /**
     * Builds a comma-separated id list by putting a comma before each item id and then removing
     * the first comma. For example, ids 11 and 12 give ",11,12" and then "11,12"; a null bean or
     * no item data gives an empty string.
     */
    public String getItems(RecordsOfConsumptionBean mBean) {
        String item = "";
        if (mBean != null) {
            if (mBean.getItem_info().getData() != null) {
                for (RecordsOfConsumptionBean.ItemInfoBean.DataBean data : mBean.getItem_info().getData()) {
                    item = item + "," + data.getItem_id();
                }
            }
        }
        if (item.contains(","))
            item = item.replaceFirst(",", "");
        return item;
    }


    @Override
    public void setData(ArrayList<MatchTheFrequencyBean> matchList, ArrayList<RecordsOfConsumptionBean> data, String is_view_money, String userName) {
        this.matchList = matchList;
        // Ends the pull-to-refresh indicator for every response, whichever gesture or button
        // started the load.
        mRecyclerView.refreshComplete();
        adapter.setIs_view_money(is_view_money);
        // Any page other than 1 appends rows, and page 1 replaces them. Exactly 20 rows means more
        // may follow, so page advances and load-more stays enabled; fewer ends loading. For
        // example, 20 rows on page 1 move page to 2, while 7 rows mark no more data.
        if (page != 1) {
            adapter.appendList(data);
            if (data.size() == 20) {// 有更多，小于20条代表没有多余数据
                page++;
                mRecyclerView.setNoMore(false);
            } else {
                mRecyclerView.setNoMore(true);
            }
        } else {
            adapter.fillList(data);
            if (data.size() == 20) {
                page++;
                mRecyclerView.setNoMore(false);
            } else {
                mRecyclerView.setNoMore(true);
            }
        }
    }


}
