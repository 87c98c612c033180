/*
 * Lists colour combinations, with each row showing four colour swatches. RecyclerView gets a type
 * from getItemViewType, onCreateViewHolder builds a holder and onBindViewHolder binds the
 * combination at that position. Binding paints the four views from their hex values and makes a
 * tap send the combination to the shared ContentView listener. setItems empties the list and
 * refills it 50 ms later, one insertion at a time.
 */
package com.eldavex.scib.color_details.ui.adapters;

import android.graphics.Color;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eldavex.scib.R;
import com.eldavex.scib.color_combination.model.ColorCombination;
import com.eldavex.scib.main.ui.view.ContentView;

import java.util.ArrayList;
import java.util.List;

public class ViewCombinationAdapter extends RecyclerView.Adapter {
    /**
     * The constructor keeps the caller's list itself, while setItems replaces it with a list of
     * its own that it fills later.
     */
    List<ColorCombination> items;
    ContentView listener;

    /**
     * getItemViewType still returns start, middle and end here, but every branch of createHolder
     * inflates the same view_combination_item layout, so the split changes nothing visible.
     */
    private final int viewTypeStart = 0;
    private final int viewTypeMiddle = 1;
    private final int viewTypeEnd = 2;

    public ViewCombinationAdapter(List<ColorCombination> items, ContentView listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    public ViewCombinationViewHolder createHolder(ViewGroup parent, int viewType){
        switch (viewType){
            case viewTypeStart:
                return new ViewCombinationViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_combination_item, null));
            case viewTypeEnd:
                return new ViewCombinationViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_combination_item, null));
            case viewTypeMiddle:
                return new ViewCombinationViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_combination_item, null));
        }
        return new ViewCombinationViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_combination_item, null));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((ViewCombinationViewHolder)holder,position);
    }

    public void bindHolder(ViewCombinationViewHolder holder, int position){
        holder.bind(items.get(position));
    }

    class ViewCombinationViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.view_combination_item_first_color)
        View firstColor;

        @BindView(R.id.view_combination_item_second_color)
        View secondColor;

        @BindView(R.id.view_combination_item_third_color)
        View thirdColor;

        @BindView(R.id.view_combination_item_fourth_color)
        View fourthColor;


        public ViewCombinationViewHolder(View itemView) {

            super(itemView);
            ButterKnife.bind(this,itemView);
        }

        public void bind(final ColorCombination combination){

            // No catch here: a null colour, or a hex that Color.parseColor rejects, throws out of
            // bind. An earlier swatch may already be painted when that happens.
            firstColor.setBackgroundColor(Color.parseColor(combination.getFirstColor().getHex()));
            secondColor.setBackgroundColor(Color.parseColor(combination.getSecondColor().getHex()));
            thirdColor.setBackgroundColor(Color.parseColor(combination.getThirdColor().getHex()));
            fourthColor.setBackgroundColor(Color.parseColor(combination.getFourthColor().getHex()));
            // Replaced on every bind, so a recycled row reports the combination that is bound to
            // it now, not the one it held before.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.showColorCombination(true,false, combination);
                }
            });

        }

    }


    public void setItems(List<ColorCombination> items) {
        // The caller's list is read when the runnable runs, not copied, so edits made to it within
        // the 50 ms are included.
        final List<ColorCombination> newItems = items;
        final List<ColorCombination> shown = new ArrayList<>();
        this.items = shown;
        notifyDataSetChanged();
        // Re-add the items one by one after a short delay so each insertion is animated
        Handler handler = new Handler();
        // new Handler() ties the refill to the calling thread's Looper; with three new items it
        // adds and notifies positions 0, 1 and 2 in that order.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (ViewCombinationAdapter.this.items != shown) return; // a later setItems replaced this list
                for (int i = 0;i<newItems.size(); i++){
                    shown.add(newItems.get(i));
                    notifyItemInserted(i);
                }
            }
        },50);
    }



    @Override
    public int getItemViewType(int position) {
        // With 2 items, position 0 is start and 1 is end, and there is no middle; an empty list
        // makes lastIndex -1, which no position matches.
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
