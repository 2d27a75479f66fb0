/*
 * Declares callbacks for member rows with the raw response string, and for an output result.
 */
package com.valvolia.rc.view;

import com.valvolia.rc.bean.MemberOfBean;

import java.util.ArrayList;

public interface MemberOfView {

    void setData(ArrayList<MemberOfBean> array, String response);

    void setOutputSuccessData(String str);
}
