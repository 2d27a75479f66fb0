/*
 * Shows a commodity-structure analysis table whose first header label depends on the "type" extra,
 * requests its rows through a presenter, and draws them in a fixed-header table once onSuccess
 * delivers them. The query parameters come almost entirely from the launching intent's extras.
 * onCreate fills the items header array before getData runs. The adapter built by initTable reads
 * both items and the row list, so onSuccess builds it and only then hands it to the table. Tapping
 * a row restarts this screen with that row's ic_kids and type "1", drilling one level down.
 */
package com.valvolia.rc.activity.home;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.valvolia.rc.R;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.mineView.mine.MineTitleRightHaveImgView;
import com.valvolia.rc.mineView.tablefixheader.ReturnVisitStatisticsTableAdapter;
import com.valvolia.rc.mineView.tablefixheader.TableFixHeaders;
import com.valvolia.rc.presenter.AnalysisOfCommodityStructureListPresenter;
import com.valvolia.rc.presenter.AnalysisOfCommodityStructureListPresenterImpl;
import com.valvolia.rc.utils.DensityUtil;
import com.valvolia.rc.utils.Utils;
import com.valvolia.rc.view.AnalysisOfCommodityStructureListView;

import java.util.ArrayList;
import java.util.HashMap;

public class AnalysisOfCommodityStructureListActivity extends BaseActivity implements AnalysisOfCommodityStructureListView {

    private MineTitleRightHaveImgView mTitleView;
    private TableFixHeaders mytable;
    private ImageView mChangeLandscapeImg;

    private ReturnVisitStatisticsTableAdapter mSampleTableAdapter;

    private AnalysisOfCommodityStructureListPresenter presenter;

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hot_style_report_layout);
        mytable = (TableFixHeaders) findViewById(R.id.mytable);
        mChangeLandscapeImg = (ImageView) findViewById(R.id.mChangeLandscapeImg);
        mTitleView = (MineTitleRightHaveImgView) findViewById(R.id.mTitleView);
        mTitleView.setRightImg(0);
        mTitleView.setTitleString("商品结构分析清单");

        // Eighteen header labels. Index 0 heads the frozen row-header column and indexes 1 to 17
        // head the 17 data columns; several labels repeat, so a column is identified by its
        // position, not its text.
        items = new String[]{
                "大类", "流转周", "销售SKC", "同期SKC", "销售件数", "件数占比",
                "同期件数", "件数占比", "销售金额", "金额占比", "同期金额", "金额占比", "折扣率",
                "库存SKC", "库存件数", "件数占比", "库存金额", "金额占比"};

        // When Utils.isNull flags the type as missing, the default first label stays. Types "1" to
        // "4" pick the label, and any other value also leaves the default unchanged.
        String type = getIntent().getStringExtra("type");
        if (Utils.isNull(type)) {
            items[0] = "大类";
        } else {
            switch (type) {
                case "1":
                    items[0] = "品类";
                    break;
                case "2":
                    items[0] = "年季";
                    break;
                case "3":
                    items[0] = "大类";
                    break;
                case "4":
                    items[0] = "风格";
                    break;
            }
        }

        presenter = new AnalysisOfCommodityStructureListPresenterImpl(this);

        // ic_kids stays empty unless the intent carries it, which is the case when this screen was
        // reopened by a row tap below; the type extra is read again and passed through unchanged.
        String ic_kids = "";
        if (getIntent().hasExtra("ic_kids")) {
            ic_kids = getIntent().getStringExtra("ic_kids");
        }

        getData(ic_kids, getIntent().getStringExtra("type"));

    }

    /**
     * Declared after onCreate but assigned there; getColumnCount and getCellString read it, so it
     * must be set before any adapter is built.
     */
    private String[] items = null;

    public void getData(String ic_kids, String type) {
        HashMap<String, String> para = new HashMap();
        para.put("sday", getIntent().getStringExtra("sday"));
        para.put("eday", getIntent().getStringExtra("eday"));
        para.put("csday", getIntent().getStringExtra("csday"));
        para.put("ceday", getIntent().getStringExtra("ceday"));
        para.put("type", type);
        // Uses shop_code when Utils.isNull does not flag it, otherwise falls back to the shops
        // extra.
        para.put("shops", !Utils.isNull(getIntent().getStringExtra("shop_code")) ? getIntent().getStringExtra("shop_code") : getIntent().getStringExtra("shops"));
        para.put("year", getIntent().getStringExtra("year"));
        para.put("season", getIntent().getStringExtra("season"));
        // A missing category is sent as an empty string rather than null.
        para.put("category", Utils.isNull(getIntent().getStringExtra("category")) ? "" : getIntent().getStringExtra("category"));
        para.put("is_acc", getIntent().getStringExtra("is_acc"));
        para.put("sort", getIntent().getStringExtra("sort"));

        // A drill-down ic_kids replaces whatever category came from the extras.
        if (!Utils.isNull(ic_kids)) {
            para.put("category", ic_kids);
        }

        presenter.loadData(this, para);
    }

    /**
     * Flips the requested orientation and swaps the button image to the icon for the other
     * direction; any current value other than landscape, including unspecified, switches to
     * landscape.
     */
    public void onChangeLandscape(View view) {
        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            mChangeLandscapeImg.setBackgroundResource(R.mipmap.landscape);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            mChangeLandscapeImg.setBackgroundResource(R.mipmap.portrait_screen);
        }
    }

    /**
     * 当屏幕方向改变时，这个方法会被调用
     *
     * @param newConfig Configuration
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Reads the requested orientation rather than newConfig, so the icon follows what
        // onChangeLandscape last asked for.
        super.onConfigurationChanged(newConfig);
        // 检查屏幕的方向：横屏或竖屏
        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            // 横屏
            mChangeLandscapeImg.setBackgroundResource(R.mipmap.portrait_screen);
        } else {// 竖屏
            mChangeLandscapeImg.setBackgroundResource(R.mipmap.landscape);
        }
    }

    /**
     * Builds the adapter over the given rows without attaching it; onSuccess attaches it. Row
     * index -1 is the header row and column index -1 is the frozen left column.
     */
    public void initTable(final ArrayList<HashMap<String, String>> list) {
        mSampleTableAdapter = new ReturnVisitStatisticsTableAdapter(this) {

            @Override
            public int getRowCount() {
                return list != null && list.size() != 0 ? list.size() : 0;
            }

            @Override
            public int getColumnCount() {
                // One fewer than the label count, because items[0] belongs to the frozen column
                // -1; with 18 labels this gives 17 data columns.
                return items != null && items.length != 0 ? items.length - 1 : 0;
            }

            @Override
            public int getWidth(int column) {
                // The frozen left column is 110 dp wide and every data column 80 dp; every row is
                // 40 dp high.
                if (column == -1) {
                    return DensityUtil.dip2px(AnalysisOfCommodityStructureListActivity.this, 110);
                } else {
                    return DensityUtil.dip2px(AnalysisOfCommodityStructureListActivity.this, 80);
                }
            }

            @Override
            public int getHeight(int row) {
                return DensityUtil.dip2px(AnalysisOfCommodityStructureListActivity.this, 40);
            }

            @Override
            public void onChooseCellString(View view, int row, int column) {
                // Any cell of a data row drills down by that row's ic_kids. This screen's own
                // intent is modified and restarted, so the new screen inherits every date, shop
                // and filter extra while type becomes "1", which also picks the type-1 first label
                // there.
                if (list.size() > row) {
                    String ic_kids = list.get(row).get("ic_kids");
                    Intent intnet = getIntent();
                    intnet.putExtra("ic_kids", ic_kids);
                    intnet.putExtra("type", "1");
                    startActivity(intnet);
                }
            }

            @Override
            public String getCellString(int row, int column) {
                String string = "";
                if (row == -1) {
                    // Header labels are shifted by one: column -1 shows items[0], column 0 shows
                    // items[1], and so on.
                    string = items[column + 1];
                } else {
                    // Data cells are looked up with the column index as a string key, so row maps
                    // are keyed "-1" for the frozen column and "0" to "16" for the rest. For
                    // example, column 3 reads key "3" and sits under items[4].
                    if (list.size() > row)
                        string = list.get(row).get(column + "");
                }
                // A key absent from the row map yields null, which is returned as is; any other
                // value is trimmed.
                if (string != null) {
                    return string.trim();
                }
                return string;
            }

            @Override
            public int getLayoutResource(int row, int column) {
                if (row == -1) {
                    return R.layout.item_table_header_orange;
                } else {
                    return R.layout.item_table_gray_three;
                }
            }


            @Override
            public int getViewTypeCount() {
                // Two view types, matching getItemViewType (0 for the header row, 1 for data rows)
                // and the two layouts chosen in getLayoutResource.
                return 2;
            }

            @Override
            public int getItemViewType(int row, int column) {
                if (row == -1)
                    return 0;
                return 1;
            }

            @Override
            public int getBackgroundResource(int row, int column) {
                return 0;

            }

        };
    }

    @Override
    public void onSuccess(final ArrayList<HashMap<String, String>> list) {
        // A new adapter is built for every result, so each delivered list replaces the table
        // contents rather than adding to them.
        initTable(list);
        mytable.setAdapter(mSampleTableAdapter);
    }

}
