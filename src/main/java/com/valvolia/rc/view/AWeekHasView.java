package com.valvolia.rc.view;

import com.valvolia.rc.bean.AWeekHasBean;

import java.util.ArrayList;

/**
 * List delivery and per-row results come through separate callbacks.
 */
public interface AWeekHasView {
    void setData(ArrayList<AWeekHasBean> mList);

    /**
     * The row position comes back with the deleted code, so the implementer needs no lookup.
     */
    void setDeleteData(String code, int position);

    /**
     * One callback serves three status outcomes, and mStatus is the only thing telling them apart.
     */
    void setEffectOrBackOrFinishData(String mStatus, int position);
}
