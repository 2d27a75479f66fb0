/*
 * Shows a vertical list of per-store performance rows loaded through a presenter, and lets the
 * user re-sort it by tapping column titles or open one store's details. The launching intent's
 * "sort" and "sort_type" extras set the first ordering, and onCreate turns them into per-column
 * toggle flags. Each title tap flips the tapped column's flag, resets the others and reloads.
 * onGetData builds every request from the intent's "day" and "shops" plus the current sort fields.
 * The presenter answers through setData, which hands the adapter the active column before the
 * rows.
 */
package com.valvolia.rc.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.valvolia.rc.R;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.adapter.PerformanceMonitoringStoreAdapter;
import com.valvolia.rc.bean.PerformanceMonitoringStoreBean;
import com.valvolia.rc.presenter.PerformanceMonitoringStorePresenter;
import com.valvolia.rc.presenter.PerformanceMonitoringStorePresenterImpl;
import com.valvolia.rc.utils.Utils;
import com.valvolia.rc.view.PerformanceMonitoringStoreView;

import java.util.ArrayList;
import java.util.HashMap;

public class PerformanceMonitoringStoreActivity extends BaseActivity implements PerformanceMonitoringStoreView {
    private RecyclerView mRecyclerView;
    private PerformanceMonitoringStoreAdapter adapter;
    private LinearLayoutManager manager;
    private PerformanceMonitoringStorePresenter presenter;
    /**
     * Column code sent as the request's sort parameter; onCreate replaces this default with the
     * intent's "sort" extra, and onGetData falls back to "3" when Utils.isNull reports it empty.
     */
    private String sort = "3";
    /**
     * One flag per column code 2 to 9: true means the next tap on that column requests sort_type
     * "1", false means it requests "2". After any title tap only the tapped column can be false,
     * because every case resets the rest, so switching to another column starts again at "1".
     */
    private boolean isFirst_2 = true, isFirst_3 = true, isFirst_4 = true, isFirst_5 = true, isFirst_6 = true, isFirst_7 = true,
            isFirst_8 = true, isFirst_9 = true;
    /**
     * Sort direction sent with the request, "1" or "2" as picked by the toggle flags; overwritten
     * in onCreate by the intent's "sort_type" extra, and sent as "1" by onGetData when empty.
     */
    private String sort_type = "1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_performance_monitoring_store_layout);
        mRecyclerView = findViewById(R.id.mRecyclerView);
        manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        adapter = new PerformanceMonitoringStoreAdapter(this);
        mRecyclerView.setAdapter(adapter);
        // Row taps and title taps arrive through this one callback: sort_title -1 means a store
        // row, and any other value is treated as a column code.
        adapter.setMonItemClickListener(new PerformanceMonitoringStoreAdapter.onItemClickListener() {
            @Override
            public void onItemClickListener(int position, PerformanceMonitoringStoreBean bean, int sort_title) {
                if (sort_title == -1) {//点击了某一个店铺
                    Intent intent = new Intent(PerformanceMonitoringStoreActivity.this, ShopDetailsActivity.class);
                    // The day is read from the "day" extra but passed on under "date"; the store
                    // selection is forwarded unchanged.
                    intent.putExtra("date", getIntent().getStringExtra("day"));
                    intent.putExtra("shop", bean.getCode());
                    intent.putExtra("shops", getIntent().getStringExtra("shops"));
                    startActivity(intent);
                } else {//点击了标题的升降序
                    // Worked trace with all flags true: tapping column 5 sets isFirst_5 false and
                    // requests "1"; tapping 5 again sets it true and requests "2"; tapping 7 next
                    // resets isFirst_5 and requests 7 with "1". Adding a column needs its own
                    // flag, a case here, a reset line in every other case and a case in the
                    // onCreate switch.
                    switch (sort_title + "") {
                        case "2":
                            if (isFirst_2) {
                                isFirst_2 = false;
                                sort_type = "1";
                            } else {
                                isFirst_2 = true;
                                sort_type = "2";
                            }
                            isFirst_3 = true;
                            isFirst_4 = true;
                            isFirst_5 = true;
                            isFirst_6 = true;
                            isFirst_7 = true;
                            isFirst_8 = true;
                            isFirst_9 = true;
                            break;
                        case "3":
                            if (isFirst_3) {
                                isFirst_3 = false;
                                sort_type = "1";
                            } else {
                                isFirst_3 = true;
                                sort_type = "2";
                            }
                            isFirst_2 = true;
                            isFirst_4 = true;
                            isFirst_5 = true;
                            isFirst_6 = true;
                            isFirst_7 = true;
                            isFirst_8 = true;
                            isFirst_9 = true;
                            break;
                        case "4":
                            if (isFirst_4) {
                                isFirst_4 = false;
                                sort_type = "1";
                            } else {
                                isFirst_4 = true;
                                sort_type = "2";
                            }
                            isFirst_3 = true;
                            isFirst_2 = true;
                            isFirst_5 = true;
                            isFirst_6 = true;
                            isFirst_7 = true;
                            isFirst_8 = true;
                            isFirst_9 = true;
                            break;
                        case "5":
                            if (isFirst_5) {
                                isFirst_5 = false;
                                sort_type = "1";
                            } else {
                                isFirst_5 = true;
                                sort_type = "2";
                            }
                            isFirst_4 = true;
                            isFirst_3 = true;
                            isFirst_2 = true;
                            isFirst_6 = true;
                            isFirst_7 = true;
                            isFirst_8 = true;
                            isFirst_9 = true;
                            break;
                        case "6":
                            if (isFirst_6) {
                                isFirst_6 = false;
                                sort_type = "1";
                            } else {
                                isFirst_6 = true;
                                sort_type = "2";
                            }
                            isFirst_4 = true;
                            isFirst_3 = true;
                            isFirst_2 = true;
                            isFirst_5 = true;
                            isFirst_7 = true;
                            isFirst_8 = true;
                            isFirst_9 = true;
                            break;
                        case "7":
                            if (isFirst_7) {
                                isFirst_7 = false;
                                sort_type = "1";
                            } else {
                                isFirst_7 = true;
                                sort_type = "2";
                            }
                            isFirst_4 = true;
                            isFirst_3 = true;
                            isFirst_2 = true;
                            isFirst_5 = true;
                            isFirst_6 = true;
                            isFirst_8 = true;
                            isFirst_9 = true;
                            break;
                        case "8":
                            if (isFirst_8) {
                                isFirst_8 = false;
                                sort_type = "1";
                            } else {
                                isFirst_8 = true;
                                sort_type = "2";
                            }
                            isFirst_3 = true;
                            isFirst_2 = true;
                            isFirst_4 = true;
                            isFirst_5 = true;
                            isFirst_6 = true;
                            isFirst_7 = true;
                            isFirst_9 = true;
                            break;
                        case "9":
                            if (isFirst_9) {
                                isFirst_9 = false;
                                sort_type = "1";
                            } else {
                                isFirst_9 = true;
                                sort_type = "2";
                            }
                            isFirst_3 = true;
                            isFirst_2 = true;
                            isFirst_4 = true;
                            isFirst_5 = true;
                            isFirst_6 = true;
                            isFirst_7 = true;
                            isFirst_8 = true;
                            break;
                    }
                    // Set after the switch, so a code outside 2 to 9 still becomes the requested
                    // column, only without touching any flag.
                    sort = sort_title + "";
                    onGetData();
                }
            }
        });
        // The flags below are derived from these extras, so the first title tap continues from the
        // launcher's ordering.
        sort = getIntent().getStringExtra("sort");
        sort_type = getIntent().getStringExtra("sort_type");
        // Only the incoming column's flag is set, to whatever makes the next tap reverse the
        // direction: sort "4" with sort_type "1" sets isFirst_4 false, so tapping column 4
        // requests "2"; with "2" it stays true and the tap requests "1".
        switch (sort) {
            case "2":
                if (sort_type.equals("2"))
                    isFirst_2 = true;
                else isFirst_2 = false;
                break;
            case "3":
                if (sort_type.equals("2"))
                    isFirst_3 = true;
                else isFirst_3 = false;
                break;
            case "4":
                if (sort_type.equals("2"))
                    isFirst_4 = true;
                else isFirst_4 = false;
                break;
            case "5":
                if (sort_type.equals("2"))
                    isFirst_5 = true;
                else isFirst_5 = false;
                break;
            case "6":
                if (sort_type.equals("2"))
                    isFirst_6 = true;
                else isFirst_6 = false;
                break;
            case "7":
                if (sort_type.equals("2"))
                    isFirst_7 = true;
                else isFirst_7 = false;
                break;
            case "8":
                if (sort_type.equals("2"))
                    isFirst_8 = true;
                else isFirst_8 = false;
                break;
            case "9":
                if (sort_type.equals("2"))
                    isFirst_9 = true;
                else isFirst_9 = false;
                break;
        }
        // The presenter has to exist before onGetData runs; the title listener above only calls
        // onGetData on taps, which come after onCreate returns.
        presenter = new PerformanceMonitoringStorePresenterImpl(this);
        onGetData();
    }

    /**
     * Rebuilt on every reload, so only the ordering changes between requests while the day and
     * store selection stay those of the launching intent.
     */
    public void onGetData() {
        HashMap map = new HashMap<>();
        map.put("day", getIntent().getStringExtra("day"));
        map.put("shops", getIntent().getStringExtra("shops"));
        map.put("sort", Utils.isNull(sort) ? "3" : sort);
        map.put("sort_type", Utils.isNull(sort_type) ? "1" : sort_type);
        presenter.loadData(this, map);
    }

    @Override
    public void setData(ArrayList<PerformanceMonitoringStoreBean> dataList) {
        // The column is given before the rows so the adapter already knows the active sort column
        // when it receives the new list.
        adapter.setSort(sort);
        adapter.fillList(dataList);
    }
}
