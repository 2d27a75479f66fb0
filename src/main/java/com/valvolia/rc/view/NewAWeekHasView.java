/*
 * Declares callbacks for a detail bean, a save response string, and a bean returned after an add.
 */
package com.valvolia.rc.view;

import com.valvolia.rc.bean.NewAWeekHasBean;

public interface NewAWeekHasView {

    void setDetailsSuccessData(NewAWeekHasBean mNewAWeekHasBean);

    void setSaveSuccessData(String response);

    void setAddSuccessData(NewAWeekHasBean mNewAWeekHasBean);
}
