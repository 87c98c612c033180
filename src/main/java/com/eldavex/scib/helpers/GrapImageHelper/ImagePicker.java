/*
 * Gets an image from the camera or from a gallery chooser and hands it to an ImageCallback as JPEG
 * bytes. openCamera or openGallery starts an activity for result from the given Activity. That
 * Activity must pass its onActivityResult arguments to handleActivityResult, which tells the two
 * apart by request code 45 for the camera and 46 for the gallery. In both cases Glide decodes the
 * image asynchronously, then it is recompressed and delivered through the callback. The camera
 * path reads the imageUri that openCamera set on this same instance.
 */
package com.eldavex.scib.helpers.GrapImageHelper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.eldavex.scib.helpers.GrapImageHelper.callback.ImageCallback;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;

public class ImagePicker {
    Activity activity;
    ImageCallback callback;
    /**
     * Content URI the camera writes into; openCamera sets it and the camera branch of
     * handleActivityResult reads it.
     */
    public Uri imageUri;
    File imageFile;

    public ImagePicker(Activity activity, ImageCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    private File createTempImageFile(String prefix, String suffix) throws IOException {
        // Temp images go in a hidden ".temp" directory at the root of external storage; the result
        // of mkdirs is not checked, so a failure shows up as an IOException from createTempFile.
        File parent = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/.temp/");
        if (!parent.exists()) {
            parent.mkdirs();
        }

        // createTempFile inserts a generated part between prefix and suffix, so repeated shots get
        // distinct names.
        return File.createTempFile(prefix, suffix, parent);
    }

    // request code 45: camera capture
    public void openCamera() {
        try {
            imageFile = createTempImageFile("picture", ".jpg");
            // The file is deleted right after it is created, so only a unique path is reserved;
            // the camera app writes the image to that path through the URI.
            imageFile.delete();

            // The authority must match the one declared for the provider in the manifest;
            // otherwise getUriForFile throws, and the catch below shows the toast.
            imageUri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".my.package.name.provider", imageFile);

            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            // The read and write grants let the camera app write through this content URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

            activity.startActivityForResult(intent, 45);
        } catch (Exception e) {
            // Any failure lands here, ending in a log line and a short toast; the callback is
            // never invoked.
            Log.v("Camera", "Can't create file to take picture!");
            Toast.makeText(activity, "Please check SD card! Image shot is impossible!", Toast.LENGTH_SHORT).show();
        }
    }

    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        // The camera's returned Intent is ignored because the picture was already written to
        // imageUri.
        if (requestCode == 45 && resultCode == Activity.RESULT_OK) {
            // Tells content observers that the data behind the URI has changed.
            activity.getContentResolver().notifyChange(imageUri, null);
            Glide.with(activity)
                    .asBitmap()
                    .load(imageUri)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
                            ByteArrayOutputStream stream = new ByteArrayOutputStream();
                            // JPEG quality 50 out of 100; the gallery branch uses the same
                            // setting.
                            resource.compress(Bitmap.CompressFormat.JPEG, 50, stream);
                            byte[] imageBytes = stream.toByteArray();
                            callback.onImageReady(imageBytes);
                        }
                    });

        } else if (requestCode == 46 && resultCode == Activity.RESULT_OK && data != null) {
            final Uri selectedImage = data.getData();
            Glide.with(activity)
                    .asBitmap()
                    .load(selectedImage)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
                            ByteArrayOutputStream stream = new ByteArrayOutputStream();
                            resource.compress(Bitmap.CompressFormat.JPEG, 50, stream);
                            byte[] imageBytes = stream.toByteArray();
                            callback.onImageReady(imageBytes);
                        }
                    });

        }
    }

    // request code 46: gallery pick
    public void openGallery() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        activity.startActivityForResult(Intent.createChooser(intent, "Select Picture"), 46);
    }


}
