/*
 * Contract for the page that recommends an item to customers again. It covers paged loading of the
 * all list or the love list by sort order and size type, sending a recommendation list, and
 * editing a memo by item and colour.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.bean.CustomerWardrobeSingleDetailsAddBean;

import java.util.ArrayList;

/**
 * @function: 单品详情-再次推荐顾客页 CustomerWardrobeSingleDetailsAddPresenter
 */

public interface CustomerWardrobeSingleDetailsAddPresenter {

    void loadAllList(Activity activity, int page, String order, String sizeType);

    void loadLoveList(Activity activity, int page, String order, String sizeType);

    void loadRecommendedData(Activity activity, ArrayList<CustomerWardrobeSingleDetailsAddBean> list);

    void loadModifyMemoData(Activity activity, String itemId, String colorId, String memo);

}
