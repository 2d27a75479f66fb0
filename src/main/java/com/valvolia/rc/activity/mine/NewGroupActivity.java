/*
 * Creates a store group in two server steps. The title bar's right action validates code and name,
 * then NewGroupPresenterImpl creates the group. When setNewGroupData reports success, the activity
 * sends a second request linking the chosen stores, and setNewGroupShopData closes the screen.
 * Stores are picked in DoubleShopTwoActivity, which is given the adapter's current list and
 * returns a new one. Rows can be deleted from the sliding list. The presenter field is shared by
 * both steps, so the second request relies on the first having been started from the title action.
 */
package com.valvolia.rc.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.valvolia.rc.R;
import com.valvolia.rc.RCApplication;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.activity.home.DoubleShopTwoActivity;
import com.valvolia.rc.adapter.NewGroupAdapter;
import com.valvolia.rc.bean.DoubleShopTwoBean;
import com.valvolia.rc.mineView.ClearEditText;
import com.valvolia.rc.mineView.SlideRecyclerView;
import com.valvolia.rc.mineView.mine.MineTitleRightHaveImgView;
import com.valvolia.rc.presenter.NewGroupPresenter;
import com.valvolia.rc.presenter.NewGroupPresenterImpl;
import com.valvolia.rc.utils.ToastUtils;
import com.valvolia.rc.utils.Utils;
import com.valvolia.rc.view.NewGroupView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public class NewGroupActivity extends BaseActivity implements NewGroupAdapter.deleteItemListener, NewGroupView {
    private MineTitleRightHaveImgView mTitleView;
    private ClearEditText mGroupCodeNameEdit, //分组代码
            mGroupNameEdit, //分组名称
            mOrderEdit; //排序
    /**
     * A clickable row that opens the store picker, not a text field.
     */
    private MineTitleRightHaveImgView mAddBelongShopText;//所属门店

    private SlideRecyclerView mRecyclerView;
    private NewGroupAdapter adapter;

    private NewGroupPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_group_layout);
        mTitleView=(MineTitleRightHaveImgView)findViewById(R.id.mTitleView);
        mGroupCodeNameEdit=(ClearEditText)findViewById(R.id.mGroupCodeNameEdit);
        mGroupNameEdit=(ClearEditText)findViewById(R.id.mGroupNameEdit);
        mAddBelongShopText=(MineTitleRightHaveImgView)findViewById(R.id.mAddBelongShopText);
        mOrderEdit=(ClearEditText)findViewById(R.id.mOrderEdit);

        mRecyclerView = (SlideRecyclerView) findViewById(R.id.mRecyclerView0);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // The list starts empty; stores arrive only from the picker result.
        adapter = new NewGroupAdapter(this);
        adapter.fillList(new ArrayList<DoubleShopTwoBean>());
        adapter.setmDeleteItemListener(this);
        mRecyclerView.setAdapter(adapter);

        mTitleView.setmOnRightClickListener(new MineTitleRightHaveImgView.onRightClickListener() {
            @Override
            public void onRightClickListener() {
                // The map is built before validation, and a blank order field falls back to "0",
                // so the first request then sends order_seq=0.
                HashMap<String, String>map = new HashMap<String, String>();
                map.put("group_code", mGroupCodeNameEdit.getText().toString().trim());
                map.put("group_name", mGroupNameEdit.getText().toString().trim());
                map.put("order_seq", Utils.isNull(mOrderEdit.getText().toString().trim()) ? "0" : mOrderEdit.getText().toString().trim());
                if(Utils.isNull(mGroupCodeNameEdit.getText().toString().trim())){
                    ToastUtils.showTextToast(NewGroupActivity.this,"请输入分组代号");
                    return;
                }
                if(Utils.isNull(mGroupNameEdit.getText().toString().trim())){
                    ToastUtils.showTextToast(NewGroupActivity.this,"请输入分组名称");
                    return;
                }
                // Kept in a field because setNewGroupData reuses this presenter for the follow-up
                // store request.
                presenter=new NewGroupPresenterImpl(NewGroupActivity.this);
                presenter.loadNewGroupData(NewGroupActivity.this,map);
            }
        });

        mAddBelongShopText.setOnMineViewClickListener(new MineTitleRightHaveImgView.onMineViewClickListener() {
            @Override
            public void onMineViewClickListener(String text) {
                Intent intent=new Intent(NewGroupActivity.this, DoubleShopTwoActivity.class);
                intent.putExtra("from","NewGroupActivity");
                // The picker gets the user's selected group code and the stores already listed,
                // passed as a Serializable list.
                intent.putExtra("groups",""+RCApplication.getUserData("user_select_group_code"));/*用户选择的门店分组*/
                intent.putExtra("list", (Serializable) adapter.getDataList());
                startActivityForResult(intent, 1);
            }
        });

        // A delete removes the row at that position from the adapter, then closeMenu resets the
        // list's open slide menu.
        adapter.setmDeleteItemListener(new NewGroupAdapter.deleteItemListener() {
            @Override
            public void onDeleteItemListener(int position) {
                adapter.removeItem(position);
                mRecyclerView.closeMenu();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply to request 1 that carries data changes the list; a cancelled
        // picker leaves the current stores as they were.
        if (requestCode==1){
            if (data!=null&&resultCode==RESULT_OK) {
                // The returned list replaces the adapter content rather than merging with it, so
                // the picker's answer is the full selection.
                ArrayList<DoubleShopTwoBean>list= (ArrayList<DoubleShopTwoBean>) data.getSerializableExtra("list");
                adapter.fillList(list);
            }
        }
    }

    @Override
    public void onDeleteItemListener(int position) {

    }

    @Override
    public void setNewGroupData(String tip) {
        // Runs after the group itself was created. It links stores to it with the same code and
        // order fields, plus the shop codes joined by getShops.
        HashMap<String, String>map = new HashMap<String, String>();
        map.put("group_code", mGroupCodeNameEdit.getText().toString().trim());
        map.put("order_seq", mOrderEdit.getText().toString().trim());
        map.put("shop_code", getShops());
        presenter.loadNewGroupShopData(this,map);
    }

    @Override
    public void setNewGroupShopData(String tip) {
        ToastUtils.showTextToast(NewGroupActivity.this,tip);
        finish();
    }


    /**
     * 获取门店code
     */
    public String getShops() {
        // Joins shop codes with commas. For codes A01 and B02 the loop builds ",A01,B02", and
        // removing the first comma gives "A01,B02". With no stores the result is the empty string.
        String shop_code = "";
        if (adapter.getDataListSize() > 0) {
            for (DoubleShopTwoBean bean : adapter.getDataList()) {
                shop_code += "," + bean.getShop_code();
            }
            // replaceFirst takes a regular expression, but a single comma matches itself
            // literally.
            if (shop_code.contains(",")) {
                shop_code = shop_code.replaceFirst(",", "");
            }
        }
        return shop_code;
    }
}
