/*
 * Declares one callback that receives a list of match frequency rows.
 */
package com.valvolia.rc.view;

import com.valvolia.rc.bean.MatchTheFrequencyBean;

import java.util.ArrayList;

public interface MatchTheFrequencyView {

    void setData(ArrayList<MatchTheFrequencyBean> array);
}
