/*
 * Lists items and opens per-row detail screens, with behaviour chosen by the "from" extra. With
 * from equal to "UnsalableGoodsMonitoringTableActivity" it pages through results 20 rows at a
 * time, keeping the next page number in page and growing the adapter in setData. Any other caller
 * gets a single load, and the data string the presenter returns is kept for export. The title's
 * right button builds export parameters by caller, and the presenter reports success through
 * setOutputSuccessData, which shows a dialog whose value can be copied. Each of these paths calls
 * equals on the "from" extra, so the launching intent must set it.
 */
package com.valvolia.rc.activity.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.ClipboardManager;
import android.widget.Toast;

import com.jcodecraeer.xrecyclerview.ProgressStyle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.valvolia.rc.R;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.adapter.DrugListAdapter;
import com.valvolia.rc.bean.DrugListBean;
import com.valvolia.rc.mineView.ShowOutputSuccessPathDialogFragment;
import com.valvolia.rc.mineView.mine.MineTitleRightHaveImgView;
import com.valvolia.rc.presenter.DrugListPresenter;
import com.valvolia.rc.presenter.DrugListPresenterImpl;
import com.valvolia.rc.utils.Utils;
import com.valvolia.rc.view.DrugListView;

import java.util.ArrayList;
import java.util.HashMap;

public class DrugListActivity extends BaseActivity implements DrugListView {

    private MineTitleRightHaveImgView mTitleView;
    private XRecyclerView mRecyclerView;
    private LinearLayoutManager layoutManager;
    private DrugListAdapter adapter;
    private DrugListPresenter presenter;
    /**
     * Export payload from the last non-paged setData; starts empty and is sent as the "data"
     * parameter.
     */
    private String data = "";
    /**
     * Next page to request in paged mode, starting at 1; setData advances it only after a full
     * page.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drug_list_layout);
        mTitleView = (MineTitleRightHaveImgView) findViewById(R.id.mTitleView);
        mRecyclerView = (XRecyclerView) findViewById(R.id.mRecyclerView);
        mRecyclerView.setRefreshProgressStyle(ProgressStyle.SysProgress);
        mRecyclerView.setLoadingMoreProgressStyle(ProgressStyle.SysProgress);
        mRecyclerView.setArrowImageView(R.mipmap.iconfont_downgrey);
        // In paged mode these calls are skipped, so the list keeps whatever refresh and load-more
        // settings XRecyclerView starts with.
        if (!getIntent().getStringExtra("from").equals("UnsalableGoodsMonitoringTableActivity")) {
            mRecyclerView.setPullRefreshEnabled(true);
            mRecyclerView.setLoadingMoreEnabled(false);
        }
        mRecyclerView.setFootViewText(getString(R.string.add_more_tip), getString(R.string.not_more_tip));
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                if (getIntent().getStringExtra("from").equals("UnsalableGoodsMonitoringTableActivity")) {
                    // Refresh in paged mode restarts from page 1, so setData replaces the rows
                    // instead of appending.
                    page = 1;
                    presenter.loadData(DrugListActivity.this, page + "");
                } else {
                    // Other callers get no reload; the indicator is just ended.
                    mRecyclerView.refreshComplete();
                }
            }

            @Override
            public void onLoadMore() {
                if (getIntent().getStringExtra("from").equals("UnsalableGoodsMonitoringTableActivity")) {
                    // Load more requests the current page value, which setData already moved past
                    // the last full page.
                    presenter.loadData(DrugListActivity.this, page + "");
                } else {
                    mRecyclerView.loadMoreComplete();
                    mRecyclerView.setNoMore(true);
                }
            }
        });
        // The suffix is added only when a title exists; with no title the bar shows an empty
        // string.
        mTitleView.setTitleString(Utils.isNull(getIntent().getStringExtra("title")) ? "" : getIntent().getStringExtra("title") + "滞销品");
        adapter = new DrugListAdapter(this);
        adapter.setActivity(this);
        mRecyclerView.setAdapter(adapter);
        presenter = new DrugListPresenterImpl(this);
        // The first request always asks for page 1, and only the page number is passed here.
        presenter.loadData(this, page + "");
        adapter.setMonItemClickListener(new DrugListAdapter.onItemClickListener() {
            @Override
            public void onItemClickListener(int position, int n, DrugListBean data) {
                // n tells which control in the row was tapped: values 1 to 4 open different
                // screens, and any other value does nothing.
                if (n == 1) {
                    Intent intent = new Intent(DrugListActivity.this, InventoryListOfIndividualProductsActivity.class);
                    intent.putExtra("sday", getIntent().getStringExtra("sday"));
                    intent.putExtra("eday", getIntent().getStringExtra("eday"));
                    // The same shop code goes out as both "shop" and "out_shop_code", and is_top
                    // is fixed at "N".
                    intent.putExtra("shop", getIntent().getStringExtra("shop_code"));
                    intent.putExtra("r_shops", getIntent().getStringExtra("r_shops"));
                    intent.putExtra("is_top", "N");
                    intent.putExtra("item_id", data.getItem_id());
                    intent.putExtra("out_shop_code", getIntent().getStringExtra("shop_code"));
                    intent.putExtra("out_shop_name", getIntent().getStringExtra("shop_name"));
                    intent.putExtra("color_id", data.getColor_id());
                    intent.putExtra("color_desc", data.getColor_desc());
                    startActivity(intent);
                } else if (n == 2) {
                    Intent intent = new Intent(DrugListActivity.this, NewTheCargoPlanActivity.class);
                    intent.putExtra("out_shop_code", getIntent().getStringExtra("shop_code"));
                    intent.putExtra("out_shop_name", getIntent().getStringExtra("shop_name"));
                    intent.putExtra("item_id", data.getItem_id());
                    intent.putExtra("color_id", data.getColor_id());
                    intent.putExtra("color_desc", data.getColor_desc());
                    startActivity(intent);
                } else if (n == 3) {
                    Intent intent = new Intent(DrugListActivity.this, ItemDetailsActivity.class);
                    intent.putExtra("out_shop_code", getIntent().getStringExtra("shop_code"));
                    intent.putExtra("out_shop_name", getIntent().getStringExtra("shop_name"));
                    intent.putExtra("item_id", data.getItem_id());
                    intent.putExtra("color_id", data.getColor_id());
                    intent.putExtra("color_desc", data.getColor_desc());
                    startActivity(intent);
                } else if (n == 4) {
                    Intent intent = new Intent(DrugListActivity.this, DrugRankedActivity.class);
                    intent.putExtra("item_id", data.getItem_id());
                    intent.putExtra("color_id", data.getColor_id());
                    intent.putExtra("color_desc", data.getColor_desc());
                    // type, dates, the shop list (sent under "shops" instead of "r_shops") and
                    // days come from this screen's intent. When launched from DrugActivity, days
                    // is its min-max text such as "30-60".
                    intent.putExtra("type", getIntent().getStringExtra("type"));
                    intent.putExtra("sday", getIntent().getStringExtra("sday"));
                    intent.putExtra("eday", getIntent().getStringExtra("eday"));
                    intent.putExtra("shops", getIntent().getStringExtra("r_shops"));
                    intent.putExtra("days", getIntent().getStringExtra("days"));
                    startActivity(intent);
                }
            }
        });
        mTitleView.setmOnRightClickListener(new MineTitleRightHaveImgView.onRightClickListener() {
            @Override
            public void onRightClickListener() {
                HashMap<String, String> params = new HashMap<>();
                params.put("type", getIntent().getStringExtra("type"));
                // There are three export shapes. The print-table caller sends fixed no 8 with the
                // stored data, and the paged-table caller resends its filters. Any other caller
                // sends its own "no" extra with the stored data.
                if (getIntent().getStringExtra("from").equals("UnsalableGoodsMonitoringTablePrintActivity")) {
                    params.put("no", "8");
                    params.put("data", data);
                } else if (getIntent().getStringExtra("from").equals("UnsalableGoodsMonitoringTableActivity")) {
                    // The later out_type put in this branch replaces this value, falling back to
                    // "2" when the extra is missing.
                    params.put("out_type", getIntent().getStringExtra("out_type"));
                    params.put("sday", Utils.isNull(getIntent().getStringExtra("sday")) ? "" : getIntent().getStringExtra("sday"));
                    params.put("eday", Utils.isNull(getIntent().getStringExtra("eday")) ? "" : getIntent().getStringExtra("eday"));
                    params.put("shops", Utils.isNull(getIntent().getStringExtra("shops")) ? "" : getIntent().getStringExtra("shops"));
                    // Missing filters get defaults: year, season, category and items become "ALL",
                    // sort becomes "1", and the remaining text fields become empty.
                    params.put("year", Utils.isNull(getIntent().getStringExtra("year")) ? "ALL" : getIntent().getStringExtra("year"));
                    params.put("season", Utils.isNull(getIntent().getStringExtra("season")) ? "ALL" : getIntent().getStringExtra("season"));
                    params.put("category", Utils.isNull(getIntent().getStringExtra("category")) ? "ALL" : getIntent().getStringExtra("category"));
                    params.put("days", Utils.isNull(getIntent().getStringExtra("days")) ? "" : getIntent().getStringExtra("days"));
                    params.put("skc", Utils.isNull(getIntent().getStringExtra("skc")) ? "" : getIntent().getStringExtra("skc"));
                    params.put("sort", Utils.isNull(getIntent().getStringExtra("sort")) ? "1" : getIntent().getStringExtra("sort"));
                    params.put("items", Utils.isNull(getIntent().getStringExtra("items")) ? "ALL" : getIntent().getStringExtra("items"));
                    params.put("out_type", Utils.isNull(getIntent().getStringExtra("out_type")) ? "2" : getIntent().getStringExtra("out_type"));
                    params.put("page", page + "");
                    params.put("is_export", "1");
                } else {
                    params.put("no", getIntent().getStringExtra("no"));
                    params.put("data", data);
                }
                presenter.loadOutputData(DrugListActivity.this, params);
            }
        });
    }

    @Override
    public void setData(String data, ArrayList<DrugListBean> list) {
        // In paged mode each response ends the refresh indicator; page 1 replaces the rows, and
        // later pages append.
        if (getIntent().getStringExtra("from").equals("UnsalableGoodsMonitoringTableActivity")) {
            mRecyclerView.refreshComplete();
            if (page != 1) {
                adapter.appendList(list);
                // Exactly 20 rows counts as a full page, so page goes up and load more stays on,
                // while fewer rows end paging. For example, page 1 returns 20 rows and page
                // becomes 2; then page 2 returns 7, which are appended, noMore is set, and page
                // stays 2.
                if (list.size() == 20) {
                    page++;
                    mRecyclerView.setNoMore(false);
                } else
                    mRecyclerView.setNoMore(true);
            } else {
                adapter.fillList(list);
                if (list.size() == 20) {
                    page++;
                    mRecyclerView.setNoMore(false);
                } else
                    mRecyclerView.setNoMore(true);
            }
        } else {
            // The non-paged path keeps data for the export button and replaces the rows.
            this.data = data;
            adapter.fillList(list);
        }
    }

    @Override
    public void setOutputSuccessData(String content) {
        ShowOutputSuccessPathDialogFragment dialog = new ShowOutputSuccessPathDialogFragment();
        dialog.setContentText(new ShowOutputSuccessPathDialogFragment.onDialogListenerCallback() {
            @Override
            public void onDialogListenerCallback(String isValue) {
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // The android.text ClipboardManager setText places the value on the clipboard as
                // plain text.
                cmb.setText(isValue);
                Toast.makeText(getApplication(), "复制成功", Toast.LENGTH_SHORT).show();
            }
        }, content);
        dialog.show(getSupportFragmentManager(), "DrugListActivity");
        // show() only commits a fragment transaction; running it now creates the dialog, so
        // getDialog() is not null on the next line.
        getSupportFragmentManager().executePendingTransactions();
        // Touches outside the dialog do not dismiss it, so the shown path stays until it is closed
        // from inside.
        dialog.getDialog().setCanceledOnTouchOutside(false);
    }
}
