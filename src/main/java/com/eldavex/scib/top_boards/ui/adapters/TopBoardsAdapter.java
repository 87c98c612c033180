/*
 * Adapter for the top-boards list. Each row shows, from one BoardEntry, a user, their pin count,
 * two inspired images, a four-colour combination and one colour. setBoards swaps in a new list,
 * empties the screen, then refills it row by row so the item animator plays once per insert. Row
 * taps reach the ResultListener with the tapped entry's project.
 */
package com.eldavex.scib.top_boards.ui.adapters;

import android.graphics.Color;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eldavex.scib.R;
import com.eldavex.scib.callback.ResultListener;
import com.eldavex.scib.helpers.ImageLoader;
import com.eldavex.scib.top_boards.model.BoardEntry;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class TopBoardsAdapter extends RecyclerView.Adapter<TopBoardsAdapter.TopBoardsViewHolder> {

    /**
     * The list currently shown. setBoards replaces this reference instead of changing the caller's
     * list, and the constructor uses its list as given.
     */
    List<BoardEntry> boards;
    /**
     * Read at click time, so setting it after rows are bound still takes effect. When it is null,
     * taps do nothing.
     */
    ResultListener listener;

    public TopBoardsAdapter(List<BoardEntry> boards) {
        this.boards = boards;
    }

    @Override
    public int getItemCount() {
        return boards.size();
    }

    @Override
    public TopBoardsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is passed
        // so the row's layout params apply.
        return new TopBoardsViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.top_boards_item, parent, false));
    }

    public void setItemClickListener(ResultListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(TopBoardsViewHolder holder, int position) {
        holder.bind(boards.get(position));
    }

    /**
     * Example: with three entries, the list is emptied and the rows vanish. 50 ms later the same
     * three are added at positions 0, 1 and 2, each with its own insert. The Handler posts to the
     * looper of the thread that calls setBoards, and the incoming list is read when the runnable
     * runs, not copied now.
     */
    public void setBoards(final List<BoardEntry> boards) {
        final ArrayList<BoardEntry> shown = new ArrayList<>();
        this.boards = shown;
        notifyDataSetChanged();
        // Adds the entries back one by one after a short delay
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (TopBoardsAdapter.this.boards != shown) return; // a later setBoards replaced this list
                for (int i = 0; i < boards.size(); i++) {
                    shown.add(boards.get(i));
                    // Index i equals the new item's position because shown grows from empty in
                    // order.
                    notifyItemInserted(i);
                }
            }
        }, 50);

    }

    /**
     * Holds one row's views. ButterKnife.bind fills these fields in the constructor.
     */
    class TopBoardsViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.product_item_profileImage)
        CircleImageView profileImage;

        @BindView(R.id.product_item_profileImage_progress)
        ProgressBar profileImageProgress;

        @BindView(R.id.product_item_user_name)
        TextView userName;

        @BindView(R.id.product_item_user_bins)
        TextView userBins;

        @BindView(R.id.project_item_image_one)
        ImageView imageOne;

        @BindView(R.id.project_item_image_onew_progress)
        ProgressBar imageOnewProgress;

        @BindView(R.id.product_item_color_title)
        TextView colorTitle;

        @BindView(R.id.product_item_color_code)
        TextView colorCode;

        @BindView(R.id.project_item_color)
        FrameLayout color;

        @BindView(R.id.view_combination_item_first_color)
        View firstColor;

        @BindView(R.id.view_combination_item_second_color)
        View secondColor;

        @BindView(R.id.view_combination_item_third_color)
        View thirdColor;

        @BindView(R.id.view_combination_item_fourth_color)
        View fourthColor;

        @BindView(R.id.project_item_image_two)
        ImageView imageTwo;

        @BindView(R.id.project_item_image_two_progress)
        ProgressBar twoProgress;

        public TopBoardsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


        /**
         * Every view is set on both branches because holders are reused: a row without a username,
         * image or colour must overwrite whatever a previous entry left there.
         */
        public void bind(final BoardEntry entry) {
            if (entry.getUser().getUsername() != null)
                userName.setText(entry.getUser().getUsername());
            else userName.setText("");
            ImageLoader.loadImage(profileImage, profileImageProgress, entry.getUser().getImage());
            // Shows the pin count with a suffix, so 12 pins shows as "12 Bins".
            userBins.setText(String.valueOf(entry.getProject().getPins())+" Bins");
            if (entry.getProject().getInspiredImage1() != null)
                ImageLoader.loadImage(imageOne, imageOnewProgress, entry.getProject().getInspiredImage1().getImage());
            else imageOne.setImageResource(R.color.demo_color);

            if (entry.getProject().getInspiredImage2() != null)
                ImageLoader.loadImage(imageTwo, twoProgress, entry.getProject().getInspiredImage2().getImage());
            else imageTwo.setImageResource(R.color.demo_color);

            if (entry.getProject().getColorCombination() != null) {
                // Color.parseColor takes strings such as #RRGGBB or #AARRGGBB. The four swatches
                // follow the combination's order.
                firstColor.setBackgroundColor(Color.parseColor(entry.getProject().getColorCombination().getFirstColor().getHex()));
                secondColor.setBackgroundColor(Color.parseColor(entry.getProject().getColorCombination().getSecondColor().getHex()));
                thirdColor.setBackgroundColor(Color.parseColor(entry.getProject().getColorCombination().getThirdColor().getHex()));
                fourthColor.setBackgroundColor(Color.parseColor(entry.getProject().getColorCombination().getFourthColor().getHex()));
            } else {
                // ContextCompat resolves the colour resource to an int, since setBackgroundColor
                // needs a colour value, not a resource id.
                firstColor.setBackgroundColor(android.support.v4.content.ContextCompat.getColor(itemView.getContext(), R.color.demo_color));
                secondColor.setBackgroundColor(android.support.v4.content.ContextCompat.getColor(itemView.getContext(),R.color.demo_color));
                thirdColor.setBackgroundColor(android.support.v4.content.ContextCompat.getColor(itemView.getContext(),R.color.demo_color));
                fourthColor.setBackgroundColor(android.support.v4.content.ContextCompat.getColor(itemView.getContext(),R.color.demo_color));
            }


            if (entry.getProject().getColor() != null) {
                color.setBackgroundColor(Color.parseColor(entry.getProject().getColor().getHex()));
                colorCode.setText(entry.getProject().getColor().getCode());
                colorTitle.setText(entry.getProject().getColor().getName());
            } else {
                color.setBackgroundResource(R.color.demo_color);
                colorCode.setText("");
                colorTitle.setText("");
            }

            // A new click listener replaces the old one on each bind and captures this entry, so a
            // recycled row reports its current project. The position passed is always 0, not the
            // row's index.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onResult(entry.getProject(), 0);
                    }
                }
            });
        }
    }
}
