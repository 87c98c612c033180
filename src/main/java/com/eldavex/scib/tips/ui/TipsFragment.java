/*
 * Shows the tips list with a search box that filters it by title, and asks its TipsPresenter for
 * data when none is held. The presenter reports back through showLoading, hideLoading and
 * showTips, and the response is kept in a field that feeds TipAdapter and every search. The
 * hosting activity must implement MainScreenView and ContentView, since getActivity() is cast to
 * both.
 */
package com.eldavex.scib.tips.ui;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import jp.wasabeef.recyclerview.animators.ScaleInAnimator;

import com.eldavex.scib.R;
import com.eldavex.scib.base.BaseFragment;
import com.eldavex.scib.base.BasePresenter;
import com.eldavex.scib.callback.ResultListener;
import com.eldavex.scib.main.ui.view.ContentView;
import com.eldavex.scib.main.ui.view.MainScreenView;
import com.eldavex.scib.tips.model.Tip;
import com.eldavex.scib.tips.model.TipsResponse;
import com.eldavex.scib.tips.ui.adapters.TipAdapter;
import com.eldavex.scib.tips.ui.view.TipsView;
import com.eldavex.scib.tips.ui.presenter.TipsPresenter;
import com.eldavex.scib.tips.ui.presenter.impl.TipsPresenterImpl;

import java.util.ArrayList;
import java.util.List;

public class TipsFragment extends BaseFragment implements ResultListener, TipsView {

    @BindView(R.id.tips_search)
    EditText tipsSearch;

    @BindView(R.id.tips_recycler_view)
    RecyclerView tipsRecyclerView;

    @BindView(R.id.tip_progress_bar)
    ProgressBar tipProgressBar;

    TipAdapter tipAdapter;

    Unbinder unbinder;
    /**
     * Tags the tips request, so showLoading and hideLoading ignore any other code.
     */
    private final int tipsRequestCode = 7;

    /**
     * Kept on the fragment, not the view, so it outlives a destroyed view and stops onViewCreated
     * from loading again.
     */
    TipsResponse tipsResponse;

    private void setupSearch() {
        tipsSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (tipAdapter != null) {
                    // Filters from the full stored response, not the adapter's current items, so
                    // deleting characters brings earlier matches back.
                    tipAdapter.replaceTips(filterTips(s.toString()));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void setupRecyclerView() {
        // The adapter is created once per fragment and reused when the view is rebuilt, so tips
        // already added stay in it.
        if (tipAdapter == null) {
            tipAdapter = new TipAdapter();
            tipAdapter.setClickListener(this);
        }
        tipsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        tipsRecyclerView.setAdapter(tipAdapter);
        ScaleInAnimator itemAnimator = new ScaleInAnimator();
        itemAnimator.setAddDuration(500);
        tipsRecyclerView.setItemAnimator(itemAnimator);
    }

    /**
     * Case-insensitive substring match on titles: "sun" keeps a tip titled "Sunscreen Basics",
     * empty text keeps every tip, and no response yet gives an empty list.
     */
    private List<Tip> filterTips(String text) {
        List<Tip> tips = new ArrayList<>();
        if (tipsResponse != null) {
            for (Tip tip : tipsResponse.getTips()) {
                if (tip.getTitle().toLowerCase().contains(text.toLowerCase())) {
                    tips.add(tip);
                }
            }
        }
        return tips;
    }

    // Sets the screen titles on the hosting activity
    @Override
    public void onResume() {
        super.onResume();
        ((MainScreenView) getActivity()).showTitle(getString(R.string.tips_title));
        ((MainScreenView) getActivity()).trackScreen("Tips");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tips, container, false);
        // Kept so that onDestroyView() can release these bindings.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupSearch();
        setupRecyclerView();
        if (tipsResponse == null) {
            ((TipsPresenter) getPresenter()).loadTips(tipsRequestCode);
        }
    }

    @Override
    public void showTips(TipsResponse response) {
        tipsResponse = response;
        // addTips appends, so the response's tips go after whatever the adapter already holds.
        tipAdapter.addTips(response.getTips());
    }

    /**
     * This fragment is registered with setClickListener(this); the object is cast to Tip, so it
     * must be one.
     */
    @Override
    public void onResult(Object object, int requestCode) {
        ((ContentView) getActivity()).showTip(true, false, (Tip) object);
    }

    @Override
    public void hideLoading(int messageRes) {
        if (messageRes == tipsRequestCode) {
            hideLoadingOverlay();
        }
    }

    @Override
    public void showLoading(int messageRes) {
        if (messageRes == tipsRequestCode) {
            showLoadingOverlay();
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        return createTipsPresenter();
    }

    // Releases the view bindings
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind throws if called twice, so this relies on onCreateView making a fresh unbinder
        // for each view.
        unbinder.unbind();
    }

    /**
     * Overriding this lets a subclass supply a different TipsPresenter to createPresenter.
     */
    protected TipsPresenter createTipsPresenter() {
        return new TipsPresenterImpl();
    }
}
