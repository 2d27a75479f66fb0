/*
 * Shows a list of hit records loaded by the presenter and exports it when the title's right-side
 * control is tapped. The data string that comes back with the list is stored and sent as the
 * "data" parameter of the export request. When the export succeeds, a dialog shows the returned
 * text, and its callback copies a string to the clipboard.
 */
package com.valvolia.rc.activity.find;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.ClipboardManager;
import android.widget.Toast;

import com.valvolia.rc.R;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.adapter.HitListAdapter;
import com.valvolia.rc.bean.HitListBean;
import com.valvolia.rc.mineView.ShowOutputSuccessPathDialogFragment;
import com.valvolia.rc.mineView.mine.MineTitleRightHaveImgView;
import com.valvolia.rc.presenter.HitListPresenter;
import com.valvolia.rc.presenter.HitListPresenterImpl;
import com.valvolia.rc.view.HitListView;

import java.util.ArrayList;
import java.util.HashMap;

public class HitListActivity extends BaseActivity implements HitListView {

    private MineTitleRightHaveImgView mTitleView;
    private RecyclerView mRecyclerView;
    private LinearLayoutManager manager;
    private HitListPresenter presenter;
    private HitListAdapter adapter;

    /**
     * Filled by setData; an export before the list has loaded sends an empty string.
     */
    private String data="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hit_list_layout);

        mTitleView=(MineTitleRightHaveImgView)findViewById(R.id.mTitleView);
        mRecyclerView=(RecyclerView)findViewById(R.id.mRecyclerView);

        manager=new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);

        adapter=new HitListAdapter(this);
        mRecyclerView.setAdapter(adapter);

        // The presenter is assigned a few lines below, but this lambda reads it only when clicked,
        // after onCreate has finished.
        mTitleView.setmOnRightClickListener(()->{
            HashMap<String,String> map=new HashMap<>();
            map.put("data",data);
            presenter.loadOutputData(this,map);
        });

        presenter=new HitListPresenterImpl(this);
        presenter.loadData(this);
    }

    @Override
    public void setData(ArrayList<HitListBean> list,String data) {
        // Keeps the server's accompanying string for the next export request.
        this.data=data;
        adapter.fillList(list);
    }

    @Override
    public void setExportData(String data) {
        ShowOutputSuccessPathDialogFragment fragment=new ShowOutputSuccessPathDialogFragment();
        fragment.setContentText(new ShowOutputSuccessPathDialogFragment.onDialogListenerCallback() {
            @Override
            public void onDialogListenerCallback(String s) {
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setText(s);
                Toast.makeText(getApplication(), "复制成功", Toast.LENGTH_SHORT).show();
            }
        }, data);
        fragment.show(getSupportFragmentManager(), "HitListActivity");
        // Runs the show transaction now so the dialog exists, and getDialog is not null when it is
        // made modal on the next line.
        getSupportFragmentManager().executePendingTransactions();
        // The dialog can only be closed by its own controls, not by tapping outside it.
        fragment.getDialog().setCanceledOnTouchOutside(false);
    }
}
