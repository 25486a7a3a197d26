/*
 * Re-encodes an image file as JPEG in the cache directory, lowering quality until it fits a
 * kilobyte limit. It can optionally scale the image down first. If the image can't be decoded or
 * written, the original path is returned unchanged.
 */
package com.fenvonia.extra.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Shrinks a picture to at most maxKb kilobytes of JPEG in the cache directory. */
public class ImageUtil {

    /**
     * Keeps the original pixel size and only lowers quality.
     */
    public static File compressImage(String path, int maxKb) {
        return compress(path, BitmapFactory.decodeFile(path), maxKb);
    }

    /** Scales the picture to fit in maxWidth x maxHeight pixels, then shrinks it to at most maxKb kilobytes. */
    public static File compressImage(String path, int maxWidth, int maxHeight, int maxKb) {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap != null && (bitmap.getWidth() > maxWidth || bitmap.getHeight() > maxHeight)) {
            // The smaller ratio keeps the aspect ratio. A 4000×3000 image into 1080×1920 uses 0.27
            // and becomes 1080×810. Images already inside the box are not scaled up.
            float scale = Math.min((float) maxWidth / bitmap.getWidth(), (float) maxHeight / bitmap.getHeight());
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        }
        return compress(path, bitmap, maxKb);
    }

    private static File compress(String path, Bitmap bitmap, int maxKb) {
        if (bitmap == null) {
            return new File(path);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        // Quality drops from 100 in steps of 10 and stops at 10, so there are at most ten encodes.
        // The result may still exceed maxKb. Integer division means 200.9 KB counts as 200.
        while (out.size() / 1024 > maxKb && quality > 10) {
            out.reset();
            quality -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        // A new millisecond-named file is written on every call; the source file is left
        // untouched.
        File file = new File(FileUtil.getCacheDirectory(), System.currentTimeMillis() + ".jpg");
        try (FileOutputStream fos = new FileOutputStream(file)) {
            fos.write(out.toByteArray());
        } catch (IOException e) {
            return new File(path);
        }
        return file;
    }
}
