/*
 * Event interface whose receivers get one int index through onReceiveMessage.
 */
package com.valvolia.rc.Interface.EventType;

import com.shizhefei.eventbus.IEvent;

public interface MainActivityIndexEvent extends IEvent {
    void onReceiveMessage(int index);
}
