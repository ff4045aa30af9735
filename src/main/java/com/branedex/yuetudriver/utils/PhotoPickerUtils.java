package com.branedex.yuetudriver.utils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.provider.MediaStore;

import java.io.InputStream;

/**
 * Asks the camera or the album for a picture; the Activity gets it back through getBitmap in its
 * onActivityResult.
 */
public class PhotoPickerUtils {

    /**
     * The two request codes tell getBitmap which kind of result it has; other codes the Activity
     * uses must not reuse them.
     */
    public static final int REQUEST_TAKE_PHOTO = 1001;
    public static final int REQUEST_QUERY_PHOTO = 1002;

    public static void takePhoto(Activity activity) {
        activity.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_TAKE_PHOTO);
    }

    public static void queryPhoto(Activity activity) {
        activity.startActivityForResult(new Intent(Intent.ACTION_PICK).setType("image/*"), REQUEST_QUERY_PHOTO);
    }

    /**
     * The camera's picture (its "data" extra) or the album's picked image; null for any other
     * result, a cancel or an unreadable image.
     */
    public static Bitmap getBitmap(Activity activity, int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK || data == null) {
            return null;
        }
        if (requestCode == REQUEST_TAKE_PHOTO) {
            Bundle extras = data.getExtras();
            // With no EXTRA_OUTPUT in the capture intent, the camera returns a small Bitmap under
            // "data". Anything else there gives null instead of a ClassCastException.
            return extras != null && extras.get("data") instanceof Bitmap ? (Bitmap) extras.get("data") : null;
        }
        if (requestCode == REQUEST_QUERY_PHOTO && data.getData() != null) {
            // The stream is closed on every path. A missing or unreadable Uri, or any other
            // exception, gives null, the same as a stream that does not decode.
            try (InputStream in = activity.getContentResolver().openInputStream(data.getData())) {
                return BitmapFactory.decodeStream(in);
            } catch (Exception e) {
                return null;
            }
        }
        return null;
    }
}
