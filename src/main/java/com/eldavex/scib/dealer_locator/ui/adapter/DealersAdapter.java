/*
 * RecyclerView adapter that shows one row per dealer and lets the user dial or text any of that
 * dealer's phones. Each bind fills the row's texts and rebuilds a call popup and a message popup
 * that list the phones. An icon tap opens its popup, and choosing a number starts the dialer or an
 * SMS screen through the adapter's context. A row tap reports the dealer and its position to the
 * optional click listener. setDealers swaps the list and redraws every row.
 */
package com.eldavex.scib.dealer_locator.ui.adapter;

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
import com.eldavex.scib.callback.ResultListener;
import com.eldavex.scib.dealer_locator.model.Dealer;

import java.util.List;

public class DealersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Backing list, kept as the caller's own instance; it must not be null because getItemCount
     * and bindDealer read it directly.
     */
    List<Dealer> dealers;
    /**
     * Context used to start the dial and SMS activities.
     */
    Context context;

    public DealersAdapter(List<Dealer> dealers, Context context) {
        this.dealers = dealers;
        this.context=context;
    }

    @Override
    public int getItemCount() {
        return dealers.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored and every row is a DealersViewHolder, which is what lets the cast in
        // onBindViewHolder hold.
        return createHolder(parent,viewType);
    }

    public DealersViewHolder createHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent for layout params but not attached, since RecyclerView
        // attaches rows itself.
        return new DealersViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.delear_locator_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindDealer((DealersViewHolder) holder, position);
    }

    /**
     * Optional; while it is null, row taps do nothing.
     */
    ResultListener clickListener;

    public void setClickListener(ResultListener clickListener) {
        this.clickListener = clickListener;
    }

    class DealersViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.dealer_item_title_text)
        TextView dealerItemTitleText;
        @BindView(R.id.dealer_item_type_text)
        TextView dealerItemTypeText;
        @BindView(R.id.dealer_item_address_icon)
        TextView dealerItemAddressIcon;
        @BindView(R.id.dealer_item_phone_text)
        TextView dealerItemPhoneText;
        @BindView(R.id.dealer_item_call_icon)
        FrameLayout dealerItemCallIcon;
        @BindView(R.id.dealer_item_message_icon)
        FrameLayout dealerItemMessageIcon;

        /**
         * Both menus are rebuilt on every bind, so a recycled holder never offers the previous
         * dealer's numbers.
         */
        PopupMenu callMenu;
        PopupMenu messageMenu;

        public DealersViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void bind(Dealer dealer, int position) {
            callMenu =new PopupMenu(dealerItemCallIcon.getContext(),dealerItemCallIcon);

            // With no phones, the new menu gets no items and no item listener, and clear has
            // nothing to remove from a just-built menu.
            if(dealer.getPhones().size()>0){

                for (String phone: dealer.getPhones()) {
                    callMenu.getMenu().add(phone);
                }
                callMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        // The item title is the phone string added above, so it is the number to
                        // dial.
                        dial(item.getTitle().toString());
                        return false;
                    }
                });
            }
            else {
                callMenu.getMenu().clear();
            }
            messageMenu =new PopupMenu(dealerItemCallIcon.getContext(),dealerItemMessageIcon);
            if(dealer.getPhones().size()>0){

                for (String phone: dealer.getPhones()) {
                    messageMenu.getMenu().add(phone);
                }
                messageMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        sendSms(item.getTitle().toString());

                        return false;
                    }
                });
            }
            else {
                messageMenu.getMenu().clear();
            }
            dealerItemTitleText.setText(dealer.getTitle());
            dealerItemTypeText.setText(dealer.getType());
            dealerItemAddressIcon.setText(dealer.getAddress());
            // Joins the phones with " - ". For ["111", "222"] the builder holds " - 111 - 222" and
            // ends as "111 - 222". With no phones, delete(0,3) is clamped to the empty length and
            // leaves "".
            StringBuilder numbers=new StringBuilder();
            for (String number: dealer.getPhones()) {
                numbers.append(" - ").append(number);
            }
            // drop the leading separator
            numbers.delete(0,3);
            dealerItemPhoneText.setText(numbers.toString());
            dealerItemCallIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(callMenu!=null)callMenu.show();
                }
            });
            dealerItemMessageIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(messageMenu!=null)messageMenu.show();

                }
            });
            this.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reports the dealer and the position that were captured when this holder was
                    // last bound.
                    if(clickListener!=null)clickListener.onResult(dealer, position);
                }
            });
        }
    }

    private void dial(String number) {
        // ACTION_DIAL opens the dialer with the number filled in; the user still places the call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", number, null));
        context.startActivity(intent);
    }
    public void sendSms(String number){
        // ACTION_VIEW on an sms: URI opens a messaging screen addressed to the number.
        Intent sendIntent = new Intent(Intent.ACTION_VIEW);
        sendIntent.setData(Uri.fromParts("sms", number, null));
        context.startActivity(sendIntent);
    }

    public void setDealers(List<Dealer> dealers) {
        this.dealers = dealers;
        // A full refresh rebinds every row, because no finer change information is known.
        notifyDataSetChanged();
    }

    public void bindDealer(DealersViewHolder holder,int position){
        // RecyclerView only asks for positions below getItemCount, so the get stays within the
        // list.
        holder.bind(dealers.get(position),position);
    }
}
