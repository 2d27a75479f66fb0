/*
 * Shows the templates returned by the presenter in a vertical list and returns the tapped one to
 * the calling screen. The presenter is asked for data with an empty parameter map and answers
 * through setData, which hands the list to the adapter. A tap puts the template's ete_id and
 * ete_name into the result Intent with RESULT_OK and finishes.
 */
package com.valvolia.rc.activity.more;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.valvolia.rc.R;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.adapter.CruiseShopTemplateAdapter;
import com.valvolia.rc.bean.CruiseShopTemplateBean;
import com.valvolia.rc.presenter.CruiseShopTemplatePresenter;
import com.valvolia.rc.presenter.CruiseShopTemplatePresenterImpl;
import com.valvolia.rc.view.CruiseShopTemplateView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 巡店模板
 */
public class CruiseShopTemplateActivity extends BaseActivity implements CruiseShopTemplateView {

    private RecyclerView mRecyclerView;
    private CruiseShopTemplateAdapter adapter;
    private LinearLayoutManager manager;
    private CruiseShopTemplatePresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cruise_shop_template_layout);
        mRecyclerView = (RecyclerView) findViewById(R.id.mRecyclerView);
        manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        adapter = new CruiseShopTemplateAdapter(this);
        mRecyclerView.setAdapter(adapter);

        presenter = new CruiseShopTemplatePresenterImpl(this);
        presenter.loadData(this, new HashMap<String, String>());
        adapter.setmOnItemClickListener(new CruiseShopTemplateAdapter.OnItemClickListener() {
            @Override
            public void OnItemClickListener(int position, CruiseShopTemplateBean bean) {
                //模板回显
                Intent intent = new Intent();
                // Both values become strings by concatenation, so a null id or name reaches the
                // caller as the text "null".
                intent.putExtra("ete_id", bean.getEte_id() + "");
                intent.putExtra("ete_name", bean.getEte_name() + "");
                // A caller that started this screen for a result reads ete_id and ete_name in its
                // onActivityResult; leaving without a tap returns RESULT_CANCELED and no extras.
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    public void setData(ArrayList<CruiseShopTemplateBean> list) {
        adapter.fillList(list);
    }
}
