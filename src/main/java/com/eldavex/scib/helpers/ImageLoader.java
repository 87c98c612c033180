/*
 * Groups static helpers that keep no state of their own: a Glide load that toggles a progress bar,
 * switching the locale and the matching web-service code, launching sign-in, checking an email,
 * opening a link, sharing a view as a PNG through a chooser, and an alert dialog.
 */
package com.eldavex.scib.helpers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.util.Patterns;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.eldavex.scib.R;
import com.eldavex.scib.sign.ui.SignActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Locale;

/**
 * Static helpers shared by the screens: image loading, language, sign-in prompt, links, sharing
 * and the colour-match alert.
 */
public class ImageLoader {

    /**
     * Loads the url into the image view; the progress bar shows until the image is in or failed.
     */
    public static void loadImage(ImageView imageView, final ProgressBar progressBar, String url) {
        // Shown first; both listener callbacks hide it, so it goes away whether the load succeeds
        // or fails.
        progressBar.setVisibility(View.VISIBLE);
        Glide.with(imageView)
                .load(url)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        progressBar.setVisibility(View.GONE);
                        // Returning false lets Glide go on to put the error drawable, or in the
                        // other callback the image, into the view itself.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        progressBar.setVisibility(View.GONE);
                        return false;
                    }
                })
                .into(imageView);
    }

    /**
     * Opens the login screen for a result; the caller's onActivityResult re-reads the stored user.
     * Same extra and request code as the splash screen's Login button.
     */
    public static void requestLogin(Activity activity) {
        Intent intent = new Intent(activity, SignActivity.class);
        intent.putExtra("requestFragmentKey", 1);
        // The caller's onActivityResult must check request code 3 to pick up the sign-in result.
        activity.startActivityForResult(intent, 3);
    }

    /**
     * Puts the app's resources in English or Arabic.
     */
    public static void applyLanguage(Context context, boolean english) {
        Locale locale = new Locale(english ? "en" : "ar");
        // Setting the JVM default as well makes Locale-dependent formatting follow the chosen
        // language.
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        // Only this Resources object changes; screens already inflated keep their old strings
        // until they are recreated.
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    /**
     * The Lang value sent to the web service: "en" or "ar", from the stored language.
     */
    public static String getLanguageCode(Context context) {
        // true in the preferences means English, the same mapping applyLanguage uses.
        return new AppPreferences(context).getLanguage() ? "en" : "ar";
    }

    public static boolean isValidEmail(String email) {
        // Matches the whole string against Android's email pattern; the argument must not be null.
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public static void openUrl(String url, Context context) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /**
     * Shares a picture of the view, with the title and text, through the app's FileProvider.
     */
    public static void shareView(View view, String title, String text) {
        // The view must already be laid out, because a width or height of 0 makes createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        // Draws the view's current state into the bitmap.
        view.draw(new Canvas(bitmap));
        Context context = view.getContext();
        try {
            File parent = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/.temp/");
            if (!parent.exists()) {
                parent.mkdirs();
            }
            // createTempFile gives each share a fresh name in that folder; nothing here deletes
            // earlier files.
            File imageFile = File.createTempFile("share", ".png", parent);
            FileOutputStream stream = new FileOutputStream(imageFile);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            stream.close();

            // The authority must match a FileProvider the app declares, or getUriForFile throws
            // IllegalArgumentException.
            Uri imageUri = FileProvider.getUriForFile(context, context.getPackageName() + ".my.package.name.provider", imageFile);
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("image/png");
            intent.putExtra(Intent.EXTRA_STREAM, imageUri);
            intent.putExtra(Intent.EXTRA_SUBJECT, title);
            intent.putExtra(Intent.EXTRA_TEXT, text);
            // Lets the chosen app read the content URI without a storage permission of its own.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            context.startActivity(Intent.createChooser(intent, title));
        } catch (IOException e) {
            // If the write fails, nothing is shared and only the stack trace is printed.
            e.printStackTrace();
        }
    }

    /**
     * SearchColors answered "-5": the service did not accept the search input.
     */
    public static void showAlert(Activity activity) {
        // The OK button has no listener, so it only dismisses the dialog.
        new AlertDialog.Builder(activity)
                .setTitle(R.string.base_dialog_alert)
                .setMessage(R.string.color_match_invalied_input_msg)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
