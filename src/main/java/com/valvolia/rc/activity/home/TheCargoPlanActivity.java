/*
 * Manages a cargo plan list split into two tabs, chosen with mBringUpThePartyText and
 * mTransferredToPartyText. The active tab is kept in sort ("1" or "2"), and each onResume reloads
 * that tab through the presenter, so coming back from NewTheCargoPlanActivity refreshes the list.
 * The presenter answers through setData, setModifyNumData, setDeleteAllData and
 * setOutputSuccessData. Item taps open a quantity editor whose result goes to the presenter; the
 * title button requests an export of the selected tab, and a successful export shows a dialog that
 * can copy the returned path.
 */
package com.valvolia.rc.activity.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.ClipboardManager;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.valvolia.rc.R;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.adapter.TheCargoPlanAdapter;
import com.valvolia.rc.adapter.TheCargoPlanInternalAdapter;
import com.valvolia.rc.bean.TheCargoPlanBean;
import com.valvolia.rc.mineView.ModifyTheCargoPlanDialogFragment;
import com.valvolia.rc.mineView.ShowOutputSuccessPathDialogFragment;
import com.valvolia.rc.mineView.WarningDialogFragment;
import com.valvolia.rc.mineView.mine.MineTitleRightHaveImgView;
import com.valvolia.rc.presenter.TheCargoPlanPresenter;
import com.valvolia.rc.presenter.TheCargoPlanPresenterImpl;
import com.valvolia.rc.view.TheCargoPlanView;

import java.util.ArrayList;

public class TheCargoPlanActivity extends BaseActivity implements TheCargoPlanView{

    private RecyclerView mRecyclerView;
    private TheCargoPlanAdapter adapter;
    private LinearLayoutManager manager;
    private TheCargoPlanPresenter presenter;
    private MineTitleRightHaveImgView mTitleView;
    private TextView mBringUpThePartyText,mTransferredToPartyText;

    /**
     * "1" for the first tab, "2" for the second; kept across pauses so onResume reloads the same
     * tab.
     */
    private String sort = "1";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_the_cargo_plan_layout);

        mTitleView = (MineTitleRightHaveImgView) findViewById(R.id.mTitleView);
        mBringUpThePartyText = (TextView) findViewById(R.id.mBringUpThePartyText);
        mTransferredToPartyText = (TextView) findViewById(R.id.mTransferredToPartyText);
        mRecyclerView = (RecyclerView) findViewById(R.id.mRecyclerView);
        manager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(manager);
        adapter = new TheCargoPlanAdapter(this);
        mRecyclerView.setAdapter(adapter);
        adapter.setActivity(this);
        // The adapter and first tab start in the first-tab state; no data is requested here
        // because onResume, which follows onCreate, does the first load.
        adapter.setIsBringUpTheParty(true);
        mBringUpThePartyText.setSelected(true);

        presenter = new TheCargoPlanPresenterImpl(this);
        mTitleView.setmOnRightClickListener(new MineTitleRightHaveImgView.onRightClickListener() {
            @Override
            public void onRightClickListener() {
                // The export type follows which tab is selected: "1" for the first, "2" otherwise.
                presenter.loadExportData(TheCargoPlanActivity.this,mBringUpThePartyText.isSelected()?"1":"2");
            }
        });

        adapter.setOnItemClickListener(new TheCargoPlanInternalAdapter.OnItemClickListener() {
            @Override
            public void OnItemClickListener(final int Previous_position, final TheCargoPlanBean.DataBean bean) {
                ModifyTheCargoPlanDialogFragment fragment = new ModifyTheCargoPlanDialogFragment();
                final String show_tip = "修改"+bean.getItem_id()+"/"+bean.getColor_id()+"/"+bean.getColor_desc()+"/"+ bean.getSize_id()+"数量";
                fragment.setContentText(new ModifyTheCargoPlanDialogFragment.onDialogListenerCallback() {
                    @Override
                    public void onDialogListenerCallback(String stock_qtys) {
                        presenter.loadModifyNumData(TheCargoPlanActivity.this,(ArrayList<TheCargoPlanBean>) adapter.getDataList(),bean.getSa_id(),Previous_position,bean.getSas_id(),stock_qtys);
                    }
                },show_tip,bean.getStock_qtys());
                fragment.show(getSupportFragmentManager(),"NewTheCargoPlanActivity");
                // Forces show() to complete now, so getDialog() on the next line returns the
                // dialog instead of null.
                getSupportFragmentManager().executePendingTransactions();
                fragment.getDialog().setCanceledOnTouchOutside(false);
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // null is passed as the View because both handlers ignore their argument.
        if(sort.equals("1")){
            onBringUpThePartyClick(null);
        }else {
            onTransferredToPartyClick(null);
        }
    }

    public void onBringUpThePartyClick(View view){
        mBringUpThePartyText.setSelected(true);
        mTransferredToPartyText.setSelected(false);
        adapter.setIsBringUpTheParty(true);
        sort = "1";
        presenter.loadData(this,"1");
    }

    public void onTransferredToPartyClick(View view){
        mTransferredToPartyText.setSelected(true);
        mBringUpThePartyText.setSelected(false);
        adapter.setIsBringUpTheParty(false);
        sort = "2";
        presenter.loadData(this,"2");
    }

    public void onAddClick(View view){
        // Opens the new-plan screen with empty shop codes and names.
        Intent i = new Intent(TheCargoPlanActivity.this,NewTheCargoPlanActivity.class);
        i.putExtra("in_shop_code","");
        i.putExtra("out_shop_code","");
        i.putExtra("in_shop_name","");
        i.putExtra("out_shop_name","");
        startActivity(i);
    }

    public void onDeleteALLClick(View view){
        WarningDialogFragment fragment = new WarningDialogFragment();
        fragment.setContentText(TheCargoPlanActivity.this, new WarningDialogFragment.onDialogListenerCallback() {
            @Override
            public void onDialogListenerCallback(String dialog_type) {
                // The dialog_type argument is ignored; any confirmation asks the presenter to
                // clear the list.
                presenter.loadDeleteAllData(TheCargoPlanActivity.this);
            }
        },"是否清空当前列表？","提示");
        fragment.show(getSupportFragmentManager(),"TheCargoPlanActivity");
        // As above, makes getDialog() non-null before it is used.
        getSupportFragmentManager().executePendingTransactions();
        fragment.getDialog().setCanceledOnTouchOutside(false);
    }

    @Override
    public void setData(ArrayList<TheCargoPlanBean> mList) {
        adapter.fillList(mList);
    }

    @Override
    public void setModifyNumData(int Previous_position, int position, String stockQtys) {
        // Both indices are checked against the current list, which may have been reloaded between
        // request and reply; e.g. with 3 groups, Previous_position 3 does nothing.
        if(adapter.getDataList().size()>Previous_position){
            if(adapter.getDataList().get(Previous_position).getData().size()>position){
                adapter.getDataList().get(Previous_position).getData().get(position).setStock_qtys(stockQtys);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void setDeleteAllData() {
        // The list is emptied locally instead of reloaded from the presenter.
        adapter.fillList(new ArrayList<TheCargoPlanBean>());
    }

    @Override
    public void setOutputSuccessData(String msg) {
        ShowOutputSuccessPathDialogFragment fragment = new ShowOutputSuccessPathDialogFragment();
        fragment.setContentText(new ShowOutputSuccessPathDialogFragment.onDialogListenerCallback() {
            @Override
            public void onDialogListenerCallback(String path) {
                // android.text.ClipboardManager is the text-only clipboard API; setText replaces
                // the current clipboard contents with the path.
                ClipboardManager cm = (ClipboardManager)getSystemService(Context.CLIPBOARD_SERVICE);
                cm.setText(path);
                Toast.makeText(getApplication(),"复制成功",Toast.LENGTH_SHORT).show();
            }
        },msg);
        fragment.show(getSupportFragmentManager(),"TheCargoPlanActivity");
        // Same forced completion so getDialog() is non-null.
        getSupportFragmentManager().executePendingTransactions();
        fragment.getDialog().setCanceledOnTouchOutside(false);
    }
}
