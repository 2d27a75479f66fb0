/*
 * Loads an inventory report for the day given in the launching intent and shows it in a table with
 * a fixed header row and column. A button switches the screen orientation, and a title action
 * exports the report. The "from" extra picks which report endpoint the presenter calls, and the
 * presenter then calls setData. setData rebuilds the table adapter from the body rows and title
 * array and keeps the export token. Export sends that token back, and setOutputSuccessData shows
 * the returned download path in a dialog.
 */
package com.valvolia.rc.activity.home;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.valvolia.rc.R;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.mineView.ShowOutputSuccessPathDialogFragment;
import com.valvolia.rc.mineView.mine.MineTitleRightHaveImgView;
import com.valvolia.rc.mineView.tablefixheader.SampleTableAdapter;
import com.valvolia.rc.mineView.tablefixheader.TableFixHeaders;
import com.valvolia.rc.presenter.InventoryPresenter;
import com.valvolia.rc.presenter.InventoryPresenterImpl;
import com.valvolia.rc.utils.DensityUtil;
import com.valvolia.rc.view.InventoryView;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;

public class InventoryActivity extends BaseActivity implements InventoryView {

    private MineTitleRightHaveImgView mTitleView;
    private TableFixHeaders mytable;
    private ImageView mChangeLandscapeImg;
    private SampleTableAdapter mSampleTableAdapter;
    private InventoryPresenter presenter;
    /**
     * Export token from the last setData; it stays empty until data has loaded.
     */
    private String data = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inventory_layout);

        mTitleView = (MineTitleRightHaveImgView) findViewById(R.id.mTitleView);
        mytable = (TableFixHeaders) findViewById(R.id.mytable);
        mChangeLandscapeImg = (ImageView)findViewById(R.id.mChangeLandscapeImg);

        presenter = new InventoryPresenterImpl(this);
        HashMap<String, String> param = new HashMap<>();
        param.put("day", getIntent().getStringExtra("day"));
        param.put("sort", getIntent().getStringExtra("sort"));
        param.put("sort_type", getIntent().getStringExtra("sort_type"));

        // Only "LookAllStore" and "StoreBriefing" start a load, and "StoreBriefing" also sends the
        // shops extra; any other value leaves the table empty.
        switch (getIntent().getStringExtra("from")){
            case "LookAllStore":
                presenter.loadData(InventoryActivity.this, param, Common.HTTP_LSLADAILY_ALLSHOPBILL);
                break;
            case "StoreBriefing":
                param.put("shops", getIntent().getStringExtra("shops"));
                presenter.loadData(InventoryActivity.this, param, Common.HTTP_LSLADAILY_SHOPBILL);
                break;
        }

        mTitleView.setmOnRightClickListener(new MineTitleRightHaveImgView.onRightClickListener() {
            @Override
            public void onRightClickListener() {
                HashMap<String, String> param = new HashMap<>();
                param.put("day", getIntent().getStringExtra("day"));
                // group_id defaults to "ALL" when the launching intent has no such extra.
                param.put("group_id", getIntent().hasExtra("group_id")?getIntent().getStringExtra("group_id"):"ALL");
                param.put("data", data);
                presenter.loadOutputData(InventoryActivity.this, param);
            }
        });
    }

    /**
     * Toggles the requested orientation. The icon then shows the orientation the next press
     * switches to: going to portrait sets the landscape icon, and going to landscape sets the
     * portrait icon.
     */
    public void onChangeLandscape(View view) {
        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE){
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            mChangeLandscapeImg.setBackgroundResource(R.mipmap.landscape);
        }else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            mChangeLandscapeImg.setBackgroundResource(R.mipmap.portrait_screen);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // When a configuration change is delivered here, this re-syncs the icon with the requested
        // orientation, using the same mapping as onChangeLandscape.
        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            mChangeLandscapeImg.setBackgroundResource(R.mipmap.portrait_screen);
        } else {
            mChangeLandscapeImg.setBackgroundResource(R.mipmap.landscape);
        }
    }

    /**
     * Builds the adapter that setData installs. Every cell is 100dp wide and 40dp high, row -1 is
     * the header, and body text is looked up in each row map by the column's id.
     */
    public void initTable(final ArrayList<HashMap<String, String>> bodyList, final JSONArray titleArray){
        mSampleTableAdapter = new SampleTableAdapter(this){

            @Override
            public int getWidth(int column) {
                return DensityUtil.dip2px(InventoryActivity.this, 100);
            }

            @Override
            public int getRowCount() {
                // Zero rows when the list is null or empty.
                return bodyList==null||bodyList.size()==0?0:bodyList.size();
            }

            @Override
            public int getHeight(int row) {
                return DensityUtil.dip2px(InventoryActivity.this, 40);
            }

            @Override
            public int getColumnCount() {
                // Columns are shifted by one against the title array, so 5 title entries give 4
                // columns: column 0 reads entry 1 and column -1 reads entry 0.
                return titleArray==null||titleArray.length()==0?0:titleArray.length()-1;
            }

            @Override
            public String getCellString(int row, int column) {
                // Each title entry's id is the key into a body row map; a missing id falls back to
                // "0".
                String id = titleArray.optJSONObject(column + 1).optString("id", "0");
                String content;

                if (row == -1){
                    content = titleArray.optJSONObject(column + 1).optString("name", "0");
                }else {
                    // Rows beyond the list give an empty cell, and a key absent from the row map
                    // yields null, which is returned untrimmed.
                    if (bodyList.size() > row) {
                        content = bodyList.get(row).get(id);
                    }else {
                        content = "";
                    }
                }

                return content==null?content:content.trim();
            }

            @Override
            public int getLayoutResource(int row, int column) {
                if (row == -1){
                    return R.layout.item_table_header;
                }
                return R.layout.item_table_gray;
            }

            @Override
            public void onChooseCellString(View view, int row, int column) {
            }

            @Override
            public int getBackgroundResource(int row, int column) {
                return 0;
            }

            @Override
            public int getViewTypeCount() {
                // Two view types match the two layouts: 0 for the header row and 1 for body rows.
                return 2;
            }

            @Override
            public int getItemViewType(int row, int column) {
                return row==-1?0:1;
            }

        };
    }

    @Override
    public void setData(ArrayList<HashMap<String, String>> bodyList, JSONArray titleArray, String down_data) {
        data = down_data;
        // The adapter captures bodyList and titleArray, so it is rebuilt and set again on each
        // load.
        initTable(bodyList, titleArray);
        mytable.setAdapter(mSampleTableAdapter);
    }

    @Override
    public void setOutputSuccessData(String downLoadPath) {
        ShowOutputSuccessPathDialogFragment dialogFragment = new ShowOutputSuccessPathDialogFragment();
        dialogFragment.setContentText(new ShowOutputSuccessPathDialogFragment.onDialogListenerCallback() {
            @Override
            public void onDialogListenerCallback(String content) {
                ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                cmb.setText(content);
                Toast.makeText(getApplication(), "复制成功", Toast.LENGTH_SHORT).show();
            }
        }, downLoadPath);

        dialogFragment.show(getSupportFragmentManager(), "InventoryActivity");
        // Runs the show transaction now so that getDialog() returns the created dialog on the next
        // line; only then can outside-touch cancelling be turned off.
        getSupportFragmentManager().executePendingTransactions();
        dialogFragment.getDialog().setCanceledOnTouchOutside(false);
    }
}
