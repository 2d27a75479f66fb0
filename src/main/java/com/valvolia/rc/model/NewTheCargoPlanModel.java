/*
 * Declares the three requests behind moving stock between an outgoing and an incoming shop. They
 * look up colors for a search, load size rows for one item and color, and submit the per-size
 * quantities. All three report through OnNewTheCargoPlanFinishedListener.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnNewTheCargoPlanFinishedListener;
import com.valvolia.rc.bean.NewTheCargoPlanBean;

import java.util.ArrayList;

public interface NewTheCargoPlanModel {
    /*获取颜色列表数据*/
    void getColorListData(final Activity activity, String searchType, String searchText, final OnNewTheCargoPlanFinishedListener successCallBackInterface);

    /*获取尺码列表数据*/
    void getSizeListData(final Activity activity, String shop_out, String shop_in, String item_id, String color_id, final OnNewTheCargoPlanFinishedListener successCallBackInterface);

    /*添加发送信息*/
    void getAddData(final Activity activity, String item_id, String color_id, String color_name, String shop_out, String shop_in, String memo, ArrayList<NewTheCargoPlanBean> list, final OnNewTheCargoPlanFinishedListener successCallBackInterface);


}
