/*
 * Receives a StoreBriefingBean list with a data string, plus separate love and cancel-love result
 * strings.
 */
package com.valvolia.rc.view;

import com.valvolia.rc.bean.StoreBriefingBean;

import java.util.ArrayList;

public interface StoreBriefingView {

    void setData(ArrayList<StoreBriefingBean> beans, String data);

    void onLoveSuccess(String data);

    void onCancelLoveSuccess(String data);

}
