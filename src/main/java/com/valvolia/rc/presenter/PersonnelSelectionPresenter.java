/*
 * Declares loading personnel from an argument map, passing an Intent with the chosen
 * PersonnelSelectionBean list, and detaching with onDestroy.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;
import android.content.Intent;

import com.valvolia.rc.bean.PersonnelSelectionBean;

import java.util.ArrayList;
import java.util.HashMap;

public interface PersonnelSelectionPresenter {

    public void loadData(Activity activity, HashMap args);
    public void loadChooseReturnData(Intent intent, ArrayList<PersonnelSelectionBean> chooseReturnBeen);

    public void onDestroy();

}
