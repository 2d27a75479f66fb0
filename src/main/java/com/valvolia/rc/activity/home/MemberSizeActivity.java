/*
 * Lists a member's sizes, one row per class code, and lets the user change one row or all rows.
 * The presenter loads rows for the "vip_no" extra and passes them to setData. An adapter click of
 * type 1 remembers the row and opens ChooseSizeActivity for a result; onActivityResult writes the
 * returned size into that row. A click of type 2 opens WardrobeActivity. onModifyAllClick opens an
 * input dialog whose callback writes one size into every row. Edits live in the adapter's list;
 * setSaveSuccessData does nothing.
 */
package com.valvolia.rc.activity.home;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.valvolia.rc.R;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.adapter.MemberSizeAdapter;
import com.valvolia.rc.bean.MemberSizeBean;
import com.valvolia.rc.mineView.OnlineInventoryNumberDialogFragment;
import com.valvolia.rc.mineView.mine.MineTitleRightHaveImgView;
import com.valvolia.rc.presenter.MemberSizePresenter;
import com.valvolia.rc.presenter.MemberSizePresenterImpl;
import com.valvolia.rc.utils.Utils;
import com.valvolia.rc.view.MemberSizeView;

import java.util.ArrayList;
import java.util.Iterator;

public class MemberSizeActivity extends BaseActivity implements MemberSizeView {
    private MineTitleRightHaveImgView mTitleView;
    private RecyclerView mRecyclerView;
    private MemberSizeAdapter adapter;
    private LinearLayoutManager manager;

    private MemberSizePresenter presenter;
    private OnlineInventoryNumberDialogFragment filtrateDialogFragment = null;
    /**
     * Row waiting for a size from ChooseSizeActivity; -1 means none, and onActivityResult ignores
     * it.
     */
    private int choosePosition = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_member_size_layout);
        super.onCreate(savedInstanceState);
        mTitleView = (MineTitleRightHaveImgView) findViewById(R.id.mTitleView);
        mRecyclerView = (RecyclerView) findViewById(R.id.mRecyclerView);
        manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);

        adapter = new MemberSizeAdapter(this);
        mRecyclerView.setAdapter(adapter);

        adapter.setMonItemClickListener(new MemberSizeAdapter.onItemClickListener() {
            @Override
            public void onItemClickListener(int type, int position, MemberSizeBean bean) {
                // The position is stored before launching so the result under request code 1 can
                // be matched back to its row.
                if(type == 1){
                    choosePosition = position;
                    Intent intent = new Intent(MemberSizeActivity.this, ChooseSizeActivity.class);
                    intent.putExtra("isSingeProduct", false);
                    intent.putExtra("id", bean.getClass_code());
                    intent.putExtra("vip_no", getIntent().getStringExtra("vip_no"));
                    startActivityForResult(intent, 1);
                }else if(type == 2){
                    Intent intent = new Intent(MemberSizeActivity.this,WardrobeActivity.class);
                    intent.putExtra("vip_no", getIntent().getStringExtra("vip_no"));
                    intent.putExtra("class_code", bean.getClass_code());
                    startActivity(intent);
                }
            }
        });



        presenter = new MemberSizePresenterImpl(this);

        // Keyed by the member number passed in; rows arrive through setData.
        presenter.loadData(this, getIntent().getStringExtra("vip_no"));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked, so any return with data for request 1 is applied; "size_id"
        // may be null if the extra is absent.
        if (requestCode == 1 && data != null) {
            String size = data.getStringExtra("size_id");
            // Bounds check against the current list, e.g. with 3 rows a stored position of 5 is
            // ignored.
            if(choosePosition >= 0 && adapter.getDataList().size() > choosePosition){
                adapter.getDataList().get(choosePosition).setSize(size);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void setData(ArrayList<MemberSizeBean> bean) {
        adapter.fillList(bean);
    }

    @Override
    public void setSaveSuccessData(String json) {

    }

    /**
     * Builds a fresh dialog fragment on each call, dropping any earlier reference.
     */
    public void onModifyAllClick(View view) {
        if (filtrateDialogFragment != null) {
            filtrateDialogFragment = null;
        }

        filtrateDialogFragment = new OnlineInventoryNumberDialogFragment();
        filtrateDialogFragment.setContentText(new OnlineInventoryNumberDialogFragment.onDialogListenerCallback() {
            @Override
            public void onDialogListenerCallback(String size) {
                // Every row gets the same entered size, e.g. "L" for all, then the whole list is
                // redrawn.
                Iterator<MemberSizeBean> it = adapter.getDataList().iterator();
                while (it.hasNext()) {
                    MemberSizeBean member = it.next();
                    member.setSize(size);
                }

                adapter.notifyDataSetChanged();

                // Hides the soft keyboard left open by the input dialog.
                Utils.getSystemHideSoftInputFromWindow(MemberSizeActivity.this);
            }
        }, "", "请输入尺码");


        filtrateDialogFragment.show(getSupportFragmentManager(), "MemberSizeActivity");
        // show() only schedules the fragment transaction; executing it now creates the dialog so
        // getDialog returns it for the outside-touch setting.
        getSupportFragmentManager().executePendingTransactions();
        Dialog dialog = filtrateDialogFragment.getDialog();
        dialog.setCanceledOnTouchOutside(false);
    }
}
