/*
 * Shows a paged list of store summaries that the user can sort, favorite and drill into. The
 * "from" intent extra picks both the title and which of two list endpoints onGetData calls. The
 * chosen sort key and direction are saved through RCApplication user data and restored in onCreate
 * before the first request, so a reopened screen keeps its ordering. The presenter answers through
 * the StoreBriefingView callbacks: setData fills or extends the adapter, and the favorite
 * callbacks patch the row recorded in LoveOrCancelPosition.
 */
package com.valvolia.rc.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.ProgressStyle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.valvolia.rc.R;
import com.valvolia.rc.RCApplication;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.adapter.StoreBriefingAdapter;
import com.valvolia.rc.bean.StoreBriefingBean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.mineView.mine.MineTitleRightHaveImgView;
import com.valvolia.rc.mineView.popupWindow.StoreBriefingRankedPopupWindow;
import com.valvolia.rc.mineView.popupWindow.StoreBriefingRankedTwoPopupWindow;
import com.valvolia.rc.presenter.StoreBriefingPresenter;
import com.valvolia.rc.presenter.StoreBriefingPresenterImpl;
import com.valvolia.rc.utils.Utils;
import com.valvolia.rc.view.StoreBriefingView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 门店经营概况
 */
public class StoreBriefingActivity extends BaseActivity implements StoreBriefingView, StoreBriefingRankedPopupWindow.onChooseStateItemClickListener, StoreBriefingAdapter.onItemClickListener {

    private String TAG = "StoreBriefingActivity";
    private XRecyclerView mRecyclerView;
    private TextView mTotalAllStoreNumberText;//-共*个店铺-
    private MineTitleRightHaveImgView mTitleView;
    private TextView mNoConditionsText;//无条件
    private StoreBriefingPresenter presenter;
    private LinearLayoutManager layoutManager;
    private StoreBriefingAdapter adapter;
    private StoreBriefingRankedPopupWindow popupWindow;
    private StoreBriefingRankedTwoPopupWindow twoPopupWindow;
    private TextView mOrderText;//排序
    /**
     * 1-based page to request next. It is reset to 1 whenever the list must be rebuilt, and
     * setData advances it only after a full page arrives.
     */
    private int page = 1;
    /**
     * Sort key as a decimal string, matching the cases 1 to 7 of onMakeRankedView. It is sent as
     * the "sort" request parameter.
     */
    private String sort = "6";
    /**
     * Sort direction: "1" goes with the 升序 label and "2" with 降序, as onCreate and onLift map them.
     */
    private String sort_type = "1";
    /**
     * Adapter index of the row whose favorite request was sent last. The success callbacks use it
     * because they receive only a message, not the row.
     */
    private int LoveOrCancelPosition = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_briefing_layout);
        mTitleView = (MineTitleRightHaveImgView) findViewById(R.id.mTitleView);
        mNoConditionsText = (TextView) findViewById(R.id.mNoConditionsText);
        mTotalAllStoreNumberText = (TextView) findViewById(R.id.mTotalAllStoreNumberText);
        mOrderText = (TextView) findViewById(R.id.mOrderText);
        mRecyclerView = (XRecyclerView) findViewById(R.id.mRecyclerView);
        mRecyclerView.setRefreshProgressStyle(ProgressStyle.SysProgress);
        mRecyclerView.setLoadingMoreProgressStyle(ProgressStyle.SysProgress);
        mRecyclerView.setArrowImageView(R.mipmap.iconfont_downgrey);
        mRecyclerView.setPullRefreshEnabled(true);
        mRecyclerView.setLoadingMoreEnabled(true);
        mRecyclerView.setFootViewText(getString(R.string.add_more_tip), getString(R.string.not_more_tip));
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Resetting to page 1 makes setData replace the adapter contents instead of
                // appending to them.
                page = 1;
                onGetData(getIntent().getStringExtra("from"));
            }

            @Override
            public void onLoadMore() {
                // The page number is left as is, because setData already advanced it after the
                // previous full page.
                onGetData(getIntent().getStringExtra("from"));
            }
        });
        // Any touch on the list closes the ranking popup. Returning false lets scrolling and item
        // clicks go on as normal.
        mRecyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (twoPopupWindow != null) {
                    twoPopupWindow.dismiss();
                }
                return false;
            }
        });
        mTitleView.setTitleString(getString(getIntent().getStringExtra("from").equals("LookAllStore") ? R.string.all_store : R.string.store_briefing));
        mTitleView.setmOnRightClickListener(new MineTitleRightHaveImgView.onRightClickListener() {
            @Override
            public void onRightClickListener() {
                // Opens InventoryActivity with the current sort state and the same date, group,
                // source and shop filters. A missing "shops" extra is sent as an empty string.
                Intent intent = new Intent(getApplicationContext(), InventoryActivity.class);
                intent.putExtra("day", getIntent().getStringExtra("date"));
                intent.putExtra("sort", sort);
                intent.putExtra("sort_type", sort_type);
                intent.putExtra("group_id", getIntent().getStringExtra("group_code"));
                intent.putExtra("from", getIntent().getStringExtra("from"));
                intent.putExtra("shops", getIntent().hasExtra("shops") ? getIntent().getStringExtra("shops") : "");
                startActivity(intent);
            }
        });
        adapter = new StoreBriefingAdapter(StoreBriefingActivity.this);
        adapter.setmOnItemClickListener(this);
        mRecyclerView.setAdapter(adapter);
        presenter = new StoreBriefingPresenterImpl(this);
        // Restores the saved sort key and its label. The saved value is only ever written as
        // position + "" in onChooseItemClickListener, so it parses as an int.
        if(!Utils.isNull(RCApplication.getUserData("StoreBriefingActivitySort"))){
            sort = RCApplication.getUserData("StoreBriefingActivitySort");
            onMakeRankedView(Integer.valueOf(sort));
        }
        if(!Utils.isNull(RCApplication.getUserData("StoreBriefingActivity_sort_type"))){
            sort_type = RCApplication.getUserData("StoreBriefingActivity_sort_type");
            // Restores the saved direction and its arrow. A value other than "1" or "2" leaves the
            // layout's own label.
            switch (sort_type) {
                case "1":
                    mOrderText.setText("升序");
                    mOrderText.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.white_up_go), null);
                    break;
                case "2":
                    mOrderText.setText("降序");
                    mOrderText.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.white_down_go), null);
                    break;
            }
        }
        // The first load runs only after the restore steps, so it already uses the saved sort and
        // direction.
        onGetData(getIntent().getStringExtra("from"));
    }

    /**
     * Every request carries the date. "StoreBriefing" adds the shops filter and goes to the
     * shop-list endpoint, while "LookAllStore" omits shops and goes to the all-shops endpoint. Any
     * other value sends no request.
     */
    private void onGetData(String from) {
        HashMap<String, String> map = new HashMap<>();
        map.put("day", getIntent().getStringExtra("date"));
        switch (from) {
            case "StoreBriefing":
                map.put("page", page + "");
                map.put("shops", getIntent().getStringExtra("shops"));
                map.put("sort", sort);
                map.put("sort_type", sort_type);
                map.put("is_app_senddata", RCApplication.getUserData("is_app_senddata"));
                presenter.loadData(this, map, Common.HTTP_LSLADAILY_SHOPLIST);
                break;
            case "LookAllStore":
                map.put("page", page + "");
                map.put("sort", sort);
                map.put("sort_type", sort_type);
                map.put("is_app_senddata", RCApplication.getUserData("is_app_senddata"));
                presenter.loadData(this, map, Common.HTTP_LSLADAILY_ALLSHOPS);
                break;
        }
    }

    /**
     * The popup is built once with the current sort. It is reused until a choice is made, and
     * onChooseItemClickListener then discards it so the next one starts from the new sort.
     */
    public void onRanked(View view) {
        //排序
        if (popupWindow == null) {
            popupWindow = new StoreBriefingRankedPopupWindow(this, sort, this);
        }
        popupWindow.showAsDropDown(view);
    }

    /**
     * The tapped label's text decides the new direction. For example, a label showing 升序 sets
     * sort_type to "2" and changes the label to 降序. The choice is saved and the list reloads from
     * page 1.
     */
    public void onLift(View view) {
        TextView mOrderText = (TextView) view;
        String content = mOrderText.getText().toString();
        switch (content) {
            case "升序":
                sort_type = "2";
                mOrderText.setText("降序");
                mOrderText.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.white_down_go), null);
                break;
            case "降序":
                mOrderText.setText("升序");
                mOrderText.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.white_up_go), null);
                sort_type = "1";
                break;
        }
        RCApplication.setUserData("StoreBriefingActivity_sort_type", sort_type);
        page = 1;
        onGetData(getIntent().getStringExtra("from"));
    }

    @Override
    public void setData(ArrayList<StoreBriefingBean> beanArrayList, String shopNum) {
        mTotalAllStoreNumberText.setText("-共" + shopNum + "个店铺-");
        // Ends the refresh or load-more spinner before the list is updated.
        mRecyclerView.refreshComplete();
        if (page == 1) {
            adapter.fillList(beanArrayList);
        } else {
            adapter.appendList(beanArrayList);
        }
        if (beanArrayList.size() == 3) {
            page++;
            mRecyclerView.setNoMore(false);
        } else {
            //没有更多的数据
            mRecyclerView.setNoMore(true);
        }
    }

    @Override
    public void onLoveSuccess(String message) {
        // Marks the remembered row as a favorite and redraws it.
        adapter.getDataList().get(LoveOrCancelPosition).setIs_favorite(1);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onCancelLoveSuccess(String message) {
        adapter.getDataList().get(LoveOrCancelPosition).setIs_favorite(0);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onChooseItemClickListener(int position) {
        onMakeRankedView(position);
        if (popupWindow != null) {
            popupWindow.dismiss();
            popupWindow = null;
        }
        // Saved so that onCreate can restore the key the next time the screen opens.
        RCApplication.setUserData("StoreBriefingActivitySort",position+"");
        this.sort = position + "";
        page = 1;
        onGetData(getIntent().getStringExtra("from"));
    }

    /**
     * Sets the label for a sort key. A key outside 1 to 7 leaves the current text.
     */
    private void onMakeRankedView(int position) {
        switch (position) {
            case 1:
                mNoConditionsText.setText(getString(R.string.monthly_yield_rate));
                break;//本月达成率
            case 2:
                mNoConditionsText.setText(getString(R.string.rose));
                break;
            case 3:
                mNoConditionsText.setText(getString(R.string.year_on_year_growth));
                break;//同比增长
            case 4:
                mNoConditionsText.setText(getString(R.string.down_place));
                break;
            case 5:
                mNoConditionsText.setText(getString(R.string.This_month_sales));
                break;//本月销售
            case 6:
                mNoConditionsText.setText(getString(R.string.day_yield_rate));
                break;//本日达成率
            case 7:
                mNoConditionsText.setText(getString(R.string.This_day_sales));
                break;//本日销售
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(popupWindow!=null){
            popupWindow.dismiss();
        }
    }

    @Override
    public void onItemClickListener(int position, int type, StoreBriefingBean bean) {
        switch (type) {
            case 1:
                //店铺详情
                Intent intent = new Intent(this, ShopDetailsActivity.class);
                intent.putExtra("date", getIntent().getStringExtra("date"));
                intent.putExtra("shop", bean.getShop_code());
                intent.putExtra("shops", getIntent().getStringExtra("shops"));
                startActivity(intent);
                break;
            case 2:
                //销售报表
                Intent salesReportActivity = new Intent(this, SalesReportActivity.class);
                salesReportActivity.putExtra("shop_name", "" + bean.getShop_name());
                // Any is_confirm above 0 is passed as 已提交, otherwise 未提交.
                salesReportActivity.putExtra("state", bean.getIs_confirm() > 0 ? "已提交" : "未提交");
                salesReportActivity.putExtra("shop_code", "" + bean.getShop_code());
                salesReportActivity.putExtra("sd_id", "" + bean.getSd_id());
                salesReportActivity.putExtra("is_can_edit", false);
                salesReportActivity.putExtra("day", getIntent().getStringExtra("date"));
                salesReportActivity.putExtra("shops", getIntent().getStringExtra("shops"));
                startActivity(salesReportActivity);
                break;
            case 3:
                //导购
                Intent salesGuideActivity = new Intent(this, SalesGuideActivity.class);
                salesGuideActivity.putExtra("day", getIntent().getStringExtra("date"));
                salesGuideActivity.putExtra("is_can_edit", true);
                salesGuideActivity.putExtra("shop_code", bean.getShop_code() + "");
                startActivity(salesGuideActivity);
                break;
            case 4:
                //收藏店铺
                LoveOrCancelPosition = position;
                HashMap<String, String> map = new HashMap<>();
                map.put("shop_code", bean.getShop_code());
                if (bean.getIs_favorite() == 1) {
                    //取消收藏
                    presenter.loadCancelLoveData(this, map);
                } else {
                    //收藏
                    presenter.loadLoveData(this, map);
                }
                break;
            case 5:
                // The shared list is cleared and refilled with three lines: this month's ranking,
                // last month's ranking and lower_rank_txt. The popup keeps the list it was built
                // with, so later refills go into that same list.
                objects.clear();
                //排名弹窗
                for (int i = 0; i < 3; i++) {
                    StoreBriefingRankedTwoPopupWindow.StateBean stateBean = new StoreBriefingRankedTwoPopupWindow.StateBean();
                    switch (i) {
                        case 0:
                            stateBean.setContent("本月排名:" + bean.getM1_ranking());
                            objects.add(stateBean);
                            break;
                        case 1:
                            stateBean.setContent("上月排名:" + bean.getM7_ranking());
                            objects.add(stateBean);
                            break;
                        case 2:
                            stateBean.setContent(bean.getLower_rank_txt());
                            objects.add(stateBean);
                            break;
                    }
                }
                // The popup is created on first use and reused after that, always shown centered
                // over the list.
                if (twoPopupWindow == null) {
                    twoPopupWindow = new StoreBriefingRankedTwoPopupWindow(this, objects);
                    twoPopupWindow.showAtLocation(mRecyclerView, Gravity.CENTER, 0, 0);
                } else {
                    twoPopupWindow.showAtLocation(mRecyclerView, Gravity.CENTER, 0, 0);
                }
                break;
        }
    }
    /**
     * Backing list for the ranking popup's lines. It is shared across clicks and refilled on each
     * one.
     */
    private List<StoreBriefingRankedTwoPopupWindow.StateBean> objects = new ArrayList();
}
