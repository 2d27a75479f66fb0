/*
 * Single callback that receives an ArrayList of TaskListBean items.
 */
package com.valvolia.rc.view;

import com.valvolia.rc.bean.TaskListBean;

import java.util.ArrayList;

public interface TaskListView {

    void setData(ArrayList<TaskListBean> beans);

}
