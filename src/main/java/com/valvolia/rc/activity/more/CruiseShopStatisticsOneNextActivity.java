/*
 * Shows one level of the cruise-shop statistics as a table with fixed headers, and lets the user
 * drill into a row or export the table. onCreate sends the Intent extras to the presenter,
 * together with a fixed p of "1". The presenter answers through setData, which stores the returned
 * data and t strings and then builds and attaches the adapter. The adapter's column widths and
 * click targets read t when they are called, and the export request sends back the stored data and
 * t, so all of these depend on setData having run first.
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

public class CruiseShopStatisticsOneNextActivity extends BaseActivity implements CruiseShopStatisticsNextView {

    private MineTitleRightHaveImgView mTitleView;
    private TableFixHeaders mytable;
    private SampleTableTwoAdapter mSampleTableAdapter;
    private ImageView mChangeLandscapeImg;

    private CruiseShopStatisticsNextPresenter presenter;
    /**
     * Opaque value from the last setData call, sent back unchanged as "data" in the export
     * request; it stays empty until the first load returns.
     */
    private String data = "";
    /**
     * Mode string from the last setData call. "2" picks the wider column widths and opens the
     * details screen on a cell click; any other value picks the narrower widths and opens
     * CruiseShopStatisticsNextActivity. It is empty until the first load returns.
     */
    private String t = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cruise_shop_statistics_next_layout);
        mTitleView = (MineTitleRightHaveImgView) findViewById(R.id.mTitleView);
        mytable = (TableFixHeaders) findViewById(R.id.mytable);
        mChangeLandscapeImg = (ImageView) findViewById(R.id.mChangeLandscapeImg);

        presenter = new CruiseShopStatisticsNextPresenterImpl(this);
        // Request for the first load: date, ete_id, shops, type and tt are copied from the
        // launching Intent, so a missing extra goes in as null, and p is fixed at "1".
        HashMap<String, String> map = new HashMap<>();
        map.put("date", getIntent().getStringExtra("date"));
        map.put("ete_id", getIntent().getStringExtra("ete_id"));
        map.put("shops", getIntent().getStringExtra("shops"));
        map.put("type", getIntent().getStringExtra("type"));
        map.put("p", "1");
        map.put("tt", getIntent().getStringExtra("tt"));
        presenter.loadData(this, map);

        mTitleView.setmOnRightClickListener(new MineTitleRightHaveImgView.onRightClickListener() {
            @Override
            public void onRightClickListener() {
                // The export request takes only date from the Intent; data and t are whatever the
                // last setData stored, so a tap before the first load sends both as empty strings.
                HashMap<String, String> map = new HashMap<>();
                map.put("date", getIntent().getStringExtra("date"));
                map.put("data", data);
                map.put("t", t);
                presenter.loadOutputData(CruiseShopStatisticsOneNextActivity.this, map);
            }
        });
    }

    /**
     * Any requested orientation other than landscape is treated as portrait, so from it a tap
     * requests landscape. When the new orientation is portrait the landscape image is shown, and
     * when it is landscape the portrait_screen image is shown, so the image matches what a further
     * tap would request.
     */
    public void onChangeLandscape(View view) {
        int orientation = getRequestedOrientation();
        if (orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            //竖屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            mChangeLandscapeImg.setBackgroundResource(R.mipmap.landscape);
        } else {
            //横屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            mChangeLandscapeImg.setBackgroundResource(R.mipmap.portrait_screen);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            mChangeLandscapeImg.setBackgroundResource(R.mipmap.portrait_screen);
        } else {
            mChangeLandscapeImg.setBackgroundResource(R.mipmap.landscape);
        }
    }

    /**
     * Builds a new adapter over list and strings but does not attach it; setData attaches it
     * afterwards. Header cells read strings[column + 1] and body cells read the row map under the
     * key column + 1 as text. Example: strings of length 4 gives three scrollable columns, and
     * column 2 shows heading strings[3] and body value map.get("3"); for column -1 these become
     * strings[0] and key "0".
     */
    public void initTable(final ArrayList<HashMap<String, String>> list, final String[] strings) {
        mSampleTableAdapter = new SampleTableTwoAdapter(this) {

            @Override
            public int getRowCount() {
                if (list == null || list.size() == 0) {
                    return 0;
                } else {
                    return list.size();
                }
            }

            @Override
            public int getHeight(int row) {
                // Whatever row is asked for, the height is 40 dp converted to pixels for this
                // screen.
                return DensityUtil.dip2px(CruiseShopStatisticsOneNextActivity.this, 40);
            }

            @Override
            public int getColumnCount() {
                // One entry of strings, the one read for column -1, is left out of the count; a
                // null or empty array gives zero columns rather than -1.
                if (strings == null || strings.length == 0) {
                    return 0;
                } else {
                    return strings.length - 1;
                }
            }

            @Override
            public int getWidth(int column) {
                // Reads the field t rather than a captured copy, so widths follow the latest
                // setData. With t "2", column 0 is 120 dp and every other column, -1 included, is
                // 100 dp. Otherwise column -1 is 60 dp, column 0 is 100 dp and the rest are 80 dp.
                if (t.equals("2")) {
                    if (column == 0) {
                        return DensityUtil.dip2px(CruiseShopStatisticsOneNextActivity.this, 120);
                    } else {
                        return DensityUtil.dip2px(CruiseShopStatisticsOneNextActivity.this, 100);
                    }
                } else {
                    if (column == -1) {
                        return DensityUtil.dip2px(CruiseShopStatisticsOneNextActivity.this, 60);
                    } else if (column == 0) {
                        return DensityUtil.dip2px(CruiseShopStatisticsOneNextActivity.this, 100);
                    } else {
                        return DensityUtil.dip2px(CruiseShopStatisticsOneNextActivity.this, 80);
                    }
                }
            }

            @Override
            public String getCellString(int row, int column) {
                String string = "";
                if (row == -1) {
                    string = strings[column + 1];
                } else {
                    // Body rows past the end of list stay as the empty string, while a key missing
                    // from the row map yields null, which is returned as null.
                    if (list.size() > row) {
                        string = list.get(row).get((column + 1) + "");
                    }
                }
                if (string != null) {
                    string = string.trim();
                }
                return string;
            }

            @Override
            public int getLayoutResource(int row, int column) {
                if (row == -1) {
                    return R.layout.item_table_header_orange;
                } else {
                    return R.layout.item_table_gray;
                }
            }

            @Override
            public void onChooseCellString(View view, int col, int row) {
                // Only col values above -1 act, and col is used as the index into list for the row
                // data. If list has no entry at col, the Intent is built but nothing is started.
                if (col > -1) {
                    //根据t的不同，跳转到不同的页面
                    if (t.equals("2")) {
                        Intent intent = new Intent(CruiseShopStatisticsOneNextActivity.this, CruiseShopStatisticsDetailsActivity.class);
                        intent.putExtra("date", getIntent().getStringExtra("date"));
                        intent.putExtra("type", getIntent().getStringExtra("type"));
                        if (list != null && list.size() > col) {
                            // shop comes from the row map's "shop" key and shop_name from its "1"
                            // key, each replaced by an empty string when Utils.isNull reports it.
                            intent.putExtra("shop", Utils.isNull(list.get(col).get("shop")) ? "" : list.get(col).get("shop"));
                            intent.putExtra("shop_name", Utils.isNull(list.get(col).get("1")) ? "" : list.get(col).get("1"));
                            intent.putExtra("tt", getIntent().getStringExtra("tt"));
                            startActivity(intent);
                        }
                    } else {
                        Intent intent = new Intent(CruiseShopStatisticsOneNextActivity.this, CruiseShopStatisticsNextActivity.class);
                        intent.putExtra("date", getIntent().getStringExtra("date"));
                        intent.putExtra("ete_id", getIntent().getStringExtra("ete_id"));
                        if (list != null && list.size() > col) {
                            // This branch passes the row's "shops" value on with this screen's
                            // date, ete_id, type and tt, the same extras onCreate reads.
                            intent.putExtra("shops", Utils.isNull(list.get(col).get("shops")) ? "" : list.get(col).get("shops"));
                            intent.putExtra("type", getIntent().getStringExtra("type"));
                            intent.putExtra("tt", getIntent().getStringExtra("tt"));
                            startActivity(intent);
                        }
                    }
                }
            }

            @Override
            public int getItemViewType(int row, int column) {
                // Type 0 is the header row and type 1 the body cells, matching the two layouts
                // from getLayoutResource and the count of 2 below.
                if (row == -1) {
                    return 0;
                } else {
                    return 1;
                }
            }

            @Override
            public int getViewTypeCount() {
                return 2;
            }

            @Override
            public int getBackgroundResource(int row, int column) {
                return 0;
            }
        };
    }

    @Override
    public void setData(ArrayList<HashMap<String, String>> list, String[] strings, String data, String t) {
        // t must be stored before the adapter is attached, because getWidth and onChooseCellString
        // read it. Each call replaces the whole adapter instead of updating the old one.
        this.t = t;
        this.data = data;
        initTable(list, strings);
        mytable.setAdapter(mSampleTableAdapter);
    }

    @Override
    public void setOutputSuccessData(String string) {
        // Shows the export result string in a dialog whose callback copies the string it is given
        // to the clipboard and confirms with a toast.
        ShowOutputSuccessPathDialogFragment fragment = new ShowOutputSuccessPathDialogFragment();
        fragment.setContentText(new ShowOutputSuccessPathDialogFragment.onDialogListenerCallback() {
            @Override
            public void onDialogListenerCallback(String string) {
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setText(string);
                Toast.makeText(getApplication(), "复制成功", Toast.LENGTH_SHORT).show();
            }
        }, string);
        fragment.show(getSupportFragmentManager(), "CruiseShopStatisticsNextActivity");
        // show() only schedules the fragment transaction; running it now creates the dialog, so
        // getDialog() on the next line returns it instead of null.
        getSupportFragmentManager().executePendingTransactions();
        // Touches outside the dialog do not dismiss it.
        fragment.getDialog().setCanceledOnTouchOutside(false);
    }
}
