/*
 * Receives PersonnelSelectionBean results as a list and, through setChooseReturnData, a separate
 * Android Intent.
 */
package com.valvolia.rc.view;

import android.content.Intent;

import com.valvolia.rc.bean.PersonnelSelectionBean;

import java.util.ArrayList;

public interface PersonnelSelectionView {

    void setData(ArrayList<PersonnelSelectionBean> beans);

    void setChooseReturnData(Intent intent);
}
