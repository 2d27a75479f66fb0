/*
 * Declares callbacks for the result strings of creating a group's shops and the group itself.
 */
package com.valvolia.rc.view;

public interface NewGroupView {
    void setNewGroupShopData(String msg);

    void setNewGroupData(String response);
}
