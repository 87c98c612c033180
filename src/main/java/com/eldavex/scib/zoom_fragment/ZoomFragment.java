package com.eldavex.scib.zoom_fragment;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.h;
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

public class ZoomFragment extends h {

    @BindView(R.id.scroll_gallery_view)
    ScrollGalleryView scrollGalleryView;

    List<InspiredImage> images;
    int startPosition;

    /**
     * images must be an ArrayList of Parcelable items, or the cast throws ClassCastException. The
     * keys must match those read in a(View, Bundle).
     */
    public static h newInstance(List<InspiredImage> images, int startPosition) {
        ZoomFragment fragment = new ZoomFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList("GalleryImages", (ArrayList<? extends Parcelable>) images);
        args.putInt("startPositionKey", startPosition);
        fragment.g(args);
        return fragment;
    }

    private void setupGallery() {
        List<com.veinhorn.scrollgalleryview.b_2> galleryBuilders =
                new ArrayList<>();

        // There is one builder per image, in list order, so startPosition indexes this same list.
        for (InspiredImage image :
                images) {
            galleryBuilders.add(com.veinhorn.scrollgalleryview.b_2
                    .a(new ZoomImageLoader(image.getImage())));
        }

        scrollGalleryView.b(100)
                .a(true)
                .a(r())
                .a(galleryBuilders);

        scrollGalleryView.a(startPosition);
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false leaves attaching to the caller; the container only supplies layout
        // parameters.
        return inflater.inflate(R.layout.fragment_zoom, container, false);
    }

    @Override
    public void a(View view, Bundle savedInstanceState) {
        super.a(view, savedInstanceState);
        // Binding must happen before setupGallery, which uses scrollGalleryView.
        ButterKnife.a(this, view);

        images = k().getParcelableArrayList("GalleryImages");
        startPosition = k().getInt("startPositionKey");

        setupGallery();
    }
}
