package com.valvolia.rc.view;

import com.valvolia.rc.bean.BaseBean;
import com.valvolia.rc.bean.FindFragmentThreeBean;

import java.util.ArrayList;

public interface FindFragmentView {

    void setData(ArrayList<BaseBean> mList);

    void onCommonSuccess(FindFragmentThreeBean mBean);

    /**
     * The updated bean comes with the adapter position to refresh that row.
     */
    void onGoodOrNotGoodSuccess(FindFragmentThreeBean mBean,int adapterPosition);

    void onShareSuccess(String count);

    /**
     * The row position and two view heights in a fixed order; misordering them still compiles.
     */
    void onCommentClickListener(int position,int imageHeight, int contentHeight);
}
