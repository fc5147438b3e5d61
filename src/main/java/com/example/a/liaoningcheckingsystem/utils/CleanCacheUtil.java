/*
 * Measures, formats and empties the app's cache folders; getFolderSize and deleteContents both
 * walk a folder tree recursively, and getFormatSize turns a byte count into text.
 */
package com.example.a.liaoningcheckingsystem.utils;

import android.content.Context;

import java.io.File;

public class CleanCacheUtil {

    /**
     * Bytes of every file below dir; 0 for null or a missing folder.
     */
    public static long getFolderSize(File dir) {
        if (dir == null || !dir.exists()) {
            return 0;
        }
        if (dir.isFile()) {
            return dir.length();
        }
        long size = 0;
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                size += getFolderSize(file);
            }
        }
        return size;
    }

    public static String getFormatSize(double size) {
        String[] units = {"B", "KB", "MB", "GB"};
        int unit = 0;
        // Divides by 1024 until the value is below 1024 or the unit is GB; e.g. 1536 ends as 1.5
        // in unit 1 and prints as 1.50KB, while 500 stays in bytes and prints as 500B with no
        // decimals.
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        return unit == 0 ? (long) size + units[0] : String.format("%.2f%s", size, units[unit]);
    }

    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        // getExternalCacheDir can be null; deleteContents then returns without doing anything.
        deleteContents(context.getExternalCacheDir());
    }

    private static void deleteContents(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            // Children are emptied first because File.delete fails on a folder that still holds
            // files; the two cache folders themselves are kept.
            deleteContents(file);
            file.delete();
        }
    }
}
