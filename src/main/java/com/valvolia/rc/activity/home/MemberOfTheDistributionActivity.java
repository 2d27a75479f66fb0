/*
 * Lets the user pick one entry from the shop's member list and submit an assignment request for
 * it. onCreate loads the list for the shop named in the intent. Tapping a row marks it as the
 * chosen one and remembers its user id. onMemberOfTheDistribution takes a View, so it can serve as
 * a layout click handler; it sends the shop, the chosen user id and the vips extra through the
 * presenter. The presenter's reply arrives in setMatchData, which returns RESULT_OK and closes the
 * screen.
 */
package com.valvolia.rc.activity.home;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.valvolia.rc.R;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.adapter.MemberOfTheDistributionAdapter;
import com.valvolia.rc.bean.StoreMembershipBean;
import com.valvolia.rc.presenter.MemberOfTheDistributionPresenter;
import com.valvolia.rc.presenter.MemberOfTheDistributionPresenterImpl;
import com.valvolia.rc.utils.ToastUtils;
import com.valvolia.rc.utils.Utils;
import com.valvolia.rc.view.MemberOfTheDistributionView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 类说明
 * 会员分配
 */
public class MemberOfTheDistributionActivity extends BaseActivity implements MemberOfTheDistributionView {

    private LinearLayoutManager layoutManager;
    private RecyclerView mRecyclerView;
    private MemberOfTheDistributionAdapter adapter;
    private MemberOfTheDistributionPresenter presenter;
    /**
     * User id of the last tapped row. It stays empty until a row is tapped, which blocks
     * submission.
     */
    private String select_user_id = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_of_the_distribution_layout);
        mRecyclerView = (RecyclerView) findViewById(R.id.mRecyclerView);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        adapter = new MemberOfTheDistributionAdapter(this);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter);
        presenter = new MemberOfTheDistributionPresenterImpl(this);
        HashMap<String, String> params = new HashMap<>();
        params.put("shop", getIntent().getStringExtra("shop"));
        presenter.loadData(this, params);

        // Clears the flag on every row before setting the tapped one, then redraws the whole list
        // and stores the tapped row's user id for submission.
        adapter.setMonItemClickListener((position, bean) -> {
            for (StoreMembershipBean b : adapter.getDataList()) {
                b.setChoose(false);
            }
            adapter.getDataList().get(position).setChoose(!bean.isChoose());
            adapter.notifyDataSetChanged();
            select_user_id = bean.getUser_id();
        });
    }

    /**
     * Shows a toast and sends nothing until a row has been tapped. When submitting, a missing vips
     * extra is sent as an empty string rather than null.
     */
    public void onMemberOfTheDistribution(View view) {
        if (Utils.isNull(select_user_id)) {
            ToastUtils.showTextToast(this, "请选择会员");
        } else {
            HashMap<String, String> params = new HashMap<>();
            params.put("shop", getIntent().getStringExtra("shop"));
            params.put("select_user_id", select_user_id);
            params.put("vips", Utils.isNull(getIntent().getStringExtra("vips")) ? "" : getIntent().getStringExtra("vips"));
            presenter.loadMatchData(this, params);
        }
    }

    @Override
    public void setData(ArrayList<StoreMembershipBean> list) {
        adapter.fillList(list);
    }

    /**
     * Shows the returned message, reports RESULT_OK to the launching screen, and closes.
     */
    @Override
    public void setMatchData(String msg) {
        ToastUtils.showTextToast(this, msg);
        setResult(RESULT_OK);
        finish();
    }
}
