/*
 * Shows the top boards list in a RecyclerView and opens a project's profile when a row is tapped.
 * Once the view is bound, setupRecycler attaches the adapter and a presenter load may start. The
 * presenter replies through showLoading, hideLoading and showBoards, and the adapter reports taps
 * to onResult. The adapter and the last response are fields that outlive view recreation, while
 * the view bindings are released in onDestroyView.
 */
package com.eldavex.scib.top_boards.ui;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.eldavex.scib.R;
import com.eldavex.scib.base.BaseFragment;
import com.eldavex.scib.base.BasePresenter;
import com.eldavex.scib.callback.ResultListener;
import com.eldavex.scib.main.ui.view.ContentView;
import com.eldavex.scib.main.ui.view.MainScreenView;
import com.eldavex.scib.profile.model.Profile;
import com.eldavex.scib.top_boards.model.BoardEntry;
import com.eldavex.scib.top_boards.model.TopBoardsResponse;
import com.eldavex.scib.top_boards.ui.presenter.TopBoardsPresenter;
import com.eldavex.scib.top_boards.ui.presenter.impl.TopBoardsPresenterImpl;
import com.eldavex.scib.top_boards.ui.adapters.TopBoardsAdapter;
import com.eldavex.scib.top_boards.ui.listeners.TopBoardSelectListener;

import java.util.ArrayList;

import jp.wasabeef.recyclerview.animators.FadeInUpAnimator;

public class TopBoardsFragment extends BaseFragment implements ResultListener, TopBoardSelectListener {


    Unbinder unbinder;
    @BindView(R.id.top_boards_recycler)
    RecyclerView topBoardsRecycler;

    TopBoardsResponse topBoards;
    TopBoardsAdapter adapter;

    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    /**
     * The adapter is created once and reused, so a recreated view shows the boards already loaded.
     * The layout manager and animator are made anew each time because the RecyclerView itself is
     * new.
     */
    private void setupRecycler() {
        if (adapter == null) {
            adapter = new TopBoardsAdapter(new ArrayList<BoardEntry>());
            adapter.setItemClickListener(this);
        }
        topBoardsRecycler.setLayoutManager(new LinearLayoutManager(this.getContext()));
        topBoardsRecycler.setAdapter(adapter);
        FadeInUpAnimator itemAnimator = new FadeInUpAnimator();
        // Each row added by the adapter's staggered inserts fades up over 500 ms.
        itemAnimator.setAddDuration(500L);
        topBoardsRecycler.setItemAnimator(itemAnimator);
    }

    /**
     * The host activity must implement MainScreenView or these casts fail. The title and screen
     * name are set on every resume, not only the first.
     */
    @Override
    public void onResume() {
        super.onResume();
        ((MainScreenView)this.getActivity()).showTitle(getString(R.string.profile_top_boards_title));
        ((MainScreenView)this.getActivity()).trackScreen("Top Boards");
    }

    @Override
    protected BasePresenter createPresenter() {
        return createTopBoardsPresenter();
    }

    protected TopBoardsPresenter createTopBoardsPresenter() {
        return new TopBoardsPresenterImpl();
    }

    @Override
    public void hideLoading(int type) {
        hideLoadingOverlay();
    }

    @Override
    public void showLoading(int messageRes) {
        showLoadingOverlay();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_top_boards, container, false);
        // onDestroyView releases this Unbinder. bind must run before setupRecycler touches
        // topBoardsRecycler.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupRecycler();
        // Loads only when nothing has been fetched yet, so coming back to this screen reuses the
        // earlier result without a new request. The 0 is handed back unchanged as the type to
        // showLoading and hideLoading.
        if (topBoards == null) {
            ((TopBoardsPresenter) getPresenter()).loadTopBoards(0);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void showBoards(TopBoardsResponse result) {
        // Keeping the response is what lets onViewCreated skip the request next time.
        topBoards = result;
        adapter.setBoards(topBoards.getBoards());
    }

    /**
     * The adapter passes the entry's project Profile, so the cast holds for its clicks, and
     * position arrives as 0. The host must implement ContentView.
     */
    @Override
    public void onResult(Object result, int position) {
        ((ContentView)getActivity()).showProfile(true,false, (Profile) result);
    }
}
