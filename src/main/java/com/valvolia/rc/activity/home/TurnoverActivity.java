/*
 * Lists turnover rows from TurnoverPresenter and lets the user export them or open one shop's
 * details. The presenter sends the rows and a data string through setData. The string is kept and
 * passed back as the "data" parameter when the title's right button requests an export.
 * setOutputSuccessData shows the export path in a dialog whose callback copies text to the
 * clipboard.
 */
package com.valvolia.rc.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.ClipboardManager;
import android.widget.Toast;

import com.valvolia.rc.R;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.adapter.TurnoverAdapter;
import com.valvolia.rc.bean.TurnoverBean;
import com.valvolia.rc.mineView.ShowOutputSuccessPathDialogFragment;
import com.valvolia.rc.mineView.mine.MineTitleRightHaveImgView;
import com.valvolia.rc.presenter.TurnoverPresenter;
import com.valvolia.rc.presenter.TurnoverPresenterImpl;
import com.valvolia.rc.utils.Utils;
import com.valvolia.rc.view.TurnoverView;

import java.util.ArrayList;
import java.util.HashMap;

public class TurnoverActivity extends BaseActivity implements TurnoverView {
    private TurnoverPresenter presenter;
    private RecyclerView mRecyclerView;
    private TurnoverAdapter adapter;
    private LinearLayoutManager manager;
    private MineTitleRightHaveImgView mTitleView;
    /**
     * Empty until setData arrives, so an export requested before then sends "".
     */
    private String data = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_turnover_layout);
        mTitleView = (MineTitleRightHaveImgView) findViewById(R.id.mTitleView);
        mRecyclerView = (RecyclerView) findViewById(R.id.mRecyclerView);
        manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(adapter);
        adapter = new TurnoverAdapter(this);
        mRecyclerView.setAdapter(adapter);
        mTitleView.setmOnRightClickListener(new MineTitleRightHaveImgView.onRightClickListener() {
            @Override
            public void onRightClickListener() {
                HashMap<String, String> map = new HashMap<>();
                map.put("data", data);
                presenter.loadOutputData(TurnoverActivity.this, map);
            }
        });
        // Opens ShopDetailsActivity for the tapped row's shop code, passing on this activity's
        // eday and shops extras and replacing null or empty values with "".
        adapter.setItemClickListener(new TurnoverAdapter.onItemClickListener() {
            @Override
            public void onItemClickListener(int position, TurnoverBean turnoverBean) {
                Intent intent = new Intent(TurnoverActivity.this, ShopDetailsActivity.class);
                intent.putExtra("date", Utils.isNull(getIntent().getStringExtra("eday")) ? "" :
                        getIntent().getStringExtra("eday"));
                intent.putExtra("shop", turnoverBean.getShop_code());
                intent.putExtra("shops", Utils.isNull(getIntent().getStringExtra("shops")) ? "" :
                        getIntent().getStringExtra("shops"));
                startActivity(intent);
            }
        });
        // Created after the listeners are set; the right-button listener reads the field only when
        // tapped, by which time it has been assigned.
        presenter = new TurnoverPresenterImpl(this);
        presenter.loadData(this);
    }

    @Override
    public void setData(ArrayList<TurnoverBean> dataList, String data) {
        this.data = data;
        adapter.fillList(dataList);
    }

    @Override
    public void setOutputSuccessData(String path) {
        ShowOutputSuccessPathDialogFragment fragment = new ShowOutputSuccessPathDialogFragment();
        fragment.setContentText(new ShowOutputSuccessPathDialogFragment.onDialogListenerCallback() {
            @Override
            public void onDialogListenerCallback(String content) {
                ClipboardManager cbm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                cbm.setText(content);
                Toast.makeText(getApplication(), "复制成功", Toast.LENGTH_SHORT).show();
            }
        }, path);
        fragment.show(getSupportFragmentManager(), "TurnoverActivity");
        // show() only schedules the fragment, so pending transactions are run here to make the
        // dialog exist before getDialog is called on the next line.
        getSupportFragmentManager().executePendingTransactions();
        fragment.getDialog().setCanceledOnTouchOutside(false);
    }
}
