/*
 * Shows one store's display metrics as a table with a fixed header row and a fixed first column,
 * built from rows the presenter delivers to setData. Each setData call stores the list, builds a
 * new anonymous table adapter over it and attaches it to the table. Header texts come from items.
 * A button toggles the requested screen orientation, and onConfigurationChanged keeps that
 * button's icon in step. Tapping the store label opens shop details using the day, shop_code and
 * shops extras this screen received.
 */
package com.valvolia.rc.activity.home;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.valvolia.rc.R;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.mineView.tablefixheader.StoreDisplayTableAdapter;
import com.valvolia.rc.mineView.tablefixheader.TableFixHeaders;
import com.valvolia.rc.presenter.StoreDisplayEarlyWarningPresenter;
import com.valvolia.rc.presenter.StoreDisplayEarlyWarningPresenterImpl;
import com.valvolia.rc.utils.DensityUtil;
import com.valvolia.rc.view.StoreDisplayEarlyWarningView;

import java.util.ArrayList;
import java.util.HashMap;

public class StoreDisplayActivity extends BaseActivity implements StoreDisplayEarlyWarningView {

    private TableFixHeaders mytable;
    private StoreDisplayTableAdapter mSampleTableAdapter;
    private ImageView mChangeLandscapeImg;
    private TextView mStoreText;
    /**
     * Seven header texts: index 0 titles the fixed first column (column -1) and indexes 1 to 6
     * title the data columns, which is why getColumnCount subtracts one.
     */
    private String[] items = null;
    private ArrayList<HashMap<String,String>> list;
    private StoreDisplayEarlyWarningPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_display_layout);

        mytable = (TableFixHeaders) findViewById(R.id.mytable);
        mChangeLandscapeImg = (ImageView) findViewById(R.id.mChangeLandscapeImg);
        mStoreText = (TextView) findViewById(R.id.mStoreText);

        // The label set here ends with " >", the marker onLookStoreDetailsClick checks before
        // opening details.
        mStoreText.setText(getIntent().getStringExtra("shop_code") + "-" + getIntent().getStringExtra("shop_name") + " >");
        items = new String[] {
                "大类名称", "陈列SKC", "实际", "达成率","陈列款数", "实际", "达成率"
        };
        presenter = new StoreDisplayEarlyWarningPresenterImpl(this);
        presenter.loadData(this,"null");
    }
    //查看店铺详情
    public void onLookStoreDetailsClick(View view){
        if(mStoreText.getText().toString().contains(">")){
            Intent intent = new Intent(this,ShopDetailsActivity.class);
            intent.putExtra("date",getIntent().getStringExtra("day"));
            intent.putExtra("shop",getIntent().getStringExtra("shop_code"));
            intent.putExtra("shops",getIntent().getStringExtra("shops"));
            startActivity(intent);
        }
    }

    public void onChangeLandscape(View view) {
        // Decides from the requested orientation, not the current display: any request other than
        // landscape switches to landscape. The icon then shows the orientation the next tap will
        // switch to.
        int orientation = StoreDisplayActivity.this.getRequestedOrientation();
        if (orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {//获取设备方向
            StoreDisplayActivity.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//翻转为竖屏
            mChangeLandscapeImg.setBackgroundResource(R.mipmap.landscape);
        } else {
            StoreDisplayActivity.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);//翻转为横屏
            mChangeLandscapeImg.setBackgroundResource(R.mipmap.portrait_screen);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Re-syncs the icon with the requested orientation whenever the configuration changes,
        // matching the choice made in onChangeLandscape.
        if (StoreDisplayActivity.this.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            mChangeLandscapeImg.setBackgroundResource(R.mipmap.portrait_screen);
        } else {
            mChangeLandscapeImg.setBackgroundResource(R.mipmap.landscape);
        }
    }

    /**
     * The adapter reads the list passed in, not the list field, so each call captures that call's
     * rows.
     */
    public void initTable(final ArrayList<HashMap<String,String>> list) {
        mSampleTableAdapter = new StoreDisplayTableAdapter(this) {

            @Override
            public int getRowCount() {
                return (list == null||list.size() == 0) ? 0 : list.size();
            }

            @Override
            public int getColumnCount() {
                return (items == null || items.length ==0 ) ? 0 : items.length - 1;
            }

            @Override
            public int getWidth(int column) {
                // Column 0 gets 110dp and every other column, including the fixed column -1, gets
                // 80dp, converted to pixels for the screen density.
                int wid = 80;
                if(column == 0){
                    wid = 110;
                }
                return DensityUtil.dip2px(StoreDisplayActivity.this,wid);
            }

            @Override
            public int getHeight(int row) {
                return DensityUtil.dip2px(StoreDisplayActivity.this,40);
            }

            @Override
            public int getItemViewType(int row, int column) {
                // Row -1 is the header row; view type 0 selects the orange header layout and type
                // 1 the body layouts, where column -1 uses the gray-yellow one.
                if (row == -1) {
                    return 0;
                }
                return 1;
            }

            @Override
            public int getViewTypeCount() {
                return 2;
            }

            @Override
            public int getLayoutResource(int row, int column) {
                final int layoutResource;
                switch (getItemViewType(row, column)) {
                    case 0:
                        layoutResource = R.layout.item_table_header_orange;
                        break;
                    case 1:
                        if(column == -1){
                            layoutResource = R.layout.item_table_gray_yellow;
                        }else{
                            layoutResource = R.layout.item_table_gray;
                        }
                        break;
                    default:
                        // Only reachable if getItemViewType returned a type other than 0 or 1.
                        throw new RuntimeException("wtf?");
                }
                return layoutResource;
            }

            @Override
            public void onChooseCellString(View view, int row, int column) {
            }

            @Override
            public String getCellString(int row, int column) {
                String str = "";
                if(row == -1){
                    // Header cells map column c to items[c + 1], so column -1 reads items[0] and
                    // column 5 reads items[6].
                    str = items[column + 1];
                }else{
                    // Body cells use the column index as a string key: row 2, column 3 reads
                    // list.get(2).get("3"), and column -1 reads key "-1". An out-of-range row
                    // gives empty text, and a missing key returns null untrimmed.
                    if(list.size() > row){
                        HashMap<String,String> hashMap = list.get(row);
                        str = hashMap.get("" + column);
                    }
                }

                return str != null ? str.trim() : str;
            }

            @Override
            public int getBackgroundResource(int row, int column) {
                return 0;
            }
        };
    }
    @Override
    public void setData(ArrayList<HashMap<String, String>> dataList,String response) {
        // The list field is replaced and a new adapter is built and attached on every response, so
        // the table redraws from scratch.
        list = dataList;
        initTable(dataList);
        mytable.setAdapter(mSampleTableAdapter);
    }

    @Override
    public void setOutputSuccessData(String path) {

    }
}
