/*
 * Collects filters for a member ranking report and passes them to MemberStoreRankNextActivity. The
 * dates default to the month's first day and today, and the store text comes from the "r_shops"
 * extra or from the DoubleShopActivity result. Three kind buttons each set a matching title/type
 * pair and move the highlight, with gold members chosen in onCreate. onPrintTable reads the labels
 * and the current pair when tapped and starts the next screen.
 */
package com.valvolia.rc.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.codbking.widget.bean.DateType;
import com.valvolia.rc.R;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.utils.DateUtils;

public class MemberStoreRankActivity extends BaseActivity {
    private TextView mStartTimeText;
    private TextView mEndTimeText;
    private TextView mStoreChooseTipText;
    private TextView mGoldMembersText;
    private TextView mBirthdayMemberText;
    private TextView mSingleConsumptionText;

    /**
     * Filled from the store picker's result; onChooseStore sends it back only when the intent has
     * no "groups" extra, since that extra takes precedence.
     */
    private String groups = "";
    private String shops = "";

    /**
     * Title and type always change together in the three kind handlers; these defaults match
     * onGoldMembersClick.
     */
    private String title = "金牌会员";
    private String type = "1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_store_rank_layout);

        mStartTimeText = (TextView) findViewById(R.id.mStartTimeText);
        mEndTimeText = (TextView) findViewById(R.id.mEndTimeText);
        mStoreChooseTipText = (TextView) findViewById(R.id.mStoreChooseTipText);
        mGoldMembersText = (TextView) findViewById(R.id.mGoldMembersText);
        mBirthdayMemberText = (TextView) findViewById(R.id.mBirthdayMemberText);
        mSingleConsumptionText = (TextView) findViewById(R.id.mSingleConsumptionText);

        // Empty when the extra is absent; if present but null, the concatenation shows "null".
        mStoreChooseTipText.setText(getIntent().hasExtra("r_shops") ? getIntent().getStringExtra("r_shops") + "" : "");
        mStartTimeText.setText(DateUtils.getMonthFirstDay());
        mEndTimeText.setText(DateUtils.getTodayDate());

        // Passing null is fine because the handler ignores its view.
        onGoldMembersClick(null);
    }

    public void onChooseStartDate(View view) {
        DateUtils.showDatePickDialog(this, DateType.TYPE_YMD, mStartTimeText, "选择开始日期", 15, "yyyy-MM-dd", null);
    }

    public void onChooseEndDate(View view) {
        DateUtils.showDatePickDialog(this, DateType.TYPE_YMD, mEndTimeText, "选择结束日期", 15, "yyyy-MM-dd", null);
    }

    public void onChooseStore(View view) {
        Intent intent = new Intent(MemberStoreRankActivity.this, DoubleShopActivity.class);
        intent.putExtra("groups", getIntent().hasExtra("groups") ? getIntent().getStringExtra("groups") : groups);
        startActivityForResult(intent, 1);
    }

    public void onGoldMembersClick(View view) {
        title = "金牌会员";
        type = "1";
        mGoldMembersText.setSelected(true);
        mBirthdayMemberText.setSelected(false);
        mSingleConsumptionText.setSelected(false);
    }

    public void onBirthdayMemberClick(View view) {
        title = "生日会员";
        type = "2";
        mGoldMembersText.setSelected(false);
        mBirthdayMemberText.setSelected(true);
        mSingleConsumptionText.setSelected(false);
    }

    public void onSingleConsumptionClick(View view) {
        title = "单次消费";
        type = "3";
        mSingleConsumptionText.setSelected(true);
        mGoldMembersText.setSelected(false);
        mBirthdayMemberText.setSelected(false);
    }

    /**
     * The title feeds the next screen's heading; type is "1", "2" or "3" from the kind buttons,
     * and shops is the trimmed label text.
     */
    public void onPrintTable(View view) {
        Intent intent = new Intent(MemberStoreRankActivity.this, MemberStoreRankNextActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("sday", mStartTimeText.getText().toString());
        intent.putExtra("eday", mEndTimeText.getText().toString());
        intent.putExtra("shops", mStoreChooseTipText.getText().toString().trim());
        intent.putExtra("type", type);
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed result from the store picker (request 1) updates the stored shops and
        // groups and the label.
        if(resultCode == RESULT_OK && requestCode == 1){
            if (data != null) {
                shops = data.getStringExtra("shops");
                groups = data.getStringExtra("groups");
                mStoreChooseTipText.setText(shops + "");
            }
        }
    }
}
