package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnCommonFinishedListener;
import com.valvolia.rc.model.LookMemberHeaderImageModel;
import com.valvolia.rc.model.LookMemberHeaderImageModelImpl;
import com.valvolia.rc.view.LookMemberHeaderImageView;

/**
 * Uses the shared single-string listener. Its onSuccess string is the uploaded image URL.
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
    public void loadUpHeaderImageData(Activity mActivity, String file, String phone) {
        // This presenter is the listener, so the URL arrives in onSuccess below.
        model.getUpHeaderImgData(mActivity, file, phone, this);
    }

    @Override
    public void onDestroy() {
        // Upload results that finish after this are discarded.
        view = null;
    }

    @Override
    public void onSuccess(String logoURL) {

        // The view only gets the URL while it is still attached.
        if (view != null) {
            view.onUpHeaderSuccess(logoURL);
        }
    }

    @Override
    public void onError(String error) {

    }
}
