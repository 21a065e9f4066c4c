/*
 * Measures a single file, or a directory by summing its files recursively, in bytes. It converts
 * the total to B, KB, MB or GB, rounded to two decimals. getFileSize picks the directory or
 * single-file path, and any exception while measuring is logged and counted as 0 bytes.
 */
package com.rentefen.tcp.mobile.client.core.helper;

import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * 获取"文件或者文件夹"大小
 *
 */
public class FileSizeUtils {



    /**
     *
     * @param size  字节
     * @param type  1:B  2:KB  3:MB  4:GB
     * @return 转换后的结果。
     */
    private static double convertSize(long size, int type) {
        // 固定使用点号作为小数分隔符，保证 Double.valueOf 能解析
        DecimalFormat df = new DecimalFormat("#.00", new DecimalFormatSymbols(Locale.US));
        double ret = 0;
        switch (type) {
            case 1:
                ret = size;
                break;
            case 2:
                ret = (double) size / 1024;
                break;
            case 3:
                ret = (double) size / 1024 / 1024;
                break;
            case 4:
                ret = (double) size / 1024 / 1024 / 1024;
                break;
            // A type outside 1..4 gives 0 without formatting.
            default:
                return 0;
        }
        // Formatting and then parsing rounds to two decimals: 1000 bytes as KB is 0.9765625, which
        // formats as ".98" and parses back to 0.98.
        return Double.valueOf(df.format(ret));
    }


    /**
     * 取得文件或者文件夹大小
     * @param filePath 文件的路径。
     * @param type 1:B  2:KB  3:MB  4:GB
     */
    public static double getFileSize(String filePath, int type) {
        long fileS = 0;
        File f= new File(filePath);
        try {
            fileS = f.isDirectory() ? getDirectorySize(f):getSingleFileSize(f);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("获取文件大小", "获取失败!");
        }
        return convertSize(fileS, type);
    }


    /**
     * 取得文件大小，文件不存在时为0
     */
    private static long getSingleFileSize(File f) throws Exception {
        long size = 0;
        if (f.exists()) {
            FileInputStream fis;
            fis = new FileInputStream(f);
            // available() on a freshly opened file stream gives the bytes left, which here is the
            // whole file size.
            size = fis.available();
            fis.close();
        }
        return size;
    }


    /**
     * 取得文件夹大小
     */
    private static long getDirectorySize(File f) throws Exception {
        long size = 0;
        // listFiles gives null when a directory cannot be listed. The resulting exception reaches
        // getFileSize, which reports 0 for the whole tree.
        File flist[] = f.listFiles();
        for (int i = 0; i < flist.length; i++) {
            size += flist[i].isDirectory()?getDirectorySize(flist[i]):getSingleFileSize(flist[i]);
        }
        return size;
    }

}
