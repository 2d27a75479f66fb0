/*
 * Loads a KPI comparison report and shows it in a table whose header row stays fixed. onCreate
 * copies the date range, compare range, type, kpis, sindex and optional shops extras from the
 * launching intent and passes them to the presenter. The presenter answers through setData, which
 * keeps the returned data string and rebuilds the table adapter. The title's right button sends
 * that kept string back, with the start and end days, as an export request. Its answer arrives in
 * setOutputSuccessData, which shows a dialog whose text can be copied to the clipboard.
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
import com.valvolia.rc.mineView.ShowOutputSuccessPathDialogFragment;
import com.valvolia.rc.mineView.mine.MineTitleRightHaveImgView;
import com.valvolia.rc.mineView.tablefixheader.SampleTableAdapter;
import com.valvolia.rc.mineView.tablefixheader.TableFixHeaders;
import com.valvolia.rc.presenter.KpiComprehensiveAnalysisReportPresenter;
import com.valvolia.rc.presenter.KpiComprehensiveAnalysisReportPresenterImpl;
import com.valvolia.rc.utils.DensityUtil;
import com.valvolia.rc.view.KpiComprehensiveAnalysisReportView;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;

public class KpiComprehensiveAnalysisReportActivity extends BaseActivity implements KpiComprehensiveAnalysisReportView {

    private TableFixHeaders mytable;
    private SampleTableAdapter mSampleTableAdapter;
    private ImageView mChangeLandscapeImg;
    private KpiComprehensiveAnalysisReportPresenter presenter;
    private MineTitleRightHaveImgView mTitleView;
    private String TAG = "KpiComprehensiveAnalysisReportActivity";
    /**
     * Starts empty and is only replaced by setData, so an export tapped before the first result
     * arrives sends an empty "data" value.
     */
    private String data = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kpi_comprehensive_analysis_report_layout);
        mytable = findViewById(R.id.mytable);
        mChangeLandscapeImg = (ImageView) findViewById(R.id.mChangeLandscapeImg);
        mTitleView = findViewById(R.id.mTitleView);
        // Export goes through the same onGetData path as the initial query; only the parameters
        // and the key string passed as the second argument differ.
        mTitleView.setmOnRightClickListener(new MineTitleRightHaveImgView.onRightClickListener() {
            @Override
            public void onRightClickListener() {
                HashMap<String,String> params = new HashMap<>();
                params.put("sday",getIntent().getStringExtra("sday"));
                params.put("eday",getIntent().getStringExtra("eday"));
                params.put("data",data);
                onGetData(params,"HTTP_LSLAEXPORT_EXPORTKPI");
            }
        });
        // The presenter must exist before the onGetData call below, because onGetData dereferences
        // it. The click listener above only reads it when tapped, so registering that listener
        // earlier is fine.
        presenter = new KpiComprehensiveAnalysisReportPresenterImpl(this);
        HashMap<String, String> map = new HashMap<>();
        map.put("sday", getIntent().getStringExtra("sday"));
        map.put("eday", getIntent().getStringExtra("eday"));
        map.put("csday", getIntent().getStringExtra("csday"));
        map.put("ceday", getIntent().getStringExtra("ceday"));
        map.put("type", getIntent().getStringExtra("type"));
        map.put("kpis", getIntent().getStringExtra("kpis"));
        map.put("sindex", getIntent().getStringExtra("sindex"));
        // shops is only added when the extra is present, so the request leaves the key out instead
        // of sending a null value.
        if (getIntent().hasExtra("shops")){
            map.put("shops", getIntent().getStringExtra("shops"));
        }
        onGetData(map, "HTTP_LSLADAILY_KPISELECT");
    }

    private void onGetData(HashMap<String, String> map, String url) {
        presenter.loadData(this, map, url);
    }

    /**
     * Value 0 is SCREEN_ORIENTATION_LANDSCAPE, so any other requested orientation, including the
     * initial one, takes the branch that switches to landscape. The icon is set to show the
     * orientation the next tap will switch to.
     */
    public void onChangeLandscape(View view) {
        if (getRequestedOrientation() == 0) {
            // 如果是横屏
            // 切换竖屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            mChangeLandscapeImg.setBackgroundResource(R.mipmap.landscape);
        } else {
            // 如果是竖屏
            // 切换横屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            mChangeLandscapeImg.setBackgroundResource(R.mipmap.portrait_screen);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Re-syncs the toggle icon with the requested orientation, using the same icon mapping as
        // onChangeLandscape.
        super.onConfigurationChanged(newConfig);
        // 检测屏幕的方向：纵向或横向
        if (this.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            mChangeLandscapeImg.setBackgroundResource(R.mipmap.portrait_screen);
        } else {
            mChangeLandscapeImg.setBackgroundResource(R.mipmap.landscape);
        }
    }

    /**
     * Element 0 of jsonArray is never shown: column c reads element c + 1, which is why the column
     * count is length - 1. For example, 5 header entries give 4 columns, and column 0 uses element
     * 1. Row -1 is the fixed header row.
     */
    public void initTable(final ArrayList<HashMap<String, String>> list, final JSONArray jsonArray) {

        mSampleTableAdapter = new SampleTableAdapter(this) {
            @Override
            public int getWidth(int column) {
                return DensityUtil.dip2px(KpiComprehensiveAnalysisReportActivity.this, 100);
            }

            @Override
            public int getRowCount() {
                return list == null || list.size() == 0 ? 0 : list.size();
            }

            @Override
            public int getHeight(int row) {
                return DensityUtil.dip2px(KpiComprehensiveAnalysisReportActivity.this, 40);
            }

            @Override
            public int getColumnCount() {
                return jsonArray == null || jsonArray.length() == 0 ? 0 : jsonArray.length() - 1;
            }

            @Override
            public String getCellString(int row, int column) {
                // The id is read before the row is checked, so header cells look it up too. It
                // forms the row-map key: an id of "7" reads "item7", and a missing id falls back
                // to "0", giving "item0".
                String item_id = jsonArray.optJSONObject((column + 1)).optString("id", "0");
                String result = "";
                String xx = "";
                try {
                    if (row == -1) {
                        xx = jsonArray.optJSONObject((column + 1)).optString("name", "0");
                    } else if (list.size() > row) {
                        xx = list.get(row).get("item" + item_id);
                    }
                    // A row without that key yields an empty cell instead of a null.
                    if (xx == null) {
                        return result;
                    }
                    try {
                        result = xx.trim();
                    } catch (Exception e) {
                        result = xx;
                    }
                } catch (Exception e) {

                }
                return result;
            }

            @Override
            public int getLayoutResource(int row, int column) {
                // Header and body cells use different layouts. getItemViewType below mirrors this
                // split, so the two view types declared by getViewTypeCount stay consistent.
                if (row == -1) {
                    return R.layout.item_table_header;
                } else {
                    return R.layout.item_table_gray;
                }
            }

            @Override
            public int getViewTypeCount() {
                return 2;
            }

            @Override
            public int getItemViewType(int row, int column) {
                if (row == -1) {
                    return 0;
                } else {
                    return 1;
                }
            }

            @Override
            public int getBackgroundResource(int row, int column) {
                return 0;
            }

            @Override
            public void onChooseCellString(View view, int row, int column) {

            }
        };
    }

    @Override
    public void setData(ArrayList<HashMap<String, String>> list, JSONArray jsonArray,String data) {
        // The data string is stored first so a later export sends the newest result. A new adapter
        // is then built and attached, replacing any previous table.
        this.data = data;
        initTable(list, jsonArray);
        mytable.setAdapter(mSampleTableAdapter);
    }

    @Override
    public void setOutputSuccessData(String url) {
        // Tapping the dialog's copy action puts its text on the clipboard and shows a toast.
        ShowOutputSuccessPathDialogFragment fragment = new ShowOutputSuccessPathDialogFragment();
        fragment.setContentText((string) -> {
            ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            cmb.setText(string);
            Toast.makeText(getApplication(),"复制成功",Toast.LENGTH_SHORT).show();
        }, url);
        fragment.show(getSupportFragmentManager(),TAG);
        // Forces the show transaction to run now so that getDialog() returns the created dialog on
        // the next line.
        getSupportFragmentManager().executePendingTransactions();
        fragment.getDialog().setCanceledOnTouchOutside(false);
    }
}
