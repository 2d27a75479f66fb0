/*
 * Declares a callback that passes rows with the raw response String, plus a callback for the
 * export result message.
 */
package com.valvolia.rc.view;

import com.valvolia.rc.bean.HitListBean;

import java.util.ArrayList;

public interface HitListView {

    void setData(ArrayList<HitListBean> arrayList, String response);

    void setExportData(String msg);
}
