/*
 * Declares loading memo data, saving a personal note, deleting an entry by id, and detaching the
 * view.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

/**
 * 我的备忘录
 */
public interface TheMemoPresenter {

    void loadData(Activity context);

    void onSavePersonNoteData(Activity context, String personNote);

    void loadDeleteData(Activity context, String id);

    void onDestroy();
}
