/*
 * Fills a RecyclerView with inspiration images, one rounded card per InspiredImage. RecyclerView
 * asks getItemViewType for each position, onCreateViewHolder inflates the start, middle or end
 * layout for that type, and onBindViewHolder passes the item at that position to the holder, which
 * hands its image, the image view and the progress bar to ImageLoader. setItems empties the list
 * at once and refills it 50 ms later, one insertion at a time.
 */
package com.eldavex.scib.color_details.ui.adapters;

import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.eldavex.scib.R;
import com.eldavex.scib.get_inspired.model.InspiredImage;
import com.eldavex.scib.helpers.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class ColorDetailsInspirationAdapter extends RecyclerView.Adapter {
    /**
     * The constructor keeps the caller's list itself, while setItems swaps in a list of its own.
     * The item count, the view type and binding all read this field.
     */
    List<InspiredImage> items;

    private final int viewTypeStart = 0;
    private final int viewTypeMiddle = 1;
    private final int viewTypeEnd = 2;

    public ColorDetailsInspirationAdapter(List<InspiredImage> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    public ColorDetailsInspirationViewHolder createHolder(ViewGroup parent, int viewType){
        switch (viewType){
            case viewTypeStart:
                return new ColorDetailsInspirationViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.color_details_inspiration_item_start, null));
            case viewTypeEnd:
                return new ColorDetailsInspirationViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.color_details_inspiration_item_end, null));
            case viewTypeMiddle:
                return new ColorDetailsInspirationViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.color_details_inspiration_item, null));
        }
        // Reached only for a type code other than 0, 1 or 2, which getItemViewType does not
        // return; it falls back to the middle layout.
        return new ColorDetailsInspirationViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.color_details_inspiration_item, null));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((ColorDetailsInspirationViewHolder)holder,position);
    }

    public void bindHolder(ColorDetailsInspirationViewHolder holder, int position){
        holder.bind(items.get(position));
    }

    public class ColorDetailsInspirationViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.color_details_inspiration_item_image)
        RoundedImageView roundedImageView;

        @BindView(R.id.color_details_inspiration_item_image_progress)
        ProgressBar progressBar;

        public ColorDetailsInspirationViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

        /**
         * Runs on every bind, so a recycled holder gets the new item's image with the same image
         * view and progress bar.
         */
        public void bind(InspiredImage inspiredImage){
            ImageLoader.loadImage(roundedImageView,progressBar,inspiredImage.getImage());
        }
    }


    public void setItems(List<InspiredImage> items) {
        // The caller's list is not copied and is read only when the runnable runs, so changes made
        // to it within the 50 ms show up, and a null list fails only then.
        final List<InspiredImage> newItems = items;
        final List<InspiredImage> shown = new ArrayList<>();
        this.items = shown;
        notifyDataSetChanged();
        // Re-add the items one by one after a short delay so each insertion is animated
        Handler handler = new Handler();
        // new Handler() uses the calling thread's Looper, so setItems needs a thread that has one,
        // and the runnable runs on that thread.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (ColorDetailsInspirationAdapter.this.items != shown) return; // a later setItems replaced this list
                for (int i = 0;i<newItems.size(); i++){
                    shown.add(newItems.get(i));
                    notifyItemInserted(i);
                }
            }
        },50);
    }



    @Override
    public int getItemViewType(int position) {
        // With 3 items, positions 0, 1 and 2 give start, middle and end. With 1 item, position 0
        // is both first and last and gets start, because that test runs first.
        int lastIndex = items.size()-1;
        if (position == 0){
            return viewTypeStart;
        }

        if (position == lastIndex){
            return viewTypeEnd;
        }
        return viewTypeMiddle;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }
}
