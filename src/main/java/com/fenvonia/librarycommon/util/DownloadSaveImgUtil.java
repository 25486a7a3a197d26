/*
 * Downloads an image from a URL on a background thread, writes it as a JPEG under DCIM/Camera on
 * external storage, asks the media scanner to index it, and reports the outcome as a toast.
 * downloadImg stores the context and path in static fields, shows a progress dialog and starts the
 * worker. The worker decodes the stream, calls saveFile and sets the result message, then posts to
 * the handler, which dismisses the dialog and shows that message. All state is static, so each
 * call overwrites the fields a still-running earlier worker and handler read.
 */
package com.fenvonia.librarycommon.util;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.fenvonia.extra.util.ToastUtil;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.UUID;

public class DownloadSaveImgUtil {

    private static final String TAG = "DownloadSaveImgUtil";
    private static Context context;
    /**
     * Kept between calls: when filePath is empty no download happens and the bitmap decoded by the
     * previous call is saved again, or null if there was none.
     */
    private static Bitmap mBitmap;
    private static String filePath;
    private static ProgressDialog mSaveDialog;
    /**
     * Only a starting value; the worker always replaces it with the success or failure text before
     * posting to the handler.
     */
    private static String mSaveMessage = "失败";


    private static Runnable saveFileRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                if (!TextUtils.isEmpty(filePath)) {
                    URL url = new URL(filePath);
                    InputStream inputStream = url.openStream();
                    mBitmap = BitmapFactory.decodeStream(inputStream);
                    inputStream.close();
                }
                // A null bitmap, for example when the stream is not an image, makes saveFile
                // throw, so it ends in the failure message.
                saveFile(mBitmap);
                mSaveMessage = "图片保存成功！";
            } catch (IOException e) {
                mSaveMessage = "图片保存失败！";
                Log.d(TAG, "run: " + e.toString());
                e.printStackTrace();
            } catch (Exception e) {
                mSaveMessage = "图片保存失败！";
                e.printStackTrace();
            }
            // Reached on success and on failure alike, so the progress dialog is always dismissed.
            messageHandler.sendMessage(messageHandler.obtainMessage());
        }
    };
    /**
     * The no-argument Handler binds to the looper of the thread that first initialises this class,
     * so that thread must be the main thread for the dialog and toast calls to be valid.
     */
    private static Handler messageHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            mSaveDialog.dismiss();
            Log.d(TAG, mSaveMessage);
            ToastUtil.showShortToast(mSaveMessage);
        }
    };


    public static void downloadImg(Context c, String path) {
        context = c;
        filePath = path;
        // The dialog is stored statically because the handler, not this method, dismisses it once
        // the worker finishes.
        mSaveDialog = ProgressDialog.show(context, "保存图片", "图片正在保存中，请稍等...", true);
        new Thread(saveFileRunnable).start();
    }


    /**
     * Also callable directly, but the broadcast uses the static context, so downloadImg must have
     * run at least once first.
     */
    public static void saveFile(Bitmap bm) throws IOException {
        File dirFile = new File(Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera");
        if (!dirFile.exists()) {
            dirFile.mkdirs();
        }
        // A random UUID name means each save creates a new file instead of replacing an earlier
        // one.
        String fileName = UUID.randomUUID().toString() + ".jpg";
        Log.d(TAG, "saveFile: " + fileName + Environment.getExternalStorageDirectory().getPath());
        // DCIM/Camera is created above when missing, so FileOutputStream can open the file.
        File myCaptureFile = new File(Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/" + fileName);
        // Checked before the output stream is opened, so a failed decode leaves no empty file
        // behind.
        if (bm == null) {
            throw new IOException("bitmap could not be decoded");
        }
        BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(myCaptureFile));
        // Quality 100 is the highest JPEG setting; the format is JPEG whatever the source image
        // was.
        bm.compress(Bitmap.CompressFormat.JPEG, 100, bos);
        bos.flush();
        bos.close();

        // 最后通知图库更新
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(Uri.fromFile(myCaptureFile));
        context.sendBroadcast(intent);
    }

}
