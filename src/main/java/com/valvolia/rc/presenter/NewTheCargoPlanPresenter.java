package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.bean.NewTheCargoPlanBean;

import java.util.ArrayList;

/**
 * All inputs are strings except the list of plan beans passed to loadAddData.
 */
public interface NewTheCargoPlanPresenter {

    void loadColorListData(Activity mActivity, String searchType, String searchText);
    /**
     * Size loading takes the out and in shops as "code-name" strings, plus the item and colour ids.
     */
    void  loadSizeListData(Activity mActivity,String shopOut,String shopIn,String itemId,String colorId);
    void loadAddData(Activity mActivity,String itemId, String colorId, String colorName,String shopOut, String shopIn,String memo,ArrayList<NewTheCargoPlanBean> mNewTheCargoPlanBean);
    void   onDestroy();

}
