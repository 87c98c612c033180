/*
 * Shows a row of similar colours as cards filled with each ColorDetail's hex colour.
 * getItemViewType picks a start, middle or end layout by position, createHolder inflates it, and
 * bind paints the card and makes a tap send that colour to the shared ContentView listener.
 * setItems empties the list at once and refills it 50 ms later, one insertion at a time, so each
 * card is inserted separately.
 */
package com.eldavex.scib.color_details.ui.adapters;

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
import com.eldavex.scib.color_details.model.ColorDetail;
import com.eldavex.scib.main.ui.view.ContentView;

import java.util.ArrayList;
import java.util.List;

public class SimilarColorAdapter  extends RecyclerView.Adapter {
    /**
     * The constructor keeps the caller's list itself, while setItems swaps in a list of its own;
     * the count, the type and binding all read this field.
     */
    List<ColorDetail> items;
    /**
     * Shared by every holder's click handler; a null listener fails only when a card is tapped.
     */
    ContentView listener;

    private final int viewTypeStart = 0;
    private final int viewTypeMiddle = 1;
    private final int viewTypeEnd = 2;

    public SimilarColorAdapter(List<ColorDetail> items, ContentView listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    public SimilarColorViewHolder createHolder(ViewGroup parent, int viewType){
        switch (viewType){
            case viewTypeStart:
                return new SimilarColorViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.color_details_similar_color_item_start, null));
            case viewTypeEnd:
                return new SimilarColorViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.color_details_similar_color_item_end, null));
            case viewTypeMiddle:
                return new SimilarColorViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.color_details_similar_color_item, null));
        }
        // Reached only for a type code outside 0 to 2, which getItemViewType does not return; it
        // uses the middle layout.
        return new SimilarColorViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.color_details_similar_color_item, null));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((SimilarColorViewHolder)holder,position);
    }

    public void bindHolder(SimilarColorViewHolder holder, int position){
        holder.bind(items.get(position));
    }

    class SimilarColorViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.similar_color_card)
        CardView colorView;

        public SimilarColorViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

        public void bind(final ColorDetail color){

            // If Color.parseColor rejects the hex, the error and the color's fields are logged. A
            // recycled card then shows no colour, not the one it had before.
            try{
                colorView.setCardBackgroundColor(Color.parseColor(color.getHex()));

            }catch (Exception ex){
                colorView.setCardBackgroundColor(Color.TRANSPARENT);
                // String.valueOf turns a null message or field into the text "null", so each Log.e
                // call gets a non-null string.
                Log.e("Similar Color", String.valueOf(ex.getLocalizedMessage()));
                Log.e("Color Name", String.valueOf(color.getName()));
                Log.e("Color Hex", String.valueOf(color.getHex()));
                Log.e("Color Code", String.valueOf(color.getCode()));
            }
            // Set again on every bind and replaces the previous handler, so a recycled card opens
            // the colour that is now bound to it.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.showColorDetail(true,false,color);
                }
            });

        }

    }


    public void setItems(List<ColorDetail> items) {
        // The caller's list is read when the runnable runs, not copied: changes made to it within
        // the 50 ms show up, and a null list fails only then.
        final List<ColorDetail> newItems = items;
        final List<ColorDetail> shown = new ArrayList<>();
        this.items = shown;
        notifyDataSetChanged();
        // Re-add the items one by one after a short delay so each insertion is animated
        Handler handler = new Handler();
        // new Handler() uses the calling thread's Looper, so setItems must run on a thread that
        // has one, and the refill runs on that thread.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (SimilarColorAdapter.this.items != shown) return; // a later setItems replaced this list
                for (int i = 0;i<newItems.size(); i++){
                    shown.add(newItems.get(i));
                    notifyItemInserted(i);
                }
            }
        },50);
    }



    @Override
    public int getItemViewType(int position) {
        // With 4 items, position 0 is start, 1 and 2 are middle, and 3 is end. With 1 item,
        // position 0 is both first and last and gets start, because that test comes first.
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
