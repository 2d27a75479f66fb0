/*
 * Lists stores' delivery performance in a pull-to-refresh, paged list. A chosen ranking metric
 * (sort) and direction (sort_type) are sent to the presenter on every load. The presenter calls
 * back setData with each page, which either replaces or appends adapter rows and advances page;
 * refresh, direction toggles and metric choices all reset page to 1 first. The metric picked from
 * a dropdown popup is saved as user data and restored on the next launch. Row taps open shop
 * details, the daily sales screen, or a centered popup of ranking text. Export asks the presenter
 * for a file, and setOutputSuccessData shows its path with a copy-to-clipboard action.
 */
package com.valvolia.rc.activity.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.ClipboardManager;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.jcodecraeer.xrecyclerview.ProgressStyle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.valvolia.rc.R;
import com.valvolia.rc.RCApplication;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.adapter.StoreDeliveryPerformanceAdapter;
import com.valvolia.rc.bean.StoreDeliveryPerformanceBean;
import com.valvolia.rc.mineView.ShowOutputSuccessPathDialogFragment;
import com.valvolia.rc.mineView.mine.MineTitleRightHaveImgView;
import com.valvolia.rc.mineView.popupWindow.StoreBriefingRankedTwoPopupWindow;
import com.valvolia.rc.mineView.popupWindow.StoreDeliveryPerformancePopupWindow;
import com.valvolia.rc.presenter.StoreDeliveryPerformancePresenter;
import com.valvolia.rc.presenter.StoreDeliveryPerformancePresenterImpl;
import com.valvolia.rc.utils.Utils;
import com.valvolia.rc.view.StoreDeliveryPerformanceView;

import java.util.ArrayList;
import java.util.List;

public class StoreDeliveryPerformanceActivity extends BaseActivity implements StoreDeliveryPerformanceView {

    private MineTitleRightHaveImgView mTitleView;
    private XRecyclerView mRecyclerView;
    private TextView mNoConditionsText,mTotalAllStoreNumberText;
    /**
     * Next page to request; setData increments it only after a full page, and every reload path
     * sets it back to 1 so that setData replaces the list instead of appending to it.
     */
    private int page = 1;
    /**
     * Both go to the presenter as strings: sort is the metric code 1 to 6 that onMakeRankedView
     * labels, and sort_type is the direction flag that onLift flips between 1 and 2.
     */
    private String sort = "1" ,sort_type = "1";
    private StoreDeliveryPerformancePresenter presenter;
    private StoreDeliveryPerformancePopupWindow popupWindow;
    private StoreDeliveryPerformanceAdapter adapter;
    private LinearLayoutManager layoutManager;
    private StoreBriefingRankedTwoPopupWindow twoPopupWindow;
    /**
     * Rows for the ranking popup; they are refilled in place on each tap, while the popup itself
     * is constructed only once with this list.
     */
    private List<StoreBriefingRankedTwoPopupWindow.StateBean> objects = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_delivery_performance_layout);

        mTitleView = (MineTitleRightHaveImgView) findViewById(R.id.mTitleView);
        mNoConditionsText = (TextView) findViewById(R.id.mNoConditionsText);
        mTotalAllStoreNumberText = (TextView) findViewById(R.id.mTotalAllStoreNumberText);
        mRecyclerView = (XRecyclerView) findViewById(R.id.mRecyclerView);
        mRecyclerView.setRefreshProgressStyle(ProgressStyle.SysProgress);
        mRecyclerView.setLoadingMoreProgressStyle(ProgressStyle.SysProgress);
        mRecyclerView.setArrowImageView(R.mipmap.iconfont_downgrey);
        mRecyclerView.setPullRefreshEnabled(true);
        mRecyclerView.setLoadingMoreEnabled(true);
        mRecyclerView.setFootViewText(getString(R.string.add_more_tip),getString(R.string.not_more_tip));
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Resetting to the first page makes setData call fillList, so a refresh replaces
                // rows rather than duplicating them.
                page = 1;
                presenter.loadData(StoreDeliveryPerformanceActivity.this,page,sort,sort_type);
                mRecyclerView.refreshComplete();
            }

            @Override
            public void onLoadMore() {
                // Uses the page value that setData already advanced after the last full page.
                presenter.loadData(StoreDeliveryPerformanceActivity.this,page,sort,sort_type);
                mRecyclerView.setNoMore(false);
            }
        });
        mRecyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Any touch on the list hides the ranking popup; returning false leaves the event
                // to the list, so scrolling still works.
                if(twoPopupWindow != null){
                    twoPopupWindow.dismiss();
                }
                return false;
            }
        });
        // The is_all extra only switches the title; the same data loading runs either way.
        mTitleView.setTitleString(getString(getIntent().getBooleanExtra("is_all",false) ? R.string.all_store : R.string.store_delivery_performance));

        adapter = new StoreDeliveryPerformanceAdapter(this);
        mRecyclerView.setAdapter(adapter);
        // A metric saved by an earlier choice overrides the default sort before the first load,
        // and its label is shown; the stored text must parse as an integer, since Integer.valueOf
        // throws otherwise.
        if (!Utils.isNull(RCApplication.getUserData("StoreDeliveryPerformanceActivitySort"))) {
            sort = RCApplication.getUserData("StoreDeliveryPerformanceActivitySort");
            Integer integer = Integer.valueOf(sort);
            onMakeRankedView(integer);
        }
        adapter.setMonItemClickListener(new StoreDeliveryPerformanceAdapter.onItemClickListener() {
            @Override
            public void onItemClickListener(int type, int position, StoreDeliveryPerformanceBean bean) {
                // Type 1 opens shop details and type 2 the daily sales screen, both forwarding
                // this screen's date and shops extras plus the row's shop code; type 3 shows the
                // ranking popup, and other types do nothing.
                switch (type) {
                    case 1:
                        Intent intent1 = new Intent(StoreDeliveryPerformanceActivity.this,ShopDetailsActivity.class);
                        intent1.putExtra("date",getIntent().getStringExtra("date"));
                        intent1.putExtra("shop",bean.getShop_code());
                        intent1.putExtra("shops",getIntent().getStringExtra("shops"));
                        startActivity(intent1);
                        break;
                    case 2:
                        Intent intent = new Intent(StoreDeliveryPerformanceActivity.this, TheDailySalesActivity.class);
                        intent.putExtra("day",getIntent().getStringExtra("date"));
                        intent.putExtra("shops",getIntent().getStringExtra("shops"));
                        intent.putExtra("shop_code",bean.getShop_code());
                        intent.putExtra("shop_name",bean.getShop_name());
                        intent.putExtra("is_sales",false);
                        StoreDeliveryPerformanceActivity.this.startActivity(intent);
                        break;
                    case 3:
                        // Builds exactly three popup lines in order: a labelled getSm1_ranking
                        // value, a labelled getSm7_ranking value, then the row's lower_rank_txt.
                        objects.clear();
                        for(int i = 0;i < 3;i++){
                            StoreBriefingRankedTwoPopupWindow.StateBean stateBean = new StoreBriefingRankedTwoPopupWindow.StateBean();
                            switch (i){
                                case 0:
                                    stateBean.setContent("本月排名:" + bean.getSm1_ranking());
                                    objects.add(stateBean);
                                    break;
                                case 1:
                                    stateBean.setContent("上月排名:" + bean.getSm7_ranking());
                                    objects.add(stateBean);
                                    break;
                                case 2:
                                    stateBean.setContent(bean.getLower_rank_txt());
                                    objects.add(stateBean);
                                    break;
                            }
                        }
                        // The popup is created once with the shared objects list and afterwards
                        // only reshown, so later taps rely on that list having been refilled
                        // above.
                        if(twoPopupWindow == null){
                            twoPopupWindow = new StoreBriefingRankedTwoPopupWindow(StoreDeliveryPerformanceActivity.this,objects);
                            twoPopupWindow.showAtLocation(mRecyclerView, Gravity.CENTER, 0, 0);
                        }else{
                            twoPopupWindow.showAtLocation(mRecyclerView, Gravity.CENTER, 0, 0);
                        }
                        break;
                }
            }
        });
        // The presenter is assigned after the listeners that call it are registered; the first
        // load uses page 1 and any sort restored above.
        presenter = new StoreDeliveryPerformancePresenterImpl(this);
        presenter.loadData(this,page,sort,sort_type);
    }
    //搜索
    public void onSearch(View view){
        Intent intent = new Intent(this,StoreSearchActivity.class);
        intent.putExtra("date",getIntent().getStringExtra("date"));
        startActivity(intent);
    }
    //导出
    public void onExport(View view){
        // Export sends the current page, sort and direction, so it follows the latest ranking
        // choices.
        presenter.loadOutputData(this,page,sort,sort_type);
    }
    //升降序
    public void onLift(View view){
        // Matches the button's current label, sets sort_type and swaps the label and arrow icon to
        // the other state; a label matching neither case leaves sort_type unchanged but still
        // reloads.
        switch (((TextView)view).getText().toString()){
            case "升序":
                sort_type = "2";
                ((TextView) view).setText("降序");
                ((TextView) view).setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.white_down_go), null);
                break;
            case "降序":
                ((TextView) view).setText("升序");
                ((TextView) view).setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.white_up_go), null);
                sort_type = "1";
                break;
        }
        page = 1;
        presenter.loadData(StoreDeliveryPerformanceActivity.this,page,sort,sort_type);
    }
    //排行
    private StoreDeliveryPerformancePopupWindow.onChooseStateItemClickListener onChooseStateItemClickListener = new StoreDeliveryPerformancePopupWindow.onChooseStateItemClickListener() {
        @Override
        public void onChooseItemClickListener(int sort) {
            //选中以后显示
            onMakeRankedView(sort);
            // The popup is discarded rather than kept, so onRanked builds a new one that receives
            // the newly chosen sort.
            if (popupWindow != null) {
                popupWindow.dismiss();
                popupWindow = null;
            }
            // onCreate reads this stored value back to restore the metric on the next launch; the
            // field is updated before reloading from page 1.
            RCApplication.setUserData("StoreDeliveryPerformanceActivitySort",""+sort);
            StoreDeliveryPerformanceActivity.this.sort = "" + sort;
            page = 1;
            presenter.loadData(StoreDeliveryPerformanceActivity.this,page,StoreDeliveryPerformanceActivity.this.sort,sort_type);
        }
    };
    public void onRanked(View view){
        // Reuses the popup while it exists; it is set to null only after a choice, so it is
        // rebuilt with the current sort.
        if (popupWindow == null) {
            popupWindow = new StoreDeliveryPerformancePopupWindow(StoreDeliveryPerformanceActivity.this, sort, onChooseStateItemClickListener);
        }
        popupWindow.showAsDropDown(view);
    }
    //赋值
    private void onMakeRankedView(int sort) {
        // Labels the metric codes 1 to 6; any other code leaves the previous label text in place.
        switch (sort) {
            case 1:
                mNoConditionsText.setText(getString(R.string.monthly_yield_rate));
                break;
            case 2:
                mNoConditionsText.setText(getString(R.string.rose));
                break;
            case 3:
                mNoConditionsText.setText(getString(R.string.year_on_year_growth));
                break;
            case 4:
                mNoConditionsText.setText(getString(R.string.down_place));
                break;
            case 5:
                mNoConditionsText.setText(getString(R.string.This_month_shipment));
                break;
            case 6:
                mNoConditionsText.setText(getString(R.string.day_yield_rate));
                break;
        }
    }

    @Override
    public void setData(ArrayList<StoreDeliveryPerformanceBean> dataList,String total_store) {
        mTotalAllStoreNumberText.setText("-共" + total_store + "个店铺-");
        mRecyclerView.refreshComplete();
        // Page 1 replaces the adapter contents and later pages append, so page must still hold the
        // requested page number when the response arrives.
        if(page == 1){
            adapter.fillList(dataList);
        }else {
            adapter.appendList(dataList);
        }
        // A response of exactly three rows counts as a full page: page 1 returning 3 rows moves
        // page to 2 and keeps loading more enabled, while page 2 then returning 1 row disables it
        // and leaves page at 2.
        if(dataList.size() == 3){
            mRecyclerView.setNoMore(false);
            page++;
        }else{
            mRecyclerView.setNoMore(true);
        }
    }

    @Override
    public void setOutputSuccessData(String path) {
        ShowOutputSuccessPathDialogFragment dialogFragment = new ShowOutputSuccessPathDialogFragment();
        dialogFragment.setContentText(new ShowOutputSuccessPathDialogFragment.onDialogListenerCallback() {
            @Override
            public void onDialogListenerCallback(String str) {
                // The dialog hands back its text, which is copied with the android.text
                // ClipboardManager and confirmed by a short toast.
                ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                clipboardManager.setText(str);
                Toast.makeText(getApplication(),"复制成功",Toast.LENGTH_SHORT).show();

            }
        },path);
        dialogFragment.show(getSupportFragmentManager(),"StoreDeliveryPerformanceActivity");
        // show only schedules the fragment transaction, so pending transactions are executed first
        // to make getDialog non-null before outside-touch cancelling is turned off.
        getSupportFragmentManager().executePendingTransactions();
        dialogFragment.getDialog().setCanceledOnTouchOutside(false);
    }
}
