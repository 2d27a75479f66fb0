/*
 * Drives an inventory-count screen that scans barcodes through the inherited camera capture flow
 * and keeps the counted rows and their grand total in step. In online mode each decoded barcode is
 * sent through the presenter with the default quantity, and setData handles the reply by replacing
 * or paging the list. A two-second watchdog, started by the first scan, offers to leave if nothing
 * has cleared isShowDialog by then. In blind-plate mode scans are only collected locally, then
 * validated and submitted through the presenter; setData and setBlindPlateItemData show the
 * validated rows. Each accepted scan schedules the runnable that restarts decoding after the
 * stored 'time' setting in seconds, and the total in mAllNumberText is adjusted by hand on every
 * edit path.
 */
package com.valvolia.rc.activity.more;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.ClipboardManager;
import android.view.SurfaceView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.zxing.Result;
import com.jcodecraeer.xrecyclerview.ProgressStyle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.valvolia.rc.R;
import com.valvolia.rc.RCApplication;
import com.valvolia.rc.activity.home.InventoryListOfIndividualProductsActivity;
import com.valvolia.rc.adapter.BlindPlateAdapter;
import com.valvolia.rc.adapter.OnlineInventoryDetailsAdapter;
import com.valvolia.rc.bean.BlindPlateBean;
import com.valvolia.rc.bean.OnlineInventoryDetailsBean;
import com.valvolia.rc.exchange.GsonUtils;
import com.valvolia.rc.mineView.OnlineInventoryNumberDialogFragment;
import com.valvolia.rc.mineView.ShowOutputSuccessPathDialogFragment;
import com.valvolia.rc.mineView.WarningDialogFragment;
import com.valvolia.rc.mineView.WarningNetworkDialogFragment;
import com.valvolia.rc.mineView.WarningOnlyButtonDialogFragment;
import com.valvolia.rc.mineView.mine.CenterLayoutManager;
import com.valvolia.rc.presenter.OnlineInventoryDetailsPresenter;
import com.valvolia.rc.presenter.OnlineInventoryDetailsPresenterImpl;
import com.valvolia.rc.utils.DateUtils;
import com.valvolia.rc.utils.FileUtils;
import com.valvolia.rc.utils.ToastUtils;
import com.valvolia.rc.utils.Utils;
import com.valvolia.rc.view.OnlineInventoryDetailsView;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.view.ViewfinderView;

import java.util.ArrayList;
import java.util.HashMap;

public class OnlineInventoryDetailsActivity extends CaptureActivity implements OnlineInventoryDetailsView {

    private RelativeLayout mScanningRL, mScanningSettingRL;
    private TextView flashLightTv;
    private AppCompatImageView flashLightIv;
    private EditText mDefaultEdit;
    private LinearLayout mBottomLL;
    private TextView mAllNumberText, mSwitch;
    private XRecyclerView mRecyclerView;
    private RecyclerView mBlindPlateRecyclerView;
    /**
     * Shows server rows in online mode and validated rows after blind-plate validation; its
     * positions are the ones item clicks, modifyData and setBlindPlateItemData address.
     */
    private OnlineInventoryDetailsAdapter adapter;
    private OnlineInventoryDetailsPresenter presenter;
    private LinearLayoutManager blindPlateLayoutManager;
    private CenterLayoutManager layoutManager;
    /**
     * Holds the rows scanned in blind-plate mode; its quantities are what the blind-plate edit
     * dialog sums into the total and what onBackClick writes to a file.
     */
    private BlindPlateAdapter blindPlateAdapter;

    /**
     * Stays null until the watchdog fires. While it is set, onResume no longer restarts the
     * watchdog, and while it is not hidden, setData skips the scan beep.
     */
    private WarningNetworkDialogFragment networkDialogFragment = null;//提示框

    /**
     * Created with the activity on the UI thread, so the delayed scan restarts it posts run there.
     */
    private Handler mHandler = new Handler();
    private WarningOnlyButtonDialogFragment warningOnlyButtonDialogFragment;
    /**
     * Restarts camera preview and decoding once the post-scan delay ends. The null check covers a
     * camera switched off in the meantime, since turning the switch off sets handler to null. Any
     * exception is only printed, so a failed restart does not end the screen.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            try {
                if (handler != null) {
                    handler.restartPreviewAndDecode();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Network watchdog: two seconds after the first online scan, if neither a reply nor a failure
     * has cleared isShowDialog, it dismisses the presenter's loading dialog and asks whether to
     * give up the count; confirming finishes the activity. onTick does nothing.
     */
    private CountDownTimer mCountDownTimer = new CountDownTimer(2 * 1000, 1000) {

        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            if (isShowDialog) {
                presenter.loadDismissDialog(OnlineInventoryDetailsActivity.this);
                networkDialogFragment = new WarningNetworkDialogFragment();
                networkDialogFragment.setContentText(OnlineInventoryDetailsActivity.this, new WarningNetworkDialogFragment.onDialogListenerCallback() {
                    @Override
                    public void onDialogListenerCallback(String text) {
                        finish();
                    }
                }, "当前网络不佳，是否放弃盘点？", "提示");
                networkDialogFragment.show(getSupportFragmentManager(), "OnlineInventoryDetailsActivity33");
                // show() only queues a fragment transaction, so it is executed at once here so
                // that getDialog() returns the created dialog instead of null; every dialog below
                // follows the same pattern.
                getSupportFragmentManager().executePendingTransactions();
                networkDialogFragment.getDialog().setCanceledOnTouchOutside(false);

            }
        }
    };

    /**
     * Next page to request. It is reset to 1 for a refresh and for each online scan, and advanced
     * in setData only when a full page of 10 rows arrives.
     */
    private int page = 1;
    /**
     * True in blind-plate mode, where scans are kept locally rather than sent one by one; set from
     * the intent and again from the settings result.
     */
    private boolean isBlindPlate = false;
    /**
     * Tells setData whether its reply answers a scan (true, set in handleDecode) or a list load
     * (false, set in onGetListData); only scan replies beep and schedule the decode restart.
     */
    private boolean isOnlineAdd = false;
    /**
     * Collects every bean created by a blind-plate scan, in scan order, alongside the adapter.
     */
    private ArrayList<BlindPlateBean> blindPlateList = new ArrayList<>();
    /**
     * Ensures only the first online scan starts the watchdog; onResume uses it to tell whether a
     * watchdog has ever been started.
     */
    private boolean isFirstUseOnline = true;
    /**
     * Stays true until a scan reply or a scan failure arrives; the watchdog shows its dialog only
     * while it is true, and nothing here sets it back to true.
     */
    private boolean isShowDialog = true;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_inventory_details_layout);

        // previewView, viewfinderView, flashLightLayout and the later camera fields are not
        // declared in this class, so they come from the capture base class; they are bound here
        // before the listeners below use them.
        previewView = (SurfaceView) findViewById(R.id.preview_view);
        viewfinderView = (ViewfinderView) findViewById(R.id.viewfinder_view);
        flashLightLayout = (LinearLayoutCompat) findViewById(R.id.flashLightLayout);
        mScanningRL = (RelativeLayout) findViewById(R.id.mScanningRL);
        flashLightTv = (TextView) findViewById(R.id.flashLightTv);
        mScanningSettingRL = (RelativeLayout) findViewById(R.id.mScanningSettingRL);
        flashLightIv = (AppCompatImageView) findViewById(R.id.flashLightIv);
        mDefaultEdit = (EditText) findViewById(R.id.mDefaultEdit);
        mBottomLL = (LinearLayout) findViewById(R.id.mBottomLL);
        mAllNumberText = (TextView) findViewById(R.id.mAllNumberText);
        mSwitch = (TextView) findViewById(R.id.mSwitch);
        mRecyclerView = (XRecyclerView) findViewById(R.id.mRecyclerView);
        mRecyclerView.setRefreshProgressStyle(ProgressStyle.SysProgress);
        mRecyclerView.setLoadingMoreProgressStyle(ProgressStyle.SysProgress);
        mRecyclerView.setArrowImageView(R.mipmap.iconfont_downgrey);
        mRecyclerView.setPullRefreshEnabled(true);
        mRecyclerView.setFootViewText(getString(R.string.add_more_tip), getString(R.string.not_more_tip));
        mBlindPlateRecyclerView = (RecyclerView) findViewById(R.id.mBlindPlateRecyclerView);

        // The blind-plate list uses a plain vertical manager; the main list uses
        // CenterLayoutManager, the one smoothScrollToPosition goes through when a dialog points at
        // an invalid barcode.
        blindPlateLayoutManager = new LinearLayoutManager(this);
        blindPlateLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBlindPlateRecyclerView.setLayoutManager(blindPlateLayoutManager);

        layoutManager = new CenterLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);

        // Refresh is ignored in blind-plate mode because that list has no server pages, so it only
        // stops the spinner. Load-more requests the current page, which setData has already
        // advanced.
        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {//下拉时调用的方法
                if (!isBlindPlate) {
                    page = 1;
                    onGetListData();
                } else {
                    mRecyclerView.refreshComplete();
                }
            }

            @Override
            public void onLoadMore() {//上拉时调用这个方法
                onGetListData();
            }

        });

        adapter = new OnlineInventoryDetailsAdapter(this);
        adapter.setActivity(this);
        mRecyclerView.setAdapter(adapter);

        blindPlateAdapter = new BlindPlateAdapter(this);
        mBlindPlateRecyclerView.setAdapter(blindPlateAdapter);

        // The activity itself is passed as the click listener, so taps on the preview and the
        // flash control reach the onClick it inherits.
        previewView.setOnClickListener(this);
        viewfinderView.setZxingConfig(config);
        flashLightLayout.setOnClickListener(this);

        // The switch starts deselected with the scanner panel hidden. Selecting it applies the
        // stored barcode restriction and opens the camera, either at once if the surface exists or
        // later through the surface callback. Deselecting tears the camera down.
        mSwitch.setSelected(false);
        mSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSwitch.setSelected(!mSwitch.isSelected());
                mScanningRL.setVisibility(mSwitch.isSelected() ? View.VISIBLE : View.GONE);
                if (mSwitch.isSelected()) {
                    config.setOnlyBarcode(RCApplication.getUserData("code"));
                    beepManager.updatePrefs();

                    surfaceHolder = previewView.getHolder();
                    if (hasSurface) {
                        initCamera(surfaceHolder);
                    } else {
                        surfaceHolder.addCallback(OnlineInventoryDetailsActivity.this);
                    }
                } else {
                    //必须放在关闭相机前
                    if (handler != null) {
                        handler.quitSynchronously();
                        handler = null;
                    }

                    inactivityTimer.onPause();
                    beepManager.close();
                    cameraManager.closeDriver();
                    // With no surface yet, the activity is still registered as a surface callback
                    // from when the switch was turned on, so it is removed here.
                    if (!hasSurface) {
                        surfaceHolder.removeCallback(OnlineInventoryDetailsActivity.this);
                    }
                }
            }
        });

        // The scan-settings entry is shown only when the intent marks the count as the user's own,
        // the same 'isMine' flag that gates server quantity edits.
        mScanningSettingRL.setVisibility(getIntent().getBooleanExtra("isMine", false) ? View.VISIBLE : View.GONE);

        // flage tells which part of a row was tapped. Values 1 and 3 open a barcode editor for a
        // row that failed blind-plate validation, 1 otherwise opens the product's own inventory
        // page, and 2 edits the quantity.
        adapter.setMonItemClickListener(new OnlineInventoryDetailsAdapter.onItemClickListener() {
            @Override
            public void onItemClickListener(int position, int flage, OnlineInventoryDetailsBean bean) {
                if (flage == 1) {
                    if (isBlindPlate && bean.isError()) {
                        OnlineInventoryNumberDialogFragment fragment = new OnlineInventoryNumberDialogFragment();
                        fragment.setContentText(new OnlineInventoryNumberDialogFragment.onDialogListenerCallback() {
                            @Override
                            public void onDialogListenerCallback(String newText) {
                                // An empty barcode is rejected. Otherwise the row is changed in
                                // place and sent for revalidation by position, and
                                // setBlindPlateItemData applies the result to that same position.
                                if (Utils.isNull(newText)) {
                                    ToastUtils.showTextToast(OnlineInventoryDetailsActivity.this, "请输入正确的条码");
                                } else {
                                    adapter.getItem(position).setBar_no(newText);
                                    presenter.loadBlindPlateValidationItemData(OnlineInventoryDetailsActivity.this, position, adapter.getItem(position));
                                }

                            }
                        }, bean.getBar_no(), "修改条码");
                        fragment.show(getSupportFragmentManager(), "OnlineInventoryDetailsActivity");
                        getSupportFragmentManager().executePendingTransactions();
                        fragment.getDialog().setCanceledOnTouchOutside(false);
                    } else {
                        // Passes a date range that DateUtils builds from yesterday, plus the shop
                        // filters from this screen's intent (empty strings when those extras are
                        // absent), so the product page opens for the tapped item_id.
                        Intent intent = new Intent(OnlineInventoryDetailsActivity.this, InventoryListOfIndividualProductsActivity.class);
                        intent.putExtra("sday", DateUtils.getYesterdayDay());
                        intent.putExtra("eday", DateUtils.getThisDateSevenDay(DateUtils.getYesterdayDay(), 6));
                        intent.putExtra("shop", Utils.isNull(getIntent().getStringExtra("shop_code")) ? "" : getIntent().getStringExtra("shop_code"));
                        intent.putExtra("r_shops", Utils.isNull(getIntent().getStringExtra("r_shops")) ? "" : getIntent().getStringExtra("r_shops"));
                        intent.putExtra("is_top", "N");
                        intent.putExtra("item_id", bean.getItem_id());
                        startActivity(intent);
                    }
                } else if (flage == 2) {
                    if (isBlindPlate) {
                        OnlineInventoryNumberDialogFragment fragment = new OnlineInventoryNumberDialogFragment();
                        fragment.setContentText(new OnlineInventoryNumberDialogFragment.onDialogListenerCallback() {
                            @Override
                            public void onDialogListenerCallback(String newText) {

                                // Blind-plate edits stay local: the total moves by the difference
                                // between the new and old quantity, e.g. total 10 with a row
                                // changed from 3 to 5 gives 10 + (5 - 3) = 12. Values flagged by
                                // Utils.isNullNumber count as 0.
                                int nowNumber = Utils.isNullNumber(bean.getStock_qtys()) ? 0 : Integer.valueOf(bean.getStock_qtys());
                                int sendNumber = Utils.isNullNumber(newText) ? 0 : Integer.valueOf(newText);
                                int number = Utils.isNullNumber(mAllNumberText.getText().toString().trim()) ? 0 : Integer.valueOf(mAllNumberText.getText().toString().trim());

                                int a = number + (sendNumber - nowNumber);
                                mAllNumberText.setText("" + a);

                                // Writes the same position in both lists, which requires the
                                // validated rows and the scanned rows to be in the same order.
                                blindPlateAdapter.getDataList().get(position).setQtys(newText);
                                adapter.getDataList().get(position).setStock_qtys(newText);
                                adapter.notifyDataSetChanged();
                            }
                        }, bean.getStock_qtys(), "修改" + bean.getBar_no() + "数量");
                        fragment.show(getSupportFragmentManager(), "OnlineInventoryDetailsActivity3");
                        getSupportFragmentManager().executePendingTransactions();
                        fragment.getDialog().setCanceledOnTouchOutside(false);
                    } else if (getIntent().getBooleanExtra("isMine", false)) {
                        OnlineInventoryNumberDialogFragment fragment = new OnlineInventoryNumberDialogFragment();
                        fragment.setContentText(new OnlineInventoryNumberDialogFragment.onDialogListenerCallback() {
                            @Override
                            public void onDialogListenerCallback(String newText) {
                                HashMap<String, String> map = new HashMap<>();
                                map.put("scs_id", bean.getScs_id());//盘点子表id
                                map.put("sc_id", bean.getSc_id());//盘点主表id 修改时必传
                                // An empty entry is sent as a quantity of "0".
                                map.put("qtys", Utils.isNull(newText) ? "0" : newText);//库存数

                                map.put("before_num", bean.getStock_qtys());//修改前库存数
                                map.put("position", position + "");

                                presenter.modifyData(OnlineInventoryDetailsActivity.this, map);
                            }
                        }, bean.getStock_qtys(), "修改" + bean.getBar_no() + "数量");
                        fragment.show(getSupportFragmentManager(), "OnlineInventoryDetailsActivity");
                        getSupportFragmentManager().executePendingTransactions();
                        fragment.getDialog().setCanceledOnTouchOutside(false);
                    } else {
                        ToastUtils.showTextToast(OnlineInventoryDetailsActivity.this, "不能修改TA人盘点明细");
                    }

                } else if (flage == 3) {
                    // Same barcode editor as flage 1. A flage 3 tap on a valid row, or outside
                    // blind-plate mode, does nothing.
                    if (isBlindPlate && bean.isError()) {
                        OnlineInventoryNumberDialogFragment fragment = new OnlineInventoryNumberDialogFragment();
                        fragment.setContentText(new OnlineInventoryNumberDialogFragment.onDialogListenerCallback() {
                            @Override
                            public void onDialogListenerCallback(String newText) {
                                if (Utils.isNull(newText)) {
                                    ToastUtils.showTextToast(OnlineInventoryDetailsActivity.this, "请输入正确的条码");
                                } else {
                                    adapter.getItem(position).setBar_no(newText);
                                    presenter.loadBlindPlateValidationItemData(OnlineInventoryDetailsActivity.this, position, adapter.getItem(position));
                                }
                            }
                        }, bean.getBar_no(), "修改条码");
                        fragment.show(getSupportFragmentManager(), "OnlineInventoryDetailsActivity");
                        getSupportFragmentManager().executePendingTransactions();
                        fragment.getDialog().setCanceledOnTouchOutside(false);
                    }
                }
            }
        });
        // Editing a scanned row recomputes the total from scratch by summing every row's quantity,
        // rather than applying a delta. Rows flagged by Utils.isNullNumber are skipped, so rows of
        // 2, 3 and an empty one give 5.
        blindPlateAdapter.setMonItemClickListener(new BlindPlateAdapter.onItemClickListener() {
            @Override
            public void onItemClickListener(int position, BlindPlateBean bean) {
                OnlineInventoryNumberDialogFragment fragment = new OnlineInventoryNumberDialogFragment();
                fragment.setContentText(new OnlineInventoryNumberDialogFragment.onDialogListenerCallback() {
                    @Override
                    public void onDialogListenerCallback(String newText) {
                        blindPlateAdapter.getItem(position).setQtys(newText);
                        blindPlateAdapter.notifyDataSetChanged();

                        int number = 0;
                        for (int i = 0; i < blindPlateAdapter.getDataListSize(); i++) {
                            if (!Utils.isNullNumber(blindPlateAdapter.getDataList().get(i).getQtys())) {
                                number = number + Integer.valueOf(blindPlateAdapter.getDataList().get(i).getQtys());
                            }
                        }

                        mAllNumberText.setText("" + number);
                    }
                }, bean.getQtys(), "修改" + bean.getBar_no() + "数量");
                fragment.show(getSupportFragmentManager(), "OnlineInventoryDetailsActivity");
                getSupportFragmentManager().executePendingTransactions();
                fragment.getDialog().setCanceledOnTouchOutside(false);
            }

        });
        // The presenter is created after the listeners but before the mode-dependent load below,
        // which needs it.
        presenter = new OnlineInventoryDetailsPresenterImpl(this);

        // The mode chosen by the caller decides which list is shown and which load starts: the
        // local blind-plate data or the first server page.
        isBlindPlate = getIntent().getBooleanExtra("isBlindPlate", false);

        if (isBlindPlate) {
            mRecyclerView.setPullRefreshEnabled(false);
            mBottomLL.setVisibility(View.VISIBLE);
            mBlindPlateRecyclerView.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
            presenter.loadBlindPlateData(this);
        } else {
            mRecyclerView.setVisibility(View.VISIBLE);
            mBottomLL.setVisibility(View.GONE);
            mBlindPlateRecyclerView.setVisibility(View.GONE);
            onGetListData();
        }
    }

    /**
     * In blind-plate mode with at least one scanned row, the rows are serialised to JSON with
     * GsonUtils and written to a file named from the 'user' setting plus the count's sc_id before
     * leaving. Otherwise it simply finishes.
     */
    public void onBackClick(View view) {
        if (isBlindPlate && blindPlateAdapter.getDataListSize() > 0) {
            String inputStr = GsonUtils.GsonString(blindPlateAdapter.dataList);
            FileUtils.writeFileData(this, RCApplication.getUserData("user") + getIntent().getStringExtra("sc_id") + ".txt", inputStr);
            finish();
        } else {
            finish();
        }
    }

    /**
     * Export works only on server data, so blind-plate mode first asks for the scans to be
     * submitted. Otherwise the presenter exports by sc_id, and setOutputSuccessData is the view
     * callback that shows the resulting message.
     */
    public void onExportClick(View view) {
        if (isBlindPlate) {
            ToastUtils.showTextToast(OnlineInventoryDetailsActivity.this, "请先提交盲盘数据");
        } else {
            HashMap<String, String> map = new HashMap<>();
            map.put("sc_id", Utils.isNull(getIntent().getStringExtra("sc_id")) ? "" : getIntent().getStringExtra("sc_id"));
            presenter.loadOutputData(this, map);
        }

    }

    /**
     * The scan type may be changed only when the total is flagged by Utils.isNullNumber and the
     * count belongs to the user. Request code 1 is the one onActivityResult matches.
     */
    public void onSetting(View view) {
        boolean isCanChangeType = Utils.isNullNumber(mAllNumberText.getText().toString().trim()) && getIntent().getBooleanExtra("isMine", false);

        Intent intent = new Intent(this, ScanConfigurationActivity.class);
        intent.putExtra("isCanChangeType", isCanChangeType);
        intent.putExtra("isBlindPlate", isBlindPlate);
        startActivityForResult(intent, 1);
    }

    /**
     * Sends all locally scanned rows for validation; the cast succeeds only if the adapter's list
     * really is an ArrayList. setData's blind-plate branch is what displays validated rows.
     */
    public void onValidationClick(View view) {
        presenter.loadBlindPlateValidationData(OnlineInventoryDetailsActivity.this, (ArrayList<BlindPlateBean>) blindPlateAdapter.getDataList());
    }

    /**
     * The submitted list follows what is on screen: once validation has shown the main list, its
     * validated rows are sent, and before that the raw scanned rows are. The other argument is
     * passed as null.
     */
    public void onSubmitClick(View view) {
        if (mRecyclerView.getVisibility() == View.VISIBLE) {
            presenter.loadBlindPlateSubmitData(OnlineInventoryDetailsActivity.this, (ArrayList<OnlineInventoryDetailsBean>) adapter.getDataList(), null);
        } else {
            presenter.loadBlindPlateSubmitData(OnlineInventoryDetailsActivity.this, null, (ArrayList<BlindPlateBean>) blindPlateAdapter.getDataList());
        }
    }

    /**
     * 闪光灯调用方法
     */
    @Override
    public void switchFlashImg(int flashState) {
        // A flashState of View.GONE shows the open icon with the close-flash label; any other
        // value shows the opposite pair.
        if (flashState == View.GONE) {
            flashLightIv.setImageResource(R.drawable.ic_open);
            flashLightTv.setText(R.string.close_flash);
        } else {
            flashLightIv.setImageResource(R.drawable.ic_close);
            flashLightTv.setText(R.string.open_flash);
        }
    }

    /**
     * Called with each decoded barcode. A default quantity flagged by Utils.isNullNumber blocks
     * the scan with a toast, and no decode restart is scheduled on that path.
     */
    @Override
    public void handleDecode(Result rawResult) {
        if (Utils.isNullNumber(mDefaultEdit.getText().toString().trim())) {
            ToastUtils.showTextToast(OnlineInventoryDetailsActivity.this, "缺省扫描数量不能为0");
        } else {
            if (isBlindPlate) {
                // Blind-plate scans are handled on the device. The user is signalled, decoding is
                // rescheduled after the 'time' setting in seconds, which must parse as an integer,
                // and the scan list is brought back to the front if validation had replaced it.
                inactivityTimer.onActivity();
                beepManager.playBeepSoundAndVibrate();
                mHandler.postDelayed(runnable, Integer.valueOf(RCApplication.getUserData("time")).intValue() * 1000);

                if (mBlindPlateRecyclerView.getVisibility() == View.GONE) {
                    mBottomLL.setVisibility(View.VISIBLE);
                    mBlindPlateRecyclerView.setVisibility(View.VISIBLE);
                    mRecyclerView.setVisibility(View.GONE);
                }

                // The total grows by the default quantity, e.g. a total of 7 with a default of 2
                // becomes 9, and the new row carries that default as its quantity.
                int number = Utils.isNullNumber(mAllNumberText.getText().toString().trim()) ? 0 : Integer.valueOf(mAllNumberText.getText().toString().trim());
                int a = Utils.isNullNumber(mDefaultEdit.getText().toString().trim()) ? number : number + Integer.valueOf(mDefaultEdit.getText().toString().trim());
                mAllNumberText.setText("" + a);
                BlindPlateBean bean = new BlindPlateBean();
                bean.setBar_no(Utils.isNull(rawResult.getText()) ? "" : rawResult.getText());
                bean.setQtys(Utils.isNull(mDefaultEdit.getText().toString().trim()) ? "0" : mDefaultEdit.getText().toString().trim());
                blindPlateList.add(bean);
                blindPlateAdapter.proposeItem(bean);

            } else {
                // Marks the coming setData as a scan reply and arms the watchdog only once. page
                // is reset so that the reply replaces the list from the top.
                isOnlineAdd = true;
                if (isFirstUseOnline) {
                    isFirstUseOnline = false;
                    mCountDownTimer.start();
                }
                page = 1;
                HashMap<String, String> map = new HashMap<>();
                map.put("shop_code", Utils.isNull(getIntent().getStringExtra("shop_code")) ? "" : getIntent().getStringExtra("shop_code"));//店仓代码
                map.put("sc_id", Utils.isNull(getIntent().getStringExtra("sc_id")) ? "" : getIntent().getStringExtra("sc_id"));//盘点主表id
                map.put("bar_no", Utils.isNull(rawResult.getText()) ? "" : rawResult.getText());//条码
                map.put("page", "" + page);
                map.put("qtys", Utils.isNull(mDefaultEdit.getText().toString().trim()) ? "0" : mDefaultEdit.getText().toString().trim());//缺省扫描数量

                // Unlike blind-plate mode, no beep or decode restart is scheduled here. setData
                // does both when isOnlineAdd is set, and the confirm button of the failure dialog
                // restarts decoding.
                presenter.addData(OnlineInventoryDetailsActivity.this, map);
            }

        }
    }

    //分页加载数据请求参数
    private void onGetListData() {
        // Clears isOnlineAdd so that the reply to a list load neither beeps nor restarts decoding.
        // The page sent is whatever a refresh or the previous reply left.
        isOnlineAdd = false;
        HashMap<String, String> map = new HashMap<>();
        map.put("sc_id", Utils.isNull(getIntent().getStringExtra("sc_id")) ? "" : getIntent().getStringExtra("sc_id"));//盘点主表id
        map.put("page", "" + page);

        presenter.loadData(OnlineInventoryDetailsActivity.this, map);
    }

    /**
     * Receives list rows and the total. In blind-plate mode the rows are validation results: they
     * replace the main list, paging and refresh are turned off, and the first row still marked as
     * an error gets a dialog whose confirm scrolls to it. The break limits this to one dialog.
     */
    @Override
    public void setData(ArrayList<OnlineInventoryDetailsBean> list, String allNumber) {
        mAllNumberText.setText(allNumber);
        mRecyclerView.refreshComplete();

        if (isBlindPlate) {
            mRecyclerView.setVisibility(View.VISIBLE);
            mBottomLL.setVisibility(View.VISIBLE);
            mBlindPlateRecyclerView.setVisibility(View.GONE);
            mRecyclerView.setNoMore(true);
            mRecyclerView.setPullRefreshEnabled(false);
            adapter.fillList(list);

            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).isError()) {
                    WarningDialogFragment fragment = new WarningDialogFragment();
                    int finalI = i;
                    fragment.setContentText(OnlineInventoryDetailsActivity.this, new WarningDialogFragment.onDialogListenerCallback() {
                        @Override
                        public void onDialogListenerCallback(String text) {
                            mRecyclerView.smoothScrollToPosition(finalI);
                        }
                    }, "条码" + list.get(i).getBar_no() + "未通过验证，请手动修改为正确条码", "提示");
                    fragment.show(getSupportFragmentManager(), "OnlineInventoryDetailsActivity");
                    getSupportFragmentManager().executePendingTransactions();
                    fragment.getDialog().setCanceledOnTouchOutside(false);
                    break;
                }
            }

        } else {
            // A scan reply also clears isShowDialog so the watchdog stays silent, and it schedules
            // the decode restart. The beep is skipped while the network dialog is showing.
            if (isOnlineAdd) {
                isShowDialog = false;
                inactivityTimer.onActivity();
                if (networkDialogFragment == null || networkDialogFragment.isHidden()) {
                    beepManager.playBeepSoundAndVibrate();
                }

                mHandler.postDelayed(runnable, Integer.valueOf(RCApplication.getUserData("time")).intValue() * 1000);
            }
            // Page 1, from a refresh or a scan, replaces the list; later pages append.
            if (page == 1) {
                adapter.fillList(list);
            } else {
                adapter.appendList(list);

            }

            // A full page of 10 means more rows may exist, so the next request asks for the
            // following page. For example, 10 rows on page 1 set page to 2, while 7 rows mark the
            // end and leave page unchanged.
            if (list.size() == 10) {//10为每页显示的数据限制条数
                page = page + 1;
                mRecyclerView.setNoMore(false);
            } else {
                mRecyclerView.setNoMore(true);
            }
        }
    }

    /**
     * Fills the local scan list and the total; it does not change which list is visible.
     */
    @Override
    public void setBlindPlateData(ArrayList<BlindPlateBean> list, String allNumber) {
        mAllNumberText.setText(allNumber);
        blindPlateAdapter.fillList(list);
    }

    /**
     * Applies a quantity edit at position and lowers the total by spareNumber, e.g. a total of 20
     * with spareNumber 3 shows 17. The total text must hold an integer here, since it is parsed
     * without the null check used elsewhere.
     */
    @Override
    public void modifyData(String msg, String newText, int spareNumber, int position) {
        adapter.getItem(position).setStock_qtys(newText);
        adapter.notifyDataSetChanged();

        int number = Integer.valueOf(mAllNumberText.getText().toString().trim());
        int a = number - spareNumber;
        mAllNumberText.setText("" + a);
        ToastUtils.showTextToast(OnlineInventoryDetailsActivity.this, msg);

    }

    /**
     * Shows the export message in a dialog. Its callback copies the text it is given to the
     * clipboard through the android.text ClipboardManager and confirms with a toast.
     */
    @Override
    public void setOutputSuccessData(String msg) {
        ShowOutputSuccessPathDialogFragment fragment = new ShowOutputSuccessPathDialogFragment();
        fragment.setContentText(new ShowOutputSuccessPathDialogFragment.onDialogListenerCallback() {
            @Override
            public void onDialogListenerCallback(String text) {
                ClipboardManager c = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                c.setText(text);
                Toast.makeText(getApplication(), "复制成功", Toast.LENGTH_SHORT).show();

            }
        }, msg);
        fragment.show(getSupportFragmentManager(), "OnlineInventoryDetailsActivity");
        getSupportFragmentManager().executePendingTransactions();
        fragment.getDialog().setCanceledOnTouchOutside(false);
    }

    /**
     * Shows the message, then leaves the screen.
     */
    @Override
    public void setBlindPlateSubmitSuccessData(String msg) {
        ToastUtils.showTextToast(OnlineInventoryDetailsActivity.this, msg);
        finish();
    }

    /**
     * Applies one revalidated row. The bounds checks skip a position no longer present, every
     * field from the reply overwrites the row and clears its error flag, and the quantity and
     * barcode are mirrored into the scanned row at the same position. Then the list is searched
     * again, so the next row still in error gets its own prompt.
     */
    @Override
    public void setBlindPlateItemData(int position, OnlineInventoryDetailsBean bean) {
        if (adapter.getDataListSize() > position) {
            adapter.getDataList().get(position).setError(false);
            adapter.getDataList().get(position).setBar_no(bean.getBar_no());
            adapter.getDataList().get(position).setColor_id(bean.getColor_id());
            adapter.getDataList().get(position).setColor_name(bean.getColor_name());
            adapter.getDataList().get(position).setItem_file(bean.getItem_file());
            adapter.getDataList().get(position).setItem_id(bean.getItem_id());
            adapter.getDataList().get(position).setNo(bean.getNo());
            adapter.getDataList().get(position).setSale_price(bean.getSale_price());
            adapter.getDataList().get(position).setSc_id(bean.getSc_id());
            adapter.getDataList().get(position).setScs_id(bean.getScs_id());
            adapter.getDataList().get(position).setSize_id(bean.getSize_id());
            adapter.getDataList().get(position).setStock_qtys(bean.getStock_qtys());
            adapter.getDataList().get(position).setType(bean.getType());
            adapter.notifyDataSetChanged();
        }

        if (blindPlateAdapter.getDataListSize() > position) {
            blindPlateAdapter.getDataList().get(position).setQtys(bean.getStock_qtys());
            blindPlateAdapter.getDataList().get(position).setBar_no(bean.getBar_no());
        }

        for (int i = 0; i < adapter.getDataList().size(); i++) {
            if (adapter.getDataList().get(i).isError()) {
                WarningDialogFragment fragment = new WarningDialogFragment();
                int finalI = i;
                fragment.setContentText(OnlineInventoryDetailsActivity.this, new WarningDialogFragment.onDialogListenerCallback() {
                    @Override
                    public void onDialogListenerCallback(String text) {
                        mRecyclerView.smoothScrollToPosition(finalI);
                    }
                }, "条码" + adapter.getDataList().get(i).getBar_no() + "未通过验证，请手动修改为正确的条码", "提示");
                fragment.show(getSupportFragmentManager(), "OnlineInventoryDetailsActivity2");
                getSupportFragmentManager().executePendingTransactions();
                fragment.getDialog().setCanceledOnTouchOutside(false);
                break;
            }
        }

    }

    /**
     * A failure also counts as a reply, so the watchdog is disarmed. Decoding resumes only after
     * the user confirms the message, with the same 'time' delay as a successful scan.
     */
    @Override
    public void setOnlineScanningFailsData(String msg) {
        isShowDialog = false;
        warningOnlyButtonDialogFragment = new WarningOnlyButtonDialogFragment();
        warningOnlyButtonDialogFragment.setContentText(this, new WarningOnlyButtonDialogFragment.onDialogListenerCallback() {
            @Override
            public void onDialogListenerCallback(String text) {
                inactivityTimer.onActivity();
                mHandler.postDelayed(runnable, Integer.valueOf(RCApplication.getUserData("time")).intValue() * 1000);
            }
        }, msg, "提示", "确定");
        warningOnlyButtonDialogFragment.show(getSupportFragmentManager(), "WarningOnlyButtonDialogFragment");
        getSupportFragmentManager().executePendingTransactions();
        warningOnlyButtonDialogFragment.getDialog().setCanceledOnTouchOutside(false);
    }

    /**
     * Acts only on the settings screen (request 1) returning RESULT_OK. It reapplies the barcode
     * restriction, switches mode by the returned flag and swaps the visible lists, then opens the
     * camera at once or once the surface exists. Neither list is reloaded here.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                config.setOnlyBarcode(RCApplication.getUserData("code"));
                isBlindPlate = intent.getBooleanExtra("isBlindPlate", false);
                if (isBlindPlate) {
                    mRecyclerView.setVisibility(View.GONE);
                    mBottomLL.setVisibility(View.VISIBLE);
                    mRecyclerView.setPullRefreshEnabled(false);
                    mBlindPlateRecyclerView.setVisibility(View.VISIBLE);
                } else {
                    mRecyclerView.setPullRefreshEnabled(true);
                    mRecyclerView.setVisibility(View.VISIBLE);
                    mBottomLL.setVisibility(View.GONE);
                    mBlindPlateRecyclerView.setVisibility(View.GONE);
                }

                surfaceHolder = previewView.getHolder();
                if (hasSurface) {
                    initCamera(surfaceHolder);
                } else {
                    surfaceHolder.addCallback(OnlineInventoryDetailsActivity.this);
                }

            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restarts the watchdog stopped in onPause while the first reply is still awaited.
        if (!isFirstUseOnline && isShowDialog && networkDialogFragment == null) {
            mCountDownTimer.start();
        }
    }

    @Override
    protected void onPause() {
        // Stops the watchdog so that onFinish cannot show its dialog after the state is saved.
        mCountDownTimer.cancel();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Cancels the watchdog once more before teardown, so onFinish cannot run against a
        // destroyed activity.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        super.onDestroy();
    }
}
