/*
 * Screen callback that receives the loaded WardrobeBean rows.
 */
package com.valvolia.rc.view;

import com.valvolia.rc.bean.WardrobeBean;

import java.util.ArrayList;

public interface WardrobeView {
    void setData(ArrayList<WardrobeBean> mList);
}
