/*
 * Lists the sizes for the item given in the "id" extra and saves the size the user taps. A tap
 * calls the presenter's loadSaveData with that row's size_id. The screen closes only when the
 * presenter reports success through onSaveSuccess. At that point the message is toasted and
 * size_id is returned to the caller with RESULT_OK.
 */
package com.valvolia.rc.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.valvolia.rc.R;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.adapter.ChooseSizeAdapter;
import com.valvolia.rc.bean.ChooseSizeBean;
import com.valvolia.rc.presenter.ChooseSizePresenter;
import com.valvolia.rc.presenter.ChooseSizePresenterImpl;
import com.valvolia.rc.utils.ToastUtils;
import com.valvolia.rc.view.ChooseSizeView;

import java.util.ArrayList;

//选择尺码
public class ChooseSizeActivity extends BaseActivity implements ChooseSizeView {
    private RecyclerView mRecyclerView;
    private LinearLayoutManager manager;
    private ChooseSizeAdapter adapter;
    private ChooseSizePresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_size_layout);
        mRecyclerView = (RecyclerView) findViewById(R.id.mRecyclerView);
        manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        adapter = new ChooseSizeAdapter(this);
        mRecyclerView.setAdapter(adapter);
        adapter.setMonItemClickListener(new ChooseSizeAdapter.onItemClickListener() {
            @Override
            public void onItemClickListener(int position, ChooseSizeBean item) {
                // The presenter field is read at tap time. It is assigned in onCreate before any
                // tap can occur.
                presenter.loadSaveData(ChooseSizeActivity.this,item.getSize_id());
            }
        });
        presenter = new ChooseSizePresenterImpl(this);
        // The item id is taken straight from the launching intent and passed to the presenter
        // unchanged.
        presenter.loadData(this,getIntent().getStringExtra("id"));
    }

    @Override
    public void onSuccessList(ArrayList<ChooseSizeBean> list) {
        adapter.fillList(list);
    }

    @Override
    public void onSaveSuccess(String text, String size_id) {
        ToastUtils.showTextToast(this,text);
        Intent intent=new Intent();
        intent.putExtra("size_id",size_id);
        setResult(RESULT_OK, intent);
        finish();
    }
}
