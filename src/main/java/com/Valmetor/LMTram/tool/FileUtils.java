/*
 * Stateless static helpers that take an image from a Uri to a path, from the path to a bitmap, and
 * from the bitmap to bytes. checkAndCreateDirectory prepares a folder. Each step can come back
 * empty: the path may not be a real file, and the bitmap may be null.
 */
package com.Valmetor.LMTram.tool;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.ByteArrayOutputStream;
import java.io.File;

/**
 * Files and pictures for the uploads: the path behind a picked image, its bitmap and its bytes.
 */
public class FileUtils {

    /**
     * The file path of a content or file Uri. A content Uri without a file column gives its own
     * path.
     */
    public static String getRealPathFromURI(Context context, Uri uri) {
        // A file Uri already holds the path, so no query is made.
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        String path = null;
        // Asks the content provider for the data column only. The query can return null, and a row
        // can lack the column, which gives index -1.
        Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                int column = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                if (column >= 0) {
                    path = cursor.getString(column);
                }
            }
            cursor.close();
        }
        // Because of this fallback, the result is not always a file on disk; for a content Uri it
        // is the Uri's own path.
        return path != null ? path : uri.getPath();
    }

    /**
     * Null when the file is missing or is no image.
     */
    public static Bitmap getBitmapFromPath(String path) {
        return BitmapFactory.decodeFile(path);
    }

    /**
     * The bitmap as JPEG bytes at full quality; the callers shrink it first.
     */
    public static byte[] getBytesFromBitmap(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // JPEG drops any alpha channel, so transparent pixels lose their transparency in the
        // bytes.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        return out.toByteArray();
    }

    /**
     * True when the directory exists or could be made.
     */
    public static boolean checkAndCreateDirectory(String path) {
        File directory = new File(path);
        // isDirectory is checked first, because mkdirs returns false for a folder that already
        // exists. A plain file at the path makes both false.
        return directory.isDirectory() || directory.mkdirs();
    }
}
