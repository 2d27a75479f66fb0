package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.bean.MineMemberNextBean;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Member list screen: loading, refreshing member state and name after returning from a member's
 * details, item clicks, matching, cancelling allocation, export, header image upload and one-key
 * delay. Every argument is handed to the model unchanged. onDestroy detaches the view, and any
 * result that arrives afterwards is dropped.
 */
public interface MineMemberNextPresenter {

    /**
     * 初始化数据
     *
     * @param activity
     * @param hasIgnoreAccount
     */
    void loadData(Activity activity, boolean hasIgnoreAccount, String month, String startTime, String endTime);

    /**
     * 会员详情页点击返回时刷新会员状态
     *
     * @param hasIgnoreAccount
     * @param id
     * @param list
     */
    void loadReturnChooseData(boolean hasIgnoreAccount, String id, ArrayList<MineMemberNextBean> list);

    /**
     * 会员详情页点击返回时刷新会员姓名
     *
     * @param list
     */
    void loadReturnChooseMemberNameData(ArrayList<MineMemberNextBean> list);


    /**
     * item点击事件
     * @param activity
     * @param choose
     * @param position
     * @param bean
     */
    void onItemClickListener(Activity activity, int choose, int position, MineMemberNextBean bean);


    /**
     * item点击匹配商品
     * @param activity
     * @param map
     */
    void loadMatchData(Activity activity, HashMap map);

    /**
     * items取消会员分配数据
     * @param activity
     * @param choose
     */
    void loadCancelMemberAllocationData(Activity activity, ArrayList<MineMemberNextBean> choose);

    /**
     * 导出
     * @param activity
     * @param editText
     * @param editText1
     */
    void loadExportData(Activity activity, String editText, ArrayList<MineMemberNextBean> editText1);

    /**
     * 上传头像
     * @param activity
     * @param url
     * @param crmid
     */
    void loadUpHeaderImageData(Activity activity, String url, String crmid);

    /**
     * items一键延期
     * @param activity
     * @param memberId
     */
    void loadAKeyDelayData(Activity activity, String memberId);

    /**
     * 销毁view
     */
    void onDestroy();

}
