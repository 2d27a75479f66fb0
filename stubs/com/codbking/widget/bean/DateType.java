// Stand-in for the unserved codbking date picker library: the kinds of date its dialog picks.
package com.codbking.widget.bean;

public enum DateType {
    /** Year, month and day. */
    TYPE_YMD
}
