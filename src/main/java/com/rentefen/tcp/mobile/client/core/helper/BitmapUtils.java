package com.rentefen.tcp.mobile.client.core.helper;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片压缩工具类
 */
public class BitmapUtils {

    /**
     * @param pathName Path to the file to decode.
     * @return A decoded bitmap. Returns null if the image could not be decoded.
     */
    public static Bitmap decodeSampledBitmap(String pathName, int downSampleWidth, int downSampleHeight) {
        // First decode with inJustDecodeBounds=true to check dimensions
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // Bounds-only pass that fills outWidth and outHeight without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(pathName, options);
        // 根据原始显示及原始尺寸和期望的显示及尺寸确定压缩比例
        int sampleSize = 1;
        // Doubles the factor until pixels / factor² fits the target area. For example, 4000x3000
        // against 1920x1080 (2,073,600): 12,000,000 / 4 = 3,000,000 is still larger, and
        // 12,000,000 / 16 = 750,000 fits, so the factor is 4.
        while ((options.outWidth * options.outHeight / sampleSize / sampleSize) > (downSampleWidth * downSampleHeight)) {
            sampleSize *= 2;
        }
        // Calculate inSampleSize
        BitmapFactory.Options sampleOptions = new BitmapFactory.Options();
        sampleOptions.inSampleSize = sampleSize;
        return decodeWithOptions(pathName, sampleOptions);
    }


    public static Bitmap decodeWithOptions(String pathName, BitmapFactory.Options options) {
        if (options == null) {
            options = new BitmapFactory.Options();
        }
        options.inPurgeable = true; // 同时设置才会有效
        options.inInputShareable = true; // 当系统内存不够时候图片自动被回收
        Bitmap bitmap = null;
        // DecodeFile the file to Bitmap
        try {
            FileInputStream fis = new FileInputStream(pathName);
            bitmap = BitmapFactory.decodeStream(fis, null, options);
            fis.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }


    /**
     * 图片压缩
     *
     * @return 压缩后的图片路径
     */
    public static String compressImage(String pictureName) {
        double pre = FileSizeUtils.getFileSize(pictureName, 2);
        Log.e("kke", "file size 1 = " + pre);

        // Only files over 800 KB are re-encoded. Smaller ones, and files that do not decode or
        // whose copy cannot be written, return their original path unchanged.
        if (pre > 800) {
            Bitmap bitmap = decodeSampledBitmap(pictureName, 1920, 1080);
            if (bitmap == null) {
                return pictureName;
            }
            String original = pictureName;
            pictureName = pictureName.substring(0, pictureName.lastIndexOf(File.separator) + 1) + System.currentTimeMillis() + "_tmp.jpg";
            // saveBitmap writes JPEG at quality 80.
            saveBitmap(bitmap, new File(pictureName));
            if (!new File(pictureName).exists()) {
                return original;
            }

            Log.e("kke", "file size 2 = " + FileSizeUtils.getFileSize(pictureName, 2));
        }

        return pictureName;
    }


    public static void saveBitmap(Bitmap bitmap, File file) {
        try {
            // Replaces any existing file. A failure here is printed and the write is still
            // attempted.
            file.delete();
            file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }

        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file.getAbsolutePath());

            //参数1：表示Bitmap转化为的图片格式；JPEG PNG WEBP
            //参数2：表示压缩质量；如为100则表示不压缩。
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            try {
                if (fos != null)
                    fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
