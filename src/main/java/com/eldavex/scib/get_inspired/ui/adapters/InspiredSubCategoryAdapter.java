/*
 * Shows InspiredImage items in a RecyclerView with a repeating small/large layout pattern and
 * per-item favourite and share buttons. Each holder is also a GetInspiredView backed by an
 * ItemPresenterImpl, and it reports the adapter's Activity and TaskTracker as its own. Binding
 * sets the star icon from isFavourite, loads the image, and wires the row to itemListener, the
 * favourite button to favoriteListener and the share button to the activity. setItems clears the
 * list at once and re-adds the items about 50 ms later, one insert notification each.
 */
package com.eldavex.scib.get_inspired.ui.adapters;

import android.app.Activity;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eldavex.scib.R;
import com.eldavex.scib.base.TaskTracker;
import com.eldavex.scib.callback.ResultListener;
import com.eldavex.scib.base.presenter.BaseViewHolder;
import com.eldavex.scib.base.presenter.BasePresenter;
import com.eldavex.scib.get_inspired.model.InspiredImage;
import com.eldavex.scib.get_inspired.ui.presenters.ItemPresenter;
import com.eldavex.scib.get_inspired.ui.presenters.impl.ItemPresenterImpl;
import com.eldavex.scib.get_inspired.ui.views.GetInspiredView;
import com.eldavex.scib.helpers.ImageLoader;
import com.eldavex.scib.main.ui.view.MainScreenView;
import com.eldavex.scib.profile.ui.listeners.FavoriteListener;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("WeakerAccess")
public class InspiredSubCategoryAdapter extends RecyclerView.Adapter<InspiredSubCategoryAdapter.InspiredSubCategoryViewHolder> {

    /**
     * View type ids returned by getItemViewType and tested in onCreateViewHolder; any type other
     * than smallType inflates the large layout.
     */
    private final int smallType = 1;
    private final int largeType = 2;
    List<InspiredImage> items;
    ResultListener itemListener;
    FavoriteListener favoriteListener;
    /**
     * Shared by every holder: getTaskTracker and getActivity return these fields, and the share
     * click casts activity to MainScreenView.
     */
    TaskTracker host;
    Activity activity;
    public InspiredSubCategoryAdapter(TaskTracker host, Activity activity, List<InspiredImage> items) {
        this.host = host;
        this.activity = activity;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public InspiredSubCategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == smallType) {
            return new InspiredSubCategoryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.inspired_sub_category_small_item, parent, false));
        } else{
            return new InspiredSubCategoryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.inspired_sub_category_large_item, parent, false));
        }
    }

    public void setItemClickListener(ResultListener itemListener) {
        this.itemListener = itemListener;
    }

    @Override
    public void onBindViewHolder(InspiredSubCategoryViewHolder holder, int position) {
        holder.bind(items.get(position), position);
    }

    @Override
    public int getItemViewType(int position) {
        // The pattern repeats every four rows: small, large, large, small. For example, positions
        // 0 to 7 give small, large, large, small, small, large, large, small, so large rows always
        // come in pairs.
        switch (position % 4) {
            case 0:
                return smallType;
            case 1:
            case 2:
                return largeType;
            default:
                return smallType;
        }
    }

    public void setFavoriteListener(FavoriteListener favoriteListener) {
        this.favoriteListener = favoriteListener;
    }

    public void setItems(final List<InspiredImage> items) {
        final ArrayList<InspiredImage> shown = new ArrayList<>();
        this.items = shown;
        notifyDataSetChanged();

        // The handler uses the calling thread's Looper, so call setItems from the main thread. The
        // caller's list is read only when the runnable runs.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (InspiredSubCategoryAdapter.this.items != shown) return; // a later setItems replaced this list
                // items here is the parameter. Each add is followed by notifyItemInserted at the
                // same index, so a list of two items yields inserts at 0 and then at 1.
                for (int i = 0; i < (items.size()); i++) {
                    shown.add(items.get(i));
                    notifyItemInserted(i);
                }
            }
        }, 50);
    }

    /**
     * Implements GetInspiredView so that its presenter can toggle favoriteBtnProgress through
     * showLoading and hideLoading.
     */
    class InspiredSubCategoryViewHolder extends BaseViewHolder implements GetInspiredView {

        @BindView(R.id.inspired_sub_category_item_image)
        ImageView imageView;

        @BindView(R.id.inspired_sub_category_item_image_progress)
        ProgressBar imageProgress;

        @BindView(R.id.inspired_sub_category_item_favorite_btn_progress)
        ProgressBar favoriteBtnProgress;

        @BindView(R.id.inspired_sub_category_item_favorite_btn)
        FrameLayout favoriteBtn;

        @BindView(R.id.inspired_sub_category_item_share_btn)
        FrameLayout shareBtn;

        @BindView(R.id.inspired_sub_category_item_favorite_btn_image)
        ImageView favoriteBtnImage;

        public InspiredSubCategoryViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        protected BasePresenter createPresenter() {
            return createItemPresenter();
        }

        /**
         * A separate hook lets a subclass supply another ItemPresenter; createPresenter always
         * delegates here.
         */
        protected ItemPresenter createItemPresenter()
        {
            return new ItemPresenterImpl();
        }

        public void bind(final InspiredImage item, final int position) {

            // The star is set on every bind because a recycled holder would otherwise keep the
            // previous item's icon.
            if (item.isFavourite()){
                favoriteBtnImage.setImageResource(R.mipmap.star_white_selected);
            } else{
                favoriteBtnImage.setImageResource(R.mipmap.star_white);
            }

            //Bind Inspired Item Image
            ImageLoader.loadImage(imageView, imageProgress, item.getImage());
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicks do nothing until setItemClickListener or setFavoriteListener is called; the
                    // position passed is the one from bind time.
                    if (itemListener != null){
                        itemListener.onResult(item, position);
                    }
                }
            });

            // The adapter field is read at click time, so a favourite listener set after binding
            // also applies to rows already on screen; only the item is passed, not its position.
            favoriteBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (favoriteListener != null){
                        favoriteListener.onFavoriteClick(item);
                    }
                }
            });

            // The activity must implement MainScreenView, or this click throws ClassCastException;
            // the whole row view is passed to share.
            shareBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((MainScreenView)activity).share(itemView, "", "");
                }
            });
        }

        @Override
        public void hideLoading() {
            // GONE removes the progress bar from the layout rather than only hiding it.
            favoriteBtnProgress.setVisibility(View.GONE);
        }

        @Override
        public Activity getActivity() {
            return activity;
        }

        @Override
        public TaskTracker getTaskTracker() {
            return host;
        }

        @Override
        public void showLoading() {
            favoriteBtnProgress.setVisibility(View.VISIBLE);
        }
    }
}
