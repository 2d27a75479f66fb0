/*
 * Shows paged stock detail for the ic_id, item_id, search type, shop and quantity-filter extras
 * sent by InventoryQueryActivity. Search type "2" queries the mnemonic endpoint with item_id as
 * item_key; any other type queries the stock-detail endpoint with item_id. onGetData builds each
 * request from page and the three screening filters, and setData decides whether to append rows
 * and whether to advance page. Refreshing or applying a filter resets page to 1. When opened from
 * certain screens with type "1" and nothing found, it retries as type "2".
 */
package com.valvolia.rc.activity.home;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;

import com.jcodecraeer.xrecyclerview.ProgressStyle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.valvolia.rc.R;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.adapter.InventoryQueryTwoAdapter;
import com.valvolia.rc.bean.InventoryQueryTwoBean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.mineView.InputSizeDialogFragment;
import com.valvolia.rc.mineView.mine.MineTitleRightHaveImgView;
import com.valvolia.rc.presenter.InventoryQueryTwoPresenter;
import com.valvolia.rc.presenter.InventoryQueryTwoPresenterImpl;
import com.valvolia.rc.utils.Utils;
import com.valvolia.rc.view.InventoryQueryTwoView;

import java.util.ArrayList;
import java.util.HashMap;

public class InventoryQueryTwoActivity extends BaseActivity implements InventoryQueryTwoView {
    private MineTitleRightHaveImgView mTitleView;
    private XRecyclerView mRecyclerView;
    private LinearLayoutManager layoutManager;
    private InventoryQueryTwoAdapter adapter;
    private InventoryQueryTwoPresenter presenter;
    /**
     * Next page to request. It starts at 1 and advances in setData only after a full page of 50
     * rows.
     */
    private int page = 1;
    /**
     * Selects the endpoint. It is overwritten from the Intent in onCreate, and setData can switch
     * it to "2" as a fallback.
     */
    private String type = "1";
    /**
     * Screening filters. A dialog confirm clears all three and then sets at most one of them.
     */
    private String size_id = "";
    private String color_id = "";
    private String item_idnew = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inventory_query_two_layout);
        mTitleView = findViewById(R.id.mTitleView);
        mRecyclerView = findViewById(R.id.mRecyclerView);

        mRecyclerView.setRefreshProgressStyle(ProgressStyle.SysProgress);
        mRecyclerView.setArrowImageView(R.mipmap.iconfont_downgrey);
        mRecyclerView.setFootViewText(getString(R.string.add_more_tip), getString(R.string.not_more_tip));
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        adapter = new InventoryQueryTwoAdapter(this, true);
        adapter.setActivity(this);
        mRecyclerView.setAdapter(adapter);

        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                page = 1;
                onGetData();
            }

            @Override
            public void onLoadMore() {
                onGetData();
            }
        });

        // A tap toggles that row's expanded flag and redraws the whole list.
        adapter.setmOnItemClickListener((position, bean) -> {
            adapter.getDataList().get(position).setShowALl(!bean.isShowALl());
            adapter.notifyDataSetChanged();
        });

        mTitleView.setRightString(getString(R.string.screening));
        mTitleView.setmOnRightClickListener(() -> {
            InputSizeDialogFragment inputSizeDialogFragment = new InputSizeDialogFragment();
            // Dialog choice 1 sets item_idnew, 2 sets size_id and 3 sets color_id; any other
            // choice leaves all three empty. page returns to 1 so the filtered result replaces the
            // list.
            inputSizeDialogFragment.setContentText((color, type, size_idd) -> {
                size_id = "";
                color_id = "";
                item_idnew = "";
                switch (type) {
                    case 1:
                        item_idnew = size_idd;
                        break;
                    case 2:
                        size_id = size_idd;
                        break;
                    case 3:
                        color_id = size_idd;
                        break;
                }
                page = 1;
                onGetData();
            }, getIntent().hasExtra("isGlasses") ? getIntent().getBooleanExtra("isGlasses", false) : false);
            inputSizeDialogFragment.show(getSupportFragmentManager(), "InventoryQueryTwoActivity");
            // Forcing the pending transaction makes getDialog() non-null before
            // setCanceledOnTouchOutside is called.
            getSupportFragmentManager().executePendingTransactions();
            inputSizeDialogFragment.getDialog().setCanceledOnTouchOutside(false);
        });
        // Read before the first load, because onGetData compares type to choose the endpoint.
        type = getIntent().getStringExtra("type");
        presenter = new InventoryQueryTwoPresenterImpl(this);
        onGetData();
    }

    private void onGetData() {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("shops", getIntent().getBooleanExtra("look_single_store", false) ? getIntent().getStringExtra("shop_code") : getIntent().getStringExtra("shops"));
        params.put("ic_id", getIntent().getStringExtra("ic_id"));
        // Unlike the list screen, year and season are always "ALL" here.
        params.put("year", "ALL");
        params.put("season", "ALL");
        params.put("size_id", Utils.isNull(size_id) ? "" : size_id);
        params.put("color_id", Utils.isNull(color_id) ? "" : color_id);
        params.put("item_idnew", Utils.isNull(item_idnew) ? "" : item_idnew);
        // The caller's cType becomes the "type" request parameter, while the "type" extra only
        // chooses the endpoint.
        if (getIntent().hasExtra("cType")) {
            params.put("type", getIntent().getStringExtra("cType"));
        } else {
            params.put("type", "1");
        }
        if (getIntent().hasExtra("type_value")) {
            params.put("type_value", getIntent().getStringExtra("type_value"));
        }
        if (type.equals("2")) {
            params.put("item_key", getIntent().getStringExtra("item_id"));
            params.put("page", page + "");
            presenter.loadData(this, params, Common.HTTP_LSLAFORMM_STOCKDETAILZJM);
        } else {
            params.put("item_id", getIntent().getStringExtra("item_id"));
            params.put("page", page + "");
            presenter.loadData(this, params, Common.HTTP_LSLAFORMM_STOCKDETAIL);
        }
    }

    @Override
    public void setData(ArrayList<InventoryQueryTwoBean> data) {
        mRecyclerView.refreshComplete();
        // If the caller is one of the five listed screens, the result is empty and type is still
        // "1", the query reruns as type "2" with the same page. An item-number search thus retries
        // once as a mnemonic search; it cannot loop, because type is no longer "1".
        if (getIntent().hasExtra("from") && (getIntent().getStringExtra("from").equals("ManagementFragmentActivity")
                || getIntent().getStringExtra("from").equals("ShopDetailsActivity")
                || getIntent().getStringExtra("from").equals("ShopFragmentActivity")
                || getIntent().getStringExtra("from").equals("ShopAssistantFragmentActivity")
                || getIntent().getStringExtra("from").equals("ShopAssistantActivity"))
                && data.size() == 0
                && type.equals("1")) {
            type = "2";
            onGetData();
        } else {
            // Page 1 replaces the list and later pages append to it. For example, a first load of
            // 50 rows sets page to 2 and keeps loading enabled. A next load of 12 rows is
            // appended, marks no more data, and leaves page at 2.
            if (page != 1) {
                adapter.appendList(data);
                if (data.size() == 50) {
                    page++;
                    mRecyclerView.setNoMore(false);
                } else {
                    mRecyclerView.setNoMore(true);
                }
            } else {
                adapter.fillList(data);
                if (data.size() == 50) {
                    page++;
                    mRecyclerView.setNoMore(false);
                } else {
                    mRecyclerView.setNoMore(true);
                }
            }
        }
    }
}
