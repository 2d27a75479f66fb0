/*
 * Shows a list of staff rows supplied by a presenter and lets the user open a shop or person
 * detail screen from a row, or export the list. The activity is the presenter's view: the
 * presenter calls setData with the rows and setOutputSuccessData with the export result. Tapping a
 * row reads the "bean" and "day" extras of the launching intent to build the next screen's extras.
 * The title's right button starts the export, and the result text is shown in a dialog whose
 * callback copies text to the clipboard.
 */
package com.valvolia.rc.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.ClipboardManager;
import android.widget.Toast;

import com.valvolia.rc.R;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.activity.mine.ToCurrencyDetailActivity;
import com.valvolia.rc.adapter.TwoDaysUnusedStaffAdapter;
import com.valvolia.rc.bean.BehaviorSurveillanceBean;
import com.valvolia.rc.bean.TwoDaysUnusedStaffBean;
import com.valvolia.rc.mineView.ShowOutputSuccessPathDialogFragment;
import com.valvolia.rc.mineView.mine.MineTitleRightHaveImgView;
import com.valvolia.rc.presenter.TwoDaysUnusedStaffPresenter;
import com.valvolia.rc.presenter.TwoDaysUnusedStaffPresenterImpl;
import com.valvolia.rc.utils.DateUtils;
import com.valvolia.rc.utils.Utils;
import com.valvolia.rc.view.TwoDaysUnusedStaffView;

import java.util.ArrayList;

public class TwoDaysUnusedStaffActivity extends BaseActivity implements TwoDaysUnusedStaffView {

    private MineTitleRightHaveImgView mTitleView;
    private RecyclerView mRecyclerView;
    private LinearLayoutManager manager;
    private TwoDaysUnusedStaffAdapter adapter;
    private TwoDaysUnusedStaffPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_two_days_unused_staff_layout);

        mTitleView = findViewById(R.id.mTitleView);
        mRecyclerView = findViewById(R.id.mRecyclerView);

        manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        adapter = new TwoDaysUnusedStaffAdapter(this);
        mRecyclerView.setAdapter(adapter);

        adapter.setMonItemClickListener(new TwoDaysUnusedStaffAdapter.onItemClickListener() {
            @Override
            public void onItemClickListener(int position, int type, TwoDaysUnusedStaffBean bean) {
                // Both extras are read from the launching intent on every tap, not cached; when
                // "bean" is absent, b is null and the shop screen receives an empty "shops" string
                // instead.
                BehaviorSurveillanceBean b =(BehaviorSurveillanceBean) TwoDaysUnusedStaffActivity.this.getIntent().getSerializableExtra("bean");
                String day = TwoDaysUnusedStaffActivity.this.getIntent().getStringExtra("day");
                switch (type){
                    case 1://门店
                        Intent intent_0 = new Intent(TwoDaysUnusedStaffActivity.this,ShopDetailsActivity.class);
                        intent_0.putExtra("date",day);
                        intent_0.putExtra("shop",bean.getShop_code());
                        intent_0.putExtra("shops",b!=null?b.getArea_shop_code():"");
                        TwoDaysUnusedStaffActivity.this.startActivity(intent_0);
                        break;
                    case 2://员工
                        Intent intent = new Intent(TwoDaysUnusedStaffActivity.this,ToCurrencyDetailActivity.class);
                        // Blank picture, department and level values become empty strings so the
                        // detail screen always gets non-null text for them; user name and id are
                        // passed unchanged.
                        intent.putExtra("head_path",Utils.isNull(bean.getUser_pic())?"":bean.getUser_pic());
                        intent.putExtra("name",bean.getUser_name());
                        intent.putExtra("department",Utils.isNull(bean.getDep_name())?"":bean.getDep_name());
                        intent.putExtra("Level_id",Utils.isNull(bean.getLevel_id())?"":bean.getLevel_id());
                        intent.putExtra("user",bean.getUser_id());
                        intent.putExtra("from","MineFragmentActivity");
                        // DateUtils.getIsBeforeDate(day) chooses the window: when true, "sday" is
                        // day itself and "eday" is getThisDateAfterDay(day,1); otherwise "eday" is
                        // day and "sday" is getThisDateSevenDay(day,1).
                        boolean b1 = DateUtils.getIsBeforeDate(day);
                        intent.putExtra("sday",b1?day:DateUtils.getThisDateSevenDay(day,1));
                        intent.putExtra("eday",b1?DateUtils.getThisDateAfterDay(day,1):day);
                        TwoDaysUnusedStaffActivity.this.startActivity(intent);
                        break;
                }
            }
        });
        mTitleView.setTitleString(getIntent().getStringExtra("title")+"天未使用员工");
        mTitleView.setmOnRightClickListener(new MineTitleRightHaveImgView.onRightClickListener() {
            @Override
            public void onRightClickListener() {
                // presenter is assigned later in onCreate, but this callback only runs on a button
                // press, after onCreate has finished.
                presenter.loadOutputData(TwoDaysUnusedStaffActivity.this);
            }
        });
        presenter = new TwoDaysUnusedStaffPresenterImpl(this);
        // No filter arguments are passed; the rows arrive later through setData.
        presenter.loadData(this,null);
    }

    @Override
    public void setData(ArrayList<TwoDaysUnusedStaffBean> data) {
        // Hands the presenter's rows to the adapter, which renders them in the RecyclerView.
        adapter.fillList(data);
    }

    @Override
    public void setOutputSuccessData(String content) {
        ShowOutputSuccessPathDialogFragment fragment = new ShowOutputSuccessPathDialogFragment();
        fragment.setContentText(new ShowOutputSuccessPathDialogFragment.onDialogListenerCallback() {
            @Override
            public void onDialogListenerCallback(String content) {
                // Copies the text the dialog hands back, using the older android.text
                // ClipboardManager setText API.
                ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                cmb.setText(content);
                Toast.makeText(TwoDaysUnusedStaffActivity.this.getApplication(), "复制成功", Toast.LENGTH_SHORT).show();
            }
        },content);
        fragment.show(getSupportFragmentManager(), "TwoDaysUnusedStaffActivity");
        // show() only schedules the fragment transaction; running it now makes the dialog exist,
        // so getDialog() on the next line returns it rather than null.
        getSupportFragmentManager().executePendingTransactions();
        fragment.getDialog().setCanceledOnTouchOutside(false);
    }
}
