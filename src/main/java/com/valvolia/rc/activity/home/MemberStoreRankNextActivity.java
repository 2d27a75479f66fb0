/*
 * Shows a member ranking list under a title built from the "title" extra, and exports it. onCreate
 * sets up the list and title bar, registers the export action, then asks the presenter to load.
 * setData keeps both the rows and a data string; export sends that string to loadOutputData when
 * it is not empty, otherwise shows a toast. The presenter answers an export through
 * setOutputSuccessData, which shows the result in a dialog whose callback copies the given text to
 * the clipboard.
 */
package com.valvolia.rc.activity.home;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.ClipboardManager;
import android.widget.Toast;

import com.valvolia.rc.R;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.adapter.MemberStoreRankNextAdapter;
import com.valvolia.rc.bean.MemberStoreRankNextBean;
import com.valvolia.rc.mineView.ShowOutputSuccessPathDialogFragment;
import com.valvolia.rc.mineView.mine.MineTitleRightHaveImgView;
import com.valvolia.rc.presenter.MemberStoreRankNextPresenter;
import com.valvolia.rc.presenter.MemberStoreRankNextPresenterImpl;
import com.valvolia.rc.utils.ToastUtils;
import com.valvolia.rc.utils.Utils;
import com.valvolia.rc.view.MemberStoreRankNextView;

import java.util.ArrayList;
import java.util.HashMap;

public class MemberStoreRankNextActivity extends BaseActivity implements MemberStoreRankNextView {
    private MineTitleRightHaveImgView mTitleView;
    private RecyclerView mRecyclerView;
    private LinearLayoutManager manager;
    private MemberStoreRankNextAdapter adapter;

    private MemberStoreRankNextPresenter presenter;
    /**
     * Empty until setData runs; export is refused while it stays empty.
     */
    private String data = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_store_rank_next_layout);

        mTitleView = (MineTitleRightHaveImgView) findViewById(R.id.mTitleView);
        mRecyclerView = (RecyclerView) findViewById(R.id.mRecyclerView);

        manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        adapter = new MemberStoreRankNextAdapter(this);
        mRecyclerView.setAdapter(adapter);

        mTitleView.setTitleString(getIntent().getStringExtra("title") + "排行榜");
        mTitleView.setRightImg(R.mipmap.white_export);
        mTitleView.setmOnRightClickListener(new MineTitleRightHaveImgView.onRightClickListener() {
            @Override
            public void onRightClickListener() {
                // Covers both a tap before the load returns and an empty result.
                if (Utils.isNull(data)) {
                    ToastUtils.showTextToast(MemberStoreRankNextActivity.this, "列表为空，不能导出");
                } else {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("data", data);
                    presenter.loadOutputData(MemberStoreRankNextActivity.this, map);
                }
            }
        });

        // Created after the listener is registered, which works because the listener only reads
        // the presenter when tapped.
        presenter = new MemberStoreRankNextPresenterImpl(this);

        // Takes only the context; the rows come back through setData.
        presenter.loadData(this);
    }

    @Override
    public void setData(ArrayList<MemberStoreRankNextBean> bean, String data) {
        this.data = data;
        adapter.fillList(bean);
    }

    @Override
    public void setOutputSuccessData(String json) {
        // The callback copies whatever text the dialog hands back and confirms with a toast.
        ShowOutputSuccessPathDialogFragment outputPathDialogFragment = new ShowOutputSuccessPathDialogFragment();
        outputPathDialogFragment.setContentText(new ShowOutputSuccessPathDialogFragment.onDialogListenerCallback() {
            @Override
            public void onDialogListenerCallback(String content) {
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setText(content);

                Toast.makeText(getApplication(), "复制成功", Toast.LENGTH_SHORT).show();
            }
        }, json);

        outputPathDialogFragment.show(getSupportFragmentManager(), "MemberStoreRankNextActivity");
        // Forces the pending show to run so getDialog returns the created dialog before the
        // outside-touch setting.
        getSupportFragmentManager().executePendingTransactions();
        Dialog dialog = outputPathDialogFragment.getDialog();
        dialog.setCanceledOnTouchOutside(false);
    }
}
