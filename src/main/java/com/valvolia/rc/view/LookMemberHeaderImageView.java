/*
 * Declares one callback receiving the message string from a header image change.
 */
package com.valvolia.rc.view;

public interface LookMemberHeaderImageView {
    void onUpHeaderSuccess(String message);//修改头像成功
}
