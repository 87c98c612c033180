/*
 * Runs a color search for the view: it signals loading with the caller's code, runs the client's
 * requestMatch in the background, and on completion hides loading first, then acts on the result.
 * Status "1" shows the colors, "-5" shows an alert, and any other status or an exception offers a
 * retry dialog whose callback reruns search with the same request and code.
 */
package com.eldavex.scib.color_matcher.ui.presenter.impl;

import android.content.Intent;

import com.eldavex.scib.callback.RetryCallback;
import com.eldavex.scib.base.cloud.callback.ResultCallback;
import com.eldavex.scib.color_matcher.client.ColorMatcherClient;
import com.eldavex.scib.color_matcher.model.ColorMatchResult;
import com.eldavex.scib.color_matcher.model.api.ColorSearchRequest;
import com.eldavex.scib.color_matcher.ui.presenter.ColorMatchPresenter;
import com.eldavex.scib.helpers.ImageLoader;

public class ColorMatchPresenterImpl extends ColorMatchPresenter {
  ColorMatcherClient searchRepository = new ColorMatcherClient();

  @Override public void search(ColorSearchRequest request, int requestCode) {
    // The view hears requestCode before the background work starts, and again through hideLoading
    // when it ends.
    getView().showLoading(requestCode);
    runInBackground(() -> searchRepository.requestMatch(request), new ResultCallback() {
      @Override public void onSuccess(Object t) {
        getView().hideLoading(requestCode);
        // The callback delivers Object, so the value is cast to ColorMatchResult; any other type
        // would throw ClassCastException.
        ColorMatchResult result = (ColorMatchResult) t;
        if (result.getStatus().equals("1")) {
          getView().showColors(result.getColors());
        } else if (result.getStatus().equals("-5")) {
          ImageLoader.showAlert(getView().getActivity());
        } else {
          getView().showRetryDialog(new RetryCallback() {
            @Override public void onRetry() {
              // Retrying calls search again, so loading is shown again and the same request is
              // resent.
              search(request, requestCode);
            }
          });
        }
      }

      @Override public void onError(Exception e) {
        getView().hideLoading(requestCode);
        getView().showRetryDialog(new RetryCallback() {
          @Override public void onRetry() {
            search(request, requestCode);
          }
        });
      }
    });
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent intent) {

  }
}
