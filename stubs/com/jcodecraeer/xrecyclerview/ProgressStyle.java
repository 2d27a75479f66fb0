// Stand-in for the unserved XRecyclerView library (com.jcodecraeer:xrecyclerview): its progress styles; every style shows Android's own ProgressBar.
package com.jcodecraeer.xrecyclerview;

public class ProgressStyle {
    public static final int SysProgress = -1;
}
