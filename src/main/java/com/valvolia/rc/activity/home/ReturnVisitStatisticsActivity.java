/*
 * Shows a return-visit statistics table with a fixed header row and a fixed first column, filled
 * from a presenter using the "shops" and "day" intent extras. onCreate sends those extras to
 * presenter.loadData. The presenter answers through setData with row maps, a JSON header array and
 * the raw response. The response is kept in `data` and handed back to loadOutputData when the
 * title's right button is tapped, and setOutputSuccessData then shows the returned path in a
 * dialog whose callback copies text to the clipboard. A button toggles the requested orientation,
 * and onConfigurationChanged re-syncs that button's icon.
 */
package com.valvolia.rc.activity.home;

import android.content.Context;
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
import com.valvolia.rc.mineView.tablefixheader.ReturnVisitStatisticsTableAdapter;
import com.valvolia.rc.mineView.tablefixheader.TableFixHeaders;
import com.valvolia.rc.presenter.ReturnVisitStatisticsPresenter;
import com.valvolia.rc.presenter.ReturnVisitStatisticsPresenterImpl;
import com.valvolia.rc.utils.DensityUtil;
import com.valvolia.rc.utils.Utils;
import com.valvolia.rc.view.ReturnVisitStatisticsView;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;

public class ReturnVisitStatisticsActivity extends BaseActivity implements ReturnVisitStatisticsView {


    private MineTitleRightHaveImgView mTitleView;
    private TableFixHeaders mytable;
    private ImageView mChangeLandscapeImg;
    private ReturnVisitStatisticsTableAdapter mSalesTrendsTableAdapter;
    private ReturnVisitStatisticsPresenter presenter;
    /**
     * Raw response from the most recent setData; stays "" until the first load, so an export
     * requested before any data arrives sends an empty string.
     */
    private String data = "";



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_return_visit_statistics_layout);

        mTitleView = findViewById(R.id.mTitleView);
        mytable = findViewById(R.id.mytable);
        mChangeLandscapeImg = findViewById(R.id.mChangeLandscapeImg);
        presenter = new ReturnVisitStatisticsPresenterImpl(this);


        HashMap<String, String> params = new HashMap<>();
        // Both keys are always put; when Utils.isNull reports the extra as empty, "" is sent in
        // its place.
        params.put("shops",Utils.isNull(this.getIntent().getStringExtra("shops")) ? "" : this.getIntent().getStringExtra("shops"));
        params.put("day",!Utils.isNull(this.getIntent().getStringExtra("day")) ? this.getIntent().getStringExtra("day") : "");
        presenter.loadData(this,params);


        // Export reuses the stored response from the last load rather than querying again.
        mTitleView.setmOnRightClickListener(()->{
            presenter.loadOutputData(this,data);
        });

    }


    /**
     * A requested orientation of 0 is SCREEN_ORIENTATION_LANDSCAPE, so landscape switches to
     * portrait; any other value, including the initial unspecified one, switches to landscape, and
     * the icon is set to match the new mode.
     */
    public void onChangeLandscape(View view){
        if (this.getRequestedOrientation() == 0){
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//切换成竖屏
            mChangeLandscapeImg.setBackgroundResource(R.mipmap.portrait_screen);
        }else {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);//切换成横屏
            mChangeLandscapeImg.setBackgroundResource(R.mipmap.landscape);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Re-applies the icon for the currently requested orientation, so after a switch to
        // landscape (requested value 0) the landscape icon is kept.
        if (this.getRequestedOrientation() == 0){
            mChangeLandscapeImg.setBackgroundResource(R.mipmap.landscape);
        }else {
            mChangeLandscapeImg.setBackgroundResource(R.mipmap.portrait_screen);
        }
    }


    /**
     * 创建表格适配器
     */
    public void initTable(ArrayList<HashMap<String, String>> list,JSONArray headerList) {
        // initTable only assigns the field; setData must call setAdapter afterwards for the new
        // adapter to take effect. Row -1 and column -1 are the fixed header row and first column.
        mSalesTrendsTableAdapter = new ReturnVisitStatisticsTableAdapter(this) {

            @Override
            public int getRowCount() {
                return list != null && list.size() != 0 ? list.size() : 0;
            }

            @Override
            public int getColumnCount() {
                // Header entry 0 belongs to the fixed first column, so the scrollable count is
                // length minus one; e.g. 5 header entries give columns 0..3, read from entries
                // 1..4.
                return headerList != null && headerList.length() != 0 ? headerList.length() - 1 : 0;
            }


            @Override
            public int getWidth(int column) {
                // The fixed column (-1) and the columns from 1 on are 100dp wide, while column 0
                // is 60dp.
                if (column == -1) {
                    /** 第一列 */
                    return DensityUtil.dip2px(ReturnVisitStatisticsActivity.this, 100);
                } else if (column == 0) {
                    return DensityUtil.dip2px(ReturnVisitStatisticsActivity.this, 60);
                } else {
                    return DensityUtil.dip2px(ReturnVisitStatisticsActivity.this, 100);
                }
            }

            @Override
            public int getHeight(int row) {
                return DensityUtil.dip2px(ReturnVisitStatisticsActivity.this, 40);
            }

            @Override
            public String getCellString(int row, int column) {
                String str = "";
                try {
                    // column + 1 shifts into the header array, so column -1 reads entry 0. The
                    // header's "id" (default "0") is the key used in each row map. Any exception
                    // is swallowed, leaving str as it was.
                    String id = headerList.optJSONObject(column + 1).optString("id", "0");
                    if (row == -1) {
                        str=headerList.optJSONObject(column + 1).optString("name", "0");
                    }else if (list.size()>row){
                        str= list.get(row).get(id);
                    }
                    // When a row map lacks the id, str is null and null is returned unchanged.
                    if (str!=null)
                        str=str.trim();
                }catch (Exception e){}

                return str;
            }

            @Override
            public int getLayoutResource(int row, int column) {
                final int layoutResource;
                // getItemViewType returns only 0 (header row) or 1 (every other cell), so the
                // default branch is not reached by this adapter.
                switch (getItemViewType(row, column)) {
                    case 0:
                        layoutResource = R.layout.item_table_header_orange;
                        break;
                    case 1:
                        layoutResource = R.layout.item_table_gray_three;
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

            @Override
            public int getViewTypeCount() {
                return 2;
            }

            @Override
            public int getItemViewType(int row, int column) {
                if (row == -1) {// 第一行
                    return 0;
                }

                return 1;
            }

            @Override
            public void onChooseCellString(View view,int row, int item) {
                HashMap<String, String> params = new HashMap<>();
                params.put("shops",Utils.isNull(ReturnVisitStatisticsActivity.this.getIntent().getStringExtra("shops")) ? "" : ReturnVisitStatisticsActivity.this.getIntent().getStringExtra("shops"));
                params.put("day",!Utils.isNull(ReturnVisitStatisticsActivity.this.getIntent().getStringExtra("day")) ? ReturnVisitStatisticsActivity.this.getIntent().getStringExtra("day") : "");
                presenter.loadReturnNumData(ReturnVisitStatisticsActivity.this,params);
            }
        };


    }


    @Override
    public void setData(ArrayList<HashMap<String, String>> list,JSONArray headerList,String response) {
        // The reply is stored before the table is rebuilt. A new adapter replaces the old one on
        // every load.
        data = response;
        initTable(list,headerList);
        mytable.setAdapter(mSalesTrendsTableAdapter);
    }

    @Override
    public void setOutputSuccessData(String path) {
        // The dialog displays the path; its callback copies the string it receives to the
        // clipboard and shows a short toast.
        ShowOutputSuccessPathDialogFragment dialog = new ShowOutputSuccessPathDialogFragment();
        dialog.setContentText(new ShowOutputSuccessPathDialogFragment.onDialogListenerCallback() {
            @Override
            public void onDialogListenerCallback(String string) {
                ClipboardManager c = (ClipboardManager) ReturnVisitStatisticsActivity.this.getSystemService(Context.CLIPBOARD_SERVICE);
                c.setText(string);
                Toast.makeText(ReturnVisitStatisticsActivity.this.getApplication(), "复制成功", Toast.LENGTH_SHORT)
                        .show();
            }
        }, path);
        dialog.show(ReturnVisitStatisticsActivity.this.getSupportFragmentManager(), "ReturnVisitStatisticsActivity");
        // Running the pending show transaction now makes getDialog() return the created dialog, so
        // outside-touch cancelling can be turned off right away.
        ReturnVisitStatisticsActivity.this.getSupportFragmentManager().executePendingTransactions();
        dialog.getDialog().setCanceledOnTouchOutside(false);
    }
}
