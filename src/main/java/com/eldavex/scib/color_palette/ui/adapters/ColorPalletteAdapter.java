package com.eldavex.scib.color_palette.ui.adapters;

import android.graphics.Color;
import android.os.Handler;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eldavex.scib.R;
import com.eldavex.scib.color_details.model.ColorDetail;
import com.eldavex.scib.main.ui.view.ContentView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the colours of the palette category chosen on the wheel; tapping one opens its details
 * through the ContentView listener.
 */
public class ColorPalletteAdapter extends RecyclerView.Adapter {

    ContentView listener;
    List<ColorDetail> colors;

    public ColorPalletteAdapter(List<ColorDetail> colors, ContentView listener) {
        this.colors = colors;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return colors.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ColorPalletteViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.color_pallette_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ColorPalletteViewHolder) holder).bind(colors.get(position));
    }

    /**
     * Empties the list and refreshes, then after 50 ms adds each colour with notifyItemInserted,
     * so the rows animate in one by one.
     */
    public void setColors(final List<ColorDetail> colors) {
        this.colors = new ArrayList<>();
        notifyDataSetChanged();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < colors.size(); i++) {
                    ColorPalletteAdapter.this.colors.add(colors.get(i));
                    notifyItemInserted(i);
                }
            }
        }, 50);
    }

    class ColorPalletteViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.color_match_item_color)
        CardView colorCard;
        @BindView(R.id.color_match_item_number)
        TextView colorNumber;
        @BindView(R.id.color_match_item_text)
        TextView colorText;

        public ColorPalletteViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(final ColorDetail color) {
            try {
                colorCard.setCardBackgroundColor(Color.parseColor(color.getHex()));
            } catch (Exception e) {
                Log.e("Palette Color", color.getName() + " " + color.getHex());
            }
            colorNumber.setText(color.getCode());
            colorText.setText(color.getName());
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.showColorDetail(true, false, color);
                }
            });
        }
    }
}
