/*
 * Shows turnover broken down by region or by store for one category or season. Each request is
 * built from intent extras plus the current grouping in groupType. The is_category extra picks the
 * header buttons, the extra parameters sent and which presenter method loads the data. Tapping the
 * grouping buttons reloads the list. The title's right button asks for an export, and the
 * presenter returns its URL through setExportData, which shows the URL in a dialog that can copy
 * it.
 */
package com.valvolia.rc.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.ClipboardManager;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.valvolia.rc.R;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.adapter.StoreCategoryTurnoverAdapter;
import com.valvolia.rc.bean.StoreCategoryTurnoverBean;
import com.valvolia.rc.mineView.ShowOutputSuccessPathDialogFragment;
import com.valvolia.rc.mineView.mine.MineTitleRightHaveImgView;
import com.valvolia.rc.presenter.StoreCategoryTurnoverPresenter;
import com.valvolia.rc.presenter.StoreCategoryTurnoverPresenterImpl;
import com.valvolia.rc.view.StoreCategoryTurnoverView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 门店品类营业额
 */
public class StoreCategoryTurnoverActivity extends BaseActivity implements StoreCategoryTurnoverView {

    private RecyclerView mRecyclerView;
    private MineTitleRightHaveImgView mTitleView;
    private TextView mSaleNumberText;
    private TextView mScreeningText;
    private TextView mStoreNameText;
    private StoreCategoryTurnoverAdapter adapter;
    private LinearLayoutManager manager;
    /**
     * Raw JSON from the last setData. It is not read anywhere else in this class.
     */
    private String data = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_category_turnover_layout);
        mTitleView = (MineTitleRightHaveImgView) findViewById(R.id.mTitleView);
        mSaleNumberText = (TextView) findViewById(R.id.mSaleNumberText);
        mScreeningText = (TextView) findViewById(R.id.mScreeningText);
        mRecyclerView = (RecyclerView) findViewById(R.id.mRecyclerView);
        mStoreNameText = (TextView) findViewById(R.id.mStoreNameText);
        manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        adapter = new StoreCategoryTurnoverAdapter(this);
        mRecyclerView.setAdapter(adapter);
        mTitleView.setTitleString(getIntent().getStringExtra("ic_name"));
        mTitleView.setmOnRightClickListener(new MineTitleRightHaveImgView.onRightClickListener() {
            @Override
            public void onRightClickListener() {
                // is_export "1" asks the presenter for an export, which it answers through
                // setExportData.
                onGetData("1");
            }
        });
        // In category mode, the first text opens the top-N sales screen with the same filters, and
        // the second text switches the grouping.
        if (getIntent().getBooleanExtra("is_category", false)) {
            mSaleNumberText.setText("销售前" + getIntent().getStringExtra("top_n") + "大 >");
            mSaleNumberText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(StoreCategoryTurnoverActivity.this, ManyStoresSellTheTopNumberActivity.class);
                    intent.putExtra("top_n", getIntent().getStringExtra("top_n"));
                    intent.putExtra("sday", getIntent().getStringExtra("sday"));
                    intent.putExtra("eday", getIntent().getStringExtra("eday"));
                    intent.putExtra("year", getIntent().getStringExtra("year"));
                    intent.putExtra("shops", getIntent().getStringExtra("shops"));
                    intent.putExtra("season", getIntent().getStringExtra("season"));
                    intent.putExtra("category", getIntent().getStringExtra("category"));
                    intent.putExtra("style", getIntent().getStringExtra("style"));
                    intent.putExtra("from", "onSalesBefore");
                    startActivity(intent);
                }
            });
            mScreeningText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The label names the grouping a tap switches to. When it reads 分区, the tap
                    // loads area grouping ("1") with an area-name column and relabels the button
                    // to the branch text. Otherwise the tap loads store grouping ("2") and shows
                    // the partition text again.
                    if (mScreeningText.getText().toString().trim().contains("分区")) {
                        mScreeningText.setText(getString(R.string.branch));
                        mStoreNameText.setText(getString(R.string.area_name));
                        groupType = "1";
                        onGetData("0");
                    } else {
                        mScreeningText.setText(getString(R.string.partition));
                        mStoreNameText.setText(getString(R.string.store_name));
                        groupType = "2";
                        onGetData("0");
                    }
                }
            });
        } else {
            // Outside category mode, the two texts are fixed buttons: partition loads area
            // grouping ("1") and branch loads store grouping ("2").
            mSaleNumberText.setText(getString(R.string.partition));//分区
            mScreeningText.setText(getString(R.string.branch));//分公司
            mSaleNumberText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    groupType = "1";
                    mStoreNameText.setText(getString(R.string.area_name));
                    onGetData("0");
                }
            });
            mScreeningText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    groupType = "2";
                    mStoreNameText.setText(getString(R.string.store_name));
                    onGetData("0");
                }
            });
        }
        // The presenter has to exist before the first onGetData, which uses the default store
        // grouping.
        presenter = new StoreCategoryTurnoverPresenterImpl(this);
        onGetData("0");
        adapter.setmOnClickListener(new StoreCategoryTurnoverAdapter.onClickListener() {
            @Override
            public void onClickListener(int position, StoreCategoryTurnoverBean bean) {
                Intent intent = new Intent(StoreCategoryTurnoverActivity.this, ShopDetailsActivity.class);
                // The end day of the range is passed as the details date.
                intent.putExtra("date", getIntent().getStringExtra("eday"));
                intent.putExtra("shop", bean.getShop_code());
                intent.putExtra("shops", getIntent().getStringExtra("shops"));
                startActivity(intent);
            }
        });
    }

    private StoreCategoryTurnoverPresenter presenter;
    /**
     * Grouping sent as "t": "2" for stores (the default) and "1" for areas. setData also passes it
     * to the adapter.
     */
    private String groupType = "2";

    /**
     * Date range, shops, is_acc, the export flag and the grouping are always sent. Category mode
     * adds year, season, ic_id and type and calls loadData. Otherwise sea_data_category is sent as
     * "category" along with the season fields, and loadSeaData is called.
     */
    private void onGetData(String is_export) {
        HashMap<String, String> map = new HashMap<>();
        map.put("sday", getIntent().getStringExtra("sday"));
        map.put("eday", getIntent().getStringExtra("eday"));
        map.put("shops", getIntent().getStringExtra("shops"));
        map.put("is_acc", getIntent().getStringExtra("is_acc"));
        map.put("is_export", is_export);
        map.put("t", groupType);
        if (getIntent().getBooleanExtra("is_category", false)) {
            map.put("year", getIntent().getStringExtra("year"));
            map.put("season", getIntent().getStringExtra("season"));
            map.put("ic_id", getIntent().getStringExtra("ic_id"));
            map.put("type", getIntent().getStringExtra("type"));
            presenter.loadData(this, map);
        } else {
            map.put("category", getIntent().getStringExtra("sea_data_category"));
            map.put("sea_name", getIntent().getStringExtra("sea_name"));
            map.put("year_id", getIntent().getStringExtra("year_id"));
            map.put("is_last", getIntent().getStringExtra("is_last"));
            presenter.loadSeaData(this, map);
        }
    }

    @Override
    public void setData(ArrayList<StoreCategoryTurnoverBean> beanArrayList, String dataJson) {
        data = dataJson;
        // The adapter gets the grouping before the rows, so the new rows are bound for the
        // grouping that produced them.
        adapter.setT(groupType);
        adapter.fillList(beanArrayList);
    }

    @Override
    public void setExportData(String url) {
        ShowOutputSuccessPathDialogFragment fragment = new ShowOutputSuccessPathDialogFragment();
        fragment.setContentText(new ShowOutputSuccessPathDialogFragment.onDialogListenerCallback() {
            @Override
            public void onDialogListenerCallback(String url) {
                ClipboardManager cbm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                cbm.setText(url);
                Toast.makeText(getApplication(), "复制成功", Toast.LENGTH_SHORT).show();
            }
        }, url);
        fragment.show(getSupportFragmentManager(), "StoreCategoryTurnoverActivity");
        // The pending transaction is run at once so that getDialog returns the created dialog.
        // Without it, the next line could see no dialog yet.
        getSupportFragmentManager().executePendingTransactions();
        fragment.getDialog().setCanceledOnTouchOutside(false);
    }


}
