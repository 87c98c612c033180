/*
 * Shows ColorCategory items in a RecyclerView, each with an image loaded through ImageLoader into
 * a rounded view next to a progress bar, and reports taps with the category and its position
 * through a ResultListener. The selected flag on each category drives the selection background:
 * selectCategory sets it on one and clears the rest before a full refresh. setCategories shows an
 * empty list first and, about 50 ms later on the calling thread, appends the new categories with
 * one insert notice each.
 */
package com.eldavex.scib.color_design.ui.adapters;

import android.os.Handler;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.eldavex.scib.R;
import com.eldavex.scib.callback.ResultListener;
import com.eldavex.scib.color_design.model.ColorCategory;
import com.eldavex.scib.helpers.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class ColorDesignTextureCatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    @Override
    public int getItemCount() {
        // Reads whichever list is current, so the count is 0 between setCategories and the delayed
        // inserts.
        return categories.size();
    }

    List<ColorCategory> categories;

    /**
     * Checked on each tap, so a null listener just makes taps do nothing.
     */
    ResultListener clickListener;

    public ColorDesignTextureCatAdapter(ArrayList<ColorCategory> categories) {
        this.categories = categories;
    }

    public ColorDesignTextureCatViewHolder createTextureCatViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.color_design_texture_cat_item, null);
        return new ColorDesignTextureCatViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindTextureCatViewHolder((ColorDesignTextureCatViewHolder) holder, position);
    }

    public void setClickListener(ResultListener clickListener) {
        this.clickListener = clickListener;
    }

    public void selectCategory(ColorCategory category) {

        for (ColorCategory mCategory : categories)
            mCategory.setSelected(false);
        // Example: with three categories and the first selected, selectCategory(third) leaves only
        // the third selected.
        category.setSelected(true);
        notifyDataSetChanged();
    }

    public void bindTextureCatViewHolder(ColorDesignTextureCatViewHolder holder, int position) {
        holder.bind(categories.get(position), position);
    }

    public void setCategories(List<ColorCategory> categories) {
        final List<ColorCategory> shown = new ArrayList<>();
        this.categories = shown;
        // The full refresh tells the view the count dropped to 0 before any inserts arrive,
        // keeping its count in step with the adapter.
        notifyDataSetChanged();
        // After a short delay, insert the new items one at a time
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (ColorDesignTextureCatAdapter.this.categories != shown) return; // a later setCategories replaced this list
                // categories here is the method parameter. The adapter's list is written through
                // shown, so insert positions match its indices.
                for (int i = 0; i < categories.size(); i++) {
                    shown.add(categories.get(i));
                    notifyItemInserted(i);
                }
            }
        }, 50);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createTextureCatViewHolder(parent, viewType);
    }

    class ColorDesignTextureCatViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.similar_color_selected_bg)
        CardView selectedBg;

        @BindView(R.id.similar_color_card)
        RoundedImageView colorCard;

        @BindView(R.id.similar_color_card_progress)
        ProgressBar progressBar;

        public ColorDesignTextureCatViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void bind(final ColorCategory category, final int position) {

            // Visibility is set on both branches because holders are reused between categories.
            selectedBg.setVisibility(category.isSelected() ? View.VISIBLE : View.GONE);

            // ImageLoader receives the progress bar along with the target view and the category's
            // image.
            ImageLoader.loadImage(colorCard, progressBar, category.getImage());

            this.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (clickListener != null)
                        clickListener.onResult(category, position);
                }
            });
        }
    }
}
