/*
 * RecyclerView adapter that shows each ColorIdeaBranch as a card with title, address and its
 * numbers joined into one line. Tapping the card's call icon opens a popup listing those numbers,
 * and choosing one opens the dialer with it. onCreateViewHolder and onBindViewHolder delegate to
 * typed helpers, and each bind rebuilds the holder's popup for the new branch.
 */
package com.eldavex.scib.color_idea.adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eldavex.scib.R;
import com.eldavex.scib.color_idea.model.ColorIdeaBranch;

import java.util.ArrayList;

public class ColorIdeasAdapter extends RecyclerView.Adapter {
    /**
     * Used as given, not copied; getItemCount and binding read it directly.
     */
    ArrayList<ColorIdeaBranch> ideas;

    public ColorIdeasAdapter(ArrayList<ColorIdeaBranch> ideas) {
        this.ideas = ideas;
    }

    @Override
    public int getItemCount() {
        return ideas.size();
    }

    public ColorIdeaViewHolder createIdeaViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        return new ColorIdeaViewHolder(layoutInflater.inflate(R.layout.color_idea_item, viewGroup, false));
    }

    public void bindIdeaViewHolder(ColorIdeaViewHolder viewHolder, int position) {
        viewHolder.bind(ideas.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return createIdeaViewHolder(viewGroup, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates ColorIdeaViewHolder.
        bindIdeaViewHolder((ColorIdeaViewHolder) holder, position);
    }

    class ColorIdeaViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.idea_item_title_text)
        TextView titleText;
        @BindView(R.id.idea_item_address_icon)
        TextView addressText;
        @BindView(R.id.idea_item_phone_text)
        TextView phoneText;
        @BindView(R.id.idea_item_call_icon)
        FrameLayout callIcon;
        /**
         * Rebuilt on each bind, so a recycled holder never keeps the previous branch's numbers.
         */
        PopupMenu popupMenu;

        public ColorIdeaViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Runs on every bind, including for recycled holders, so each view and listener is set
         * again rather than added.
         */
        public void bind(ColorIdeaBranch idea) {
            popupMenu = new PopupMenu(callIcon.getContext(), callIcon);
            if (idea.getPhoneNumbers().length > 0) {
                for (String number : idea.getPhoneNumbers()) {
                    popupMenu.getMenu().add(number);
                }
                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        startDial(item.getTitle().toString(), callIcon.getContext());
                        // Returning false reports the item click as not consumed; the dial has
                        // already been started.
                        return false;
                    }
                });
            } else {
                // With no numbers the popup has no items, so tapping the icon offers nothing to
                // dial.
                popupMenu.getMenu().clear();
            }
            titleText.setText(idea.getTitle());
            addressText.setText(idea.getAddress());
            // Builds " - a - b" from numbers a and b, then deletes the first three characters to
            // give "a - b". With no numbers the builder is empty and delete leaves it empty, since
            // an end past the length is clamped.
            StringBuilder numbers = new StringBuilder();
            for (String number : idea.getPhoneNumbers()) {
                numbers.append(" - ");
                numbers.append(number);
            }
            // drop the leading separator
            numbers.delete(0, 3);
            phoneText.setText(numbers.toString());
            // The click reads the popupMenu field at tap time, so it shows the popup from the
            // latest bind.
            callIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(popupMenu != null) {
                        popupMenu.show();
                    }
                }
            });
        }
    }

    /**
     * Uses the icon's context, so it needs a context that can start activities.
     */
    private void startDial(String phone, Context context) {
        Intent intent = new Intent(Intent.ACTION_DIAL,
                Uri.fromParts("tel", phone, null));
        context.startActivity(intent);
    }
}
