/*
 * Shows the chosen recipients as a four-column grid and returns them to the caller as comma-joined
 * user ids in the "users" extra. If the intent carries a non-empty "users" value,
 * DistributedObjectPresenter loads the initial entries. The isShowDelete extra enables editing: it
 * shows the bottom bar and add button and is passed to the adapter. The add button opens
 * DepartmentChooseActivity with the current list, and the list that comes back on request code 2
 * replaces the grid. Confirm returns the user ids; clear empties the grid, and a later back press
 * then returns an empty "users" result.
 */
package com.valvolia.rc.activity.find;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvolia.rc.R;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.adapter.DistributedObjectAdapter;
import com.valvolia.rc.bean.DistributedObjectBean;
import com.valvolia.rc.presenter.DistributedObjectPresenter;
import com.valvolia.rc.presenter.DistributedObjectPresenterImpl;
import com.valvolia.rc.utils.Utils;
import com.valvolia.rc.view.DistributedObjectView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DistributedObjectActivity extends BaseActivity implements DistributedObjectView {
    private RecyclerView mRecyclerView;
    private DistributedObjectAdapter adapter;
    private DistributedObjectPresenter presenter;
    private LinearLayout mBottomLL;
    private TextView mSureText;
    private TextView mDeleteText;
    private LinearLayout mLeftBackLL;
    private LinearLayout mRightAddLL;
    private TextView mTitleText;
    /**
     * Comma-joined user ids that the confirm button builds and returns as the "users" result.
     */
    private String users = "";
    /**
     * Set by the clear button. When it is true, back returns RESULT_OK with an empty "users"
     * value; when it is false, back finishes without setting a result.
     */
    private boolean isClickCleanBtn = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_distributed_object_layout);
        mRecyclerView = (RecyclerView) findViewById(R.id.mRecyclerView);
        mBottomLL = (LinearLayout) findViewById(R.id.mBottomLL);
        mSureText = (TextView) findViewById(R.id.mSureText);
        mDeleteText = (TextView) findViewById(R.id.mDeleteText);
        mLeftBackLL = (LinearLayout) findViewById(R.id.mLeftBackLL);
        mRightAddLL = (LinearLayout) findViewById(R.id.mRightAddLL);
        mTitleText = (TextView) findViewById(R.id.mTitleText);
        // Four columns per row, scrolling vertically.
        GridLayoutManager layoutManager = new GridLayoutManager(this,4);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        adapter  = new DistributedObjectAdapter(this);
        adapter.setActivity(this,getIntent().getBooleanExtra("isShowDelete",false));
        // Without isShowDelete the bottom bar and add button keep their layout visibility, so the
        // screen is view-only.
        if (getIntent().getBooleanExtra("isShowDelete",false)){
            mBottomLL.setVisibility(View.VISIBLE);
            mRightAddLL.setVisibility(View.VISIBLE);
        }
        mRecyclerView.setAdapter(adapter);
        mTitleText.setText(getIntent().getStringExtra("title"));
        mRightAddLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), DepartmentChooseActivity.class);
                // Passes the department ids of the current entries as the chooser's initial
                // dep_ids.
                intent.putExtra("dep_ids",getdep_ids());
                // The current list travels along so DepartmentChooseActivity can forward it to the
                // screens it opens, except for PublishGiftActivity callers.
                intent.putExtra("list",(Serializable) adapter.getDataList());
                intent.putExtra("from",getIntent().getStringExtra("from"));
                startActivityForResult(intent,2);
            }
        });
        adapter.setmOnItemClickListener(new DistributedObjectAdapter.OnItemClickListener() {
            @Override
            public void OnItemClickListener(int position, DistributedObjectBean data) {
                // Tapping an entry removes it from the grid; nothing is reported until confirm.
                adapter.removeItem(position);
            }
        });
        // The presenter is created only when there are users to load, and setData is reached only
        // through it.
        if (!Utils.isNull(getIntent().getStringExtra("users"))){
            presenter = new DistributedObjectPresenterImpl(this);
            HashMap<String,String> map = new HashMap<>();
            map.put("users",getIntent().getStringExtra("users"));
            presenter.loadData(DistributedObjectActivity.this,map);
        }
        mSureText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Each entry's user id is appended with a leading comma, and the first comma is
                // then stripped. On a first confirm, users 5 and 9 give ",5,9" and then "5,9"; an
                // empty grid gives "".
                if (adapter.getDataListSize()>0){
                    for (DistributedObjectBean distributedObjectBean:adapter.getDataList()){
                        users+=","+distributedObjectBean.getUser_id();
                    }
                    users = users.contains(",")?users.replaceFirst(",",""):users;
                }else{
                    users = "";
                }
                Intent intent = new Intent();
                intent.putExtra("users",users);
                DistributedObjectActivity.this.setResult(RESULT_OK,intent);
                // The result is set on this activity, but the finish goes to whichever activity
                // Utils.getCurrentActivity returns.
                Utils.getCurrentActivity().finish();
            }
        });
        mDeleteText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isClickCleanBtn = true;
                // Clearing swaps in an empty list and does not return a result until back or
                // confirm is pressed.
                adapter.fillList(new ArrayList<DistributedObjectBean>());
            }
        });
        mLeftBackLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isClickCleanBtn){
                    Intent intent = new Intent();
                    intent.putExtra("users","");
                    Utils.getCurrentActivity().setResult(RESULT_OK,intent);
                }
                Utils.getCurrentActivity().finish();
            }
        });
    }

    /**
     * Joins the dep_id of every entry in grid order without removing duplicates, so two users from
     * department 4 give "4,4", and an empty grid gives "".
     */
    public String getdep_ids(){
        String ids = "";
        for (int i = 0; i < adapter.getDataListSize(); i++) {
            ids+=","+adapter.getDataList().get(i).getDep_id();
        }
        return ids.contains(",")?ids.replaceFirst(",",""):ids;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result intent is the one relayed through DepartmentChooseActivity, and its "list"
        // extra replaces the whole grid rather than adding to it.
        if (resultCode == RESULT_OK && requestCode == 2 && data!=null){
            adapter.fillList((List<DistributedObjectBean>) data.getSerializableExtra("list"));
        }
    }

    @Override
    public void setData(ArrayList<DistributedObjectBean> data) {
        adapter.fillList(data);
    }
}
