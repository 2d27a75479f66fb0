/*
 * Shows a sales-count table for a set of shops over a date range, loaded by a presenter that
 * answers through setData, setOutputSuccessData or onError. The filters start from the launching
 * intent and are replaced by the result of a conditions screen, after which a handler message
 * reloads the table. Each load builds a new adapter over the returned row maps and a JSON array of
 * column descriptors. Cells ending in ">" drill down to shop details, a chart list, or this same
 * screen scoped to one area, depending on the intent's "type" extra.
 */
package com.valvolia.rc.activity.home;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.ClipboardManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.valvolia.rc.R;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.mineView.ShowOutputSuccessPathDialogFragment;
import com.valvolia.rc.mineView.mine.MineTitleRightHaveImgView;
import com.valvolia.rc.mineView.tablefixheader.NumberOfSalesTableAdapter;
import com.valvolia.rc.mineView.tablefixheader.TableFixHeaders;
import com.valvolia.rc.presenter.NumberOfSalesPresenter;
import com.valvolia.rc.presenter.NumberOfSalesPresenterImpl;
import com.valvolia.rc.utils.DateUtils;
import com.valvolia.rc.utils.DensityUtil;
import com.valvolia.rc.utils.ToastUtils;
import com.valvolia.rc.utils.Utils;
import com.valvolia.rc.view.NumberOfSalesView;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;

public class NumberOfSalesActivity extends BaseActivity implements NumberOfSalesView {
    private MineTitleRightHaveImgView mTitleView;
    private TextView mConditionsText;
    private TableFixHeaders mytable;
    private ImageView mChangeLandscapeImg;

    /**
     * Filter state sent with every load and export request; pageSize and the price bounds never
     * change here, so the price range always goes out as "0-10000".
     */
    private String shops = "";
    private String pageSize = "100";
    private String priceMin = "0";
    private String priceMax = "10000";
    private String sday = "";
    private String eday = "";
    /**
     * Label shown in the conditions bar, replaced by the "titleDateText" returned from the
     * conditions screen.
     */
    private String titleDateText = "昨日>";
    private NumberOfSalesTableAdapter mSampleTableAdapter;

    private NumberOfSalesPresenter presenter;
    /**
     * The handler is created with the thread that builds the activity, so message 1 refreshes the
     * label and reloads on the main thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                mConditionsText.setText(titleDateText);
                presenter.loadData(NumberOfSalesActivity.this, sday, eday, shops,
                        pageSize, priceMin + "-" + priceMax);
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_number_of_sales_layout);
        mTitleView = (MineTitleRightHaveImgView) findViewById(R.id.mTitleView);
        mConditionsText = (TextView) findViewById(R.id.mConditionsText);
        mConditionsText.setText(titleDateText);
        mytable = (TableFixHeaders) findViewById(R.id.mytable);
        mChangeLandscapeImg = (ImageView) findViewById(R.id.mChangeLandscapeImg);

        // Missing extras leave empty strings; empty dates are passed to the presenter unchanged,
        // while the drill-down intents below substitute today's date for them.
        shops = getIntent().hasExtra("shops") ? getIntent().getStringExtra("shops") : "";
        sday = getIntent().hasExtra("sday") ? getIntent().getStringExtra("sday") : "";
        eday = getIntent().hasExtra("eday") ? getIntent().getStringExtra("eday") : "";

        mTitleView.setTitleString(getIntent().getStringExtra("title"));
        // The lambda reads presenter only when clicked, so creating presenter a few lines later is
        // fine.
        mTitleView.setmOnRightClickListener(() -> {
            presenter.loadOutputData(NumberOfSalesActivity.this, sday, eday, shops,
                    pageSize, priceMin + "-" + priceMax);
        });

        // The presenter must exist before the first loadData call below.
        presenter = new NumberOfSalesPresenterImpl(this);
        presenter.loadData(NumberOfSalesActivity.this, sday, eday, shops,
                pageSize, priceMin + "-" + priceMax);
    }

    public void onConditionsClick(View view) {
        Intent intent = new Intent(this, SalesRecoveryConditionsActivity.class);
        intent.putExtra("shops", shops);
        // Request code 1 is the only code onActivityResult accepts.
        startActivityForResult(intent, 1);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed result with data replaces the filters, and it replaces all four at
        // once, even with nulls if the result omits an extra.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            shops = data.getStringExtra("shops");
            sday = data.getStringExtra("sday");
            eday = data.getStringExtra("eday");
            titleDateText = data.getStringExtra("titleDateText");
            // The reload goes through the handler, which also applies the new titleDateText.
            mHandler.sendEmptyMessage(1);
        }
    }

    public void onChangeLandscape(View view) {
        // 0 is ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, so this toggles between landscape and
        // portrait; the icon shows the orientation the next tap will switch to.
        if (getRequestedOrientation() == 0) {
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
        // Keeps the icon in step with the requested orientation after the change: portrait
        // requested shows the landscape icon, and the reverse.
        if (getRequestedOrientation() == 0) {
            mChangeLandscapeImg.setBackgroundResource(R.mipmap.portrait_screen);
        } else {
            mChangeLandscapeImg.setBackgroundResource(R.mipmap.landscape);
        }
    }


    /**
     * Column -1 is the fixed row-header column and row -1 the fixed header row; body column c
     * reads descriptor c+1 of jsonArray, so descriptor 0 belongs to the row-header column.
     */
    public void initTable(ArrayList<HashMap<String, String>> list, JSONArray jsonArray) {
        mSampleTableAdapter = new NumberOfSalesTableAdapter(this) {
            @Override
            public int getRowCount() {
                return (list != null && list.size() != 0) ? list.size() : 0;
            }

            @Override
            public int getColumnCount() {
                // One descriptor goes to the row-header column, so 9 descriptors give 8 body
                // columns, 0 to 7.
                return (jsonArray != null && jsonArray.length() != 0) ? jsonArray.length() - 1 : 0;
            }

            @Override
            public int getWidth(int column) {
                // Widths in dp: 130 for the row header, 80 for columns 0, 6 and 7, 40 for column
                // 1, 60 for columns 2 to 5, and 50 for any further column.
                if (column == -1) {
                    return DensityUtil.dip2px(NumberOfSalesActivity.this, 130);
                } else if (column == 0 || column == 6 || column == 7) {
                    return DensityUtil.dip2px(NumberOfSalesActivity.this, 80);
                } else if (column == 1) {
                    return DensityUtil.dip2px(NumberOfSalesActivity.this, 40);
                } else if (column == 2 || column == 3 || column == 4 || column == 5) {
                    return DensityUtil.dip2px(NumberOfSalesActivity.this, 60);
                } else {
                    return DensityUtil.dip2px(NumberOfSalesActivity.this, 50);
                }
            }

            @Override
            public int getHeight(int row) {
                return DensityUtil.dip2px(NumberOfSalesActivity.this, 40);
            }

            @Override
            public String getCellString(int row, int column) {
                // The descriptor's "id" is the key into each row map; for the header row its
                // "name" is shown instead.
                String key = jsonArray.optJSONObject(column + 1).optString("id", "0");
                String str = "";
                if (row == -1) {
                    str = jsonArray.optJSONObject(column + 1).optString("name", "0");
                } else {
                    // A row index beyond the list gives an empty cell.
                    if (list.size() > row) {
                        // column+1 == 0 means the row-header column, and column+1 == 7 means body
                        // column 6; these two get a trailing ">" marking them as clickable.
                        if (column + 1 == 0 || column + 1 == 7) {
                            if (getIntent().getStringExtra("type").equals("2")) {
                                str = list.get(row).get(key) + ">";
                            } else {
                                // Outside type "2", a row whose value here is "合计" gets no marker,
                                // so that row's cell stays non-clickable.
                                if (!list.get(row).get(key).equals("合计")) {
                                    str = list.get(row).get(key) + ">";
                                } else {
                                    str = list.get(row).get(key) + "";
                                }
                            }
                        } else {
                            str = list.get(row).get(key);
                        }
                    }

                }
                // Values are trimmed; a value missing from the row map in an unmarked column stays
                // null.
                return str != null ? str.trim() : str;
            }

            @Override
            public void onChooseCellString(View view, int row, int column) {
                String str = ((TextView) view).getText().toString();
                // Only cells carrying the ">" marker react, which also excludes the header row.
                if (str.contains(">")) {
                    if (getIntent().getStringExtra("type").equals("1")) {
                        // Type "1" rows are shops: the row header opens that shop's details for
                        // eday, or today when eday is empty.
                        if (column == -1 && row > -1) {
                            Intent intent = new Intent(NumberOfSalesActivity.this, ShopDetailsActivity.class);
                            intent.putExtra("date", Utils.isNull(eday) ? DateUtils.getTodayDate() : eday);
                            intent.putExtra("shop", list.get(row).get("shop_code"));
                            intent.putExtra("shops", shops);
                            startActivity(intent);
                        } else if (column == 6 && row > -1) {
                            Intent intent = new Intent(NumberOfSalesActivity.this, GuideChartListActivity.class);
                            intent.putExtra("sday", Utils.isNull(sday) ? DateUtils.getTodayDate() : sday);
                            intent.putExtra("eday", Utils.isNull(eday) ? DateUtils.getTodayDate() : eday);
                            intent.putExtra("csday", DateUtils.getThisDateSevenDay(Utils.isNull(sday) ? DateUtils.getTodayDate() : sday, 6));
                            intent.putExtra("ceday", DateUtils.getThisDateSevenDay(Utils.isNull(eday) ? DateUtils.getTodayDate() : eday, 6));
                            intent.putExtra("shops", list.get(row).get("shop_code"));
                            intent.putExtra("order", "1");
                            intent.putExtra("shop", list.get(row).get("shop_code"));
                            intent.putExtra("is_shop", true);
                            startActivity(intent);

                        }
                    } else {
                        // Other types list areas: the row header reopens this screen with type "1"
                        // and the area's shop codes, showing the shops inside that area.
                        if (column == -1 && row > -1) {
                            Intent intent = new Intent(NumberOfSalesActivity.this, NumberOfSalesActivity.class);
                            intent.putExtra("shops", list.get(row).get("area_shop_code"));
                            intent.putExtra("sday", Utils.isNull(sday) ? DateUtils.getTodayDate() : sday);
                            intent.putExtra("eday", Utils.isNull(eday) ? DateUtils.getTodayDate() : eday);
                            intent.putExtra("title", getIntent().getStringExtra("title"));
                            intent.putExtra("type", "1");
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(NumberOfSalesActivity.this, GuideChartListActivity.class);
                            intent.putExtra("sday", Utils.isNull(sday) ? DateUtils.getTodayDate() : sday);
                            intent.putExtra("eday", Utils.isNull(eday) ? DateUtils.getTodayDate() : eday);
                            intent.putExtra("csday", DateUtils.getThisDateSevenDay(Utils.isNull(sday) ? DateUtils.getTodayDate() : sday, 6));
                            intent.putExtra("ceday", DateUtils.getThisDateSevenDay(Utils.isNull(eday) ? DateUtils.getTodayDate() : eday, 6));
                            intent.putExtra("shops", list.get(row).get("area_shop_code"));
                            intent.putExtra("order", "1");
                            intent.putExtra("shop", "");
                            intent.putExtra("is_shop", false);
                            startActivity(intent);
                        }

                    }
                }

            }

            @Override
            public int getItemViewType(int row, int column) {
                // The header row uses view type 0 and every body row type 1, which is why
                // getViewTypeCount returns 2.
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
            public int getLayoutResource(int row, int column) {
                final int layoutId;
                switch (getItemViewType(row, column)) {
                    case 0:
                        layoutId = R.layout.item_table_header_three;
                        break;
                    default:
                        layoutId = R.layout.item_table_gray_three;
                }
                return layoutId;
            }

            @Override
            public int getBackgroundResource(int row, int column) {
                // Returns 0 for every cell, whatever its row or column.
                return 0;
            }
        };
    }


    @Override
    public void setData(ArrayList<HashMap<String, String>> list, JSONArray jsonArray, String response) {
        // Each load builds a new adapter over the new data, and setting it replaces the previous
        // one.
        initTable(list, jsonArray);
        mytable.setAdapter(mSampleTableAdapter);
    }

    @Override
    public void setOutputSuccessData(String s) {
        // Shows the export result; the dialog's callback copies the text it passes to the
        // clipboard and confirms with a short toast.
        ShowOutputSuccessPathDialogFragment d = new ShowOutputSuccessPathDialogFragment();
        d.setContentText(new ShowOutputSuccessPathDialogFragment.onDialogListenerCallback() {
            @Override
            public void onDialogListenerCallback(String string) {
                ClipboardManager myClipboard = (ClipboardManager) getSystemService(NumberOfSalesActivity.this.CLIPBOARD_SERVICE);
                myClipboard.setText(string);
                Toast.makeText(getApplication(), "复制成功", Toast.LENGTH_SHORT).show();
            }
        }, s);
        d.show(getSupportFragmentManager(), "NumberOfSalesActivity");
        // Runs the pending show transaction at once, so getDialog() on the next line returns the
        // dialog rather than null.
        getSupportFragmentManager().executePendingTransactions();
        d.getDialog().setCanceledOnTouchOutside(false);
    }

    @Override
    public void onError(String msg) {
        // Presenter errors are only shown as a toast; the table keeps whatever it showed before.
        ToastUtils.showTextToast(this, msg);
    }
}
