/*
 * Lets the user give a room's size either as three dimensions on seek bars or as one typed total
 * area, and pushes each change straight into the parent CalculatorUi. onCreate takes the parent
 * and onCreateView binds the views. onViewCreated first restores panel visibility and values from
 * dimensionMode and the stored RoomSize, and only then attaches the listeners. The two panel
 * helpers cross-fade between the dimension panel and the area panel and flip dimensionMode, which
 * refreshViews reads again whenever the view is rebuilt. The Next button hands control back to the
 * parent.
 */
package com.eldavex.scib.paint_calculator.ui.fragments;

import android.animation.Animator;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.eldavex.scib.R;
import com.eldavex.scib.paint_calculator.model.RoomSize;
import com.eldavex.scib.paint_calculator.ui.calculator.CalculatorUi;
import com.eldavex.scib.paint_calculator.ui.views.TriangleView;

public class AreaFragment extends Fragment implements SeekBar.OnSeekBarChangeListener {

    @BindView(R.id.area_fragment_set_dimension_triangle)
    TriangleView dimensionTriangle;
    @BindView(R.id.area_next)
    Button nextBtn;
    @BindView(R.id.area_fragment_set_dimension_btn)
    FrameLayout dimensionBtn;
    @BindView(R.id.area_height_text)
    TextView heightText;
    @BindView(R.id.area_height_seek)
    SeekBar heightSeek;
    @BindView(R.id.area_width_text)
    TextView widthText;
    @BindView(R.id.area_width_seek)
    SeekBar widthSeek;
    @BindView(R.id.area_length_text)
    TextView lengthText;
    @BindView(R.id.area_length_seek)
    SeekBar lengthSeek;
    @BindView(R.id.area_fragment_set_area_btn)
    FrameLayout areaBtn;
    @BindView(R.id.area_fragment_dimension_container)
    LinearLayout dimensionContainer;
    @BindView(R.id.area_fragment_total_area_ed)
    EditText totalAreaEd;
    @BindView(R.id.area_fragment_total_area_ed_container)
    View totalAreaEdContainer;
    @BindView(R.id.area_fragment_set_area_triangle)
    TriangleView areaTriangle;

    CalculatorUi calculator;

    Unbinder unbinder;
    /**
     * True while the dimension panel is shown, false while the total-area panel is. It lives on
     * the fragment rather than on the view, so it outlives onDestroyView, and refreshViews uses it
     * to bring back the matching panel when the view is recreated.
     */
    boolean dimensionMode = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_area, container, false);
        // Kept so onDestroyView can unbind. A second unbind throws IllegalStateException.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // refreshViews sets seek bar progress and the area text before setupListeners attaches any
        // listener. This keeps the restored values from firing onProgressChanged or the text
        // watcher and writing the same values back to the calculator.
        refreshViews();
        setupListeners();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Throws ClassCastException unless the parent is a CalculatorUi. refreshViews and every
        // listener dereference calculator, so it must be set by then.
        calculator = (CalculatorUi) getParentFragment();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Runs for user drags and for programmatic setProgress alike, because fromUser is not checked.
     * Progress is passed on as a decimal string: dragging a bar to 12 shows "12" and stores "12".
     * The height bar writes setRoomLength and the length bar writes setRoomHeight. refreshViews
     * reads them back the same crossed way (heightSeek from getLength, lengthSeek from getHeight),
     * so each value returns to the bar it came from.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (seekBar.getId()) {
            case R.id.area_height_seek:
                heightText.setText(String.valueOf(progress));
                calculator.setRoomLength(String.valueOf(progress));
                break;
            case R.id.area_length_seek:
                lengthText.setText(String.valueOf(progress));
                calculator.setRoomHeight(String.valueOf(progress));
                break;
            case R.id.area_width_seek:
                widthText.setText(String.valueOf(progress));
                calculator.setRoomWidth(String.valueOf(progress));
                break;
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    /**
     * Dispatches on the clicked view's id. Only the three ids listed in the annotation reach here,
     * so the switch needs no default.
     */
    @OnClick({R.id.area_fragment_set_dimension_btn, R.id.area_fragment_set_area_btn, R.id.area_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.area_fragment_set_dimension_btn:
                showDimensionInput();
                break;
            case R.id.area_fragment_set_area_btn:
                showAreaInput();
                break;
            case R.id.area_next:
                calculator.goToNextStep();
                break;
        }
    }

    /**
     * Returns at once when the area panel is already showing, so repeated taps do not restart the
     * animations. The dimension panel fades out over 400 ms while its triangle fades up. The
     * panels are swapped only in the fade's onEnd, and the area panel and its triangle fade in
     * from there, so the two panels are never visible together.
     */
    private void showAreaInput() {
        if (!dimensionMode) return;
        YoYo.with(Techniques.FadeOut)
            .duration(400)
            .onEnd(new YoYo.AnimatorCallback() {
                @Override
                public void call(Animator animator) {
                    if (dimensionContainer == null) return; // the view was destroyed during the fade
                    dimensionContainer.setVisibility(View.GONE);
                    dimensionTriangle.setVisibility(View.GONE);
                    totalAreaEdContainer.setVisibility(View.VISIBLE);
                    areaTriangle.setVisibility(View.VISIBLE);
                    YoYo.with(Techniques.FadeInDown)
                        .duration(400)
                        .playOn(areaTriangle);
                    YoYo.with(Techniques.FadeIn)
                        .duration(400)
                        .playOn(totalAreaEdContainer);
                }
            }).playOn(dimensionContainer);
        YoYo.with(Techniques.FadeOutUp)
            .duration(400)
            .playOn(dimensionTriangle);
        // Set at once rather than in onEnd. The guards in both panel helpers, and refreshViews
        // after a rebuild, therefore see the target panel even while the fade is still running.
        dimensionMode = false;
    }

    /**
     * Mirror of showAreaInput. It returns when the dimension panel is already showing, fades the
     * area panel out, swaps the panels in onEnd, and fades the dimension panel and its triangle
     * in.
     */
    private void showDimensionInput() {
        if (dimensionMode) return;
        YoYo.with(Techniques.FadeOut)
            .duration(400)
            .onEnd(new YoYo.AnimatorCallback() {
                @Override
                public void call(Animator animator) {
                    if (totalAreaEdContainer == null) return; // the view was destroyed during the fade
                    totalAreaEdContainer.setVisibility(View.GONE);
                    areaTriangle.setVisibility(View.GONE);
                    dimensionContainer.setVisibility(View.VISIBLE);
                    dimensionTriangle.setVisibility(View.VISIBLE);
                    YoYo.with(Techniques.FadeInDown)
                        .duration(400)
                        .playOn(dimensionTriangle);
                    YoYo.with(Techniques.FadeIn)
                        .duration(400)
                        .playOn(dimensionContainer);
                }
            }).playOn(totalAreaEdContainer);
        YoYo.with(Techniques.FadeOutUp)
            .duration(400)
            .playOn(areaTriangle);
        dimensionMode = true;
    }

    /**
     * Visibility is chosen from dimensionMode alone, then the stored size is copied into the bars
     * and labels. Each dimension string goes through Integer.parseInt, so it must be a decimal
     * integer string; a null or non-numeric value throws. SeekBar clamps progress to its range: if
     * the max is 100 and the stored value is "150", the bar shows 100 but the label still shows
     * "150".
     */
    private void refreshViews() {
        if (dimensionMode) {
            dimensionContainer.setVisibility(View.VISIBLE);
            totalAreaEdContainer.setVisibility(View.GONE);
            dimensionTriangle.setVisibility(View.VISIBLE);
            areaTriangle.setVisibility(View.GONE);
        } else {
            dimensionContainer.setVisibility(View.GONE);
            totalAreaEdContainer.setVisibility(View.VISIBLE);
            dimensionTriangle.setVisibility(View.GONE);
            areaTriangle.setVisibility(View.VISIBLE);
        }
        // A null RoomSize means nothing has been stored yet, so the bars and labels keep the
        // values from the layout.
        if (calculator.getRoomSize() != null) {
            RoomSize roomSize = calculator.getRoomSize();
            heightSeek.setProgress(Integer.parseInt(roomSize.getLength()));
            widthSeek.setProgress(Integer.parseInt(roomSize.getWidth()));
            lengthSeek.setProgress(Integer.parseInt(roomSize.getHeight()));
            heightText.setText(roomSize.getLength());
            widthText.setText(roomSize.getWidth());
            lengthText.setText(roomSize.getHeight());
            // The manual area is written only when one exists. Otherwise the EditText keeps its
            // current text.
            if (roomSize.getManualArea() != null) {
                totalAreaEd.setText(roomSize.getManualArea());
            }
        }
    }

    /**
     * All three seek bars share this fragment as their listener, and onProgressChanged tells them
     * apart by id. The text watcher sends the whole current text after every edit, and it must be
     * attached after refreshViews has set that text.
     */
    private void setupListeners() {
        lengthSeek.setOnSeekBarChangeListener(this);
        widthSeek.setOnSeekBarChangeListener(this);
        heightSeek.setOnSeekBarChangeListener(this);
        totalAreaEd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Typing "2" and then "5" calls setManualArea("2") and then setManualArea("25").
                // Clearing the field sends an empty string.
                calculator.setManualArea(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
}
