package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnCruiseShopTemplateFinishedListener;

import java.util.HashMap;

/**
 * 功能描述:巡店模板
 */
public interface CruiseShopTemplateModel {

    /**
     * 获取模板列表
     */
    void getData(Activity activity, HashMap parmas, OnCruiseShopTemplateFinishedListener successCallBackInterface);

}
