/*
 * Shows and hides a loading overlay made of a background view and an animated GIF view inside a
 * container. show makes the container visible and fades both children in; hide fades them out and
 * sets the container to GONE when the background's fade-out ends. The fade-out handles are kept so
 * a later show can stop them first.
 */
package com.eldavex.scib.main.loading;

import android.animation.Animator;
import android.view.View;
import android.view.ViewGroup;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.eldavex.scib.R;

import pl.droidsonroids.gif.GifImageView;

public class LoadingOverlay {

  View background;
  ViewGroup container;
  GifImageView gifImageView;
  /**
   * Handles of the latest fade-outs, null until hide first runs; show checks only
   * backgroundFadeOut because hide always sets both together.
   */
  YoYo.YoYoString backgroundFadeOut;
  YoYo.YoYoString gifFadeOut;

  public LoadingOverlay(ViewGroup container) {
    this.container = container;
    gifImageView = (GifImageView) container.findViewById(R.id.gif_image_view);
    background = container.findViewById(R.id.gif_view_background);
    if (gifImageView == null || background == null) {
      throw new IllegalStateException("loading views missing");
    }
  }

  public void show() {
    // The container is made visible first, because the children's fade-ins cannot be seen while it
    // is GONE. Before that, a fade-out still running from hide is stopped, so its end cannot hide
    // the container again.
    if (backgroundFadeOut != null) {
      backgroundFadeOut.stop(false);
      gifFadeOut.stop(false);
    }
    container.setVisibility(View.VISIBLE);
    background.setVisibility(View.VISIBLE);
    YoYo.with(Techniques.FadeIn)
        .duration(400)
        .playOn(background);
    YoYo.with(Techniques.FadeInUp)
        .duration(500)
        .playOn(gifImageView);
  }

  public void hide() {
    backgroundFadeOut = YoYo.with(Techniques.FadeOut)
        .duration(500)
        .onEnd(new YoYo.AnimatorCallback() {
          @Override
          public void call(Animator animator) {
            // Only the background's 500 ms fade-out hides the container, so the 400 ms GIF
            // fade-out has already finished by then.
            container.setVisibility(View.GONE);
          }
        }).playOn(background);

    gifFadeOut = YoYo.with(Techniques.FadeOutDown)
        .duration(400)
        .playOn(gifImageView);
  }

  public void hideIfVisible() {
    // The container turns GONE only when a fade-out ends, so a call made while a fade-out is still
    // running starts hide again.
    if (container.getVisibility() != View.GONE) {
      hide();
    }
  }
}
