/*
 * Shows the aggregated shop-visit statistics table for the filters that
 * CruiseShopStatisticsActivity passes in its extras. onCreate forwards those extras to the
 * presenter's loadData. The presenter calls setData with the rows, the header titles and a data
 * string, and the data string is kept for export. The title bar's right action sends that stored
 * string and the date to loadOutputData, and the presenter's reply reaches setOutputSuccessData,
 * which shows the result in a copyable dialog. Tapping a row opens
 * CruiseShopStatisticsDetailsActivity for that row's shop, so it is the next step into the
 * per-shop table.
 */
package com.valvolia.rc.activity.more;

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
import com.valvolia.rc.mineView.tablefixheader.SampleTableTwoAdapter;
import com.valvolia.rc.mineView.tablefixheader.TableFixHeaders;
import com.valvolia.rc.presenter.CruiseShopStatisticsNextPresenter;
import com.valvolia.rc.presenter.CruiseShopStatisticsNextPresenterImpl;
import com.valvolia.rc.utils.DensityUtil;
import com.valvolia.rc.utils.Utils;
import com.valvolia.rc.view.CruiseShopStatisticsNextView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 巡店统计
 */
public class CruiseShopStatisticsNextActivity extends BaseActivity implements CruiseShopStatisticsNextView {
    private MineTitleRightHaveImgView mTitleView;
    private TableFixHeaders mytable;
    private ImageView mChangeLandscapeImg;

    private SampleTableTwoAdapter mSampleTableAdapter;
    private CruiseShopStatisticsNextPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cruise_shop_statistics_next_layout);
        mTitleView = (MineTitleRightHaveImgView) findViewById(R.id.mTitleView);
        mytable = (TableFixHeaders) findViewById(R.id.mytable);
        mChangeLandscapeImg = (ImageView) findViewById(R.id.mChangeLandscapeImg);
        presenter = new CruiseShopStatisticsNextPresenterImpl(this);
        // Forwards the five filter extras unchanged and adds a fixed "p" value of "2".
        HashMap<String, Object> map = new HashMap<>();
        map.put("date", getIntent().getStringExtra("date"));
        map.put("ete_id", getIntent().getStringExtra("ete_id"));
        map.put("shops", getIntent().getStringExtra("shops"));
        map.put("type", getIntent().getStringExtra("type"));
        map.put("tt", getIntent().getStringExtra("tt"));
        map.put("p", "2");
        presenter.loadData(CruiseShopStatisticsNextActivity.this, map);
        // Export uses the data field as set by the last setData; before any result arrives it is
        // still "".
        mTitleView.setmOnRightClickListener(new MineTitleRightHaveImgView.onRightClickListener() {
            @Override
            public void onRightClickListener() {
                /**
                 * 输出
                 */
                HashMap<String, Object> map = new HashMap<>();
                // A separate map that holds only the date and the stored data string.
                map.put("date", getIntent().getStringExtra("date"));
                map.put("data", data);
                presenter.loadOutputData(CruiseShopStatisticsNextActivity.this, map);
            }
        });
    }

    /**
     * 改变屏幕
     *
     * @param view
     */
    public void onChangeLandscape(View view) {
        // The check uses the requested orientation, not the current one, and the icon then shows
        // the orientation a second tap would switch to.
        if (this.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            mChangeLandscapeImg.setBackgroundResource(R.mipmap.landscape);
        } else {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            mChangeLandscapeImg.setBackgroundResource(R.mipmap.portrait_screen);
        }

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Android calls this only when the activity handles the change itself; it keeps the icon
        // consistent with the requested orientation.
        if (this.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            mChangeLandscapeImg.setBackgroundResource(R.mipmap.portrait_screen);
        } else {
            mChangeLandscapeImg.setBackgroundResource(R.mipmap.landscape);
        }
    }

    /**
     * Same index shift as the details screen: getColumnCount drops one title, getCellString adds
     * one to the column, and column -1 reads title[0] and key "0".
     */
    public void initTable(final ArrayList<HashMap<String, String>> list, final String[] title) {
        mSampleTableAdapter = new SampleTableTwoAdapter(CruiseShopStatisticsNextActivity.this) {

            @Override
            public int getWidth(int column) {
                // Column 0 is 120dp, column -1 is 80dp and every other column is 100dp.
                if (column == 0) {
                    return DensityUtil.dip2px(CruiseShopStatisticsNextActivity.this, 120);
                } else if (column == -1) {
                    return DensityUtil.dip2px(CruiseShopStatisticsNextActivity.this, 80);
                } else {
                    return DensityUtil.dip2px(CruiseShopStatisticsNextActivity.this, 100);
                }
            }

            @Override
            public int getRowCount() {
                // A null or empty list yields an empty table.
                if (list == null || list.size() == 0) {
                    return 0;
                } else {
                    return list.size();
                }
            }

            @Override
            public int getHeight(int row) {
                return DensityUtil.dip2px(CruiseShopStatisticsNextActivity.this, 40);
            }

            @Override
            public int getColumnCount() {
                if (title == null || title.length == 0) {
                    return 0;
                } else {
                    return title.length - 1;
                }
            }

            @Override
            public void onChooseCellString(View view, int row, int column) {
                // Taps on the header row are ignored. The shop_name comes from key "1", the value
                // shown in column 0, and a missing shop or name is sent as "".
                if (row > -1) {
                    Intent intent = new Intent(CruiseShopStatisticsNextActivity.this, CruiseShopStatisticsDetailsActivity.class);
                    intent.putExtra("date", getIntent().getStringExtra("date"));
                    intent.putExtra("type", getIntent().getStringExtra("type"));
                    intent.putExtra("shop", Utils.isNull(list.get(row).get("shop")) ? "" : list.get(row).get("shop"));
                    intent.putExtra("shop_name", Utils.isNull(list.get(row).get("1")) ? "" : list.get(row).get("1"));
                    startActivity(intent);
                }
            }

            @Override
            public String getCellString(int row, int column) {
                // Shifts the index so that column -1 reads title[0] and key "0".
                column = column + 1;
                String cell = "";
                if (row == -1) {
                    cell = title[column];
                } else {
                    // An index past the end of the list leaves the cell as "".
                    if (list.size() > row) {
                        cell = list.get(row).get("" + column);
                    }
                }
                // A key that is missing from the row map yields null, which is returned untrimmed.
                return cell != null ? cell.trim() : cell;
            }

            @Override
            public int getBackgroundResource(int row, int column) {
                return 0;
            }

            @Override
            public int getItemViewType(int row, int column) {
                // Header cells use type 0 and body cells type 1; this must stay within the count
                // of 2 and match the layouts chosen below.
                return row == -1 ? 0 : 1;
            }

            @Override
            public int getLayoutResource(int row, int column) {
                return row == -1 ? R.layout.item_table_header_orange : R.layout.item_table_gray;
            }

            @Override
            public int getViewTypeCount() {
                return 2;
            }

        };

    }

    /**
     * The last data string from the presenter, sent back when exporting.
     */
    private String data = "";

    @Override
    public void setData(ArrayList<HashMap<String, String>> list, String[] title, String data, String type) {
        // The string is stored before the table is rebuilt, so a later export sends the values
        // behind the rows on screen.
        this.data = data;
        initTable(list, title);
        mytable.setAdapter(mSampleTableAdapter);
    }

    /**
     * 查询输出路径成功
     *
     * @param msg
     */
    @Override
    public void setOutputSuccessData(String msg) {
        ShowOutputSuccessPathDialogFragment showdialog = new ShowOutputSuccessPathDialogFragment();
        // The callback copies the string the dialog passes back to the clipboard and then confirms
        // with a toast.
        showdialog.setContentText(new ShowOutputSuccessPathDialogFragment.onDialogListenerCallback() {
            @Override
            public void onDialogListenerCallback(String title) {
                //复制成功
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setText(title);
                Toast.makeText(getApplication(), "复制成功", Toast.LENGTH_SHORT).show();

            }
        }, msg);

        showdialog.show(getSupportFragmentManager(), "CruiseShopStatisticsNextActivity");
        // Commits the show at once so that getDialog() is no longer null when the next line
        // disables cancel on outside touch.
        getSupportFragmentManager().executePendingTransactions();
        showdialog.getDialog().setCanceledOnTouchOutside(false);
    }
}
