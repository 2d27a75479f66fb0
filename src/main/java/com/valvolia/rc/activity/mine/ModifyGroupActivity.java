/*
 * Edits an existing shop group: it shows the group's code, name and order number from the "bean"
 * extra and loads the shops in the group. The user can add shops through another screen or swipe
 * rows away. Saving takes two chained presenter calls: onModifyGroup sends the group fields,
 * setModifyGroupData then sends the comma-joined shop codes from getShops, and
 * setModifyGroupShopData closes the screen. Deleting asks for confirmation first and closes the
 * screen in setDeleteGroupData. The adapter's list is the one shop set used by both the add screen
 * and the save.
 */
package com.valvolia.rc.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.valvolia.rc.R;
import com.valvolia.rc.RCApplication;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.activity.home.DoubleShopTwoActivity;
import com.valvolia.rc.adapter.NewGroupAdapter;
import com.valvolia.rc.bean.DoubleShopBean;
import com.valvolia.rc.bean.DoubleShopTwoBean;
import com.valvolia.rc.mineView.ClearEditText;
import com.valvolia.rc.mineView.SlideRecyclerView;
import com.valvolia.rc.mineView.WarningDialogFragment;
import com.valvolia.rc.mineView.mine.MineTitleRightHaveImgView;
import com.valvolia.rc.presenter.ModifyGroupPresenter;
import com.valvolia.rc.presenter.ModifyGroupPresenterImpl;
import com.valvolia.rc.utils.ToastUtils;
import com.valvolia.rc.utils.Utils;
import com.valvolia.rc.view.ModifyGroupView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public class ModifyGroupActivity extends BaseActivity implements ModifyGroupView{
    private MineTitleRightHaveImgView mTitleView,mGroupCodeNameText,mAddBelongShopText;
    private ClearEditText mGroupNameEdit, mOrderNameEdit;
    private SlideRecyclerView mRecyclerView;
    private NewGroupAdapter adapter;
    private ModifyGroupPresenter presenter;
    /**
     * Empty starting list handed to the adapter, so it holds a list before the server's shops
     * arrive.
     */
    private ArrayList<DoubleShopTwoBean> list;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_group_layout);
        mTitleView=(MineTitleRightHaveImgView)findViewById(R.id.mTitleView);
        mGroupCodeNameText=(MineTitleRightHaveImgView)findViewById(R.id.mGroupCodeNameText);
        mGroupNameEdit=(ClearEditText)findViewById(R.id.mGroupNameEdit);
        mAddBelongShopText=(MineTitleRightHaveImgView)findViewById(R.id.mAddBelongShopText);
        mOrderNameEdit=(ClearEditText)findViewById(R.id.mOrderNameEdit);
        mRecyclerView=(SlideRecyclerView)findViewById(R.id.mRecyclerView0);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        adapter=new NewGroupAdapter(this);
        list = new ArrayList<>();
        adapter.fillList(list);
        mRecyclerView.setAdapter(adapter);
        // Without the bean the fields keep their layout defaults, and the group code used below
        // comes from whatever mGroupCodeNameText shows.
        DoubleShopBean shopBean = (DoubleShopBean) getIntent().getSerializableExtra("bean");
        if (shopBean!=null){
            mGroupCodeNameText.setRightString(shopBean.getGroup_code()+"");
            mGroupNameEdit.setText(shopBean.getGroup_name()+"");
            mOrderNameEdit.setText(shopBean.getGroup_order_seq()+"");
        }
        // The title's right button saves the group with group_state "1".
        mTitleView.setmOnRightClickListener(new MineTitleRightHaveImgView.onRightClickListener() {
            @Override
            public void onRightClickListener() {
                onModifyGroup("1");
            }
        });
        mAddBelongShopText.setOnMineViewClickListener(new MineTitleRightHaveImgView.onMineViewClickListener() {
            @Override
            public void onMineViewClickListener(String text) {
                Intent intent = new Intent(ModifyGroupActivity.this, DoubleShopTwoActivity.class);
                intent.putExtra("from", "ModifyGroupActivity");
                intent.putExtra("groups", RCApplication.getUserData("user_select_group_code") + "");
                // The current rows go in the "list" extra so the add screen starts from them; its
                // result replaces the whole list in onActivityResult.
                intent.putExtra("list", (Serializable) adapter.getDataList());
                startActivityForResult(intent, 1);
            }
        });
        // A swipe delete removes the row only locally; the change reaches the server on the next
        // save through getShops. closeMenu closes the open swipe menu.
        adapter.setmDeleteItemListener(new NewGroupAdapter.deleteItemListener() {
            @Override
            public void onDeleteItemListener(int position) {
                adapter.removeItem(position);
                mRecyclerView.closeMenu();
            }
        });
        presenter=new ModifyGroupPresenterImpl(this);
        // Loads the group's shops by the code read back from the text view, so this must stay
        // after the bean's values are applied.
        HashMap<String, String> map = new HashMap<>();
        map.put("groups", mGroupCodeNameText.getRightString() + "");
        map.put("state", "1");
        presenter.loadGroupShopsData(ModifyGroupActivity.this, map);
    }

    /**
     * The map is built first, but the request goes out only when both name and order number are
     * non-empty after trimming; otherwise a toast names the missing field and nothing is sent.
     */
    private void onModifyGroup(String state) {
        HashMap<String, String> map = new HashMap<>();
        map.put("group_code", mGroupCodeNameText.getRightString().trim());
        map.put("group_name", mGroupNameEdit.getText().toString().trim());
        map.put("order_seq", mOrderNameEdit.getText().toString().trim());
        map.put("group_state", state);
        if (Utils.isNull(mGroupNameEdit.getText().toString().trim())) {
            ToastUtils.showTextToast(ModifyGroupActivity.this, "请输入分组名称");
        } else if (Utils.isNull(mOrderNameEdit.getText().toString().trim())) {
            ToastUtils.showTextToast(ModifyGroupActivity.this, "请输入排序号");
        } else {
            presenter.loadModifyGroupData(ModifyGroupActivity.this, map);
        }
    }
    /**
     * Shows a confirmation dialog; only its confirm callback sends the delete request for the
     * displayed group code.
     */
    public void onDeleteGroup(View view) {
        WarningDialogFragment mWarningDialogFragment = new WarningDialogFragment();
        mWarningDialogFragment.setContentText(ModifyGroupActivity.this, new WarningDialogFragment.onDialogListenerCallback() {
            @Override
            public void onDialogListenerCallback(String String) {
                HashMap<String, String> map = new HashMap<>();
                map.put("group_code", mGroupCodeNameText.getRightString().trim());
                presenter.loadDeleteGroupData(ModifyGroupActivity.this, map);
            }
        }, "是否确定删除此分组？", "提示");
        mWarningDialogFragment.show(getSupportFragmentManager(), "ModifyGroupActivity");
        // show() commits the fragment asynchronously; running pending transactions creates the
        // dialog now, so getDialog() returns it for the next call.
        getSupportFragmentManager().executePendingTransactions();
        mWarningDialogFragment.getDialog().setCanceledOnTouchOutside(false);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only add-shop request code 1 with data and RESULT_OK is handled; the returned "list"
        // replaces the adapter contents.
        if (requestCode == 1 && data != null) {
            if (resultCode == RESULT_OK) {
                ArrayList<DoubleShopTwoBean> lists = (ArrayList<DoubleShopTwoBean>) data.getSerializableExtra("list");
                adapter.fillList(lists);
            }
        }
    }

    @Override
    public void setModifyGroupData(String msg) {
        HashMap<String, String> map = new HashMap<>();
        map.put("group_code", mGroupCodeNameText.getRightString().trim());
        map.put("order_seq", mOrderNameEdit.getText().toString().trim());
        map.put("shop_code", getShops());
        presenter.loadModifyGroupShopData(ModifyGroupActivity.this, map);
    }

    @Override
    public void setModifyGroupShopData(String msg) {
        ToastUtils.showTextToast(ModifyGroupActivity.this, msg);
        finish();
    }

    @Override
    public void setGetGroupShopData(ArrayList<DoubleShopTwoBean> list) {
        adapter.fillList(list);
    }

    @Override
    public void setDeleteGroupData(String msg) {
        ToastUtils.showTextToast(ModifyGroupActivity.this, msg);
        finish();
    }

    /**
     * Joins the shop codes of the adapter rows by prefixing each with "," and dropping the first
     * comma: codes A and B give ",A,B" and then "A,B". With no rows it returns an empty string.
     */
    public String getShops() {
        String shents = "";
        int size = adapter.getDataListSize();
        if (size > 0) {
            for (DoubleShopTwoBean bean : adapter.getDataList()) {
                shents += "," + bean.getShop_code();
            }
            if (shents.contains(",")) {
                shents = shents.replaceFirst(",", "");
            }

        }
        return shents;
    }
}
