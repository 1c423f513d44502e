/*
 * Shrinks bitmaps by re-encoding them as JPEG. getImage first subsamples an image file toward
 * 480x800. compressScale re-encodes at quality 80 when a full-quality encode exceeds about 1 MB.
 * Both then hand off to compressImage, which lowers JPEG quality in steps until the encoded size
 * fits about 100 KB or quality runs out, and decodes the bytes back into a Bitmap.
 */
package com.Valmetor.LMTram.tool;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.Valmetor.LMTram.uri.LogUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

public class ImageCompressor {

    public static Bitmap compressImage(Bitmap image) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        int options = 100;

        image.compress(Bitmap.CompressFormat.JPEG, options, baos);

        // The size test uses whole KB, so encodes up to 103,423 bytes pass. Each pass re-encodes
        // at the current quality and then lowers it by 10: 100, 90, ... 10. When options reaches 0
        // the loop stops, so quality 10 is the lowest tried.
        while (baos.toByteArray().length / 1024 > 100 && options > 0) { // 循环判断如果压缩后图片是否大于100kb,大于继续压缩
            // 重置
            baos.reset();
            LogUtils.d("wjh options: " + options);

            // 这里压缩options%，把压缩后的数据存放到baos中
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);

            options -= 10;// 每次都减少10
        }

        // Decoding the final JPEG bytes gives a bitmap with the quality loss baked in; its pixel
        // dimensions stay those of the input bitmap.
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());// 把压缩后的数据baos存放到ByteArrayInputStream中

        return BitmapFactory.decodeStream(isBm, null, null);// 把ByteArrayInputStream数据生成图片
    }

    public static Bitmap getImage(String srcPath) {
        BitmapFactory.Options newOpts = new BitmapFactory.Options();
        newOpts.inJustDecodeBounds = true;// 开始读入图片，此时把options.inJustDecodeBounds 设回true，即只读边不读内容

        // With inJustDecodeBounds set, no pixels are decoded; only outWidth and outHeight are
        // filled in.
        Bitmap bitmap = BitmapFactory.decodeFile(srcPath, newOpts);

        newOpts.inJustDecodeBounds = false;
        int w = newOpts.outWidth;
        int h = newOpts.outHeight;
        float hh = 800f;// 这里设置高度为800f
        float ww = 480f;// 这里设置宽度为480f
        // 缩放比。由于是固定比例缩放，只用高或者宽其中一个数据进行计算即可
        int be = 1;// be=1表示不缩放
        // The sample factor comes from the longer side. A 4000x3000 landscape gives
        // (int)(4000/480) = 8, and a 1080x1920 portrait gives (int)(1920/800) = 2. Square images
        // and images within both bounds keep 1. The decoder may round inSampleSize down to a power
        // of two.
        if (w > h && w > ww) {// 如果宽度大的话根据宽度固定大小缩放
            be = (int) (newOpts.outWidth / ww);
        } else if (w < h && h > hh) {// 如果高度高的话根据高度固定大小缩放
            be = (int) (newOpts.outHeight / hh);
        }
        if (be <= 0) be = 1;
        newOpts.inSampleSize = be;// 设置缩放比例

        bitmap = BitmapFactory.decodeFile(srcPath, newOpts);

        // 压缩好比例大小后再利用质量压缩
        return compressImage(bitmap);
    }

    /**
     * 大于1M时先按80%质量压缩，再进行二次质量压缩
     */
    public static Bitmap compressScale(Bitmap bit) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bit.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
        // Whole-KB test: only encodes of 1,049,600 bytes or more are redone at quality 80.
        if (byteArrayOutputStream.toByteArray().length / 1024 > 1024) {
            byteArrayOutputStream.reset();
            bit.compress(Bitmap.CompressFormat.JPEG, 80, byteArrayOutputStream);
        }
        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(byteArrayOutputStream.toByteArray());
        BitmapFactory.Options option = new BitmapFactory.Options();
        option.inJustDecodeBounds = true;
        Bitmap bmp = BitmapFactory.decodeStream(byteArrayInputStream, null, option);
        option.inJustDecodeBounds = false;
        int h = option.outHeight;
        int w = option.outWidth;
        // inSampleSize 1 decodes the JPEG at full resolution; a fresh stream is opened because the
        // bounds pass consumed the first one.
        option.inSampleSize = 1;
        ByteArrayInputStream byteArrayInputStream2 = new ByteArrayInputStream(byteArrayOutputStream.toByteArray());
        bmp = BitmapFactory.decodeStream(byteArrayInputStream2, null, option);
        return compressImage(bmp);//进行二次质量压缩
    }
}
