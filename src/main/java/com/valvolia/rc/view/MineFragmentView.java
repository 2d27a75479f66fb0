/*
 * Declares callbacks for a detail bean with a popup list of base beans, a logout response string
 * and a cache clear message.
 */
package com.valvolia.rc.view;

import com.valvolia.rc.bean.BaseBean;
import com.valvolia.rc.bean.MineFragmentBean;

import java.util.ArrayList;

public interface MineFragmentView {
    void onDetailsData(MineFragmentBean MineFragmentBean, ArrayList<BaseBean> popArrays);//回传数据

    void onLoginOut(String response);//退出登录成功

    void onClearTheCacheSuccess(String msg);//清除缓存成功
}
