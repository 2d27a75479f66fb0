/*
 * Lists store share entries and lets the user export them. onCreate loads the list through the
 * presenter, and setData fills the adapter and keeps the extra string that comes with the rows.
 * The title's right button sends that string back to the presenter's export call. On success,
 * onExportSuccess shows a dialog holding the returned url, and its callback copies the url to the
 * clipboard. The export only carries the list's string once setData has run at least once.
 */
package com.valvolia.rc.activity.find;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.ClipboardManager;
import android.widget.Toast;

import com.valvolia.rc.R;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.adapter.StoreShareListAdapter;
import com.valvolia.rc.bean.StoreShareListBean;
import com.valvolia.rc.mineView.ShowOutputSuccessPathDialogFragment;
import com.valvolia.rc.mineView.mine.MineTitleRightHaveImgView;
import com.valvolia.rc.presenter.StoreShareListPresenter;
import com.valvolia.rc.presenter.StoreShareListPresenterImpl;
import com.valvolia.rc.view.StoreShareListView;

import java.util.ArrayList;

public class StoreShareListActivity extends BaseActivity implements StoreShareListView {
    private MineTitleRightHaveImgView mTitleView;
    private RecyclerView mRecyclerView;
    private LinearLayoutManager manager;
    private StoreShareListAdapter adapter;
    private StoreShareListPresenter presenter;
    /**
     * Holds the string the presenter returns with the list; the export button sends it back, and
     * it keeps its initial value until the first setData call.
     */
    private String data = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_share_list_layout);

        mTitleView = findViewById(R.id.mTitleView);
        mRecyclerView = findViewById(R.id.mRecyclerView);

        manager = new LinearLayoutManager(this);
        manager.setOrientation(OrientationHelper.VERTICAL);
        adapter = new StoreShareListAdapter(this);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setLayoutManager(manager);

        // The title comes straight from the "typeName" extra of the launching intent.
        mTitleView.setTitleString(getIntent().getStringExtra("typeName"));

        presenter = new StoreShareListPresenterImpl(this);
        presenter.loadData(this);

        mTitleView.setmOnRightClickListener(() -> {
            // Reads the field at click time, so the export uses whatever the latest setData
            // stored.
            presenter.loadExportData(this, data);
        });
    }

    @Override
    public void setData(ArrayList<StoreShareListBean> dataList, String data) {
        // Overwritten on every load, so an export always matches the rows now shown.
        this.data = data;
        adapter.fillList(dataList);
    }

    @Override
    public void onExportSuccess(String url) {
        ShowOutputSuccessPathDialogFragment showOutputSuccessPathDialogFragment = new ShowOutputSuccessPathDialogFragment();
        // The dialog is given the url along with the callback, and it passes a url back when the
        // user asks to copy it.
        showOutputSuccessPathDialogFragment.setContentText(new ShowOutputSuccessPathDialogFragment.onDialogListenerCallback() {
            @Override
            public void onDialogListenerCallback(String url) {
                // Copies the url the dialog hands back, which goes to the clipboard and is
                // confirmed with a short toast.
                ClipboardManager cmb = (ClipboardManager) getSystemService(android.content.Context.CLIPBOARD_SERVICE);
                cmb.setText(url);
                Toast.makeText(getApplication(), "复制成功", Toast.LENGTH_SHORT).show();
            }
        }, url);
        showOutputSuccessPathDialogFragment.show(getSupportFragmentManager(), "UnsalableGoodsMonitoringTablePrintActivity");
        //立即执行显示，确保getDialog()可用
        getSupportFragmentManager().executePendingTransactions();
        // 点击对话框外部时不关闭
        showOutputSuccessPathDialogFragment.getDialog().setCanceledOnTouchOutside(false);
    }
}
