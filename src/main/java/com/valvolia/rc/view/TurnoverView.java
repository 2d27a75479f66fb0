/*
 * Screen callbacks for loaded rows with a data string, and for the path of a successful output.
 */
package com.valvolia.rc.view;

import com.valvolia.rc.bean.TurnoverBean;

import java.util.ArrayList;

public interface TurnoverView {
    void setData(ArrayList<TurnoverBean> dataList, String data);
    void setOutputSuccessData(String path);
}
