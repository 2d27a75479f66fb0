/*
 * Creates a new inventory count for a shop whose name, code and r_shops value come in the starting
 * Intent. The title bar's right button checks that a memo was entered, then sends shop_code, the
 * date and the memo to the presenter. The presenter reports success through setData with an id.
 * That id opens OnlineInventoryDetailsActivity with a barcode scanner configuration, and this
 * screen then closes.
 */
package com.valvolia.rc.activity.more;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.codbking.widget.bean.DateType;
import com.valvolia.rc.R;
import com.valvolia.rc.RCApplication;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.mineView.mine.MineTitleRightHaveImgView;
import com.valvolia.rc.presenter.NewInventoryPresenter;
import com.valvolia.rc.presenter.NewInventoryPresenterImpl;
import com.valvolia.rc.utils.DateUtils;
import com.valvolia.rc.utils.ToastUtils;
import com.valvolia.rc.utils.Utils;
import com.valvolia.rc.view.NewInventoryView;
import com.yzq.zxinglibrary.bean.ZxingConfig;

import java.util.HashMap;

public class NewInventoryActivity extends BaseActivity implements NewInventoryView {

    private MineTitleRightHaveImgView mTitleView;
    private TextView mInventoryStoreText;
    private TextView mInventoryDateText;
    private EditText mInventoryInstructionsEdit;

    private NewInventoryPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_inventory_layout);

        mTitleView = findViewById(R.id.mTitleView);
        mInventoryStoreText = findViewById(R.id.mInventoryStoreText);
        mInventoryDateText = findViewById(R.id.mInventoryDateText);
        mInventoryInstructionsEdit = findViewById(R.id.mInventoryInstructionsEdit);

        // Today's date is the default; onChooseDate can replace it, and the submit map reads this
        // text back.
        mInventoryDateText.setText("" + DateUtils.getTodayDate());
        mInventoryStoreText.setText(getIntent().getStringExtra("shop_name"));

        mTitleView.setmOnRightClickListener(new MineTitleRightHaveImgView.onRightClickListener() {
            @Override
            public void onRightClickListener() {
                // An empty memo only shows a toast and sends nothing.
                if (Utils.isNull(mInventoryInstructionsEdit.getText().toString().trim())) {
                    ToastUtils.showTextToast(NewInventoryActivity.this, "请输入盘点标识");
                } else {
                    // The presenter is created on each valid click, only after the memo check
                    // passes.
                    presenter = new NewInventoryPresenterImpl(NewInventoryActivity.this);
                    HashMap<String, String> map = new HashMap<>();
                    map.put("shop_code", getIntent().getStringExtra("shop_code"));
                    map.put("date", mInventoryDateText.getText().toString().trim());
                    map.put("memo", mInventoryInstructionsEdit.getText().toString().trim());
                    presenter.loadData(NewInventoryActivity.this, map);
                }
            }
        });

    }

    public void onChooseDate(View view) {
        // Writes the picked date into mInventoryDateText as "yyyy-MM-dd".
        DateUtils.showDatePickDialog(this, DateType.TYPE_YMD, mInventoryDateText, "选择盘点日期", 5, "yyyy-MM-dd", null);

    }

    /**
     * content is the id returned by the presenter and is forwarded as "sc_id".
     */
    @Override
    public void setData(String content) {
        ToastUtils.showTextToast(this, "新建盘点成功");
        Intent intent = new Intent(this, OnlineInventoryDetailsActivity.class);
        ZxingConfig config = new ZxingConfig();
        config.setPlayBeep(true);
        config.setShake(true);
        config.setDecodeBarCode(true);
        config.setReactColor(R.color.blue_07fefe);
        config.setFrameLineColor(R.color.blue_07fefe);
        config.setScanLineColor(R.color.blue_07fefe);
        config.setFullScreenScan(true);
        config.setShowAlbum(false);
        config.setFullScreen(false);
        // A user "code" of "ALL" turns on every code type, and the same user code is passed as the
        // barcode restriction.
        config.setAllCode(RCApplication.getUserData("code").equals("ALL"));
        config.setOnlyBarcode(RCApplication.getUserData("code"));
        intent.putExtra("zxingConfig", config);
        intent.putExtra("shop_code", getIntent().getStringExtra("shop_code"));
        intent.putExtra("r_shops", getIntent().getStringExtra("r_shops"));
        intent.putExtra("sc_id", content);
        intent.putExtra("isMine", true);
        // The details screen opens as the user's own count, with a zero stock quantity and not
        // blind.
        intent.putExtra("t_stock_qtys", "0");
        intent.putExtra("isBlindPlate", false);
        startActivity(intent);

        // Finishing keeps Back from returning to the filled-in form.
        finish();
    }
}
