/*
 * Receives two date strings, a note and a TheMemoBean list together, plus delete, save and error
 * strings.
 */
package com.valvolia.rc.view;

import com.valvolia.rc.bean.TheMemoBean;

import java.util.ArrayList;

public interface TheMemoView {

    void setData(String date, String date2, String note, ArrayList<TheMemoBean> beans);

    void setDeleteData(String data);

    void setSavePersonNoteData(String data);

    void onError(String data);

}
