/*
 * Shows one tip in full: image, title, date and description, plus a share button and five social
 * buttons. newInstance stores the tip in the arguments. onCreateView inflates the layout and binds
 * the views, onViewCreated reads the tip back and fills the views, and onDestroyView unbinds them.
 * onResume tells the host activity, which must be a MainScreenView, to show the details title and
 * record the screen.
 */
package com.eldavex.scib.tips.ui.fragments;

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
import butterknife.OnClick;
import butterknife.Unbinder;

import com.eldavex.scib.R;
import com.eldavex.scib.helpers.ImageLoader;
import com.eldavex.scib.main.ui.view.MainScreenView;
import com.eldavex.scib.tips.model.Tip;

public class TipDetailsFragment extends Fragment {

    @BindView(R.id.tip_details_image)
    ImageView image;
    @BindView(R.id.tip_details_image_progress)
    ProgressBar progress;
    @BindView(R.id.tip_title)
    TextView title;
    @BindView(R.id.tip_date)
    TextView date;
    @BindView(R.id.tip_details_facebook_btn)
    FrameLayout facebookBtn;
    @BindView(R.id.tip_details_twitter_btn)
    FrameLayout twitterBtn;
    @BindView(R.id.tip_details_google_btn)
    FrameLayout googleBtn;
    @BindView(R.id.tip_details_linked_btn)
    FrameLayout linkedBtn;
    @BindView(R.id.tip_details_paintrest_btn)
    FrameLayout paintrestBtn;
    @BindView(R.id.tip_details_text)
    TextView detailsText;
    @BindView(R.id.tip_share_btn)
    FrameLayout shareBtn;
    Unbinder unbinder;

    Tip tip;


    public static Fragment newInstance(Tip tip) {
        TipDetailsFragment f = new TipDetailsFragment();
        Bundle args = new Bundle();
        // The key must match the one read in onViewCreated.
        args.putParcelable("tipKey", tip);
        f.setArguments(args);
        return f;
    }

    /**
     * Needs tip to be set and the views to be bound, so it runs only after onCreateView and after
     * the argument is read.
     */
    private void populateViews(){
        ImageLoader.loadImage(image, progress, tip.getImageUrl());
        title.setText(tip.getTitle());
        date.setText(tip.getCreatedFrom());
        detailsText.setText(tip.getDescription());
    }

    @Override
    public void onResume() {
        // After the superclass call, the host activity is cast to MainScreenView, which throws
        // ClassCastException if the activity does not implement that interface.
        super.onResume();
        ((MainScreenView)getActivity()).showTitle(getString(R.string.tips_details_title));
        ((MainScreenView)getActivity()).trackScreen("Tips Details");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_tip_details, container, false);
        // The Unbinder is kept so that onDestroyView can clear the bound views.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getArguments is null when the fragment was not built by newInstance, and then this line
        // throws.
        tip = getArguments().getParcelable("tipKey");
        populateViews();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick(R.id.tip_share_btn)
    public void onViewClicked() {
        // Shares the tip's image view together with its title and description through ImageLoader.
        ImageLoader.shareView(image, tip.getTitle(), tip.getDescription());
    }

    @OnClick({R.id.tip_details_facebook_btn, R.id.tip_details_twitter_btn, R.id.tip_details_google_btn,
            R.id.tip_details_linked_btn, R.id.tip_details_paintrest_btn})
    public void onViewClicked(View view) {

        switch (view.getId()) {

        }
    }


}
