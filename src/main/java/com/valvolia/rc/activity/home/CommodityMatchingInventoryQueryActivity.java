/*
 * Queries the stock held for one item, taken from the "item_id" extra, and lists the results. The
 * title shows the item id, or an empty string when it is missing. The presenter reports back
 * through onSuccess, which fills the list and shows the total quantity, or through onError, which
 * shows the message as a toast.
 */
package com.valvolia.rc.activity.home;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.valvolia.rc.R;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.adapter.CommodityMatchingInventoryAdapter;
import com.valvolia.rc.bean.CommodityMatchingInventoryQueryBean;
import com.valvolia.rc.mineView.mine.MineTitleRightHaveImgView;
import com.valvolia.rc.presenter.CommodityMatchingInventoryQueryPresenter;
import com.valvolia.rc.presenter.CommodityMatchingInventoryQueryPresenterImpl;
import com.valvolia.rc.utils.ToastUtils;
import com.valvolia.rc.utils.Utils;
import com.valvolia.rc.view.CommodityMatchingInventoryQueryView;

import java.util.ArrayList;
import java.util.HashMap;

//商品匹配库存查询
public class CommodityMatchingInventoryQueryActivity extends BaseActivity implements CommodityMatchingInventoryQueryView {
    private MineTitleRightHaveImgView mTitleView;
    private TextView mShopText;
    private RecyclerView mRecyclerView;
    private CommodityMatchingInventoryAdapter adapter;
    private LinearLayoutManager manager;
    private CommodityMatchingInventoryQueryPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commodity_matching_inventory_query_layout);
        mTitleView = (MineTitleRightHaveImgView)findViewById(R.id.mTitleView);
        mShopText = (TextView)findViewById(R.id.mShopText);
        mRecyclerView = (RecyclerView)findViewById(R.id.mRecyclerView);
        manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        adapter = new CommodityMatchingInventoryAdapter(this);
        mRecyclerView.setAdapter(adapter);
        // Concatenating with "" turns the extra into the title text. When Utils.isNull reports the
        // id as missing, the title is set to an empty string instead.
        mTitleView.setTitleString((Utils.isNull(getIntent().getStringExtra("item_id")))?"":""+getIntent().getStringExtra("item_id"));
        presenter = new CommodityMatchingInventoryQueryPresenterImpl(this);
        HashMap<String,String> map = new HashMap<>();
        // A missing id is sent as an empty string rather than null, so the map always holds a
        // string under "item_id".
        map.put("item_id",(Utils.isNull(getIntent().getStringExtra("item_id")))?"":getIntent().getStringExtra("item_id"));
        presenter.loadData(this,map);
    }

    @Override
    public void onSuccess(ArrayList<CommodityMatchingInventoryQueryBean> list, String total_inv_qty) {
        adapter.fillList(list);
        // The total is appended exactly as received. If the presenter passes null, Java string
        // concatenation shows the word "null" after the label, which reads "total stock count:".
        mShopText.setText("总库存件数:"+total_inv_qty);
    }

    @Override
    public void onError(String error) {
        ToastUtils.showTextToast(this,error);
    }
}
