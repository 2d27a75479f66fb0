/*
 * Provides a two-pane category picker: a list of categories on the left and a two-column grid of
 * classes on the right. The presenter's loadData uses the intent's class_id and category_id and
 * returns both lists through setData. Tapping a left item changes which items are selected and
 * asks the presenter, in mode "1", to rebuild the right grid through setChooseCategoryData(list).
 * The title's right button asks the presenter, in mode "2", to resolve the chosen classes. The
 * answer arrives through setChooseCategoryData(String, String, String), which returns the choice
 * to the caller.
 */
package com.valvolia.rc.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.valvolia.rc.R;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.adapter.CategorySelectionLeftAdapter;
import com.valvolia.rc.adapter.ChooseClassAdapter;
import com.valvolia.rc.bean.CategorySelectionLeftBean;
import com.valvolia.rc.bean.ClassBean;
import com.valvolia.rc.mineView.mine.MineTitleRightHaveImgView;
import com.valvolia.rc.presenter.CategorySelectionPresenterImpl;
import com.valvolia.rc.utils.ToastUtils;
import com.valvolia.rc.utils.Utils;
import com.valvolia.rc.view.CategorySelectionView;

import java.util.ArrayList;
import java.util.HashMap;

public class CategorySelectionActivity extends BaseActivity implements CategorySelectionView {
    private MineTitleRightHaveImgView mTitleView;
    private RecyclerView mLeftRecyclerView,mRightRecyclerView;
    private CategorySelectionLeftAdapter leftAdapter;
    private ChooseClassAdapter rightAdapter;
    private LinearLayoutManager layoutManager;
    private GridLayoutManager gridLayoutManager;
    private CategorySelectionPresenterImpl presenter;
    /**
     * Keeps the complete right list from setData. Mode "1" filters from this list, not from the
     * adapter's current contents. This way each new filter starts from every class rather than
     * from the last filtered result.
     */
    private ArrayList<ClassBean> rightList = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category_selection_layout);
        mTitleView = (MineTitleRightHaveImgView)findViewById(R.id.mTitleView);
        mLeftRecyclerView = (RecyclerView)findViewById(R.id.mLeftRecyclerView);
        mRightRecyclerView = (RecyclerView)findViewById(R.id.mRightRecyclerView);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mLeftRecyclerView.setLayoutManager(layoutManager);
        gridLayoutManager = new GridLayoutManager(this,2);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        mRightRecyclerView.setLayoutManager(gridLayoutManager);
        leftAdapter = new CategorySelectionLeftAdapter(this);
        rightAdapter = new ChooseClassAdapter(this);
        mLeftRecyclerView.setAdapter(leftAdapter);
        mRightRecyclerView.setAdapter(rightAdapter);

        leftAdapter.setmOnItemClickListener((position, item) -> {
            // The "ALL" item can only be on by itself or everything is off. For example, if ALL is
            // off and two categories are on, tapping ALL clears both and turns ALL on. Tapping ALL
            // again leaves every item off.
            if(item.getClass_id().equals("ALL")){
                boolean is_check = item.isChoose();
                for(CategorySelectionLeftBean bean:leftAdapter.getDataList()){
                    bean.setChoose(false);
                }
                leftAdapter.getItem(position).setChoose(!is_check);
            }else{
                // Index 0 is cleared on the assumption that the ALL item sits first in the list.
                // Other items toggle independently, so several can be on at once.
                leftAdapter.getItem(0).setChoose(false);
                leftAdapter.getItem(position).setChoose(!item.isChoose());
            }
            leftAdapter.notifyDataSetChanged();
            // The presenter field is read when the tap happens. Because it is assigned later in
            // onCreate, taps after setup find it set.
            presenter.onChooseCategoryData("1",(ArrayList<CategorySelectionLeftBean>)leftAdapter.getDataList(),rightList);
        });
        rightAdapter.setmOnItemClickListener(new ChooseClassAdapter.onItemClickListener() {
            @Override
            public void onItemClickListener(int position, ClassBean item) {
                // Right-grid taps only flip that item's selection locally. Several classes may be
                // selected, and nothing is sent until the title button is pressed.
                rightAdapter.getItem(position).setIs_choose(!item.isIs_choose());
                rightAdapter.notifyDataSetChanged();
            }
        });
        mTitleView.setmOnRightClickListener(new MineTitleRightHaveImgView.onRightClickListener() {
            @Override
            public void onRightClickListener() {
                // Mode "2" sends what the adapter currently holds, which is the filtered right
                // list and its selection flags.
                presenter.onChooseCategoryData("2",(ArrayList<CategorySelectionLeftBean>)leftAdapter.getDataList(),(ArrayList<ClassBean>)rightAdapter.getDataList());
            }
        });
        presenter = new CategorySelectionPresenterImpl(this);
        HashMap<String,String> map = new HashMap<>();
        map.put("class_id",getIntent().getStringExtra("class_id"));
        map.put("category_id",getIntent().getStringExtra("category_id"));
        presenter.loadData(this,map);
    }

    @Override
    public void setData(ArrayList<CategorySelectionLeftBean> left_list, ArrayList<ClassBean> right_list) {
        // The stored list is the same object the adapter is filled with.
        rightList = right_list;
        leftAdapter.fillList(left_list);
        rightAdapter.fillList(right_list);
    }

    @Override
    public void setChooseCategoryData(ArrayList<ClassBean> right_list) {
        rightAdapter.fillList(right_list);
    }

    @Override
    public void setChooseCategoryData(String class_id,String item_class_id,String item_class_desc) {
        // If the presenter resolves no item class id, a toast asks the user to choose a category
        // and the screen stays open. Otherwise the ids and description go back with RESULT_OK.
        if(Utils.isNull(item_class_id)){
            ToastUtils.showTextToast(this,"请选择分类");
        }else{
            Intent intent=new Intent();
            intent.putExtra("category_id",item_class_id);
            intent.putExtra("class_id",class_id);
            intent.putExtra("category_text",item_class_desc);
            setResult(RESULT_OK, intent);
            finish();
        }
    }
}
