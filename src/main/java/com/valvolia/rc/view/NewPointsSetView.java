package com.valvolia.rc.view;

import com.valvolia.rc.bean.ColorBean;
import com.valvolia.rc.bean.NewPointsSetBean;

import java.util.ArrayList;

/**
 * Declares callbacks for point group lists with colours and chosen entries, for add and delete
 * result tags, and for an error tag.
 */
public interface NewPointsSetView {

    void setListData(ArrayList<NewPointsSetBean> newPointsSetBeans, ArrayList<ColorBean> colorBeans, ArrayList<NewPointsSetBean> chooseBeans);//获取列表数据

    void setNewData(String tag);//新增分组

    void setDeleteData(String tag);//删除分组

    void onErrorData(String tag);//错误返回
}
