/*
 * Receives PersonSearchBean results as a list and, through setChooseReturnData, a separate Android
 * Intent.
 */
package com.valvolia.rc.view;

import android.content.Intent;

import com.valvolia.rc.bean.PersonSearchBean;

import java.util.ArrayList;

public interface PersonSearchView {

    void setData(ArrayList<PersonSearchBean> beans);

    void setChooseReturnData(Intent intent);

}
