/*
 * Manages to-do items split into four state tabs, coded "1" doing, "2" to take effect, "3"
 * cancelled and "4" ended. A shared parameter map keeps the current state code, and onGetData
 * writes it and asks the presenter, which answers through setData. The title's right button opens
 * a blank new item, and row clicks open a store or person detail screen; both use request code 1,
 * so onActivityResult can switch to the tab of the state they return. A row's delete action sends
 * a request only for items in state "1" and remembers the row index, which setDeleteData later
 * removes from the adapter.
 */
package com.valvolia.rc.activity.find;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.view.View;
import android.widget.TextView;

import com.valvolia.rc.R;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.adapter.TheWaitingThinkingAdapter;
import com.valvolia.rc.bean.TheWaitingThinkingBean;
import com.valvolia.rc.mineView.SlideRecyclerView;
import com.valvolia.rc.mineView.mine.MineTitleRightHaveImgView;
import com.valvolia.rc.presenter.TheWaitingThinkingManagementPresenter;
import com.valvolia.rc.presenter.TheWaitingThinkingManagementPresenterImpl;
import com.valvolia.rc.utils.ToastUtils;
import com.valvolia.rc.view.TheWaitingThinkingManagementView;

import java.util.ArrayList;
import java.util.HashMap;

public class TheWaitingThinkingManagementActivity extends BaseActivity implements TheWaitingThinkingManagementView {
    private MineTitleRightHaveImgView mTitleView;
    private TextView mToTakeEffectText;
    private View mToTakeEffectLine;
    private TextView mTheEndText;
    private View mTheEndLine;
    private TheWaitingThinkingAdapter adapter;
    private SlideRecyclerView mRecyclerView;
    private LinearLayoutManager layoutManager;
    private MineTitleRightHaveImgView mPerformanceAnalysisView;
    private TheWaitingThinkingManagementPresenter presenter;
    /**
     * Request parameters kept across reloads; only "task_state" is written, so each tab change
     * replaces the previous state code.
     */
    private HashMap<String, String> hashMap = new HashMap<>();
    private TextView mCancelText;
    private TextView mDoingText;
    private View mDoingLine;
    private View mCancelLine;
    /**
     * Index of the row whose delete request is pending; set on the delete action and read by
     * setDeleteData when the response comes back.
     */
    public int choosePosition = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_the_waiting_thinking_management_layout);

        mTitleView = findViewById(R.id.mTitleView);
        mToTakeEffectText = findViewById(R.id.mToTakeEffectText);
        mToTakeEffectLine = findViewById(R.id.mToTakeEffectLine);
        mTheEndText = findViewById(R.id.mTheEndText);
        mTheEndLine = findViewById(R.id.mTheEndLine);
        mDoingLine = findViewById(R.id.mDoingLine);
        mCancelLine = findViewById(R.id.mCancelLine);
        mPerformanceAnalysisView = findViewById(R.id.mPerformanceAnalysisView);
        mCancelText = findViewById(R.id.mCancelText);
        mDoingText = findViewById(R.id.mDoingText);
        mRecyclerView = findViewById(R.id.mRecyclerView);

        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        adapter = new TheWaitingThinkingAdapter(this);
        mRecyclerView.setAdapter(adapter);

        mTitleView.setmOnRightClickListener(new MineTitleRightHaveImgView.onRightClickListener() {
            @Override
            public void onRightClickListener() {
                Intent intent = new Intent(getApplicationContext(), NewTheWaitingThinkingActivity.class);
                intent.putExtra("add", "add");
                intent.putExtra("isCanEdit", true);
                // Request code 1 is shared with the detail screens so that onActivityResult
                // handles all of them the same way.
                startActivityForResult(intent, 1);
            }
        });

        adapter.setmOnItemClickListener(new TheWaitingThinkingAdapter.onItemClickListener() {
            @Override
            public void onItemClickListener(int position, int type, TheWaitingThinkingBean bean) {
                // Type 1 is a row tap and type 2 the delete action; any other type does nothing.
                if (type == 1) {
                    Intent intent;
                    // Task type "1" opens the store detail screen, and every other value opens the
                    // person detail screen.
                    if (bean.getTask_type().equals("1")) {
                        intent = new Intent(getApplicationContext(), PerformStoreTheWaitingThinkingDetailsActivity.class);
                    } else {
                        intent = new Intent(getApplicationContext(), PerformPersonTheWaitingThinkingDetailsActivity.class);
                    }
                    intent.putExtra("bean", bean);
                    // The detail screen is editable only while the item is in state "1", the same
                    // state that allows deletion.
                    intent.putExtra("isCanEdit", bean.getTask_state().equals("1"));
                    startActivityForResult(intent, 1);
                } else if (type == 2) {
                    choosePosition = position;
                    // This local map hides the field, so a delete request never changes the state
                    // filter used by list loads.
                    HashMap<String, String> hashMap = new HashMap<>();
                    hashMap.put("task_id", bean.getTask_id());
                    hashMap.put("task_state", bean.getTask_state());
                    if (bean.getTask_state().equals("1")) {
                        presenter.loadDeleteData(TheWaitingThinkingManagementActivity.this, hashMap);
                    } else {
                        ToastUtils.showTextToast(TheWaitingThinkingManagementActivity.this, "只能删除制作中的待办事项");
                    }
                }
            }
        });

        mPerformanceAnalysisView.setOnMineViewClickListener(new MineTitleRightHaveImgView.onMineViewClickListener() {
            @Override
            public void onMineViewClickListener(String title) {
                Intent intent = new Intent(getApplicationContext(), PerformanceAnalysisActivity.class);
                startActivity(intent);
            }
        });

        presenter = new TheWaitingThinkingManagementPresenterImpl(this);
        // The field map is still empty at this point, so the first load always uses state "2", the
        // to-take-effect tab.
        onGetData(hashMap.containsKey("task_state") ? hashMap.get("task_state") : "2");
    }

    private void onGetData(String type) {
        hashMap.put("task_state", type);
        presenter.loadData(this, hashMap);
    }

    /**
     * Each tab handler highlights its own tab and reloads with its code: doing 1, to take effect
     * 2, cancel 3, the end 4.
     */
    public void onDoing(View view) {
        onShowTakeEffect(true, false, false, false);
        onGetData("1");
    }

    public void onToTakeEffect(View view) {
        onShowTakeEffect(false, true, false, false);
        onGetData("2");
    }

    public void onCancel(View view) {
        onShowTakeEffect(false, false, true, false);
        onGetData("3");
    }

    public void onTheEnd(View view) {
        onShowTakeEffect(false, false, false, true);
        onGetData("4");
    }

    /**
     * Each caller passes exactly one true flag; the other tabs lose their selection, and their
     * underlines become INVISIBLE rather than GONE, so the tab row keeps its layout.
     */
    private void onShowTakeEffect(boolean doing, boolean toTakeEffect, boolean cancel, boolean theEnd) {
        mDoingText.setSelected(doing);
        mDoingLine.setVisibility(doing ? View.VISIBLE : View.INVISIBLE);
        mToTakeEffectText.setSelected(toTakeEffect);
        mToTakeEffectLine.setVisibility(toTakeEffect ? View.VISIBLE : View.INVISIBLE);
        mCancelText.setSelected(cancel);
        mCancelLine.setVisibility(cancel ? View.VISIBLE : View.INVISIBLE);
        mTheEndText.setSelected(theEnd);
        mTheEndLine.setVisibility(theEnd ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void setData(ArrayList<TheWaitingThinkingBean> dataList) {
        adapter.fillList(dataList);

    }


    @Override
    public void setDeleteData(String msg) {
        // The row is removed only if the remembered index still fits the current list, which may
        // have been reloaded shorter while the delete was pending.
        if (adapter.getDataListSize() > choosePosition) {
            adapter.getDataList().remove(choosePosition);
        }
        // Closes the swiped-open row menu before the redraw, so no stale menu stays open on the
        // row that moves up into the removed slot.
        mRecyclerView.closeMenu();
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other request codes and results that carry no intent.
        if (requestCode == 1 && data != null) {
            if (resultCode == Activity.RESULT_OK) {
                String state = data.getStringExtra("state");
                // The returned intent must carry a "state" extra, since a switch on a null string
                // throws; values outside "1" to "4" leave the tab and list unchanged.
                switch (state) {
                    case "1":
                        onShowTakeEffect(true, false, false, false);
                        onGetData("1");
                        break;
                    case "2":
                        onShowTakeEffect(false, true, false, false);
                        onGetData("2");
                        break;
                    case "3":
                        onShowTakeEffect(false, false, true, false);
                        onGetData("3");
                        break;
                    case "4":
                        onShowTakeEffect(false, false, false, true);
                        onGetData("4");
                        break;
                }
            }
        }
    }
}
