/*
 * Declares callbacks for a copy result tag and a general result tag.
 */
package com.valvolia.rc.view;

public interface NewTourShopView {

    void setCopyData(String tag);
    void setData(String tag);
}
