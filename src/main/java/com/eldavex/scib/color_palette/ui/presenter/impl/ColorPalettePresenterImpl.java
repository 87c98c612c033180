/*
 * Loads palette categories for the view, using stored copies before a network fetch. loadPalette
 * first counts the stored palettes. A positive count reads them and passes them to
 * onCategoriesLoaded, while a zero count or a failed count fetches them instead. A fetch with
 * status "1" is shown and then saved by saveCategories, and a fetch error or any other status
 * shows a retry dialog that calls loadPalette again. Each step is a SyncCall paired with the
 * ResultCallback that handles it, both given to runInBackground, so the nested callbacks chain the
 * steps in order.
 */
package com.eldavex.scib.color_palette.ui.presenter.impl;

import android.content.Intent;
import android.util.Log;

import com.eldavex.scib.base.cloud.callback.ResultCallback;
import com.eldavex.scib.base.cloud.callback.SyncCall;
import com.eldavex.scib.callback.RetryCallback;
import com.eldavex.scib.base.exception.ServiceException;
import com.eldavex.scib.model.ClientInfo;
import com.eldavex.scib.color_palette.model.Palette;
import com.eldavex.scib.color_palette.model.remote.PaletteResponse;
import com.eldavex.scib.color_palette.repository.PaletteRepository;
import com.eldavex.scib.color_palette.ui.presenter.ColorPalettePresenter;

import java.util.List;

public class ColorPalettePresenterImpl extends ColorPalettePresenter {

    /**
     * One repository per presenter, used for counting, reading, clearing, saving and fetching
     * palettes.
     */
    PaletteRepository paletteRepository = new PaletteRepository();

    @Override
    public void loadPalette(final int index) {
        // Reported when loading starts. Each completion path reports hideLoading with the same
        // index.
        getView().showLoading(index);
        // Built once per loadPalette call and shared by the four places that may start a fetch: a
        // failed count, a zero count, and either outcome of the clear. ClientInfo is built from
        // the view's activity when the call executes.
        final SyncCall<PaletteResponse> fetchPaletteCall = new SyncCall<PaletteResponse>() {
            @Override
            public PaletteResponse execute() throws ServiceException {
                return paletteRepository.fetchPalette(new ClientInfo(getView().getActivity()));
            }
        };

        final ResultCallback<PaletteResponse> fetchPaletteCallback = new ResultCallback<PaletteResponse>() {
            @Override
            public void onError(Exception e) {
                getView().hideLoading(index);
                // A retry runs loadPalette from the start, so it shows loading again and checks
                // the stored count before fetching.
                getView().showRetryDialog(new RetryCallback() {
                    @Override
                    public void onRetry() {
                        loadPalette(index);
                    }
                });
            }

            @Override
            public void onSuccess(PaletteResponse paletteResponse) {
                getView().hideLoading(index);
                // Only a status of exactly "1" counts as success; any other status shows the retry
                // dialog and the view gets no categories.
                if (paletteResponse.getStatus().equals("1")) {
                    getView().onCategoriesLoaded(paletteResponse.getCategories());
                    // Saved after the view already has the categories, so a failed save is only
                    // logged and doesn't change what is shown.
                    saveCategories(paletteResponse.getCategories());
                } else {
                    getView().showRetryDialog(new RetryCallback() {
                        @Override
                        public void onRetry() {
                            loadPalette(index);
                        }
                    });
                }
            }
        };


        // Counting the stored palettes first decides between reading them locally and fetching
        // them.
        SyncCall<Integer> checkCall = new SyncCall<Integer>() {
            @Override
            public Integer execute() {
                return paletteRepository.countPalettes();
            }
        };

        ResultCallback<Integer> checkCallback = new ResultCallback<Integer>() {
            @Override
            public void onError(Exception e) {
                // A failed count is handled like an empty store: the palettes are fetched.
                runInBackground(fetchPaletteCall, fetchPaletteCallback);
            }

            @Override
            public void onSuccess(Integer value) {
                // A positive count reads the store and skips the network; zero fetches.
                if (value > 0) {
                    SyncCall<List<Palette>> loadCall = new SyncCall<List<Palette>>() {
                        @Override
                        public List<Palette> execute() {
                            return paletteRepository.getPalettes();
                        }
                    };

                    ResultCallback<List<Palette>> loadCallback = new ResultCallback<List<Palette>>() {
                        @Override
                        public void onError(Exception e) {
                            // If stored palettes can't be read, clear them and fetch again. The
                            // fetch starts whether the clear succeeds or fails. The view gets
                            // hideLoading here and again when the fetch completes.
                            getView().hideLoading(index);
                            SyncCall<Boolean> clearCall = new SyncCall<Boolean>() {
                                @Override
                                public Boolean execute() {
                                    paletteRepository.clearPalettes();
                                    return true;
                                }
                            };
                            // Raw type, since the clear's Boolean result is never read.
                            ResultCallback clearCallback = new ResultCallback() {
                                @Override
                                public void onError(Exception e) {
                                    runInBackground(fetchPaletteCall, fetchPaletteCallback);
                                }

                                @Override
                                public void onSuccess(Object o) {
                                    runInBackground(fetchPaletteCall, fetchPaletteCallback);
                                }
                            };
                            runInBackground(clearCall, clearCallback);
                        }

                        @Override
                        public void onSuccess(List<Palette> palettes) {
                            getView().hideLoading(index);
                            // Stored categories are shown without being saved again.
                            getView().onCategoriesLoaded(palettes);
                        }
                    };

                    runInBackground(loadCall, loadCallback);

                } else {
                    runInBackground(fetchPaletteCall, fetchPaletteCallback);
                }
            }
        };

        // Only this call starts work here; each later step starts from a callback above, so
        // nothing after the count runs until the count completes.
        runInBackground(checkCall, checkCallback);
    }

    /**
     * Stores freshly fetched categories through paletteRepository; the outcome is only logged and
     * the view isn't told.
     */
    private void saveCategories(final List<Palette> categories) {

        SyncCall<Boolean> call = new SyncCall<Boolean>() {

            @Override
            public Boolean execute() {
                paletteRepository.savePalettes(categories);
                return true;
            }
        };

        ResultCallback<Boolean> callback = new ResultCallback<Boolean>() {

            @Override
            public void onError(Exception e) {
                // String.valueOf turns a null message into the text "null".
                Log.e(this.getClass().getName(), String.valueOf(e.getLocalizedMessage()));
            }

            @Override
            public void onSuccess(Boolean aBoolean) {
                Log.v(this.getClass().getName(), "Categories added to db successfully");
            }
        };

        runInBackground(call, callback);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }
}
