// Stand-in for the unserved yzq zxing scanner library: the extra keys of the scanner screen.
package com.yzq.zxinglibrary.common;

public class Constant {
    /** The ZxingConfig handed to the scanner. */
    public static final String INTENT_ZXING_CONFIG = "zxingConfig";
    /** The decoded text in the scanner's result. */
    public static final String CODED_CONTENT = "codedContent";
}
