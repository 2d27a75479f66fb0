/*
 * Shows a sales trend table, titled with the "item_id" extra when one is given, and offers a chart
 * screen, an export action and a portrait/landscape toggle. onCreate wires the buttons and asks
 * the presenter to load. The presenter answers through setData, which keeps the raw data for
 * export and builds a table adapter whose rows come from the list of maps and whose columns come
 * from the JSON array. An export result opens a dialog whose callback copies the given text to the
 * clipboard.
 */
package com.valvolia.rc.activity.home;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.valvolia.rc.R;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.mineView.ShowOutputSuccessPathDialogFragment;
import com.valvolia.rc.mineView.mine.MineTitleRightHaveImgView;
import com.valvolia.rc.mineView.tablefixheader.SalesTrendsTableAdapter;
import com.valvolia.rc.mineView.tablefixheader.TableFixHeaders;
import com.valvolia.rc.presenter.SalesTrendsPresenter;
import com.valvolia.rc.presenter.SalesTrendsPresenterImpl;
import com.valvolia.rc.utils.DensityUtil;
import com.valvolia.rc.utils.ToastUtils;
import com.valvolia.rc.utils.Utils;
import com.valvolia.rc.view.NumberOfSalesView;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class SalesTrendsActivity extends BaseActivity implements NumberOfSalesView {//销售走势

    private MineTitleRightHaveImgView mTitleView;

    private MineTitleRightHaveImgView mLookTrendsView;

    private TableFixHeaders mytable;

    private ImageView mChangeLandscapeImg;

    private SalesTrendsTableAdapter mSalesTrendsTableAdapter;

    private SalesTrendsPresenter presenter;

    /**
     * Filled by setData and passed as is to loadOutputData; exporting before the load finishes
     * sends the empty string.
     */
    private String data = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_number_of_sales_layout);
        mTitleView = (MineTitleRightHaveImgView) findViewById(R.id.mTitleView);
        mLookTrendsView = (MineTitleRightHaveImgView) findViewById(R.id.mLookTrendsView);
        if (!Utils.isNull(getIntent().getStringExtra("item_id"))) {
            mTitleView.setTitleString(getIntent().getStringExtra("item_id") + getString(R.string.sales_trends));
        } else {
            mTitleView.setTitleString(getString(R.string.sales_trends));
        }
        mytable = (TableFixHeaders) findViewById(R.id.mytable);
        mChangeLandscapeImg = (ImageView) findViewById(R.id.mChangeLandscapeImg);
        mLookTrendsView.setVisibility(View.VISIBLE);
        mLookTrendsView.setOnMineViewClickListener(new MineTitleRightHaveImgView.onMineViewClickListener() {
            @Override
            public void onMineViewClickListener(String type) {
                // The chart screen gets the same "shops" and "item_id" extras this screen was
                // opened with.
                Intent intent = new Intent(SalesTrendsActivity.this, SalesTrendsChartActivity.class);
                intent.putExtra("shops", getIntent().getStringExtra("shops"));
                intent.putExtra("item_id", getIntent().getStringExtra("item_id"));
                startActivity(intent);
            }
        });
        mTitleView.setmOnRightClickListener(new MineTitleRightHaveImgView.onRightClickListener() {
            @Override
            public void onRightClickListener() {
                presenter.loadOutputData(SalesTrendsActivity.this, data);
            }
        });
        presenter = new SalesTrendsPresenterImpl(SalesTrendsActivity.this);
        presenter.loadData(SalesTrendsActivity.this);
    }

    public void onChangeLandscape(View v) {
        // 0 is the value of SCREEN_ORIENTATION_LANDSCAPE, so a landscape request switches to
        // portrait; any other request, including the unspecified default, switches to landscape.
        if (getRequestedOrientation() == 0) { // 横屏
            //竖屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            mChangeLandscapeImg.setBackgroundResource(R.mipmap.portrait_screen);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            mChangeLandscapeImg.setBackgroundResource(R.mipmap.landscape);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }


    /**
     * Builds a new adapter each time it is called. Row -1 and column -1 are handled as header
     * positions: row -1 shows column names and column -1 reads the first JSON element.
     */
    public void initTable(final ArrayList<HashMap<String, String>> mList, final JSONArray mJsonarray) {
        mSalesTrendsTableAdapter = new SalesTrendsTableAdapter(this) {

            @Override
            public int getRowCount() {
                // A null or empty list gives a table with no data rows.
                return mList != null && mList.size() != 0 ? mList.size() : 0;
            }

            @Override
            public int getHeight(int row) {
                return DensityUtil.dip2px(SalesTrendsActivity.this, 40);
            }

            @Override
            public int getWidth(int column) {
                // Widths are given in dp and converted to pixels: columns -1 and 0 take 60, 1 and
                // 2 take 100, 5 takes 80, 3, 4 and 7 take 60, and all others 70.
                if (column == 0 || column == -1) {
                    return DensityUtil.dip2px(SalesTrendsActivity.this, 60);
                } else if (column == 1 || column == 2) {
                    return DensityUtil.dip2px(SalesTrendsActivity.this, 100);
                } else if (column == 5) {
                    return DensityUtil.dip2px(SalesTrendsActivity.this, 80);
                } else if (column == 3 || column == 4 || column == 7) {
                    return DensityUtil.dip2px(SalesTrendsActivity.this, 60);
                } else {
                    return DensityUtil.dip2px(SalesTrendsActivity.this, 70);
                }

            }

            @Override
            public int getColumnCount() {
                // The first JSON element belongs to column -1, so it is not counted; for example,
                // 5 elements give 4 data columns.
                return mJsonarray != null && mJsonarray.length() != 0 ? mJsonarray.length() - 1 : 0;
            }

            @Override
            public String getCellString(int row, int column) {
                String value = "";
                try {
                    // Column c reads element c + 1; its "id" is the key into each row map and its
                    // "name" is the header text.
                    JSONObject json = mJsonarray.optJSONObject(column + 1);
                    String na = json.optString("id", "0");
                    if (row == -1) {
                        value = json.optString("name", "0");
                    } else if (mList.size() > row) {
                        value = mList.get(row).get(na);
                    }
                    if (value != null) {
                        value = value.trim();
                    }
                } catch (Exception e) {
                    ;
                }
                return value;
            }

            @Override
            public void onChooseCellString(View view, int row, int column) {
            }

            @Override
            public int getViewTypeCount() {
                return 2;
            }

            @Override
            public int getItemViewType(int row, int column) {
                // Two view types match getViewTypeCount: 0 for the header row and 1 for every data
                // row.
                int type = 0;
                if (row == -1) {
                    type = 0;
                } else {
                    type = 1;
                }
                return type;
            }

            @Override
            public int getBackgroundResource(int row, int column) {
                return 0;
            }

            @Override
            public int getLayoutResource(int row, int column) {
                // Layouts follow the same split as getItemViewType, so header and body cells never
                // share a recycled view.
                final int layoutResource;
                if (row == -1) {
                    layoutResource = R.layout.item_table_header_three;
                } else {
                    layoutResource = R.layout.item_table_gray_three;
                }

                return layoutResource;
            }
        };
    }

    @Override
    public void setData(ArrayList<HashMap<String, String>> mList, JSONArray mJsonarray, String data) {
        this.data = data;
        // Every new data set replaces the whole adapter instead of updating the old one.
        initTable(mList, mJsonarray);
        mytable.setAdapter(mSalesTrendsTableAdapter);
    }

    @Override
    public void setOutputSuccessData(String data) {
        // The dialog shows the export result; its callback receives the text to copy and confirms
        // with a toast.
        ShowOutputSuccessPathDialogFragment fragment = new ShowOutputSuccessPathDialogFragment();
        fragment.setContentText(new ShowOutputSuccessPathDialogFragment.onDialogListenerCallback() {
            @Override
            public void onDialogListenerCallback(String content) {
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context
                        .CLIPBOARD_SERVICE);
                cmb.setText(content);
                Toast.makeText(getApplication(), "复制成功", Toast.LENGTH_SHORT).show();
            }
        }, data);
        fragment.show(getSupportFragmentManager(), "SalesTrendsActivity");
        // The pending transaction runs at once so that getDialog returns the dialog on the next
        // line.
        getSupportFragmentManager().executePendingTransactions();
        fragment.getDialog().setCanceledOnTouchOutside(false);
    }

    @Override
    public void onError(String msg) {
        ToastUtils.showTextToast(this, msg);
    }
}
