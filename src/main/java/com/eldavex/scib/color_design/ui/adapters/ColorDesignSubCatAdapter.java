/*
 * Shows a row of drawable images, given as resource ids, in a RecyclerView and passes the tapped
 * id and its position to a ResultListener. Rows are inflated from color_design_sub_category_item
 * and bound by position. setImageIds swaps in an empty list and refreshes, then about 50 ms later
 * appends the new ids one insert at a time on the calling thread's Looper.
 */
package com.eldavex.scib.color_design.ui.adapters;

import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.eldavex.scib.R;
import com.eldavex.scib.callback.ResultListener;

import java.util.ArrayList;

public class ColorDesignSubCatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    @Override
    public int getItemCount() {
        return imageIds.size();
    }

    /**
     * The empty list set here is replaced by whatever the constructor receives.
     */
    ArrayList<Integer> imageIds = new ArrayList<>();

    ResultListener clickListener;

    public ColorDesignSubCatAdapter(ArrayList<Integer> imageIds) {
        this.imageIds = imageIds;
    }

    public ColorDesignSubCategoryViewHolder createSubCategoryViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.color_design_sub_category_item, null);
        return new ColorDesignSubCategoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindSubCategoryViewHolder((ColorDesignSubCategoryViewHolder) holder, position);
    }

    public void setClickListener(ResultListener clickListener) {
        this.clickListener = clickListener;
    }

    public void bindSubCategoryViewHolder(ColorDesignSubCategoryViewHolder holder, int position) {
        holder.bind(imageIds.get(position), position);
    }

    public void setImageIds(ArrayList<Integer> imageIds) {
        final ArrayList<Integer> shown = new ArrayList<>();
        // The fresh list is both what the adapter shows and the token the delayed runnable
        // compares against, so only the latest call's runnable fills anything.
        this.imageIds = shown;
        notifyDataSetChanged();
        // After a short delay, insert the new items one at a time
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (ColorDesignSubCatAdapter.this.imageIds != shown) return; // a later setImageIds replaced this list
                // imageIds here is the method parameter. The adapter's own list is written through
                // shown.
                for (int i = 0; i < imageIds.size(); i++) {
                    shown.add(imageIds.get(i));
                    // Items are appended, so each insert index equals the new last position and
                    // rows already bound keep their positions.
                    notifyItemInserted(i);
                }
            }
        }, 50);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createSubCategoryViewHolder(parent, viewType);
    }

    class ColorDesignSubCategoryViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.color_design_sub_category_item_image)
        RoundedImageView imageView;

        public ColorDesignSubCategoryViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void bind(final int imageRes, final int position) {
            // imageRes must be a drawable resource id; it is set on every bind so a recycled row
            // drops its previous image.
            imageView.setImageResource(imageRes);
            this.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // position is the one captured at bind time and is passed on as is.
                    if (clickListener != null)
                        clickListener.onResult(imageRes, position);
                }
            });
        }
    }
}
