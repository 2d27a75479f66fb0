/*
 * Declares what a caller can ask for: load data from an argument map, upload pictures with a path,
 * type and bean list, and detach with onDestroy.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.bean.AddImageViewBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public interface PerformRequiredPresenter {
    public void loadRightData(Activity activity, HashMap args);
    public void onDestroy();

    void uploadImg(Activity activity, ArrayList<String> picList, String file_path, String type, List<AddImageViewBean> addImageViewBeans);

}
