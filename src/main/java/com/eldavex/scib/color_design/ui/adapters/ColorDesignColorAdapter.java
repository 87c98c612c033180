/*
 * Feeds a RecyclerView with color swatches from a list of ColorDetail items and reports taps
 * through a ResultListener. Rows are inflated in onCreateViewHolder and filled through
 * bindColorViewHolder, each drawing its card in the item's hex color. The favorite flag is the
 * shared selection state: selectColor sets it on one item and clears it on the rest,
 * clearSelection clears it on all, and both rebind every row. setColors empties the list at once
 * and refills it item by item about 50 ms later.
 */
package com.eldavex.scib.color_design.ui.adapters;

import android.graphics.Color;
import android.os.Handler;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eldavex.scib.R;
import com.eldavex.scib.callback.ResultListener;
import com.eldavex.scib.color_details.model.ColorDetail;

import java.util.ArrayList;
import java.util.List;

public class ColorDesignColorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    @Override
    public int getItemCount() {
        // Counts the list the adapter currently holds, so right after setColors this is the empty
        // list and the count stays 0 until the delayed inserts run.
        return colors.size();
    }

    List<ColorDetail> colors;

    /**
     * May stay null; it is read when a row is tapped, not when it is bound, so setting it later
     * also covers rows already on screen.
     */
    ResultListener clickListener;

    public ColorDesignColorAdapter(ArrayList<ColorDetail> colors) {
        // Keeps the caller's list itself, so favorite flags set by selectColor show on the
        // caller's ColorDetail objects too.
        this.colors = colors;
    }

    public ColorDesignColorViewHolder createColorViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.design_color_item, null);
        return new ColorDesignColorViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindColorViewHolder((ColorDesignColorViewHolder) holder, position);
    }

    public void setClickListener(ResultListener clickListener) {
        this.clickListener = clickListener;
    }

    public void bindColorViewHolder(ColorDesignColorViewHolder holder, int position) {
        holder.bind(colors.get(position), position);
    }

    public void selectColor(ColorDetail color) {
        // Example: with items A, B, C and B flagged, selectColor(C) clears all three and then
        // flags C, so exactly one item is flagged when C is in the list.
        for (ColorDetail mColor : colors)
            mColor.setFavorite(false);
        color.setFavorite(true);
        // A full refresh, because any row may have lost or gained the flag.
        notifyDataSetChanged();
    }

    public void setColors(List<ColorDetail> colors) {
        final List<ColorDetail> shown = new ArrayList<>();
        this.colors = shown;
        notifyDataSetChanged();
        // After a short delay, insert the new items one at a time
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (ColorDesignColorAdapter.this.colors != shown) return; // a later setColors replaced this list
                // Here colors is the method parameter, read when the runnable runs. The adapter's
                // list is reached through shown. With three items, inserts
                // fire for 0, 1 and 2.
                for (int i = 0; i < colors.size(); i++) {
                    shown.add(colors.get(i));
                    notifyItemInserted(i);
                }
            }
        }, 50);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createColorViewHolder(parent, viewType);
    }

    public void clearSelection() {
        for (ColorDetail mColor : colors)
            mColor.setFavorite(false);
        notifyDataSetChanged();
    }

    class ColorDesignColorViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.similar_color_selected_bg)
        CardView selectedBg;

        @BindView(R.id.similar_color_card)
        CardView colorCard;

        public ColorDesignColorViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * The card always takes the item's hex color. The selection background shows in the same
         * color only when the item is a favorite. If Color.parseColor throws on the hex, the catch
         * clears the card and the click and logs the item's fields.
         */
        public void bind(final ColorDetail color, final int position) {
            try {
                if (color.isFavorite()) {
                    selectedBg.setVisibility(View.VISIBLE);
                    selectedBg.setCardBackgroundColor(Color.parseColor(color.getHex()));
                } else
                    selectedBg.setVisibility(View.GONE);
                colorCard.setCardBackgroundColor(Color.parseColor(color.getHex()));

                this.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (clickListener != null)
                            clickListener.onResult(color, position);
                    }
                });
            } catch (Exception e) {
                // A recycled holder would otherwise keep the previous item's color and click
                // handler.
                colorCard.setCardBackgroundColor(Color.TRANSPARENT);
                this.itemView.setOnClickListener(null);
                Log.e("Similar Color", String.valueOf(e.getLocalizedMessage()));
                Log.e("Color Name", String.valueOf(color.getName()));
                Log.e("Color Hex", String.valueOf(color.getHex()));
                Log.e("Color Code", String.valueOf(color.getCode()));
            }
        }
    }
}
