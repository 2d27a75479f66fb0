package com.valvolia.rc.presenter;

import android.app.Activity;

/**
 * Contract for sending evaluation text for one review entry, plus teardown.
 */
public interface EvaluationPresenter {
    /***
     * 获取审核数据
     *
     * @param activity 上下文
     * @param pageId   审核列表Id
     * @param evaluate 评审内容
     */
    void loadData(Activity activity, String pageId, String evaluate);

    void onDestroy();
}
