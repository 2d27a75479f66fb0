/*
 * Contract for loading, changing the state of, and deleting entries, with popup and title widgets
 * handed through to the model.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.bean.AWeekHasBean;
import com.valvolia.rc.mineView.mine.MineTitleRightHaveImgView;
import com.valvolia.rc.mineView.popupWindow.AWeekHasMakeEffectPopupWindow;

import java.util.HashMap;

public interface AWeekHasPresenter {

    void loadData(Activity activity, HashMap<String, Object> param);

    void loadEffectOrBackOrFinishData(Activity activity, HashMap<String, Object> param);

    /**
     * Takes a bean but no listener, so the model handles this call without reporting back to the
     * presenter.
     */
    void LookDetails(Activity activity, AWeekHasBean bean);

    void doState(Activity activity, int position, AWeekHasMakeEffectPopupWindow window, MineTitleRightHaveImgView img, AWeekHasBean bean);

    void loadDeleteData(Activity activity, HashMap<String, Object> param);

    void onDestroy();

}
