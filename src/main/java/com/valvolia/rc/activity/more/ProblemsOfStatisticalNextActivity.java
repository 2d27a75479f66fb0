/*
 * Second-level statistics screen: loads a list for the etq_id chosen on the previous screen, plus
 * the same date, ete_id, shops and type filters, and offers export of the result. setData fills
 * the list and keeps the export payload in data. The title's right button sends that payload to
 * the presenter, and setExportSuccess shows the returned address in a dialog whose callback copies
 * it to the clipboard.
 */
package com.valvolia.rc.activity.more;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.ClipboardManager;
import android.widget.Toast;

import com.valvolia.rc.R;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.adapter.ProblemsOfStatisticalNextAdapter;
import com.valvolia.rc.bean.ProblemsOfStatisticalNextBean;
import com.valvolia.rc.mineView.ShowOutputSuccessPathDialogFragment;
import com.valvolia.rc.mineView.mine.MineTitleRightHaveImgView;
import com.valvolia.rc.presenter.ProblemsOfStatisticalNextPresenter;
import com.valvolia.rc.presenter.ProblemsOfStatisticalNextPresenterImpl;
import com.valvolia.rc.utils.ToastUtils;
import com.valvolia.rc.utils.Utils;
import com.valvolia.rc.view.ProblemsOfStatisticalNextView;

import java.util.ArrayList;
import java.util.HashMap;

public class ProblemsOfStatisticalNextActivity extends BaseActivity implements ProblemsOfStatisticalNextView {

    private RecyclerView mRecyclerView;
    private LinearLayoutManager manager;
    private MineTitleRightHaveImgView mTitleView;

    private ProblemsOfStatisticalNextPresenter presenter;

    private ProblemsOfStatisticalNextAdapter adapter;
    /**
     * Export payload from the latest setData; it stays null until the first reply arrives.
     */
    private String data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_problems_of_statistical_next_layout);
        mRecyclerView = findViewById(R.id.mRecyclerView);
        mTitleView = findViewById(R.id.mTitleView);
        manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        adapter = new ProblemsOfStatisticalNextAdapter(this);
        mRecyclerView.setAdapter(adapter);

        mTitleView.setmOnRightClickListener(() -> {
            // Export is blocked with a toast while Utils.isNull flags data, such as before the
            // list has loaded.
            if(Utils.isNull(data)){
                ToastUtils.showTextToast(ProblemsOfStatisticalNextActivity.this,"没数据，不可以导出");
            }else{
                HashMap<String,String> params = new HashMap<>();
                params.put("data",data);
                presenter.loadExportData(ProblemsOfStatisticalNextActivity.this,params);
            }
        });

        // Created after the export listener is set; the listener reads presenter only when tapped.
        presenter = new ProblemsOfStatisticalNextPresenterImpl(this);

        HashMap<String,String> params = new HashMap<>();
        // Extras that Utils.isNull flags are sent as "", so all five keys are always present in
        // the request.
        params.put("date",Utils.isNull(getIntent().getStringExtra("date")) ? "" : getIntent().getStringExtra("date"));
        params.put("ete_id",Utils.isNull(getIntent().getStringExtra("ete_id")) ? "" : getIntent().getStringExtra("ete_id"));
        params.put("etq_id",Utils.isNull(getIntent().getStringExtra("etq_id")) ? "" : getIntent().getStringExtra("etq_id"));
        params.put("shops",Utils.isNull(getIntent().getStringExtra("shops")) ? "" : getIntent().getStringExtra("shops"));
        params.put("type",!Utils.isNull(getIntent().getStringExtra("type")) ? getIntent().getStringExtra("type") : "");
        presenter.loadData(this,params);

    }

    @Override
    public void setData(ArrayList<ProblemsOfStatisticalNextBean> list,String data) {
        adapter.fillList(list);
        this.data = data;

    }

    @Override
    public void setExportSuccess(String url) {
        ShowOutputSuccessPathDialogFragment fragment = new ShowOutputSuccessPathDialogFragment();

        fragment.setContentText(new ShowOutputSuccessPathDialogFragment.onDialogListenerCallback() {
            @Override
            public void onDialogListenerCallback(String content) {
                // Copies whatever content the dialog passes back, then confirms with a toast.
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setText(content);
                Toast.makeText(getApplication(), "复制成功", Toast.LENGTH_SHORT).show();
            }
        },url);

        fragment.show(getSupportFragmentManager(), "ProblemsOfStatisticalNextActivity");
        // Forces the show transaction to run now so that the dialog has been created before
        // getDialog is used below. The dialog then ignores touches outside it.
        getSupportFragmentManager().executePendingTransactions();
        fragment.getDialog().setCanceledOnTouchOutside(false);

    }

    @Override
    public void onError(String message) {
        ToastUtils.showTextToast(ProblemsOfStatisticalNextActivity.this,message);
    }
}
