/*
 * Color matching screen: the user types search text, or fills the RGB or hex fields chosen by the
 * spinner, and the match button or the keyboard search action calls performSearch, which builds a
 * ColorSearchRequest and hands it to the presenter with requestCode. The presenter answers through
 * showLoading, hideLoading and showColors, which drive the loading overlay and the adapter. A
 * keyboard visibility listener hides the match button while the soft keyboard is open; it is
 * registered in onViewCreated, released in onPause and registered again in onResume.
 */
package com.eldavex.scib.color_matcher.ui;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eldavex.scib.R;
import com.eldavex.scib.base.BaseFragment;
import com.eldavex.scib.color_details.model.ColorDetail;
import com.eldavex.scib.color_matcher.model.api.ColorSearchRequest;
import com.eldavex.scib.color_matcher.ui.presenter.ColorMatchPresenter;
import com.eldavex.scib.color_matcher.ui.presenter.impl.ColorMatchPresenterImpl;
import com.eldavex.scib.color_matcher.ui.adapters.ColorMatchAdapter;
import com.eldavex.scib.color_matcher.ui.view.ColorMatchView;
import com.eldavex.scib.main.ui.view.ContentView;
import com.eldavex.scib.main.ui.view.MainScreenView;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;
import net.yslibrary.android.keyboardvisibilityevent.Unregistrar;

import java.util.ArrayList;
import java.util.List;

public class ColorMatchFragment extends BaseFragment<ColorMatchPresenter>
    implements View.OnClickListener, TextView.OnEditorActionListener, ColorMatchView {
  /**
   * Position 0 selects RGB input and position 1 hex input, following the order of the array built
   * in setupSpinner.
   */
  @BindView(R.id.color_match_fragment_spinner) Spinner spinner;

  @BindView(R.id.color_match_fragment_search) EditText search_ed;
  @BindView(R.id.color_match_fragment_hex_container) View hexContainer;
  @BindView(R.id.color_match_fragment_rgb_container) View rgbContainer;
  @BindView(R.id.color_match_fragment_colorR) EditText colorR_ed;
  @BindView(R.id.color_match_fragment_colorG) EditText colorG_ed;
  @BindView(R.id.color_match_fragment_colorB) EditText colorB_ed;
  @BindView(R.id.color_match_fragment_hex) EditText hex_ed;
  @BindView(R.id.color_match_fragment_match_btn_container) View matchContainer;
  @BindView(R.id.color_match_fragment_match_btn) Button match_btn;

  @BindView(R.id.color_match_fragment_recycler) RecyclerView recyclerView;
  @BindView(R.id.color_match_fragment_recycler_progress) ProgressBar recyclerProgress;

  /**
   * Created once and kept when the view is rebuilt, because setupRecycler creates it only while it
   * is null.
   */
  ColorMatchAdapter adapter;
  /**
   * Last list delivered by showColors.
   */
  List<ColorDetail> colors;


  /**
   * This value is passed to the presenter as requestCode and comes back through showLoading and
   * hideLoading. Only calls carrying it toggle the section.
   */
  int requestCode = 3;

  /**
   * Handle for the keyboard listener; it is null between onPause and the next onResume, which uses
   * that null to decide whether to register again.
   */
  Unregistrar keyboardWatcher;

  private void setupListeners() {
    match_btn.setOnClickListener(this);
  }

  private void setupRecycler() {
    // The host activity must implement ContentView, or this cast throws ClassCastException.
    if (adapter == null) adapter = new ColorMatchAdapter(new ArrayList<>(), (ContentView) getActivity());
    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    recyclerView.setAdapter(adapter);
    // New result rows fade in upward, each add animation lasting 500 ms.
    jp.wasabeef.recyclerview.animators.FadeInUpAnimator animator = new jp.wasabeef.recyclerview.animators.FadeInUpAnimator();
    animator.setAddDuration(500L);
    recyclerView.setItemAnimator(animator);
  }

  private void setupSpinner() {
    final String[] dataSet = {getString(R.string.color_match_rgb_type), getString(R.string.color_match_type_hex)};
    ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(getContext(), R.layout.color_match_spinner_text_view, dataSet);
    spinner.setAdapter(dataAdapter);


    spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      // Shows only the container that matches the chosen input type; the GONE check skips the swap
      // when that container is already visible.
      @Override public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        if (i == 0) {
          if (rgbContainer.getVisibility() == View.GONE) {
            hexContainer.setVisibility(View.GONE);
            rgbContainer.setVisibility(View.VISIBLE);
          }
        } else if (i == 1) {
          if (hexContainer.getVisibility() == View.GONE) {
            hexContainer.setVisibility(View.VISIBLE);
            rgbContainer.setVisibility(View.GONE);
          }
        }
      }

      // Nothing changes when the selection clears; whichever container is visible stays so.
      @Override public void onNothingSelected(AdapterView<?> adapterView) {

      }
    });
  }

  @Override protected ColorMatchPresenter createPresenter() {
    return new ColorMatchPresenterImpl();
  }

  @Override public void onResume() {
    super.onResume();
    ((MainScreenView) getActivity()).showTitle(getString(R.string.color_match_title));
    ((MainScreenView) getActivity()).trackScreen("Color Matcher");
    // onPause released the keyboard watcher; a resume on the same view registers it again.
    if (keyboardWatcher == null) setupInputs();
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_color_match, container, false);
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    ButterKnife.bind(this, view);
    setupInputs();
    setupListeners();
    setupSpinner();
    setupRecycler();
  }


  /**
   * Search text has priority: if it is non-empty the color fields are ignored. Otherwise the
   * spinner position decides: RGB needs all three fields non-empty and hex needs its field
   * non-empty. Values are sent as the typed strings.
   */
  private void performSearch() {
    ColorSearchRequest request = null;
    if (search_ed.getText().toString().length() > 0) {
      request = new ColorSearchRequest(getContext());
      request.setSearchText(search_ed.getText().toString());
    } else if (spinner.getSelectedItemPosition() == 0 &&
        colorR_ed.getText().toString().length() > 0 && colorB_ed.getText().toString().length() > 0 && colorG_ed.getText()
        .toString()
        .length() > 0) {
      request = new ColorSearchRequest(getContext());
      request.setRgb(colorR_ed.getText().toString(), colorG_ed.getText().toString(), colorB_ed.getText().toString());
    } else if (spinner.getSelectedItemPosition() == 1 && hex_ed.getText().toString().length() > 0) {
      request = new ColorSearchRequest(getContext());
      // The field holds the digits only, so typing "FF8800" sends "#FF8800".
      request.setHex("#" + hex_ed.getText().toString());
    } else {
      // Missing input shows a message and leaves request null, so nothing reaches the presenter.
      showMessage(getString(R.string.color_match_invalied_input_msg));
    }
    if (request == null) return;
    getPresenter().search(request, requestCode);
  }


  /**
   * Called from onViewCreated and again from onResume only after onPause cleared the watcher, so
   * one listener is active at a time; every input field also routes its IME action to
   * onEditorAction.
   */
  private void setupInputs() {
    // Hide the match button while the soft keyboard is shown
    keyboardWatcher = KeyboardVisibilityEvent.registerEventListener(getActivity(), new KeyboardVisibilityEventListener() {
      @Override public void onVisibilityChanged(boolean isOpen) {
        matchContainer.setVisibility(isOpen ? View.GONE : View.VISIBLE);
      }
    });
    search_ed.setOnEditorActionListener(this);
    hex_ed.setOnEditorActionListener(this);
    colorR_ed.setOnEditorActionListener(this);
    colorG_ed.setOnEditorActionListener(this);
    colorB_ed.setOnEditorActionListener(this);
  }
  /**
   * Keeps the list and hands it to the adapter's replaceColors to update the rows shown.
   */
  @Override public void showColors(List<ColorDetail> colors) {
    this.colors = colors;
    adapter.replaceColors(this.colors);
  }

  /**
   * Codes other than requestCode are ignored, so loading events for other requests leave the
   * overlay alone.
   */
  @Override public void hideLoading(int statusCode) {
    if (statusCode == requestCode) hideLoadingOverlay();
  }

  @Override public void showLoading(int messageCode) {
    if (messageCode == requestCode) showLoadingOverlay();
  }

  /**
   * Unregisters the keyboard listener and clears the handle so onResume registers a new one; the
   * match button is made visible because no keyboard events will reach it until then.
   */
  @Override public void onPause() {
    super.onPause();
    keyboardWatcher.unregister();
    keyboardWatcher = null;
    matchContainer.setVisibility(View.VISIBLE);
  }

  /**
   * Only the match button is registered with this listener, in setupListeners.
   */
  @Override public void onClick(View view) {
    if (view == match_btn) {
      performSearch();
    }
  }

  /**
   * Handles only the keyboard search action: it searches, hides the soft keyboard from the focused
   * view's window and returns true to consume the action; any other action returns false for
   * default handling.
   */
  @Override public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
      performSearch();
      // With no focused view there is no window token to hide the keyboard from, so that step is
      // skipped.
      View view = getActivity().getCurrentFocus();
      if (view != null) {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
      }
      return true;
    }
    return false;
  }
}
