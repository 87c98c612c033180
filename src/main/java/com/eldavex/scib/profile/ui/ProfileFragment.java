/*
 * Shows the stored user's profile: the avatar, a blurred copy of it as the cover, the user name,
 * and a child fragment listing projects. onCreate builds the preferences helper that
 * loadUserProfile later reads the user from. onCreateView inflates the layout, registers the
 * keyboard listener and binds the views, and onViewCreated then fills the views and attaches the
 * child fragment. onDestroyView undoes both the listener registration and the binding, so both are
 * redone each time the view is recreated.
 */
package com.eldavex.scib.profile.ui;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.eldavex.scib.R;
import com.eldavex.scib.helpers.AppPreferences;
import com.eldavex.scib.main.ui.view.MainScreenView;
import com.eldavex.scib.profile.ui.fragments.ProjectsFragment;
import com.eldavex.scib.sign.model.UserInfo;

import de.hdodenhof.circleimageview.CircleImageView;

import jp.wasabeef.blurry.Blurry;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;
import net.yslibrary.android.keyboardvisibilityevent.Unregistrar;

public class ProfileFragment extends Fragment {

    /**
     * Returned by ButterKnife.bind; calling unbind in onDestroyView clears the bound view fields.
     */
    Unbinder unbinder;

    private AppPreferences sessionHelper;
    /**
     * Kept across view recreation so the same child fragment instance is reused, not rebuilt.
     */
    ProjectsFragment projectsFragment;

    @BindView(R.id.profile_fragment_info_container)
    FrameLayout infoContainer;
    @BindView(R.id.profile_fragment_user_image)
    CircleImageView userImage;
    @BindView(R.id.profile_fragment_user_cover)
    ImageView userCover;
    @BindView(R.id.profile_fragment_user_name)
    TextView userName;
    @BindView(R.id.profile_fragment_user_image_progress)
    ProgressBar imageProgress;

    /**
     * Handle from the keyboard listener registration, needed to unregister it in onDestroyView.
     */
    Unregistrar visibilityListener;

    /**
     * The casts require getActivity() to return a MainScreenView, otherwise they throw ClassCastException.
     */
    @Override
    public void onResume() {
        super.onResume();
        ((MainScreenView) getActivity()).showTitle(getString(R.string.profile_title));
        ((MainScreenView) getActivity()).trackScreen("Profile");


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_profile, container, false);
        // The listener reads infoContainer when an event fires, not when it is registered, so
        // registering it before bind still reaches the bound view.
        setupVisibilityListener();
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both calls touch views bound in onCreateView, so they run here and not in onCreate.
        loadUserProfile();
        showProjects();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sessionHelper = new AppPreferences(getContext());
    }

    private void showProjects() {
        // Created only once; later calls replace the container's content with the same instance.
        if (projectsFragment == null) {
            projectsFragment = new ProjectsFragment();
        }
        getChildFragmentManager().beginTransaction()
                .replace(R.id.profile_fragment_products_container, projectsFragment)
                .commit();
    }

    private void loadUserProfile() {
        UserInfo user = sessionHelper.loadUser();
        // Stays visible until Glide reports failure or success; both listener callbacks hide it.
        imageProgress.setVisibility(View.VISIBLE);
        Glide.with(this)
                .asBitmap()
                .load(user.getImage())
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        imageProgress.setVisibility(View.GONE);
                        // Returning false lets Glide continue its normal handling, so the target
                        // still gets the error or the bitmap.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        imageProgress.setVisibility(View.GONE);
                        return false;
                    }
                })
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        userImage.setImageBitmap(resource);
                        // The same bitmap fills the round avatar and, blurred, the cover image.
                        Blurry.with(getContext())
                                .from(resource)
                                .into(userCover);
                    }
                });

        // Falls back to "User" followed by the id when no username is stored; for example, an id
        // of 42 gives "User42".
        userName.setText(user.getUsername() != null ? user.getUsername() : "User" + user.getIdOrUdid());
    }

    // Hides the profile info while the soft keyboard is open
    private void setupVisibilityListener() {
        visibilityListener = KeyboardVisibilityEvent.registerEventListener(getActivity(), new KeyboardVisibilityEventListener() {
            @Override
            public void onVisibilityChanged(boolean v) {
                infoContainer.setVisibility(v ? View.GONE : View.VISIBLE);

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering stops keyboard events from reaching a listener whose view is gone. unbind
        // then nulls the view fields, and a second call to it throws.
        visibilityListener.unregister();
        unbinder.unbind();
    }
}
