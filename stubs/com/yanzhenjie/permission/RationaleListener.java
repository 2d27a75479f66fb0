// Stand-in for the unserved AndPermission 1.x library: asked to explain before asking again for permissions once refused.
package com.yanzhenjie.permission;

public interface RationaleListener {
    void showRequestPermissionRationale(int requestCode, Rationale rationale);
}
