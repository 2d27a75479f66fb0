/*
 * Groups string constants naming three map coordinate types with a static array of five ascending
 * float values; the class has no methods and an empty public constructor.
 */
package com.valvolia.rc.location;

public class Utils {

    // 百度经纬度也叫bd09ll(百度地图SDK所使用的坐标类型GPS或者通过百度提供的定位接口的到的坐标)
    public static final String CoorType_BD09LL = "bd09ll";

    // 百度墨卡托坐标也叫bd09(百度地图S的DK所使用的坐标类型GPS或者通过百度提供的定位接口的到的坐标)
    public static final String CoorType_BD09MC = "bd09";

    // 国测局坐标  (android SDK定位接口获取坐标或者是高德地图SDK所使用的坐标)
    public static final String CoorType_GCJ02 = "gcj02";

    public static float[] EARTH_WEIGHT = { 0.1f, 0.2f, 0.4f, 0.6f, 0.8f };

    public Utils(){}
}
