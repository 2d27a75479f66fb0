/*
 * Connects a FindFragmentView to a PartnerShareModelImpl that the constructor builds. Each request
 * method passes its arguments and this presenter to the model, and the model reports back through
 * the OnFindFragmentFinishedListener methods, which pass results on to the view. The view
 * reference is the only state that changes: onDestroy clears it, and every callback that forwards
 * checks it for null, so replies that arrive after onDestroy are dropped.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnFindFragmentFinishedListener;
import com.valvolia.rc.bean.BaseBean;
import com.valvolia.rc.bean.FindFragmentThreeBean;
import com.valvolia.rc.model.PartnerShareModel;
import com.valvolia.rc.model.PartnerShareModelImpl;
import com.valvolia.rc.view.FindFragmentView;

import java.util.ArrayList;
import java.util.HashMap;

//    发现二级界面的发布类(分享，同事圈。)
public class PartnerSharePresenterImpl implements PartnerSharePresenter, OnFindFragmentFinishedListener {

    /**
     * Set in the constructor and cleared by onDestroy, so null means the screen has been torn
     * down.
     */
    private FindFragmentView view;
    private PartnerShareModel model;

    public PartnerSharePresenterImpl(FindFragmentView view)
    {
        this.view = view;
        model = new PartnerShareModelImpl();
    }

    @Override
    public void loadData(Activity activity , HashMap args) {
        model.getListData(activity,args,this);
    }

    @Override
    public void loadCommonData(Activity activity, HashMap args) {
        model.onCommentData(activity,args,this);
    }

    /**
     * The click's type, position, bean and both heights go to the model unchanged, and this
     * presenter is handed in as the listener.
     */
    @Override
    public void onItemClickListener(Activity activity , int type, int position, BaseBean baseBean, int imageHeight, int contentHeight) {
        model.onItemClickListener(activity,type,position,baseBean,imageHeight,contentHeight,this);
    }

    /**
     * Only the view is dropped and the model stays. A later load call still reaches the model, but
     * its results are discarded by the null checks below.
     */
    @Override
    public void onDestroy() {
        if(view != null)
        {
            view = null;
        }
    }

    @Override
    public void onSuccess(ArrayList<BaseBean> baseBeans) {
        if(view != null)
        {
            view.setData(baseBeans);
        }
    }

    @Override
    public void onError(String error) {

    }

    @Override
    public void onCommentSuccess(FindFragmentThreeBean findBean) {
        if(view != null)
        {
            view.onCommonSuccess(findBean);
        }
    }

    @Override
    public void onShareSuccess(String count) {
        if(view != null)
        {
            view.onShareSuccess(count);
        }
    }

    @Override
    public void onCommentClickListener(int position, int imageHeight, int contentHeight) {
        if(view != null)
        {
            view.onCommentClickListener(position,imageHeight,contentHeight);
        }
    }

    /**
     * clickNum goes to the view unchanged, together with the bean.
     */
    @Override
    public void onGoodOrNotGoodSuccess(FindFragmentThreeBean findBean,int clickNum) {
        if(view != null)
        {
            view.onGoodOrNotGoodSuccess(findBean,clickNum);
        }
    }
}
