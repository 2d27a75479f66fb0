/*
 * Shows a store display warning table, lets the user pick a sort mode, export the last result and
 * rotate the screen. onCreate asks the presenter to load rows for the default sort "1". The
 * presenter answers through setData, the view callback, which rebuilds the table adapter and keeps
 * the raw result string for export. Export sends that string as "data" to loadExportData, and
 * success comes back through setOutputSuccessData as a dialog whose text can be copied to the
 * clipboard. Tapping a body row opens StoreDisplayActivity for that row's shop and passes on this
 * screen's "shops" and "day" extras.
 */
package com.valvolia.rc.activity.home;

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
import com.valvolia.rc.mineView.popupWindow.StoreDisplayEarlyWarningPopupWindow;
import com.valvolia.rc.mineView.tablefixheader.StoreDisplayEarlyWarningTableAdapter;
import com.valvolia.rc.mineView.tablefixheader.TableFixHeaders;
import com.valvolia.rc.presenter.StoreDisplayEarlyWarningPresenter;
import com.valvolia.rc.presenter.StoreDisplayEarlyWarningPresenterImpl;
import com.valvolia.rc.utils.DensityUtil;
import com.valvolia.rc.utils.ToastUtils;
import com.valvolia.rc.utils.Utils;
import com.valvolia.rc.view.StoreDisplayEarlyWarningView;

import java.util.ArrayList;
import java.util.HashMap;

public class StoreDisplayEarlyWarningActivity extends BaseActivity implements StoreDisplayEarlyWarningView {
    private TableFixHeaders mytable;
    /**
     * Header labels. items[0] heads the fixed first column (column -1), so column c is headed by
     * items[c + 1] and there is one fewer scrollable column than labels.
     */
    private String[] items=null;
    /**
     * Rows from the last setData. Each map is keyed by column index as a string, with "-1" for the
     * fixed first column.
     */
    private   ArrayList<HashMap<String, String>> list;
    private StoreDisplayEarlyWarningTableAdapter mSampleTableAdapter;
    private ImageView mChangeLandscapeImg;
    private StoreDisplayEarlyWarningPresenter presenter;
    private MineTitleRightHaveImgView mTitleView;
    private TextView mNoConditionsText;
    /**
     * Current sort mode as a string. "1" shows the skc_rate label and any other value shows
     * item_rate.
     */
    private String sort="1";
    /**
     * Created on the first tap and reused after that, so the chosen listener stays the same.
     */
    private StoreDisplayEarlyWarningPopupWindow popupWindow;
    /**
     * Raw result from the last load. It stays empty until the first setData, and export is refused
     * while it is empty.
     */
    private String result="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_display_early_warning_layout_two);
        mytable = findViewById(R.id.mytable);
        mChangeLandscapeImg = findViewById(R.id.mChangeLandscapeImg);
        mTitleView = findViewById(R.id.mTitleView);
        mNoConditionsText = findViewById(R.id.mNoConditionsText);
        items=new String[]{"店铺名称", "店铺代号", "陈列SKC", "实际", "达成率","陈列款数", "实际", "达成率"};
        presenter = new StoreDisplayEarlyWarningPresenterImpl(this);
        presenter.loadData(this, sort);
    }

    /**
     * The first tap builds the drop-down with the current sort. Later taps re-show it only if it
     * is hidden, and pass the current sort first so the highlighted choice matches. A tap while it
     * is showing does nothing.
     */
    public void onRankedClick(View view) {
        if (popupWindow == null) {
            popupWindow=   new StoreDisplayEarlyWarningPopupWindow(this, sort, new StoreDisplayEarlyWarningPopupWindow.onChooseStateItemClickListener() {
                @Override
                public void onChooseItemClickListener(int position) {
                    popupWindow.dismiss();
                    // The chosen position becomes the sort string: position 2 gives "2", which
                    // switches the label to item_rate and reloads with sort "2".
                    sort = position + "";
                    mNoConditionsText.setText(sort.equals("1") ? getString(R.string.skc_rate) : getString(R.string.item_rate));
                    presenter.loadData(StoreDisplayEarlyWarningActivity.this, sort);
                }
            });
            popupWindow.showAsDropDown(mNoConditionsText);
        } else if (!popupWindow.isShowing()) {
            popupWindow.setSort(sort);
            popupWindow.showAsDropDown(mNoConditionsText);
        }
    }

    public void onExportClick(View view) {
        // Export needs a result from a finished load; an empty or null result only shows a toast.
        if(!Utils.isNull(result)) {
            HashMap<String, String> maps = new HashMap<>();
            maps.put("data", result);
            presenter.loadExportData(StoreDisplayEarlyWarningActivity.this,maps);
        }else{
            ToastUtils.showTextToast(StoreDisplayEarlyWarningActivity.this,"导出数据不能为空");
        }
    }

    public void onChangeLandscape(View view) {
        // The check uses the requested orientation, not the current one, so the first tap on a
        // screen that never requested landscape always switches to landscape. The icon then shows
        // the orientation the next tap will switch to.
        if(getRequestedOrientation()==ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            //如果是横屏，则改为竖屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            mChangeLandscapeImg.setBackgroundResource(R.mipmap.landscape);
        }else{
            //如果是竖屏，则改为横屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            mChangeLandscapeImg.setBackgroundResource(R.mipmap.portrait_screen);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Keeps the icon in step with the requested orientation, using the same mapping as
        // onChangeLandscape.
        if(getRequestedOrientation()==ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            //如果是横屏
            mChangeLandscapeImg.setBackgroundResource(R.mipmap.portrait_screen);
        }else{
            //如果是竖屏
            mChangeLandscapeImg.setBackgroundResource(R.mipmap.landscape);
        }
    }

    /**
     * Builds a new anonymous adapter around the given list on each call. setData installs it, so
     * every load replaces the table contents. Row -1 is the header and column -1 is the fixed
     * first column.
     */
    public void initTable(final ArrayList<HashMap<String, String>> list) {
        mSampleTableAdapter = new StoreDisplayEarlyWarningTableAdapter(this) {
            @Override
            public int getWidth(int column) {
                if(column==-1){
                    // The fixed column is 110dp wide, so longer shop names fit; the other columns
                    // are 80dp.
                    return DensityUtil.dip2px(StoreDisplayEarlyWarningActivity.this,110);
                }else{
                    return DensityUtil.dip2px(StoreDisplayEarlyWarningActivity.this,80);
                }
            }

            @Override
            public int getRowCount() {
                // A null or empty list gives zero body rows, and only the header is drawn.
                return list!=null&&list.size()!=0? list.size():0;
            }

            @Override
            public int getHeight(int row) {
                return DensityUtil.dip2px(StoreDisplayEarlyWarningActivity.this,40);
            }

            @Override
            public int getColumnCount() {
                // With the 8 labels set in onCreate this gives 7 scrollable columns (0 to 6) plus
                // the fixed column -1.
                return items!=null&&items.length!=0? items.length-1:0;
            }

            @Override
            public int getViewTypeCount() {
                return 2;
            }

            @Override
            public int getItemViewType(int row, int column) {
                if(row==-1){//表示固定颜色表头
                    return 0;
                }else {
                    return 1;
                }
            }

            @Override
            public void onChooseCellString(View view, int row, int column) {
                // Header taps (row -1) are ignored.
                if(row>-1) {
                    Intent intent = new Intent(getContext(), StoreDisplayActivity.class);
                    intent.putExtra("shop_code", list.get(row).get("0"));//0代表shop_code
                    intent.putExtra("shop_name", list.get(row).get("-1"));//-1代表shop_name
                    // Passes on the extras this activity was started with; each is null if it was
                    // absent.
                    intent.putExtra("shops",getIntent().getStringExtra("shops"));
                    intent.putExtra("day",getIntent().getStringExtra("day"));
                    startActivity(intent);
                }
            }

            @Override
            public String getCellString(int row, int column) {//获取文字
                String text="";
                if (row == -1) {
                    // Column -1 reads items[0] and column 0 reads items[1].
                    text=items[column + 1];
                } else {
                    // A row past the end of the list keeps the empty text instead of throwing.
                    if(list.size()>row) {
                        text = list.get(row).get(column + "");
                    }
                }
                // A key missing from the row map yields null, which is returned as it is; any
                // other value is trimmed.
                return text==null?text:text.trim();
            }

            @Override
            public int getBackgroundResource(int row, int column) {//不要设置背景
                return 0;
            }

            @Override
            public int getLayoutResource(int row, int column) {
                // The whole header row, including the corner cell, uses the orange layout. In body
                // rows the fixed column is gray-yellow and the rest are gray.
                if (row == -1) {//表示固定颜色表头
                    return R.layout.item_table_header_orange;
                } else {
                    if(column==-1){//表示第一个固定列
                        return R.layout.item_table_gray_yellow;
                    }else {
                        return R.layout.item_table_gray;
                    }
                }
            }
        };
    }

    @Override
    public void setData(ArrayList<HashMap<String, String>> list,String result) {
        this.result=result;
        this.list=list;
        initTable(list);
        mytable.setAdapter(mSampleTableAdapter);
    }

    @Override
    public void setOutputSuccessData(String result) {
        ShowOutputSuccessPathDialogFragment dialogFragment = new ShowOutputSuccessPathDialogFragment();
        dialogFragment.setContentText(new ShowOutputSuccessPathDialogFragment.onDialogListenerCallback() {
            @Override
            public void onDialogListenerCallback(String data) {
                ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                cmb.setText(data);
                Toast.makeText(StoreDisplayEarlyWarningActivity.this.getApplication(), "复制成功", Toast.LENGTH_SHORT).show();
            }
        },result);
        dialogFragment.show(getSupportFragmentManager(),"StoreDisplayEarlyWarningActivity");
        // Forces the show transaction to run now, so getDialog() returns the dialog on the next
        // line instead of null.
        getSupportFragmentManager().executePendingTransactions();
        dialogFragment.getDialog().setCanceledOnTouchOutside(false);
    }
}
