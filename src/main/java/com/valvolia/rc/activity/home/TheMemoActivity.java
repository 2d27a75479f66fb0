/*
 * Shows the memos for one day: a personal note that can be edited and saved, and a list of memos
 * that can be added, edited or deleted. The presenter loads everything through loadData and
 * answers with setData, which fills the date labels, the note and the adapter. Adapter item clicks
 * are split by type into delete, add-public and edit actions, and the editors return through
 * onActivityResult with request codes 1 to 3. Adding memos or deleting one reloads from the
 * presenter, while editing patches the one list item in place using doPosition. The "shop_code"
 * and "date" extras and the stored user type decide which controls show and what the editors
 * receive.
 */
package com.valvolia.rc.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valvolia.rc.R;
import com.valvolia.rc.RCApplication;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.activity.mine.EditCommonActivity;
import com.valvolia.rc.adapter.TheMemoAdapter;
import com.valvolia.rc.bean.TheMemoBean;
import com.valvolia.rc.mineView.SlideRecyclerView;
import com.valvolia.rc.mineView.WarningDialogFragment;
import com.valvolia.rc.presenter.TheMemoPresenter;
import com.valvolia.rc.presenter.TheMemoPresenterImpl;
import com.valvolia.rc.utils.ToastUtils;
import com.valvolia.rc.utils.Utils;
import com.valvolia.rc.view.TheMemoView;

import java.util.ArrayList;

/**
 * 备忘录
 */
public class TheMemoActivity extends BaseActivity implements TheMemoView {

    private TheMemoPresenter presenter;
    private RelativeLayout mStoreNoteRL;
    private TextView mDateText;
    private TextView mDate2Text;
    private EditText mNoteEdit;
    private LinearLayoutManager manager;
    private SlideRecyclerView mRecyclerView;
    private ImageView mStoreAddImg;
    private TheMemoAdapter adapter;
    /**
     * Adapter position of the memo last sent to the editor; read back when request 3 returns.
     * Starts at -1 until an edit is opened.
     */
    private int doPosition = -1;
    /**
     * Message 1 reloads all memo data; the null check covers a message handled before the
     * presenter exists.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                if (null != presenter) {
                    presenter.loadData(TheMemoActivity.this);
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_the_memo_layout);
        mStoreAddImg = findViewById(R.id.mStoreAddImg);
        mDateText = findViewById(R.id.mDateText);
        mDate2Text = findViewById(R.id.mDate2Text);
        mNoteEdit = findViewById(R.id.mNoteEdit);
        mStoreNoteRL = findViewById(R.id.mStoreNoteRL);
        mRecyclerView = findViewById(R.id.mRecyclerView);
        manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        adapter = new TheMemoAdapter(this);
        mRecyclerView.setAdapter(adapter);
        // When User_Type is "1" the store-add icon is hidden and the adapter shows its own add
        // entry; otherwise the icon shows only for user_manage_type "3".
        if (RCApplication.getUserData("User_Type").equals("1")) {
            mStoreAddImg.setVisibility(View.INVISIBLE);
            // 没有店铺编号时隐藏店长备忘
            if ((getIntent().hasExtra("shop_code") && Utils.isNull(getIntent().getStringExtra("shop_code")))) {
                mStoreNoteRL.setVisibility(View.GONE);
            }
            if (!getIntent().hasExtra("shop_code")) {
                mStoreNoteRL.setVisibility(View.GONE);
            }
            adapter.setIsShowAdd(true);
        } else {
            adapter.setIsShowAdd(false);
            if (RCApplication.getUserData("user_manage_type").equals("3")) {
                mStoreAddImg.setVisibility(View.VISIBLE);
            } else {
                mStoreAddImg.setVisibility(View.INVISIBLE);
            }
        }
        adapter.setMonItemClickListener(new TheMemoAdapter.onItemClickListener() {
            @Override
            public void onItemClickListener(int position, int type, TheMemoBean bean) {
                // Type 1 deletes, type 2 adds a public memo and type 3 edits the clicked memo.
                switch (type) {
                    case 1:
                        // Only memos whose user_id matches the logged-in user can be deleted; the
                        // delete runs after confirming in the dialog and then closes the swiped
                        // row menu.
                        if (bean.getUser_id().equals(RCApplication.getUserData("user"))) {
                            final WarningDialogFragment fragment1 = new WarningDialogFragment();
                            fragment1.setContentText(TheMemoActivity.this, new WarningDialogFragment.onDialogListenerCallback() {
                                @Override
                                public void onDialogListenerCallback(String type) {
                                    presenter.loadDeleteData(TheMemoActivity.this, bean.getUm_id());
                                    mRecyclerView.closeMenu();
                                }
                            }, "确定删除？", "提示");
                            fragment1.show(getSupportFragmentManager(), "TheMemoActivity");
                            // Runs the pending show at once so getDialog() below is not null.
                            getSupportFragmentManager().executePendingTransactions();
                            fragment1.getDialog().setCanceledOnTouchOutside(false);  //这句是设置点击对话框外部，对话框是不会消失得
                        } else {
                            ToastUtils.showTextToast(TheMemoActivity.this, "不能删除别人的备忘");
                        }

                        break;
                    case 2:
                        Intent intent0 = new Intent(TheMemoActivity.this, EditCommonActivity.class);
                        intent0.putExtra("title", "新增公开备忘");
                        intent0.putExtra("hint", "请输入");
                        intent0.putExtra("showNote", false);
                        intent0.putExtra("content", "");
                        // Editor type "3" with request code 2; the day comes from the "date" extra
                        // or is empty when that is missing or blank.
                        intent0.putExtra("type", "3");
                        intent0.putExtra("date", getIntent().hasExtra("date") && !Utils.isNull(getIntent().getStringExtra("date")) ?
                                getIntent().getStringExtra("date") : "");
                        startActivityForResult(intent0, 2);

                        break;
                    case 3:
                        doPosition = position;
                        Intent intent = new Intent(TheMemoActivity.this, EditCommonActivity.class);
                        intent.putExtra("title", "修改备忘");
                        intent.putExtra("hint", "请输入");
                        intent.putExtra("showNote", false);
                        intent.putExtra("content", bean.getUm_memo());
                        intent.putExtra("um_id", bean.getUm_id());
                        // The editor gets the memo text and id and is told whether the current
                        // user owns the memo, so others' memos can be opened for viewing.
                        intent.putExtra("isCanModify_TheMemoActivity", bean.getUser_id().equals(RCApplication.getUserData("user")));

                        startActivityForResult(intent, 3);
                        break;
                }
            }
        });
        // Created after the listener is wired but before the first load; the handler and
        // setDeleteData check it for null.
        presenter = new TheMemoPresenterImpl(this);
        presenter.loadData(this);
    }

    public void onSavePersonNoteClick(View view) {
        // Sends the note text as it is now, empty text included; the reply arrives in
        // setSavePersonNoteData.
        presenter.onSavePersonNoteData(this, mNoteEdit.getText().toString());
    }

    public void onAddStorePersonNoteClick(View view) {
        Intent intent = new Intent(TheMemoActivity.this, EditCommonActivity.class);
        intent.putExtra("title", "新增店长备忘");
        intent.putExtra("hint", "请输入");
        intent.putExtra("showNote", false);
        intent.putExtra("content", "");
        // Editor type "2" with request code 1, using the same date rule as the public-memo add.
        intent.putExtra("type", "2");
        intent.putExtra("date", getIntent().hasExtra("date") && !Utils.isNull(getIntent().getStringExtra("date")) ?
                getIntent().getStringExtra("date") : "");
        startActivityForResult(intent, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled editors change nothing because only RESULT_OK is handled.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:  //新增店长
                case 2:
                    // New memos need server ids and ordering, so both add paths reload everything
                    // through the handler.
                    mHandler.sendEmptyMessage(1);
                    break;
                case 3:
                    // Edits skip a reload: the returned "note" replaces the text of the item at
                    // doPosition and the list is redrawn.
                    String content = data.getStringExtra("note");
                    adapter.getItem(doPosition).setUm_memo(content);
                    adapter.notifyDataSetChanged();
                    break;
            }
        }
    }

    @Override
    public void setData(String date, String date2, String note, ArrayList<TheMemoBean> showList) {
        mDateText.setText(date);
        mDate2Text.setText(date2);
        mNoteEdit.setText(note);
        // Moves the cursor after the loaded note so typing appends to it; skipped for empty text.
        if (!Utils.isNull(note)) {
            mNoteEdit.setSelection(note.length());
        }
        adapter.fillList(showList);
    }

    @Override
    public void setSavePersonNoteData(String des) {
        ToastUtils.showTextToast(this, des);
    }

    @Override
    public void setDeleteData(String des) {
        ToastUtils.showTextToast(this, des);
        // After a delete, reloads from the presenter so the list matches the server.
        if (null != presenter) {
            presenter.loadData(TheMemoActivity.this);
        }
    }

    @Override
    public void onError(String des) {
        ToastUtils.showTextToast(this, des);
    }
}
