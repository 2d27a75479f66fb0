/*
 * Shows a table with fixed headers of sales figures for the whole item selection, and lets the
 * user toggle the grouping, export the table, open a guide ranking screen and switch the screen
 * orientation. onCreate picks the column labels by user type, wires the title's right button, the
 * grouping toggle and the guide link, then creates the presenter and sends the first request.
 * onGetData builds the query from the launching Intent's extras plus the toggle's label. The
 * presenter answers through setData, which keeps the returned export payload, puts the page title
 * into items[0] and rebuilds the table adapter. A finished export comes back through
 * setOutputSuccessData as a file path shown in a dialog.
 */
package com.valvolia.rc.activity.more;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.valvolia.rc.R;
import com.valvolia.rc.RCApplication;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.mineView.ShowOutputSuccessPathDialogFragment;
import com.valvolia.rc.mineView.mine.MineTitleRightHaveImgView;
import com.valvolia.rc.mineView.tablefixheader.SampleTableAdapter;
import com.valvolia.rc.mineView.tablefixheader.TableFixHeaders;
import com.valvolia.rc.presenter.MainPushSalesPaymentNumberPresenter;
import com.valvolia.rc.presenter.MainPushSalesPaymentNumberPresenterImpl;
import com.valvolia.rc.utils.DensityUtil;
import com.valvolia.rc.view.HotStyleView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Implements HotStyleView so the presenter, which is built with this activity, can push loaded
 * rows and export results back through setData and setOutputSuccessData.
 */
public class MainPushSalesAsAWholeActivity extends BaseActivity implements HotStyleView {


    private TableFixHeaders mytable;
    private TextView mSaleNumberText;
    private TextView mGuideText;
    private ImageView mChangeLandscapeImg;
    private MineTitleRightHaveImgView mTitleView;
    private SampleTableAdapter mSampleTableAdapter;

    /**
     * Column labels. Index 0 labels the fixed left column and is overwritten by setData with the
     * page title; indexes 1 and up label the scrolling data columns. Assigned in onCreate before
     * any request is sent.
     */
    private String[] items = null;


    private MainPushSalesPaymentNumberPresenter presenter;

    /**
     * Export payload from the most recent setData call. It stays empty until the first response
     * arrives, so an export tapped earlier passes an empty string to the presenter.
     */
    private String data = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_push_sales_as_a_whole_layout);
        mytable = (TableFixHeaders) findViewById(R.id.mytable);
        mSaleNumberText = (TextView) findViewById(R.id.mSaleNumberText);
        mGuideText = (TextView) findViewById(R.id.mGuideText);
        mChangeLandscapeImg = (ImageView) findViewById(R.id.mChangeLandscapeImg);
        mTitleView = (MineTitleRightHaveImgView) findViewById(R.id.mTitleView);
        mTitleView.setTitleString(getString(R.string.main_push_sales_as_a_whole));

        // User type "2" gets five labels, which makes four data columns; any other type gets seven
        // labels and six data columns. The result of getUserData is dereferenced directly, so it
        // must not be null here.
        if (RCApplication.getUserData("User_Type").equals("2")) {
            items = new String[]{"店铺", "销售数量", "折扣率", "库存数量", "销售金额"};
        } else {
            items = new String[]{"店铺", "销售数量", "折扣率", "库存数量", "销售金额", "销售总额","金额占比"};
        }

        // The right title button exports the current view, passing the stored payload and the
        // current grouping label to the presenter.
        mTitleView.setmOnRightClickListener(new MineTitleRightHaveImgView.onRightClickListener() {
            @Override
            public void onRightClickListener() {
                //导出数据
                presenter.loadExportData(MainPushSalesAsAWholeActivity.this,data,mSaleNumberText.getText().toString());

            }
        });

        // Flips the label between R.string.branch and R.string.partition and reloads, because
        // onGetData derives the "t" parameter from this label. Any text other than branch,
        // including whatever the layout shows first, flips to branch.
        mSaleNumberText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //销售数量
                mSaleNumberText
                        .setText(mSaleNumberText.getText().toString().equals(getString(R.string.branch)) ? getString(R.string.partition) : getString(R.string.branch));
                onGetData();
            }
        });


        // Opens GuideRankedActivity with the same date range, shops, items and sort extras that
        // this screen was launched with, so both screens use the same filter.
        mGuideText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //销售导向
                Intent intent = new Intent(MainPushSalesAsAWholeActivity.this, GuideRankedActivity.class);
                intent.putExtra("sday", getIntent().getStringExtra("sday"));
                intent.putExtra("eday", getIntent().getStringExtra("eday"));
                intent.putExtra("shops", getIntent().getStringExtra("shops"));
                intent.putExtra("items", getIntent().getStringExtra("items"));
                intent.putExtra("sort", getIntent().getStringExtra("sort"));
                startActivity(intent);
            }
        });

        // Must exist before the first onGetData, which calls through it. The listeners above also
        // use it, but they cannot fire until onCreate returns.
        presenter = new MainPushSalesPaymentNumberPresenterImpl(this);
        onGetData();


    }

    /**
     * Each call sends a new request built from the current extras. An extra that is absent goes
     * into the map as a null value.
     */
    private void onGetData() {
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("sday", getIntent().getStringExtra("sday"));
        paramsMap.put("eday", getIntent().getStringExtra("eday"));
        paramsMap.put("items", getIntent().getStringExtra("items"));
        // "t" is "1" when the trimmed label equals R.string.branch and "2" for anything else, so
        // the toggle picks the grouping the server returns.
        paramsMap.put("t", mSaleNumberText.getText().toString().trim().equals(getString(R.string.branch)) ? "1" : "2");
        paramsMap.put("shops", getIntent().getStringExtra("shops"));
        paramsMap.put("sort", getIntent().getStringExtra("sort"));

        presenter.loadData(this, paramsMap, Common.HTTP_LSLAWEEKPLAN_ALLITEMANALYSE);
    }

    /**
     * Flips the requested orientation and swaps the icon so that it shows the orientation the next
     * tap would switch to. Only the requested orientation is checked, so from an unspecified
     * orientation the first tap goes to landscape.
     */
    public void onChangeLandscape(android.view.View view) {
        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            mChangeLandscapeImg.setBackgroundResource(R.mipmap.landscape);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            mChangeLandscapeImg.setBackgroundResource(R.mipmap.portrait_screen);
        }

    }

    /**
     * Re-syncs the icon with the requested orientation when the activity receives a configuration
     * change instead of being recreated. Landscape shows the portrait icon; anything else shows
     * the landscape icon.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            mChangeLandscapeImg.setBackgroundResource(R.mipmap.portrait_screen);
        } else {
            mChangeLandscapeImg.setBackgroundResource(R.mipmap.landscape);
        }
    }

    /**
     * Builds a new anonymous adapter over dataList on each call; setData then attaches it to
     * mytable. Row -1 addresses the header row and column -1 addresses the fixed left column.
     */
    public void initTable(final ArrayList<HashMap<String, String>> dataList) {
        mSampleTableAdapter = new SampleTableAdapter(this) {

            @Override
            public int getRowCount() {
                return dataList == null || dataList.size() == 0 ? 0 : dataList.size();
            }

            @Override
            public int getColumnCount() {
                // One less than items.length, because items[0] belongs to the fixed column -1
                // rather than to a scrolling column. For example, seven labels give data columns 0
                // to 5.
                return items == null || items.length == 0 ? 0 : items.length - 1;
            }

            @Override
            public int getWidth(int column) {
                // The fixed left column is sized from 110 and every other column from 80, while
                // every row uses 40. All three go through DensityUtil.dip2px.
                if (column == -1) {
                    return DensityUtil.dip2px(MainPushSalesAsAWholeActivity.this, 110);
                } else {
                    return DensityUtil.dip2px(MainPushSalesAsAWholeActivity.this, 80);

                }
            }

            @Override
            public int getHeight(int row) {
                return DensityUtil.dip2px(MainPushSalesAsAWholeActivity.this, 40);
            }

            // The header row reads items[column + 1], so column -1 gets the page title and column
            // 0 gets items[1]. Body cells look up the row map by the column number as a string;
            // for example, row 2, column 3 reads dataList.get(2).get("3"), and the left column
            // reads key "-1". A missing key returns null unchanged, while found text is trimmed.
            @Override
            public String getCellString(int row, int column) {
                String text = "";
                if (row == -1) {
                    text = items[column + 1];
                } else {
                    if (dataList.size() > row) {
                        text = dataList.get(row).get("" + column);
                    }
                }
                if (text != null) {
                    return text.trim();
                }
                return text;
            }

            @Override
            public int getLayoutResource(int row, int column) {
                final int layoutResource;
                // getItemViewType returns only 0, 1 or 2, so the default branch cannot be reached
                // while the two methods stay in step.
                switch (getItemViewType(row, column)) {
                    case 0:
                        layoutResource = R.layout.item_table_header_orange;
                        break;
                    case 1:
                        layoutResource = R.layout.item_table_gray_yellow;
                        break;
                    case 2:
                        layoutResource = R.layout.item_table_gray;
                        break;
                    default:
                        throw new RuntimeException("wtf?");
                }
                return layoutResource;
            }

            @Override
            public int getBackgroundResource(int row, int column) {
                return 0;
            }

            // Taps on cells do nothing.
            @Override
            public void onChooseCellString(View clickItemView, int row, int column) {
            }

            @Override
            public int getItemViewType(int row, int column) {
                if (row == -1) {
                    return 0;
                } else if (row != -1 && column == -1) {
                    return 1;
                } else {
                    return 2;
                }
            }

            @Override
            public int getViewTypeCount() {
                return 3;
            }
        };
    }

    /**
     * Stores the export payload, replaces the corner label with pageTitle and attaches a newly
     * built adapter, so every reload, such as one after a toggle tap, redraws the whole table.
     */
    @Override
    public void setData(ArrayList<HashMap<String, String>> dataList,String pageTitle,String data) {
        this.data = data;
        items[0] = pageTitle;
        initTable(dataList);
        mytable.setAdapter(mSampleTableAdapter);
    }


    /**
     * Shows the exported file path in a dialog. Its callback copies the text it receives to the
     * clipboard and shows a confirmation toast.
     */
    @Override
    public void setOutputSuccessData(String filePath) {
        ShowOutputSuccessPathDialogFragment showOutputSuccessPathDialogFragment = new ShowOutputSuccessPathDialogFragment();

        showOutputSuccessPathDialogFragment
                .setContentText(new ShowOutputSuccessPathDialogFragment.onDialogListenerCallback() {

                    @Override
                    public void onDialogListenerCallback(String result) {
                        // 复制到设备剪切板
                        ClipboardManager cm = (ClipboardManager) getSystemService(Activity.CLIPBOARD_SERVICE);
                        // 将文本内容放到系统剪贴板里。
                        cm.setText(result);
                        Toast.makeText(getApplication(), "复制成功", Toast.LENGTH_SHORT).show();
                    }
                }, filePath);
        showOutputSuccessPathDialogFragment.show(getSupportFragmentManager(), "MainPushSalesPaymentNumberActivity");
        // Runs the show transaction immediately so that getDialog() returns the created dialog
        // before the next line stops outside touches from closing it.
        getSupportFragmentManager().executePendingTransactions();
        showOutputSuccessPathDialogFragment.getDialog().setCanceledOnTouchOutside(false);

    }


}
