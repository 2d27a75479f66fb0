/*
 * Declares callbacks for a main data bean and a failure error string.
 */
package com.valvolia.rc.view;

import com.valvolia.rc.bean.MainBean;

public interface MainView {

    void setData(MainBean mainBean);

    void setFailsData(String error);
}
