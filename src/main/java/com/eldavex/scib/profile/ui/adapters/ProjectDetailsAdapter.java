/*
 * Shows a mixed list of ProfileItem rows in a RecyclerView, choosing one of four row kinds from
 * each item's type string. getItemViewType maps "1" to "4" onto view types 1 to 4 and any other
 * string onto 2; onCreateViewHolder inflates the layout for that view type, and onBindViewHolder
 * casts the holder to the matching kind and fills it from the item. The inspired-image, colour and
 * combination rows report clicks, with the item and its position, to an optional ResultListener.
 * setItems first empties the list, then re-inserts the new items one by one after 50 milliseconds.
 */
package com.eldavex.scib.profile.ui.adapters;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.eldavex.scib.R;
import com.eldavex.scib.callback.ResultListener;
import com.eldavex.scib.color_design.model.ColorDesignItem;
import com.eldavex.scib.profile.model.ProfileItem;

import java.util.ArrayList;
import java.util.List;

public class ProjectDetailsAdapter extends RecyclerView.Adapter{
    /**
     * The list currently shown; setItems swaps it for a new one, and click handlers read from
     * whichever list is current when the click happens.
     */
    List<ProfileItem> items ;
    /**
     * May stay null, so every click handler checks it before calling.
     */
    ResultListener listener;

    public ProjectDetailsAdapter(List<ProfileItem> items) {
        this.items = items;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Must pick the same row kind as getItemViewType, or the cast below fails: "2" falls
        // through to default, so an unknown type such as "9" binds a ColorViewHolder, matching the
        // view type 2 returned for it. The type must not be null, since a switch on a null String
        // throws NullPointerException.
        switch(items.get(position).getType()){

            case "1" :
                ((InspiredImageViewHolder)holder).bind(items.get(position).getInspiredImage(),position);
                break;
            case "2" :
            default :
                ((ColorViewHolder)holder).bind(items.get(position).getColor(),position);
                break;
            case "3" :
                ((ColorCombinationViewHolder)holder).bind(items.get(position).getColorCombination(),position);
                break;
            case "4" :
                ((ColorDesignImageViewHolder)holder).bind(items.get(position).getColorDesignImage());
                break;

        }
    }

    public void setListener(ResultListener listener){
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Example: with three new items the list first becomes empty and the whole view is refreshed;
     * 50 ms later items are added at positions 0, 1 and 2, each followed by its own insert
     * notification so the rows appear one by one.
     */
    public void setItems(List<ProfileItem> newItems) {
        // A fresh list rather than clearing the old one, so the check in run can tell by identity
        // whether this call is still the latest.
        final ArrayList<ProfileItem> shown = new ArrayList<>();
        this.items = shown;
        notifyDataSetChanged();


        // Re-adds the items one by one after a short delay
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (ProjectDetailsAdapter.this.items != shown) return; // a later setItems replaced this list
                // newItems is read when the delayed task runs, not when setItems was called, so
                // changes made to it in between are shown.
                for (int i = 0;i < newItems.size();i++) {
                    shown.add(newItems.get(i));
                    // Notifying right after each add keeps getItemCount and the reported inserts
                    // in step.
                    notifyItemInserted(i);
                }
            }
        },50);

    }

    @Override
    public int getItemViewType(int position) {
        // Example: "4" gives view type 4, while "7" or any other unknown string reaches the
        // fallback below and gives 2.
        switch (items.get(position).getType()){
            case "1" :
                return 1;
            case "2" :
                return 2;
            case "3" :
                return 3;
            case "4" :
                return 4;
        }
        return 2;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch(viewType){

            case 1 :
                // attachToRoot is false because RecyclerView adds the row view to the parent
                // itself.
                return new InspiredImageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.inspired_image_project_item, parent, false));
            case 2 :
                return new ColorViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.color_item_project_item, parent, false));
            case 3 :
                return new ColorCombinationViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.color_combination_item_project_item, parent, false));
            case 4 :
                return new ColorDesignImageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.color_design_item_project_item, parent, false));

        }
        // Any view type other than 1 to 4 gets a colour row, the same fallback used when binding.
        return new ColorViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.color_item_project_item, parent, false));
    }


    class InspiredImageViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.project_item_get_inspired_image)
        ImageView inspiredImage_image;

        @BindView(R.id.project_item_get_inspired_image_progress)
        ProgressBar progressBar;

        /**
         * Kept between binds so the next bind can cancel this request when the holder is reused.
         */
        SimpleTarget<Bitmap> imageTarget;

        public InspiredImageViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this,itemView);

        }

        public void bind(com.eldavex.scib.get_inspired.model.InspiredImage image, final int position) {


            // The recycled row's earlier load is cancelled, so it cannot land on this row.
            Glide.with(inspiredImage_image.getContext()).clear(imageTarget);
            // Loads the image as a Bitmap into a SimpleTarget and sets it on the ImageView when
            // ready; the returned target is saved so it can be cleared later.
            imageTarget = Glide.with(inspiredImage_image.getContext()).asBitmap().load(image.getImage()).into(new SimpleTarget<Bitmap>(){
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    inspiredImage_image.setImageBitmap(resource);
                }
            });

            // position is fixed at bind time, and the click looks it up in the list that is
            // current when the click happens.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(listener != null){
                        listener.onResult(items.get(position),position);
                    }

                }
            });
        }
    }

    class ColorViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.project_item_color)
        View color_bg;

        @BindView(R.id.product_item_color_title)
        TextView colorTitle;

        @BindView(R.id.product_item_color_code)
        TextView colorCode;

        public ColorViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this,itemView);

        }

        public void bind(com.eldavex.scib.color_details.model.ColorDetail color, final int position) {
            // Color.parseColor throws IllegalArgumentException for text it cannot read, so the hex
            // needs a form such as "#FF0000" or "#80FF0000".
            color_bg.setBackgroundColor(Color.parseColor(color.getHex()));
            colorTitle.setText(color.getName());
            colorCode.setText(color.getCode());
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(listener != null){
                        listener.onResult(items.get(position),position);
                    }

                }
            });
        }
    }

    class ColorCombinationViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.view_combination_item_first_color)
        View firstColor;

        @BindView(R.id.view_combination_item_second_color)
        View secondColor;

        @BindView(R.id.view_combination_item_third_color)
        View thirdColor;

        @BindView(R.id.view_combination_item_fourth_color)
        View fourthColor;


        public ColorCombinationViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

        public void bind(com.eldavex.scib.color_combination.model.ColorCombination colorCombination, final int position) {
            // All four colours must be present with parseable hex values, or binding throws.
            firstColor.setBackgroundColor(Color.parseColor(colorCombination.getFirstColor().getHex()));
            secondColor.setBackgroundColor(Color.parseColor(colorCombination.getSecondColor().getHex()));
            thirdColor.setBackgroundColor(Color.parseColor(colorCombination.getThirdColor().getHex()));
            fourthColor.setBackgroundColor(Color.parseColor(colorCombination.getFourthColor().getHex()));
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(listener != null){
                        listener.onResult(items.get(position),position);
                    }

                }
            });
        }
    }

    class ColorDesignImageViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.color_design_image)
        ImageView designImage;

        @BindView(R.id.color_design_color)
        ImageView designColor;

        public ColorDesignImageViewHolder(View itemView)
        {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

        public void bind(ColorDesignItem item){

            // The room image is looked up by resource name in the mipmap folder of this package;
            // getIdentifier returns 0 when no resource has that name.
            designImage.setImageResource(designColor.getContext().getResources().getIdentifier(item.getRoomImage(), "mipmap", designColor.getContext().getPackageName()));
            // A texture load left from a recycled row is cancelled, and its image cleared.
            Glide.with(itemView.getContext()).clear(designColor);
            // A colour wins over a texture; when both are null the colour view stays empty after
            // the clear above.
            if (item.getColor() != null){
                // Example: a hex of "#336699" gives a 100 by 100 bitmap filled with that colour,
                // which the ImageView then scales to its own size.
                Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                canvas.drawColor(Color.parseColor(item.getColor().getHex()));
                designColor.setImageBitmap(bitmap);
            }else if (item.getTexture() != null){
                // The texture load is tied to designColor, so the clear on a later bind cancels it
                // before it can land on a reused row.
                Glide.with(itemView.getContext()).load(item.getTexture().getImage()).into(designColor);
            }

        }
    }


}
