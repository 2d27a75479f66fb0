/*
 * Shows a commodity structure analysis list that can be grouped four ways, with one tab per
 * grouping: category, season, big category and style. Each tab handler sets the shared fields type
 * and ic_kids, and onCommonCode then restores that type's saved sort, updates the ranking label
 * and calls onGetData. onGetData sends the intent's filter extras plus type, sort and category to
 * a fresh presenter, which answers through setData to fill the adapter. Row taps and the list
 * button open other screens with the same filter extras, and ranking popups let the user change
 * sort, which is stored per type in user data.
 */
package com.valvolia.rc.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.ProgressStyle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.valvolia.rc.R;
import com.valvolia.rc.RCApplication;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.adapter.AnalysisOfCommodityStructureAdapter;
import com.valvolia.rc.bean.AnalysisOfCommodityStructureBean;
import com.valvolia.rc.bean.AnalysisOfCommodityStructureTitleBean;
import com.valvolia.rc.mineView.popupWindow.AnalysisOfCommodityStructureBigClassPopupWindow;
import com.valvolia.rc.mineView.popupWindow.AnalysisOfCommodityStructureClassPopupWindow;
import com.valvolia.rc.mineView.popupWindow.AnalysisOfCommodityStructureRightTopPopupWindow;
import com.valvolia.rc.mineView.popupWindow.AnalysisOfCommodityStructureSeaPopupWindow;
import com.valvolia.rc.presenter.AnalysisOfCommodityStructurePresenter;
import com.valvolia.rc.presenter.AnalysisOfCommodityStructurePresenterImpl;
import com.valvolia.rc.utils.Utils;
import com.valvolia.rc.view.AnalysisOfCommodityStructureView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 商品结构分析
 */
public class AnalysisOfCommodityStructureActivity extends BaseActivity implements
        AnalysisOfCommodityStructureView {

    private LinearLayoutManager layoutManager;
    private XRecyclerView mRecyclerView;
    private LinearLayout mStyleLL;
    private TextView mCategoryText, mSeaText, mBigCategoryText, mStyleText;
    private TextView mNoConditionsText;
    private View mCategoryLine, mSeaLine, mBigCategoryLine, mStyleLine;
    private AnalysisOfCommodityStructurePresenter presenter;
    /**
     * Top-right popup, built from the bean that setData last stored; bean is null until the first
     * setData call.
     */
    private AnalysisOfCommodityStructureRightTopPopupWindow popupWindow;
    private AnalysisOfCommodityStructureTitleBean bean;
    private AnalysisOfCommodityStructureAdapter adapter;
    private AnalysisOfCommodityStructureClassPopupWindow classPopupWindow;
    private AnalysisOfCommodityStructureSeaPopupWindow seaPopupWindow;
    private AnalysisOfCommodityStructureBigClassPopupWindow bigClassPopupWindow;

    /**
     * Grouping mode "1" to "4" (category, season, big category, style), set by the tab handlers
     * and sent as the request and intent "type".
     */
    private String type = "1";
    /**
     * Ranking position as a numeric string; onCommonCode parses it with Integer.valueOf, so only
     * digits may be stored here or under the per-type user data keys.
     */
    private String sort = "1";
    /**
     * Drill-down category; when non-empty it replaces the intent's "category" extra in both
     * onGetData and onListClick. Every tab handler clears it, except onCategory when called with a
     * null view.
     */
    private String ic_kids = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_analysis_of_commodity_structure_layout);
        mStyleLL = (LinearLayout) findViewById(R.id.mStyleLL);
        mCategoryText = (TextView) findViewById(R.id.mCategoryText);
        mCategoryLine = findViewById(R.id.mCategoryLine);
        mSeaText = (TextView) findViewById(R.id.mSeaText);
        mSeaLine = findViewById(R.id.mSeaLine);
        mNoConditionsText = (TextView) findViewById(R.id.mNoConditionsText);
        mBigCategoryLine = findViewById(R.id.mBigCategoryLine);
        mBigCategoryText = (TextView) findViewById(R.id.mBigCategoryText);
        mStyleText = (TextView) findViewById(R.id.mStyleText);
        mStyleLine = findViewById(R.id.mStyleLine);
        mRecyclerView = (XRecyclerView) findViewById(R.id.mRecyclerView);
        // Only pull-to-refresh is used: loading more is switched off, and onLoadMore below just
        // closes the footer.
        mRecyclerView.setRefreshProgressStyle(ProgressStyle.SysProgress);
        mRecyclerView.setArrowImageView(R.mipmap.iconfont_downgrey);
        mRecyclerView.setLoadingMoreEnabled(false);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        adapter = new AnalysisOfCommodityStructureAdapter(this);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Reloads with the current type, sort and ic_kids; setData calls refreshComplete
                // to stop the refresh header.
                onGetData();

            }

            @Override
            public void onLoadMore() {
                mRecyclerView.loadMoreComplete();
                mRecyclerView.setNoMore(true);
            }
        });
        // The style tab row is visible only when the user data flag equals "1"; a null or empty
        // flag hides it.
        if (Utils.isNull(RCApplication.getUserData("is_view_spjgfx_fg")) ||
                !RCApplication.getUserData("is_view_spjgfx_fg").equals("1"))
            mStyleLL.setVisibility(View.GONE);
        else mStyleLL.setVisibility(View.VISIBLE);
        // Dispatches row taps by itemType: 1 opens a detail screen, 2 opens the shop layout, 3
        // drills into the row's children and 4 opens the early warning screen; other values do
        // nothing.
        adapter.setMonItemClickListener((pos, itemType, bean) -> {
            Intent intent;
            switch (itemType) {
                case 1:
                    // Without a shop_code extra the detail is the category turnover screen; with
                    // one it is the single-store screen for that shop.
                    if (!getIntent().hasExtra("shop_code")) {
                        intent = new Intent(AnalysisOfCommodityStructureActivity.this, StoreCategoryTurnoverActivity.class);
                        intent.putExtra("ic_id", bean.getIc_id());
                        intent.putExtra("is_acc", getIntent().getStringExtra("is_acc"));
                        intent.putExtra("ic_name", bean.getIc_name());
                        // True for every tab except the season tab.
                        intent.putExtra("is_category", !mSeaText.isSelected());
                        intent.putExtra("year_id", "" + bean.getYear_id());
                        intent.putExtra("sea_name", "" + bean.getSea_name());
                        intent.putExtra("is_last", "" + bean.getIs_last());
                        intent.putExtra("sea_data_category", getIntent().getStringExtra("category"));
                    } else {
                        intent = new Intent(AnalysisOfCommodityStructureActivity.this, SingleStoresSellTheTopNumberActivity.class);
                        intent.putExtra("shop_name", getIntent().hasExtra("shop_name") ? getIntent().getStringExtra("shop_name") : "");
                        intent.putExtra("shop", getIntent().getStringExtra("shop_code"));
                    }
                    // These extras are added for both target screens, after the branch above has
                    // picked one.
                    intent.putExtra("top_n", getIntent().getStringExtra("top_n"));
                    intent.putExtra("sday", getIntent().getStringExtra("sday"));
                    intent.putExtra("eday", getIntent().getStringExtra("eday"));
                    intent.putExtra("year", getIntent().getStringExtra("year"));
                    intent.putExtra("shops", getIntent().getStringExtra("shops"));
                    intent.putExtra("season", getIntent().getStringExtra("season"));
                    intent.putExtra("type", type);
                    // Picks category and style by type. For example, with type "3" a row's ic_kids
                    // becomes the category and style is "ALL"; with type "4" the row's ic_id
                    // becomes the style and category is "ALL".
                    if (type.equals("1")) {
                        intent.putExtra("category", "" + bean.getIc_id());
                        intent.putExtra("style", "ALL");
                    } else if (type.equals("3")) {
                        intent.putExtra("style", "ALL");
                        intent.putExtra("category", "" + bean.getIc_kids());
                    } else if (type.equals("4")) {
                        intent.putExtra("style", "" + bean.getIc_id());
                        intent.putExtra("category", "ALL");
                    } else if (type.equals("2")) {
                        intent.putExtra("category", "" + bean.getIc_id());
                        intent.putExtra("style", "ALL");
                    }
                    startActivity(intent);
                    break;
                case 2:
                    // Opens the shop layout only in single-store mode (shop_code present);
                    // otherwise the tap is ignored.
                    if (getIntent().hasExtra("shop_code")) {
                        intent = new Intent(AnalysisOfCommodityStructureActivity.this, ShopLayoutActivity.class);
                        // Editing is allowed only when the user's manage type equals "3".
                        intent.putExtra("is_can_edit", RCApplication.getUserData("user_manage_type").equals("3"));
                        intent.putExtra("shop_code", getIntent().getStringExtra("shop_code"));
                        intent.putExtra("shop_name", getIntent().getStringExtra("shop_name"));
                        intent.putExtra("shops", getIntent().hasExtra("shops") ? getIntent().getStringExtra("shops") : "");
                        intent.putExtra("eday", getIntent().getStringExtra("eday"));
                        startActivity(intent);
                    }
                    break;
                case 3:
                    // Drills down: stores the row's ic_kids and calls onCategory(null), which
                    // keeps ic_kids because the view is null. It switches to type "1" and reloads
                    // with category = ic_kids.
                    ic_kids = bean.getIc_kids();
                    onCategory(null);
                    break;
                case 4:
                    intent = new Intent(AnalysisOfCommodityStructureActivity.this, StoreDisplayEarlyWarningActivity.class);
                    intent.putExtra("shops", getIntent().hasExtra("shops") ? getIntent().getStringExtra("shops") : "");
                    intent.putExtra("day", getIntent().getStringExtra("eday"));
                    startActivity(intent);
                    break;
            }
        });
        // Initial load: selects the category tab and sends the first request, with ic_kids still
        // empty.
        onCategory(null);
    }

    public void onRightPopupWindClick(View v) {

        // The popup is built on each tap with the bean that setData last stored. It is left
        // alone while it is already showing.
        if (popupWindow == null || !popupWindow.isShowing()) {
            popupWindow = new AnalysisOfCommodityStructureRightTopPopupWindow(getApplication(), bean);
            popupWindow.showAsDropDown(v);
        }
    }

    /**
     * Opens the full list screen with the same eleven parameters that onGetData sends, so the list
     * matches the current tab, sort and drill-down.
     */
    public void onListClick(View v) {
        Intent intent = new Intent(this, AnalysisOfCommodityStructureListActivity.class);
        intent.putExtra("sday", getIntent().getStringExtra("sday"));
        intent.putExtra("eday", getIntent().getStringExtra("eday"));
        intent.putExtra("csday", getIntent().getStringExtra("csday"));
        intent.putExtra("ceday", getIntent().getStringExtra("ceday"));
        // A non-empty shop_code takes precedence over the shops extra, the same rule onGetData
        // uses.
        intent.putExtra("shops", !Utils.isNull(getIntent().getStringExtra("shop_code"))
                ? getIntent().getStringExtra("shop_code") : getIntent().getStringExtra("shops"));
        intent.putExtra("type", type);
        intent.putExtra("year", getIntent().getStringExtra("year"));
        intent.putExtra("season", getIntent().getStringExtra("season"));
        intent.putExtra("category", Utils.isNull(ic_kids) ? getIntent().getStringExtra("category") : ic_kids);
        intent.putExtra("is_acc", getIntent().getStringExtra("is_acc"));
        intent.putExtra("sort", sort);
        startActivity(intent);
    }

    /**
     * Builds the request from intent extras and current state. Missing extras are stored as null
     * values, which HashMap accepts.
     */
    private void onGetData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("sday", getIntent().getStringExtra("sday"));
        map.put("eday", getIntent().getStringExtra("eday"));
        map.put("csday", getIntent().getStringExtra("csday"));
        map.put("ceday", getIntent().getStringExtra("ceday"));
        map.put("type", type);
        // Single-store mode: a non-empty shop_code replaces the shops list.
        map.put("shops", !Utils.isNull(getIntent().getStringExtra("shop_code"))
                ? getIntent().getStringExtra("shop_code") : getIntent().getStringExtra("shops"));
        map.put("year", getIntent().getStringExtra("year"));
        map.put("season", getIntent().getStringExtra("season"));
        map.put("category", Utils.isNull(ic_kids) ?
                getIntent().getStringExtra("category") : ic_kids);
        map.put("is_acc", getIntent().getStringExtra("is_acc"));
        map.put("sort", sort);
        // A new presenter is created for each request; its results come back through setData.
        presenter = new AnalysisOfCommodityStructurePresenterImpl(this);
        presenter.loadData(this, map);
    }

    /**
     * Style tab: sets type "4" and clears any drill-down before reloading.
     */
    public void onStyle(View v) {
        mStyleLine.setVisibility(View.VISIBLE);
        mStyleText.setSelected(true);
        mSeaText.setSelected(false);
        mSeaLine.setVisibility(View.INVISIBLE);
        mCategoryLine.setVisibility(View.INVISIBLE);
        mCategoryText.setSelected(false);
        mBigCategoryLine.setVisibility(View.INVISIBLE);
        mBigCategoryText.setSelected(false);
        ic_kids = "";
        type = "4";
        onCommonCode(true);
    }

    /**
     * Big category tab: sets type "3" and clears any drill-down before reloading.
     */
    public void onBigCategory(View v) {
        mSeaText.setSelected(false);
        mSeaLine.setVisibility(View.INVISIBLE);
        mCategoryLine.setVisibility(View.INVISIBLE);
        mCategoryText.setSelected(false);
        mBigCategoryLine.setVisibility(View.VISIBLE);
        mBigCategoryText.setSelected(true);
        mStyleLine.setVisibility(View.INVISIBLE);
        mStyleText.setSelected(false);
        ic_kids = "";
        type = "3";
        onCommonCode(true);
    }

    /**
     * Category tab: a tap passes a view and clears ic_kids. The initial load and drill-down pass
     * null, so a stored ic_kids survives into the request.
     */
    public void onCategory(View v) {
        mBigCategoryLine.setVisibility(View.INVISIBLE);
        mBigCategoryText.setSelected(false);
        mSeaText.setSelected(false);
        mSeaLine.setVisibility(View.INVISIBLE);
        mCategoryLine.setVisibility(View.VISIBLE);
        mCategoryText.setSelected(true);
        mStyleLine.setVisibility(View.INVISIBLE);
        mStyleText.setSelected(false);
        type = "1";
        if (v != null) ic_kids = "";
        onCommonCode(true);
    }

    /**
     * Season tab: type "2", and the only tab that tells the adapter isClass is false.
     */
    public void onSea(View v) {
        mBigCategoryLine.setVisibility(View.INVISIBLE);
        mBigCategoryText.setSelected(false);
        mCategoryLine.setVisibility(View.INVISIBLE);
        mCategoryText.setSelected(false);
        mSeaText.setSelected(true);
        mSeaLine.setVisibility(View.VISIBLE);
        mStyleLine.setVisibility(View.INVISIBLE);
        mStyleText.setSelected(false);
        type = "2";
        ic_kids = "";
        onCommonCode(false);
    }

    /**
     * Shared tail of every tab handler. It pushes mode flags to the adapter and closes any open
     * ranking popup, so the next onRanked builds one for the new type. It then loads the saved
     * sort for this type, defaulting to "1", updates the label and reloads. Example: for type "2"
     * with "3" saved under the season key, sort becomes "3" and the label reads year_and_sea,
     * because the season tab was selected just before.
     */
    private void onCommonCode(Boolean isClass) {
        adapter.setIsClass(isClass);
        adapter.setType(type);
        adapter.setSingleStore(getIntent().hasExtra("shop_code"));
        // Dismissing also nulls each field, so a popup built for one type is never reshown under
        // another; this matters because types "3" and "4" share bigClassPopupWindow.
        onDismissClassPopupWindow();
        onDismissSeaPopupWindow();
        onDismissBigClassPopupWindow();
        switch (type) {
            case "1":
                sort = Utils.isNull(RCApplication
                        .getUserData("AnalysisOfCommodityStructureActivity_class")) ? "1"
                        : RCApplication.getUserData("AnalysisOfCommodityStructureActivity_class");
                break;
            case "2":
                sort = Utils.isNull(RCApplication
                        .getUserData("AnalysisOfCommodityStructureActivity_sea")) ? "1"
                        : RCApplication.getUserData("AnalysisOfCommodityStructureActivity_sea");
                break;
            case "3":
                sort = Utils.isNull(RCApplication
                        .getUserData("AnalysisOfCommodityStructureActivity_big_class")) ? "1"
                        : RCApplication.getUserData("AnalysisOfCommodityStructureActivity_big_class");
                break;
            case "4":
                sort = Utils.isNull(RCApplication
                        .getUserData("AnalysisOfCommodityStructureActivity_style")) ? "1"
                        : RCApplication.getUserData("AnalysisOfCommodityStructureActivity_style");
                break;
            // Reached only if type holds something other than "1" to "4".
            default:
                sort = "1";
                break;
        }
        // Must run after the tab selection is set, since the label for position 3 checks whether
        // the season tab is selected.
        onMakeClassRankedView(Integer.valueOf(sort));
        onGetData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the popups this screen holds so their windows do not outlive the activity.
        onDismissSeaPopupWindow();
        onDismissClassPopupWindow();
        if (popupWindow != null) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    private void onDismissBigClassPopupWindow() {
        if (bigClassPopupWindow != null) {
            bigClassPopupWindow.dismiss();
            bigClassPopupWindow = null;
        }
    }

    private void onDismissSeaPopupWindow() {
        if (seaPopupWindow != null) {
            seaPopupWindow.dismiss();
            seaPopupWindow = null;
        }
    }

    /**
     * Opens the sort-choice popup for the current type. Each popup is built once, with the current
     * label as its selection, and is only reshown while hidden. Types "3" and "4" both use the big
     * class popup but save the choice under different user data keys.
     */
    public void onRanked(View v) {
        if (type.equals("1")) {
            if (classPopupWindow == null) {
                classPopupWindow = new AnalysisOfCommodityStructureClassPopupWindow(this,
                        mNoConditionsText.getText().toString().trim(),
                        new AnalysisOfCommodityStructureClassPopupWindow.onChooseStateItemClickListener() {
                            @Override
                            public void onChooseItemClickListener(int position) {
                                // Dismissing nulls the field, so the next tap rebuilds the popup
                                // with the newly chosen label.
                                onDismissClassPopupWindow();
                                // The choice is saved per type, so onCommonCode restores it the
                                // next time this tab is selected.
                                RCApplication.setUserData("AnalysisOfCommodityStructureActivity_class", "" + position);
                                sort = "" + position;
                                onMakeClassRankedView(position);
                                onGetData();
                            }
                        });
                classPopupWindow.showAsDropDown(mNoConditionsText);
            } else if (!classPopupWindow.isShowing())
                classPopupWindow.showAsDropDown(mNoConditionsText);
        } else if (type.equals("2")) {
            if (seaPopupWindow == null) {
                seaPopupWindow = new AnalysisOfCommodityStructureSeaPopupWindow(this,
                        mNoConditionsText.getText().toString().trim(),
                        new AnalysisOfCommodityStructureSeaPopupWindow.onChooseStateItemClickListener() {
                            @Override
                            public void onChooseItemClickListener(int position) {
                                // Same flow as the class popup, saved under the season key.
                                onDismissSeaPopupWindow();
                                RCApplication.setUserData("AnalysisOfCommodityStructureActivity_sea", "" + position);
                                sort = "" + position;
                                onMakeClassRankedView(position);
                                onGetData();
                            }
                        });
                seaPopupWindow.showAsDropDown(mNoConditionsText);
            } else if (!seaPopupWindow.isShowing())
                seaPopupWindow.showAsDropDown(mNoConditionsText);
        } else if (type.equals("3")) {
            if (bigClassPopupWindow == null) {
                bigClassPopupWindow = new AnalysisOfCommodityStructureBigClassPopupWindow(this,
                        mNoConditionsText.getText().toString().trim(),
                        new AnalysisOfCommodityStructureBigClassPopupWindow.onChooseStateItemClickListener() {
                            @Override
                            public void onChooseItemClickListener(int position) {
                                // Same flow, saved under the big class key.
                                onDismissBigClassPopupWindow();
                                RCApplication.setUserData("AnalysisOfCommodityStructureActivity_big_class", "" + position);
                                sort = "" + position;
                                onMakeClassRankedView(position);
                                onGetData();
                            }
                        });
                bigClassPopupWindow.showAsDropDown(mNoConditionsText);
            } else if (!bigClassPopupWindow.isShowing())
                bigClassPopupWindow.showAsDropDown(mNoConditionsText);
        } else if (type.equals("4")) {
            // Style mode reuses the big class popup type, but its choice is saved under the style
            // key.
            if (bigClassPopupWindow == null) {
                bigClassPopupWindow = new AnalysisOfCommodityStructureBigClassPopupWindow(this,
                        mNoConditionsText.getText().toString().trim(),
                        new AnalysisOfCommodityStructureBigClassPopupWindow.onChooseStateItemClickListener() {
                            @Override
                            public void onChooseItemClickListener(int position) {
                                onDismissBigClassPopupWindow();
                                RCApplication.setUserData("AnalysisOfCommodityStructureActivity_style", "" + position);
                                sort = "" + position;
                                onMakeClassRankedView(position);
                                onGetData();
                            }
                        });
                bigClassPopupWindow.showAsDropDown(mNoConditionsText);
            } else if (!bigClassPopupWindow.isShowing())
                bigClassPopupWindow.showAsDropDown(mNoConditionsText);
        }
    }

    private void onDismissClassPopupWindow() {
        if (classPopupWindow != null) {
            classPopupWindow.dismiss();
            classPopupWindow = null;
        }
    }

    /**
     * Maps a sort position to the ranking label: 1 is sales, 2 is inventory money, and 3 depends
     * on the season tab. Any other position leaves the text unchanged.
     */
    private void onMakeClassRankedView(int position) {
        switch (position) {
            case 1:
                mNoConditionsText.setText(getString(R.string.sales));
                break;
            case 2:
                mNoConditionsText.setText(getString(R.string.inventory_money));
                break;
            // Position 3 reads year_and_sea on the season tab and standard_order on every other
            // tab.
            case 3:
                mNoConditionsText.setText(getString(mSeaText.isSelected()
                        ? R.string.year_and_sea : R.string.standard_order));
                break;
        }
    }

    /**
     * Presenter callback. It keeps the title bean for the top-right popup, ends the
     * pull-to-refresh and hands the bean to the adapter before the list is filled.
     */
    @Override
    public void setData(ArrayList<AnalysisOfCommodityStructureBean> list, AnalysisOfCommodityStructureTitleBean bean) {
        this.bean = bean;
        mRecyclerView.refreshComplete();
        adapter.setBean(bean);
        adapter.fillList(list);
    }
}
