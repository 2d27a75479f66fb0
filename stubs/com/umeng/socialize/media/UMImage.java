// Stand-in for the unserved Umeng share SDK: an image (address) to share, with its thumbnail; the share service is absent, so neither is kept.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    public UMImage(Context context, String url) {
    }

    public void setThumb(UMImage thumb) {
    }
}
