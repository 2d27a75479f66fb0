/*
 * Declares one callback that passes a list of BrandBean rows to its implementer.
 */
package com.valvolia.rc.view;

import com.valvolia.rc.bean.BrandBean;

import java.util.ArrayList;

public interface BrandChooseView {

    void setData(ArrayList<BrandBean> arrayList);
}
