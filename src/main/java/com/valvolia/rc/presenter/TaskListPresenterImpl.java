/*
 * Passes task list requests to its model and returns the tasks to the view. The presenter
 * registers itself as the model's callback, and onDestroy drops the view so that a task list
 * arriving afterwards is ignored.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnTaskListFinishedListener;
import com.valvolia.rc.bean.TaskListBean;
import com.valvolia.rc.model.TaskListModel;
import com.valvolia.rc.model.TaskListModelImpl;
import com.valvolia.rc.view.TaskListView;

import java.util.ArrayList;
import java.util.HashMap;

public class TaskListPresenterImpl implements TaskListPresenter , OnTaskListFinishedListener {

    private TaskListView view;
    private TaskListModel model;


    public TaskListPresenterImpl(TaskListView view) {
        this.view = view;
        this.model=new TaskListModelImpl();
    }


    @Override
    public void loadData(Activity activity,HashMap params) {
        model.getData(activity,params, this);
    }

    @Override
    public void onDestroy() {
        view = null;
    }

    @Override
    public void onSuccess(ArrayList<TaskListBean> tasks) {
        if (view != null) {
            // Tasks reach the view in the list order the model supplied.
            view.setData(tasks);
        }
    }

    @Override
    public void onError(String message) {

    }
}
