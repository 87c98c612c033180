/*
 * Shows a list of images in a zoomable scrolling gallery, opening at a given index. newInstance
 * packs the list and start index into the arguments Bundle. onViewCreated binds the gallery view,
 * reads both values back and calls setupGallery, which wraps each image URL in a ZoomImageLoader
 * and hands the whole set to the gallery.
 */
package com.eldavex.scib.zoom_fragment;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eldavex.scib.R;
import com.eldavex.scib.get_inspired.model.InspiredImage;
import com.veinhorn.scrollgalleryview.ScrollGalleryView;

import java.util.ArrayList;
import java.util.List;

public class ZoomFragment extends Fragment {

    @BindView(R.id.scroll_gallery_view)
    ScrollGalleryView scrollGalleryView;

    /**
     * Filled from the arguments in onViewCreated and null before then.
     */
    List<InspiredImage> images;
    int startPosition;

    /**
     * images must be an ArrayList of Parcelable items, or the cast throws ClassCastException. The
     * keys must match those read in onViewCreated.
     */
    public static Fragment newInstance(List<InspiredImage> images, int startPosition) {
        ZoomFragment fragment = new ZoomFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList("GalleryImages", (ArrayList<? extends Parcelable>) images);
        args.putInt("startPositionKey", startPosition);
        fragment.setArguments(args);
        return fragment;
    }

    private void setupGallery() {
        List<com.veinhorn.scrollgalleryview.MediaInfo> galleryBuilders =
                new ArrayList<>();

        for (InspiredImage image :
                images) {
            galleryBuilders.add(com.veinhorn.scrollgalleryview.MediaInfo
                    .mediaLoader(new ZoomImageLoader(image.getImage())));
        }

        // Thumbnails are 100 pixels, matching the 100 by 100 resize in
        // ZoomImageLoader.loadThumbnail.
        scrollGalleryView.setThumbnailSize(100)
                .setZoom(true)
                .setFragmentManager(getChildFragmentManager())
                .addMedia(galleryBuilders);

        // Runs after addMedia so the item at startPosition already exists.
        scrollGalleryView.setCurrentItem(startPosition);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_zoom, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before setupGallery, which uses scrollGalleryView.
        ButterKnife.bind(this, view);

        // getArguments is null unless the fragment came from newInstance or had arguments set some
        // other way, so other ways of creating it fail here.
        images = getArguments().getParcelableArrayList("GalleryImages");
        startPosition = getArguments().getInt("startPositionKey");

        setupGallery();
    }
}
