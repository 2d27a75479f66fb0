/*
 * Declares callbacks for the delete, modify and shop modify result strings of a group, and for the
 * list of the group's shops.
 */
package com.valvolia.rc.view;

import com.valvolia.rc.bean.DoubleShopTwoBean;

import java.util.ArrayList;

public interface ModifyGroupView {

    void setDeleteGroupData(String str);//删除组别

    void setModifyGroupShopData(String str);//新增修改客户

    void setModifyGroupData(String tag);//修改组别
    void setGetGroupShopData(ArrayList<DoubleShopTwoBean> doubleShopTwoBeans);//获取组别客户

}
