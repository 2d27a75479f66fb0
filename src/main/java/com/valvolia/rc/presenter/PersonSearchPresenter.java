/*
 * Declares loading people from an argument map, passing an Intent together with the chosen
 * PersonSearchBean list, and detaching with onDestroy.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;
import android.content.Intent;

import com.valvolia.rc.bean.PersonSearchBean;

import java.util.ArrayList;
import java.util.HashMap;

public interface PersonSearchPresenter {

    public void loadData(Activity activity, HashMap args);
    public void loadChooseReturnData(Intent intent, ArrayList<PersonSearchBean> chooseReturnBeen);

    public void onDestroy();

}
