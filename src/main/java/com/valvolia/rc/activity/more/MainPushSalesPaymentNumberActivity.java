/*
 * Shows a sales table for a single item, chosen by the "item_id" extra, with the same toggle,
 * export, guide and orientation controls as the whole-selection table. onCreate takes the title
 * from the "title" extra, picks column labels by user type, creates the presenter and sends the
 * first request, then wires the listeners. onGetData posts the dates, item_id, shops and grouping
 * flag to the item analysis endpoint. Unlike the launch extras, the sort extra is not sent with
 * the request; it is only forwarded to the guide screen. Responses arrive in setData, which
 * rebuilds the table, and export results arrive in setOutputSuccessData.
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

public class MainPushSalesPaymentNumberActivity extends BaseActivity implements HotStyleView {


    private TableFixHeaders mytable;
    private TextView mSaleNumberText;
    private TextView mGuideText;
    private ImageView mChangeLandscapeImg;
    private MineTitleRightHaveImgView mTitleView;
    private SampleTableAdapter mSampleTableAdapter;

    /**
     * Holds the page title at index 0, which setData overwrites, followed by the labels for the
     * scrolling columns. Filled in before any request goes out.
     */
    private String[] items = null;

    private MainPushSalesPaymentNumberPresenter presenter;

    /**
     * The payload the presenter needs for export, refreshed on every setData call. It holds an
     * empty string until data has loaded.
     */
    private String data = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_push_sales_payment_number_layout);
        mytable = (TableFixHeaders) findViewById(R.id.mytable);
        mSaleNumberText = (TextView) findViewById(R.id.mSaleNumberText);
        mGuideText = (TextView) findViewById(R.id.mGuideText);
        mChangeLandscapeImg = (ImageView) findViewById(R.id.mChangeLandscapeImg);
        mTitleView = (MineTitleRightHaveImgView) findViewById(R.id.mTitleView);
        mTitleView.setTitleString(getIntent().getStringExtra("title"));


        // The user type decides the column count: "2" gives five labels and any other value gives
        // seven. getUserData must return a non-null value here.
        if (RCApplication.getUserData("User_Type").equals("2")) {
            items = new String[]{"店铺", "销售数量", "折扣率", "库存数量", "销售金额"};
        } else {
            items = new String[]{"店铺", "销售数量", "折扣率", "库存数量", "销售金额", "销售总额","金额占比"};
        }

        // Created before the first request and before the listeners that call it are attached.
        presenter = new MainPushSalesPaymentNumberPresenterImpl(this);
        onGetData();


        // Flips between R.string.branch and R.string.partition, then requests again so that the
        // new "t" value is applied. Text that is not branch flips to branch.
        mSaleNumberText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //销售数量
                mSaleNumberText
                        .setText(mSaleNumberText.getText().toString().equals(getString(R.string.branch)) ? getString(R.string.partition) : getString(R.string.branch));
                onGetData();
            }
        });

        // Forwards the launch filter, keyed by item_id rather than items, plus the sort extra to
        // GuideRankedActivity.
        mGuideText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //销售导向
                Intent intent = new Intent(MainPushSalesPaymentNumberActivity.this, GuideRankedActivity.class);
                intent.putExtra("sday", getIntent().getStringExtra("sday"));
                intent.putExtra("eday", getIntent().getStringExtra("eday"));
                intent.putExtra("shops", getIntent().getStringExtra("shops"));
                intent.putExtra("item_id", getIntent().getStringExtra("item_id"));
                intent.putExtra("sort", getIntent().getStringExtra("sort"));
                startActivity(intent);
            }
        });


        // Export sends the payload saved from the last response along with the grouping label
        // currently shown.
        mTitleView.setmOnRightClickListener(new MineTitleRightHaveImgView.onRightClickListener() {
            @Override
            public void onRightClickListener() {
                //导出数据
                presenter.loadExportData(MainPushSalesPaymentNumberActivity.this,data,mSaleNumberText.getText().toString());

            }
        });

    }

    /**
     * Builds a fresh map on each call. The request carries no sort parameter, and missing extras
     * become null values.
     */
    private void onGetData() {
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("sday", getIntent().getStringExtra("sday"));
        paramsMap.put("eday", getIntent().getStringExtra("eday"));
        paramsMap.put("item_id", getIntent().getStringExtra("item_id"));
        // The grouping flag is "1" for the branch label and "2" otherwise; the label is trimmed
        // before the comparison.
        paramsMap.put("t", mSaleNumberText.getText().toString().trim().equals(getString(R.string.branch)) ? "1" : "2");
        paramsMap.put("shops", getIntent().getStringExtra("shops"));

        presenter.loadData(this, paramsMap, Common.HTTP_LSLAWEEKPLAN_ITEMANALYSE);
    }

    /**
     * The tap switches between portrait and landscape based only on the requested orientation, so
     * an unspecified orientation counts as portrait. The icon is set to the orientation a further
     * tap would choose.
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
     * Keeps the icon matched to the requested orientation when a configuration change is delivered
     * to this activity instead of recreating it.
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
     * Each call replaces mSampleTableAdapter with a new adapter closed over dataList. Row -1 is
     * the header and column -1 is the fixed left column.
     */
    public void initTable(final ArrayList<HashMap<String, String>> dataList) {
        mSampleTableAdapter = new SampleTableAdapter(this) {

            @Override
            public int getRowCount() {
                return dataList == null || dataList.size() == 0 ? 0 : dataList.size();
            }

            @Override
            public int getColumnCount() {
                // items[0] labels the fixed column -1, so there are items.length - 1 scrolling
                // columns; five labels give columns 0 to 3.
                return items == null || items.length == 0 ? 0 : items.length - 1;
            }

            @Override
            public int getWidth(int column) {
                // The frozen left column is wider, from 110 against 80, and all rows share 40,
                // converted by DensityUtil.dip2px.
                if (column == -1) {
                    return DensityUtil.dip2px(MainPushSalesPaymentNumberActivity.this, 110);
                } else {
                    return DensityUtil.dip2px(MainPushSalesPaymentNumberActivity.this, 80);

                }
            }

            @Override
            public int getHeight(int row) {
                return DensityUtil.dip2px(MainPushSalesPaymentNumberActivity.this, 40);
            }

            // Header text comes from items[column + 1], so column 0 shows items[1]. Body text
            // comes from the row map under String.valueOf-style keys: column 0 reads "0", and the
            // frozen column reads "-1". An absent key gives null, which is returned untrimmed.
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
                // The three cases match the three values getItemViewType can return; the default
                // branch is there only for values outside them.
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

            // Cell selection has no effect on this screen.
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
     * Receives loaded rows: it saves the export payload, writes pageTitle into the corner label
     * and rebuilds and attaches the adapter, so every reload replaces the whole table.
     */
    @Override
    public void setData(ArrayList<HashMap<String, String>> dataList,String pageTitle,String data) {
        this.data = data;
        items[0] = pageTitle;
        initTable(dataList);
        mytable.setAdapter(mSampleTableAdapter);
    }


    /**
     * Presents the exported file path. The dialog's callback copies its text to the clipboard and
     * shows a toast.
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
        // Commits the show transaction immediately; without it, getDialog() would be queried
        // before the dialog exists.
        getSupportFragmentManager().executePendingTransactions();
        showOutputSuccessPathDialogFragment.getDialog().setCanceledOnTouchOutside(false);

    }


}
