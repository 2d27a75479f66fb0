/*
 * Shows the current month's sales in a table with fixed headers. onCreate wires the views, creates
 * the presenter and asks it to load data, and the presenter later calls setData with row maps, a
 * column-definition JSONArray and an export string. setData builds a new table adapter from those
 * and attaches it. The export button is set up only when the user setting
 * "is_import_monthly_sales" matches whether a shop name was passed in; a click hands the stored
 * string to the presenter, whose result comes back through setExportData and opens a dialog. A
 * separate button toggles the requested orientation, and onConfigurationChanged keeps its icon in
 * step.
 */
package com.valvolia.rc.activity.home;

import android.content.Context;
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
import com.valvolia.rc.mineView.ShowOutputSuccessPathDialogFragment;
import com.valvolia.rc.mineView.mine.MineTitleRightHaveImgView;
import com.valvolia.rc.mineView.tablefixheader.TableFixHeaders;
import com.valvolia.rc.mineView.tablefixheader.TheMonthlySalesSampleTableAdapter;
import com.valvolia.rc.presenter.TheMonthlySalesPresenter;
import com.valvolia.rc.presenter.TheMonthlySalesPresenterImpl;
import com.valvolia.rc.utils.DensityUtil;
import com.valvolia.rc.utils.Utils;
import com.valvolia.rc.view.TheMonthlySalesView;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;

/**
 * 当月销售
 */
public class TheMonthlySalesActivity extends BaseActivity implements TheMonthlySalesView {

    private TheMonthlySalesPresenter presenter;
    private MineTitleRightHaveImgView mTitleView;
    private ImageView mChangeLandscapeImg;
    private TableFixHeaders mytable;//表格

    private TheMonthlySalesSampleTableAdapter mSampleTableAdapter;
    private TextView mShopText;//门店名称
    private String data;//导出的data

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_the_monthly_sales_layout);
        mShopText = findViewById(R.id.mShopText);
        mTitleView = findViewById(R.id.mTitleView);
        // Whether the "mShopNameText" extra exists decides shop mode, and the resulting visibility
        // of mShopText is what the export switch below tests.
        if (getIntent().hasExtra("mShopNameText")){
            mShopText.setVisibility(View.VISIBLE);
            // An extra that is present but null or empty per Utils.isNull still leaves the view
            // visible with empty text, so this still counts as shop mode.
            mShopText.setText(Utils.isNull(getIntent().getStringExtra("mShopNameText"))?"":getIntent().getStringExtra("mShopNameText"));
        }else {
            mShopText.setVisibility(View.GONE);
        }
        mytable = findViewById(R.id.mytable);
        mChangeLandscapeImg = findViewById(R.id.mChangeLandscapeImg);
        presenter = new TheMonthlySalesPresenterImpl(this);
        presenter.loadData(this);

        // Value "1" enables export only without a shop name, "2" only with one, and "3" always; a
        // null value or any other value leaves the right image and click listener unset.
        if (!Utils.isNull(RCApplication.getUserData("is_import_monthly_sales"))) {
            switch (RCApplication.getUserData("is_import_monthly_sales")) {
                case "1"://显示总部的导出按钮
                    if (mShopText.getVisibility() == View.GONE) {
                        mTitleView.setRightImg(R.mipmap.white_export);
                        onExportClick();
                    }
                    break;
                case "2"://显示门店的导出按钮
                    if (mShopText.getVisibility() == View.VISIBLE) {
                        mTitleView.setRightImg(R.mipmap.white_export);
                        onExportClick();
                    }
                    break;
                case "3"://全部都显示
                    mTitleView.setRightImg(R.mipmap.white_export);
                    onExportClick();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Only registers the listener; data is read when the click happens, so a click before setData
     * has run passes null to the presenter.
     */
    public void onExportClick() {
        mTitleView.setmOnRightClickListener(new MineTitleRightHaveImgView.onRightClickListener() {
            @Override
            public void onRightClickListener() {
                presenter.loadExportData(TheMonthlySalesActivity.this, data);
            }
        });
    }

    /**
     * 切换显示横竖屏
     */
    public void onChangeLandscape(View v) {
        // The check uses the requested orientation, not the current one, so from an unspecified
        // start the first tap switches to landscape.
        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            mChangeLandscapeImg.setBackgroundResource(R.mipmap.landscape);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            mChangeLandscapeImg.setBackgroundResource(R.mipmap.portrait_screen);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The icon shows the orientation a tap will switch to: landscape shows the portrait icon,
        // and anything else shows the landscape icon.
        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            mChangeLandscapeImg.setBackgroundResource(R.mipmap.portrait_screen);
        } else {
            mChangeLandscapeImg.setBackgroundResource(R.mipmap.landscape);
        }
    }

    @Override
    public void setData(ArrayList<HashMap<String, String>> list, JSONArray jsonArray, String data) {

        // Kept for the export click; each call replaces the previous value.
        this.data = data;

        // initTable creates a new adapter each time, so it must run before setAdapter, and every
        // setData call replaces the whole table.
        initTable(list, jsonArray);
        mytable.setAdapter(mSampleTableAdapter);
    }

    public void initTable(ArrayList<HashMap<String, String>> list, JSONArray jsonArray) {
        mSampleTableAdapter = new TheMonthlySalesSampleTableAdapter(this) {
            @Override
            public int getWidth(int column) {
                // Column -1 is the fixed first column; columns 0, 1, 2 and 4 get 80dp, and every
                // other column, including -1, gets 60dp.
                if (column == -1) {
                    return DensityUtil.dip2px(TheMonthlySalesActivity.this, 60);
                } else {
                    if (column == 0 || column == 1 || column == 2 || column == 4) {
                        return DensityUtil.dip2px(TheMonthlySalesActivity.this, 80);
                    } else {
                        return DensityUtil.dip2px(TheMonthlySalesActivity.this, 60);
                    }
                }
            }

            @Override
            public int getRowCount() {
                // A null or empty list gives zero rows.
                return list == null || list.size() == 0 ? 0 : list.size();
            }

            @Override
            public int getHeight(int row) {
                return DensityUtil.dip2px(TheMonthlySalesActivity.this, 40);
            }

            @Override
            public int getColumnCount() {
                // Table column c reads jsonArray entry c + 1, and the fixed column -1 reads entry
                // 0, so five entries give four scrolling columns.
                return jsonArray == null || jsonArray.length() == 0 ? 0 : jsonArray.length() - 1;
            }

            @Override
            public String getCellString(int row, int column) {
                // The column's "id" (default "0") is the key looked up in each row's map.
                String id = jsonArray.optJSONObject(column + 1).optString("id", "0");
                String result = "";
                // Row -1 is the header row; both branches return the column's "name", defaulting
                // to "0".
                if (row == -1) {//title
                    if (column + 1 == 0) {
                        result = jsonArray.optJSONObject(column + 1).optString("name", "0");
                    } else {
                        result = jsonArray.optJSONObject(column + 1).optString("name", "0");
                    }
                } else {
                    // An out-of-range row gives "", and a missing key gives null, which is
                    // returned untrimmed.
                    if (list.size() > row) {
                        result = list.get(row).get(id);
                    }
                }
                return result != null ? result.trim() : result;//去除首尾空格
            }


            @Override
            public int getBackgroundResource(int row, int column) {
                // No background resource is set for any cell.
                return 0;
            }

            @Override
            public int getItemViewType(int row, int column) {
                // The header row is type 0 and body rows are type 1, matching getViewTypeCount and
                // the two layouts below.
                if (row == -1) {
                    return 0;
                } else {
                    return 1;
                }
            }

            @Override
            public int getLayoutResource(int row, int column) {
                if (row != -1) {
                    return R.layout.item_table_gray;
                } else {
                    return R.layout.item_table_header_orange;
                }
            }

            @Override
            public int getViewTypeCount() {
                return 2;
            }

            @Override
            public void onChooseCellString(View view, int row, int column) {
            }
        };
    }

    @Override
    public void setExportData(String data) {
        //点击导出弹出框
        final ShowOutputSuccessPathDialogFragment showOutputSuccessPathDialogFragment = new ShowOutputSuccessPathDialogFragment();
        // Passes the export string to the dialog, along with a callback that copies the path the
        // dialog hands back.
        showOutputSuccessPathDialogFragment.setContentText(new ShowOutputSuccessPathDialogFragment.onDialogListenerCallback() {
            @Override
            public void onDialogListenerCallback(String mOutputPathStr) {
                // Places the path on the clipboard and confirms with a short toast.
                ClipboardManager clip = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE); // 获取剪贴板管理器
                clip.setText(mOutputPathStr);//复制内容到粘贴板
                Toast.makeText(getApplication(), "复制成功", Toast.LENGTH_SHORT).show();
            }
        }, data);
        showOutputSuccessPathDialogFragment.show(getSupportFragmentManager(), TheMonthlySalesActivity.class.getSimpleName());
        // Commits the show transaction now, so the dialog already exists when getDialog() is
        // called on the next line.
        getSupportFragmentManager().executePendingTransactions();
        // Touches outside do not close the dialog; it has to be dismissed from inside.
        showOutputSuccessPathDialogFragment.getDialog().setCanceledOnTouchOutside(false);
    }
}
