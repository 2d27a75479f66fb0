// Stand-in for the unserved shizhefei event bus: the marker interface its event types extend.
package com.shizhefei.eventbus;

public interface IEvent {
}
