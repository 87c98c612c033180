/*
 * AsyncTask that JPEG-compresses a bitmap at quality 40 on a background thread and Base64-encodes
 * the bytes. Back on the main thread it hides the view's loading status 12 and hands the string,
 * with the stored bitmap, to onImageUploaded.
 */
package com.eldavex.scib.sign.ui.task;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.util.Base64;

import com.eldavex.scib.sign.ui.callback.AvatarView;

import java.io.ByteArrayOutputStream;

public class ImageEncodeTask extends AsyncTask<Bitmap, Void, String> {

    AvatarView view;
    Bitmap bitmap;

    public ImageEncodeTask(AvatarView view, Bitmap bitmap) {
        this.view = view;
        this.bitmap = bitmap;
    }

    protected String encode(Bitmap... bitmaps) {
        String data;
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // Only the first bitmap given to execute is encoded; the one stored in the field is what
        // the view gets back.
        bitmaps[0].compress(Bitmap.CompressFormat.JPEG, 40, byteArrayOutputStream);

        // Base64.DEFAULT breaks the output into lines every 76 characters.
        data = Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.DEFAULT);
        return data;
    }

    protected void deliverResult(String s) {
        super.onPostExecute(s);
        view.hideLoading(12);
        view.onImageUploaded(s, bitmap);
    }


    @Override
    protected String doInBackground(Bitmap[] bitmaps) {
        return encode(bitmaps);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected void onPostExecute(String s) {
        deliverResult(s);
    }
}
