/*
 * Collects the filters for a shop-visit statistics query and opens one of two result screens with
 * them as string extras. The month, template name and shop list live in text views, and the
 * template id, the groups value and tt live in fields. The onShowView flag and the three-way tt
 * selector are kept in the views' selected state. The template and shop pickers are started for a
 * result with request codes 1 and 2, and onActivityResult writes their answers back. Both query
 * handlers then read the same views and fields, so a change to any filter shows up in the next
 * launch.
 */
package com.valvolia.rc.activity.more;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.codbking.widget.bean.DateType;
import com.valvolia.rc.R;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.activity.home.DoubleShopActivity;
import com.valvolia.rc.utils.DateUtils;
import com.valvolia.rc.utils.ToastUtils;
import com.valvolia.rc.utils.Utils;

public class CruiseShopStatisticsActivity extends BaseActivity {

    /**
     * These text views double as state: the query handlers read back the month, template and shop
     * text, and the selected flag of mTourShopText decides the type extra.
     */
    private TextView mTourShopMonthText;
    private TextView mCruiseShopTemplateText;
    private TextView mTheCruiseShopsText;
    private TextView mTourShopText;
    private TextView mCheckListText;
    private TextView mAverageText;
    private TextView mRecentlyText;
    private TextView mALLText;
    /**
     * Stays empty until the template picker returns; an empty value is sent as "0".
     */
    private String ete_id = "";
    /**
     * Filled from the shop picker's result and handed back to DoubleShopActivity the next time it
     * opens.
     */
    private String groups = "";//分组

    /**
     * Holds "1", "2" or "3", one per selector handler; the initial "1" matches the onAverageClick
     * call made in onCreate.
     */
    private String tt = "1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cruise_shop_statistics_layout);
        mTourShopMonthText = (TextView) findViewById(R.id.mTourShopMonthText);
        mCruiseShopTemplateText = (TextView) findViewById(R.id.mCruiseShopTemplateText);
        mTheCruiseShopsText = (TextView) findViewById(R.id.mTheCruiseShopsText);
        mTourShopText = (TextView) findViewById(R.id.mTourShopText);
        mCheckListText = (TextView) findViewById(R.id.mCheckListText);
        mAverageText = (TextView) findViewById(R.id.mAverageText);
        mRecentlyText = (TextView) findViewById(R.id.mRecentlyText);
        mALLText = (TextView) findViewById(R.id.mALLText);
        // Sets the defaults: shop mode and the first selector. The handler takes null because it
        // never reads its view argument.
        onShowView(true);
        onAverageClick(null);
        // Presets the current year-month; the query handlers append "-01", so the text must stay
        // in the yyyy-MM form.
        mTourShopMonthText.setText(DateUtils.getTodayYearAndMonthDate() + "");
        //获取上一个页面的数据
        if (getIntent().hasExtra("shop_code")) {
            // A shop code from the caller fills the shop text, so a query sent without opening the
            // picker still carries it as "shops".
            mTheCruiseShopsText.setText(getIntent().getStringExtra("shop_code"));
        }
    }

    /**
     * 巡店月份
     *
     * @param view
     */
    public void onTourShopMonth(View view) {
        // The month view is passed along with the "yyyy-MM" pattern, which must stay in step with
        // the "-01" suffix added when querying.
        DateUtils.showDatePickDialog(this, DateType.TYPE_YMD, mTourShopMonthText, "选择巡店月份", 15, "yyyy-MM", null);
    }

    /**
     * 巡店模板
     *
     * @param view
     */
    public void onCruiseShopTemplate(View view) {
        // Request code 1 is matched in onActivityResult to fill the template name and ete_id.
        startActivityForResult(new Intent(this, CruiseShopTemplateActivity.class), 1);
    }

    /**
     * 巡选门店
     *
     * @param view
     */
    public void onTheCruiseShops(View view) {
        Intent intent = new Intent(this, DoubleShopActivity.class);
        intent.putExtra("groups", groups);
        // Request code 2 is matched in onActivityResult to fill the shop text and groups.
        startActivityForResult(intent, 2);
    }

    /**
     * 巡店门店
     *
     * @param view
     */
    public void onTourShop(View view) {
        onShowView(true);
    }

    /**
     * 清单
     *
     * @param view
     */
    public void onCheckList(View view) {
        onShowView(false);
    }

    /**
     * 平均
     *
     * @param view
     */
    public void onAverageClick(View view) {
        // Selection is exclusive: each selector handler marks its own view and clears the other
        // two, then sets tt.
        mAverageText.setSelected(true);
        mRecentlyText.setSelected(false);
        mALLText.setSelected(false);
        tt = "1";
    }

    /**
     * 最近一次
     *
     * @param view
     */
    public void onRecentlyClick(View view) {
        mRecentlyText.setSelected(true);
        mAverageText.setSelected(false);
        mALLText.setSelected(false);
        tt = "2";
    }


    /**
     * 所有
     *
     * @param view
     */
    public void onALLClick(View view) {
        mALLText.setSelected(true);
        mAverageText.setSelected(false);
        mRecentlyText.setSelected(false);
        tt = "3";
    }

    /**
     * 统计查询
     *
     * @param view
     */
    public void onStatisticalQuery(View view) {
        /**
         * 统计查询界面
         */
        Intent intent = new Intent(this, CruiseShopStatisticsOneNextActivity.class);
        // A month "yyyy-MM" becomes "yyyy-MM-01", a full date for the first day.
        intent.putExtra("date", mTourShopMonthText.getText().toString().trim() + "-01");
        intent.putExtra("ete_id", Utils.isNull(ete_id) ? "0" : ete_id);// 模板id
        // Empty shop text falls back to "0", the same as a missing template id.
        intent.putExtra("shops", Utils.isNull(mTheCruiseShopsText.getText().toString()) ? "0" : mTheCruiseShopsText.getText().toString().trim());
        // "1" when shop mode is selected, otherwise "2", as set by onShowView.
        intent.putExtra("type", mTourShopText.isSelected() ? "1" : "2");
        intent.putExtra("tt", tt);
        startActivity(intent);
    }

    /**
     * 问题统计
     *
     * @param view
     */
    public void onProblemsOfStatistical(View view) {
        // The template name text is the guard: without a picked template this screen is not
        // opened.
        if (Utils.isNull(mCruiseShopTemplateText.getText().toString().trim())) {
            ToastUtils.showTextToast(this, "请选择模板");
            return;
        }
        Intent intent = new Intent(this, ProblemsOfStatisticalActivity.class);
        intent.putExtra("date", mTourShopMonthText.getText().toString().trim() + "-01");
        intent.putExtra("ete_id", Utils.isNull(ete_id) ? "0" : ete_id);// 模板id
        intent.putExtra("shops", Utils.isNull(mTheCruiseShopsText.getText().toString()) ? "0" : mTheCruiseShopsText.getText().toString().trim());
        intent.putExtra("type", mTourShopText.isSelected() ? "1" : "2");
        intent.putExtra("name", mCruiseShopTemplateText.getText().toString().trim());
        startActivity(intent);
    }

    public void onShowView(Boolean is) {
        // The two modes are exclusive, so exactly one of the two views is selected after each
        // call.
        mTourShopText.setSelected(is);
        mCheckListText.setSelected(!is);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or one with no data leaves the earlier selection unchanged.
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case 1://巡店模板
                    mCruiseShopTemplateText.setText("" + data.getStringExtra("ete_name"));
                    // The returned id replaces the previous one and feeds the next "ete_id" extra.
                    ete_id = data.getStringExtra("ete_id");
                    break;
                case 2://巡选门店
                    mTheCruiseShopsText.setText("" + data.getStringExtra("shops"));
                    // Kept so the shop picker receives it again on its next launch.
                    groups = data.getStringExtra("groups");
                    break;
            }
        }
    }
}
