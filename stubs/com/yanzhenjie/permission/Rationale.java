// Stand-in for the unserved AndPermission 1.x library: after explaining, go on with the request or give it up.
package com.yanzhenjie.permission;

public interface Rationale {
    void cancel();

    void resume();
}
