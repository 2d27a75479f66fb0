/*
 * Single callback that receives an ArrayList of ReferToTheCaseBean items.
 */
package com.valvolia.rc.view;

import com.valvolia.rc.bean.ReferToTheCaseBean;

import java.util.ArrayList;

public interface ReferToTheCaseView {

    void setData(ArrayList<ReferToTheCaseBean> list);

}
