package com.eldavex.scib.color_matcher.ui.presenter;

import com.eldavex.scib.base.BasePresenter;
import com.eldavex.scib.color_matcher.model.api.ColorSearchRequest;
import com.eldavex.scib.color_matcher.ui.view.ColorMatchView;

public abstract class ColorMatchPresenter extends BasePresenter<ColorMatchView> {
  /**
   * requestCode is handed back to the view before and after the request, so the view can match the
   * callbacks to this search.
   */
  public abstract void search(ColorSearchRequest request, int requestCode);
}
