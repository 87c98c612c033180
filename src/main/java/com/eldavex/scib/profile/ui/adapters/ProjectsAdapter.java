/*
 * Feeds a RecyclerView with Profile rows kept in a SortedList ordered by id, and fills each
 * inflated project row from one Profile plus the UserInfo given to the constructor. Data enters
 * through addItem, setItems or updateItems, and the SortedList callback turns each insert,
 * removal, change or move into the matching adapter notification, so callers never notify by hand.
 * onCreateViewHolder inflates the row and binds its views, and onBindViewHolder hands the item at
 * a position to the holder's bind, which sets every view on each call. A click reports the bound
 * Profile and its current position to the listener, if one is set.
 */
package com.eldavex.scib.profile.ui.adapters;

import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v7.util.SortedList;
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
import com.eldavex.scib.profile.model.Profile;
import com.eldavex.scib.sign.model.UserInfo;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Comparator;
import java.util.List;

/**
 * Each row shows one profile. profileMode picks which of two containers is visible. The user name
 * and image always come from the same user, whatever the row.
 */
public class ProjectsAdapter extends RecyclerView.Adapter<ProjectsAdapter.ProjectsViewHolder> {
    /**
     * Orders profiles by the natural order of their ids, with compareTo called on o1's id, so that
     * id must be non-null.
     */
    private static final Comparator<Profile> idComparator = new Comparator<Profile>() {
        @Override
        public int compare(Profile o1, Profile o2) {
            return o1.getId()
                    .compareTo(o2.getId());
        }
    };
    /**
     * Optional; while it is null, row clicks do nothing.
     */
    ResultListener itemClickListener;
    /**
     * Set once at construction and read by bind for every row, so all rows share the same
     * container choice.
     */
    boolean profileMode = false;
    /**
     * Must be non-null, because bind calls getUsername and getImage on it for each row.
     */
    UserInfo user;

    public ProjectsAdapter(boolean profileMode, UserInfo user) {
        this.profileMode = profileMode;
        this.user = user;
    }

    /**
     * Sorting and the identity check both use the id, while the content check uses Profile.equals.
     * The (int, int) callbacks forward to the matching notify methods of the adapter.
     */
    SortedList<Profile> items = new SortedList<>(Profile.class, new SortedList.Callback<Profile>() {
        @Override
        public int compare(Profile o1, Profile o2) {
            return idComparator.compare(o1, o2);
        }

        @Override
        public void onInserted(int position, int count) {
            ProjectsAdapter.this.notifyItemRangeInserted(position, count);
        }

        @Override
        public boolean areContentsTheSame(Profile oldItem, Profile newItem) {
            // When contents are equal, SortedList skips onChanged, so a row is redrawn only when
            // Profile.equals reports a difference.
            return oldItem.equals(newItem);
        }

        @Override
        public void onRemoved(int position, int count) {
            ProjectsAdapter.this.notifyItemRangeRemoved(position, count);
        }

        @Override
        public boolean areItemsTheSame(Profile oldItem, Profile newItem) {
            // Agrees with compare: two profiles with equal ids count as one item, so adding a
            // profile whose id is already present replaces that entry instead of adding a second
            // row.
            return oldItem.getId()
                    .equals(newItem.getId());
        }

        @Override
        public void onChanged(int position, int count) {
            ProjectsAdapter.this.notifyItemRangeChanged(position, count);
        }

        @Override
        public void onMoved(int fromPosition, int toPosition) {
            ProjectsAdapter.this.notifyItemMoved(fromPosition, toPosition);
        }
    });


    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ProjectsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row the parent's layout params without
        // attaching it, because RecyclerView attaches rows itself.
        return new ProjectsViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.project_item, parent, false));
    }

    public void setItemClickListener(ResultListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Inserts at the id-ordered position, not at the end; a profile whose id is already present
     * replaces the existing one.
     */
    public void addItem(Profile item) {
        items.add(item);
    }

    @Override
    public void onBindViewHolder(ProjectsViewHolder holder, int position) {
        // position indexes the sorted list, so the row shows the profile at that rank in id order.
        holder.bind(items.get(position), position);
    }

    public void setItems(List<Profile> items) {
        // Merges into the current contents instead of replacing them, so profiles missing from the
        // given list remain.
        this.items.addAll(items);
    }

    public void updateItems(List<Profile> items) {
        // Batching holds back the removals and additions so that SortedList dispatches them as
        // combined notifications at endBatchedUpdates.
        this.items.beginBatchedUpdates();
        // Walking from the end keeps the indexes below i valid while items are removed. Membership
        // uses Profile.equals, so an old profile whose contents changed is removed and its new
        // version is added again. Example: with ids 1, 2 and 3 present and a new list holding an
        // unchanged 2 and a new 4, the loop removes 3 and then 1, and addAll adds 4, giving 2 and
        // 4.
        for (int i = this.items.size() - 1; i >= 0; i--) {
            Profile item = this.items.get(i);
            if (!items.contains(item))
                this.items.remove(item);
        }
        // Entries whose id is still present replace the kept ones, and the rest are inserted in id
        // order.
        this.items.addAll(items);
        this.items.endBatchedUpdates();
    }

    /**
     * Views are bound once per holder in the constructor, while bind runs again each time the
     * holder is reused for another position.
     */
    class ProjectsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.project_item_color)
        FrameLayout color;
        @BindView(R.id.product_item_color_title)
        TextView colorTitle;
        @BindView(R.id.product_item_color_code)
        TextView colorCode;
        @BindView(R.id.view_combination_item_first_color)
        View combinationItemFirstColor;
        @BindView(R.id.view_combination_item_second_color)
        View combinationItemSecondColor;
        @BindView(R.id.view_combination_item_third_color)
        View combinationItemThirdColor;
        @BindView(R.id.view_combination_item_fourth_color)
        View combinationItemFourthColor;
        @BindView(R.id.project_item_image_one)
        ImageView imageOne;
        @BindView(R.id.project_item_image_two)
        ImageView imageTwo;
        @BindView(R.id.project_item_image_onew_progress)
        ProgressBar imageOneProgress;
        @BindView(R.id.project_item_image_two_progress)
        ProgressBar imageTwoProgress;
        @BindView(R.id.product_item_date)
        TextView date;
        @BindView(R.id.project_item_name)
        TextView projectName;
        @BindView(R.id.product_item_profileImage)
        CircleImageView productItemProfileImage;
        @BindView(R.id.product_item_profileImage_progress)
        ProgressBar productItemProfileImageProgress;
        @BindView(R.id.product_item_user_name)
        TextView productItemUserName;
        @BindView(R.id.product_item_user_bins)
        TextView productItemUserBins;
        @BindView(R.id.product_item_profile_container)
        FrameLayout productItemProfileContainer;
        @BindView(R.id.product_item_text_container)
        FrameLayout productItemTextContainer;

        public ProjectsViewHolder(View itemView) {
            super(itemView);
            // Must run before bind, which reads every annotated field.
            ButterKnife.bind(this, itemView);
        }

        public void bind(final Profile profile, final int position) {
            if (profileMode) {
                productItemProfileContainer
                        .setVisibility(View.VISIBLE);
                productItemTextContainer.setVisibility(View.GONE);
            } else {
                productItemProfileContainer
                        .setVisibility(View.GONE);
                productItemTextContainer.setVisibility(View.VISIBLE);
            }

            // A null username falls back to "User" followed by getIdOrUdid; for example, an id of
            // 42 shows User42.
            if (user.getUsername() != null) {
                productItemUserName.setText(user.getUsername());
            } else {
                productItemUserName.setText("User" + user.getIdOrUdid());
            }

            // Loads the user's image, not the profile's, into the circular view, and passes the
            // matching progress bar to ImageLoader.
            ImageLoader.loadImage(productItemProfileImage, productItemProfileImageProgress,
                    user.getImage());


            // For example, a profile whose getPins returns 7 shows "7 Bins".
            productItemUserBins.setText(String.valueOf(profile.getPins()) + " Bins");
            projectName.setText(profile.getName());
            date.setText(profile.getCreatedFrom());
            // Each of the two inspiration images falls back to the demo_color resource when the
            // profile has none.
            if (profile.getInspiredImage1() != null)
                ImageLoader.loadImage(imageOne, imageOneProgress, profile.getInspiredImage1()
                        .getImage());
            else
                imageOne.setImageResource(R.color.demo_color);
            if (profile.getInspiredImage2() != null)
                ImageLoader.loadImage(imageTwo, imageTwoProgress, profile.getInspiredImage2()
                        .getImage());
            else
                imageTwo.setImageResource(R.color.demo_color);
            // All four combination colors must be present, with hex strings that Color.parseColor
            // accepts, such as "#RRGGBB" or "#AARRGGBB"; otherwise parseColor throws.
            if (profile.getColorCombination() != null) {
                combinationItemFirstColor.setBackgroundColor(Color.parseColor(profile.getColorCombination()
                        .getFirstColor()
                        .getHex()));
                combinationItemSecondColor.setBackgroundColor(Color.parseColor(profile.getColorCombination()
                        .getSecondColor()
                        .getHex()));
                combinationItemThirdColor.setBackgroundColor(Color.parseColor(profile.getColorCombination()
                        .getThirdColor()
                        .getHex()));
                combinationItemFourthColor.setBackgroundColor(Color.parseColor(profile.getColorCombination()
                        .getFourthColor()
                        .getHex()));
            } else {
                // Without a combination, each swatch is reset to demo_color, resolved to a color
                // int through ContextCompat because setBackgroundColor takes a color value, not a
                // resource id.
                combinationItemFirstColor.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.demo_color));
                combinationItemSecondColor.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.demo_color));
                combinationItemThirdColor.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.demo_color));
                combinationItemFourthColor.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.demo_color));
            }
            // The main swatch follows the same hex rule. With no color, both texts are emptied so
            // a reused row shows none of the previous profile's code or name.
            if (profile.getColor() != null) {
                color.setBackgroundColor(Color.parseColor(profile.getColor()
                        .getHex()));
                colorCode.setText(profile.getColor()
                        .getCode());
                colorTitle.setText(profile.getColor()
                        .getName());
            } else {
                // A resource id is passed here, so setBackgroundResource is used instead of
                // setBackgroundColor.
                color.setBackgroundResource(R.color.demo_color);
                colorCode.setText("");
                colorTitle.setText("");
            }

            // The listener is read at click time, so one set after binding still applies. The
            // position passed is the row's position at click time.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        // getAdapterPosition returns RecyclerView.NO_POSITION (-1) if the row has
                        // been removed or is waiting for a layout pass.
                        itemClickListener.onResult(profile, getAdapterPosition());
                    }
                }
            });
        }
    }
}
