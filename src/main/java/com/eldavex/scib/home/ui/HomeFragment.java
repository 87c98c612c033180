/*
 * Home screen fragment built around a spinning Wheel of nine sections. Selecting a wheel item
 * stores currentIndex and swaps in that section's titles, description and icon; tapping the active
 * show button then opens the section for currentIndex through the host activity. The host must
 * implement ContentView, GetInspiredView and MainScreenView, since it is cast to each of them. The
 * picker section opens an overlay of choices inside this fragment instead of a new screen, and the
 * back key closes that overlay before leaving. ButterKnife binds the views in onCreateView and
 * unbinds them in onDestroyView.
 */
package com.eldavex.scib.home.ui;

import android.animation.Animator;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.eldavex.scib.R;
import com.eldavex.scib.get_inspired.ui.GetInspiredView;
import com.eldavex.scib.helpers.AppPreferences;
import com.eldavex.scib.main.ui.view.ContentView;
import com.eldavex.scib.main.ui.view.MainScreenView;
import com.eldavex.scib.wheel.Wheel;
import com.eldavex.scib.wheel.listener.OnItemSelectedListener;
import com.eldavex.scib.wheel.listener.OnSpinFinishedListener;

public class HomeFragment extends Fragment implements View.OnClickListener {
    /**
     * Wheel positions reported by the selection listener; they are compile-time constants so both
     * switches can use them, and a new section needs a case in showWheelItem and in
     * navigateToSection.
     */
    private final int paletteIndex = 0;
    private final int designerIndex = 1;
    private final int pickerIndex = 2;
    private final int matchIndex = 3;
    private final int boardsIndex = 4;
    private final int plusIndex = 5;
    private final int calculatorIndex = 6;
    private final int inspiredIndex = 7;
    private final int locatorIndex = 8;
    /**
     * True for 50 ms after a key-up is handled; key-ups during that time are swallowed.
     */
    boolean clickLocked = false;


    @BindView(R.id.wheel_view)
    Wheel wheelView;
    @BindView(R.id.description)
    TextView description;
    @BindView(R.id.second_title)
    TextView secondTitle;
    @BindView(R.id.first_title)
    TextView firstTitle;
    @BindView(R.id.wheel_icon)
    ImageView wheelIcon;
    @BindView(R.id.show_btn)
    Button showBtn;
    @BindView(R.id.show_btn_active)
    View showBtn_active;
    @BindView(R.id.share_btn)
    View shareBtn;
    @BindView(R.id.settings_btn)
    View settingsBtn;
    @BindView(R.id.home_fragment_color_picker_choices_btns_container)
    LinearLayout colorPickerChoicesBtnsContainer;
    @BindView(R.id.text_container)
    View textContainer;

    @BindView(R.id.home_fragment_color_picker_choices)
    FrameLayout colorPickerChoices;

    /**
     * Kept on the fragment instance across view destruction, so setupWheel puts the wheel back at
     * this position when the view is rebuilt.
     */
    int currentIndex = 0;
    Unbinder unbinder;
    AppPreferences preferences;
    boolean showPickerOnStart = false;


    /**
     * The flag lets the host open home with the colour picker choices already showing.
     */
    public static Fragment newInstance(boolean showPicker) {
        HomeFragment fragment = new HomeFragment();
        Bundle args = new Bundle();
        args.putBoolean("showPicker", showPicker);
        fragment.setArguments(args);
        return fragment;
    }

    private void showWheelItem(int index) {
        // An index outside 0 to 8 matches no case and leaves the current text and icon unchanged.
        switch (index) {
            case paletteIndex:
                firstTitle.setText(R.string.home_color);
                secondTitle.setText(R.string.home_palette);
                showBtn.setText(R.string.home_show_palette);
                description.setText(R.string.description_color_palette);
                wheelIcon.setImageResource(R.mipmap.color_pallette_icon);
                break;
            case designerIndex:
                firstTitle.setText(R.string.home_color);
                secondTitle.setText(R.string.home_design);
                showBtn.setText(R.string.home_show_design);
                description.setText(R.string.description_color_designer);
                wheelIcon.setImageResource(R.mipmap.color_designer_icon);
                break;
            case pickerIndex:
                firstTitle.setText(R.string.home_color);
                secondTitle.setText(R.string.home_picker);
                showBtn.setText(R.string.home_show_picker);
                description.setText(R.string.description_color_picker);
                wheelIcon.setImageResource(R.mipmap.color_picker_icon);
                break;
            case matchIndex:
                firstTitle.setText(R.string.home_color);
                secondTitle.setText(R.string.home_match);
                showBtn.setText(R.string.home_show_matcher);
                description.setText(R.string.description_color_match);
                wheelIcon.setImageResource(R.mipmap.color_match_icon);
                break;
            case boardsIndex:
                firstTitle.setText(R.string.home_top);
                secondTitle.setText(R.string.home_boards);
                showBtn.setText(R.string.home_show_boards);
                description.setText(R.string.description_top_boards);
                wheelIcon.setImageResource(R.mipmap.top_boards_icon);
                break;
            case plusIndex:
                firstTitle.setText(R.string.home_nashsa);
                secondTitle.setText(R.string.home_plus);
                showBtn.setText(R.string.home_show_neasha);
                description.setText(R.string.description_nasha_plus);
                wheelIcon.setImageResource(R.mipmap.ne2asha_plus_icon);
                break;
            case calculatorIndex:
                firstTitle.setText(R.string.home_paint);
                secondTitle.setText(R.string.home_calculator);
                wheelIcon.setImageResource(R.mipmap.paint_calc_icon);
                description.setText(R.string.description_pain_calculator);
                showBtn.setText(R.string.home_show_calculator);
                break;
            case inspiredIndex:
                firstTitle.setText(R.string.home_get);
                secondTitle.setText(R.string.home_inspired);
                showBtn.setText(R.string.home_get_inspired);
                description.setText(R.string.description_get_inspired);
                wheelIcon.setImageResource(R.mipmap.get_inspired_icon);
                break;
            case locatorIndex:
                firstTitle.setText(R.string.home_dealer);
                secondTitle.setText(R.string.home_locator);
                showBtn.setText(R.string.home_show_locator);
                description.setText(R.string.description_dealer_locator);
                wheelIcon.setImageResource(R.mipmap.dealer_locator_icon);
                break;
        }

    }

    private void openInspiredScreen() {
        ((GetInspiredView) getActivity()).showInspiredCategories(true, false, true, R.id.main_frag_container);
    }


    private void navigateToSection(int index) {
        switch (index) {
            case paletteIndex:
                ((ContentView) getActivity()).showColorPalette(true, false);
                break;
            case designerIndex:
                ((ContentView) getActivity()).showColorDesignCategories(true, false);
                break;
            case pickerIndex:
                // Only the picker shows an overlay inside this fragment; every other index hands
                // navigation to the host activity.
                setColorPickerChoicesVisible(true);
                break;
            case matchIndex:
                ((ContentView) getActivity()).showColorMatch(true, false);
                break;
            case boardsIndex:
                ((ContentView) getActivity()).showTopBoards(true, false);
                break;
            case plusIndex:
                ((ContentView) getActivity()).showNe2ashaPlus(true, false);
                break;
            case calculatorIndex:
                ((ContentView) getActivity()).showPaintCalculator(true, false);
                break;
            case inspiredIndex:
                ((ContentView) getActivity()).showGetInspired(true, false);
                break;
            case locatorIndex:
                ((ContentView) getActivity()).showDealerLocator(true, false);
                break;
        }

    }

    /**
     * Showing sets VISIBLE before the 500 ms fade-in and slide-down so the animations can be seen.
     * Hiding plays the fade-out first and sets GONE only when it ends, so the overlay stays
     * visible while it animates out.
     */
    private void setColorPickerChoicesVisible(boolean visible) {

        if (visible) {
            colorPickerChoices.setVisibility(View.VISIBLE);
            YoYo.with(Techniques.FadeIn)
                    .duration(500)
                    .playOn(colorPickerChoices);
            YoYo.with(Techniques.SlideInDown)
                    .duration(500)
                    .playOn(colorPickerChoicesBtnsContainer);
        } else {
            YoYo.with(Techniques.FadeOut)
                    .duration(500)
                    .onEnd(new YoYo.AnimatorCallback() {
                        @Override
                        public void call(Animator animator) {
                            // The view may already be unbound when the animation ends, and in that
                            // case ButterKnife has set this field to null.
                            if (colorPickerChoices != null) {
                                colorPickerChoices.setVisibility(View.GONE);
                            }
                        }
                    })
                    .playOn(colorPickerChoices);

            YoYo.with(Techniques.SlideOutUp)
                    .duration(500)
                    .playOn(colorPickerChoicesBtnsContainer);
        }

    }

    private void setupClickListeners() {
        // Only the active show button gets a listener; showBtn just carries the label.
        showBtn_active.setOnClickListener(this);
        shareBtn.setOnClickListener(this);
        settingsBtn.setOnClickListener(this);
    }

    private void setupWheel() {
        wheelView.setAssetManager(getActivity().getAssets());

        wheelView.setItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position, long duration) {
                currentIndex = position;
                // Passes the selection back so the wheel's own index stays in step with
                // currentIndex.
                wheelView.setCurrentIndex(currentIndex);

                showWheelItem(position);

                // The fade duration comes from the wheel, so the icon and text reappear as the
                // spin settles.
                YoYo.with(Techniques.FadeIn)
                        .duration(duration)
                        .playOn(wheelIcon);

                YoYo.with(Techniques.FadeIn)
                        .duration(duration)
                        .playOn(textContainer);
            }
        });

        wheelView.setWheelTouchDownListener(new OnSpinFinishedListener() {
            @Override
            public void onTouchDown() {

                // On touch the icon and text fade out over 200 ms, and onItemSelected later fades
                // in the new item.
                YoYo.with(Techniques.FadeOut)
                        .duration(200)
                        .playOn(wheelIcon);

                YoYo.with(Techniques.FadeOut)
                        .duration(200)
                        .playOn(textContainer);
            }
        });

        wheelView.setCurrentIndex(currentIndex);
    }


    private void setupBackKey() {
        // Without a view there is nothing to attach the key listener to.
        if (getView() == null) {
            return;
        }

        // The root view must hold focus to receive key events, which is why this runs on every
        // onResume.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener( new View.OnKeyListener()
        {
            @Override
            public boolean onKey( View v, int keyCode, KeyEvent event )
            {

                // ignore repeated key events for a short moment; only a key-up takes the lock
                if (event.getAction() != KeyEvent.ACTION_UP) {
                    return false;
                }
                if (clickLocked) {
                    return true;
                }

                // For example, a key-up at 0 ms takes the lock and a key-up at 30 ms returns true
                // without action; the posted runnable clears the lock at 50 ms, and keys are
                // handled again.
                clickLocked = true;
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        clickLocked =false;
                    }
                }, 50);


                if( event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK ) {


                    // Back first closes the picker overlay; the activity handles back only when
                    // the overlay is not visible.
                    if (colorPickerChoices.getVisibility()==View.VISIBLE){
                        setColorPickerChoicesVisible(false);
                    }else {
                        getActivity().onBackPressed();
                    }

                    return true;
                }
                // Other key-ups still take the lock but are left to other handlers.
                return false;
            }
        } );
    }

    @Override
    public void onResume() {
        // Records the screen as "Home" and collapses the top bar, which onPause expands again.
        super.onResume();
        ((MainScreenView) getActivity()).trackScreen("Home");
        ((MainScreenView) getActivity()).collapseTopBar();

        setupBackKey();

    }

    @Override
    public void onPause() {
        super.onPause();
        ((MainScreenView) getActivity()).expandTopBar();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        preferences = new AppPreferences(getContext());
        // The argument is reset to false after use, so a new view built from the same arguments
        // does not reopen the overlay.
        showPickerOnStart = getArguments().getBoolean("showPicker", false);
        if (showPickerOnStart) {
            setColorPickerChoicesVisible(true);
            getArguments().putBoolean("showPicker", false);

        }

        setupClickListeners();
        setupWheel();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the bound view fields to null, which later animation callbacks must allow
        // for.
        unbinder.unbind();
    }

    @Override
    public void onClick(View v) {
        // Matched by identity against the bound views.
        if (v == showBtn_active) {
            navigateToSection(currentIndex);
        } else if (v == shareBtn) {
            ((MainScreenView) getActivity()).shareApp();

        } else if (v == settingsBtn) {
            ((ContentView) getActivity()).showSettings(true, false);

        }
    }

    /**
     * Clicking the overlay container itself, outside its buttons, hides the overlay.
     */
    @OnClick({R.id.home_fragment_choose_from_inspire_btn, R.id.home_fragment_choose_from_favorite_btn, R.id.home_fragment_take_photo_btn, R.id.home_fragment_upload_btn, R.id.home_fragment_color_picker_choices})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.home_fragment_choose_from_inspire_btn:
                openInspiredScreen();
                break;
            case R.id.home_fragment_choose_from_favorite_btn:
                ((GetInspiredView) getActivity()).showInspiredSubCategory(true, false, null, true, true, R.id.main_frag_container);
                break;
            case R.id.home_fragment_take_photo_btn:
                ((MainScreenView) getActivity()).takePhoto();
                break;
            case R.id.home_fragment_upload_btn:
                ((MainScreenView) getActivity()).openGallery();
                break;
            case R.id.home_fragment_color_picker_choices:
                setColorPickerChoicesVisible(false);
                break;
        }
    }
}
