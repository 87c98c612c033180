/*
 * Runs the lookup as a chain. onViewCreated calls loadAreas when nothing is cached;
 * showGovernorates fills the governorate spinner and shows the first governorate's areas;
 * showAreas or an area pick calls loadDealers; showDealers fills the list and opens the panel. The
 * presenter reaches back through the DealerLocatorCallback methods and brackets each load with
 * showLoading and hideLoading. governorates and adapter belong to the fragment, not the view, so a
 * rebuilt view reuses them.
 */
package com.eldavex.scib.dealer_locator.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.eldavex.scib.R;
import com.eldavex.scib.base.BaseFragment;
import com.eldavex.scib.callback.ResultListener;
import com.eldavex.scib.dealer_locator.model.Dealer;
import com.eldavex.scib.dealer_locator.model.DealersResponse;
import com.eldavex.scib.dealer_locator.model.Governorate;
import com.eldavex.scib.dealer_locator.model.GovernorateResponse;
import com.eldavex.scib.dealer_locator.ui.adapter.DealersAdapter;
import com.eldavex.scib.dealer_locator.ui.presenter.DealersLocatorPresenter;
import com.eldavex.scib.dealer_locator.ui.presenter.impl.DealersLocatorPresenterImpl;
import com.eldavex.scib.dealer_locator.ui.view.DealerLocatorCallback;
import com.eldavex.scib.main.ui.view.MainScreenView;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.util.ArrayList;

/**
 * Dealer locator: pick a governorate, then one of its areas, and the area's dealers are listed in
 * the sliding panel. A tapped dealer opens its place in a maps app.
 */
public class DealersLocatorFragment extends BaseFragment<DealersLocatorPresenter>
        implements DealerLocatorCallback, ResultListener {

    /**
     * Set by ButterKnife.bind in onCreateView, and valid only until onDestroyView unbinds them.
     */
    @BindView(R.id.sliding_layout)
    SlidingUpPanelLayout slidingPanel;
    @BindView(R.id.dealers_locator_fragment_recycler)
    RecyclerView dealersRecycler;
    @BindView(R.id.dealers_locator_fragment_governorate_spinner)
    MaterialSpinner governorateSpinner;
    @BindView(R.id.dealers_locator_fragment_area_spinner)
    MaterialSpinner areaSpinner;
    Unbinder unbinder;

    /**
     * The presenter echoes these codes back, so the fragment only reacts to the loads it started.
     */
    private final int areasRequestCode = 11;
    private final int dealersRequestCode = 12;

    /**
     * Null until the first governorate response arrives; it survives onDestroyView, so a rebuilt
     * view redraws the spinners without a new request.
     */
    GovernorateResponse governorates;
    DealersAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dealers_locator_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Built once per fragment; each new view's recycler is attached to the same adapter, with
        // the dealers it already holds.
        if (adapter == null) {
            adapter = new DealersAdapter(new ArrayList<Dealer>(), getActivity());
            adapter.setClickListener(this);
        }
        dealersRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        dealersRecycler.setAdapter(adapter);
        governorateSpinner.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener<String>() {
            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, String item) {
                // position indexes getGovernorates(), which lines up because the spinner's items
                // came from getGovernorateNames of the same response.
                showAreas(governorates.getGovernorates().get(position));
            }
        });
        areaSpinner.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener<String>() {
            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, String area) {
                // The chosen area's name is itself the key sent to loadDealers.
                getPresenter().loadDealers(area, dealersRequestCode);
            }
        });
        if (governorates == null) {
            getPresenter().loadAreas(areasRequestCode);
        } else {
            showGovernorates(governorates);
        }
    }

    @Override
    public void onResume() {
        // The host activity must implement MainScreenView, or this method's casts throw
        // ClassCastException.
        super.onResume();
        ((MainScreenView) getActivity()).showTitle(getString(R.string.dealer_locator_title));
        ((MainScreenView) getActivity()).trackScreen("Dealer Locator");
    }

    @Override
    public void showGovernorates(GovernorateResponse response) {
        // Stored before the spinner is filled, because the selection listener indexes into it.
        governorates = response;
        governorateSpinner.setItems(response.getGovernorateNames());
        // The first governorate's areas are shown without waiting for a pick; an empty response
        // leaves the area spinner untouched.
        if (!response.getGovernorates().isEmpty()) {
            showAreas(response.getGovernorates().get(0));
        }
    }

    /**
     * Lists the governorate's areas and loads the dealers of the first one.
     */
    private void showAreas(Governorate governorate) {
        areaSpinner.setItems(governorate.getAreas());
        // With no areas, no dealer request goes out and the list keeps its previous dealers.
        if (!governorate.getAreas().isEmpty()) {
            getPresenter().loadDealers(governorate.getAreas().get(0), dealersRequestCode);
        }
    }

    @Override
    public void showDealers(DealersResponse response) {
        adapter.setDealers(response.getDealers());
        // Expanded so the new list is visible without the user dragging the panel up.
        slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
    }

    @Override
    public void onResult(Object object, int requestCode) {
        // Only the adapter's click listener calls this, and it passes the tapped Dealer;
        // requestCode is ignored.
        Dealer dealer = (Dealer) object;
        // Example: latitude 30.05 and longitude 31.24 give "geo:30.05,31.24", which a maps app
        // opens at that point.
        startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("geo:" + dealer.getLatitude() + "," + dealer.getLongitude())));
    }

    @Override
    public void hideLoading(int status) {
        // The presenter calls this after a load succeeds or fails.
        if (status == areasRequestCode || status == dealersRequestCode) {
            hideLoadingOverlay();
        }
    }

    @Override
    public void showLoading(int status) {
        // The presenter calls this before a load starts.
        if (status == areasRequestCode || status == dealersRequestCode) {
            showLoadingOverlay();
        }
    }

    @Override
    protected DealersLocatorPresenter createPresenter() {
        return new DealersLocatorPresenterImpl();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the ButterKnife bindings so the fragment keeps no views of the destroyed layout.
        unbinder.unbind();
    }
}
