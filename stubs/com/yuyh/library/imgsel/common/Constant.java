// Stand-in for the unserved yuyh image selector: the picker's remembered selection, which callers clear after each pick.
package com.yuyh.library.imgsel.common;

import java.util.ArrayList;
import java.util.List;

public class Constant {
    public static final List<String> imageList = new ArrayList<>();
}
