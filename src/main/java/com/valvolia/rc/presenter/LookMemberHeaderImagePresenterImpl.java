package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnCommonFinishedListener;
import com.valvolia.rc.model.LookMemberHeaderImageModel;
import com.valvolia.rc.model.LookMemberHeaderImageModelImpl;
import com.valvolia.rc.view.LookMemberHeaderImageView;

/**
 * Uses the shared single-string listener. Its onSuccess string is the upload's message.
 */
public class LookMemberHeaderImagePresenterImpl implements LookMemberHeaderImagePresenter, OnCommonFinishedListener {

    /* 声明变量 */
    private LookMemberHeaderImageModel model;//声明模型成员变量
    private LookMemberHeaderImageView view;//声明视图成员变量

    //构造函数，创建一个实例
    public LookMemberHeaderImagePresenterImpl(LookMemberHeaderImageView view) {
        this.view = view;
        model = new LookMemberHeaderImageModelImpl();
    }

    @Override
    public void loadUpHeaderImageData(Activity mActivity, String vipNo, String picPath) {
        // This presenter is the listener, so the message arrives in onSuccess below.
        model.getUpHeaderImgData(mActivity, vipNo, picPath, this);
    }

    @Override
    public void onDestroy() {
        // Upload results that finish after this are discarded.
        view = null;
    }

    @Override
    public void onSuccess(String message) {

        // The view only gets the message while it is still attached.
        if (view != null) {
            view.onUpHeaderSuccess(message);
        }
    }

    @Override
    public void onError(String error) {

    }
}
