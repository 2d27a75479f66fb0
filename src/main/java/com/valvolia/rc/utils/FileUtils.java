/*
 * Two kinds of file helper. Path-based helpers check for a file and make or empty folders
 * anywhere. The others read, replace and delete UTF-8 text files by name in the app's private
 * files folder, which is the same getFilesDir location that openFileOutput and deleteFile use.
 */
package com.valvolia.rc.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Description:    文件工具: folders on the shared storage, and text files in the app's own files folder.
 */
public class FileUtils {

    /** The shared storage root, ending with a separator. */
    public static String getSDPATH() {
        return Environment.getExternalStorageDirectory().getPath() + File.separator;
    }

    public static boolean isFileExist(String path) {
        return new File(path).exists();
    }

    public static File createSDDir(String dirName) {
        File dir = new File(dirName);
        // The result of mkdirs is ignored, so the returned File may not exist when the folder
        // could not be made.
        dir.mkdirs();
        return dir;
    }

    /** Makes the folder when it is missing; true when it is there afterwards. */
    public static boolean openDir(String path) {
        File dir = new File(path);
        // isDirectory is checked first because mkdirs returns false for a folder that already
        // exists.
        return dir.isDirectory() || dir.mkdirs();
    }

    /** The text of the app file of that name, or "" when there is none. */
    public static String readFileData(Context context, String fileName) {
        File file = new File(context.getFilesDir(), fileName);
        if (!file.isFile()) {
            return "";
        }
        // The buffer is sized from the file's length, and the loop keeps filling it because a
        // single read may return fewer bytes than asked for.
        byte[] data = new byte[(int) file.length()];
        try (FileInputStream in = new FileInputStream(file)) {
            int read = 0;
            while (read < data.length) {
                int n = in.read(data, read, data.length - read);
                // If the file shrank after length() was read, the loop ends early and only the
                // bytes actually read are decoded.
                if (n < 0) {
                    break;
                }
                read += n;
            }
            return new String(data, 0, read, StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }

    /** Replaces the app file of that name with the text. */
    public static void writeFileData(Context context, String fileName, String content) {
        // MODE_PRIVATE truncates any old content, so the text replaces the file rather than
        // appending to it.
        try (FileOutputStream out = context.openFileOutput(fileName, Context.MODE_PRIVATE)) {
            out.write(content.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static boolean deleteFile(Context context, String fileName) {
        return context.deleteFile(fileName);
    }

    /** Deletes everything inside the folder; the folder itself stays. */
    public static void delFiles(String path) {
        File[] files = new File(path).listFiles();
        // listFiles gives null when path is not a folder or cannot be listed.
        if (files == null) {
            return;
        }
        for (File file : files) {
            // Sub-folders are emptied first because delete fails on a folder that still has
            // entries.
            if (file.isDirectory()) {
                delFiles(file.getPath());
            }
            file.delete();
        }
    }
}
