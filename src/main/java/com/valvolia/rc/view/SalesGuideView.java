/*
 * Receives a SalesGuideBean list, a share result string, and single SalesGuideBean items from two
 * further callbacks.
 */
package com.valvolia.rc.view;

import com.valvolia.rc.bean.SalesGuideBean;

import java.util.ArrayList;

public interface SalesGuideView {

    void setData(ArrayList<SalesGuideBean> salesGuideBeans);

    void onShareSuccess(String data);

    void onCommonSuccess(SalesGuideBean data);

    void onGoodOrNotGoodSuccess(SalesGuideBean data);

}
