/*
 * Shows notification items in a RecyclerView and handles dismissing them. Each row is an inner
 * NotificationViewHolder with its own DismissNotificationPresenter, and it shares the adapter's
 * list, activity and task tracker. A swipe calls dismiss, which removes the row at once and asks
 * the presenter to delete it. onDismissResult puts the row back when the delete did not succeed.
 * Tapping a row hands its item to the listener, if one is set.
 */
package com.eldavex.scib.notifications.ui.adapters;

import android.app.Activity;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eldavex.scib.R;
import com.eldavex.scib.base.presenter.BaseViewHolder;
import com.eldavex.scib.base.TaskTracker;
import com.eldavex.scib.callback.ResultListener;
import com.eldavex.scib.notifications.model.NotificationItem;
import com.eldavex.scib.notifications.model.NotificationItemPosition;
import com.eldavex.scib.notifications.ui.presenter.NotificationPresenter;
import com.eldavex.scib.notifications.ui.presenter.impl.DismissNotificationPresenter;
import com.eldavex.scib.notifications.ui.view.NotificationView;

import java.util.ArrayList;
import java.util.List;

public class NotificationAdapter extends RecyclerView.Adapter {
    List<NotificationItem> notifications;
    Activity activity;
    TaskTracker taskTracker;
    ResultListener listener;

    /**
     * Keeps the given list by reference, so the adapter reads and changes the caller's list until
     * replaceItems swaps in its own.
     */
    public NotificationAdapter(List<NotificationItem> notifications, Activity activity, TaskTracker taskTracker) {
        this.notifications = notifications;
        this.activity = activity;
        this.taskTracker = taskTracker;
    }

    @Override
    public int getItemCount() {
        return notifications.size();
    }

    public NotificationViewHolder createHolder(ViewGroup parent, int type) {
        // attachToRoot is false because RecyclerView adds the row itself; passing parent still
        // gives the row its layout params.
        return new NotificationViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.notification_item, parent, false));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((NotificationViewHolder) holder, position);
    }

    public void setListener(ResultListener listener) {
        this.listener = listener;
    }

    public void bindHolder(NotificationViewHolder holder, int i) {
        holder.bind(notifications.get(i));
    }

    /**
     * Swaps in a fresh empty list and redraws. After 50 ms it adds the items one at a time with
     * notifyItemInserted, so each row animates in; the caller's list is read but not kept. The
     * Handler binds to the calling thread's Looper, so call this on the UI thread.
     */
    public void replaceItems(List<NotificationItem> items) {
        notifications = new ArrayList<>();
        notifyDataSetChanged();

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < items.size(); i++) {
                    notifications.add(items.get(i));
                    notifyItemInserted(i);
                }
            }
        }, 50);
    }

    public class NotificationViewHolder extends BaseViewHolder<NotificationPresenter> implements NotificationView {
        @BindView(R.id.notification_item_msg)
        TextView msg_tv;
        @BindView(R.id.notification_item_date)
        TextView date_tv;


        public NotificationViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            getPresenter().setView(this);
        }

        @Override
        protected NotificationPresenter createPresenter() {
            return createDismissPresenter();
        }

        protected NotificationPresenter createDismissPresenter() {
            return new DismissNotificationPresenter();
        }

        /**
         * The item and index must be read before remove, because afterwards the same index points
         * at the next item. The saved NotificationItemPosition is what lets onDismissResult
         * restore the row.
         */
        public void dismiss() {
            getPresenter().dismissNotification(notifications.get(getAdapterPosition()).getItemId(),
                    new NotificationItemPosition(notifications.get(getAdapterPosition()), getAdapterPosition()));
            notifications.remove(getAdapterPosition());
            NotificationAdapter.this.notifyItemRemoved(getAdapterPosition());
        }

        public void bind(NotificationItem item) {
            msg_tv.setText(item.getMessage());
            date_tv.setText(item.getCreatedFrom());
            // Holders are recycled, so each bind replaces the click listener to capture the
            // current item. listener is read at click time, so calling setListener after binding
            // still takes effect.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onResult(item, 0);
                    }
                }
            });
        }

        @Override
        public void onDismissResult(boolean deleted, NotificationItemPosition position) {
            // When the delete failed, the row goes back at its old index. If the list has shrunk
            // since, add throws and the row goes to the top; for example, a saved index of 5 with
            // 3 items left lands at 0.
            if (!deleted) {
                try {
                    notifications.add(position.getPosition(), position.getItem());
                    NotificationAdapter.this.notifyItemInserted(position.getPosition());
                } catch (Exception e) {
                    notifications.add(0, position.getItem());
                    NotificationAdapter.this.notifyItemInserted(0);
                }
            } else {
                showToast("Notification removed successfully");
            }
        }

        /**
         * No per-row loading indicator, so the presenter's show and hide calls do nothing here.
         */
        @Override
        public void showLoading() {

        }

        /**
         * Gives the presenter the adapter's activity, which DismissNotificationPresenter uses to
         * build the delete request.
         */
        @Override
        public Activity getActivity() {
            return activity;
        }

        @Override
        public TaskTracker getTaskTracker() {
            return taskTracker;
        }

        @Override
        public void hideLoading() {

        }
    }
}
