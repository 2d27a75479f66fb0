/*
 * Declares one callback that passes a list of GiftsPicturesBean rows to its implementer.
 */
package com.valvolia.rc.view;

import com.valvolia.rc.bean.GiftsPicturesBean;

import java.util.ArrayList;

public interface GiftsPicturesView {

    void setData(ArrayList<GiftsPicturesBean> arrayList);
}
