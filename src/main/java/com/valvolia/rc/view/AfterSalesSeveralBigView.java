/*
 * Declares one callback that passes a list of AfterSalesSeveralBigBean rows to its implementer.
 */
package com.valvolia.rc.view;

import com.valvolia.rc.bean.AfterSalesSeveralBigBean;

import java.util.ArrayList;

public interface AfterSalesSeveralBigView {
    void setData(ArrayList<AfterSalesSeveralBigBean> mInfoList);
}
