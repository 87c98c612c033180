/*
 * Shows colour details in a RecyclerView, one card per colour with its code, name and swatch, and
 * passes a row tap to the ContentView listener. The last position gets its own view type and
 * layout, and every other row uses the standard one. replaceColors swaps in an empty list at once.
 * After 50 ms it copies the new colours in one by one, with an insert notice for each, so rows
 * arrive as insert updates rather than one full reload.
 */
package com.eldavex.scib.color_matcher.ui.adapters;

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

public class ColorMatchAdapter extends RecyclerView.Adapter {

    ContentView listener;
    List<ColorDetail> colors;

    public ColorMatchAdapter(List<ColorDetail> colors,ContentView listener) {
        this.colors=colors;
        this.listener=listener;
    }

    @Override
    public int getItemCount() {
        return colors.size();
    }

    /**
     * View type 1 inflates the standard row layout. Any other type, which is 2 from
     * getItemViewType, inflates the bottom variant. Passing attachToRoot false leaves attaching
     * the row to the RecyclerView.
     */
    public ColorMatchViewHolder createColorViewHolder(ViewGroup parent, int viewType) {
        if(viewType==1)
            return new ColorMatchViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.color_match_color_item,parent,false));
        else
        return new ColorMatchViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.color_match_color_item_bottom,parent,false));

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createColorViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindColor((ColorMatchViewHolder) holder,position);
    }

    public void bindColor(ColorMatchViewHolder holder, int position) {
        holder.bind(colors.get(position));
    }

    /**
     * new Handler() binds to the calling thread's Looper, so this must be called from a thread
     * that has one, normally the main thread where adapter notifications belong.
     */
    public void replaceColors(List<ColorDetail> colors)
    {

        final List<ColorDetail> shown=new ArrayList<>();
        this.colors=shown;
        notifyDataSetChanged();


       // Re-add the items one at a time after a short delay
       new Handler().postDelayed(new Runnable() {
           @Override
           public void run() {
               if (ColorMatchAdapter.this.colors != shown) return; // a later replaceColors replaced this list

               // Here colors is the parameter, not the field, which now points at shown. Each copy
               // is followed by notifyItemInserted(i), so position i matches the size of shown at
               // that moment: five new colours give inserts at 0, 1, 2, 3 and 4.
               for(int i=0;i<colors.size();i++) {
                   shown.add(colors.get(i));
                   notifyItemInserted(i);
               }
           }
       },50);
    }

    @Override
    public int getItemViewType(int position) {
        // Only the final row gets type 2. For 4 colours, position 3 is type 2 and positions 0 to 2
        // are type 1.
        if(position==colors.size()-1)
            return 2;
        else
            return 1;
    }



    class ColorMatchViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.color_match_item_color)
        CardView colorCard;
        @BindView(R.id.color_match_item_number)
        TextView colorNumber;
        @BindView(R.id.color_match_item_text)
        TextView colorText;

        public ColorMatchViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

        public void bind(ColorDetail color)
        {
            // Color.parseColor throws IllegalArgumentException on a malformed hex. This catch logs
            // the item's fields instead of crashing; the row shows no colour and takes no click.
            try {
                colorNumber.setText(color.getCode());
                colorText.setText(color.getName());
                colorCard.setCardBackgroundColor(Color.parseColor(color.getHex()));

                // The listener is set again on every bind because holders are recycled, and the
                // captured color is the item this row shows now.
                this.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.showColorDetail(true,false,color);
                    }
                });
            }
            catch (Exception e)
            {
                colorCard.setCardBackgroundColor(Color.TRANSPARENT);
                this.itemView.setOnClickListener(null);
                Log.e("Similar Color",String.valueOf(e.getLocalizedMessage()));
                Log.e("Color Name",String.valueOf(color.getName()));
                Log.e("Color Hex",String.valueOf(color.getHex()));
                Log.e("Color Code",String.valueOf(color.getCode()));
            }

        }
    }

}
