/*
 * Dialog that takes a project name and creates the project through its presenter. A tap on the
 * create button checks the name and calls createProject, and the presenter then calls showLoading,
 * hideLoading and either showProject or its error path. showLoading and hideLoading swap the
 * spinner and the button image. On success the new Profile goes to the parent fragment's
 * onProfileCreated and the dialog closes. The bound views exist only between onCreateView and
 * onDestroyView.
 */
package com.eldavex.scib.profile.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.eldavex.scib.R;
import com.eldavex.scib.base.BasePresenter;
import com.eldavex.scib.base.BasePresenterFragment;
import com.eldavex.scib.profile.model.Profile;
import com.eldavex.scib.profile.ui.listeners.ProfileCreatedListener;
import com.eldavex.scib.profile.ui.presenter.NameEditPresenter;
import com.eldavex.scib.profile.ui.presenter.project.CreateProjectPresenter;
import com.eldavex.scib.profile.ui.view.CreateProjectView;

public class CreateProjectDialogFragment extends BasePresenterFragment implements CreateProjectView {


    /**
     * Id 2 tags this dialog's requests. hideLoading and showLoading ignore every other id.
     */
    int requestId = 2;
    Unbinder unbinder;
    @BindView(R.id.create_project_name_ed)
    EditText nameEd;
    @BindView(R.id.create_project_btn)
    View projectBtn;
    @BindView(R.id.create_project_btn_progress)
    ProgressBar btnProgress;
    @BindView(R.id.create_project_image)
    ImageView projectImage;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_create_project_dailog, container, false);
        // Bindings are released in onDestroyView through this unbinder. After that the bound view fields are
        // null.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Subclasses can override this to supply another NameEditPresenter. createPresenter delegates
     * here, and onViewClicked casts the presenter back to NameEditPresenter.
     */
    protected NameEditPresenter createNamePresenter() {
        return new CreateProjectPresenter();
    }

    @Override
    protected BasePresenter createPresenter() {
        return createNamePresenter();
    }

    /**
     * The generated binding attaches this to the create_project_btn view through a debounced click
     * listener.
     */
    @OnClick
    public void onViewClicked() {
        // Only an empty field is rejected. A name of three spaces has length 3 and is sent
        // unchanged. On rejection the error text appears on the field and no request starts.
        if (nameEd.getText().toString().length() > 0) {
            ((NameEditPresenter) getPresenter()).createProject(nameEd.getText().toString(), requestId);
        } else {
            nameEd.setError(getString(R.string.profile_name_error));
        }
    }

    /**
     * The parent fragment must implement ProfileCreatedListener, or this cast throws
     * ClassCastException.
     */
    @Override
    public void showProject(Profile profile) {
        ((ProfileCreatedListener) getParentFragment()).onProfileCreated(profile);
        // dismiss the dialog
        dismiss();
    }

    /**
     * The presenter calls this on both success and error, before it handles the result, so the
     * button image is back even when a retry dialog or a message follows.
     */
    @Override
    public void hideLoading(int requestId) {
        if (requestId == this.requestId) {
            btnProgress.setVisibility(View.GONE);
            projectImage.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void showLoading(int requestId) {
        // Request started: the spinner replaces the button image until hideLoading runs with the
        // same id.
        if (requestId == this.requestId) {
            btnProgress.setVisibility(View.VISIBLE);
            projectImage.setVisibility(View.GONE);
        }
    }

}
