/*
 * Lists ColorTexture items in a RecyclerView, each previewed as a small square filled with the
 * texture's last color, and reports taps with the texture and its position through a
 * ResultListener. Selection lives on the items: selectTexture marks one and unmarks the others,
 * clearSelection unmarks all, and each rebind shows or hides the selection background from that
 * flag. setTextures empties the shown list at once and refills it about 50 ms later, one insert
 * per item.
 */
package com.eldavex.scib.color_design.ui.adapters;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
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
import com.eldavex.scib.color_design.model.ColorTexture;

import java.util.ArrayList;
import java.util.List;

public class ColorDesignTextureAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    @Override
    public int getItemCount() {
        return textures.size();
    }

    List<ColorTexture> textures;

    ResultListener clickListener;

    public ColorDesignTextureAdapter(ArrayList<ColorTexture> textures) {
        // The caller's list is kept by reference, so setSelected calls change the caller's
        // ColorTexture objects too.
        this.textures = textures;
    }

    public ColorDesignTextureViewHolder createTextureViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.color_design_texture_item, null);
        return new ColorDesignTextureViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindTextureViewHolder((ColorDesignTextureViewHolder) holder, position);
    }

    public void setClickListener(ResultListener clickListener) {
        this.clickListener = clickListener;
    }

    public void selectTexture(ColorTexture texture) {
        for (ColorTexture colorTexture : textures)
            colorTexture.setSelected(false);
        // This runs after the loop so the chosen texture ends up selected even though the loop
        // just cleared it; with A selected, selectTexture(B) leaves only B selected.
        texture.setSelected(true);
        notifyDataSetChanged();
    }

    public void bindTextureViewHolder(ColorDesignTextureViewHolder holder, int position) {
        holder.bind(textures.get(position), position);
    }

    public void setTextures(List<ColorTexture> textures) {
        final List<ColorTexture> shown = new ArrayList<>();
        this.textures = shown;
        notifyDataSetChanged();
        // After a short delay, insert the new items one at a time
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // If setTextures ran again within the 50 ms, this.textures points at that call's
                // list and this runnable does nothing.
                if (ColorDesignTextureAdapter.this.textures != shown) return; // a later setTextures replaced this list
                // textures here is the parameter, read when the runnable runs, so items the caller
                // adds in the meantime are inserted too.
                for (int i = 0; i < textures.size(); i++) {
                    shown.add(textures.get(i));
                    notifyItemInserted(i);
                }
            }
        }, 50);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createTextureViewHolder(parent, viewType);
    }

    public void clearSelection() {
        for (ColorTexture mTexture : textures)
            mTexture.setSelected(false);
        notifyDataSetChanged();
    }

    class ColorDesignTextureViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.similar_color_selected_bg)
        CardView selectedBg;

        @BindView(R.id.similar_color_card)
        RoundedImageView colorCard;

        @BindView(R.id.similar_color_card_progress)
        ProgressBar progressBar;

        public ColorDesignTextureViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void bind(final ColorTexture texture, final int position) {

            // Set on every bind, since a recycled holder carries the visibility of its last item.
            selectedBg.setVisibility(texture.isSelected() ? View.VISIBLE : View.GONE);

            // Preview is a solid fill with the texture's last color
            Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawColor(Color.parseColor(texture.getColors().get(texture.getColors().size() - 1).getHex()));
            colorCard.setImageBitmap(bitmap);

            this.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (clickListener != null)
                        clickListener.onResult(texture, position);
                }
            });

        }
    }
}
