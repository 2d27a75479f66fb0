/*
 * Declares callbacks for a success result string and an error string.
 */
package com.valvolia.rc.view;

public interface ModifyPasswordView {
    void setData(String str);
    void setErrorData(String str);
}
