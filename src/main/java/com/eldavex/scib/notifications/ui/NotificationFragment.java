/*
 * Lists notifications in a RecyclerView with swipe-to-delete and opens details on a tap. On the
 * first view creation it asks the LoadMorePresenter for the page in pageNumber, and the presenter
 * answers through showNotifications, which stores the response and fills the adapter. The response
 * and adapter belong to the fragment rather than the view, so a recreated view reuses them and no
 * new load starts. Taps come back through onResult and go to the host activity, which must
 * implement ContentView and MainScreenView.
 */
package com.eldavex.scib.notifications.ui;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import jp.wasabeef.recyclerview.animators.SlideInUpAnimator;

import com.eldavex.scib.R;
import com.eldavex.scib.base.BaseFragment;
import com.eldavex.scib.base.BasePresenter;
import com.eldavex.scib.base.TaskTracker;
import com.eldavex.scib.callback.ResultListener;
import com.eldavex.scib.main.ui.view.ContentView;
import com.eldavex.scib.main.ui.view.MainScreenView;
import com.eldavex.scib.notifications.model.NotificationItem;
import com.eldavex.scib.notifications.model.api.NotificationListResponse;
import com.eldavex.scib.notifications.ui.adapters.NotificationAdapter;
import com.eldavex.scib.notifications.ui.presenter.LoadMorePresenter;
import com.eldavex.scib.notifications.ui.presenter.impl.LoadMorePresenterImpl;
import com.eldavex.scib.notifications.ui.swipe.SwipeToDeleteCallback;
import com.eldavex.scib.notifications.ui.view.NotificationListView;

import java.util.ArrayList;

public class NotificationFragment extends BaseFragment
    implements ResultListener, NotificationListView {

  @BindView(R.id.notification_recycler)
  RecyclerView recyclerView;
  @BindView(R.id.notification_recycler_progress)
  ProgressBar progressBar;
  Unbinder unbinder;

  /**
   * Created anew in every onCreateView; onDestroyView cancels all its tasks and drops it.
   */
  TaskTracker requestHandler;

  /**
   * Null until the first reply arrives; onViewCreated checks it to decide whether to load.
   */
  NotificationListResponse response;

  NotificationAdapter adapter;

  //Request a page number when querying for notifications.
  int pageNumber = 1;


  /**
   * onViewCreated casts getPresenter to LoadMorePresenter, so any override must return one through
   * createLoadMorePresenter to keep that cast valid.
   */
  @Override
  protected BasePresenter createPresenter() {
    return createLoadMorePresenter();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    requestHandler = new TaskTracker();
    View view = inflater.inflate(R.layout.fragment_notification, container, false);
    unbinder = ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    setupRecyclerView();
    if (response == null) {
      ((LoadMorePresenter) getPresenter()).loadPage(pageNumber);
    }
  }

  /**
   * Keep the response and replace the adapter's items with its notifications.
   *
   * @param listResponse : the data to be shown
   */
  @Override
  public void showNotifications(NotificationListResponse listResponse) {
    response = listResponse;
    adapter.replaceItems(listResponse.getNotifications());
  }

  /**
   * The adapter reports taps as Object, so the cast assumes it holds only NotificationItem values.
   */
  @Override
  public void onResult(Object item, int position) {
    ((ContentView) getActivity()).showNotificationDetails((NotificationItem) item, true, false);
  }

  /**
   * Utility method to bind the recyclerview with the adapter as well as setup the animators for
   * item removal swipe gesture
   */
  private void setupRecyclerView() {
    // The adapter is built once and reattached to later views, so its items stay when the view is
    // recreated.
    if (adapter == null) {
      adapter = new NotificationAdapter(new ArrayList<>(), getActivity(), requestHandler);
      adapter.setListener(this);
    }
    recyclerView.setAdapter(adapter);
    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

    SlideInUpAnimator animator = new SlideInUpAnimator(new OvershootInterpolator());
    // New rows slide up over 500 ms with an overshoot before settling.
    animator.setAddDuration(500L);
    recyclerView.setItemAnimator(animator);

    ItemTouchHelper helper = new ItemTouchHelper(new SwipeToDeleteCallback());
    helper.attachToRecyclerView(recyclerView);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    if (requestHandler != null) {
      // Cancels the tracked tasks before the views are unbound below.
      requestHandler.cancelAll();
      requestHandler = null;
    }
    unbinder.unbind();
  }

  protected LoadMorePresenter createLoadMorePresenter() {
    return new LoadMorePresenterImpl();
  }

  @Override
  public void showLoading(int messageRes) {
    // The argument is compared with the current page: with pageNumber 1, showLoading(1) shows the
    // overlay and showLoading(2) does nothing. hideLoading matches the same way.
    if (messageRes == pageNumber) {
      showLoadingOverlay();
    }
  }

  @Override
  public void hideLoading(int status) {
    if(status == pageNumber)
    hideLoadingOverlay();
  }

  @Override
  public void onResume() {
    // Sets the screen title and reports the screen each time the fragment resumes.
    super.onResume();
    ((MainScreenView)getActivity()).showTitle(getString(R.string.notification_center_title));
    ((MainScreenView)getActivity()).trackScreen("Notification Center");
  }
}
