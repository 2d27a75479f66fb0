/*
 * Declares callbacks for the left and right detail lists, the memo-change result and the delete
 * result.
 */
package com.valvolia.rc.view;

import com.valvolia.rc.bean.CustomerWardrobeSingleDetailsLeftBean;
import com.valvolia.rc.bean.CustomerWardrobeSingleDetailsRightBean;

import java.util.ArrayList;

public interface CustomerWardrobeSingleDetailsView {

    /**
     * Both lists come in one call, so the two sides are delivered together.
     */
    void onListSuccess(ArrayList<CustomerWardrobeSingleDetailsLeftBean> mLeftList, ArrayList<CustomerWardrobeSingleDetailsRightBean> mRightList);

    /**
     * The flag, the memo text and the popup position all come in one call, whether or not
     * isModifyMemo is true.
     */
    void onModifyMemoSuccess(boolean isModifyMemo,String memoStr, int modifyMemoPositionPop);

    /**
     * msg and adapterPosition arrive whether or not isDelete is true.
     */
    void onDeleteSuccess(boolean isDelete, String msg, int adapterPosition);
}
