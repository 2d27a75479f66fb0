/*
 * Declares callbacks for a list of exchange beans and a sign result tag string.
 */
package com.valvolia.rc.view;

import com.valvolia.rc.bean.MineExchangeBean;

import java.util.ArrayList;

public interface MineExchangeView {
    void setData(ArrayList<MineExchangeBean> mineExchangeBeans);

    void setSignData(String tag);
}
