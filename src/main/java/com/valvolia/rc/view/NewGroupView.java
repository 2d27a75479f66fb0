package com.valvolia.rc.view;

/**
 * Group creation and group shop creation report through separate callbacks.
 */
public interface NewGroupView {
    void setNewGroupShopData(String tag);

    void setNewGroupData(String tag);
}
