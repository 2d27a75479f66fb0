/*
 * Declares one callback that receives a list of more fragment beans.
 */
package com.valvolia.rc.view;

import com.valvolia.rc.bean.MoreFragmentBean;

import java.util.ArrayList;

public interface MoreFragmentView {


    void setData(ArrayList<MoreFragmentBean> moreFragmentBeans);
}
