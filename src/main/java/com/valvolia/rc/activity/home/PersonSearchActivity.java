/*
 * Lets the user search people by keyword and pick one or several of them. A two-page pager holds
 * the search history on page 0 and the results on page 1, where a department header sticks to the
 * top and is pushed off by the next group while scrolling. Each keyword searched from the keyboard
 * is appended to the history, saved as JSON under "personSearchLocationList", and sent to the
 * presenter, which answers through setData. The title's right-button text doubles as the mode: the
 * clear-record label wipes the history, the sure label submits the chosen people.
 */
package com.valvolia.rc.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valvolia.rc.R;
import com.valvolia.rc.RCApplication;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.adapter.MinePagerAdapter;
import com.valvolia.rc.adapter.PersonSearchAdapter;
import com.valvolia.rc.adapter.PersonSearchLocationAdapter;
import com.valvolia.rc.bean.PersonSearchBean;
import com.valvolia.rc.bean.PersonSearchLocationBean;
import com.valvolia.rc.exchange.GsonUtils;
import com.valvolia.rc.mineView.ViewPagerSlide;
import com.valvolia.rc.mineView.mine.MineTitleRightHaveImgView;
import com.valvolia.rc.presenter.PersonSearchPresenter;
import com.valvolia.rc.presenter.PersonSearchPresenterImpl;
import com.valvolia.rc.utils.Utils;
import com.valvolia.rc.view.PersonSearchView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PersonSearchActivity extends BaseActivity implements PersonSearchView {
    private EditText mSearchEdit;
    private ViewPagerSlide viewpager;
    private View view1, view2;
    private List<View> viewList;
    private PersonSearchLocationAdapter oneAdapter;
    private PersonSearchAdapter twoAdapter;
    private LinearLayoutManager oneLayoutManager, twoLayoutManager;
    private RecyclerView mRecyclerViewOne, mRecyclerViewTwo;
    private MineTitleRightHaveImgView mTitleView;
    /**
     * History shown on page 0 and mirrored to stored user data; after clearing, or when nothing is
     * stored, it holds a single type-1 bean with no content.
     */
    private ArrayList<PersonSearchLocationBean> locationList = new ArrayList<>();
    private PersonSearchPresenter presenter;

    // 标题栏
    private TextView mDepartmentNameText;
    private RelativeLayout mSuspensionBar;
    /**
     * Header height in pixels, read only when the scroll state changes, so it stays 0 until the
     * first such change.
     */
    private int mSuspensionHeight;
    /**
     * Adapter position of the first visible result row, whose department the header shows.
     */
    private int mCurrentPosition = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_search_layout);
        mSearchEdit = findViewById(R.id.mSearchEdit);
        viewpager = findViewById(R.id.viewpager);
        mTitleView = findViewById(R.id.mTitleView);
        // Both pages are inflated without a parent and given to MinePagerAdapter in this order, so
        // page 0 is history and page 1 is results.
        view1 = getLayoutInflater().inflate(R.layout.viewpager_recyclerview_layout, null);
        view2 = getLayoutInflater().inflate(R.layout.person_search_viewpager_recyclerview_layout, null);
        mSuspensionBar = view2.findViewById(R.id.suspension_bar);
        mRecyclerViewOne = view1.findViewById(R.id.mRecyclerView);
        mRecyclerViewTwo = view2.findViewById(R.id.mRecyclerView);
        mDepartmentNameText = view2.findViewById(R.id.mDepartmentNameText);
        oneLayoutManager = new LinearLayoutManager(this);
        oneLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerViewOne.setLayoutManager(oneLayoutManager);
        twoLayoutManager = new LinearLayoutManager(this);
        twoLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerViewTwo.setLayoutManager(twoLayoutManager);
        // These listeners use oneAdapter, assigned further down; they work because they run only
        // on later user input.
        mSearchEdit.setOnEditorActionListener((v, actionId, event) -> {
            // The trimmed text is added as a type-2 entry without checking for duplicates, the
            // whole list is persisted, then the same text is searched. Returning false leaves the
            // action unconsumed, so the editor's default handling still runs.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                /*先把当前搜索的内容添加到本地存储中*/
                PersonSearchLocationBean bean = new PersonSearchLocationBean();
                bean.setType(2);
                bean.setContent(mSearchEdit.getText().toString().trim());
                locationList.add(bean);
                oneAdapter.fillList(locationList);
                RCApplication.setUserData("personSearchLocationList", GsonUtils.GsonString(locationList));
                onGetData(mSearchEdit.getText().toString().trim());
            }
            return false;
        });
        mSearchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field switches back to history mode, undoing the page and label that
                // setData set.
                if (mSearchEdit.getText().toString().trim().length() == 0) {
                    mTitleView.setRightString(getString(R.string.clear_record));
                    viewpager.setCurrentItem(0);
                }
            }
        });
        // The right button's current text picks the action, so setData and the text watcher, which
        // set that text, decide what a tap does; any other text does nothing.
        mTitleView.setmOnRightClickListener(() -> {
            if (mTitleView.getRightString().equals(getString(R.string.sure))) {
                onChoosePersonData();
            } else if (mTitleView.getRightString().equals(getString(R.string.clear_record))) {
                // An empty stored value makes the next launch start from the placeholder, the same
                // state rebuilt here.
                RCApplication.setUserData("personSearchLocationList", "");
                locationList.clear();
                PersonSearchLocationBean bean = new PersonSearchLocationBean();
                bean.setType(1);
                locationList.add(bean);
                oneAdapter.fillList(locationList);
            }
        });
        oneAdapter = new PersonSearchLocationAdapter(this);
        mRecyclerViewOne.setAdapter(oneAdapter);
        twoAdapter = new PersonSearchAdapter(this, this);
        mRecyclerViewTwo.setAdapter(twoAdapter);
        viewList = new ArrayList<>();
        viewList.add(view1);
        viewList.add(view2);
        viewpager.setAdapter(new MinePagerAdapter(viewList));
        presenter = new PersonSearchPresenterImpl(this);

        /*添加默认的数据，第一次使用，获取本地存储的数据*/
        if (!Utils.isNull(RCApplication.getUserData("personSearchLocationList")))
            locationList = (ArrayList<PersonSearchLocationBean>) GsonUtils.GsonToList(RCApplication.getUserData("personSearchLocationList"), PersonSearchLocationBean.class);
        else {
            PersonSearchLocationBean bean = new PersonSearchLocationBean();
            bean.setType(1);
            locationList.add(bean);
        }
        // Stored JSON, when present, replaces the list made by the field initializer; otherwise
        // the list gets the single type-1 placeholder.
        oneAdapter.fillList(locationList);

        mRecyclerViewTwo.setHasFixedSize(true);
        mRecyclerViewTwo.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Read here, after layout, because the header has not been measured yet while
                // onCreate runs.
                mSuspensionHeight = mSuspensionBar.getHeight();
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                /*获取悬浮栏下面的子项*/
                View view = twoLayoutManager.findViewByPosition(mCurrentPosition + 1);
                // The row after the current group can overlap the header: with height 60 and its
                // top at 45 the header moves to setY(-15), so the next department pushes it up.
                if (view != null) {
                    if (view.getTop() <= mSuspensionHeight) { // 当子项的顶部坐标不大于标题悬浮栏高度
                        mSuspensionBar.setY(-(mSuspensionHeight - view.getTop()));
                    } else {
                        mSuspensionBar.setY(0);
                    }
                }
                /*更新标题栏*/
                if (mCurrentPosition != twoLayoutManager.findFirstVisibleItemPosition()) {/*说明进入下一组*/
                    /*更新当前组的值*/
                    mCurrentPosition = twoLayoutManager.findFirstVisibleItemPosition();
                    // findFirstVisibleItemPosition returns -1 when nothing is visible, hence the
                    // range check; the 0 passed is View.VISIBLE, and the header then returns to
                    // its resting position.
                    if (twoAdapter.getDataList() != null && twoAdapter.getDataList().size() > mCurrentPosition && mCurrentPosition > -1) {
                        /*进入新的一组后，更新悬浮栏数据*/
                        updateSuspensionBar(0, twoAdapter.getDataList().get(mCurrentPosition).getDep_name());
                    }
                    /*把悬浮栏移回初始位置*/
                    mSuspensionBar.setY(0);
                }
            }
        });
        /*部门人像的点击*/
        twoAdapter.setmOnItemClickListener((position, bean) -> {
            /*先更新人员的选择状态*/
            twoAdapter.getDataList().get(position).setChoose(!bean.isChoose());
            // In multi-select mode the toggled flags stay on the adapter's list until
            // onChoosePersonData submits it.
            twoAdapter.notifyDataSetChanged();
            // With isSingle the tap returns that one person at once; concatenating with "" turns
            // each value into a String extra.
            if (getIntent().getBooleanExtra("isSingle", false)) {//单选
                Intent intent = new Intent();
                intent.putExtra("dep_ids", bean.getDep_id() + "");
                intent.putExtra("user_ids", bean.getUser_id() + "");
                intent.putExtra("user_name", bean.getUser_name() + "");
                intent.putExtra("phone", bean.getUser_mobile() + "");
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        // Searches the entry's content directly without adding it to the history again.
        oneAdapter.setMonItemClickListener((position, bean) -> onGetData(bean.getContent() + ""));
    }

    /**
     * Emptying the field fires the text watcher, which returns to the history page and its
     * clear-record label.
     */
    public void onCleanData(View view) {
        mSearchEdit.setText("");
    }

    /*搜索*/
    private void onGetData(String keyWords) {
        // Only the keyword is sent; the results come back through setData.
        HashMap map = new HashMap<>();
        map.put("search", keyWords);
        presenter.loadData(this, map);
    }

    @Override
    public void setData(ArrayList<PersonSearchBean> dataList) {
        // Every delivery opens page 1 and puts the button in submit mode; the header starts with
        // the first row's department, or is hidden with empty text when no rows came back.
        viewpager.setCurrentItem(1);
        mTitleView.setRightString(getString(R.string.sure));
        /*首次进来获取悬浮栏的文字*/
        if (dataList.size() > 0)
            updateSuspensionBar(View.VISIBLE, dataList.get(0).getDep_name());
        else {
            updateSuspensionBar(View.GONE, "");
        }
        twoAdapter.fillList(dataList);
    }

    @Override
    public void setChooseReturnData(Intent data) {
        // View callback for a finished selection: returns the given intent as an OK result and
        // closes the screen.
        setResult(RESULT_OK, data);
        finish();
    }

    /**
     * 标题悬浮栏更新
     *
     * @param visible 是否可见
     * @param title   内容
     */
    private void updateSuspensionBar(int visible, String title) {
        // Changes the department text view inside the header, not the header bar itself.
        mDepartmentNameText.setVisibility(visible);
        mDepartmentNameText.setText(title);
    }

    /*确定提交*/
    public void onChoosePersonData() {
        // Passes the launching intent and the whole result list, with each row's choose flag, to
        // the presenter.
        presenter.loadChooseReturnData(getIntent(), (ArrayList<PersonSearchBean>) twoAdapter.getDataList());
    }
}
