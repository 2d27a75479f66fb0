/*
 * Declares callbacks for a member size list and a save result tag string.
 */
package com.valvolia.rc.view;

import com.valvolia.rc.bean.MemberSizeBean;

import java.util.ArrayList;

public interface MemberSizeView {

    void setData(ArrayList<MemberSizeBean> array);

    void setSaveSuccessData(String tag);
}
