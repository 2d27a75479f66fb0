// Stand-in for the unserved Baidu location SDK: one position fix with its address text.
package com.baidu.location;

public class BDLocation {
    public static final int TypeGpsLocation = 61;
    public static final int TypeCriteriaException = 62;
    public static final int TypeNetWorkException = 63;
    public static final int TypeNetWorkLocation = 161;
    public static final int TypeServerError = 167;

    private final int locType;
    private final String addrStr;

    /**
     * Only the type and the address are kept; Baidu's BDLocation also gives latitude and
     * longitude.
     */
    public BDLocation(int locType, String addrStr) {
        this.locType = locType;
        this.addrStr = addrStr;
    }

    public int getLocType() {
        return locType;
    }

    /** The address of the fix, or its coordinates as "latitude,longitude" when none is known. */
    public String getAddrStr() {
        return addrStr;
    }
}
