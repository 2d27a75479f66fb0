/*
 * Shows one customer's profile header and wardrobe breakdown, with season tabs and buttons that
 * open related screens. onCreate wires the views and asks the presenter for the season list, and
 * onResume asks for member details. Both onSeaSuccessData and onMemberDetailsData end in
 * getSingleData, which requests the class list using the shared fields shopCode, vipNo and
 * vipSeaCode; onListSuccessData then fills the adapter and the head image. Tab taps change
 * vipSeaCode and request the list again. The wardrobe and favorite actions go through the
 * presenter and answer in onHaveSizeSuccessData and onGoodOrNotSuccess.
 */
package com.valvolia.rc.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valvolia.rc.R;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.adapter.CustomerWardrobeFragmentAdapter;
import com.valvolia.rc.bean.CustomerWardrobeFragmentBean;
import com.valvolia.rc.bean.MemberInformationBean;
import com.valvolia.rc.bean.SeaBean;
import com.valvolia.rc.mineView.MLImageView;
import com.valvolia.rc.presenter.CustomerWardrobeFragmentPresenter;
import com.valvolia.rc.presenter.CustomerWardrobeFragmentPresenterImpl;
import com.valvolia.rc.utils.DateUtils;
import com.valvolia.rc.utils.ImageUtils;
import com.valvolia.rc.utils.ToastUtils;
import com.valvolia.rc.utils.Utils;
import com.valvolia.rc.view.CustomerWardrobeFragmentView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 顾客衣橱详情
 */
public class CustomerWardrobeActivity extends BaseActivity implements View.OnClickListener,CustomerWardrobeFragmentView {
    private TextView mCustomerWardrobeText;
    private MLImageView mHeadImg;
    private ImageView mSexImg;
    private TextView mNameText;
    private TextView mNoteText;
    private TextView mUnconsumedDaysText;//未消费天数
    private TextView mDateText;
    private TextView mGuideNameText;
    private TextView mSpringSummerText;
    private View mSpringSummerLineView;
    private TextView mSpringWinterText;
    private View mSpringWinterLineView;
    private TextView mALLSeaText;
    private View mALLSeaLineView;
    private TextView mAllText;
    private View mAllLineView;
    private RecyclerView mRecyclerView;
    private LinearLayoutManager manager;
    private CustomerWardrobeFragmentAdapter adapter;
    private LinearLayout mARankAbnormalLL;
    private LinearLayout mSpringWinterLL;
    private LinearLayout mALLSeaLL;
    private LinearLayout mAllLL;
    private RelativeLayout mSexRL;//性别背景
    private TextView mCostRecordText;//消费记录
    private TextView mProductListText;//产品清单
    private TextView mCustomerSizeText;//顾客尺码
    private TextView mVipReturnText;//会员回访
    private TextView mPhoneText;//电话
    private TextView mLabelText;
    private ImageView mLoveImg;
    private LinearLayout mNameLL;

    private CustomerWardrobeFragmentPresenter presenter;
    /**
     * Season filter sent with every list request; it starts as "ALL", the same value the last tab
     * sets, and is replaced by the presenter's value in onSeaSuccessData.
     */
    private String vipSeaCode = "ALL";
    /**
     * Empty until member details arrive; getSingleData sends them as they are, so requests made
     * before that carry empty shop and member codes.
     */
    private String vipNo = "",shopCode="";
    /**
     * Member details from the last onMemberDetailsData call; this is null until then, which is why
     * the return-visit, wardrobe and name actions check it first.
     */
    private MemberInformationBean bean=null;
    /**
     * Season entries from the presenter; tab i (0, 1 or 2) takes its code from entry i.
     */
    private ArrayList<SeaBean> seaList;
    /**
     * Photo URL from the latest list response, handed to the head image viewer.
     */
    private String headUrl="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_customer_wardrobe_layout);
        super.onCreate(savedInstanceState);
        mCustomerWardrobeText = findViewById(R.id.mCustomerWardrobeText);
        mHeadImg = findViewById(R.id.mHeadImg);
        mSexImg = findViewById(R.id.mSexImg);
        mNameText = findViewById(R.id.mNameText);
        mNoteText = findViewById(R.id.mNoteText);
        mUnconsumedDaysText = findViewById(R.id.mUnconsumedDaysText);
        mDateText = findViewById(R.id.mDateText);
        mGuideNameText = findViewById(R.id.mGuideNameText);
        mSpringSummerText = findViewById(R.id.mSpringSummerText);
        mSpringSummerLineView = findViewById(R.id.mSpringSummerLineView);
        mSpringWinterText = findViewById(R.id.mSpringWinterText);
        mSpringWinterLineView = findViewById(R.id.mSpringWinterLineView);
        mALLSeaText = findViewById(R.id.mALLSeaText);
        mALLSeaLineView = findViewById(R.id.mALLSeaLineView);
        mAllText = findViewById(R.id.mAllText);
        mAllLineView = findViewById(R.id.mAllLineView);
        mRecyclerView = findViewById(R.id.mRecyclerView);
        mARankAbnormalLL = findViewById(R.id.mARankAbnormalLL);
        mSpringWinterLL = findViewById(R.id.mSpringWinterLL);
        mALLSeaLL = findViewById(R.id.mALLSeaLL);
        mAllLL= findViewById(R.id.mAllLL);
        mSexRL=findViewById(R.id.mSexRL);
        mCostRecordText=findViewById(R.id.mCostRecordText);
        mProductListText=findViewById(R.id.mProductListText);
        mCustomerSizeText=findViewById(R.id.mCustomerSizeText);
        mVipReturnText=findViewById(R.id.mVipReturnText);
        mPhoneText=findViewById(R.id.mPhoneText);
        mLabelText=findViewById(R.id.mLabelText);
        mLoveImg=findViewById(R.id.mLoveImg);
        mNameLL=findViewById(R.id.mNameLL);

        manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        adapter=new CustomerWardrobeFragmentAdapter(this);
        mRecyclerView.setAdapter(adapter);
        adapter.setMonItemClickListener(new CustomerWardrobeFragmentAdapter.onItemClickListener() {
            @Override
            public void onItemClickListener(int position, CustomerWardrobeFragmentBean bean) {
                // Opens the per-class detail screen. vip_no and shop_code come from the launching
                // intent, while the season is the one currently selected, so the detail matches
                // the visible tab.
                Intent intent =new Intent(CustomerWardrobeActivity.this,CustomerWardrobeSingleDetailsActivity.class);
                intent.putExtra("title",bean.getName());
                intent.putExtra("vip_no",getIntent().getStringExtra("vip_no"));
                intent.putExtra("vip_sea_code",vipSeaCode);
                intent.putExtra("itemcalss_code",bean.getCode());
                intent.putExtra("shop_code",getIntent().getStringExtra("shop_code"));
                startActivity(intent);
            }
        });
        mPhoneText.setOnClickListener(this);
        mNoteText.setOnClickListener(this);
        mARankAbnormalLL.setOnClickListener(this);
        mSpringWinterLL.setOnClickListener(this);
        mALLSeaLL.setOnClickListener(this);
        mAllLL.setOnClickListener(this);
        mCostRecordText.setOnClickListener(this);
        mProductListText.setOnClickListener(this);
        mCustomerSizeText.setOnClickListener(this);
        mVipReturnText.setOnClickListener(this);
        mCustomerWardrobeText.setOnClickListener(this);
        mHeadImg.setOnClickListener(this);
        mNameLL.setOnClickListener(this);
        presenter=new CustomerWardrobeFragmentPresenterImpl(this);
        // Only the season list is requested here; member details load in onResume, which also runs
        // right after onCreate.
        presenter.loadSeaData(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloads member details on every return to the foreground, so the header and list are
        // rebuilt each time, not only on first launch.
        if(presenter!=null){
            presenter.loadMemberDetailsData(this);
        }

    }

    @Override
    public void onClick(View v) {
        // The first four cases are the season tabs; each one selects its own label and underline,
        // clears the other three, and reloads the list.
        switch (v.getId()) {
            case R.id.mARankAbnormalLL:
                mSpringSummerText.setSelected(true);//春夏
                mSpringSummerLineView.setVisibility(View.VISIBLE);
                mSpringWinterText.setSelected(false);//秋冬
                mSpringWinterLineView.setVisibility(View.INVISIBLE);
                mALLSeaText.setSelected(false);//四季
                mALLSeaLineView.setVisibility(View.INVISIBLE);
                mAllText.setSelected(false);
                mAllLineView.setVisibility(View.INVISIBLE);

                // If seaList is still null, the previous vipSeaCode is kept; if the list has no
                // first entry, the code becomes empty.
                if(seaList!=null){
                    vipSeaCode=seaList.size()>=1?seaList.get(0).getCode():"";
                }
                getSingleData();

                break;
            case R.id.mSpringWinterLL:
                mSpringWinterText.setSelected(true);//秋冬
                mSpringWinterLineView.setVisibility(View.VISIBLE);
                mSpringSummerText.setSelected(false);//春夏
                mSpringSummerLineView.setVisibility(View.INVISIBLE);
                mALLSeaText.setSelected(false);//四季
                mALLSeaLineView.setVisibility(View.INVISIBLE);
                mAllText.setSelected(false);
                mAllLineView.setVisibility(View.INVISIBLE);

                if(seaList!=null){
                    // With only one season loaded, for example, size 1 is below 2, so this tab
                    // sends an empty code.
                    vipSeaCode=seaList.size()>=2?seaList.get(1).getCode():"";
                }
                getSingleData();
                break;
            case R.id.mALLSeaLL:
                mALLSeaText.setSelected(true);//四季
                mALLSeaLineView.setVisibility(View.VISIBLE);
                mSpringWinterText.setSelected(false);//秋冬
                mSpringWinterLineView.setVisibility(View.INVISIBLE);
                mSpringSummerText.setSelected(false);//春夏
                mSpringSummerLineView.setVisibility(View.INVISIBLE);
                mAllText.setSelected(false);
                mAllLineView.setVisibility(View.INVISIBLE);
                if(seaList!=null){
                    // Takes the third entry's code, or an empty code when fewer than three seasons
                    // exist.
                    vipSeaCode=seaList.size()>=3?seaList.get(2).getCode():"";
                }
                getSingleData();
                break;
            case R.id.mAllLL:
                mAllText.setSelected(true);
                mAllLineView.setVisibility(View.VISIBLE);
                mALLSeaText.setSelected(false);//四季
                mALLSeaLineView.setVisibility(View.INVISIBLE);
                mSpringWinterText.setSelected(false);//秋冬
                mSpringWinterLineView.setVisibility(View.INVISIBLE);
                mSpringSummerText.setSelected(false);//春夏
                mSpringSummerLineView.setVisibility(View.INVISIBLE);

                // The last tab needs no season list and always asks for every season.
                vipSeaCode="ALL";
                getSingleData();

                break;
            case R.id.mCostRecordText:
                Intent intent3 = new Intent(CustomerWardrobeActivity.this, RecordsOfConsumptionActivity.class);
                // Sends a fixed from marker along with the member number taken from the launching
                // intent.
                intent3.putExtra("from", "ReturnVisitToRecordActivity");
                intent3.putExtra("vip_no",getIntent().getStringExtra("vip_no"));
                startActivity(intent3);
                break;
            case R.id.mProductListText:
                Intent intent2 = new Intent(CustomerWardrobeActivity.this, WardrobeActivity.class);
                intent2.putExtra("vip_no",getIntent().getStringExtra("vip_no"));
                startActivity(intent2);
                break;
            case R.id.mCustomerSizeText:
                Intent intent1 = new Intent(CustomerWardrobeActivity.this, MemberSizeActivity.class);
                intent1.putExtra("vip_no",getIntent().getStringExtra("vip_no"));
                startActivity(intent1);
                break;
            case R.id.mVipReturnText: //会员回访
                // Needs loaded details. The shop code from the launching intent is written into
                // the held bean before it is passed on, so later uses of bean see it as well.
                if(bean!=null){
                    bean.setLast_shop_code(getIntent().getStringExtra("shop_code"));
                    Intent intent4 =new Intent(CustomerWardrobeActivity.this,ReturnVisitToRecordActivity.class);
                    intent4.putExtra("bean",bean);
                    startActivity(intent4);
                }else{
                    ToastUtils.showTextToast(this,"会员信息错误");
                }

                break;
            case R.id.mPhoneText:
                // Dials whatever number the header currently shows, which is filled in
                // onMemberDetailsData.
                Utils.callPhone(this,mPhoneText.getText().toString());
              break;
            case R.id.mCustomerWardrobeText:
                if(bean!=null) {
                    // The presenter answers in onHaveSizeSuccessData, which reads bean, so this
                    // null check keeps that callback from running without details.
                    presenter.loadHaveSizeData(this);
                }else{
                    ToastUtils.showTextToast(this,"会员信息错误");
                }
                break;
            case R.id.mHeadImg:
                // The head image screen gets the member number from the launching intent and the
                // photo URL from the last list response; headUrl is empty before that response
                // arrives.
                LookMemberHeaderImageActivity.LookMemberHeaderImageActivity(CustomerWardrobeActivity.this,getIntent().getStringExtra("vip_no"),headUrl);
                break;
            case R.id.mNameLL:
                if(bean!=null)
                {
                    HashMap<String,Object> hashMap=new HashMap<>();
                    hashMap.put("vip_no",bean.getVip_no());
                    hashMap.put("vip_name",bean.getCust_name());
                    hashMap.put("vip_birthday",bean.getBorn_date());
                    hashMap.put("vip_mobile",bean.getMobile());
                    // Sends type "2" when the member is already a favorite and "1" otherwise.
                    // onGoodOrNotSuccess then updates the star and the bean's flag, so the next
                    // tap sends the other value.
                    hashMap.put("type",bean.getIs_favorite().equals("Y")?"2":"1");
                    presenter.loadGoodOrNotData(this,hashMap);
                }
                break;
        }
    }

    @Override
    public void onMemberDetailsData(MemberInformationBean bean) {
        // Assigned before the null check, so a null result clears earlier details and the guarded
        // actions show the error toast again.
        this.bean=bean;
        if(bean!=null) {
            shopCode = bean.getVip_shop_code();
            vipNo=bean.getVip_no();

            // The age shown here is replaced by the age from the list response in
            // onListSuccessData.
            mNameText.setText(bean.getCust_name()+" "+bean.getVip_age()+"岁");//名字和年龄
            mPhoneText.setText(bean.getMobile()+"");//电话
            mUnconsumedDaysText.setText(bean.getDays()+"");//未消费天数
            // When Utils.isNull reports no level, that segment is left out and the label goes
            // straight from the months to the points.
            if (!Utils.isNull(bean.getVip_level())) {
                mLabelText.setText("生日:"+bean.getBorn_date() + "/会龄:" + bean.getAge_months() + "月/" + bean.getVip_level()+"/积分:"+bean.getVip_points());
            } else {
                mLabelText.setText("生日:"+bean.getBorn_date() + "/会龄:" + bean.getAge_months() + "月/积分:" + bean.getVip_points());
            }
            // Empty when Utils.isNull reports no sale date; otherwise the date is reformatted by
            // DateUtils.
            mDateText.setText(Utils.isNull(bean.getSale_date()) ? "" : DateUtils.getYMDString(bean.getSale_date()));//最后消费日期
            mGuideNameText.setText(Utils.isNull(bean.getVip_user_name()) ? "" :  bean.getVip_user_name());//最后消费导购
            // Codes "2" and "1" pick the two coloured styles; any other value gets the gray
            // unknown style.
            if(bean.getCust_sex().equals("2")){//女
                mSexImg.setImageResource(R.mipmap.white_girls);
                mSexRL.setBackground(getResources().getDrawable(R.drawable.shape_circle_bg_red_ff7990));
                mNameLL.setBackground(getResources().getDrawable(R.drawable.shape_rectangular_radius_9_bg_red_ff7990));
            }else if(bean.getCust_sex().equals("1")){//男
                mSexImg.setImageResource(R.mipmap.white_box);
                mSexRL.setBackground(getResources().getDrawable(R.drawable.shape_circle_bg_blue_75c4ef));
                mNameLL.setBackground(getResources().getDrawable(R.drawable.shape_rectangular_radius_9_bg_blue_75c4ef));
            }else{
                mNameLL.setBackground(getResources().getDrawable(R.drawable.shape_rectangular_radius_9_bg_unkown_888888));
                mSexImg.setImageResource(R.mipmap.ic_unknown_vip);
                mSexRL.setBackground(getResources().getDrawable(R.drawable.shape_circle_bg_gray));
            }
            // Only "Y" shows the filled star; any other value shows the empty one.
            if(bean.getIs_favorite().equals("Y")){
                mLoveImg.setImageResource(R.mipmap.orange_star);
            }else{
                mLoveImg.setImageResource(R.mipmap.orange_empty_star);
            }
        }
        // Runs even when bean is null, and then uses whatever shop code and member number were
        // stored before.
        getSingleData();
    }

    @Override
    public void onSeaSuccessData(boolean isFirst,String vipSeaCode,ArrayList<SeaBean> seaList) {
        this.vipSeaCode=vipSeaCode;
        this.seaList=seaList;
        // Only the first three seasons get a tab label; extra entries are ignored, and missing
        // ones leave the tab's existing text.
        for (int i=0;i<seaList.size();i++){
            if(i==0){
                mSpringSummerText.setText(seaList.get(i).getName());
            }else if(i==1){
                mSpringWinterText.setText(seaList.get(i).getName());
            }else if(i==2){
                mALLSeaText.setText(seaList.get(i).getName());
            }
        }
        // Reloads the list with the new season code, which may happen before member details have
        // arrived.
        getSingleData();
    }
    @Override
    public void onListSuccessData( ArrayList<CustomerWardrobeFragmentBean> beans,String photo,String age) {
        adapter.fillList(beans);
        headUrl=photo;
        // Skipped when no details are held, since the name comes from bean.
        if(bean!=null) {
            mNameText.setText(bean.getCust_name()+" "+age+"岁");//名字和年龄
        }
        ImageUtils.setHeadImageLoader(this, mHeadImg, photo);
    }

    @Override
    public void onHaveSizeSuccessData(boolean isHave) {
        if(isHave){
            Intent intent5 = new Intent(CustomerWardrobeActivity.this, StockListingActivity.class);
            intent5.putExtra("vip_no", bean.getVip_no());
            // A shop_code extra that Utils.isNull reports is sent as an empty string, while
            // r_shops is passed on as received.
            intent5.putExtra("shop_code", Utils.isNull(getIntent().getStringExtra("shop_code"))?"":getIntent().getStringExtra("shop_code"));
            intent5.putExtra("r_shops", getIntent().getStringExtra("r_shops"));
            startActivity(intent5);
        }else{
            ToastUtils.showTextToast(this,"请去添加尺码");
            Intent intent1 = new Intent(CustomerWardrobeActivity.this, MemberSizeActivity.class);
            intent1.putExtra("vip_no",getIntent().getStringExtra("vip_no"));
            startActivity(intent1);
        }
    }
    @Override
    public void onGoodOrNotSuccess(boolean isGood) {
        if(isGood){
            mLoveImg.setImageResource(R.mipmap.orange_star);
        }else{
            mLoveImg.setImageResource(R.mipmap.orange_empty_star);
        }
        if(bean!=null){
            bean.setIs_favorite(isGood?"Y":"N");
        }
    }

    /**
     * Single entry point for list requests. Shop code and member number that Utils.isNull reports
     * are sent as empty strings, and vipSeaCode is sent as it stands. Any exception from the
     * request is caught and dropped, so the list keeps its previous rows.
     */
    private void getSingleData(){
        try{
        presenter.loadSingleClassData(this, Utils.isNull(shopCode)?"":shopCode,Utils.isNull(vipNo)?"":vipNo,vipSeaCode);
        }catch (Exception e){

        }
    }
}
