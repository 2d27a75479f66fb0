/*
 * Shows a two-column grid of wardrobe items for one member and a title-bar action that asks the
 * presenter to remove duplicates from the items on screen. onCreate builds the request from intent
 * extras, the presenter loads it, and setData hands the result to the adapter.
 */
package com.valvolia.rc.activity.home;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.valvolia.rc.R;
import com.valvolia.rc.RCApplication;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.adapter.WardrobeAdapter;
import com.valvolia.rc.bean.WardrobeBean;
import com.valvolia.rc.mineView.mine.MineTitleRightHaveImgView;
import com.valvolia.rc.presenter.WardrobePresenter;
import com.valvolia.rc.presenter.WardrobePresenterImpl;
import com.valvolia.rc.utils.DensityUtil;
import com.valvolia.rc.utils.DividerGridItemDecoration;
import com.valvolia.rc.utils.Utils;
import com.valvolia.rc.view.WardrobeView;

import java.util.ArrayList;
import java.util.HashMap;

public class WardrobeActivity extends BaseActivity implements WardrobeView {

    private MineTitleRightHaveImgView mTitleView;
    private RecyclerView mRecyclerView;
    private GridLayoutManager manager;
    private WardrobeAdapter adapter;
    private WardrobePresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wardrobe_layout);

        this.mTitleView = (MineTitleRightHaveImgView) findViewById(R.id.mTitleView);
        this.mRecyclerView = (RecyclerView) findViewById(R.id.mRecyclerView);

        this.manager = new GridLayoutManager(this, 2);
        this.mRecyclerView.setLayoutManager(this.manager);
        // Cells are spaced 10dp apart, converted to pixels for this device.
        this.mRecyclerView.addItemDecoration(new DividerGridItemDecoration(this, DensityUtil.dip2px(this, 10), R.color.orange_fef1e0));
        this.adapter = new WardrobeAdapter(this);
        this.adapter.setActivity(this);
        this.mRecyclerView.setAdapter(adapter);

        // The title comes from stored user data under the cabinet_name key, not from the intent.
        this.mTitleView.setTitleString(RCApplication.getUserData("cabinet_name"));

        // vip_no is always put in the map, as null if the extra is absent. The optional filters
        // are added only when their extras exist, with null mapped to an empty string, and the
        // date range only when both sday and eday exist, so a lone start or end day is dropped.
        HashMap<String,String> hashMap = new HashMap<>();
        hashMap.put("vip_no",getIntent().getStringExtra("vip_no"));

        if(getIntent().hasExtra("class_code")){
            hashMap.put("class_code",Utils.isNull(getIntent().getStringExtra("class_code"))?"":getIntent().getStringExtra("class_code"));
        }

        if(getIntent().hasExtra("sday")&&getIntent().hasExtra("eday")){
            hashMap.put("sday",Utils.isNull(getIntent().getStringExtra("sday"))?"":getIntent().getStringExtra("sday"));
            hashMap.put("eday",Utils.isNull(getIntent().getStringExtra("eday"))?"":getIntent().getStringExtra("eday"));
        }

        this.presenter = new WardrobePresenterImpl(this);
        this.presenter.loadData(this,hashMap);

        this.mTitleView.setmOnRightClickListener(new MineTitleRightHaveImgView.onRightClickListener() {
            @Override
            public void onRightClickListener() {
                // The raw cast requires getDataList to return an ArrayList at runtime, or a
                // ClassCastException is thrown.
                presenter.onDuplicateRemoval(WardrobeActivity.this,(ArrayList)adapter.getDataList());
            }
        });
    }

    @Override
    public void setData(ArrayList<WardrobeBean> mList) {

        // Replaces the whole grid with the loaded list.
        this.adapter.fillList(mList);
    }
}
