/*
 * Settings screen for scanning, with three rows: scan interval, barcode type and inventory type.
 * The interval and barcode rows open ScanConfigurationNextActivity, and their displayed values are
 * reloaded from stored user data on every resume. The inventory type comes in as the isBlindPlate
 * extra and is shown as one of two labels. It can be changed only when the caller allows it. The
 * title's right button returns it as a boolean.
 */
package com.valvolia.rc.activity.more;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;

import com.valvolia.rc.R;
import com.valvolia.rc.RCApplication;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.mineView.mine.MineTitleRightHaveImgView;
import com.valvolia.rc.mineView.popupWindow.InventoryTypePopupWindow;
import com.valvolia.rc.utils.ToastUtils;

public class ScanConfigurationActivity extends BaseActivity implements MineTitleRightHaveImgView.onMineViewClickListener {
    private MineTitleRightHaveImgView mTitleView, mScanIntervalText, mBarCodeTypeText, mInventoryTypeText;
    private InventoryTypePopupWindow popupWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_configuration_layout);
        mTitleView = findViewById(R.id.mTitleView);
        mScanIntervalText = findViewById(R.id.mScanIntervalText);
        mBarCodeTypeText = findViewById(R.id.mBarCodeTypeText);
        mInventoryTypeText = findViewById(R.id.mInventoryTypeText);
        mScanIntervalText.setOnMineViewClickListener(this);
        mBarCodeTypeText.setOnMineViewClickListener(this);
        mInventoryTypeText.setOnMineViewClickListener(this);
        mTitleView.setmOnRightClickListener(new MineTitleRightHaveImgView.onRightClickListener() {
            @Override
            public void onRightClickListener() {
                Intent intent = new Intent();
                // The boolean is true only when the row shows exactly the same label text that
                // onCreate writes for an isBlindPlate extra of true. A title from the popup that
                // differs from that text returns false.
                intent.putExtra("isBlindPlate", mInventoryTypeText.getRightString().equals("离线盲盘"));
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        if (getIntent().getBooleanExtra("isBlindPlate", false)) {
            mInventoryTypeText.setRightString("离线盲盘");
        } else {
            mInventoryTypeText.setRightString("在线盘点");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reading these in onResume rather than onCreate means values stored in user data while a
        // child screen was open appear when this screen comes back. The interval gets the same
        // seconds suffix that the child screen's options use.
        mScanIntervalText.setRightString(RCApplication.getUserData("time") + "秒");
        mBarCodeTypeText.setRightString("" + RCApplication.getUserData("code"));
    }

    @Override
    public void onMineViewClickListener(String text) {
        // Rows are told apart by their label text, so these case strings must match the row titles
        // in the layout exactly.
        switch (text) {
            case "扫描间隔":
                Intent intent = new Intent(this, ScanConfigurationNextActivity.class);
                intent.putExtra("type", "1");
                intent.putExtra("title", "设置扫描间隔");
                // Both child screens use request code 1 and no result is read here; the refresh
                // depends on onResume.
                startActivityForResult(intent, 1);
                break;
            case "条码类型":
                Intent intent1 = new Intent(this, ScanConfigurationNextActivity.class);
                intent1.putExtra("type", "2");
                intent1.putExtra("title", "设置条码类型");
                startActivityForResult(intent1, 1);
                break;
            case "盘点类型":
                // Without the isCanChangeType extra, the type stays as the caller set it and only
                // a toast is shown.
                if (getIntent().getBooleanExtra("isCanChangeType", false)) {
                    // The popup is built on first use and kept, so later taps show the same
                    // instance. Its callback only copies the chosen title into the row and ignores
                    // the second argument.
                    if (popupWindow == null) {
                        popupWindow = new InventoryTypePopupWindow(this, new InventoryTypePopupWindow.onChooseReturnListener() {
                            @Override
                            public void onChooseReturnListener(String title, String str) {
                                mInventoryTypeText.setRightString(title);
                            }
                        });
                        popupWindow.showAtLocation(mScanIntervalText, Gravity.CENTER, 0, 0);
                    } else {
                        popupWindow.showAtLocation(mScanIntervalText, Gravity.CENTER, 0, 0);
                    }
                } else {
                    ToastUtils.showTextToast(this, "不能修改盘点类型");
                }
                break;
        }
    }
}
