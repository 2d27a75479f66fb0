/*
 * Decodes, resizes, stitches and JPEG-compresses bitmaps, and writes compressed output as a file
 * in a cache folder under RCApplication.SD_BASE_PATH. getSmallBitmap reads only the image bounds,
 * then uses calculateInSampleSize to decode at a reduced scale. combineImage stacks bitmaps
 * vertically and uses resizeBitmap to scale narrower ones to a common width. compressImage lowers
 * JPEG quality until the data fits a size limit, then saves it. Both combineImage and
 * compressImage recycle the bitmaps they are given, so callers must not use those bitmaps
 * afterwards.
 */
package com.valvolia.rc.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;

import com.valvolia.rc.RCApplication;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.UUID;

public class BitmapUtils {
    /**
     * 把一个file读取出bitmap
     *
     * @param pathName 路径
     */
    public static Bitmap getSmallBitmap(String pathName) {
        //设置图片的大小,目的是为了防止OOM
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds set, the first decode only fills outWidth and outHeight without
        // allocating pixels, so the bitmap returned here is null and is overwritten below.
        options.inJustDecodeBounds = true;
        Bitmap bitmap = BitmapFactory.decodeFile(pathName, options);

        // The 720x1280 target only drives the sample size; the decoded result can still be larger
        // or smaller than this.
        int width = 720;
        int height = 1280;
        // Example: a 3000x4000 source gives a height ratio of round(4000/1280 = 3.125) = 3 and a
        // width ratio of round(3000/720 = 4.17) = 4, so the sample size is 3.
        options.inSampleSize = calculateInSampleSize(options, width, height);
        options.inJustDecodeBounds = false;

        bitmap = BitmapFactory.decodeFile(pathName, options);
        return bitmap;
    }

    /**
     * Returns 1 when both source dimensions are within the target, which means decoding at full
     * size. Otherwise it returns the smaller of the two rounded ratios. Because Math.round can
     * round down, the chosen factor can shrink one side below its target.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options,
                                            int reqWidth, int reqHeight) {
        // 源图片的高度和宽度
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            // 计算出实际宽高和目标宽高的比率
            final int heightRatio = Math.round((float) height / (float) reqHeight);
            final int widthRatio = Math.round((float) width / (float) reqWidth);
            // 选择宽和高中最小的比率作为inSampleSize的值，这样可以保证最终图片的宽和高
            // 一定都会大于等于目标的宽和高。
            inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;

        }
        return inSampleSize;
    }

    /**
     * 压缩图像到固定大小
     */
    public static String compressImage(Bitmap image, int ActualWidth,int reSize) {

        //压缩到reSize kb以内
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // A null image returns an empty string before any file or folder is touched.
        if(null==image){
            return "";
        }
        // The first pass encodes at quality 100, and the loop retries at 80, 70 and so on down to
        // 0. Quality 90 is never used because options is lowered before each retry.
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        int options = 90;
        // Size is measured in whole kilobytes by integer division, so 200 KB plus 1023 bytes still
        // counts as 200. The loop stops once that value is at most reSize or quality reaches 0,
        // whichever comes first.
        while (baos.toByteArray().length / 1024 > reSize && options > 0) {  //循环判断如果压缩后图片是否大于reSize kb,大于继续压缩
            baos.reset();//重置baos即清空baos
            options -= 10;//每次都减少10
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);//这里压缩options%，把压缩后的数据存放到baos中
            if(options<0){
                options=0;
            }
        }

        // A random UUID with its dashes removed gives each call a new file name, so earlier
        // outputs are never overwritten in practice.
        String path = UUID.randomUUID().toString().replace("-", "") + ".jpg";
        // The cache folder is created with mkdirs on first use, including any missing parent
        // folders.
        File actualPicFile = new File(RCApplication.SD_BASE_PATH + "imgCeche/");
        if (!actualPicFile.exists()) {
            actualPicFile.mkdirs();
        }
        File actualPic = new File(actualPicFile, path);
        byte[] buf;
        try {
            //如果存在则删除重新创建
            if (actualPic.exists()) {
                actualPic.delete();
            }
            // The bytes written come from the last quality pass left in baos.
            FileOutputStream fileOutputStream = new FileOutputStream(actualPic);
            buf = baos.toByteArray();
            fileOutputStream.write(buf);
            fileOutputStream.flush();
            fileOutputStream.close();
            // The source bitmap is recycled only after a successful write. If an IOException
            // occurs it stays unrecycled.
            if (null != image) {
                if (!image.isRecycled()) {
                    image.recycle();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The path is returned even when the write failed, so it may name a file that does not
        // exist.
        return actualPic.getPath();
    }


    /**
     * 拼图
     */
    public static Bitmap combineImage(ArrayList<Bitmap> bms) {
        // The first pass finds the widest width and sets bl when any width differs from another.
        // Example: widths 600, 800 and 600 give w = 800 and bl = true.
        int w = 0;


        boolean bl = false;
        //判断大小
        for (Bitmap bmp : bms) {
            if (w != bmp.getWidth()) {
                if (w == 0) {
                    w = bmp.getWidth();
                } else {
                    bl = true;
                    if (w < bmp.getWidth()) {
                        w = bmp.getWidth();
                    }
                }
            }
        }
        int h = 0;
        for (Bitmap bmp : bms) {
            if (bl) {
                // When widths differ, each height is scaled to keep its aspect ratio at width w,
                // using integer division. Example: a 600x900 bitmap with w = 800 counts as
                // 800*900/600 = 1200.
                h += w * bmp.getHeight() / bmp.getWidth();
            } else {
                h += bmp.getHeight();
            }
        }

        // The list must be non-empty, because w and h stay 0 for an empty list and createBitmap
        // rejects a zero size.
        final Bitmap bmps = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas cv = new Canvas(bmps);
        // h is reused as the running y offset, so each bitmap is drawn directly below the previous
        // one.
        h = 0;
        for (int i = 0; i < bms.size(); i++) {
            if (bl) {
                if (w != bms.get(i).getWidth()) {
                    // This uses the same formula as the height pass, so the drawn offsets add up
                    // exactly to the canvas height.
                    int newH = w * bms.get(i).getHeight() / bms.get(i).getWidth();
                    Bitmap zoomed = resizeBitmap(bms.get(i),w, newH);
                    cv.drawBitmap(zoomed, 0, h, null);
                    h += newH;
                    zoomed.recycle();
                } else {
                    cv.drawBitmap(bms.get(i), 0, h, null);
                    h += bms.get(i).getHeight();
                }
            } else {
                cv.drawBitmap(bms.get(i), 0, h, null);
                h += bms.get(i).getHeight();
            }
            // Every input bitmap is recycled after it is drawn, including ones that did not need
            // scaling.
            bms.get(i).recycle();
        }
        return bmps;
    }

    /**
     * 压缩图片到指定宽高的尺寸
     */
    public static Bitmap resizeBitmap(Bitmap bmp, int w, int h) {
        // The x and y scales are computed independently, so the result is stretched unless w/h
        // matches the source ratio. The final true enables filtering while scaling.
        float sx = ((float) w / bmp.getWidth());
        float sy = ((float) h / bmp.getHeight());
        Matrix matrix = new Matrix();
        matrix.postScale(sx, sy);// 长和宽放大缩小的比例
        return Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(),matrix, true);
    }
}
