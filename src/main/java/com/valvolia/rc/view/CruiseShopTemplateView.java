/*
 * Declares one callback that passes a list of CruiseShopTemplateBean rows to its implementer.
 */
package com.valvolia.rc.view;

import com.valvolia.rc.bean.CruiseShopTemplateBean;

import java.util.ArrayList;

public interface CruiseShopTemplateView {
    void setData(ArrayList<CruiseShopTemplateBean> mList);
}
