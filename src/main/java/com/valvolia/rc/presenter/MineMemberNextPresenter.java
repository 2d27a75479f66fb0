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
     * @param isItems
     */
    void loadData(Activity activity, boolean isItems, String sort, String page, String search);

    /**
     * 会员详情页点击返回时刷新会员状态
     *
     * @param isSearch
     * @param searchWords
     * @param list
     */
    void loadReturnChooseData(boolean isSearch, String searchWords, ArrayList<MineMemberNextBean> list);

    /**
     * 会员详情页点击返回时刷新会员姓名
     *
     * @param list
     */
    void loadReturnChooseMemberNameData(ArrayList<MineMemberNextBean> list);


    /**
     * item点击事件
     * @param activity
     * @param position
     * @param itemViewType
     * @param bean
     */
    void onItemClickListener(Activity activity, int position, int itemViewType, MineMemberNextBean bean);


    /**
     * item点击匹配商品
     * @param activity
     * @param map
     */
    void loadMatchData(Activity activity, HashMap map);

    /**
     * items取消会员分配数据
     * @param activity
     * @param list
     */
    void loadCancelMemberAllocationData(Activity activity, ArrayList<MineMemberNextBean> list);

    /**
     * 导出
     * @param activity
     * @param title
     * @param list
     */
    void loadExportData(Activity activity, String title, ArrayList<MineMemberNextBean> list);

    /**
     * 上传头像
     * @param activity
     * @param vipNo
     * @param headerImgPath
     */
    void loadUpHeaderImageData(Activity activity, String vipNo, String headerImgPath);

    /**
     * items一键延期
     * @param activity
     * @param shopCode
     */
    void loadAKeyDelayData(Activity activity, String shopCode);

    /**
     * 销毁view
     */
    void onDestroy();

}
