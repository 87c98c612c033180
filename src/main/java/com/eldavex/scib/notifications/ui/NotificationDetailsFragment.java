/*
 * Shows one notification's message, creation text and details, and lets the user share the
 * message. newInstance stores the item in the arguments under notificationKey. onCreateView
 * inflates and binds the views, onViewCreated reads the item back and fills them, and
 * onDestroyView releases the bindings. The host activity must implement MainScreenView, since
 * onResume and the share click cast it.
 */
package com.eldavex.scib.notifications.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.eldavex.scib.R;
import com.eldavex.scib.main.ui.view.MainScreenView;
import com.eldavex.scib.notifications.model.NotificationItem;

public class NotificationDetailsFragment extends Fragment {

  @BindView(R.id.notification_title)
  TextView notificationTitle;
  @BindView(R.id.notification_date)
  TextView notificationDate;
  @BindView(R.id.notification_share_btn)
  FrameLayout notificationShareBtn;
  @BindView(R.id.notification_details_text)
  TextView notificationDetailsText;
  Unbinder unbinder;

  NotificationItem notification;

  public static Fragment newInstance(NotificationItem item) {
    NotificationDetailsFragment detailsFragment = new NotificationDetailsFragment();
    Bundle bundle = new Bundle();
    bundle.putParcelable("notificationKey", item);
    detailsFragment.setArguments(bundle);
    return detailsFragment;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_notification_details, container, false);
    // Kept so that onDestroyView can release the bound views.
    unbinder = ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Runs after onCreateView has bound the views, so populateViews can use them; getArguments is
    // null for a fragment not made through newInstance, and this line would then throw.
    notification = getArguments().getParcelable("notificationKey");
    populateViews();
  }

  private void populateViews() {
    // The title view shows the message and the date view shows createdFrom; a null value leaves a
    // view empty.
    notificationTitle.setText(notification.getMessage());
    notificationDate.setText(notification.getCreatedFrom());
    notificationDetailsText.setText(notification.getDetails());
  }

  @Override
  public void onResume() {
    super.onResume();
    ((MainScreenView)getActivity()).trackScreen("Notification Center Details");
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    unbinder.unbind();
  }

  /**
   * Shares the message text from the fragment's root view, with an empty string as the third
   * argument.
   */
  @OnClick(R.id.notification_share_btn)
  public void onViewClicked() {
    ((MainScreenView) getActivity()).share(getView(), notification.getMessage(), "");
  }
}
