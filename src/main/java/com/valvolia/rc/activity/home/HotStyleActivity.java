/*
 * Loads per-shop best-seller statistics for the top-N styles and shows them in a table with a
 * fixed shop column and a fixed header row. onCreate sends the filter extras to the presenter.
 * setData keeps the returned rows, the top50 value and the data string, then builds and attaches
 * the table adapter. The title export button sends the data string back, and a cell tap opens the
 * detail list for that shop with top50 passed along. A separate button switches the screen between
 * portrait and landscape.
 */
package com.valvolia.rc.activity.home;

import android.app.Dialog;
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
import com.valvolia.rc.mineView.tablefixheader.HotSampleTableAdapter;
import com.valvolia.rc.mineView.tablefixheader.TableFixHeaders;
import com.valvolia.rc.presenter.HotStylePresenter;
import com.valvolia.rc.presenter.HotStylePresenterImpl;
import com.valvolia.rc.utils.DensityUtil;
import com.valvolia.rc.view.HotStyleView;

import java.util.ArrayList;
import java.util.HashMap;

public class HotStyleActivity extends BaseActivity implements HotStyleView {
    private MineTitleRightHaveImgView mTitleView;
    private TableFixHeaders mytable;
    /**
     * Row whose fixed cell uses the highlighted layout; -1 means no row is highlighted.
     */
    private int chooseIndex = -1;
    private ArrayList<HashMap<String, String>> list;
    /**
     * Header labels, filled in onCreate before any table is built and read by both getColumnCount
     * and getCellString.
     */
    private String[] items = null;
    private HotSampleTableAdapter mSampleTableAdapter;
    private HotStylePresenter presenter;
    private String top50 = "";
    /**
     * String from the last setData call, sent unchanged with the export request. It is empty until
     * data has loaded, so an early export sends an empty value.
     */
    private String data = "";
    private ImageView mChangeLandscapeImg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hot_style_report_layout);
        mytable = findViewById(R.id.mytable);
        mChangeLandscapeImg = findViewById(R.id.mChangeLandscapeImg);
        mTitleView = findViewById(R.id.mTitleView);
        mTitleView.setTitleString("销售前"+getIntent().getStringExtra("top_n")+"大爆款数");
        mTitleView.setRightImg(R.mipmap.white_export);
        mTitleView.setmOnRightClickListener(new MineTitleRightHaveImgView.onRightClickListener() {
            @Override
            public void onRightClickListener() {
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("sday",getIntent().getStringExtra("sday"));
                hashMap.put("eday",getIntent().getStringExtra("eday"));
                hashMap.put("data",data);
                presenter.loadOutputData(HotStyleActivity.this,hashMap);
            }
        });
        // The first label heads the fixed column and getColumnCount leaves it out, so 21 labels
        // give 20 scrolling columns.
        items = new String[]{"店铺名称", "代号", "销售目标", "销售金额", "达成率", "折扣率", "爆款数"
                , "爆款件数", "爆款件数占比", "爆款金额", "爆款金额占比", "新货占比", "会员占比", "销售SKC数", "库存SKC数"
                , "SKC下限", "SKC上限", "销售数量", "库存数量", "铺场数下限", "铺场数上限"};
        presenter = new HotStylePresenterImpl(this);
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("sday",getIntent().getStringExtra("sday"));
        hashMap.put("eday",getIntent().getStringExtra("eday"));
        hashMap.put("year",getIntent().getStringExtra("year"));
        hashMap.put("shops",getIntent().getStringExtra("shops"));
        hashMap.put("season",getIntent().getStringExtra("season"));
        hashMap.put("category",getIntent().getStringExtra("category"));
        hashMap.put("top",getIntent().getStringExtra("top_n"));
        presenter.loadData(this,hashMap);
    }
    /**
     * Switches the requested orientation. The icon shows the orientation the next tap switches to,
     * so landscape gets the portrait icon. Any state other than landscape, including an unset one,
     * switches to landscape.
     */
    public void onChangeLandscape(View view) {
        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            mChangeLandscapeImg.setBackgroundResource(R.mipmap.landscape);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            mChangeLandscapeImg.setBackgroundResource(R.mipmap.portrait_screen);

        }
    }

    /**
     * Sets the icon again to match the requested orientation after a configuration change, using
     * the same pairing as onChangeLandscape.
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

    //每个Item 的 类型的id 即返回值
    //头部 或者 列头
    private final int TYPE_ITEM_HEADER_OR_COLUMN = 0;
    //普通item
    private final int TYPE_ITEM_NORMAL = 1;

    /**
     * Builds the adapter over listdata but does not attach it; setData attaches it right after.
     * Columns are counted from -1 for the fixed first column, and row -1 is the header.
     */
    public void initTable(ArrayList<HashMap<String, String>> listdata) {

        mSampleTableAdapter = new HotSampleTableAdapter(this, getIntent().getStringExtra("top_n")) {
            //设置列宽显示 (-1 为固定的首列)
            @Override
            public int getWidth(int column) {
                // The fixed column is 110dp wide, other columns 80dp, and every row is 40dp, each
                // converted to pixels for the screen density.
                if (column == -1) {
                    return DensityUtil.dip2px(HotStyleActivity.this, 110);
                } else {
                    return DensityUtil.dip2px(HotStyleActivity.this, 80);
                }

            }

            @Override
            public int getRowCount() {
                if (listdata == null || listdata.size() == 0)
                    return 0;
                else
                    return listdata.size();
            }

            @Override
            public int getHeight(int row) {
                return DensityUtil.dip2px(HotStyleActivity.this, 40);
            }

            @Override
            public int getColumnCount() {
                if (items == null || items.length == 0)
                    return 0;
                else
                    return items.length - 1;
            }


            @Override
            public int getLayoutResource(int row, int column) {
                if (row == -1) {
                    return R.layout.item_table_header_orange;
                } else if (chooseIndex != -1 && (chooseIndex == row) && (column == -1)) {
                    return R.layout.item_table_red;
                } else if (column == -1) {
                    return R.layout.item_table_gray_yellow;
                } else {
                    return R.layout.item_table_gray;
                }
            }

            @Override
            public void onChooseCellString(View layoutView, String shop_code, String shop_name, int row, int col) {
                Intent intent = new Intent(getContext(), HotStyleListActivity.class);
                intent.putExtra("sday",getIntent().getStringExtra("sday"));
                intent.putExtra("eday",getIntent().getStringExtra("eday"));
                intent.putExtra("shops",shop_code);
                intent.putExtra("shop_name",shop_name);
                intent.putExtra("from",getIntent().getStringExtra("from"));
                intent.putExtra("top50",top50);
                startActivity(intent);
            }

            @Override
            public String getCellString(int row, int column) {
                String cellText = "";
                if (row == -1) {//列标题
                    // Header labels are shifted by one, so column -1 reads items[0] and data
                    // column 0 reads items[1].
                    cellText = items[column + 1];
                } else {//正常的
                    if (listdata.size() > row)
                        cellText = listdata.get(row).get("" + column);
                }
                // A null cell is returned as null rather than trimmed.
                if (cellText != null) {
                    return cellText.trim();
                } else {
                    return cellText;
                }
            }

            @Override
            public int getBackgroundResource(int row, int column) {

                return 0;
            }

            //get the type for cell view
            @Override
            public int getItemViewType(int row, int column) {

                // Every header cell, the fixed corner included, uses type 0. getViewTypeCount must
                // stay equal to the number of distinct values returned here.
                if (row == -1) {//头部 或者 列头

                    return TYPE_ITEM_HEADER_OR_COLUMN;
                } else {
                    return TYPE_ITEM_NORMAL;
                }
            }

            @Override
            public int getViewTypeCount() {
                return 2;
            }
        };

    }

    @Override
    public void setData(ArrayList<HashMap<String, String>> list,String top50,String data) {
        this.data = data;
        this.list = list;
        this.top50 = top50;
        initTable(list);
        // A new adapter is built for each response, so a later response replaces the whole table.
        mytable.setAdapter(mSampleTableAdapter);
    }

    @Override
    public void setOutputSuccessData(String res) {
        ShowOutputSuccessPathDialogFragment fragment = new ShowOutputSuccessPathDialogFragment();
        fragment.setContentText(new ShowOutputSuccessPathDialogFragment.onDialogListenerCallback() {
            @Override
            public void onDialogListenerCallback(String string) {
                ClipboardManager clip = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                clip.setText(string);
                Toast.makeText(getApplication(), "复制成功", Toast.LENGTH_SHORT).show();
            }
        },res);
        fragment.show(getSupportFragmentManager(), "HotStyleActivity");
        // 强制立即执行事务
        getSupportFragmentManager().executePendingTransactions();
        // 获取Dialog对象并设置点击外部不可取消
        Dialog dialog = fragment.getDialog();
        // As in the ranking list, the dialog is non-null here only because the pending
        // transactions were executed just above.
        dialog.setCanceledOnTouchOutside(false);
    }
}
