/*
 * Shows the statistics table for one shop. onCreate passes the date, shop and type from the
 * launching intent to the presenter's loadDetailsData. The presenter answers through setData,
 * which builds a fresh table adapter over the returned rows and header titles and attaches it.
 * Tapping a data row opens TourShopDetailsActivity for that row's er_id. A button switches the
 * screen between portrait and landscape, and setOutputSuccessData shows a dialog whose text can be
 * copied to the clipboard.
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
import com.valvolia.rc.view.CruiseShopStatisticsNextView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 巡店统计-(具体门店）
 */
public class CruiseShopStatisticsDetailsActivity extends BaseActivity implements CruiseShopStatisticsNextView {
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
        mTitleView.setTitleString(getString(R.string.store_details_two));
        mChangeLandscapeImg = (ImageView) findViewById(R.id.mChangeLandscapeImg);
        presenter = new CruiseShopStatisticsNextPresenterImpl(this);
        // These keys are what loadDetailsData receives; getStringExtra gives null for any extra
        // the caller did not set.
        HashMap<String, Object> map = new HashMap<>();
        map.put("date", getIntent().getStringExtra("date"));
        map.put("shop", getIntent().getStringExtra("shop"));
        map.put("type", getIntent().getStringExtra("type"));
        presenter.loadDetailsData(CruiseShopStatisticsDetailsActivity.this, map);
        mTitleView.setRightImg(0);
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
     * Row -1 is the header row. Each column index is shifted up by one, so with five titles
     * getColumnCount returns 4, column 0 shows title[1] and row key "1", and column -1 shows
     * title[0] and key "0".
     */
    public void initTable(final ArrayList<HashMap<String, String>> list, final String[] title) {
        mSampleTableAdapter = new SampleTableTwoAdapter(CruiseShopStatisticsDetailsActivity.this) {

            @Override
            public int getWidth(int column) {
                // Columns 2 and 3 are 60dp wide and all others 100dp, converted to pixels for the
                // current density.
                if (column == 2 || column == 3) {
                    return DensityUtil.dip2px(CruiseShopStatisticsDetailsActivity.this, 60);
                } else {
                    return DensityUtil.dip2px(CruiseShopStatisticsDetailsActivity.this, 100);
                }
            }

            @Override
            public int getRowCount() {
                // A null or empty list yields an empty table instead of a failure.
                if (list == null || list.size() == 0) {
                    return 0;
                } else {
                    return list.size();
                }
            }

            @Override
            public int getHeight(int row) {
                return DensityUtil.dip2px(CruiseShopStatisticsDetailsActivity.this, 40);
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
                // Taps on the header row are ignored.
                if (row > -1) {
                    //巡店明细
                    Intent intent = new Intent(CruiseShopStatisticsDetailsActivity.this, TourShopDetailsActivity.class);
                    // The row map must carry an "er_id" key. The shop code and name are passed
                    // straight through from this activity's own intent.
                    intent.putExtra("er_id", list.get(row).get("er_id"));//er_id
                    intent.putExtra("er_state", "");
                    intent.putExtra("shop_code", getIntent().getStringExtra("shop"));
                    intent.putExtra("shop_name", getIntent().getStringExtra("shop_name"));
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
     * Set by setData; nothing else in this activity reads it.
     */
    private String data = "";

    @Override
    public void setData(ArrayList<HashMap<String, String>> list, String[] title, String data, String type) {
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
        // The callback copies the string the dialog passes back, not msg itself, and then confirms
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
