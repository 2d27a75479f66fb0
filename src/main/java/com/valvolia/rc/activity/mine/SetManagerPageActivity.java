/*
 * Shows a fixed list of seven home-page choices and marks as chosen the one saved for the user.
 * The saved code is read from user data under the key "SetManagerPageActivity_code". When nothing
 * is saved, the first entry is marked instead. This class only reads that key and never writes it.
 */
package com.valvolia.rc.activity.mine;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.valvolia.rc.R;
import com.valvolia.rc.RCApplication;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.adapter.SetManagerPageAdapter;
import com.valvolia.rc.bean.SetManagerPageBean;
import com.valvolia.rc.mineView.SlideRecyclerView;
import com.valvolia.rc.mineView.mine.MineTitleRightHaveImgView;
import com.valvolia.rc.utils.Utils;

import java.util.ArrayList;

//设置首页
public class SetManagerPageActivity extends BaseActivity {
    private MineTitleRightHaveImgView mTitleView;
    private SlideRecyclerView mRecyclerView;
    private SetManagerPageAdapter adapter;
    /**
     * Used as the prefix of the user data key, so renaming it changes which saved value is read.
     */
    private String TAG = "SetManagerPageActivity";
    private ArrayList<SetManagerPageBean> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shares its layout with the switch-user screen; only a title view and a SlideRecyclerView
        // are looked up from it.
        setContentView(R.layout.activity_switch_user_layout);
        mTitleView = (MineTitleRightHaveImgView) findViewById(R.id.mTitleView);
        mTitleView.setTitleString("设置首页");
        mRecyclerView = (SlideRecyclerView) findViewById(R.id.mRecyclerView);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
        adapter = new SetManagerPageAdapter(this);
        list = new ArrayList<SetManagerPageBean>();
        SetManagerPageBean bean = new SetManagerPageBean();
        bean.setName("官方预设");
        // Codes run from 001 to 007 in list order; a saved value must match one of these strings
        // exactly to be marked.
        bean.setCode("001");
        list.add(bean);

        SetManagerPageBean bean2 = new SetManagerPageBean();
        bean2.setName("简报");
        bean2.setCode("002");
        list.add(bean2);

        SetManagerPageBean bean3 = new SetManagerPageBean();
        bean3.setName("销售追踪");
        bean3.setCode("003");
        list.add(bean3);

        SetManagerPageBean bean4 = new SetManagerPageBean();
        bean4.setName("指标分析");
        bean4.setCode("004");
        list.add(bean4);

        SetManagerPageBean bean5 = new SetManagerPageBean();
        bean5.setName("监控中心");
        bean5.setCode("005");
        list.add(bean5);

        SetManagerPageBean bean6 = new SetManagerPageBean();
        bean6.setName("会员表现");
        bean6.setCode("006");
        list.add(bean6);

        SetManagerPageBean bean7 = new SetManagerPageBean();
        bean7.setName("商品表现");
        bean7.setCode("007");
        list.add(bean7);

        // At most one entry is marked, because the loop stops at the first match; a saved code
        // that matches none leaves every entry unmarked, unlike the empty case.
        if (!Utils.isNull(RCApplication.getUserData(TAG + "_code"))) {
            for (int i = 0; i < list.size(); i++) {
                if (RCApplication.getUserData(TAG + "_code").equals(list.get(i).getCode())) {
                    list.get(i).setChoose(true);
                    break;
                }
            }
        } else list.get(0).setChoose(true);

        // The list is filled into the adapter before the adapter is attached to the view.
        adapter.fillList(list);
        mRecyclerView.setAdapter(adapter);
    }
}
