/*
 * Lets the user pick a business circle; tapping one returns its cbu_id and cbu_name to the caller
 * as an activity result. Filtering is done by the presenter. Each search, and the first load with
 * an empty keyword, calls loadListData, and the results arrive through setListData. The title
 * bar's right button opens a dialog for a new circle. Its callback asks the presenter to create
 * the circle, and setNewData then reloads the list.
 */
package com.valvolia.rc.activity.more;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import com.valvolia.rc.R;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.adapter.BusinessCircleAdapter;
import com.valvolia.rc.bean.BusinessCircleBean;
import com.valvolia.rc.mineView.NewBusinessCircleDialogFragment;
import com.valvolia.rc.mineView.mine.MineTitleRightHaveImgView;
import com.valvolia.rc.presenter.BusinessCircleChoosePresenter;
import com.valvolia.rc.presenter.BusinessCircleChoosePresenterImpl;
import com.valvolia.rc.view.BusinessCircleChooseView;

import java.util.ArrayList;

public class BusinessCircleChooseActivity extends BaseActivity implements BusinessCircleChooseView {

    private MineTitleRightHaveImgView mTitleView;
    private EditText mSearchEdit;
    private RecyclerView mRecyclerView;
    private LinearLayoutManager manager;
    private BusinessCircleAdapter adapter;
    private BusinessCircleChoosePresenter presenter;
    /**
     * The current create dialog; each right-button click replaces it with a new instance.
     */
    private NewBusinessCircleDialogFragment dialogFragment = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_circle_choose_layout);
        mTitleView = (MineTitleRightHaveImgView) findViewById(R.id.mTitleView);
        mSearchEdit = findViewById(R.id.mSearchEdit);
        mRecyclerView = findViewById(R.id.mRecyclerView);
        manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        adapter = new BusinessCircleAdapter(this);
        mRecyclerView.setAdapter(adapter);

        mTitleView.setmOnRightClickListener(new MineTitleRightHaveImgView.onRightClickListener() {
            @Override
            public void onRightClickListener() {
                if (dialogFragment != null){
                    dialogFragment = null;
                }
                // A fresh dialog is built on every click; the earlier instance is not reused.
                dialogFragment = new NewBusinessCircleDialogFragment();
                dialogFragment.setContentText(new NewBusinessCircleDialogFragment.onDialogListenerCallback() {
                    @Override
                    public void onDialogListenerCallback(String addressName) {
                        // Sends the name typed in the dialog to loadNewData, together with three
                        // fixed values.
                        presenter.loadNewData(BusinessCircleChooseActivity.this,addressName,
                                "示例公司" ,"1","1");
                    }
                },"新建商圈","");
                dialogFragment.show(getSupportFragmentManager(), "BusinessCircleChooseActivity");
                getSupportFragmentManager().executePendingTransactions();//确保对话框已创建，getDialog() 不为空
                // Keeps the dialog open when the user touches outside it.
                dialogFragment.getDialog().setCanceledOnTouchOutside(false);
            }
        });
        mSearchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Same trigger as the brand search: action 4 or Enter. The trimmed keyword goes to
                // the presenter even when empty, which is the same keyword the first load uses.
                if (actionId == 4 ||
                        (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    presenter.loadListData(BusinessCircleChooseActivity.this,mSearchEdit.getText().toString().trim());
                }
                return false;
            }
        });

        adapter.setOnItemClickListener(new BusinessCircleAdapter.onItemClickListener() {
            @Override
            public void onItemClickListener(int index, BusinessCircleBean bean) {
                // A single tap is the whole choice; nothing is toggled or confirmed first.
                Intent intent = new Intent();
                intent.putExtra("cbu_id",bean.getCbu_id());
                intent.putExtra("cbu_name",bean.getCbu_name());
                setResult(RESULT_OK,intent);
                finish();
            }
        });
        // The presenter is created after the listeners are set. The listeners read it only when
        // they fire, and by then it is assigned.
        presenter = new BusinessCircleChoosePresenterImpl(this);
        presenter.loadListData(this,"");
    }


    @Override
    public void setListData(ArrayList<BusinessCircleBean> list) {
        // Shows whatever list the presenter returns for the latest request.
        adapter.fillList(list);
    }

    @Override
    public void setNewData(String bc_id) {
        // After a new circle is made, the full list is reloaded with an empty keyword, which drops
        // any current search. bc_id is not used.
        presenter.loadListData(this,"");
    }
}
