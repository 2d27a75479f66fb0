/*
 * Shows a stock-shortage analysis list with pull-to-refresh, row navigation and an export button.
 * onGetData builds a query from the launching intent's extras and calls the presenter with the
 * "HTTP_LSLAFORMM_OOS" key. The presenter answers through setData, which also stores a data
 * string. Export sends that stored string with sday and eday under "HTTP_LSLAEXPORT_EXPORTLACK".
 * The resulting path comes back to setOutputSuccessData, which shows it in a dialog that can copy
 * it to the clipboard. Export therefore reuses whatever the last successful load returned.
 */
package com.valvolia.rc.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.ClipboardManager;
import android.widget.Toast;

import com.jcodecraeer.xrecyclerview.ProgressStyle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.valvolia.rc.R;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.adapter.CommodityShortageAnalysisAdapter;
import com.valvolia.rc.bean.CommodityShortageAnalysisBean;
import com.valvolia.rc.mineView.ShowOutputSuccessPathDialogFragment;
import com.valvolia.rc.mineView.mine.MineTitleRightHaveImgView;
import com.valvolia.rc.presenter.CommodityShortageAnalysisPresenter;
import com.valvolia.rc.presenter.CommodityShortageAnalysisPresenterImpl;
import com.valvolia.rc.view.CommodityShortageAnalysisView;

import java.util.ArrayList;
import java.util.HashMap;

//商品缺货分析
public class CommodityShortageAnalysisActivity extends BaseActivity implements CommodityShortageAnalysisView{
    private MineTitleRightHaveImgView mTitleView;
    private XRecyclerView mRecyclerView;
    private LinearLayoutManager layoutManager;
    private CommodityShortageAnalysisAdapter adapter;
    private CommodityShortageAnalysisPresenter presenter;
    /**
     * Starts empty, so an export pressed before the first load finishes sends "" as the data value
     * rather than null.
     */
    private String data = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_record_layout);
        mTitleView = (MineTitleRightHaveImgView)findViewById(R.id.mTitleView);
        mTitleView.setTitleString(getString(R.string.commodity_shortage_analysis));
        mRecyclerView = (XRecyclerView)findViewById(R.id.mRecyclerView);
        mRecyclerView.setRefreshProgressStyle(ProgressStyle.SysProgress);
        mRecyclerView.setLoadingMoreProgressStyle(ProgressStyle.SysProgress);
        mRecyclerView.setArrowImageView(R.mipmap.iconfont_downgrey);
        mRecyclerView.setPullRefreshEnabled(true);
        // Loading more is switched off. If onLoadMore still fires, it just ends the footer spinner
        // and marks the list as having no more items.
        mRecyclerView.setLoadingMoreEnabled(false);
        mRecyclerView.setFootViewText(getString(R.string.add_more_tip), getString(R.string.not_more_tip));
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reruns the same full query built from the intent extras. Nothing
                // on this screen changes those extras, so each refresh asks for the same data.
                onGetData();
            }

            @Override
            public void onLoadMore() {
                mRecyclerView.loadMoreComplete();
                mRecyclerView.setNoMore(true);
            }
        });
        mTitleView.setRightImg(R.mipmap.white_export);
        // The isSingle flag defaults to false when the launcher omits it, and it is handed to the
        // adapter.
        adapter = new CommodityShortageAnalysisAdapter(this,getIntent().getBooleanExtra("isSingle",false));
        mRecyclerView.setAdapter(adapter);
        presenter = new CommodityShortageAnalysisPresenterImpl(this);
        // The first load starts before the row listener is set. Rows cannot be tapped before then,
        // so this order is fine.
        onGetData();
        adapter.setMonItemClickListener(new CommodityShortageAnalysisAdapter.onItemClickListener() {
            @Override
            public void onItemClickListener(int position, int type, CommodityShortageAnalysisBean item) {
                // The adapter reports which part of a row was tapped as a type. Type 1 opens the
                // per-item inventory list, type 2 opens item details, and any other type does
                // nothing.
                switch (type){
                    case 1:
                        Intent intent = new Intent(CommodityShortageAnalysisActivity.this,InventoryListOfIndividualProductsActivity.class);
                        intent.putExtra("sday",getIntent().getStringExtra("sday"));
                        intent.putExtra("eday",getIntent().getStringExtra("eday"));
                        // The launcher's "shops" value is forwarded under the singular key "shop".
                        intent.putExtra("shop",getIntent().getStringExtra("shops"));
                        intent.putExtra("r_shops",getIntent().getStringExtra("r_shops"));
                        intent.putExtra("item_id",item.getItem_id());
                        intent.putExtra("is_top","N");
                        // The shop name and code are forwarded only when the launcher supplied
                        // shop_name. The code is taken from the "shops" extra.
                        if(getIntent().hasExtra("shop_name")){
                            intent.putExtra("in_shop_name",getIntent().getStringExtra("shop_name"));
                            intent.putExtra("in_shop_code",getIntent().getStringExtra("shops"));
                        }
                        startActivity(intent);
                        break;
                    case 2:
                        Intent intent2 = new Intent(CommodityShortageAnalysisActivity.this,ItemDetailsActivity.class);
                        intent2.putExtra("item_id",item.getItem_id());
                        if(getIntent().hasExtra("shop_name")){
                            intent2.putExtra("in_shop_name",getIntent().getStringExtra("shop_name"));
                            intent2.putExtra("in_shop_code",getIntent().getStringExtra("shops"));
                        }
                        // Item details also receive the row's colour and size, so they open on
                        // that exact variant.
                        intent2.putExtra("color_id",item.getColor_id());
                        intent2.putExtra("size_id",item.getSize_id());
                        intent2.putExtra("color_desc",item.getColor_desc());
                        startActivity(intent2);
                        break;
                }

            }
        });
        mTitleView.setmOnRightClickListener(new MineTitleRightHaveImgView.onRightClickListener() {
            @Override
            public void onRightClickListener() {
                // The export sends only the date range plus the data string kept from the last
                // load. It does not send the shop, year, season, category or otb filters.
                HashMap<String, String> map = new HashMap<>();
                map.put("sday",getIntent().getStringExtra("sday"));
                map.put("eday",getIntent().getStringExtra("eday"));
                map.put("data",data);
                presenter.loadData(CommodityShortageAnalysisActivity.this,map,"HTTP_LSLAEXPORT_EXPORTLACK");
            }
        });
    }

    private void onGetData() {
        HashMap<String,String> map = new HashMap<>();
        map.put("sday",getIntent().getStringExtra("sday"));
        map.put("eday",getIntent().getStringExtra("eday"));
        map.put("csday",getIntent().getStringExtra("csday"));
        map.put("ceday",getIntent().getStringExtra("ceday"));
        map.put("shops",getIntent().getStringExtra("shops"));
        map.put("year",getIntent().getStringExtra("year"));
        map.put("season",getIntent().getStringExtra("season"));
        map.put("category",getIntent().getStringExtra("category"));
        map.put("otb",getIntent().getStringExtra("otb"));
        presenter.loadData(this,map, "HTTP_LSLAFORMM_OOS");
    }

    @Override
    public void setData(ArrayList<CommodityShortageAnalysisBean> list, String data) {
        this.data = data;
        // This stops the refresh header spinner for both the initial load and pull-to-refresh,
        // before the new rows are shown.
        mRecyclerView.refreshComplete();
        adapter.fillList(list);
    }

    @Override
    public void setOutputSuccessData(String export_path) {
        ShowOutputSuccessPathDialogFragment outputSuccessPathDialogFragment = new ShowOutputSuccessPathDialogFragment();
        // The dialog hands back the text to copy; that text is placed on the clipboard and a
        // "copied successfully" toast is shown.
        outputSuccessPathDialogFragment.setContentText(new ShowOutputSuccessPathDialogFragment.onDialogListenerCallback() {
            @Override
            public void onDialogListenerCallback(String text) {
                ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                cmb.setText(text);
                Toast.makeText(getApplication(),"复制成功",Toast.LENGTH_SHORT).show();
            }
        }, export_path);
        outputSuccessPathDialogFragment.show(getSupportFragmentManager(), "CommodityShortageAnalysisActivity");
        // show() commits the fragment asynchronously. Running pending transactions here makes sure
        // getDialog() on the next line returns the created dialog rather than null.
        getSupportFragmentManager().executePendingTransactions();
        // Taps outside the dialog do not dismiss it, so the user has to close it with its own
        // controls.
        outputSuccessPathDialogFragment.getDialog().setCanceledOnTouchOutside(false);
    }
}
