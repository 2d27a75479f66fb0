/*
 * Collects filter settings for an unsold-goods report and opens one of two report screens with
 * them. The presenter loads year and quarter lists and returns them through onData; the year and
 * quarter popups cannot open until then. Store scope and category are chosen in child activities
 * whose results come back through onActivityResult with request codes 1 and 2. Three pairs of
 * toggle TextViews each keep one item selected, and onPrintTableClick turns the form's texts and
 * toggle states into intent extras.
 */
package com.valvolia.rc.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.codbking.widget.bean.DateType;
import com.valvolia.rc.R;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.bean.ChooseSeaBean;
import com.valvolia.rc.bean.ClassBean;
import com.valvolia.rc.mineView.popupWindow.ChooseSeaPopupWindow;
import com.valvolia.rc.presenter.UnsalableGoodsMonitoringTablePresenter;
import com.valvolia.rc.presenter.UnsalableGoodsMonitoringTablePresenterImpl;
import com.valvolia.rc.utils.DateUtils;
import com.valvolia.rc.utils.Utils;
import com.valvolia.rc.view.UnsalableGoodsMonitoringTableView;

import java.util.ArrayList;
import java.util.HashMap;

public class UnsalableGoodsMonitoringTableActivity extends BaseActivity implements UnsalableGoodsMonitoringTableView {

    public EditText mTheArticleNumberEdit;
    private TextView mYearTipText;
    private TextView mQuarterTipText;
    private TextView mStoreChooseTipText;
    private TextView mCategoryTipText;
    public EditText mThreeStartEdit;
    public EditText mThreeEndEdit;
    public EditText mSkcEdit;
    public TextView mGoodsText;
    public TextView mSalesText;
    public TextView mSKCText;
    public TextView mMoneyRateText;
    public TextView mStartTimeText;
    public TextView mEndTimeText;
    /**
     * Store-picker state: groups is sent back to the picker each time it opens, and shops holds
     * its last returned value.
     */
    public String groups = "";
    public String shops = "";
    /**
     * category_id and class_id start as "ALL" and are replaced by the category picker's result;
     * both are passed back to that picker when it reopens.
     */
    public String category_id = "ALL";
    public String class_id="ALL";
    private UnsalableGoodsMonitoringTablePresenter presenter;
    private ArrayList<ChooseSeaBean> seaList;
    private ArrayList<ChooseSeaBean> yearList;
    private TextView mUnsoldGoodsText;
    public TextView mUnsoldShopsText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unsalable_goods_monitoring_table_layout);
        mTheArticleNumberEdit = findViewById(R.id.mTheArticleNumberEdit);
        mYearTipText = findViewById(R.id.mYearTipText);
        mQuarterTipText = findViewById(R.id.mQuarterTipText);
        mStoreChooseTipText = findViewById(R.id.mStoreChooseTipText);
        mCategoryTipText = findViewById(R.id.mCategoryTipText);
        mThreeStartEdit = findViewById(R.id.mThreeStartEdit);
        mThreeEndEdit = findViewById(R.id.mThreeEndEdit);
        mSkcEdit = findViewById(R.id.mSkcEdit);
        mGoodsText = findViewById(R.id.mGoodsText);
        mSalesText = findViewById(R.id.mSalesText);
        mSKCText = findViewById(R.id.mSKCText);
        mMoneyRateText = findViewById(R.id.mMoneyRateText);
        mStartTimeText = findViewById(R.id.mStartTimeText);
        mEndTimeText = findViewById(R.id.mEndTimeText);
        mUnsoldGoodsText = findViewById(R.id.mUnsoldGoodsText);
        mUnsoldShopsText = findViewById(R.id.mUnsoldShopsText);

        // The toggle handlers ignore their View argument, so calling them with null sets the
        // defaults: goods, SKC and unsold goods selected.
        onGoodsClick(null);
        onSKCClick(null);
        onUnsoldGoodsClick(null);

        mEndTimeText.setText(DateUtils.getTodayDate());
        // The end date defaults to today and the start date is computed from today through
        // getThisDateSevenDay with 60.
        mStartTimeText.setText(DateUtils.getThisDateSevenDay(DateUtils.getTodayDate(),60));

        presenter = new UnsalableGoodsMonitoringTablePresenterImpl(this);
        // The lists needed by the year and quarter popups arrive later in onData.
        presenter.loadData(this,new HashMap<>());

        mYearTipText.setText(Utils.isNull(getIntent().getStringExtra("year"))?"":getIntent().getStringExtra("year"));
        // onData reads this quarter text to preselect quarters, so that preselection only takes
        // effect if this text is already set when onData runs.
        mQuarterTipText.setText(Utils.isNull(getIntent().getStringExtra("season"))?"":getIntent().getStringExtra("season"));
        mCategoryTipText.setText(Utils.isNull(getIntent().getStringExtra("category_text"))?"":getIntent().getStringExtra("category_text"));
        mStoreChooseTipText.setText(Utils.isNull(getIntent().getStringExtra("shops"))?"":getIntent().getStringExtra("shops"));
        // The category id follows the "category" extra when present; class_id keeps its "ALL"
        // default.
        category_id = Utils.isNull(getIntent().getStringExtra("category"))?"ALL":getIntent().getStringExtra("category");
    }

    public void onChooseStartDate(View view){
        // The picker writes the chosen date into the given TextView as yyyy-MM-dd;
        // onPrintTableClick later reads that text back as "sday" or "eday".
        DateUtils.showDatePickDialog(this,DateType.TYPE_YMD,mStartTimeText,"选择开始日期",15,"yyyy-MM-dd",null);
    }

    public void onChooseEndDate(View view){
        DateUtils.showDatePickDialog(this,DateType.TYPE_YMD,mEndTimeText,"选择结束日期",15,"yyyy-MM-dd",null);
    }

    private ChooseSeaPopupWindow chooseYearPopupWindow;
    public void onYearTip(final View view){
        // The popup is built once and then reused. It keeps whatever year list it was given when
        // created. Nothing opens until onData has delivered the year list.
        if(yearList==null){
            return;
        }
        if(chooseYearPopupWindow==null){
            chooseYearPopupWindow = new ChooseSeaPopupWindow(this, "年度", yearList, new ChooseSeaPopupWindow.onChooseReturnListener() {
                @Override
                public void onChooseReturnListener(String answer) {
                    // The chosen answer is written into the year text, which is sent as the "year"
                    // extra when printing.
                    mYearTipText.setText(answer);
                    chooseYearPopupWindow.dismiss();
                }
            });
            chooseYearPopupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        }else {
            chooseYearPopupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        }
    }

    private ChooseSeaPopupWindow chooseSeaPopupWindow;
    /**
     * Works like onYearTip, using the quarter list whose is_choose flags onData may have reset
     * from the preloaded quarter text.
     */
    public void onQuarterTip(final View view){
        if(seaList==null){
            return;
        }
        if(chooseSeaPopupWindow==null){
            chooseSeaPopupWindow = new ChooseSeaPopupWindow(this, "季度", seaList, new ChooseSeaPopupWindow.onChooseReturnListener() {
                @Override
                public void onChooseReturnListener(String answer) {
                    mQuarterTipText.setText(answer);
                    chooseSeaPopupWindow.dismiss();
                }
            });
            chooseSeaPopupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        }else {
            chooseSeaPopupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        }
    }

    public void onCategoryTip(final View view){
        Intent intent = new Intent(this,CategorySelectionActivity.class);
        intent.putExtra("class_id",class_id);
        intent.putExtra("category_id",category_id);
        // The current ids are passed so the picker can start from the existing choice; its result
        // is handled under request code 2.
        startActivityForResult(intent,2);
    }

    public void onStoreScope(View view){
        Intent intent = new Intent(this,DoubleShopActivity.class);
        // A null or blank groups value is sent as an empty string; the result returns under
        // request code 1.
        intent.putExtra("groups", Utils.isNull(groups)?"":groups);
        intent.putExtra("from","StoreProductPerformanceActivity");
        startActivityForResult(intent, 1);
    }

    /**
     * Each toggle handler selects one TextView and deselects its partner, so exactly one of each
     * pair stays selected; onPrintTableClick reads only isSelected().
     */
    public void onGoodsClick(View view){
        mGoodsText.setSelected(true);
        mSalesText.setSelected(false);
    }

    public void onSalesClick(View view){
        mSalesText.setSelected(true);
        mGoodsText.setSelected(false);
    }

    public void onSKCClick(View view){
        mSKCText.setSelected(true);
        mMoneyRateText.setSelected(false);
    }

    public void onMoneyRateClick(View view){
        mMoneyRateText.setSelected(true);
        mSKCText.setSelected(false);
    }

    public void onUnsoldGoodsClick(View view){
        mUnsoldGoodsText.setSelected(true);
        mUnsoldShopsText.setSelected(false);
    }

    public void onUnsoldShopsClick(View view){
        mUnsoldShopsText.setSelected(true);
        mUnsoldGoodsText.setSelected(false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or a missing result intent leaves all filter fields unchanged.
        if (resultCode == RESULT_OK && data!=null) {
            switch (requestCode) {
                case 1:
                    shops = data.getStringExtra("shops");
                    // groups is kept so the store picker can be reopened with the same selection.
                    groups = data.getStringExtra("groups");
                    mStoreChooseTipText.setText(shops+"");
                    break;
                case 2:
                    category_id = data.getStringExtra("category_id");
                    mCategoryTipText.setText(data.getStringExtra("category_text"));
                    // class_id is stored only to be passed back to the category picker next time.
                    class_id = data.getStringExtra("class_id");
                    break;
            }
        }
    }

    public void onPrintTableClick(View view){
        // The unsold-shops toggle selects the print screen with out_type "2" and a sort extra;
        // otherwise the item list screen is opened with out_type "1", no sort, a title and an
        // r_shops extra.
        if(mUnsoldShopsText.isSelected()){//门店
            Intent intent = new Intent(this, UnsalableGoodsMonitoringTablePrintActivity.class);
            intent.putExtra("sday",mStartTimeText.getText().toString().trim());
            intent.putExtra("eday",mEndTimeText.getText().toString().trim());
            // The stores extra is the displayed text, so values prefilled from the launching
            // intent are sent even if the store picker was never used.
            intent.putExtra("shops",mStoreChooseTipText.getText().toString().trim());
            intent.putExtra("year",mYearTipText.getText().toString().trim());
            intent.putExtra("season",mQuarterTipText.getText().toString().trim());
            intent.putExtra("category",category_id);
            // The two day bounds are joined with a hyphen, so start "30" and end "60" give
            // "30-60"; empty fields give "-".
            intent.putExtra("days",mThreeStartEdit.getText().toString().trim()+"-"+mThreeEndEdit.getText().toString().trim());
            intent.putExtra("skc",mSkcEdit.getText().toString().trim());
            // type is "1" when goods is selected, else "2"; sort is "1" when SKC is selected, else
            // "2".
            intent.putExtra("type",mGoodsText.isSelected()?"1":"2");
            intent.putExtra("sort",mSKCText.isSelected()?"1":"2");
            intent.putExtra("out_type","2");
            intent.putExtra("items",mTheArticleNumberEdit.getText().toString().trim());
            startActivity(intent);
        }else {//品成
            Intent intent = new Intent(this, DrugListActivity.class);
            // With the same 30 and 60 bounds the title becomes "30-60天", the days text plus a
            // suffix.
            intent.putExtra("title",mThreeStartEdit.getText().toString().trim()+"-"+mThreeEndEdit.getText().toString().trim()+"天");
            intent.putExtra("sday",mStartTimeText.getText().toString().trim());
            intent.putExtra("eday",mEndTimeText.getText().toString().trim());
            intent.putExtra("shops",mStoreChooseTipText.getText().toString().trim());
            // The same store text is sent under both "shops" and "r_shops".
            intent.putExtra("r_shops",mStoreChooseTipText.getText().toString().trim());
            intent.putExtra("year",mYearTipText.getText().toString().trim());
            intent.putExtra("season",mQuarterTipText.getText().toString().trim());
            intent.putExtra("category",category_id);
            intent.putExtra("days",mThreeStartEdit.getText().toString().trim()+"-"+mThreeEndEdit.getText().toString().trim());
            intent.putExtra("skc",mSkcEdit.getText().toString().trim());
            intent.putExtra("type",mGoodsText.isSelected()?"1":"2");
            intent.putExtra("items",mTheArticleNumberEdit.getText().toString().trim());
            intent.putExtra("out_type","1");

            intent.putExtra("from", "UnsalableGoodsMonitoringTableActivity");
            startActivity(intent);
        }
    }

    @Override
    public void onData(ArrayList<ChooseSeaBean> yearList, ArrayList<ChooseSeaBean> seaList, ArrayList<ClassBean> cList) {

        //季度框带有多个值时，取消列表的全部选中，只选中所携带的季度
        if(!Utils.isNull(mQuarterTipText.getText().toString().trim()) && mQuarterTipText.getText().toString().trim().contains(",")){
            // With quarter text "A,B", the split gives ["A","B"]; every entry is first cleared,
            // then any whose content equals A or B is marked chosen. Text without a comma leaves
            // the flags as the presenter delivered them.
            String[] array = mQuarterTipText.getText().toString().trim().split(",");
            for (ChooseSeaBean s:seaList) {
                s.setIs_choose(false);
            }
            for (int i=0;i<array.length;i++){
                for (int i1=0;i1<seaList.size();i1++){
                    if(array[i].equals(seaList.get(i1).getContent())){
                        seaList.get(i1).setIs_choose(true);
                    }
                }
            }
        }
        // Storing these lists is what lets onYearTip and onQuarterTip open their popups.
        this.seaList = seaList;
        this.yearList = yearList;
    }
}
