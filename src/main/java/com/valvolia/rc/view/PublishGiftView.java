/*
 * One callback that takes a single data string, with no bean types involved.
 */
package com.valvolia.rc.view;

public interface PublishGiftView {

    void setData(String data);

}
