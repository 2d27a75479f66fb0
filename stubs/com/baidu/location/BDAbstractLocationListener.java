// Stand-in for the unserved Baidu location SDK: told each position fix, on the main thread.
package com.baidu.location;

public abstract class BDAbstractLocationListener {
    public abstract void onReceiveLocation(BDLocation location);
}
