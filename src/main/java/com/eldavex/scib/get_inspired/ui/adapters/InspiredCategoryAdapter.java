/*
 * Feeds a list of InspiredCategory objects to a RecyclerView, inflating one inspired_category_item
 * row per entry. onBindViewHolder passes each category and its position to the holder. The holder
 * loads the image with its progress bar, sets the title and wires the click area to the adapter's
 * ResultListener. setCategories swaps in an empty list at once and fills it about 50 ms later,
 * sending one insert notification per item so rows appear individually.
 */
package com.eldavex.scib.get_inspired.ui.adapters;

import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.eldavex.scib.R;
import com.eldavex.scib.callback.ResultListener;
import com.eldavex.scib.get_inspired.model.InspiredCategory;
import com.eldavex.scib.helpers.ImageLoader;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("WeakerAccess")
public class InspiredCategoryAdapter extends RecyclerView.Adapter<InspiredCategoryAdapter.InspiredCategoryViewHolder> {

    /**
     * Must be non-null before the RecyclerView asks for a count, because getItemCount calls size
     * on it directly.
     */
    List<InspiredCategory> categories;

    ResultListener listener;

    public InspiredCategoryAdapter(List<InspiredCategory> categories) {
        this.categories = categories;
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    @Override
    public InspiredCategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new InspiredCategoryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.inspired_category_item, parent, false));
    }

    public void setItemClickListener(ResultListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(InspiredCategoryViewHolder holder, int position) {
        holder.bind(categories.get(position), position);
    }

    public void setCategories(final List<InspiredCategory> categories) {
        final ArrayList<InspiredCategory> shown = new ArrayList<>();
        this.categories = shown;
        notifyDataSetChanged();

        // new Handler() binds to the calling thread's Looper, so setCategories must run on a
        // thread that has one, normally the main thread. The runnable reads the caller's list 50
        // ms later, so changes made to that list in the meantime are shown.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (InspiredCategoryAdapter.this.categories != shown) return; // a later setCategories replaced this list
                // Here categories is the parameter, not the field. For three items, rows 0, 1 and
                // 2 are appended and announced in that order.
                for (int i = 0; i < (categories.size()); i++) {
                    shown.add(categories.get(i));
                    notifyItemInserted(i);
                }
            }
        }, 50);
    }

    class InspiredCategoryViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.inspired_category_item_image)
        RoundedImageView categoryImage;

        @BindView(R.id.inspired_category_item_title)
        TextView categoryTitle;

        @BindView(R.id.inspired_category_item_image_progress)
        ProgressBar progressBar;

        @BindView(R.id.inspired_category_item_image_click)
        View itemClick;

        public InspiredCategoryViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }

        public void bind(final InspiredCategory category, final int position){
            //Bind Image
            ImageLoader.loadImage(categoryImage, progressBar, category.getImage());

            //Bind Title
            categoryTitle.setText(category.getTitle());
            // Each rebind replaces the listener, so a recycled row reports its latest category and
            // the position fixed at bind time.
            itemClick.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicks before setItemClickListener are ignored.
                    if (listener != null){
                        listener.onResult(category, position);
                    }
                }
            });
        }
    }
}
