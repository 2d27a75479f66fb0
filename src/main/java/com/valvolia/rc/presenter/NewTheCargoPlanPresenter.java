package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.bean.NewTheCargoPlanBean;

import java.util.ArrayList;

/**
 * All inputs are strings except the list of plan beans passed to loadAddData.
 */
public interface NewTheCargoPlanPresenter {

    void loadColorListData(Activity mActivity, String goods_noStr, String i_color);
    /**
     * Size loading takes the goods number and colour used for colours, plus noStr and monStr.
     */
    void  loadSizeListData(Activity mActivity,String goods_noStr,String i_color,String noStr,String monStr);
    void loadAddData(Activity mActivity,String staffStr, String monStr, String buyStr,String typeStr, String booleanStr,String goods_noStr,ArrayList<NewTheCargoPlanBean> mNewTheCargoPlanBean);
    void   onDestroy();

}
