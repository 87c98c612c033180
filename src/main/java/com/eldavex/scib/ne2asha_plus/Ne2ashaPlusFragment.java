/*
 * Shows one button that opens the phone dialer with a fixed number filled in. On each resume it
 * sets the host's title and records the screen through the host activity cast to MainScreenView.
 * It must therefore be attached to an activity implementing that interface. Views are bound in
 * onCreateView and released in onDestroyView.
 */
package com.eldavex.scib.ne2asha_plus;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.eldavex.scib.R;
import com.eldavex.scib.main.ui.view.MainScreenView;

public class Ne2ashaPlusFragment extends Fragment {
    Unbinder unbinder;
    @BindView(R.id.ne2asha_number_btn)
    FrameLayout ne2ashaNumberBtn;

    /**
     * ACTION_DIAL only fills in the dialer and the user still places the call, so no call
     * permission is involved.
     */
    private void dialNumber(String number){
        Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", number, null));
        startActivity(dialIntent);
    }

    @Override
    public void onResume() {
        // Runs on every resume, so the title is reset and the screen tracked again each time the
        // fragment returns; a host that is not a MainScreenView makes the casts throw.
        super.onResume();
        ((MainScreenView) getActivity()).showTitle(getString(R.string.neasha_title));
        ((MainScreenView) getActivity()).trackScreen("Ne2asha Plus");
    }

    public Ne2ashaPlusFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ne2asha_plus, container, false);
        // Kept so onDestroyView() can release the bindings; unbinding twice throws.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the bind in onCreateView; each new view gets a fresh unbinder.
        unbinder.unbind();
    }

    @OnClick(R.id.ne2asha_number_btn)
    public void onViewClicked() {
        dialNumber("12345");
    }
}
