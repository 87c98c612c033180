/*
 * Shows a list of ProductCategory items as selectable rows in a RecyclerView. Each row inflates
 * the product_item layout and has its views bound by ButterKnife. On bind, a row loads the
 * category image, sets the title, and shows the selection background when the category is
 * selected. Tapping a row flips the category's selected flag in place, so the list held here
 * carries the user's choices, and a recycled row shows them again when it is rebound.
 */
package com.eldavex.scib.paint_calculator.ui.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eldavex.scib.R;
import com.eldavex.scib.helpers.ImageLoader;
import com.eldavex.scib.paint_calculator.model.ProductCategory;

import java.util.List;

public class ProductsAdapter extends RecyclerView.Adapter {
    /**
     * Must not be null, since getItemCount calls size on it. The list passed in is kept as the
     * same object, not copied, so selection changes made by row clicks show up in the caller's
     * list.
     */
    List<ProductCategory> products;

    public ProductsAdapter(List<ProductCategory> products) {
        this.products = products;
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createProductsViewHolder(parent, viewType);
    }

    public ProductsViewHolder createProductsViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row view itself; parent is
        // passed so the root's layout params are resolved. viewType is ignored, since every row
        // uses one layout.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.product_item, parent, false);
        return new ProductsViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((ProductsViewHolder) holder, position);
    }

    public void bindViewHolder(ProductsViewHolder holder, int position) {
        holder.bindProduct(products.get(position));
    }

    public void setProducts(List<ProductCategory> products) {
        this.products = products;
        // Without this call, the RecyclerView would keep showing rows bound from the old list.
        notifyDataSetChanged();
    }

    class ProductsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.product_item_image)
        ImageView imageView;
        @BindView(R.id.product_item_image_progress)
        ProgressBar progressBar;
        @BindView(R.id.product_item_image_title)
        TextView title_tv;
        @BindView(R.id.product_item_selection_bg)
        View selectionView;

        public ProductsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindProduct(ProductCategory category) {
            ImageLoader.loadImage(imageView, progressBar, category.getImage());
            title_tv.setText(category.getTitle());
            selectionView.setVisibility(category.isSelected() ? View.VISIBLE : View.GONE);
            // A new listener is set on every bind and replaces the one left from the item the
            // recycled row showed before, so a tap always toggles the category shown now.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (category.isSelected()) {
                        category.setSelected(false);
                        selectionView.setVisibility(View.GONE);
                    } else {
                        category.setSelected(true);
                        selectionView.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
    }
}
