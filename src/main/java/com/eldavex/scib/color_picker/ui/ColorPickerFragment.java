/*
 * Shows an image passed in through the fragment arguments, lets the user drag over it to sample a
 * pixel colour, and on release asks a colour-details presenter about that colour. The response
 * then fills a preview circle, a name, a hex label and two horizontal lists. A ColorSampler writes
 * each sampled colour into selectedColor and the flag swatch, and its touch callbacks move the
 * flag marker; only the touch-up callback calls requestColorDetails. The presenter answers through
 * the ColorDetailCallback methods, and showLoading and hideLoading act only on this fragment's
 * request code. Both adapters are only created when null, and colorDetailsData is kept, so a
 * recreated view reuses them and redraws the last preview.
 */
package com.eldavex.scib.color_picker.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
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
import com.eldavex.scib.base.BaseFragment;
import com.eldavex.scib.base.BasePresenter;
import com.eldavex.scib.color_details.api.ColorDetailsRequest;
import com.eldavex.scib.color_details.api.ColorDetailsResponse;
import com.eldavex.scib.color_details.ui.adapters.SimilarColorAdapter;
import com.eldavex.scib.color_details.ui.adapters.ViewCombinationAdapter;
import com.eldavex.scib.color_details.ui.detail.ColorDetailCallback;
import com.eldavex.scib.color_details.ui.presenter.BaseColorDetailsPresenter;
import com.eldavex.scib.color_details.ui.presenter.impl.ColorDetailsPresenter;
import com.eldavex.scib.color_picker.ui.sampler.ColorSampler;
import com.eldavex.scib.helpers.AppPreferences;
import com.eldavex.scib.main.ui.view.ContentView;
import com.eldavex.scib.main.ui.view.MainScreenView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class ColorPickerFragment extends BaseFragment implements ColorDetailCallback {
    @BindView(R.id.colorPickerView)
    ImageView colorPickerView;
    @BindView(R.id.color_picker_fragment_color_circle)
    CircleImageView colorCircle;
    @BindView(R.id.color_picker_fragment_color_name)
    TextView colorName;
    @BindView(R.id.color_picker_fragment_color_hex)
    TextView colorHex;
    @BindView(R.id.color_picker_fragment_view_color_btn)
    TextView colorBtn;
    @BindView(R.id.color_picker_fragment_similar_color_recycler)
    RecyclerView similarColorRecycler;
    @BindView(R.id.color_picker_fragment_view_combination_recycler)
    RecyclerView combinationRecycler;
    @BindView(R.id.color_picker_progress)
    ProgressBar progressBar;
    @BindView(R.id.color_picker_flag_container)
    View flag;
    @BindView(R.id.color_picker_flag_color)
    View flagColor;
    @BindView(R.id.coach_picker)
    ImageView coachPicker;


    /**
     * Tags every details request so that showLoading and hideLoading ignore loading events that
     * belong to other requests.
     */
    int requestCode = 1;
    AppPreferences coachMarkHelper;
    byte[] imageBytes;
    /**
     * Last sampled ARGB colour; it is 0 when the touch falls outside the image bitmap, because the
     * sampler returns 0 there.
     */
    int selectedColor;
    ViewCombinationAdapter combinationAdapter;
    SimilarColorAdapter similarColorAdapter;
    /**
     * Stays null until the first presenter response, and until then the view-colour button does
     * nothing.
     */
    ColorDetailsResponse colorDetailsData;

    Unbinder unbinder;

    /**
     * Stores the image bytes under "imageKey", the same key that setupPickerImage reads back, so
     * the two strings must match.
     */
    public static Fragment newInstance ( byte[] imageBytes ) {
        ColorPickerFragment colorPickerFragment = new ColorPickerFragment();
        Bundle bundle = new Bundle();

        bundle.putByteArray( "imageKey", imageBytes );
        colorPickerFragment.setArguments( bundle );

        return colorPickerFragment;
    }

    /**
     * Requires colorDetailsData to be non-null, and fills a 100x100 bitmap with the response hex,
     * for example "#FF0000" gives a solid red circle; Color.parseColor throws
     * IllegalArgumentException on a malformed hex string.
     */
    private void updateColorPreview () {
        Bitmap bitmap = Bitmap.createBitmap( 100, 100, Bitmap.Config.ARGB_8888 ); //creates empty bitmap
        Canvas canvas = new Canvas( bitmap ); //create new canvas
        canvas.drawColor( Color.parseColor( colorDetailsData.getColor().getHex() ) );
        colorCircle.setImageBitmap( bitmap );

        colorName.setText( colorDetailsData.getColor().getName() );
        colorHex.setText( colorDetailsData.getColor().getHex() );
    }

    @Override
    public void onResume () {
        super.onResume();

        ( ( MainScreenView ) getActivity() ).trackScreen( getString( R.string.color_picker_title ) );
        ( ( MainScreenView ) getActivity() ).showTitle( "Color Picker" );
    }

    @Override
    public View onCreateView ( LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState ) {
        View view = inflater.inflate( R.layout.fragment_color_picker, container, false );
        // The unbinder is kept so that onDestroyView can clear the bound view fields.
        unbinder = ButterKnife.bind( this, view );
        return view;
    }

    @Override
    public void onViewCreated ( View view, Bundle savedInstanceState ) {
        super.onViewCreated( view, savedInstanceState );

        // Must be created before updateCoachVisibility reads the first-time flag.
        coachMarkHelper = new AppPreferences( getContext() );

        setupPickerImage();
        // Both adapters must exist before onDetailSelected calls setItems on them.
        setupCombinations();
        setupSimilarColors();
        updateCoachVisibility();

        // Redraws the preview from a response that arrived before the view was recreated.
        if ( colorDetailsData != null ) {
            updateColorPreview();
        }
    }


    private void setupPickerImage () {
        // Expects the arguments set by newInstance; BitmapFactory returns null for bytes it cannot
        // decode, which leaves the picker empty.
        imageBytes = getArguments().getByteArray( "imageKey" );

        Bitmap bitmap = BitmapFactory.decodeByteArray( imageBytes, 0, imageBytes.length );

        colorPickerView.setImageBitmap( bitmap );

        // The sampler installs its own touch listener on the image. It reports a colour on every
        // down, move and up event, and it does so before the move and up callbacks run, so
        // selectedColor is already current when onTouchUp fires.
        ColorSampler colorSampler = new ColorSampler( colorPickerView,
                new ColorSampler.ColorListener() {
                    @Override
                    public void onColorSampled ( int color ) {
                        selectedColor = color;
                        flagColor.setBackgroundColor( color );
                    }
                } );

        colorSampler.setTouchListener( new ColorSampler.TouchListener() {
            @Override
            public void onTouchDown ( MotionEvent event ) {
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams( FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT );

                // Places the flag's top-left corner 20sdp left of and 40sdp above the touch point;
                // if those dimensions resolve to 40 and 80 px, a touch at (300, 500) gives margins
                // (260, 420).
                lp.setMargins( ( int ) ( event.getX() - getResources().getDimension( R.dimen._20sdp ) ),
                        ( int ) ( event.getY() - getResources().getDimension( R.dimen._40sdp ) ),
                        0, 0 );

                flag.setLayoutParams( lp );
            }

            @Override
            public void onTouchMove ( MotionEvent event ) {
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams( FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT );

                lp.setMargins( ( int ) ( event.getX() - getResources().getDimension( R.dimen._20sdp ) ),
                        ( int ) ( event.getY() - getResources().getDimension( R.dimen._40sdp ) ),
                        0, 0 );

                flag.setLayoutParams( lp );
            }

            @Override
            public void onTouchUp ( MotionEvent event ) {
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams( FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT );

                lp.setMargins( ( int ) ( event.getX() - getResources().getDimension( R.dimen._20sdp ) ),
                        (int) ( event.getY() - getResources().getDimension( R.dimen._40sdp ) ), 0, 0 );

                flag.setLayoutParams( lp );

                // Only lifting the finger sends a request, while dragging just updates the swatch.
                requestColorDetails( selectedColor );
            }
        } );
    }

    private void setupSimilarColors () {
        if ( similarColorAdapter == null ) {
            // The adapters start empty and are filled by onDetailSelected; the activity must
            // implement ContentView.
            similarColorAdapter = new SimilarColorAdapter( new ArrayList<>(), ( ContentView ) getActivity() );
        }
        similarColorRecycler.setLayoutManager( new LinearLayoutManager( getContext(), LinearLayoutManager.HORIZONTAL, false ) );
        similarColorRecycler.setAdapter( similarColorAdapter );
        // New items fade in from the left over 500 ms.
        jp.wasabeef.recyclerview.animators.FadeInLeftAnimator defaultItemAnimator = new jp.wasabeef.recyclerview.animators.FadeInLeftAnimator();
        defaultItemAnimator.setAddDuration( 500L );
        similarColorRecycler.setItemAnimator( defaultItemAnimator );
    }

    private void setupCombinations () {
        if ( combinationAdapter == null ) {
            combinationAdapter = new ViewCombinationAdapter( new ArrayList<>(), ( ContentView ) getActivity() );
        }
        combinationRecycler.setLayoutManager( new LinearLayoutManager( getContext(), LinearLayoutManager.HORIZONTAL, false ) );
        combinationRecycler.setAdapter( combinationAdapter );
        jp.wasabeef.recyclerview.animators.FadeInLeftAnimator defaultItemAnimator = new jp.wasabeef.recyclerview.animators.FadeInLeftAnimator();
        defaultItemAnimator.setAddDuration( 500L );
        combinationRecycler.setItemAnimator( defaultItemAnimator );
    }

    private void updateCoachVisibility () {
        // The overlay shows while the first-time flag is set, and it switches to the _ar image
        // when getLanguage() returns false.
        if ( coachMarkHelper.getFirstTimePicker() ) {
            if ( !coachMarkHelper.getLanguage() ) {
                coachPicker.setImageResource( R.mipmap.coach_color_picker_ar );
            }

            coachPicker.setVisibility( View.VISIBLE );
        } else {
            coachPicker.setVisibility( View.GONE );
        }
    }

    private void requestColorDetails ( int selectedColor ) {
        // Only the red, green and blue channels are sent, and alpha is dropped; for example
        // 0xFF3366CC becomes "51", "102", "204".
        int red = Color.red( selectedColor );
        int green = Color.green( selectedColor );
        int blue = Color.blue( selectedColor );

        ( ( BaseColorDetailsPresenter ) getPresenter() ).loadDetails(
                new ColorDetailsRequest(
                        String.valueOf( red ), String.valueOf( green ), String.valueOf( blue ), getContext() ), requestCode );
    }

    @Override
    public void onDetailSelected ( ColorDetailsResponse colorDetails ) {
        // Keeps the response so that the view-colour button and a recreated view can use it.
        colorDetailsData = colorDetails;
        updateColorPreview();

        // Replaces the contents of both lists with those in the new response.
        combinationAdapter.setItems( colorDetails.getColorCombinations() );
        similarColorAdapter.setItems( colorDetails.getSimilarColors() );
    }

    @Override
    public void setFavorite ( boolean isSaved ) {

    }


    @Override
    public void hideLoading ( int requestCode ) {
        // Ignores loading events whose request code differs from the one this fragment sent.
        if ( requestCode == this.requestCode ){
            hideLoadingOverlay();
        }
    }

    /**
     * Subclasses can override this to supply another presenter, and createPresenter delegates to
     * it.
     */
    protected BaseColorDetailsPresenter createColorDetailsPresenter() {
        return new ColorDetailsPresenter();
    }

    @Override
    public void showLoading ( int requestCode ) {
        if ( requestCode == this.requestCode ){
            showLoadingOverlay();
        }
    }

    @Override
    protected BasePresenter createPresenter () {
        return createColorDetailsPresenter();
    }

    @Override
    public void onDestroyView () {
        super.onDestroyView();
        // Clears the view fields after the view is gone; calling unbind a second time throws
        // IllegalStateException.
        unbinder.unbind();
    }

    @OnClick({ R.id.color_picker_fragment_view_color_btn, R.id.coach_picker })
    public void onViewClicked ( View view ) {
        switch ( view.getId() ) {
            case R.id.color_picker_fragment_view_color_btn:
                // Does nothing until a details response has arrived.
                if ( colorDetailsData != null ) {
                    ( ( ContentView ) getActivity() ).showColorDetail( true, false, colorDetailsData.getColor() );
                }
                break;
            case R.id.coach_picker:
                // Persists the dismissal so the overlay stays hidden on later visits.
                coachPicker.setVisibility( View.GONE );
                coachMarkHelper.setFirstTimePicker( false );
                break;
        }
    }
}
