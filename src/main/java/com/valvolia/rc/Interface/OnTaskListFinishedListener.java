/*
 * Callbacks for the task list: the TaskListBean list, or an error string.
 */
package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.TaskListBean;

import java.util.ArrayList;

public interface OnTaskListFinishedListener {
    void onSuccess(ArrayList<TaskListBean> beans);

    void onError(String error);
}
