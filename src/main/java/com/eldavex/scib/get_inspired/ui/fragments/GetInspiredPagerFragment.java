/*
 * Hosts one pager page. Its layout comes from a fixed resource, and an integer type arrives
 * through the arguments bundle. Once the view exists, the type is read back. Only type 2 then asks
 * the hosting activity to show the category list inside this page's own container.
 */
package com.eldavex.scib.get_inspired.ui.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.eldavex.scib.R;
import com.eldavex.scib.get_inspired.ui.GetInspiredView;

public class GetInspiredPagerFragment extends Fragment {

    int type;

    /**
     * The "typeKey" string must match the key read in onViewCreated.
     */
    public static Fragment newInstance(int type) {
        GetInspiredPagerFragment fragment = new GetInspiredPagerFragment();
        Bundle args = new Bundle();
        args.putInt("typeKey", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_get_inspired_pager, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        type = getArguments().getInt("typeKey");
        setupPager();
    }

    private void setupPager() {
        // Other type values add nothing to the page. The activity must implement GetInspiredView,
        // or the cast throws ClassCastException.
        if (type == 2) {
            ((GetInspiredView) getActivity()).showInspiredCategories(false, false, false, R.id.get_inspired_pager_fragment_frag_container);
        }
    }
}
