/*
 * Declares callbacks for a list of last paragraph rows and an export URL.
 */
package com.valvolia.rc.view;

import com.valvolia.rc.bean.LastParagraphBean;

import java.util.ArrayList;

public interface LastParagraphView {
    void setData(ArrayList<LastParagraphBean> array);
    void setExportData(String url);//导出回传
}
