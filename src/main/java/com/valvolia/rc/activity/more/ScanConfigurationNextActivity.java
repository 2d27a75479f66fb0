/*
 * Lists the choices for one scan setting. The type extra decides which: "1" gives scan intervals,
 * and any other value gives barcode formats. The title extra becomes the screen title. The list
 * goes into ScanConfigurationNextAdapter, which also gets a handle to this activity. Both option
 * lists are built fresh each time, with nothing loaded from storage here.
 */
package com.valvolia.rc.activity.more;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.valvolia.rc.R;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.adapter.ScanConfigurationNextAdapter;
import com.valvolia.rc.bean.ScanConfigurationNextBean;
import com.valvolia.rc.mineView.mine.MineTitleRightHaveImgView;

import java.util.ArrayList;

public class ScanConfigurationNextActivity extends BaseActivity {
    private MineTitleRightHaveImgView mTitleView;
    private RecyclerView mRecyclerView;
    private ScanConfigurationNextAdapter adapter;
    private LinearLayoutManager manager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_configuration_next_layout);
        mTitleView = findViewById(R.id.mTitleView);
        mRecyclerView = findViewById(R.id.mRecyclerView);
        manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mTitleView.setTitleString(getIntent().getStringExtra("title"));
        adapter = new ScanConfigurationNextAdapter(this);
        // Gives the adapter this activity, so code there can act on the screen when an option is
        // picked.
        adapter.setActivity(this);
        mRecyclerView.setAdapter(adapter);
        // Any type other than "1", including a missing or unknown value, falls through to the
        // barcode list. The extra itself must be present for equals to be called on it.
        if (getIntent().getStringExtra("type").equals("1")) {
            adapter.fillList(getTime());
        } else {
            adapter.fillList(getCodeList());
        }

    }

    /**
     * The loop runs i from 1 to 10, so there are ten options, "1" up to "10", each followed by the
     * same seconds suffix ScanConfigurationActivity adds to the stored interval.
     */
    public ArrayList<ScanConfigurationNextBean> getTime() {
        ArrayList<ScanConfigurationNextBean> list = new ArrayList<>();
        for (int i = 1; i < 11; i++) {
            ScanConfigurationNextBean bean = new ScanConfigurationNextBean();
            bean.setContent(i + "秒");
            list.add(bean);
        }
        return list;
    }

    /**
     * Five fixed entries in this order: ALL first, then EAN_13, ITF, CODE_128 and CODE_93. The
     * label text is the option's only content.
     */
    public ArrayList<ScanConfigurationNextBean> getCodeList() {
        ArrayList<ScanConfigurationNextBean> list = new ArrayList<>();
        ScanConfigurationNextBean bean = new ScanConfigurationNextBean();
        bean.setContent("ALL");
        list.add(bean);
        ScanConfigurationNextBean bean1 = new ScanConfigurationNextBean();
        bean1.setContent("EAN_13");
        list.add(bean1);
        ScanConfigurationNextBean bean2 = new ScanConfigurationNextBean();
        bean2.setContent("ITF");
        list.add(bean2);
        ScanConfigurationNextBean bean3 = new ScanConfigurationNextBean();
        bean3.setContent("CODE_128");
        list.add(bean3);
        ScanConfigurationNextBean bean4 = new ScanConfigurationNextBean();
        bean4.setContent("CODE_93");
        list.add(bean4);
        return list;
    }

}
