// Stand-in for the unserved ycbjie update library: where update packages are downloaded, and clearing them.
package com.ycbjie.ycupdatelib;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class UpdateUtils {

    public static File getDownloadDir(Context context) {
        File base = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        File dir = new File(base != null ? base : context.getFilesDir(), "update");
        dir.mkdirs();
        return dir;
    }

    /** Deletes every downloaded update package. */
    public static void clearDownload(Context context) {
        File[] files = getDownloadDir(context).listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }
}
