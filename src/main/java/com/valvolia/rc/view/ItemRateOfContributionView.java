/*
 * Declares callbacks for a contribution rate list, a display bean tied to an int position, and a
 * floor plan URL string.
 */
package com.valvolia.rc.view;

import com.valvolia.rc.bean.ItemRateOfContributionBean;
import com.valvolia.rc.bean.ShowDisplayBean;

import java.util.ArrayList;

public interface ItemRateOfContributionView {
    void onSuccessList(ArrayList<ItemRateOfContributionBean> arrayList);//成功获取到数据
    void onSuccessShowDisplayBean(ShowDisplayBean showDisplayBean,int position);//成功获取到数据
    void onSuccessObtainPlanarGraph(String url);//获得平面图接口请求成功
}
