/*
 * Loads a statistics list for the date, ete_id, shops and type given in the starting intent, and
 * lets the user drill into one question or export the result. The presenter's setData reply fills
 * the list and also stores an export payload string in data. The title's right button later sends
 * that payload back to the presenter. setExportSuccess then shows the returned address in a dialog
 * that can copy it to the clipboard.
 */
package com.valvolia.rc.activity.more;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.ClipboardManager;
import android.widget.TextView;
import android.widget.Toast;

import com.valvolia.rc.R;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.adapter.ProblemsOfStatisticalAdapter;
import com.valvolia.rc.bean.ProblemsOfStatisticalBean;
import com.valvolia.rc.mineView.ShowOutputSuccessPathDialogFragment;
import com.valvolia.rc.mineView.mine.MineTitleRightHaveImgView;
import com.valvolia.rc.presenter.ProblemsOfStatisticalPresenter;
import com.valvolia.rc.presenter.ProblemsOfStatisticalPresenterImpl;
import com.valvolia.rc.utils.ToastUtils;
import com.valvolia.rc.utils.Utils;
import com.valvolia.rc.view.ProblemsOfStatisticalView;

import java.util.ArrayList;
import java.util.HashMap;

public class ProblemsOfStatisticalActivity extends BaseActivity implements ProblemsOfStatisticalView {

    private RecyclerView mRecyclerView;
    private LinearLayoutManager manager;
    private ProblemsOfStatisticalAdapter adapter;
    private MineTitleRightHaveImgView mTitleView;
    private TextView mNameText;
    /**
     * Export payload from the latest setData; the export button sends it as the "data" param.
     */
    private String data = "";
    private ProblemsOfStatisticalPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_problems_of_statistical_layout);
        mRecyclerView = findViewById(R.id.mRecyclerView);
        mNameText = findViewById(R.id.mNameText);
        mTitleView = findViewById(R.id.mTitleView);
        manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        adapter = new ProblemsOfStatisticalAdapter(this);
        mRecyclerView.setAdapter(adapter);

        // Opens the per-question detail for the tapped row's etq_id and forwards the same four
        // filter extras this screen was started with.
        adapter.setOnItemClickListener((position, bean) -> {
            Intent intent = new Intent(ProblemsOfStatisticalActivity.this, ProblemsOfStatisticalNextActivity.class);
            intent.putExtra("etq_id",bean.getEtqId());
            intent.putExtra("date",getIntent().getStringExtra("date"));
            intent.putExtra("ete_id",getIntent().getStringExtra("ete_id"));
            intent.putExtra("shops",getIntent().getStringExtra("shops"));
            intent.putExtra("type",getIntent().getStringExtra("type"));
            startActivity(intent);
        });


        mTitleView.setmOnRightClickListener(() -> {
            // Export is refused with a toast while Utils.isNull flags data, for example before the
            // first reply arrives.
            if(Utils.isNull(data)){
                ToastUtils.showTextToast(ProblemsOfStatisticalActivity.this,"没数据，不可以导出");
            }else{
                HashMap<String,String> params = new HashMap<>();
                params.put("data",data);
                presenter.loadExportData(ProblemsOfStatisticalActivity.this,params);
            }
        });

        mNameText.setText(getIntent().getStringExtra("name"));

        HashMap<String,String> params = new HashMap<>();
        // Each filter extra is sent as "" when Utils.isNull flags it, so every key is always
        // present in the request.
        params.put("date",Utils.isNull(getIntent().getStringExtra("date")) ? "" : getIntent().getStringExtra("date"));
        params.put("ete_id",Utils.isNull(getIntent().getStringExtra("ete_id")) ? "" : getIntent().getStringExtra("ete_id"));
        params.put("shops",Utils.isNull(getIntent().getStringExtra("shops")) ? "" : getIntent().getStringExtra("shops"));
        params.put("type",!Utils.isNull(getIntent().getStringExtra("type")) ? getIntent().getStringExtra("type") : "");

        // presenter is created after the listeners above. They use it only when tapped, by which
        // point it is set.
        presenter = new ProblemsOfStatisticalPresenterImpl(this);
        presenter.loadData(this,params);
    }

    @Override
    public void setData(ArrayList<ProblemsOfStatisticalBean> list,String data) {
        adapter.fillList(list);
        this.data = data;
    }

    @Override
    public void setExportSuccess(String url) {
        // Builds the export result dialog. Its callback copies the content it is given to the
        // clipboard and confirms with a toast.
        ShowOutputSuccessPathDialogFragment fragment = new ShowOutputSuccessPathDialogFragment();

        fragment.setContentText(new ShowOutputSuccessPathDialogFragment.onDialogListenerCallback() {
            @Override
            public void onDialogListenerCallback(String content) {
                // 得到剪贴板管理器
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setText(content);
                Toast.makeText(getApplication(), "复制成功", Toast.LENGTH_SHORT).show();
            }
        },url);

        fragment.show(getSupportFragmentManager(), "ProblemsOfStatisticalActivity");
        // Runs the pending show transaction now so that the dialog has been created when getDialog
        // is called on the next line.
        getSupportFragmentManager().executePendingTransactions();
        // After this, the dialog closes only through its own controls and not by a touch outside
        // it.
        fragment.getDialog().setCanceledOnTouchOutside(false);
    }

    @Override
    public void onError(String msg) {
        ToastUtils.showTextToast(ProblemsOfStatisticalActivity.this,msg);
    }
}
