/*
 * Gates two actions of MainActivity behind WRITE_EXTERNAL_STORAGE. Each *WithPermissionCheck
 * method either runs its action at once or asks the system and returns. The action then runs only
 * if the result is passed to onRequestPermissionsResult, which picks it by request code. The share
 * path needs its arguments later, so it parks them in the static pendingAction. That field is
 * shared by every activity instance and is cleared after each code-0 result. The camera path has
 * no arguments and simply calls openCamera again.
 */
package com.eldavex.scib.main.ui;

import android.Manifest;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.view.View;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

import java.lang.ref.WeakReference;

/**
 * Runs storage-dependent actions, requesting WRITE_EXTERNAL_STORAGE first when the PermissionUtils check
 * fails; request code 0 is for sharing, 1 for the image picker.
 */
final class MainActivityPermissions {

    /**
     * Both arrays hold the same single permission: sharing checks this one, and the camera path
     * checks the next.
     */
    private static final String[] writeStoragePermissions = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    private static final String[] requestStoragePermissions = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * Holds at most one deferred share, so a second share before the first result replaces it and
     * only the latest is replayed.
     */
    private static GrantableRequest pendingAction;
    /**
     * Opens the camera directly when the permission is held; otherwise it opens only when a
     * granted result later arrives with code 1.
     */
    static void openCameraWithPermissionCheck(@NonNull MainActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, requestStoragePermissions)) {
            target.openCamera();
        } else {
            // Code 1 routes the result to case 1 of onRequestPermissionsResult.
            ActivityCompat.requestPermissions(target, requestStoragePermissions, 1); }
    }

    /**
     * Dispatches on the code given to requestPermissions; any code other than 0 and 1 falls
     * through with no effect.
     */
    static void onRequestPermissionsResult(@NonNull MainActivity target, int requestCode, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 0:
                if (PermissionUtils.verifyPermissions(grantResults) && pendingAction != null) {
                    pendingAction.grant();
                }
                // Cleared whether granted or denied, so a denial drops the stored share and the
                // next attempt starts fresh.
                pendingAction = null;
                break;
            case 1:
                // Nothing was stored for code 1, so the camera opens on the activity passed in
                // here.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.openCamera();
                }
                break;
        }
    }


    /**
     * Shares immediately when the permission is held; otherwise it defers the share until the
     * code-0 result.
     */
    static void shareViewWithPermissionCheck(
            @NonNull MainActivity target,
            @NonNull final View view,
            final String title, final String text) {
        if (PermissionUtils.hasSelfPermissions(target, writeStoragePermissions)) {
            target.shareView(view, title, text);
        } else {
            // Stored before requesting, as the result comes later through onRequestPermissionsResult
            // with code 0.
            pendingAction = new PendingPermissionAction(target, view, title, text);
            ActivityCompat.requestPermissions(target, writeStoragePermissions,
                    0);
        }
    }

    /**
     * Captures the arguments of one shareView call and replays them when the permission is
     * granted.
     */
    private static final class PendingPermissionAction implements GrantableRequest {

        /**
         * Weak so the static pendingAction does not keep the activity reachable; the view field is
         * an ordinary strong reference.
         */
        @NonNull private final WeakReference<MainActivity> activityRef;

        @NonNull private final View view;

        private final String title;

        private final String text;

        private PendingPermissionAction(@NonNull MainActivity activity, @NonNull final View view,
                                        final String title, final String text) {
            this.activityRef = new WeakReference<>(activity);
            this.view = view;
            this.title = title;
            this.text = text;
        }

        @Override
        public void grant() {
            // The activity may have been collected before the permission was granted.
            MainActivity activity = activityRef.get();
            if (activity == null) return;
            activity.shareView(view, title, text);
        }
    }


}
