package com.valvolia.rc.view;

import com.valvolia.rc.bean.AWeekHasBean;

import java.util.ArrayList;

/**
 * List delivery and per-row results come through separate callbacks.
 */
public interface AWeekHasView {
    void setData(ArrayList<AWeekHasBean> mList);

    /**
     * The row position comes back with the server's message, so the implementer needs no lookup.
     */
    void setDeleteData(String msg, int position);

    /**
     * One callback serves three status outcomes; msg is the server's text for whichever it was.
     */
    void setEffectOrBackOrFinishData(String msg, int position);
}
