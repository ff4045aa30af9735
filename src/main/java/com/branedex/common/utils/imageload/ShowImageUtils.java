package com.branedex.common.utils.imageload;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.branedex.common.R;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Shows an image: a drawable id at once; a url or file path after the placeholder, decoded on a
 * background thread. A later call for the same ImageView wins.
 */
public class ShowImageUtils {

    private static final ExecutorService LOADER = Executors.newFixedThreadPool(2, r -> {
        Thread thread = new Thread(r, "ShowImageUtils");
        thread.setDaemon(true);
        return thread;
    });
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void showImageView(Context context, Object model, int placeholderRes, ImageView imageView) {
        if (imageView == null) {
            return;
        }
        imageView.setTag(R.id.common_image_model, model);
        if (model instanceof Integer) {
            imageView.setImageResource((Integer) model);
            return;
        }
        if (placeholderRes != 0) {
            imageView.setImageResource(placeholderRes);
        }
        if (!(model instanceof String) || ((String) model).isEmpty()) {
            return;
        }
        String path = (String) model;
        LOADER.execute(() -> {
            Bitmap bitmap = load(path);
            if (bitmap != null) {
                MAIN.post(() -> {
                    if (model.equals(imageView.getTag(R.id.common_image_model))) {
                        imageView.setImageBitmap(bitmap);
                    }
                });
            }
        });
    }

    private static Bitmap load(String path) {
        if (!path.startsWith("http")) {
            return BitmapFactory.decodeFile(path);
        }
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(path).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(15000);
            try (InputStream in = connection.getInputStream()) {
                return BitmapFactory.decodeStream(in);
            }
        } catch (Exception e) {
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
