/*
 * Downloads the image at a URL through Glide and writes it as a full-quality JPEG into the public
 * Pictures directory. It then asks the media scanner to index the file. The work runs on the
 * RxJava io scheduler and the result is delivered on the main thread, which shows a toast with the
 * folder or a failure message.
 */
package app.gallery;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import com.bumptech.glide.Glide;
import com.fenvonia.extra.util.ToastUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Saves a picture from its URL into the public Pictures folder and tells the user.
 */
public final class ImageSaver {
    private ImageSaver() {
    }

    public static void saveImage(final Context context, final String url) {
        // The application context is captured so the background job does not hold on to the
        // calling screen.
        final Context app = context.getApplicationContext();
        Observable.fromCallable(() -> {
            // submit().get() blocks until the bitmap is ready, which is why the whole callable
            // runs on Schedulers.io().
            Bitmap bitmap = Glide.with(app).asBitmap().load(url).submit().get();
            File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            dir.mkdirs();
            // The name is the current time in milliseconds plus ".jpg".
            File file = new File(dir, System.currentTimeMillis() + ".jpg");
            try (OutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            }
            // Any exception thrown above, from the download, the folder or the write, skips this
            // step and ends in onError.
            app.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
            return file;
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<File>() {
                    @Override
                    public void onNext(File file) {
                        ToastUtil.showShortToast("图片已保存至" + file.getParent());
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showShortToast("图片保存失败");
                    }
                });
    }
}
