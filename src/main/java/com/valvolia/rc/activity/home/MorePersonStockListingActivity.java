/*
 * Lists stock entries for several people in an XRecyclerView filled by StockListingPresenter
 * through the StockListingView callbacks. Load-more is off and pull-to-refresh only stops its
 * indicator, so the list changes only when the presenter calls setData. Item clicks open item or
 * inventory details depending on the type the adapter reports. The title's right button requests
 * an export built from the intent's shop_code and the last data string, and the export and
 * delete-all results come back through the view callbacks.
 */
package com.valvolia.rc.activity.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.ClipboardManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.jcodecraeer.xrecyclerview.ProgressStyle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.valvolia.rc.R;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.adapter.MorePersonStockListingAdapter;
import com.valvolia.rc.bean.StockListingBean;
import com.valvolia.rc.mineView.ShowOutputSuccessPathDialogFragment;
import com.valvolia.rc.mineView.mine.MineTitleRightHaveImgView;
import com.valvolia.rc.presenter.StockListingPresenter;
import com.valvolia.rc.presenter.StockListingPresenterImpl;
import com.valvolia.rc.utils.ToastUtils;
import com.valvolia.rc.utils.Utils;
import com.valvolia.rc.view.StockListingView;

import java.util.ArrayList;
import java.util.HashMap;

public class MorePersonStockListingActivity extends BaseActivity implements StockListingView {


    private StockListingPresenter presenter;

    private MineTitleRightHaveImgView mTitleView;
    private LinearLayout mBottomLL;
    private XRecyclerView mRecyclerView;
    private LinearLayoutManager layoutManager;
    private MorePersonStockListingAdapter adapter;
    /**
     * Row index that onActivityResult writes a returned size_id into; it starts at -1.
     */
    private int choosePosition = -1;
    /**
     * Set by each setData and sent as "data" with the export request.
     */
    private String data="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stock_listing_layout);

        mTitleView = (MineTitleRightHaveImgView) findViewById(R.id.mTitleView);
        mBottomLL = (LinearLayout) findViewById(R.id.mBottomLL);
        mRecyclerView = (XRecyclerView) findViewById(R.id.mRecyclerView);

        mRecyclerView.setRefreshProgressStyle(ProgressStyle.SysProgress);
        mRecyclerView.setLoadingMoreProgressStyle(ProgressStyle.SysProgress);
        mRecyclerView.setArrowImageView(R.mipmap.iconfont_downgrey);
        mRecyclerView.setFootViewText(getString(R.string.add_more_tip),getString(R.string.not_more_tip));
        // With load-more off, only the refresh half of the listener below is used.
        mRecyclerView.setLoadingMoreEnabled(false);

        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);

        // The layout is shared with another stock list; its bottom bar is hidden here.
        mBottomLL.setVisibility(View.GONE);

        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refreshing does not reload; it only ends the pull-down animation.
                mRecyclerView.refreshComplete();
            }

            @Override
            public void onLoadMore() {

            }
        });
        adapter = new MorePersonStockListingAdapter(this);
        adapter.setmActivity(MorePersonStockListingActivity.this);
        mRecyclerView.setAdapter(adapter);
        adapter.setmOnItemClickListener(new MorePersonStockListingAdapter.onItemClickListener() {
            @Override
            public void onItemClickListener(int position, int type, StockListingBean mClassifyTemplateClassifyBean) {
                // Type 1 opens item details with item_id, or "" when it is missing. Type 2 opens
                // inventory details with item, colour and size ids, the incoming "r_shops" extra
                // and a fixed "from" tag. Any other type is ignored.
                switch (type){
                    case 1:
                        Intent intent = new Intent(MorePersonStockListingActivity.this,ItemDetailsActivity.class);
                        intent.putExtra("item_id", Utils.isNull(mClassifyTemplateClassifyBean.getItem_id()) ? "" : mClassifyTemplateClassifyBean.getItem_id());
                        startActivity(intent);
                        break;
                    case 2:
                        Intent intent1 = new Intent(MorePersonStockListingActivity.this,InventoryDetailsActivity.class);
                        intent1.putExtra("item_id", mClassifyTemplateClassifyBean.getItem_id());
                        intent1.putExtra("color_id", mClassifyTemplateClassifyBean.getColor_id());
                        intent1.putExtra("size_id", mClassifyTemplateClassifyBean.getSize_id());
                        intent1.putExtra("r_shops", getIntent().getStringExtra("r_shops"));
                        intent1.putExtra("from", "InventoryQueryActivity");
                        startActivity(intent1);
                        break;

                }
            }
        });

        presenter = new StockListingPresenterImpl(this);
        presenter.loadData(MorePersonStockListingActivity.this);
        mTitleView.setmOnRightClickListener(new MineTitleRightHaveImgView.onRightClickListener() {
            @Override
            public void onRightClickListener() {
                HashMap<String,String> map = new HashMap<>();
                // Export parameters: shop_code from the intent or "", a fixed type "2", and the
                // last loaded data or "".
                map.put("shop_code",Utils.isNull(getIntent().getStringExtra("shop_code")) ?"":getIntent().getStringExtra("shop_code"));
                map.put("type","2");
                map.put("data",!Utils.isNull(data) ? data : "");

                presenter.loadExportData(MorePersonStockListingActivity.this,map);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only request code 1 with a result intent: the returned size_id goes into row
        // choosePosition when that index is below the list size, then the whole list is redrawn.
        if(requestCode == 1 && data != null){
            String size_id = data.getStringExtra("size_id");
            if(adapter.getDataList().size()>choosePosition){
                adapter.getDataList().get(choosePosition).setSize_id(size_id);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void setData(ArrayList<StockListingBean> list,String data) {
        this.data = data;
        // Stops any refresh indicator before the new rows are handed to the adapter.
        mRecyclerView.refreshComplete();
        adapter.fillList(list);
    }

    @Override
    public void setOutputSuccessData(String data) {
        ShowOutputSuccessPathDialogFragment filtrateDialogFragment = new ShowOutputSuccessPathDialogFragment();
        filtrateDialogFragment.setContentText(new ShowOutputSuccessPathDialogFragment.onDialogListenerCallback() {
            @Override
            public void onDialogListenerCallback(String data) {
                //获取剪贴板管理器：
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                cm.setText(data);
                Toast.makeText(getApplication(), "复制成功", Toast.LENGTH_SHORT).show();
            }
        },data);
        filtrateDialogFragment.show(getSupportFragmentManager(), MorePersonStockListingActivity.class.getSimpleName());
        getSupportFragmentManager().executePendingTransactions();
        // Pending transactions are run first so the dialog exists and outside touches can be
        // disabled.
        filtrateDialogFragment.getDialog().setCanceledOnTouchOutside(false);
    }

    @Override
    public void setDeleteAllSuccessData(String data) {
        ToastUtils.showTextToast(MorePersonStockListingActivity.this,data);
        // After a delete-all succeeds, the server message is shown and the screen closes.
        finish();
    }

    @Override
    public void setLengthImgSuccessData(String data,String length_img) {

    }
}
