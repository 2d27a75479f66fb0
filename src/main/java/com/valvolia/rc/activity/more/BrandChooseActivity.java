/*
 * Lets the user pick one or more brands from a list loaded by BrandChoosePresenterImpl, and
 * returns the picks to the caller as an activity result. setData keeps the full list in localList
 * and shows it. A search filters localList by name into a new list for the adapter. Picks are
 * flags on the BrandBean objects themselves, so the filtered and full lists share them. With the
 * "choose_single" extra set, tapping an item returns it at once; otherwise onSure returns every
 * picked item.
 */
package com.valvolia.rc.activity.more;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvolia.rc.R;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.adapter.BrandAdapter;
import com.valvolia.rc.bean.BrandBean;
import com.valvolia.rc.presenter.BrandChoosePresenter;
import com.valvolia.rc.presenter.BrandChoosePresenterImpl;
import com.valvolia.rc.utils.Utils;
import com.valvolia.rc.view.BrandChooseView;

import java.util.ArrayList;

public class BrandChooseActivity extends BaseActivity implements BrandChooseView {

    private LinearLayout mBottomLL;
    private TextView mChooseAllText;
    private EditText mSearchEdit;
    private RecyclerView mRecyclerView;
    private LinearLayoutManager manager;
    private BrandAdapter adapter;
    private BrandChoosePresenter presenter;
    /**
     * Unfiltered list from the last setData. It is null until data arrives, and search does
     * nothing while it is null.
     */
    private ArrayList<BrandBean> localList ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_brand_choose_layout);
        mBottomLL = findViewById(R.id.mBottomLL);
        mChooseAllText = findViewById(R.id.mChooseAllText);
        mSearchEdit = findViewById(R.id.mSearchEdit);
        mRecyclerView = findViewById(R.id.mRecyclerView);
        manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        adapter = new BrandAdapter(this);
        mRecyclerView.setAdapter(adapter);
        // In single-choice mode, set by the caller's "choose_single" extra, the select-all label
        // and the bottom bar are hidden.
        if (getIntent().getBooleanExtra("choose_single",false)){
            mChooseAllText.setVisibility(View.INVISIBLE);
            mBottomLL.setVisibility(View.GONE);
        }
        adapter.setOnItemClickListener(new BrandAdapter.onItemClickListener() {
            @Override
            public void onItemClickListener(int index, BrandBean bean) {
                // Toggles the chosen flag on the tapped item and then redraws the whole list.
                adapter.getItem(index).setChoose(!bean.isChoose());
                adapter.notifyDataSetChanged();
                // In single-choice mode the tapped brand's id and name go back as the result and
                // the screen closes, whatever the flag was just set to.
                if (getIntent().getBooleanExtra("choose_single",false)){
                    Intent intent = new Intent();
                    intent.putExtra("cb_id",bean.getCb_id());
                    intent.putExtra("cb_name",bean.getCb_name());
                    setResult(RESULT_OK,intent);
                    finish();
                }
            }
        });
        mSearchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Reacts only to editor action 4 or an Enter key event. The listener always
                // returns false.
                if (actionId == 4 ||
                        (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    // A non-blank keyword shows the localList items whose name contains it as a
                    // case-sensitive substring. A blank keyword restores the full localList. For
                    // example, keyword "A" over names "A1", "B2", "CA" shows "A1" and "CA".
                    if (!Utils.isNull(mSearchEdit.getText().toString().trim())){
                        if (localList != null){
                            ArrayList<BrandBean> newList = new ArrayList<>();
                            for (int i = 0 ; i < localList.size() ; i ++){
                                if (localList.get(i).getCb_name().contains(mSearchEdit.getText().toString().trim())){
                                    newList.add(localList.get(i));
                                }
                            }
                            adapter.fillList(newList);
                        }

                    }else {
                        if (localList != null){
                            adapter.fillList(localList);
                        }

                    }
                }
                return false;
            }
        });
        presenter = new BrandChoosePresenterImpl(this);
        presenter.loadData(this);
    }

    /**
     * Click handler that sets or clears every item now in the adapter, so after a search only the
     * filtered items change. The label text is the state: while it reads 全选, every item is chosen
     * and the label becomes 反选; otherwise every item is cleared and the label goes back. It does
     * nothing on an empty list.
     */
    public void onChooseALL(View view){
        if (adapter.getDataList().size() > 0){
            if (mChooseAllText.getText().toString().equals("全选")){
                mChooseAllText.setText("反选");
                for (BrandBean bean : adapter.getDataList()){
                    bean.setChoose(true);
                }
            }else {
                mChooseAllText.setText("全选");
                for (BrandBean bean : adapter.getDataList()){
                    bean.setChoose(false);
                }
            }
            adapter.notifyDataSetChanged();
        }

    }
    public void onSure(View view){
        // Each pick is added with a leading comma, and replaceFirst below strips the first one.
        // For example, ids 3 and 7 build ",3,7" and return "3,7". With no picks, both extras are
        // empty strings.
        String chooseBrandId = "";
        String chooseBrandName = "";
        // Reads the full list from the last setData, so picks hidden by a search still count.
        // Before data arrives it reads the adapter's current list.
        for (BrandBean bean : localList != null ? localList : adapter.getDataList()){
            if (bean.isChoose()){
                chooseBrandId += "," + bean.getCb_id();
                chooseBrandName += "," + bean.getCb_name();
            }
        }
        Intent intent = new Intent();
        intent.putExtra("cb_id", Utils.isNull(chooseBrandId) ? "" : chooseBrandId.replaceFirst(",",""));
        intent.putExtra("cb_name", Utils.isNull(chooseBrandName) ? "" : chooseBrandName.replaceFirst(",",""));
        setResult(RESULT_OK,intent);
        finish();
    }

    @Override
    public void setData(ArrayList<BrandBean> list) {
        // Keeps the full list for search and onSure before showing it.
        localList = list;
        adapter.fillList(list);
    }
}
