/*
 * Shows Palettes as coloured cards, with a highlight behind the selected one. markSelected clears
 * the flag on every listed palette, sets it on the given one and redraws. setColors empties the
 * list at once and refills it 50 ms later, item by item.
 */
package com.eldavex.scib.color_design.ui.adapters;

import android.graphics.Color;
import android.os.Handler;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eldavex.scib.R;
import com.eldavex.scib.color_palette.model.Palette;
import com.eldavex.scib.callback.ResultListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Colour swatches from Palettes. A click passes the palette and its bound position to the
 * ResultListener, if one is set.
 */
public class ColorDesignCatColorAdapter extends RecyclerView.Adapter {

    /**
     * Each Palette carries its own selected flag, which bind reads; the adapter keeps no selection
     * index.
     */
    List<Palette> colors;
    ResultListener listener;

    public ColorDesignCatColorAdapter(ArrayList<Palette> colors) {
        this.colors = colors;
    }

    @Override
    public int getItemCount() {
        return colors.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createColorViewHolder(parent, viewType);
    }

    public ColorDesignColorCatViewHolder createColorViewHolder(ViewGroup parent, int viewType) {
        return new ColorDesignColorCatViewHolder(
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.design_color_cat_item, null));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindColorViewHolder((ColorDesignColorCatViewHolder) holder, position);
    }

    public void setClickListener(ResultListener listener) {
        this.listener = listener;
    }

    public void bindColorViewHolder(ColorDesignColorCatViewHolder holder, int position) {
        holder.bind(colors.get(position), position);
    }

    public void markSelected(Palette palette) {
        // Clearing every entry first leaves at most one listed palette selected. For example,
        // selecting the third after the first highlights only the third, and notifyDataSetChanged
        // rebinds every row.
        for (Palette slot : colors) {
            slot.setSelected(false);
        }

        palette.setSelected(true);

        notifyDataSetChanged();
    }

    public void setColors(final List<Palette> colors) {
        final List<Palette> shown = new ArrayList<>();
        this.colors = shown;
        notifyDataSetChanged();

        // Re-add the colors one at a time after a short delay
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // A newer setColors call within 50 ms replaces this list, so this task returns
                // without adding anything.
                if (ColorDesignCatColorAdapter.this.colors != shown) return; // a later setColors replaced this list
                // Here colors is the final parameter, not the field. Each element is appended and
                // announced at its index, so getItemCount grows in step.
                for (int i = 0; i < colors.size(); i++) {
                    shown.add(colors.get(i));
                    ColorDesignCatColorAdapter.this.notifyItemInserted(i);
                }

            }
        }, 50);
    }

    class ColorDesignColorCatViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.similar_color_selected_bg)
        CardView selectedBg;
        @BindView(R.id.similar_color_card)
        CardView colorCard;

        public ColorDesignColorCatViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }

        public void bind(final Palette palette, final int position) {
            // Color.parseColor throws IllegalArgumentException on a hex it cannot read, such as an
            // empty string. The highlight uses the card's own colour and shows only while the
            // palette is selected.
            if (palette.isSelected()) {
                selectedBg.setVisibility(View.VISIBLE);
                selectedBg.setCardBackgroundColor(Color.parseColor(palette.getHex()));
            } else {
                selectedBg.setVisibility(View.GONE);
            }
            colorCard.setCardBackgroundColor(Color.parseColor(palette.getHex()));
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // The position reported is the one from this row's last bind.
                        listener.onResult(palette, position);
                    }
                }
            });
        }
    }
}
