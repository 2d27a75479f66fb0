// Stand-in for the unserved yuyh image selector: opens the picker screen, whose result holds the chosen files' paths under "result".
package com.yuyh.library.imgsel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.yuyh.library.imgsel.common.ImageLoader;
import com.yuyh.library.imgsel.config.ISListConfig;
import com.yuyh.library.imgsel.ui.ISListActivity;

public class ISNav {
    private static final ISNav instance = new ISNav();

    public static ISNav getInstance() {
        return instance;
    }

    /** The picker screen shows paths only, so it needs no image loader. */
    public void init(ImageLoader imageLoader) {
    }

    public void toListActivity(Activity source, ISListConfig config, int requestCode) {
        source.startActivityForResult(intent(source, config), requestCode);
    }

    public void toListActivity(Fragment source, ISListConfig config, int requestCode) {
        source.startActivityForResult(intent(source.getActivity(), config), requestCode);
    }

    private static Intent intent(Context context, ISListConfig config) {
        return new Intent(context, ISListActivity.class).putExtra(ISListActivity.EXTRA_CONFIG, config);
    }
}
