/*
 * Collects the filters for an item ranking report and passes them to ItemRankListActivity. The
 * filters are a date range, a shop selection, start and end amounts, and a hide switch. The start
 * dates and shop text come from the launching intent. The amount bounds come from app user data,
 * default to 500 and 1000, and are saved again on every edit. The store chooser returns shops and
 * groups through onActivityResult with request code 1.
 */
package com.valvolia.rc.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.codbking.widget.bean.DateType;
import com.valvolia.rc.R;
import com.valvolia.rc.RCApplication;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.utils.DateUtils;
import com.valvolia.rc.utils.ToastUtils;
import com.valvolia.rc.utils.Utils;

public class ItemRankActivity extends BaseActivity {

    private TextView mStoreChooseTipText;   //店铺选择
    private TextView mStartTimeText;
    private TextView mEndTimeText;
    private TextView mSwitch;

    /**
     * Groups returned by the chooser; sent back to it only when the launching intent has no
     * "groups" extra.
     */
    private String groups = "";
    /**
     * Set from the chooser, but onPrintTable reads the shop label's text instead.
     */
    private String shops = "";
    private EditText mStartPriceEdit;
    private EditText mEndPriceEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_item_rank_chart_layout);

        mStoreChooseTipText = findViewById(R.id.mStoreChooseTipText);
        mStartTimeText = findViewById(R.id.mStartTimeText);
        mEndTimeText = findViewById(R.id.mEndTimeText);
        mStartPriceEdit = findViewById(R.id.mStartPriceEdit);
        mEndPriceEdit = findViewById(R.id.mEndPriceEdit);
        mSwitch = findViewById(R.id.mSwitch);

        mSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The selected state is sent as is_hide, "1" when selected and "0" otherwise.
                mSwitch.setSelected(!mSwitch.isSelected());
            }
        });

        // Each date label is empty when the launching intent lacks the extra.
        mStartTimeText.setText(getIntent().hasExtra("sday") ? getIntent().getStringExtra("sday") : "");
        mEndTimeText.setText(getIntent().hasExtra("eday") ? getIntent().getStringExtra("eday") : "");
        mStoreChooseTipText.setText(getIntent().getStringExtra("shops"));
        // A saved empty value also falls back to the default, since Utils.isNull decides.
        mStartPriceEdit.setText(Utils.isNull(RCApplication.getUserData("ItemRankActivity_money_start")) ? "500" : RCApplication.getUserData("ItemRankActivity_money_start"));
        mEndPriceEdit.setText(Utils.isNull(RCApplication.getUserData("ItemRankActivity_money_end")) ? "1000" : RCApplication.getUserData("ItemRankActivity_money_end"));

        mStartPriceEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs on every edit, so clearing the field saves an empty value and the next
                // visit shows 500 again.
                RCApplication.setUserData("ItemRankActivity_money_start", mStartPriceEdit.getText().toString().trim());
            }
        });

        mEndPriceEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                RCApplication.setUserData("ItemRankActivity_money_end", mEndPriceEdit.getText().toString().trim());
            }
        });
    }

    public void onChooseStartDate(View view) {
        //弹出选择时间
        DateUtils.showDatePickDialog(ItemRankActivity.this, DateType.TYPE_YMD, mStartTimeText, "选择开始日期", 5, "yyyy-MM-dd", null);
    }

    public void onChooseEndDate(View view) {
        //弹出选择时间
        DateUtils.showDatePickDialog(ItemRankActivity.this, DateType.TYPE_YMD, mEndTimeText, "选择结束日期", 5, "yyyy-MM-dd", null);
    }

    public void onChooseStore(View view) {
        Intent Intent = new Intent(this, DoubleShopActivity.class);
        // The launching intent's groups take precedence over the last chooser result.
        Intent.putExtra("groups", getIntent().hasExtra("groups") ? getIntent().getStringExtra("groups") : groups);
        startActivityForResult(Intent, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                // A null result intent leaves the current selection in place.
                if (data != null) {
                    shops = data.getStringExtra("shops");
                    groups = data.getStringExtra("groups");
                    // Adding "" shows a null shops value as the text "null".
                    mStoreChooseTipText.setText("" + shops);
                }
            }
        }
    }

    public void onPrintTable(View view) {
        // Only emptiness is checked; the amounts are not parsed or compared, so a start above the
        // end is passed on as it is.
        if (Utils.isNull(mStartPriceEdit.getText().toString().trim()) || Utils.isNull(mEndPriceEdit.getText().toString().trim())) {
            ToastUtils.showTextToast(this, "客单价不能为空");
        } else {
            Intent intent = new Intent(this, ItemRankListActivity.class);
            intent.putExtra("from", "ItemRankActivity");
            intent.putExtra("sday", mStartTimeText.getText().toString().trim());
            intent.putExtra("eday", mEndTimeText.getText().toString().trim());
            // The label holds either the launching intent's shops or the chooser's result.
            intent.putExtra("shops", mStoreChooseTipText.getText().toString().trim());
            if (getIntent().getBooleanExtra("is_shop", false))
                intent.putExtra("shop", getIntent().getStringExtra("shop"));
            intent.putExtra("is_shop", getIntent().getBooleanExtra("is_shop", false));
            intent.putExtra("is_hide", mSwitch.isSelected() ? "1" : "0");
            // The amounts go to the list screen as trimmed strings.
            intent.putExtra("samt", mStartPriceEdit.getText().toString().trim());
            intent.putExtra("eamt", mEndPriceEdit.getText().toString().trim());
            startActivity(intent);
        }
    }
}
