/*
 * Shows a category or store report as a table with a fixed header row and first column, with data
 * loaded through a presenter. onCreate fills the title, level, date, store and sort controls from
 * intent extras, then calls getData, which builds a request from those labels and extras and
 * passes it to presenter.loadData. The presenter answers through setData, which stores the level
 * list, the current, next and last levels and the export payload, and then rebuilds the table
 * adapter. Tapping a cell marked with ">" opens another copy of this activity, or the store
 * details screen, with extras for the deeper level, so drilling down builds a chain of activities.
 * Changing the level, date, store scope or sort runs getData again, and export hands the last
 * request's level and select code to presenter.loadOutputData.
 */
package com.valvolia.rc.activity.more;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.ClipboardManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.codbking.widget.bean.DateType;
import com.valvolia.rc.R;
import com.valvolia.rc.RCApplication;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.activity.home.DoubleShopActivity;
import com.valvolia.rc.activity.home.ShopDetailsActivity;
import com.valvolia.rc.bean.LevelInfoBean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.mineView.ShowOutputSuccessPathDialogFragment;
import com.valvolia.rc.mineView.mine.MineTitleRightHaveImgView;
import com.valvolia.rc.mineView.popupWindow.CommodityClassificationReportRightTopPopupWindow;
import com.valvolia.rc.mineView.tablefixheader.SampleTableAdapter;
import com.valvolia.rc.mineView.tablefixheader.TableFixHeaders;
import com.valvolia.rc.presenter.CommodityClassificationReportPresenter;
import com.valvolia.rc.presenter.CommodityClassificationReportPresenterImpl;
import com.valvolia.rc.utils.DateUtils;
import com.valvolia.rc.utils.DensityUtil;
import com.valvolia.rc.utils.ToastUtils;
import com.valvolia.rc.utils.Utils;
import com.valvolia.rc.view.CommodityClassificationReportView;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;

/**
 * 商品分类报表
 */
public class CommodityClassificationReportActivity extends BaseActivity implements CommodityClassificationReportView {
    private MineTitleRightHaveImgView mTitleView;
    private TextView mRightText;//右上角选择名字
    private CommodityClassificationReportRightTopPopupWindow popupWindow;
    /**
     * Stays null until the first setData delivers the levels; getLevel and the drill-down code
     * check for null or empty before they read it.
     */
    private ArrayList<LevelInfoBean> levelList = null;
    private TextView mDateText;
    private TextView mStoreChooseTipText;//店铺
    private CommodityClassificationReportPresenter presenter;
    private TableFixHeaders mytable;
    private SampleTableAdapter mSampleTableAdapter;
    private ImageView mChangeLandscapeImg;
    /**
     * shops and groups come back from the store picker, and groups is sent to it again on the next
     * pick; nextLevel and data are copied from each setData and used for drill-down and export.
     */
    public String groups = "", shops = "", nextLevel = "", data = "";
    private RelativeLayout mExportRL;
    private TextView mSortOneText, mSortTwoText, mSortThreeText;
    private LinearLayout mSortLL;

    /**
     * Only non-empty extras replace the layout's default label text, so an empty "level" extra
     * leaves the level label blank, and setData later fills it in.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commodity_classification_report_layout);
        mTitleView = (MineTitleRightHaveImgView) findViewById(R.id.mTitleView);
        mRightText = (TextView) findViewById(R.id.mRightText);
        mDateText = (TextView) findViewById(R.id.mDateText);
        mExportRL = (RelativeLayout) findViewById(R.id.mExportRL);//导出
        mStoreChooseTipText = (TextView) findViewById(R.id.mStoreChooseTipText);
        mytable = (TableFixHeaders) findViewById(R.id.mytable);
        mChangeLandscapeImg = (ImageView) findViewById(R.id.mChangeLandscapeImg);
        mSortOneText = (TextView) findViewById(R.id.mSortOneText);
        mSortTwoText = (TextView) findViewById(R.id.mSortTwoText);
        mSortThreeText = (TextView) findViewById(R.id.mSortThreeText);
        mSortLL = (LinearLayout) findViewById(R.id.mSortLL);
        mTitleView.setTitleString(getIntent().getStringExtra("title"));
        if (getIntent().hasExtra("level") && !Utils.isNull(getIntent().getStringExtra("level"))) {
            mRightText.setText(getIntent().getStringExtra("level"));
        }
        if (getIntent().hasExtra("date") && !Utils.isNull(getIntent().getStringExtra("date"))) {
            mDateText.setText(getIntent().getStringExtra("date"));
        }
        if (getIntent().hasExtra("shops") && !Utils.isNull(getIntent().getStringExtra("shops"))) {
            mStoreChooseTipText.setText(getIntent().getStringExtra("shops"));
        }
        // In store view or jump mode the level switcher is hidden and the sort bar shown; only
        // store view renames the three sort options to daily, weekly and monthly completion rates.
        if (getIntent().getBooleanExtra("isLookStore", false) || getIntent().hasExtra("jump_level")) {
            mRightText.setVisibility(View.GONE);
            mSortLL.setVisibility(View.VISIBLE);
            if (getIntent().getBooleanExtra("isLookStore", false)) {
                mSortOneText.setText("日完成率");
                mSortTwoText.setText("周完成率");
                mSortThreeText.setText("月完成率");
            }
        /*一进来默认选中第一项排序*/
            mSortOneText.setSelected(true);
        }
        // Set by the parent screen when its level label read "切换", so the child opens with the
        // sort bar and the first sort option selected.
        if (getIntent().hasExtra("showSortView") && getIntent().getBooleanExtra("showSortView", false)) {
            mSortLL.setVisibility(View.VISIBLE);
            mSortOneText.setSelected(true);//一进来，默认选中第一项排序
        }
        presenter = new CommodityClassificationReportPresenterImpl(this);
        // A level_id from the parent fixes the level of every reload; without one, getData falls
        // back to getLevel, which returns "" on this first call because levelList is still null.
        if (getIntent().hasExtra("level_id") && !Utils.isNull(getIntent().getStringExtra("level_id"))) {
            getData(mRightText.getText().toString(), getIntent().getStringExtra("level_id"), "");
        } else {
            getData(mRightText.getText().toString(), "", "");
        }
        // Each tap builds a new popup from the current levelList; picking an item hides the sort
        // bar, resets the sort to the first option, sets the label to the chosen name and queries
        // with select code ALL.
        mRightText.setOnClickListener(view1 -> {
            if (null != popupWindow) {
                popupWindow.dismiss();
                popupWindow = null;
            }
            popupWindow = new CommodityClassificationReportRightTopPopupWindow(CommodityClassificationReportActivity.this, levelList, (mPosition1, item1) -> {
                mSortLL.setVisibility(View.GONE);
                onSortOneClick(null);
                mRightText.setText(item1.getName());
                mTitleView.setTitleString("" + RCApplication.getUserData("CommodityClassificationReportActivity_local_title"));
                //查询分类
                getData(mRightText.getText().toString(), "", "ALL");
            });
            if (!popupWindow.isShowing()) {
                popupWindow.showAsDropDown(mRightText);
            }
        });
        // The export request reuses the parameters of the most recent getData rather than
        // rebuilding them from the labels.
        mExportRL.setOnClickListener(view -> {
            HashMap<String, String> map = new HashMap<>();
            // The level id and select code of the last load win over the level looked up from the label.
            // data is the value kept from the last setData.
            map.put("level", Utils.isNull(localLevelId) ? getLevel() : localLevelId);
            map.put("select_code", Utils.isNull(localSelectCode) ? getIntent().getStringExtra("select_code") : localSelectCode);
            map.put("type", getIntent().getStringExtra("type"));
            map.put("data", data);
            presenter.loadOutputData(CommodityClassificationReportActivity.this, map);
        });
    }

    /**
     * Both are parsed in setData; thisLevel < lastLevel means deeper levels exist, which decides
     * whether first-column names get the ">" drill-down marker.
     */
    private int lastLevel;//最后一个层级
    private int thisLevel;//当前层级

    /**
     * Arguments of the latest getData call, kept so that export can send the same level and select
     * code.
     */
    public String localSelectCode = "";
    private String localLevelId = "";

    /**
     * Builds one report request from the date and store labels plus intent extras and sends it to
     * the presenter, which answers through setData. An empty whichSelectCode falls back to the
     * intent's select_code; the level picker passes "ALL" instead.
     */
    public void getData(String whichLevel, String levelId, String whichSelectCode) {
        HashMap<String, String> map = new HashMap<>();
        map.put("day", mDateText.getText().toString());
        map.put("select_code", Utils.isNull(whichSelectCode) ? getIntent().getStringExtra("select_code") : whichSelectCode);
        map.put("shops", mStoreChooseTipText.getText().toString().trim());
        // Recorded before the request is sent, so export matches the last request even if it
        // fails.
        localSelectCode = whichSelectCode;
        localLevelId = levelId;
        String url = "";
        // Jump mode sends this_level and jump_level and no type or level; otherwise store view and
        // category view use different endpoints with the same parameters.
        if (getIntent().hasExtra("jump_level")) {
            map.put("this_level", Utils.isNull(getIntent().getStringExtra("this_level")) ? "" : getIntent().getStringExtra("this_level"));
            map.put("jump_level", !Utils.isNull(getIntent().getStringExtra("jump_level")) ? getIntent().getStringExtra("jump_level") : "");
            url = Common.HTTP_LSLAMORENEW_ALLCATEGORYJUMP;
        } else {
            map.put("type", getIntent().getStringExtra("type"));
            // An empty levelId resolves through getLevel; for example, label "A" with levelList
            // entry {id 3, name "A"} sends level "3".
            map.put("level", Utils.isNull(levelId) ? getLevel() : levelId);
            url = getIntent().getBooleanExtra("isLookStore", false) ? Common.HTTP_LSLAMORENEW_ALLSHOP : Common.HTTP_LSLAMORENEW_ALLCATEGORY;
        }
        // A sort key goes out only while the sort bar is visible, as "1", "2" or "3" for the
        // selected option; if none is selected the key is left out.
        if (mSortLL.getVisibility() == View.VISIBLE) {
            if (mSortOneText.isSelected()) {
                map.put("sort", "1");
            } else if (mSortTwoText.isSelected()) {
                map.put("sort", "2");
            } else if (mSortThreeText.isSelected()) {
                map.put("sort", "3");
            }
        }
        // whichLevel, the current level label text, is passed to the presenter beside the request
        // map.
        presenter.loadData(CommodityClassificationReportActivity.this, map, url, whichLevel);
    }

    /**
     * Only user type "1" may change the store scope; request code 1 must match the case handled in
     * onActivityResult.
     */
    public void onStoreScope(View view) {
        if (RCApplication.getUserData("User_Type").equals("1")) {
            Intent intent_shopArea = new Intent(this, DoubleShopActivity.class);
            intent_shopArea.putExtra("groups", Utils.isNull(groups) ? "" : groups);
            startActivityForResult(intent_shopArea, 1);
        } else {
            ToastUtils.showTextToast(CommodityClassificationReportActivity.this, "只能看所属店铺");
        }
    }

    /**
     * The picker is given mDateText as its target, and getData reads the date back from that
     * label, so the reload sees the newly chosen day.
     */
    public void onChooseDate(View view) {
        DateUtils.showDatePickDialog(CommodityClassificationReportActivity.this,
                DateType.TYPE_YMD, mDateText, "请选择日期", 15, "yyyy-MM-dd",
                (v, date) -> getData(mRightText.getText().toString(), "", ""));
    }

    public void onSortOneClick(View view) {
        onSortCommonCode(true, false, false);
    }

    public void onSortTwoClick(View view) {
        onSortCommonCode(false, true, false);
    }

    public void onSortThreeClick(View view) {
        onSortCommonCode(false, false, true);
    }

    /**
     * Keeps exactly one sort option selected and reloads with the same level rule onCreate uses,
     * so a level_id from the parent survives re-sorting.
     */
    private void onSortCommonCode(boolean isOneSelected, boolean isTwoSelected, boolean isThreeSelected) {
        mSortOneText.setSelected(isOneSelected);
        mSortTwoText.setSelected(isTwoSelected);
        mSortThreeText.setSelected(isThreeSelected);
        if (getIntent().hasExtra("level_id") && !Utils.isNull(getIntent().getStringExtra("level_id"))) {
            getData(mRightText.getText().toString(), getIntent().getStringExtra("level_id"), "");
        } else {
            getData(mRightText.getText().toString(), "", "");
        }
    }

    /**
     * Only a successful result from the store picker (request 1) is handled; the new scope is
     * written to the label that getData reads.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && null != data) {
            switch (requestCode) {
                case 1://店铺
                    shops = data.getStringExtra("shops");
                    groups = data.getStringExtra("groups");
                    mStoreChooseTipText.setText(shops + "");
                    // The reload is queued through mHandler and runs after onActivityResult
                    // returns.
                    mHandler.sendEmptyMessage(1);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Created during construction on the main thread, so it runs the queued reload on the main
     * looper; message 1 reloads with the level taken from the label.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    getData(mRightText.getText().toString(), "", "");
                    break;
            }
        }
    };

    /**
     * Maps the level label to a level id by exact match on the trimmed name and returns the first
     * match. It returns "" when the label is empty, levelList is null or empty, or no name
     * matches, for example while the label reads "切换".
     */
    private String getLevel() {
        if (Utils.isNull(mRightText.getText().toString().trim()) || null == levelList || levelList.size() <= 0) {
            return "";
        }
        for (int i = 0; i < levelList.size(); i++) {
            if (mRightText.getText().toString().trim().equals(levelList.get(i).getName())) {
                return levelList.get(i).getId() + "";
            }
        }
        return "";
    }

    /**
     * Toggles the requested orientation; the icon then shows the orientation the next tap will
     * switch to.
     */
    public void onChangeLandscape(View view) {
        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            mChangeLandscapeImg.setBackgroundResource(R.mipmap.landscape);//竖屏按钮
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            mChangeLandscapeImg.setBackgroundResource(R.mipmap.portrait_screen);//横屏按钮
        }
    }

    /**
     * Resets the icon from the requested orientation so it stays in step after a configuration
     * change.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            mChangeLandscapeImg.setBackgroundResource(R.mipmap.portrait_screen);//横屏按钮
        } else {
            mChangeLandscapeImg.setBackgroundResource(R.mipmap.landscape);//竖屏按钮
        }
    }

    /**
     * Rebuilds the adapter from row maps and column definitions. jsonArray entry 0 describes the
     * fixed first column, which the table addresses as column -1, so table column c reads entry c
     * + 1.
     */
    public void initTable(ArrayList<HashMap<String, String>> list, JSONArray jsonArray) {
        mSampleTableAdapter = new SampleTableAdapter(this) {
            @Override
            public int getColumnCount() {
                // Entry 0 is the fixed column, so 4 definitions give 3 scrolling columns; a null
                // or empty array gives 0.
                return (null != jsonArray && jsonArray.length() != 0) ? jsonArray.length() - 1 : 0;
            }

            @Override
            public int getRowCount() {
                return (null == list || list.size() == 0) ? 0 : list.size();
            }

            @Override
            public int getLayoutResource(int row, int column) {
                int layoutId;
                // Type 0 is the header row (row -1) and type 1 is a body cell; any other type
                // throws.
                switch (getItemViewType(row, column)) {
                    case 0:
                        layoutId = R.layout.item_table_header;
                        break;
                    case 1:
                        layoutId = R.layout.item_table_gray;
                        break;
                    default:
                        throw new RuntimeException("wtf?");
                }
                return layoutId;
            }

            @Override
            public int getWidth(int column) {
                // Every column is 100dp wide and every row 40dp high, converted to pixels for this
                // screen.
                return DensityUtil.dip2px(CommodityClassificationReportActivity.this, 100);
            }

            @Override
            public int getHeight(int row) {
                return DensityUtil.dip2px(CommodityClassificationReportActivity.this, 40);
            }

            @Override
            public String getCellString(int row, int column) {
                String text = "";
                // The definition's "id" names the key to read from each row map, defaulting to
                // "0"; the header row shows the definition's "name" instead.
                String key = jsonArray.optJSONObject(column + 1).optString("id", "0");
                if (row == -1) {
                    text = jsonArray.optJSONObject(column + 1).optString("name", "0");
                } else {
                    if (list.size() > row) {
                        // column + 1 == 0 is the fixed name column. A ">" is added when deeper
                        // levels exist, or at the last level when type is "2" or "3", except on
                        // the total row "合计"; for example thisLevel 2, lastLevel 4, name "X" shows
                        // "X>".
                        if (column + 1 == 0) {
                            if (thisLevel < lastLevel) {
                                if (!list.get(row).get(key).equals("合计")) {
                                    text = list.get(row).get(key) + ">";
                                } else {
                                    text = list.get(row).get(key);
                                }
                            } else {
                                if (getIntent().hasExtra("type") && (getIntent().getStringExtra("type").equals("2") || getIntent().getStringExtra("type").equals("3"))) {
                                    if (!list.get(row).get(key).equals("合计")) {
                                        text = list.get(row).get(key) + ">";
                                    } else {
                                        text = list.get(row).get(key);
                                    }
                                } else {
                                    text = list.get(row).get(key);
                                }
                            }
                        } else {
                            text = list.get(row).get(key);
                        }
                    }
                }
                // Trims the text; a row map without the key yields null, which is returned
                // unchanged.
                return null != text ? text.trim() : text;
            }

            @Override
            public int getBackgroundResource(int row, int column) {
                return 0;
            }

            @Override
            public int getViewTypeCount() {
                return 2;
            }

            @Override
            public int getItemViewType(int row, int column) {
                if (row == -1) {
                    return 0;
                } else {
                    return 1;
                }
            }

            // The ">" in a cell's text decides whether a tap navigates. Type "1" drills into
            // deeper categories only while thisLevel < lastLevel; other types open store details
            // in store view and otherwise open a store view for the row.
            @Override
            public void onChooseCellString(View view, int row, int column) {
                if (row > -1) {
                    if (getIntent().hasExtra("type") && getIntent().getStringExtra("type").equals("1")) {
                        if (thisLevel < lastLevel) {
                            if (list.size() > row && ((TextView) view).getText().toString().contains(">")) {
                                Intent intent = new Intent(CommodityClassificationReportActivity.this, CommodityClassificationReportActivity.class);
                                // The name column opens the next level: level_id is nextLevel and
                                // the level name is looked up in levelList.
                                if (column == -1) {
                                    if (null != levelList && levelList.size() > 0) {
                                        for (int i = 0; i < levelList.size(); i++) {
                                            // Each miss writes "" and a match breaks after writing
                                            // its name, so the extra ends up as the matching name
                                            // or "".
                                            if ((levelList.get(i).getId() + "").equals(nextLevel)) {
                                                intent.putExtra("level", levelList.get(i).getName());
                                                break;
                                            } else {
                                                intent.putExtra("level", "");
                                            }
                                        }
                                    } else {
                                        intent.putExtra("level", "");
                                    }
                                    intent.putExtra("level_id", nextLevel);
                                    // Under the "切换" label the child shows the sort bar and a
                                    // title path of parent title "/" row name; otherwise the title
                                    // is just the row name.
                                    if (mRightText.getText().toString().equals("切换")) {
                                        intent.putExtra("showSortView", true);
                                        intent.putExtra("title", getIntent().getStringExtra("title") + "/" + list.get(row).get("name"));
                                    } else {
                                        intent.putExtra("title", "" + list.get(row).get("name"));
                                    }
                                } else {
                                    // A tapped value cell navigates only when the row has an
                                    // "all5" key, and then opens jump mode from level 2 to level
                                    // 5, naming level id 5 from levelList.
                                    if (list.get(row).containsKey("all5")) {
                                        intent.putExtra("title", "" + list.get(row).get("name"));
                                        intent.putExtra("this_level", "2");
                                        intent.putExtra("jump_level", "5");
                                        if (null != levelList && levelList.size() > 0) {
                                            for (int i = 0; i < levelList.size(); i++) {
                                                if ((levelList.get(i).getId() + "").equals("5")) {
                                                    intent.putExtra("level", levelList.get(i).getName());
                                                    break;
                                                } else {
                                                    intent.putExtra("level", "");
                                                }
                                            }
                                        } else {
                                            intent.putExtra("level", "");
                                        }
                                    }
                                }
                                // Every type "1" drill-down passes the row's id as select_code
                                // with the current store scope, date and type, and always leaves
                                // store view off.
                                intent.putExtra("select_code", list.get(row).get("id"));
                                intent.putExtra("shops", mStoreChooseTipText.getText().toString().trim());
                                intent.putExtra("date", mDateText.getText().toString().trim());
                                intent.putExtra("type", getIntent().getStringExtra("type"));
                                intent.putExtra("isLookStore", false);
                                startActivity(intent);
                            }
                        }
                    } else {
                        if (((TextView) view).getText().toString().contains(">")) {//显示箭头
                            // In store view the row id is a store and opens its details; a row
                            // index past the list end sends an empty store.
                            if (getIntent().getBooleanExtra("isLookStore", false)) {
                                Intent intent = new Intent(CommodityClassificationReportActivity.this, ShopDetailsActivity.class);
                                intent.putExtra("shop", list.size() > row ? list.get(row).get("id") : "");
                                intent.putExtra("shops", mStoreChooseTipText.getText().toString().trim());
                                intent.putExtra("date", mDateText.getText().toString().trim());
                                startActivity(intent);
                            } else {
                                // Opens a store view of the tapped row at the current level with
                                // type "3", so the sort labels become completion rates.
                                Intent intent = new Intent(CommodityClassificationReportActivity.this, CommodityClassificationReportActivity.class);
                                intent.putExtra("title", "" + list.get(row).get("name"));
                                if (null != levelList && levelList.size() > 0) {
                                    for (int i = 0; i < levelList.size(); i++) {
                                        if ((levelList.get(i).getId() + "").equals(thisLevel + "")) {
                                            intent.putExtra("level", levelList.get(i).getName());
                                            break;
                                        } else {
                                            intent.putExtra("level", "");
                                        }
                                    }
                                } else {
                                    intent.putExtra("level", "");
                                }
                                intent.putExtra("level_id", thisLevel + "");
                                intent.putExtra("select_code", list.get(row).get("id"));
                                intent.putExtra("shops", mStoreChooseTipText.getText().toString().trim());
                                intent.putExtra("date", mDateText.getText().toString().trim());
                                intent.putExtra("type", "3");
                                intent.putExtra("isLookStore", true);
                                startActivity(intent);
                            }
                        }
                    }
                }
            }
        };
    }

    /**
     * Called by the presenter with each response; the table adapter is replaced every time, so the
     * view always reflects the latest rows and columns.
     */
    @Override
    public void setData(ArrayList<HashMap<String, String>> list, JSONArray jsonArray, ArrayList<LevelInfoBean> mLevelList, String mThisLevel, String mNextLevel, String mLastLevel, String mData) {
        data = mData;
        initTable(list, jsonArray);
        mytable.setAdapter(mSampleTableAdapter);
        levelList = mLevelList;
        nextLevel = mNextLevel;
        // Fills a still-blank level label on the first response: the first level's name when the
        // intent's select_code is "ALL", otherwise "切换".
        if (Utils.isNull(mRightText.getText().toString()) && levelList.size() > 0) {
            if (getIntent().hasExtra("select_code") && getIntent().getStringExtra("select_code").equals("ALL")) {
                mRightText.setText(levelList.get(0).getName());
            } else {
                mRightText.setText("切换");
            }
        }
        // If either value does not parse, 1 and 0 are used, so thisLevel > lastLevel and no
        // deeper-level markers appear.
        try {
            thisLevel = Integer.valueOf(mThisLevel);
            lastLevel = Integer.valueOf(mLastLevel);
        } catch (Exception e) {
            thisLevel = 1;
            lastLevel = 0;
        }
    }

    /**
     * Shows the exported file location; the dialog's callback copies the text to the clipboard and
     * confirms with a toast.
     */
    @Override
    public void setOutputSuccessData(String fileUrl) {
        ShowOutputSuccessPathDialogFragment mShowPathDialogFragment = new ShowOutputSuccessPathDialogFragment();
        mShowPathDialogFragment.setContentText(text -> {
            ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setText(text);
            Toast.makeText(getApplication(), "复制成功", Toast.LENGTH_SHORT).show();
        }, fileUrl);
        mShowPathDialogFragment.show(getSupportFragmentManager(), "InventoryActivity");
        // show() only queues the fragment transaction; running it now creates the dialog, so
        // getDialog() is non-null on the next line.
        getSupportFragmentManager().executePendingTransactions();
        mShowPathDialogFragment.getDialog().setCanceledOnTouchOutside(false);
    }
}
