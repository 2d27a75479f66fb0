/*
 * Shows a pull-to-refresh list of hot-selling styles for the shops and date range passed in the
 * launching intent. From the list the user can open an item, export the list, or view a sales-area
 * ranking for one row. onGetData builds the query from intent extras and hands it to a presenter,
 * which answers through the HotStyleListView callbacks setData, setOutputSuccessData and
 * setLookContentSuccess. The export token returned with the list, and the item and color of the
 * last ranking request, are kept in fields so that later clicks can reuse them.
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
import com.valvolia.rc.adapter.HotStyleListAdapter;
import com.valvolia.rc.bean.HotStyleListBean;
import com.valvolia.rc.mineView.ProductSalesAreaRankingDialogFragment;
import com.valvolia.rc.mineView.ShowOutputSuccessPathDialogFragment;
import com.valvolia.rc.mineView.mine.MineTitleRightHaveImgView;
import com.valvolia.rc.presenter.HotStyleListPresenter;
import com.valvolia.rc.presenter.HotStyleListPresenterImpl;
import com.valvolia.rc.utils.Utils;
import com.valvolia.rc.view.HotStyleListView;

import java.util.ArrayList;
import java.util.HashMap;

public class HotStyleListActivity extends BaseActivity implements HotStyleListView {

    /**
     * Re-created on every load in onGetData; the export and ranking click handlers rely on the
     * first load at the end of onCreate having set it.
     */
    private HotStyleListPresenter presenter;
    /**
     * Export token returned with the last list load; it stays empty until setData has run and is
     * sent as the "data" parameter on export.
     */
    private String data = "";

    private MineTitleRightHaveImgView mTitleView;
    private XRecyclerView mRecyclerView;
    private LinearLayoutManager layoutManager;
    private HotStyleListAdapter adapter;

    /**
     * These three hold the item, color description and color id of the last row whose ranking was
     * requested, and are read later when a button in the ranking dialog is pressed.
     */
    private String itemId = "";
    private String colorDesc = "";
    private String colorId = "";

    /**
     * Ranking dialog now on screen, kept so that a new ranking result can dismiss the old one
     * first.
     */
    private ProductSalesAreaRankingDialogFragment dialogFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hot_style_list_layout);

        mTitleView = (MineTitleRightHaveImgView) findViewById(R.id.mTitleView);
        mRecyclerView = (XRecyclerView) findViewById(R.id.mRecyclerView);
        mRecyclerView.setRefreshProgressStyle(ProgressStyle.SysProgress);
        mRecyclerView.setLoadingMoreProgressStyle(ProgressStyle.SysProgress);
        mRecyclerView.setArrowImageView(R.mipmap.iconfont_downgrey);
        mRecyclerView.setPullRefreshEnabled(true);
        // Only one page is fetched, and pull-to-refresh reloads the whole list.
        mRecyclerView.setLoadingMoreEnabled(false);
        mRecyclerView.setFootViewText(getString(R.string.add_more_tip), getString(R.string.not_more_tip));
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                onGetData();
            }

            @Override
            public void onLoadMore() {
                // If load-more fires anyway, it ends at once and marks the list as having no more
                // rows.
                mRecyclerView.loadMoreComplete();
                mRecyclerView.setNoMore(true);
            }
        });

        adapter = new HotStyleListAdapter(this);
        adapter.setActivity(this);
        mRecyclerView.setAdapter(adapter);
        adapter.setmOnItemClickListener(new HotStyleListAdapter.OnItemClickListener() {
            @Override
            public void OnItemClickListener(int position, int type, HotStyleListBean bean) {

                // Type 1 opens the item detail screen; type 2 requests the sales-area ranking for
                // the row, with a null color id sent as an empty string. Any other type does
                // nothing.
                if (type == 1){
                    Intent intent = new Intent(getApplicationContext(), ItemDetailsActivity.class);
                    intent.putExtra("item_id", bean.getItem_id());
                    startActivity(intent);
                }else if (type == 2){

                    // Stored before the request because the ranking callback only returns the
                    // list, item text and shop code, not the row's item or color.
                    itemId = bean.getItem_id();
                    colorDesc = bean.getColor_desc();
                    colorId = bean.getColor_id();

                    presenter.loadLookContent(HotStyleListActivity.this,
                            getIntent().getStringExtra("shops"),
                            getIntent().getStringExtra("shop_name"),
                            bean.getItem_id(),
                            Utils.isNull(bean.getColor_id())?"":bean.getColor_id()
                            );
                }
            }
        });

        mTitleView.setRightImg(R.mipmap.white_export);
        mTitleView.setmOnRightClickListener(new MineTitleRightHaveImgView.onRightClickListener() {
            @Override
            public void onRightClickListener() {
                HashMap<String, String> param = new HashMap<>();
                // Export uses the same date range but sends the shop codes under "code" rather
                // than "shops", plus the token kept from the last load.
                param.put("sday", getIntent().getStringExtra("sday"));
                param.put("eday", getIntent().getStringExtra("eday"));
                param.put("data", data);
                param.put("code", getIntent().getStringExtra("shops"));
                presenter.loadOutputData(HotStyleListActivity.this, param);
            }
        });

        onGetData();
    }

    private void onGetData() {
        HashMap<String, String> param = new HashMap<>();
        param.put("sday", getIntent().getStringExtra("sday"));
        param.put("eday", getIntent().getStringExtra("eday"));
        param.put("shops", getIntent().getStringExtra("shops"));
        param.put("top50", getIntent().getStringExtra("top50"));
        // A new presenter is built for each load, so every pull-to-refresh replaces the one the
        // click handlers use.
        presenter = new HotStyleListPresenterImpl(HotStyleListActivity.this);
        presenter.loadData(HotStyleListActivity.this, param);
    }

    @Override
    public void setData(ArrayList<HotStyleListBean> list, String down_data) {
        data = down_data;
        // The refresh spinner is stopped when data arrives, which ends a pull-to-refresh started
        // by onRefresh.
        mRecyclerView.refreshComplete();
        adapter.fillList(list);
    }

    @Override
    public void setOutputSuccessData(String downLoadPath) {
        ShowOutputSuccessPathDialogFragment dialogFragment = new ShowOutputSuccessPathDialogFragment();
        // The dialog shows the download path; its callback copies the text it is given to the
        // clipboard and shows a short confirmation toast.
        dialogFragment.setContentText(new ShowOutputSuccessPathDialogFragment.onDialogListenerCallback() {
            @Override
            public void onDialogListenerCallback(String content) {
                ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                cmb.setText(content);
                Toast.makeText(getApplication(), "复制成功", Toast.LENGTH_SHORT).show();
            }
        }, downLoadPath);

        dialogFragment.show(getSupportFragmentManager(), "HotStyleListActivity");
        // Runs the show transaction now so that getDialog() returns the created dialog on the next
        // line; only then can outside-touch cancelling be turned off.
        getSupportFragmentManager().executePendingTransactions();
        dialogFragment.getDialog().setCanceledOnTouchOutside(false);
    }

    @Override
    public void setLookContentSuccess(ArrayList<ProductSalesAreaRankingDialogFragment.StateBean> list, String itemText, String shopCode) {

        // Dismiss any earlier ranking dialog so that at most one is open.
        if (dialogFragment != null){
            dialogFragment.dismiss();
        }
        dialogFragment = new ProductSalesAreaRankingDialogFragment();
        dialogFragment.setList(list, itemText, true);
        dialogFragment.show(getSupportFragmentManager(), "HotStyleListActivity");
        getSupportFragmentManager().executePendingTransactions();
        dialogFragment.getDialog().setCanceledOnTouchOutside(false);
        dialogFragment.setMonDialogClickListener(new ProductSalesAreaRankingDialogFragment.onDialogClickListener() {
            @Override
            public void onLookSaleClickListener(int index) {

                Intent intent = null;
                // Buttons 1 and 2 open a cargo plan with the current shop as the in shop or the
                // out shop, leaving the other side blank. Button 3 opens the single-product
                // inventory list for shopCode from the ranking result, with is_top fixed to "N".
                // Any other index does nothing.
                switch (index){
                    case 1:
                        intent = new Intent(HotStyleListActivity.this, NewTheCargoPlanActivity.class);
                        intent.putExtra("in_shop_code", getIntent().getStringExtra("shops"));
                        intent.putExtra("out_shop_code", "");
                        intent.putExtra("in_shop_name", getIntent().getStringExtra("shop_name"));
                        intent.putExtra("out_shop_name", "");
                        intent.putExtra("item_id", itemId);
                        intent.putExtra("color_id", colorId);
                        intent.putExtra("color_desc", colorDesc);
                        startActivity(intent);
                        break;
                    case 2:
                        intent = new Intent(HotStyleListActivity.this, NewTheCargoPlanActivity.class);
                        intent.putExtra("in_shop_code", "");
                        intent.putExtra("out_shop_code", getIntent().getStringExtra("shops"));
                        intent.putExtra("in_shop_name", "");
                        intent.putExtra("out_shop_name", getIntent().getStringExtra("shop_name"));
                        intent.putExtra("item_id", itemId);
                        intent.putExtra("color_id", colorId);
                        intent.putExtra("color_desc", colorDesc);
                        startActivity(intent);
                        break;
                    case 3:
                        intent = new Intent(HotStyleListActivity.this, InventoryListOfIndividualProductsActivity.class);
                        intent.putExtra("sday", getIntent().getStringExtra("sday"));
                        intent.putExtra("eday", getIntent().getStringExtra("eday"));
                        intent.putExtra("shop", shopCode);
                        intent.putExtra("r_shops", getIntent().getStringExtra("shops"));
                        intent.putExtra("item_id", itemId);
                        intent.putExtra("is_top", "N");
                        startActivity(intent);
                        break;
                }
            }
        });
    }
}
