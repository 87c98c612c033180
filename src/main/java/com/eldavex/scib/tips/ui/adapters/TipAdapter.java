/*
 * Feeds a RecyclerView with tips kept in a SortedList ordered by tip id. Callers fill it through
 * addTips or replaceTips. The SortedList callback turns each insert, removal, change or move into
 * the matching adapter notification, so rows refresh without a full reload. Each row is inflated
 * from tip_item. bind pushes the image, title and date into the row and wires a click that reports
 * the tip and its position to the optional ResultListener.
 */
package com.eldavex.scib.tips.ui.adapters;

import android.support.v7.util.SortedList;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.eldavex.scib.R;
import com.eldavex.scib.callback.ResultListener;
import com.eldavex.scib.helpers.ImageLoader;
import com.eldavex.scib.tips.model.Tip;

import java.util.Comparator;
import java.util.List;

public class TipAdapter extends RecyclerView.Adapter {
  /**
   * Orders tips by the natural order of getTipId, which is also the order the rows appear in.
   */
  private static final Comparator<Tip> ID_COMPARATOR = new Comparator<Tip>() {
    @Override public int compare(Tip o1, Tip o2) {
      return o1.getTipId().compareTo(o2.getTipId());
    }
  };

  ResultListener clickListener;
  SortedList<Tip> tips;

  public TipAdapter() {
    // SortedList uses compare to place items and areItemsTheSame to spot a tip that is already
    // present. Adding a tip with an existing id replaces the old one, and onChanged fires only
    // when areContentsTheSame says the content differs.
    this.tips = new SortedList<>(Tip.class, new SortedList.Callback<Tip>() {
      @Override
      public int compare(Tip o1, Tip o2) {
        return ID_COMPARATOR.compare(o1, o2);
      }

      @Override
      public void onInserted(int position, int count) {
        TipAdapter.this.notifyItemRangeInserted(position, count);
      }

      @Override
      public boolean areContentsTheSame(Tip item1, Tip item2) {
        return item1.equals(item2);
      }

      @Override
      public void onRemoved(int position, int count) {
        TipAdapter.this.notifyItemRangeRemoved(position, count);
      }

      @Override
      public boolean areItemsTheSame(Tip item1, Tip item2) {
        return item1.getTipId().equals(item2.getTipId());
      }

      @Override
      public void onChanged(int position, int count) {
        TipAdapter.this.notifyItemRangeChanged(position, count);
      }

      @Override
      public void onMoved(int fromPosition, int toPosition) {
        TipAdapter.this.notifyItemMoved(fromPosition, toPosition);
      }
    });
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return createTipViewHolder(parent, viewType);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    bindTip((TipViewHolder) holder, position);
  }

  @Override
  public int getItemCount() {
    return tips.size();
  }

  public void setClickListener(ResultListener clickListener) {
    this.clickListener = clickListener;
  }

  public void replaceTips(List<Tip> data) {
    // Drop tips missing from the new data, then add the new data in one batch
    tips.beginBatchedUpdates();
    // Walks backwards so that removing an entry does not shift the indices still to be visited.
    for (int i = tips.size() - 1; i >= 0; i--) {
      final Tip tip = tips.get(i);
      // Membership is decided by Tip.equals, the same test that areContentsTheSame uses.
      if (!data.contains(tip)) {
        tips.remove(tip);
      }
    }
    tips.addAll(data);
    // Inside the batch, SortedList holds back the notifications and merges them until this call.
    tips.endBatchedUpdates();
  }

  public void bindTip(final TipViewHolder holder, int pos) {
    // pos must lie in 0..getItemCount()-1.
    Tip item = tips.get(pos);
    holder.bind(item, pos);
  }

  public void addTips(List<Tip> data) {
    tips.addAll(data);
  }

  public TipViewHolder createTipViewHolder(ViewGroup parent, int viewType) {
    View itemView =
        LayoutInflater.from(parent.getContext()).inflate(R.layout.tip_item, parent, false);
    return new TipViewHolder(itemView);
  }

  class TipViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tip_image) RoundedImageView tipImage;
    @BindView(R.id.tip_image_progress) ProgressBar tipImageProgress;
    @BindView(R.id.tip_title) TextView tipTitle;
    @BindView(R.id.tip_date) TextView tipDate;

    public TipViewHolder(View itemView) {
      super(itemView);
      // Fills the @BindView fields through TipAdapter$TipViewHolder_ViewBinding. The returned
      // Unbinder is not kept, so those fields are not cleared here.
      ButterKnife.bind(this, itemView);
    }

    public void bind(final Tip tip, final int position) {
      ImageLoader.loadImage(tipImage, tipImageProgress, tip.getImageUrl());
      tipTitle.setText(tip.getTitle());
      tipDate.setText(tip.getCreatedFrom());
      // Each bind sets a new listener that replaces the old one. The listener captures the
      // position passed at bind time rather than reading the holder's current position.
      this.itemView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          if (clickListener != null) {
            clickListener.onResult(tip, position);
          }
        }
      });
    }
  }
}
