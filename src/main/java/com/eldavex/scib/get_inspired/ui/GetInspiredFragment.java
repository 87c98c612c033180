/*
 * Shows the Get Inspired screen as tabs over a ViewPager. onCreateView inflates the layout and
 * onViewCreated binds the views with ButterKnife. Then setupTabs links the TabLayout to the pager
 * and sets an adapter holding one GetInspiredPagerFragment tab. On each resume the host activity
 * gets the title and the screen name "Get Inspired". The host must implement MainScreenView, or
 * the casts throw ClassCastException.
 */
package com.eldavex.scib.get_inspired.ui;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eldavex.scib.R;
import com.eldavex.scib.get_inspired.ui.adapters.TabPagerAdapter;
import com.eldavex.scib.get_inspired.ui.fragments.GetInspiredPagerFragment;
import com.eldavex.scib.main.ui.view.MainScreenView;

public class GetInspiredFragment extends Fragment {

    @BindView(R.id.get_inspired_fragment_tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.get_inspired_fragment_view_pager)
    ViewPager viewPager;

    /**
     * Kept across view recreation, for example when returning from the back stack. The tabs are
     * therefore built only once per fragment instance.
     */
    TabPagerAdapter adapter;

    @Override
    public void onResume() {
        super.onResume();
        ((MainScreenView)getActivity()).showTitle(getString(R.string.get_inspired_title));
        ((MainScreenView)getActivity()).trackScreen("Get Inspired");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragmen_gett_inspired, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before setupTabs, because tabLayout and viewPager stay null until they are
        // bound.
        ButterKnife.bind(this, view);
        setupTabs();
    }

    private void setupTabs() {
        // Without this check, each new view would add a second copy of the same tab to a new
        // adapter.
        if (adapter == null) {
            adapter = new TabPagerAdapter(getChildFragmentManager());
            // Uses the child fragment manager, so the page fragment belongs to this fragment
            // rather than the activity.
            adapter.addFragment(GetInspiredPagerFragment.newInstance(2), getString(R.string.get_inspired_collections));
        }
        // TabLayout takes its tabs from the pager's adapter, here filling the single tab once
        // setAdapter runs.
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setAdapter(adapter);
    }
}
