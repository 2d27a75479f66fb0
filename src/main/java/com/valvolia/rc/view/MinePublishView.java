/*
 * Declares callbacks for a publish list and the result tag of cancelling a publish.
 */
package com.valvolia.rc.view;

import com.valvolia.rc.bean.MinePublishBean;

import java.util.ArrayList;

public interface MinePublishView {
    void setData(ArrayList<MinePublishBean> minePublishBeans);

    void setCancelPublishData(String tag);//取消发布
}
