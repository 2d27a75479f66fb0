/*
 * Lists members in a vertical RecyclerView and lets the user export them. onCreate attaches an
 * empty MemberOfAdapter, wires the title's right button to export, then creates the presenter and
 * asks it to load. The presenter answers through setData, which keeps the returned payload and
 * fills the adapter. After an export, it calls setOutputSuccessData with a file path that is shown
 * in a dialog.
 */
package com.valvolia.rc.activity.more;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.ClipboardManager;
import android.widget.Toast;

import com.valvolia.rc.R;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.adapter.MemberOfAdapter;
import com.valvolia.rc.bean.MemberOfBean;
import com.valvolia.rc.mineView.ShowOutputSuccessPathDialogFragment;
import com.valvolia.rc.mineView.mine.MineTitleRightHaveImgView;
import com.valvolia.rc.presenter.MemberOfPresenter;
import com.valvolia.rc.presenter.MemberOfPresenterImpl;
import com.valvolia.rc.view.MemberOfView;

import java.util.ArrayList;
import java.util.HashMap;

public class MembersOfActivity extends BaseActivity implements MemberOfView {


    private RecyclerView mRecyclerView;
    private MineTitleRightHaveImgView mTitleView;

    private MemberOfAdapter adapter;
    private LinearLayoutManager manager;

    private MemberOfPresenter presenter;

    /**
     * Payload from the last setData call, sent back to the presenter under the key "data" on
     * export. It is empty until the list has loaded.
     */
    private String data = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_members_of_layout);
        mTitleView = (MineTitleRightHaveImgView) findViewById(R.id.mTitleView);
        mRecyclerView = (RecyclerView) findViewById(R.id.mRecyclerView);
        manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        // The adapter starts empty and is filled only when setData runs.
        adapter = new MemberOfAdapter(this);
        mRecyclerView.setAdapter(adapter);

        // The right title button asks the presenter to write out the members, using the payload
        // stored by the last load.
        mTitleView.setmOnRightClickListener(new MineTitleRightHaveImgView.onRightClickListener() {
            @Override
            public void onRightClickListener() {
                //用户输出
                HashMap<String, String> paramsMap = new HashMap<>();
                paramsMap.put("data", data);
                presenter.loadOutputData(MembersOfActivity.this, paramsMap);
            }
        });

        // Created after the listener is attached but before loadData; the listener cannot fire
        // until onCreate returns.
        presenter = new MemberOfPresenterImpl(this);
        presenter.loadData(this);

    }

    /**
     * Saves the payload for a later export and passes the loaded members to the adapter.
     */
    @Override
    public void setData(ArrayList<MemberOfBean> memberOfBeanList, String data) {
        this.data = data;
        adapter.fillList(memberOfBeanList);
    }

    /**
     * Shows the output file path in a dialog; choosing its text copies it to the clipboard and
     * shows a toast.
     */
    @Override
    public void setOutputSuccessData(String filePath) {
        ShowOutputSuccessPathDialogFragment showOutputSuccessPathDialogFragment = new ShowOutputSuccessPathDialogFragment();

        showOutputSuccessPathDialogFragment
                .setContentText(new ShowOutputSuccessPathDialogFragment.onDialogListenerCallback() {

                    @Override
                    public void onDialogListenerCallback(String result) {
                        // 复制到设备剪切板
                        ClipboardManager cm = (ClipboardManager) getSystemService(Activity.CLIPBOARD_SERVICE);
                        // 将文本内容放到系统剪贴板里。
                        cm.setText(result);
                        Toast.makeText(getApplication(), "复制成功", Toast.LENGTH_SHORT).show();
                    }
                }, filePath);
        showOutputSuccessPathDialogFragment.show(getSupportFragmentManager(), "MembersOfActivity");
        // Executes the pending show so that getDialog() is no longer null when the dialog is made
        // to ignore outside touches.
        getSupportFragmentManager().executePendingTransactions();
        showOutputSuccessPathDialogFragment.getDialog().setCanceledOnTouchOutside(false);

    }
}
