/*
 * Shows a list of goods for an inventory check, loaded once when the screen opens. onCreate sets
 * up a vertical list, reads the query from the launching Intent and passes it to the presenter.
 * The presenter gets this activity as its view, and setData passes the rows it receives to the
 * adapter.
 */
package com.valvolia.rc.activity.more;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.valvolia.rc.R;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.adapter.InventoryCheckGoodsAdapter;
import com.valvolia.rc.bean.InventoryCheckGoodsBean;
import com.valvolia.rc.presenter.InventoryCheckGoodsPresenter;
import com.valvolia.rc.presenter.InventoryCheckGoodsPresenterImpl;
import com.valvolia.rc.view.InventoryCheckGoodsView;

import java.util.ArrayList;
import java.util.HashMap;

public class InventoryCheckGoodsActivity extends BaseActivity implements InventoryCheckGoodsView {
    private RecyclerView mRecyclerView;
    private LinearLayoutManager manager;
    private InventoryCheckGoodsAdapter adapter;
    private InventoryCheckGoodsPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inventory_check_goods_layout);

        mRecyclerView = (RecyclerView) findViewById(R.id.mRecyclerView);
        manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);

        adapter = new InventoryCheckGoodsAdapter(this);
        adapter.setActivity(this);
        mRecyclerView.setAdapter(adapter);

        presenter = new InventoryCheckGoodsPresenterImpl(this);
        HashMap<String,String> params = new HashMap<>();
        // These three extras are always put into the map, even when the Intent lacks them;
        // getStringExtra then returns null and the key maps to null.
        params.put("shop_code",getIntent().getStringExtra("shop_code"));
        params.put("sday",getIntent().getStringExtra("sday"));
        params.put("eday",getIntent().getStringExtra("eday"));
        // bar_no and item_id are optional filters and are added only when the caller supplied
        // them, so a missing one leaves the key out entirely.
        if(getIntent().hasExtra("bar_no")){
            params.put("bar_no",getIntent().getStringExtra("bar_no"));
        }
        if(getIntent().hasExtra("item_id")){
            params.put("item_id",getIntent().getStringExtra("item_id"));
        }
        presenter.loadData(this,params);
    }

    @Override
    public void setData(ArrayList<InventoryCheckGoodsBean> list) {
        // The adapter shows whatever list it is given.
        adapter.fillList(list);
    }
}
