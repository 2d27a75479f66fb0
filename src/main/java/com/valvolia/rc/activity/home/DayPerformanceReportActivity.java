/*
 * Shows a daily performance report as a table with fixed header row and column, and lets the user
 * drill down, export and rotate the screen. The presenter loads the report and calls back setData
 * with row maps, a JSON array of column descriptors and an export payload; setData builds a new
 * table adapter from them and attaches it. The title's right button sends the stored payload to
 * the presenter's export. The export result comes back through setOutputSuccessData, which opens a
 * dialog that can copy text to the clipboard. Whether the "shops" extra is present decides whether
 * a drill-down reopens this screen or opens shop details.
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
import android.widget.TextView;
import android.widget.Toast;

import com.valvolia.rc.R;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.mineView.ShowOutputSuccessPathDialogFragment;
import com.valvolia.rc.mineView.mine.MineTitleRightHaveImgView;
import com.valvolia.rc.mineView.tablefixheader.DayPerformanceReportTableAdapter;
import com.valvolia.rc.mineView.tablefixheader.TableFixHeaders;
import com.valvolia.rc.presenter.DayPerformanceReportPresenter;
import com.valvolia.rc.presenter.DayPerformanceReportPresenterImpl;
import com.valvolia.rc.utils.DateUtils;
import com.valvolia.rc.utils.DensityUtil;
import com.valvolia.rc.utils.ToastUtils;
import com.valvolia.rc.view.DayPerformanceReportView;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;

public class DayPerformanceReportActivity extends BaseActivity implements DayPerformanceReportView {

    private MineTitleRightHaveImgView mTitleView;
    private TableFixHeaders mytable;
    private ImageView mChangeLandscapeImg;
    private DayPerformanceReportTableAdapter mSampleTableAdapter;
    private DayPerformanceReportPresenter presenter;
    /**
     * Export payload from the most recent setData; it stays "" until the first load succeeds.
     */
    private String data = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_monthly_performance_report_layout);
        mTitleView = findViewById(R.id.mTitleView);
        mTitleView.setTitleString(getString(R.string.day_performance_report));
        mytable = findViewById(R.id.mytable);
        mChangeLandscapeImg = findViewById(R.id.mChangeLandscapeImg);

        // The lambda reads presenter only when clicked, and presenter is assigned on the next
        // line, before any click can be handled.
        mTitleView.setmOnRightClickListener(() -> presenter.loadExportData(DayPerformanceReportActivity.this,data));
        presenter = new DayPerformanceReportPresenterImpl(this);
        // The presenter answers through setData on success or onError on failure.
        presenter.loadData(this);
    }

    /**
     * Flips the requested orientation. The unset default counts as portrait and goes to landscape.
     * The icon shows the orientation the next tap will switch to.
     */
    public void onChangeLandscape(View view){
        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            mChangeLandscapeImg.setBackgroundResource(R.mipmap.landscape);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            mChangeLandscapeImg.setBackgroundResource(R.mipmap.portrait_screen);
        }
    }

    /**
     * When the activity handles configuration changes itself, this keeps the toggle icon in step
     * with the requested orientation after a rotation.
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
     * Builds an adapter that reads list and jsonArray at draw time but does not attach it; setData
     * attaches it.
     */
    public void initTable(ArrayList<HashMap<String, String>> list, JSONArray jsonArray){
        //初始化表格
        mSampleTableAdapter = new DayPerformanceReportTableAdapter(this){
            // Column -1 is the fixed first column (120dp), column 0 is 60dp, and every other
            // column is 70dp.
            @Override
            public int getWidth(int column) {
                if (column == -1){
                    return DensityUtil.dip2px(DayPerformanceReportActivity.this, 120);
                }else if (column == 0){
                    return DensityUtil.dip2px(DayPerformanceReportActivity.this, 60);
                }else {
                    return DensityUtil.dip2px(DayPerformanceReportActivity.this, 70);
                }
            }

            // One table row per row map; a null or empty list gives 0 rows.
            @Override
            public int getRowCount() {
                if (list != null && list.size() != 0)
                    return list.size();
                else
                    return 0;
            }

            @Override
            public int getHeight(int row) {
                if (row == -1) {
                    return DensityUtil.dip2px(DayPerformanceReportActivity.this, 60);
                } else {
                    return DensityUtil.dip2px(DayPerformanceReportActivity.this, 40);
                }
            }

            // Descriptor 0 is drawn as the fixed column -1, so one is subtracted. For example, 8
            // descriptors give 7 scrolling columns plus the fixed one.
            @Override
            public int getColumnCount() {
                if (jsonArray != null && jsonArray.length() != 0){
                    return jsonArray.length() - 1;
                }else {
                    return 0;
                }
            }

            // Only fixed-column data cells whose text contains ">" react. getCellString adds that
            // marker.
            @Override
            public void onChooseCellString(View view, int row, int column) {
                if (((TextView) view).getText().toString().contains(">")) {
                    // With a "shops" extra this screen is already one level down, so a tap opens
                    // that shop's details. Without it, this screen reopens for the tapped row's
                    // area.
                    if (getIntent().hasExtra("shops")) {
                        if (column == -1 && row > -1) {
                            Intent intent = new Intent(DayPerformanceReportActivity.this, ShopDetailsActivity.class);
                            // The detail screen always gets today's date, not the "day" extra.
                            intent.putExtra("date", DateUtils.getTodayDate());
                            intent.putExtra("shop", list.get(row).get("shop_code"));
                            intent.putExtra("shops", list.get(row).get("area_shop_code"));
                            startActivity(intent);
                        }
                    } else {
                        if (column == -1 && row > -1) {
                            Intent intent = new Intent(DayPerformanceReportActivity.this, DayPerformanceReportActivity.class);
                            // Passes the current "day" on and sets "shops" to the row's area code,
                            // so the next level takes the shop-details branch.
                            intent.putExtra("day", getIntent().getStringExtra("day"));
                            intent.putExtra("shops", list.get(row).get("area_shop_code"));
                            startActivity(intent);
                        }
                    }
                }
            }

            @Override
            public String getCellString(int row, int column) {
                // For example, column -1 reads descriptor 0 and column 2 reads descriptor 3.
                int newCol = column + 1;//隐藏了一个特殊的列,当column为0的时候所对应的表格要从1开始取值
                // The descriptor's "id" is the key to look up in each row map.
                String key = jsonArray.optJSONObject(newCol).optString("id", "0");
                String string = "";
                if (row == -1) { // 表头第一行
                    // Descriptors 0 and 1 show only their name in the header. Later ones show week
                    // and name joined by "&".
                    if (newCol == 0 || newCol == 1){
                        string = jsonArray.optJSONObject(newCol).optString("name", "0");
                    }else {
                        string = jsonArray.optJSONObject(newCol).optString("week", "0") + "&" + jsonArray.optJSONObject(newCol).optString("name", "0");
                    }
                } else {// 其他行
                    // Rows past the end of the list stay "".
                    if (list.size() > row) {
                        // id列特殊显示
                        if (newCol == 0) {
                            // 对首列内容做详情处理
                            if (!list.get(row).get(key).equals("合计") ){
                                string = list.get(row).get(key) + ">";
                            }else {
                                if (!getIntent().hasExtra("shops")) {
                                    string = list.get(row).get(key) + ">";
                                }else {
                                    string = list.get(row).get(key);
                                }
                            }
                        } else {
                            string = list.get(row).get(key);
                        }
                    }
                }
                // A key missing from the row map gives null, which is returned as is.
                if (string != null) {
                    return string.trim();
                }
                return string;
            }

            @Override
            public int getBackgroundResource(int row, int column) {
                return 0;
            }

            // Header cells are view type 0 and data cells type 1, matching the count of 2 below.
            @Override
            public int getItemViewType(int row, int column) {
                if (row == -1) {
                    return 0;
                }
                return 1;
            }

            // The corner cell and the column-0 header share one header layout. Other header cells
            // use a single-row layout, and all data cells use the gray layout.
            @Override
            public int getLayoutResource(int row, int column) {
                final int layoutResource;
                if (row == -1) {
                    if (column == -1 || column == 0) {
                        layoutResource = R.layout.item_table_header_orange_two;
                    } else {
                        layoutResource = R.layout.item_table_header_orange_one_row_one_column;
                    }
                } else {
                    layoutResource = R.layout.item_table_gray_four;
                }
                return layoutResource;
            }

            @Override
            public int getViewTypeCount() {
                return 2;
            }
        };
    }

    /**
     * Stores the payload before building, so the next export uses this load. Each call replaces
     * the previous adapter.
     */
    @Override
    public void setData(ArrayList<HashMap<String, String>> list, JSONArray jsonArray,String data) {
        this.data = data;
        initTable(list,jsonArray);
        mytable.setAdapter(mSampleTableAdapter);
    }

    @Override
    public void setOutputSuccessData(String data) {
        ShowOutputSuccessPathDialogFragment mDialogFragment = new ShowOutputSuccessPathDialogFragment();
        mDialogFragment.setContentText(new ShowOutputSuccessPathDialogFragment.onDialogListenerCallback() {
            @Override
            public void onDialogListenerCallback(String message) {
                // The framework's clipboard service object is an android.content.ClipboardManager,
                // a subclass of this older android.text type, so the cast holds.
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE); //获取系统剪贴板服务
                cmb.setText(message); // 设置（复制）剪切板内容
                Toast.makeText(DayPerformanceReportActivity.this.getApplication(),"复制成功",Toast.LENGTH_SHORT).show();
            }
        },data);
        mDialogFragment.show(getSupportFragmentManager(), "DayPerformanceReportActivity");
        // show() only schedules the fragment transaction. Running it now creates the dialog so
        // getDialog() on the next line returns it.
        getSupportFragmentManager().executePendingTransactions();
        mDialogFragment.getDialog().setCanceledOnTouchOutside(false);
    }

    /**
     * Shows the presenter's error message as a toast.
     */
    @Override
    public void onError(String msg) {
        ToastUtils.showTextToast(this, msg);
    }
}
