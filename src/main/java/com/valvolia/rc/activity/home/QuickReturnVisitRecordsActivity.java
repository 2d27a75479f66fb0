/*
 * Shows a member's details and a return-visit record in one of two modes, chosen by the "isNew"
 * intent extra. In new mode the header is filled from a MineMemberNextBean, and the presenter is
 * asked for the head image, the age and a default node, which come back through setHeadData and
 * setNoteData. The user may change the node (request 1) and the visit mode (request 2). The bottom
 * bar then opens a result screen (request 3), whose answer is sent to presenter.finishData
 * together with the node, mode_id, member fields and typed content; setFinishData then closes the
 * screen with RESULT_OK. In read-only mode an existing ReturnVisitToRecordBean, plus an optional
 * MemberInformationBean, is shown with editing and submission switched off.
 */
package com.valvolia.rc.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valvolia.rc.R;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.bean.EndTheReturnVisitInformationBean;
import com.valvolia.rc.bean.MemberInformationBean;
import com.valvolia.rc.bean.MineMemberNextBean;
import com.valvolia.rc.bean.QuickReturnVisitRecordsNodeBean;
import com.valvolia.rc.bean.ReturnVisitToRecordBean;
import com.valvolia.rc.mineView.MLImageView;
import com.valvolia.rc.presenter.QuickReturnVisitRecordsPresenter;
import com.valvolia.rc.presenter.QuickReturnVisitRecordsPresenterImpl;
import com.valvolia.rc.utils.DateUtils;
import com.valvolia.rc.utils.ImageUtils;
import com.valvolia.rc.utils.ToastUtils;
import com.valvolia.rc.utils.Utils;
import com.valvolia.rc.view.QuickReturnVisitRecordsView;

public class QuickReturnVisitRecordsActivity extends BaseActivity implements QuickReturnVisitRecordsView, View.OnClickListener {

    private MLImageView mHeadImg;
    private RelativeLayout mSexRL;
    private ImageView mSexImg;
    private LinearLayout mNameLL;
    private TextView mNameText;
    private ImageView mLoveImg;
    private TextView mBirthdayText;
    private TextView mUnconsumedDaysText;
    private TextView mDateText;
    private TextView mGuideNameText;
    private LinearLayout mPhoneLL;
    private TextView mPhoneText;
    private LinearLayout mNoteLL;
    private TextView mNoteText;
    private LinearLayout mReturnWayLL;
    private TextView mReturnWayText;
    private EditText mReturnContentEdit;
    private RelativeLayout mBottomRL;
    private TextView mReturnResultText;

    private QuickReturnVisitRecordsPresenter presenter;

    /**
     * Set only in new mode. In read-only mode it stays null, so setHeadData leaves the name text
     * alone and request 3 never submits.
     */
    private MineMemberNextBean memberNextBean = null;
    /**
     * Chosen node, filled either by the presenter's setNoteData or by the node picker result.
     * While it is null the bottom bar refuses to continue.
     */
    private QuickReturnVisitRecordsNodeBean nodeBean= null;
    /**
     * Starts as "1", so the mode check on the bottom bar passes even if the user never opens the
     * mode picker; a request 2 result replaces it.
     */
    private String mode_id = "1";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quick_return_visit_records_layout);

        mReturnContentEdit = (EditText) findViewById(R.id.mReturnContentEdit);
        mHeadImg = (MLImageView) findViewById(R.id.mHeadImg);
        mSexRL = (RelativeLayout) findViewById(R.id.mSexRL);
        mSexImg = (ImageView) findViewById(R.id.mSexImg);
        mNameLL = (LinearLayout) findViewById(R.id.mNameLL);
        mNameText = (TextView) findViewById(R.id.mNameText);
        mLoveImg = (ImageView) findViewById(R.id.mLoveImg);
        mBirthdayText = (TextView) findViewById(R.id.mBirthdayText);
        mUnconsumedDaysText = (TextView) findViewById(R.id.mUnconsumedDaysText);
        mDateText = (TextView) findViewById(R.id.mDateText);
        mGuideNameText = (TextView) findViewById(R.id.mGuideNameText);
        mPhoneLL = (LinearLayout) findViewById(R.id.mPhoneLL);
        mPhoneText = (TextView) findViewById(R.id.mPhoneText);
        mNoteLL = (LinearLayout) findViewById(R.id.mNoteLL);
        mNoteText = (TextView) findViewById(R.id.mNoteText);
        mReturnWayLL = (LinearLayout) findViewById(R.id.mReturnWayLL);
        mReturnWayText = (TextView) findViewById(R.id.mReturnWayText);
        mBottomRL = (RelativeLayout) findViewById(R.id.mBottomRL);
        mReturnResultText = (TextView) findViewById(R.id.mReturnResultText);

        // Listeners are attached before the mode is known; the read-only branch later detaches
        // three of them, leaving only the phone row clickable.
        mPhoneLL.setOnClickListener(this);
        mNoteLL.setOnClickListener(this);
        mReturnWayLL.setOnClickListener(this);
        mBottomRL.setOnClickListener(this);

        presenter = new QuickReturnVisitRecordsPresenterImpl(this);

        // A missing extra counts as false, so the read-only branch runs, and it expects a
        // ReturnVisitToRecordBean under "bean".
        boolean isNew = getIntent().getBooleanExtra("isNew",false);
        if(isNew){
            memberNextBean = (MineMemberNextBean) getIntent().getSerializableExtra("bean");
            if(memberNextBean != null){
                // The age shown here is provisional; setHeadData rewrites the name line with the
                // age the presenter returns.
                mNameText.setText(memberNextBean.getCust_name() + " " + memberNextBean.getVip_age() +"岁");
                mUnconsumedDaysText.setText(memberNextBean.getDays() + "");
                mDateText.setText(Utils.isNull(memberNextBean.getSale_date()) ? "" : DateUtils.getYMDString(memberNextBean.getSale_date()));
                mGuideNameText.setText(Utils.isNull(memberNextBean.getUser_name()) ? "" : memberNextBean.getUser_name());
                mBirthdayText.setText("生日:"+(Utils.isNull(memberNextBean.getBorn_date()) ? "" : memberNextBean.getBorn_date()));
                mPhoneText.setText(memberNextBean.getMobile());

                // Only "Y" gives the filled star; any other value shows the empty star.
                if(memberNextBean.getIs_favorite().equals("Y")) {
                    mLoveImg.setImageResource(R.mipmap.orange_star);
                }else{
                    mLoveImg.setImageResource(R.mipmap.orange_empty_star);
                }
                // Sex "2" shows the girl icon with the rows unselected, "1" shows the other icon
                // with them selected, and any other value clears the icon and removes both row
                // backgrounds.
                if(memberNextBean.getCust_sex().equals("2")){
                    mSexImg.setImageResource(R.mipmap.white_girls);
                    mSexRL.setSelected(false);
                    mNameLL.setSelected(false);
                }else if(memberNextBean.getCust_sex().equals("1")){
                    mSexImg.setImageResource(R.mipmap.white_box);
                    mSexRL.setSelected(true);
                    mNameLL.setSelected(true);
                }else{
                    mSexImg.setImageResource(0);
                    mSexRL.setBackground(null);
                    mNameLL.setBackground(null);
                }

                // Header data is keyed by shop code and member number, and the default node by the
                // member's unconsumed days.
                presenter.loadHeadData(this,memberNextBean.getShop_code(),memberNextBean.getVip_no());
                presenter.loadNodeData(this,memberNextBean.getDays());
            }
        }else{
            ReturnVisitToRecordBean bean = (ReturnVisitToRecordBean) getIntent().getSerializableExtra("bean");
            MemberInformationBean informationBean = (MemberInformationBean) getIntent().getSerializableExtra("MemberInformationBean");
            presenter.loadHeadData(this,bean.getShop_code(),bean.getVip_no());
            // Removing these listeners stops the record from being edited or resubmitted; only the
            // phone row still responds.
            mBottomRL.setOnClickListener(null);
            mNoteLL.setOnClickListener(null);
            mReturnWayLL.setOnClickListener(null);

            mReturnContentEdit.setText("" + bean.getVis_content());
            // The stored content is shown but cannot be edited.
            mReturnContentEdit.setEnabled(false);
            mNoteText.setText(bean.getNode_name() + "");
            mReturnWayText.setText(bean.getMode_name() + "");
            if(informationBean != null){
                mNameText.setText(informationBean.getCust_name() + "");
                mBirthdayText.setText("生日:"+informationBean.getBorn_date());
                // In this mode the phone number comes from the record bean, not from
                // informationBean.
                mPhoneText.setText(Utils.isNull(bean.getVip_mobile()) ? "" : bean.getVip_mobile());
                mUnconsumedDaysText.setText(informationBean.getDays() + "");
                mDateText.setText(Utils.isNull(informationBean.getSale_date()) ? "" : DateUtils.getYMDString(informationBean.getSale_date()));
                mGuideNameText.setText(Utils.isNull(informationBean.getVip_user_name()) ? "" : informationBean.getVip_user_name());

                if(informationBean.getIs_favorite().equals("Y")) {
                    mLoveImg.setImageResource(R.mipmap.orange_star);
                }else{
                    mLoveImg.setImageResource(R.mipmap.orange_empty_star);
                }
                if(informationBean.getCust_sex().equals("2")){
                    mSexImg.setImageResource(R.mipmap.white_girls);
                    mSexRL.setSelected(false);
                    mNameLL.setSelected(false);
                }else if(informationBean.getCust_sex().equals("1")){
                    mSexImg.setImageResource(R.mipmap.white_box);
                    mSexRL.setSelected(true);
                    mNameLL.setSelected(true);
                }else{
                    mSexImg.setImageResource(0);
                    mSexRL.setBackground(null);
                    mNameLL.setBackground(null);
                }
            }

            // Only a non-empty state equal to "1" shows the green success text with the result
            // name, e.g. "成功(X)". Any other state, or one Utils.isNull reports empty, shows red
            // failure text.
            if(!Utils.isNull(bean.getVis_state()) && bean.getVis_state().equals("1")){
                mReturnResultText.setText("成功(" + bean.getRes_name() + ")");
                mReturnResultText.setTextColor(getResources().getColor(R.color.green_01ae82));
            }else{
                mReturnResultText.setText("失败(" + bean.getRes_name() + ")");
                mReturnResultText.setTextColor(getResources().getColor(R.color.red_df0303));
            }
        }
    }

    @Override
    public void setNoteData(QuickReturnVisitRecordsNodeBean bean) {
        nodeBean = bean;
        if(nodeBean != null) {
            mNoteText.setText(nodeBean.getNode_name());
            mReturnContentEdit.setText(bean.getNode_words());
            mReturnContentEdit.setSelection(mReturnContentEdit.getText().length());
        }
    }

    @Override
    public void setHeadData(String Head,String age) {
        if(memberNextBean != null){
            mNameText.setText(memberNextBean.getCust_name() + " " + age +"岁");
        }
        ImageUtils.setHeadImageLoader(this,mHeadImg,Head);
    }

    @Override
    public void setFinishData(String msg) {
        ToastUtils.showTextToast(this,msg);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            // Checks run in order (node, then mode, then non-blank trimmed content), and the first
            // failure shows its toast and stops. Only after all three pass does the result screen
            // open, with its share button hidden, as request 3.
            case R.id.mBottomRL:
                if(nodeBean == null){
                    ToastUtils.showTextToast(this,"请选择操作节点");
                    return;
                }
                if(Utils.isNull(mode_id)){
                    ToastUtils.showTextToast(this,"请选择回访方式");
                    return;
                }
                if(Utils.isNull(mReturnContentEdit.getText().toString().trim())){
                    ToastUtils.showTextToast(this,"请输入回访话术");
                    return;
                }
                Intent intent3 = new Intent(QuickReturnVisitRecordsActivity.this,EndTheReturnVisitInformationActivity.class);
                intent3.putExtra("isShowShareButton", false);
                startActivityForResult(intent3, 3);
                break;
            case R.id.mNoteLL:
                Intent intent = new Intent(this, SelectTheNodeActivity.class);
                // The picker is opened with isFast set, and its answer arrives in onActivityResult
                // as request 1.
                intent.putExtra("isFast",true);
                startActivityForResult(intent,1);
                break;
            case R.id.mPhoneLL:
                // Dials only when the shown number, after trimming, is not empty.
                if(!Utils.isNull(mPhoneText.getText().toString().trim())){
                    Utils.callPhone(this, mPhoneText.getText().toString().trim());
                }
                break;
            case R.id.mReturnWayLL:
                startActivityForResult(new Intent(this, ReturnWayActivity.class), 2);
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK answers are handled; a cancelled picker leaves the current node, mode and
        // text unchanged.
        if(resultCode == RESULT_OK){
            switch (requestCode){
                case 1:
                    if(data != null){
                        mNoteText.setText(data.getStringExtra("node_name"));
                        mReturnContentEdit.setText(data.getStringExtra("node_words"));
                        // The picker returns only an id, a name and words, so a bean is created
                        // when none exists, which lets the bottom-bar check pass. Only the id is
                        // stored on it, and the name lives only in the text view. A bean from the
                        // presenter keeps its other fields but gets the new id.
                        if(nodeBean == null){
                            nodeBean = new QuickReturnVisitRecordsNodeBean();
                        }
                        nodeBean.setNode_id(data.getStringExtra("node_id"));
                    }
                    break;
                case 2:
                    mode_id = data.getStringExtra("mode_id");
                    mReturnWayText.setText(data.getStringExtra("mode_name"));

                    break;
                case 3:
                    EndTheReturnVisitInformationBean bean = (EndTheReturnVisitInformationBean) data.getSerializableExtra("bean");
                    // Submission needs the node, the member (new mode only) and the result bean
                    // all present; otherwise nothing is sent and no message is shown. The content
                    // is sent trimmed, together with the result's state, id and name.
                    if(nodeBean != null && memberNextBean != null && bean != null){

                        presenter.finishData(this,
                                nodeBean.getNode_id(),
                                mode_id,
                                memberNextBean.getVip_no(),
                                memberNextBean.getCust_name(),
                                memberNextBean.getBorn_date(),
                                memberNextBean.getMobile(),
                                memberNextBean.getCust_sex(),
                                memberNextBean.getShop_code(),
                                mReturnContentEdit.getText().toString().trim(),
                                bean.getRes_state(),
                                bean.getRes_id(),
                                bean.getRes_name()
                               );
                    }
                    break;
            }
        }
    }
}
