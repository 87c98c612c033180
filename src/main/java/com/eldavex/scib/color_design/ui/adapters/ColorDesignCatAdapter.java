/*
 * Shows ColorItems as rows with an image and a name. setItems swaps in an empty list at once and
 * refills it 50 ms later, sending one insertion notification per item instead of a single refresh.
 */
package com.eldavex.scib.color_design.ui.adapters;

import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.eldavex.scib.R;
import com.eldavex.scib.color_design.model.ColorItem;
import com.eldavex.scib.callback.ResultListener;

import java.util.ArrayList;

/**
 * Lists ColorItems. A click passes the item and its bound position to the ResultListener, if one
 * is set.
 */
public class ColorDesignCatAdapter extends RecyclerView.Adapter {

    /**
     * The constructor keeps the caller's own list, while setItems replaces it with a new list that
     * the adapter fills.
     */
    ArrayList<ColorItem> items;
    ResultListener listener;

    public ColorDesignCatAdapter(ArrayList<ColorItem> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createCatViewHolder(parent, viewType);
    }

    public ColorDesignCatViewHolder createCatViewHolder(ViewGroup parent, int viewType) {
        return new ColorDesignCatViewHolder(
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.inspired_category_item, null));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindCatViewHolder((ColorDesignCatViewHolder) holder, position);
    }

    public void setClickListener(ResultListener listener) {
        this.listener = listener;
    }

    public void bindCatViewHolder(ColorDesignCatViewHolder holder, int position) {
        // The position is captured in the click listener, so a click reports the position from
        // this bind.
        holder.bind(items.get(position), position);
    }

    public void setItems(ArrayList<ColorItem> items) {
        final ArrayList<ColorItem> shown = new ArrayList<>();
        this.items = shown;
        notifyDataSetChanged();

        // Re-add the items one at a time after a short delay
        new Handler().postDelayed(new Runnable() {
            public void run() {
                // If setItems runs again within 50 ms, the field holds a newer list and this stale
                // task exits. For example, with lists A then B set 20 ms apart, A's task returns
                // and only B's items appear.
                if (ColorDesignCatAdapter.this.items != shown) return; // a later setItems replaced this list
                // Here items is the method parameter, which shadows the field. Each add is
                // followed by notifyItemInserted at the same index, so the count and the
                // notifications stay in step.
                for (int i = 0; i < items.size(); i++) {
                    shown.add(items.get(i));
                    notifyItemInserted(i);
                }
            }
        }, 50);
    }

    class ColorDesignCatViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.inspired_category_item_image)
        RoundedImageView imageView;
        @BindView(R.id.inspired_category_item_title)
        TextView title_tv;

        public ColorDesignCatViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }

        public void bind(final ColorItem item, final int position) {
            imageView.setImageResource(item.getImageRes());
            title_tv.setText(item.getColorName());
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onResult(item, position);
                    }
                }
            });
        }
    }
}
