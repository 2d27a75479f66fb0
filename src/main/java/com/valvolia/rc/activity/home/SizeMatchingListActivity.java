/*
 * Lists size-matching rows with a keyword search and an export action. onCreate loads every row
 * using an empty keyword, and submitting the search box reloads with the trimmed text. The
 * presenter returns rows together with a data string through setData, and the activity keeps that
 * string. The title's right button passes the string to loadOutputData. A successful export comes
 * back through setOutputSuccessData, which shows the result URL in a dialog whose callback copies
 * text to the clipboard.
 */
package com.valvolia.rc.activity.home;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.ClipboardManager;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.Toast;

import com.valvolia.rc.R;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.adapter.SizeMatchingListAdapter;
import com.valvolia.rc.bean.SizeMatchingListBean;
import com.valvolia.rc.mineView.ShowOutputSuccessPathDialogFragment;
import com.valvolia.rc.mineView.mine.MineTitleRightHaveImgView;
import com.valvolia.rc.presenter.SizeMatchingListPresenter;
import com.valvolia.rc.presenter.SizeMatchingListPresenterImpl;
import com.valvolia.rc.view.SizeMatchingListView;

import java.util.ArrayList;

public class SizeMatchingListActivity extends BaseActivity implements SizeMatchingListView {

    private MineTitleRightHaveImgView mTitleView;
    private EditText mSearchEdit;
    private RecyclerView mRecyclerView;
    private LinearLayoutManager manager;
    private SizeMatchingListAdapter adapter;
    private SizeMatchingListPresenter presenter;
    /**
     * Holds the string from the latest setData. It starts empty, so an export before the first
     * load sends "".
     */
    private String data = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_size_matching_list_layout);
        mTitleView = findViewById(R.id.mTitleView);
        mSearchEdit = findViewById(R.id.mSearchEdit);
        mRecyclerView = findViewById(R.id.mRecyclerView);
        manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        adapter = new SizeMatchingListAdapter(this);
        mRecyclerView.setAdapter(adapter);
        presenter = new SizeMatchingListPresenterImpl(this);
        presenter.loadData(this,"");
        // The export uses the data from the last completed load, not the current text of the
        // search box.
        mTitleView.setmOnRightClickListener(() -> presenter.loadOutputData(SizeMatchingListActivity.this,data));
        mSearchEdit.setOnEditorActionListener((v, actionId, event) -> {
            // Triggers on the IME send action or on an Enter key event. The event is null for
            // plain IME actions, hence the null check.
            if (actionId == EditorInfo.IME_ACTION_SEND ||
                    (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER))
            {
                presenter.loadData(SizeMatchingListActivity.this,mSearchEdit.getText().toString().trim());
            }
            // Returning false leaves the editor's default handling of the action in place.
            return false;
        });
    }

    @Override
    public void setData(ArrayList<SizeMatchingListBean> list,String data) {
        this.data = data;
        adapter.fillList(list);
    }

    @Override
    public void setOutputSuccessData(String url) {
        ShowOutputSuccessPathDialogFragment dialogFragment = new ShowOutputSuccessPathDialogFragment();
        dialogFragment.setContentText(new ShowOutputSuccessPathDialogFragment.onDialogListenerCallback() {
            @Override
            public void onDialogListenerCallback(String sessionId) {
                // Copies whatever string the dialog hands back and confirms it with a short toast.
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setText(sessionId);
                Toast.makeText(getApplication(), "复制成功", Toast.LENGTH_SHORT).show();
            }
        },url);
        dialogFragment.show(getSupportFragmentManager(),"SizeMatchingListActivity");
        // Forces the pending show to run now, so getDialog() below returns the created dialog
        // instead of null.
        getSupportFragmentManager().executePendingTransactions();
        dialogFragment.getDialog().setCanceledOnTouchOutside(false);
    }
}
