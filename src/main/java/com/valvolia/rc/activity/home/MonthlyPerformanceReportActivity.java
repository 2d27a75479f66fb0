/*
 * Shows monthly performance figures in a table with fixed header row and column, filled from
 * MonthlyPerformanceReportPresenter through the MonthlyPerformanceReportView callbacks. The
 * presenter calls setData with row maps and header titles; that builds a new adapter and keeps the
 * returned data string for exporting. The title's right button sends that string back to the
 * presenter for export, and setOutputSuccessData shows the result in a dialog whose callback
 * copies text to the clipboard. A row whose first cell ends in ">" drills down: without a "shops"
 * extra it reopens this screen for that area, and with one it opens ShopDetailsActivity.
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
import com.valvolia.rc.mineView.tablefixheader.MonthlyPerformanceReportTableAdapter;
import com.valvolia.rc.mineView.tablefixheader.TableFixHeaders;
import com.valvolia.rc.presenter.MonthlyPerformanceReportPresenter;
import com.valvolia.rc.presenter.MonthlyPerformanceReportPresenterImpl;
import com.valvolia.rc.utils.DateUtils;
import com.valvolia.rc.utils.DensityUtil;
import com.valvolia.rc.view.MonthlyPerformanceReportView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Describe:月度业绩报表
 */
public class MonthlyPerformanceReportActivity extends BaseActivity implements MonthlyPerformanceReportView {

    private MonthlyPerformanceReportPresenter presenter;

    private MineTitleRightHaveImgView mTitleView;
    private TableFixHeaders mytable;
    private ImageView mChangeLandscapeImg;
    private MonthlyPerformanceReportTableAdapter mSampleTableAdapter;

    private ArrayList<String> items = null;
    private String data="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_monthly_performance_report_layout);

        mTitleView = (MineTitleRightHaveImgView) findViewById(R.id.mTitleView);
        mytable = (TableFixHeaders) findViewById(R.id.mytable);
        mChangeLandscapeImg = (ImageView) findViewById(R.id.mChangeLandscapeImg);

        items = new ArrayList<>();

        // The lambda reads presenter and data only when the button is tapped, so assigning
        // presenter on the next line is enough; an export sends whatever setData last stored, or
        // the empty string before the first load.
        mTitleView.setmOnRightClickListener(() -> presenter.loadExportData(MonthlyPerformanceReportActivity.this,data));
        presenter = new MonthlyPerformanceReportPresenterImpl(this);
        // The table has no adapter until setData runs, so it stays empty until then.
        presenter.loadData(MonthlyPerformanceReportActivity.this);
    }

    /**
     * Toggles by the requested orientation, not the current one. Anything other than an explicit
     * landscape request, including the default, counts as portrait, so the first tap goes to
     * landscape; the icon always shows the orientation the next tap switches to.
     */
    public void onChangeLandscape(View view) {
        if(getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE){
            //切换为竖屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            mChangeLandscapeImg.setBackgroundResource(R.mipmap.landscape);
        } else{
            //切换为横屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            mChangeLandscapeImg.setBackgroundResource(R.mipmap.portrait_screen);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Re-syncs the icon with the same mapping as onChangeLandscape; Android calls this only if
        // the activity is declared to handle orientation changes itself, otherwise it is
        // recreated.
        if(getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE){
            mChangeLandscapeImg.setBackgroundResource(R.mipmap.portrait_screen);
        }else{
            mChangeLandscapeImg.setBackgroundResource(R.mipmap.landscape);
        }
    }

    /**
     * The adapter closes over the list and items parameters, not the fields. In every callback,
     * index -1 means the fixed header row or header column.
     */
    public void initTable(ArrayList<HashMap<String, String>> list, ArrayList<String> items){
        mSampleTableAdapter = new MonthlyPerformanceReportTableAdapter(MonthlyPerformanceReportActivity.this) {

            @Override
            public int getWidth(int columnIndex) {
                // Header column is 120dp, column 0 is 60dp, every other column is 180dp, each
                // converted to pixels for this screen's density.
                if(columnIndex == -1) return DensityUtil.dip2px(MonthlyPerformanceReportActivity.this,120);
                if(columnIndex == 0) return DensityUtil.dip2px(MonthlyPerformanceReportActivity.this,60);
                return DensityUtil.dip2px(MonthlyPerformanceReportActivity.this,180);
            }

            @Override
            public int getRowCount() {
                return list != null && list.size() != 0 ? list.size() : 0;
            }

            @Override
            public int getHeight(int rowIndex) {
                if(rowIndex == -1)return DensityUtil.dip2px(MonthlyPerformanceReportActivity.this,60);
                return DensityUtil.dip2px(MonthlyPerformanceReportActivity.this,40);
            }

            @Override
            public int getColumnCount() {
                // items[0] titles the fixed column -1, so only the rest count as scrolling
                // columns: 5 titles give columns 0..3, and getCellString maps column c to
                // items.get(c+1).
                return items != null && items.size() != 0 ? items.size()-1 : 0;
            }

            /**
             * 点击事件
             * @param view
             * @param row
             * @param column
             */
            @Override
            public void onChooseCellString(View view,int row, int column) {

                // Only cells with ">" react, and getCellString adds ">" only in column -1. row >
                // -1 leaves out the header row. With a "shops" extra the row opens
                // ShopDetailsActivity with today's date and its shop_code and area_shop_code.
                // Without it, this activity is started again with the same year and the row's
                // area_shop_code as "shops", so the next level takes the first branch.
                if(((TextView)view).getText().toString().contains(">")){
                    if(getIntent().hasExtra("shops")){
                        if(row > -1 && column == -1){
                            Intent intent = new Intent(MonthlyPerformanceReportActivity.this,ShopDetailsActivity.class);
                            intent.putExtra("date", DateUtils.getTodayDate());
                            intent.putExtra("shop", list.get(row).get("shop_code"));
                            intent.putExtra("shops", list.get(row).get("area_shop_code"));
                            startActivity(intent);
                        }
                    }else{
                        if(row > -1 && column == -1){
                            Intent intent = new Intent(MonthlyPerformanceReportActivity.this,MonthlyPerformanceReportActivity.class);
                            intent.putExtra("year", getIntent().getStringExtra("year"));
                            intent.putExtra("shops", list.get(row).get("area_shop_code"));
                            startActivity(intent);
                        }
                    }
                }
            }

            /**
             * 设置列对应的数据
             * @param row
             * @param column
             * @return
             */
            @Override
            public String getCellString(int row, int column) {
                String cell = "";
                // Header row: column -1 reads items[0], column 0 reads items[1], and so on.
                if(row == -1){//设置表头的标题
                    cell = items.get(column+1);
                }else{
                    // Each row map is keyed by the column index as a string, "-1" holding the row
                    // title; a row past the end of the list gives "".
                    if(list.size() > row){
                        if(column==-1){
                            // Ordinary rows always get ">"; the "合计" total row gets it only at the
                            // top level (no "shops" extra), so at shop level the total cannot be
                            // tapped.
                            if(!list.get(row).get(column+"").equals("合计")){
                                cell = list.get(row).get(column+"")+">";
                            }else{
                                if(getIntent().hasExtra("shops")){
                                    cell = list.get(row).get(column+"");
                                }else {
                                    cell = list.get(row).get(column + "") + ">";
                                }
                            }
                        }else{
                            cell = list.get(row).get(column+"");
                        }
                    }
                }
                // A key missing from the row map gives null, which is returned untouched; other
                // text is trimmed.
                if(cell != null){
                    return cell.trim();
                }else{
                    return cell;
                }

            }

            /**
             * 设置不同行/列的背景颜色
             *
             * @param row
             * @param column
             * @return 可以是图片的id，也可以是 十六进制颜色
             */
            @Override
            public int getBackgroundResource(int row, int column) {
                return 0;
            }

            /**
             * 设置某个cell的viewType
             *
             * @param row    行
             * @param column 列
             * @return return 小于 {@link #getViewTypeCount()}
             */
            @Override
            public int getItemViewType(int row, int column){
                // Two view types, header row 0 and body 1, which matches getViewTypeCount
                // returning 2.
                if(row == -1){
                    return 0;
                }
                return 1;
            }

            /**
             * 返回自定义布局的资源id
             * 只有自定义布局的cell才会调用到该方法
             *
             * @param row
             * @param column
             * @return
             */
            @Override
            public int getLayoutResource(int row, int column) {
                // Columns -1 and 0 share one layout per row kind; all value columns use the
                // three-column variant.
                if(row == -1){
                    if(column == -1 || column ==0){
                        return R.layout.item_table_header_orange_two;
                    }else {
                        return R.layout.item_table_header_orange_one_row_three_column;
                    }
                }else{
                    if(column == -1 || column == 0){
                        return R.layout.item_table_gray_four;
                    }else{
                        return R.layout.item_table_gray_three_column;
                    }
                }
            }

            /**
             * 返回当前布局类型的 总个数
             *
             * @return
             */
            @Override
            public int getViewTypeCount() {
                return  2;
            }
        };
    }

    @Override
    public void setData(ArrayList<HashMap<String, String>> list ,ArrayList<String> items,String data) {
        // data is stored before the table is rebuilt so the next export uses it.
        this.data = data;
        initTable(list,items);
        // Each setData makes a fresh adapter and replaces the previous one on the table.
        mytable.setAdapter(mSampleTableAdapter);
    }

    @Override
    public void setOutputSuccessData(String data) {
        ShowOutputSuccessPathDialogFragment filtrateDialogFragment = new ShowOutputSuccessPathDialogFragment();
        filtrateDialogFragment.setContentText(new ShowOutputSuccessPathDialogFragment.onDialogListenerCallback() {
            @Override
            public void onDialogListenerCallback(String data) {
                //获取剪贴板管理器：
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Uses the older android.text.ClipboardManager and replaces the clipboard text
                // with the string given by the dialog.
                cm.setText(data);
                Toast.makeText(getApplication(), "复制成功", Toast.LENGTH_SHORT).show();
            }
        },data);
        filtrateDialogFragment.show(getSupportFragmentManager(), "MonthlyPerformanceReportActivity");
        // show() only queues the fragment transaction; running it now creates the dialog, so
        // getDialog() on the next line has a dialog to configure.
        getSupportFragmentManager().executePendingTransactions();
        filtrateDialogFragment.getDialog().setCanceledOnTouchOutside(false);
    }
}
