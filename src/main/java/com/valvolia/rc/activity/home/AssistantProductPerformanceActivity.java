/*
 * Shows product and store sales figures for the shop passed in the launch Intent, which must carry
 * sday and shop_code, with shop_name and shops optional. onCreate fills the date and scope fields
 * from those extras, then asks the presenter for the year and season options (returned through
 * onData) and for the report (returned through onBaseData). onBaseData writes the rows into two
 * fixed grids of five columns. Store, category, year and season choices only rewrite fields or
 * state; the report is queried again only from onSingleRefresh, which reads the fields back as
 * parameters. Taps on grid cells open ranking screens with the current dates and scope.
 */
package com.valvolia.rc.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.codbking.widget.bean.DateType;
import com.valvolia.rc.R;
import com.valvolia.rc.RCApplication;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.bean.ChooseSeaBean;
import com.valvolia.rc.bean.ClassBean;
import com.valvolia.rc.bean.ProductPerformanceBean;
import com.valvolia.rc.mineView.popupWindow.ChooseSeaPopupWindow;
import com.valvolia.rc.presenter.ProductPerformancePresenterImpl;
import com.valvolia.rc.utils.DateUtils;
import com.valvolia.rc.utils.Utils;
import com.valvolia.rc.view.ProductPerformanceView;

import java.util.ArrayList;
import java.util.HashMap;

public class AssistantProductPerformanceActivity extends BaseActivity implements View.OnClickListener, ProductPerformanceView {
    /**
     * The date and filter TextViews also serve as the screen's state: getBaseData, onSalesBefore
     * and onClick read their text back as request values.
     */
    private TextView mStartTimeText;
    private TextView mEndTimeText;
    private TextView mThisSameStartTimeText;
    private TextView mThisSameEndTimeText;
    private TextView mStoreChooseTipText;
    private TextView mYearTipText;
    private TextView mQuarterTipText;
    private TextView mCategoryTipText;
    private EditText mInventoryEdit;
    private TextView mMineStoreTipText;
    /**
     * The product grid has three rows of five cells: names, values and index. onBaseData fills
     * them from list rows 0, 1 and 2.
     */
    private TextView mOneNameText;
    private TextView mTwoNameText;
    private TextView mThreeNameText;
    private TextView mFourNameText;
    private TextView mFiveNameText;
    private TextView mOneText;
    private TextView mTwoText;
    private TextView mThreeText;
    private TextView mFourText;
    private TextView mFiveText;
    private TextView mOneIndexText;
    private TextView mTwoIndexText;
    private TextView mThreeIndexText;
    private TextView mFourIndexText;
    private TextView mFiveIndexText;
    /**
     * The store grid has the same layout, filled from the stores list.
     */
    private TextView mStoreOneNameText;
    private TextView mStoreTwoNameText;
    private TextView mStoreThreeNameText;
    private TextView mStoreFourNameText;
    private TextView mStoreFiveNameText;
    private TextView mStoreOneText;
    private TextView mStoreTwoText;
    private TextView mStoreThreeText;
    private TextView mStoreFourText;
    private TextView mStoreFiveText;
    private TextView mStoreOneIndexText;
    private TextView mStoreTwoIndexText;
    private TextView mStoreThreeIndexText;
    private TextView mStoreFourIndexText;
    private TextView mStoreFiveIndexText;
    /**
     * Each cell container is clickable. The product and store containers at the same column open
     * the same screen and differ only in the shops value sent.
     */
    private LinearLayout mOneLL;
    private LinearLayout mTwoLL;
    private LinearLayout mThreeLL;
    private LinearLayout mFourLL;
    private LinearLayout mFiveLL;
    private LinearLayout mStoreOneLL;
    private LinearLayout mStoreTwoLL;
    private LinearLayout mStoreThreeLL;
    private LinearLayout mStoreFourLL;
    private LinearLayout mStoreFiveLL;
    /**
     * groups and shops hold the last result of the store picker (request code 1). groups is sent
     * back when the picker is opened again and is empty until then.
     */
    public String groups = "";
    public String shops = "";
    /**
     * category_id and class_id start as ALL and are replaced by the category picker result
     * (request code 2). Both are sent when that picker is opened again, and category_id also goes
     * to the top-sales screen.
     */
    public String category_id = "ALL";
    public String class_id = "ALL";
    /**
     * Both option lists stay null until onData runs. While they are null, onYearTip and
     * onQuarterTip return without opening anything.
     */
    private ArrayList<ChooseSeaBean> seaList;
    private ArrayList<ChooseSeaBean> yearList;
    /**
     * Each popup is created on the first tap that has its list ready and is reused after that.
     */
    private ChooseSeaPopupWindow chooseSeaPopupWindow,chooseYearPopupWindow;
    private ProductPerformancePresenterImpl presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_assistant_product_performance_layout);
        mStartTimeText = (TextView) findViewById(R.id.mStartTimeText);
        mEndTimeText = (TextView) findViewById(R.id.mEndTimeText);
        mThisSameStartTimeText = (TextView) findViewById(R.id.mThisSameStartTimeText);
        mThisSameEndTimeText = (TextView) findViewById(R.id.mThisSameEndTimeText);
        mStoreChooseTipText = (TextView) findViewById(R.id.mStoreChooseTipText);
        mYearTipText = (TextView) findViewById(R.id.mYearTipText);
        mQuarterTipText = (TextView) findViewById(R.id.mQuarterTipText);
        mCategoryTipText = (TextView) findViewById(R.id.mCategoryTipText);
        mInventoryEdit = (EditText) findViewById(R.id.mInventoryEdit);
        mMineStoreTipText = (TextView) findViewById(R.id.mMineStoreTipText);

        mOneNameText = (TextView) findViewById(R.id.mOneNameText);
        mTwoNameText = (TextView) findViewById(R.id.mTwoNameText);
        mThreeNameText = (TextView) findViewById(R.id.mThreeNameText);
        mFourNameText = (TextView) findViewById(R.id.mFourNameText);
        mFiveNameText = (TextView) findViewById(R.id.mFiveNameText);

        mOneText = (TextView) findViewById(R.id.mOneText);
        mTwoText = (TextView) findViewById(R.id.mTwoText);
        mThreeText = (TextView) findViewById(R.id.mThreeText);
        mFourText = (TextView) findViewById(R.id.mFourText);
        mFiveText = (TextView) findViewById(R.id.mFiveText);

        mOneIndexText = (TextView) findViewById(R.id.mOneIndexText);
        mTwoIndexText = (TextView) findViewById(R.id.mTwoIndexText);
        mThreeIndexText = (TextView) findViewById(R.id.mThreeIndexText);
        mFourIndexText = (TextView) findViewById(R.id.mFourIndexText);
        mFiveIndexText = (TextView) findViewById(R.id.mFiveIndexText);

        mStoreOneNameText = (TextView) findViewById(R.id.mStoreOneNameText);
        mStoreTwoNameText = (TextView) findViewById(R.id.mStoreTwoNameText);
        mStoreThreeNameText = (TextView) findViewById(R.id.mStoreThreeNameText);
        mStoreFourNameText = (TextView) findViewById(R.id.mStoreFourNameText);
        mStoreFiveNameText = (TextView) findViewById(R.id.mStoreFiveNameText);

        mStoreOneText = (TextView) findViewById(R.id.mStoreOneText);
        mStoreTwoText = (TextView) findViewById(R.id.mStoreTwoText);
        mStoreThreeText = (TextView) findViewById(R.id.mStoreThreeText);
        mStoreFourText = (TextView) findViewById(R.id.mStoreFourText);
        mStoreFiveText = (TextView) findViewById(R.id.mStoreFiveText);

        mStoreOneIndexText = (TextView) findViewById(R.id.mStoreOneIndexText);
        mStoreTwoIndexText = (TextView) findViewById(R.id.mStoreTwoIndexText);
        mStoreThreeIndexText = (TextView) findViewById(R.id.mStoreThreeIndexText);
        mStoreFourIndexText = (TextView) findViewById(R.id.mStoreFourIndexText);
        mStoreFiveIndexText = (TextView) findViewById(R.id.mStoreFiveIndexText);

        mOneLL = (LinearLayout) findViewById(R.id.mOneLL);
        mTwoLL = (LinearLayout) findViewById(R.id.mTwoLL);
        mThreeLL = (LinearLayout) findViewById(R.id.mThreeLL);
        mFourLL = (LinearLayout) findViewById(R.id.mFourLL);
        mFiveLL = (LinearLayout) findViewById(R.id.mFiveLL);

        mStoreOneLL = (LinearLayout) findViewById(R.id.mStoreOneLL);
        mStoreTwoLL = (LinearLayout) findViewById(R.id.mStoreTwoLL);
        mStoreThreeLL = (LinearLayout) findViewById(R.id.mStoreThreeLL);
        mStoreFourLL = (LinearLayout) findViewById(R.id.mStoreFourLL);
        mStoreFiveLL = (LinearLayout) findViewById(R.id.mStoreFiveLL);

        mOneLL.setOnClickListener(this);
        mTwoLL.setOnClickListener(this);
        mThreeLL.setOnClickListener(this);
        mFourLL.setOnClickListener(this);
        mFiveLL.setOnClickListener(this);

        mStoreOneLL.setOnClickListener(this);
        mStoreTwoLL.setOnClickListener(this);
        mStoreThreeLL.setOnClickListener(this);
        mStoreFourLL.setOnClickListener(this);
        mStoreFiveLL.setOnClickListener(this);

        // The presenter must exist before loadData and getBaseData below, since both call it.
        presenter = new ProductPerformancePresenterImpl(this);
        // Year and season options arrive later through onData. A tap on year or season before then
        // opens nothing.
        presenter.loadData(this,new HashMap<String,String>());
        // The start date is derived by DateUtils from the sday extra. The end date is sday
        // unchanged.
        mStartTimeText.setText(DateUtils.getThisMonthFirstDay(getIntent().getStringExtra("sday")));
        mEndTimeText.setText(getIntent().getStringExtra("sday"));
        // The same-period dates are derived from the text just set on the start and end fields, so
        // these lines must follow the two above.
        mThisSameStartTimeText.setText(DateUtils.getAtTheSameTimeDate(mStartTimeText.getText().toString()));
        mThisSameEndTimeText.setText(DateUtils.getAtTheSameTimeDate(mEndTimeText.getText().toString()));
        // A shops extra takes priority. Without it the scope is the launching shop_code alone.
        mStoreChooseTipText.setText(getIntent().hasExtra("shops")?getIntent().getStringExtra("shops"):getIntent().getStringExtra("shop_code"));
        // Plain string concatenation is used, so a missing extra shows as the text null, for
        // example null-null when both are absent.
        mMineStoreTipText.setText(getIntent().getStringExtra("shop_code")+"-"+getIntent().getStringExtra("shop_name"));
        // Runs last because it reads every field filled above.
        getBaseData();

    }

    /**
     * Builds the report query from the visible field text plus the shop_code extra. Year and
     * season carry whatever their tip texts hold, which onData never sets, so a picked value is
     * sent only after the user chooses one.
     */
    private void getBaseData() {
        HashMap<String,String> params=new HashMap<>();
        params.put("sday",mStartTimeText.getText().toString().trim());
        params.put("eday",mEndTimeText.getText().toString().trim());
        params.put("csday",mThisSameStartTimeText.getText().toString().trim());
        params.put("ceday",mThisSameEndTimeText.getText().toString().trim());
        params.put("year",mYearTipText.getText().toString().trim());
        params.put("shops",mStoreChooseTipText.getText().toString().trim());
        // shop_code always comes from the launch Intent, separately from the editable shops scope.
        params.put("shop_code",getIntent().getStringExtra("shop_code"));
        params.put("season",mQuarterTipText.getText().toString().trim());
        presenter.loadBaseData(this,params,false);
    }

    /**
     * Re-reads all fields and queries again. This is the only path that refreshes the report after
     * filters change.
     */
    public void onSingleRefresh(View mView) {
        getBaseData();
    }

    public void onChooseStartDate(final View mView)
    {
        // Unlike the same-period pickers, the start and end pickers also pass both same-period
        // fields to DateUtils along with their own field.
        DateUtils.showDatePickDialog(this,DateType.TYPE_YMD,mStartTimeText,mThisSameStartTimeText,mThisSameEndTimeText,"选择开始日期",15,"yyyy-MM-dd");
    }
    public void onChooseEndDate(final View mView)
    {
        DateUtils.showDatePickDialog(this,DateType.TYPE_YMD,mEndTimeText,mThisSameStartTimeText,mThisSameEndTimeText,"选择结束日期",15,"yyyy-MM-dd");
    }

    public void onChooseThisSameStartDate(final View mView)
    {
        // Only the target field is passed here, with null in the last argument.
        DateUtils.showDatePickDialog(this,DateType.TYPE_YMD,mThisSameStartTimeText,"选择同期开始日期",15,"yyyy-MM-dd",null);
    }

    public void onChooseThisSameEndDate(final View mView)
    {
        DateUtils.showDatePickDialog(this, DateType.TYPE_YMD, mThisSameEndTimeText, "选择同期结束日期", 15, "yyyy-MM-dd", null);
    }

    public void onStoreScope(View mView) {

        // The result comes back through onActivityResult with request code 1. A null groups value
        // is sent as an empty string.
        Intent intent=new Intent(this,DoubleShopActivity.class);
        intent.putExtra("groups", Utils.isNull(groups) ? "" : groups);
        intent.putExtra("from", "StoreProductPerformanceActivity");
        startActivityForResult(intent, 1);
    }

    public void onYearTip(View mView) {
        // Nothing opens until onData has delivered the years. The popup is then built once, on the
        // first tap, and reused.
        if(yearList==null) {
            return;
        }
        if(chooseYearPopupWindow==null) {
            // The chosen id becomes the year text, and the next getBaseData or onSalesBefore sends
            // it. The popup dismisses itself after a choice.
            chooseYearPopupWindow = new ChooseSeaPopupWindow(this, "年度", yearList, new ChooseSeaPopupWindow.onChooseReturnListener() {
                @Override
                public void onChooseReturnListener(String id) {
                    mYearTipText.setText(id);
                    chooseYearPopupWindow.dismiss();
                }
            });
            // Both branches show the popup centred over the tapped view. The only difference is
            // whether it was just built.
            chooseYearPopupWindow.showAtLocation(mView, Gravity.CENTER, 0, 0);
        }else{
            chooseYearPopupWindow.showAtLocation(mView, Gravity.CENTER, 0, 0);
        }
    }

    public void onQuarterTip(View mView) {
        // Like the year popup, this waits for the seasons and is then built once.
        if(seaList==null) {
            return;
        }
        if(chooseSeaPopupWindow==null) {
            // The chosen id becomes the season text used as the season parameter.
            chooseSeaPopupWindow = new ChooseSeaPopupWindow(this, "季度", seaList, new ChooseSeaPopupWindow.onChooseReturnListener() {
                @Override
                public void onChooseReturnListener(String id) {
                    mQuarterTipText.setText(id);
                    chooseSeaPopupWindow.dismiss();
                }
            });
            chooseSeaPopupWindow.showAtLocation(mView, Gravity.CENTER, 0, 0);
        }else{
            chooseSeaPopupWindow.showAtLocation(mView, Gravity.CENTER, 0, 0);
        }
    }

    public void onCategoryTip(View mView) {
        // The current ids are sent so the picker can start from them. The result returns with
        // request code 2.
        Intent mIntent = new Intent(this, CategorySelectionActivity.class);
        mIntent.putExtra("class_id", class_id);
        mIntent.putExtra("category_id", category_id);
        startActivityForResult(mIntent, 2);

    }

    public void onSalesBefore(View mView) {
        // Opens the top-sales list with the current filters. Nothing is returned to this screen.
        Intent mIntent=new Intent(this, SingleStoresSellTheTopNumberActivity.class);
        // shop_name falls back to an empty string when the launch Intent lacks it.
        mIntent.putExtra("shop_name", getIntent().hasExtra("shop_name") ? getIntent().getStringExtra("shop_name") : "");
        mIntent.putExtra("shop", getIntent().getStringExtra("shop_code"));
        // top_n falls back to 50 when the inventory field is blank. Otherwise the typed text is
        // sent as is, for example 20 typed gives top_n 20.
        mIntent.putExtra("top_n", Utils.isNull(mInventoryEdit.getText().toString().trim()) ? "50" : mInventoryEdit.getText().toString().trim());
        mIntent.putExtra("sday",mStartTimeText.getText().toString().trim());
        mIntent.putExtra("eday", mEndTimeText.getText().toString().trim());
        mIntent.putExtra("year",mYearTipText.getText().toString().trim());
        mIntent.putExtra("shops",mStoreChooseTipText.getText().toString().trim());
        mIntent.putExtra("season",mQuarterTipText.getText().toString().trim());
        mIntent.putExtra("category",category_id);
        // r_shops repeats the store scope text, becoming empty when Utils.isNull reports it as
        // null.
        mIntent.putExtra("r_shops",!Utils.isNull(mStoreChooseTipText.getText().toString())?mStoreChooseTipText.getText().toString():"");
        startActivity(mIntent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers, or those returning no Intent, leave all state as it was.
        if (RESULT_OK == resultCode && data != null) {
            switch (requestCode)
            {
                case 1:
                    // The store text shows the returned shops value. Concatenating with an empty
                    // string renders a missing value as the text null rather than failing.
                    shops=data.getStringExtra("shops");
                    groups=data.getStringExtra("groups");
                    mStoreChooseTipText.setText(""+shops);
                    break;
                case 2:
                    // The category id, label and class id are applied here. None of them triggers
                    // a new query.
                    category_id = data.getStringExtra("category_id");
                    mCategoryTipText.setText(data.getStringExtra("category_text"));
                    class_id = data.getStringExtra("class_id");

                    // The category choice is saved under keys prefixed with the stored user value.
                    // For a user value of u1 the keys are u1category_id, u1mCategoryTipText and
                    // u1class_id.
                    RCApplication.setUserData(RCApplication.getUserData("user")+"category_id",category_id);
                    RCApplication.setUserData(RCApplication.getUserData("user")+"mCategoryTipText",data.getStringExtra("category_text"));
                    RCApplication.setUserData(RCApplication.getUserData("user")+"class_id",class_id);
                    break;
            }
        }
    }
    /**
     * Only the year and season lists are kept, and classData is ignored. A popup that was already
     * built keeps the list it was created with, even if onData later stores new lists.
     */
    @Override
    public void onData(ArrayList<ChooseSeaBean> yearList,ArrayList<ChooseSeaBean> seaList, ArrayList<ClassBean> classData) {
        this.seaList=seaList;
        this.yearList=yearList;
    }

    @Override
    public void onBaseData(String turnover,ArrayList<ProductPerformanceBean> discount,ArrayList<ProductPerformanceBean> list,ArrayList<ProductPerformanceBean> stores) {
        // Only rows 0 to 2 of list are shown, and any later rows are skipped. Row 0 holds the
        // column names, row 1 the values and row 2 the index.
        if(list.size()>0){
            for(int i=0;i<list.size();i++){
                if(i==0){//第一个为名称
                    // Each cell uses string concatenation, so a null value shows as the text null.
                    mOneNameText.setText(""+list.get(i).getV1());
                    mTwoNameText.setText(""+list.get(i).getV2());
                    mThreeNameText.setText(""+list.get(i).getV3());
                    mFourNameText.setText(""+list.get(i).getV4());
                    mFiveNameText.setText(""+list.get(i).getV5());
                }else if(i==1){
                    mOneText.setText(""+list.get(i).getV1());
                    mTwoText.setText(""+list.get(i).getV2());
                    mThreeText.setText(""+list.get(i).getV3());
                    mFourText.setText(""+list.get(i).getV4());
                    mFiveText.setText(""+list.get(i).getV5());
                }else if(i==2){
                    mOneIndexText.setText(""+list.get(i).getV1());
                    mTwoIndexText.setText(""+list.get(i).getV2());
                    mThreeIndexText.setText(""+list.get(i).getV3());
                    mFourIndexText.setText(""+list.get(i).getV4());
                    mFiveIndexText.setText(""+list.get(i).getV5());
                }
            }
        }

        // Stores are mapped the same way, except that every row from index 2 onward is written
        // into the index cells. With four rows, for example, row 3 overwrites row 2, so the last
        // row is what remains shown.
        if(stores.size()>0){
            for(int i=0;i<stores.size();i++){
                if(i==0){//第一个为名称
                    mStoreOneNameText.setText(""+stores.get(i).getV1());
                    mStoreTwoNameText.setText(""+stores.get(i).getV2());
                    mStoreThreeNameText.setText(""+stores.get(i).getV3());
                    mStoreFourNameText.setText(""+stores.get(i).getV4());
                    mStoreFiveNameText.setText(""+stores.get(i).getV5());
                }else if(i==1){
                    mStoreOneText.setText(""+stores.get(i).getV1());
                    mStoreTwoText.setText(""+stores.get(i).getV2());
                    mStoreThreeText.setText(""+stores.get(i).getV3());
                    mStoreFourText.setText(""+stores.get(i).getV4());
                    mStoreFiveText.setText(""+stores.get(i).getV5());
                }else{
                    mStoreOneIndexText.setText(""+stores.get(i).getV1());
                    mStoreTwoIndexText.setText(""+stores.get(i).getV2());
                    mStoreThreeIndexText.setText(""+stores.get(i).getV3());
                    mStoreFourIndexText.setText(""+stores.get(i).getV4());
                    mStoreFiveIndexText.setText(""+stores.get(i).getV5());
                }
            }
        }
    }

    @Override
    public void onClick(View mView) {
        // Every view registered in onCreate matches one of the cases below, so mIntent is set
        // before startActivity.
        Intent mIntent = null;
        switch (mView.getId()){
            case R.id.mOneLL://商品排行
            case R.id.mStoreOneLL:
                // Column one opens the item rank list with type 1 and no title. The other columns
                // open the consumption records screen with types 2 to 5.
                mIntent = new Intent(this, ItemRankListActivity.class);
                mIntent.putExtra("sday",mStartTimeText.getText().toString().trim());
                mIntent.putExtra("eday", mEndTimeText.getText().toString().trim());
                // Store-grid cells scope the query to the launching shop_code. Product-grid cells
                // use the current store scope text.
                mIntent.putExtra("shops",mView.getId()==R.id.mStoreOneLL?getIntent().getStringExtra("shop_code"):mStoreChooseTipText.getText().toString().trim());
                mIntent.putExtra("type","1");
                mIntent.putExtra("from","AListOfItemsActivity");
                break;
            case R.id.mTwoLL://2件单排行
            case R.id.mStoreTwoLL:
                // The title and type sent here are the only differences from the three-piece,
                // four-piece and five-plus cases below.
                mIntent= new Intent(this, RecordsOfConsumptionActivity.class);
                mIntent.putExtra("from","AListOfItemsActivity");
                mIntent.putExtra("sday",mStartTimeText.getText().toString().trim());
                mIntent.putExtra("eday", mEndTimeText.getText().toString().trim());
                mIntent.putExtra("shops",mView.getId()==R.id.mStoreTwoLL?getIntent().getStringExtra("shop_code"):mStoreChooseTipText.getText().toString().trim());
                mIntent.putExtra("type","2");
                mIntent.putExtra("title","2件单排行");
                break;
            case R.id.mThreeLL://3件单排行
            case R.id.mStoreThreeLL:
                mIntent= new Intent(this, RecordsOfConsumptionActivity.class);
                mIntent.putExtra("from","AListOfItemsActivity");
                mIntent.putExtra("sday",mStartTimeText.getText().toString().trim());
                mIntent.putExtra("eday", mEndTimeText.getText().toString().trim());
                mIntent.putExtra("shops",mView.getId()==R.id.mStoreThreeLL?getIntent().getStringExtra("shop_code"):mStoreChooseTipText.getText().toString().trim());
                mIntent.putExtra("type","3");
                mIntent.putExtra("title","3件单排行");
                break;
            case R.id.mFourLL://4件单排行
            case R.id.mStoreFourLL:
                mIntent= new Intent(this, RecordsOfConsumptionActivity.class);
                mIntent.putExtra("from","AListOfItemsActivity");
                mIntent.putExtra("sday",mStartTimeText.getText().toString().trim());
                mIntent.putExtra("eday", mEndTimeText.getText().toString().trim());
                mIntent.putExtra("shops",mView.getId()==R.id.mStoreFourLL?getIntent().getStringExtra("shop_code"):mStoreChooseTipText.getText().toString().trim());
                mIntent.putExtra("type","4");
                mIntent.putExtra("title","4件单排行");
                break;
            case R.id.mFiveLL://5+件单排行
            case R.id.mStoreFiveLL:
                mIntent= new Intent(this, RecordsOfConsumptionActivity.class);
                mIntent.putExtra("from","AListOfItemsActivity");
                mIntent.putExtra("sday",mStartTimeText.getText().toString().trim());
                mIntent.putExtra("eday", mEndTimeText.getText().toString().trim());
                mIntent.putExtra("shops",mView.getId()==R.id.mStoreFiveLL?getIntent().getStringExtra("shop_code"):mStoreChooseTipText.getText().toString().trim());
                mIntent.putExtra("type","5");
                mIntent.putExtra("title","5+件单排行");
                break;
        }
        // Only the dates and shops are sent. Year, season and category are not passed to these
        // ranking screens.
        startActivity(mIntent);
    }

}
