/*
 * Shows one member's card, built from the MemberInformationBean in the "bean" extra, above a slide
 * list of that member's return-visit records. The list is reloaded from the presenter by vip_no in
 * every onResume. The presenter reports back through setData (fills the adapter), onGoodData
 * (flips the favourite state locally) and onDeleteData (removes a row by position). Type 1 record
 * clicks open one of two detail screens, chosen by share_type_value. Type 2 asks for deletion,
 * allowed only for state "0" records whose user_id matches the current user. Button handlers dial
 * the member, toggle favourite, open consumption records or start adding a visit, and send "" for
 * every member field when no bean was passed.
 */
package com.valvolia.rc.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvolia.rc.R;
import com.valvolia.rc.RCApplication;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.adapter.ReturnVisitToRecordAdapter;
import com.valvolia.rc.bean.MemberInformationBean;
import com.valvolia.rc.bean.ReturnVisitToRecordBean;
import com.valvolia.rc.mineView.SlideRecyclerView;
import com.valvolia.rc.presenter.ReturnVisitToRecordPresenter;
import com.valvolia.rc.presenter.ReturnVisitToRecordPresenterImpl;
import com.valvolia.rc.utils.ToastUtils;
import com.valvolia.rc.utils.Utils;
import com.valvolia.rc.view.ReturnVisitToRecordView;

import java.util.ArrayList;
import java.util.HashMap;

public class ReturnVisitToRecordActivity extends BaseActivity implements ReturnVisitToRecordView {

    private LinearLayout mNameLL;
    private TextView mNameText;
    private ImageView mSexImg;
    private TextView mBirthdayText;
    private TextView mPhoneText;
    private TextView mLoveText;
    private TextView mNotSalesDayNumberText;
    private TextView mRecentlySalesDateText;
    private SlideRecyclerView mRecyclerView;

    private LinearLayoutManager layoutManager;
    private ReturnVisitToRecordAdapter adapter;


    private ReturnVisitToRecordPresenter presenter;
    /**
     * Member from the launching intent; null when the extra is absent, and every use in this class
     * checks for that.
     */
    private MemberInformationBean bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_return_visit_to_record_layout);

        mNameLL = findViewById(R.id.mNameLL);
        mNameText = findViewById(R.id.mNameText);
        mSexImg = findViewById(R.id.mSexImg);
        mBirthdayText = findViewById(R.id.mBirthdayText);
        mPhoneText = findViewById(R.id.mPhoneText);
        mLoveText = findViewById(R.id.mLoveText);
        mNotSalesDayNumberText = findViewById(R.id.mNotSalesDayNumberText);
        mRecentlySalesDateText = findViewById(R.id.mRecentlySalesDateText);

        mRecyclerView = findViewById(R.id.mRecyclerView);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        adapter = new ReturnVisitToRecordAdapter(this);
        mRecyclerView.setAdapter(adapter);
        presenter = new ReturnVisitToRecordPresenterImpl(this);


        adapter.setmOnItemClickListener(new ReturnVisitToRecordAdapter.onItemClickListener() {
            @Override
            public void onItemClickListener(int position, int type, ReturnVisitToRecordBean bean) {
                // Only types 1 and 2 are handled; any other type is ignored. The bean parameter
                // here is a record and shadows the member field.
                switch (type){
                    case 1:
                        //点击进入详情
                        if (Utils.isNull(bean.getShare_type_value())){
                            Intent intent = new Intent(getApplicationContext(),NewAddReturnVisitToRecordActivity.class);
                            intent.putExtra("from","ReturnVisitToRecordActivity");
                            // A record still in state "0" but created by another user has
                            // vis_state set to "-11" on the record object and gets gongBottom=true
                            // before it is put into the intent.
                            if (bean.getVis_state().equals("0")){
                                if (!bean.getUser_id().equals(RCApplication.getUserData("user"))) {
                                    bean.setVis_state("-11");
                                    intent.putExtra("gongBottom",true);
                                }
                            }
                            intent.putExtra("bean",bean);
                            startActivity(intent);
                        }else {
                            //点击进入详情
                            Intent intent = new Intent(ReturnVisitToRecordActivity.this, QuickReturnVisitRecordsActivity.class);
                            intent.putExtra("isNew",false);
                            intent.putExtra("bean",bean);
                            // Forwards the member bean from this activity's own intent under a
                            // different key.
                            intent.putExtra("MemberInformationBean", ReturnVisitToRecordActivity.this.getIntent().getSerializableExtra("bean"));
                            startActivity(intent);
                        }
                        break;
                    case 2:
                        // Position is sent as text next to share_id; onDeleteData later takes a
                        // position string and removes that row.
                        if (bean.getVis_state().equals("0") && bean.getUser_id().equals(RCApplication.getUserData("user"))) {
                            HashMap<String,String> params = new HashMap<>();
                            params.put("share_id",bean.getShare_id());
                            params.put("position",position + "");
                            presenter.loadDeleteData(ReturnVisitToRecordActivity.this,params);

                        }else {
                            ToastUtils.showTextToast(ReturnVisitToRecordActivity.this,"只能删除回访中，且是自己创建的");
                        }
                        break;
                }
            }
        });


        bean = (MemberInformationBean) this.getIntent().getSerializableExtra("bean");

        if (bean != null){
            mNameText.setText(bean.getCust_name() + "");
            mBirthdayText.setText(bean.getBorn_date() + "");
            mPhoneText.setText(bean.getMobile() + "");
            // The days value is wrapped in HTML by a Utils helper and rendered via Html.fromHtml.
            mNotSalesDayNumberText.setText(Html.fromHtml(Utils.getColorStrRedColorTextThree(bean.getDays())));
            mRecentlySalesDateText.setText("最近消费日期:" + bean.getSale_date());
            // Only "N" means not favourite; any other value shows the heart selected.
            if (bean.getIs_favorite().equals("N")){
                mLoveText.setSelected(false);
            }else {
                mLoveText.setSelected(true);
            }

            // Sex "1" selects the name row with the white_box icon and "2" deselects it with
            // white_girls; any other value leaves the layout defaults.
            if (bean.getCust_sex().equals("1")){
                mNameLL.setSelected(true);
                mSexImg.setImageResource(R.mipmap.white_box);
            }else if (bean.getCust_sex().equals("2")){
                mNameLL.setSelected(false);
                mSexImg.setImageResource(R.mipmap.white_girls);
            }

        }
    }

    /**
     * Runs on every resume, so records added or edited in screens started from here show up when
     * the user comes back.
     */
    private void onGetData(){
        HashMap<String,String> params = new HashMap<>();
        params.put("vip_no",bean != null ? bean.getVip_no() : "");
        presenter.loadData(ReturnVisitToRecordActivity.this,params);

    }

    public void onPhone(View view){
        //拨号
        Utils.callPhone(this,bean != null ? bean.getMobile() : "");
    }

    public void onLove(View view){
        HashMap<String,String> params = new HashMap<>();
        params.put("vip_no",bean != null ? bean.getVip_no() : "");
        params.put("vip_name",bean != null ? bean.getCust_name() : "");
        params.put("vip_birthday",bean != null ? bean.getBorn_date() : "");
        params.put("vip_mobile",bean != null ? bean.getMobile() : "");
        // Type "2" is sent when the member is currently "Y" and "1" otherwise, so the request
        // always asks for the opposite of the shown state.
        params.put("type",bean != null ? (bean.getIs_favorite().equals("Y") ? "2" : "1") : "");
        presenter.loadGoodData(ReturnVisitToRecordActivity.this,params);
    }

    public void onRecordsOfConsumption(View view){
        //点击进入消费记录
        Intent intent = new Intent(this, RecordsOfConsumptionActivity.class);
        intent.putExtra("from","ReturnVisitToRecordActivity");
        intent.putExtra("vip_no",bean != null ? bean.getVip_no() : "");
        // Date range extras are forwarded only when this activity received them; otherwise "".
        intent.putExtra("sday",getIntent().hasExtra("sday") ? getIntent().getStringExtra("sday") : "");
        intent.putExtra("eday",getIntent().hasExtra("eday")? getIntent().getStringExtra("eday") : "");
        startActivity(intent);
    }

    public void onAddReturnRecord(View view){
        //点击新增回访节点
        Intent intent = new Intent(this, SelectTheNodeActivity.class);
        intent.putExtra("shop_code",bean != null ? bean.getLast_shop_code() : "");
        intent.putExtra("vip_no",bean != null ? bean.getVip_no() : "");
        intent.putExtra("vip_name",bean != null ? bean.getCust_name() : "");
        intent.putExtra("vip_birthday",bean != null ? bean.getBorn_date() : "");
        intent.putExtra("vip_mobile",bean != null ? bean.getMobile() : "");
        intent.putExtra("vip_sex",bean != null ? bean.getCust_sex() : "");
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();

        onGetData();

    }

    @Override
    public void setData(ArrayList<ReturnVisitToRecordBean> list) {
        adapter.fillList(list);
    }

    @Override
    public void onGoodData(String msg) {
        ToastUtils.showTextToast(this,msg);
        // The favourite state is flipped locally after success instead of reloading the member,
        // keeping mLoveText and bean.is_favorite in step for the next onLove.
        if (bean != null){
            if (bean.getIs_favorite().equals("N")){
                mLoveText.setSelected(true);
                bean.setIs_favorite("Y");
            }else {
                mLoveText.setSelected(false);
                bean.setIs_favorite("N");
            }
        }
    }

    @Override
    public void onDeleteData(String position) {
        // Both branches remove the item at the given index; a non-numeric string would make
        // Integer.valueOf throw NumberFormatException.
        if (position.equals("0")){
            adapter.removeItem(0);
        }else {
            adapter.removeItem(Integer.valueOf(position));
        }
        // The whole list is refreshed after the removal, then closeMenu is called on the slide
        // list.
        adapter.notifyDataSetChanged();
        mRecyclerView.closeMenu();
    }
}
