package com.eldavex.scib.ne2asha_plus;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.h;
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

/**
 * Ne2asha Plus screen: one button that opens the dialer with a fixed number.
 */
public class Ne2ashaPlusFragment extends h {
    Unbinder unbinder;
    @BindView(R.id.ne2asha_number_btn)
    FrameLayout ne2ashaNumberBtn;

    private void dialNumber(String number){
        // ACTION_DIAL only prefills the dialer and does not place the call; the number becomes the
        // tel URI's scheme-specific part.
        Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", number, null));
        a(dialIntent);
    }

    @Override
    public void A() {
        super.A();
        ((MainScreenView) o()).setSubtitle(c(R.string.neasha_title));
        ((MainScreenView) o()).setTitle("Ne2asha Plus");
    }

    public Ne2ashaPlusFragment() {
        // Required empty public constructor
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ne2asha_plus, container, false);
        // Kept so i() can release the bindings; unbinding twice throws.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void a(View view, Bundle savedInstanceState) {
        super.a(view, savedInstanceState);

    }

    @Override
    public void i() {
        super.i();
        // Clears ne2ashaNumberBtn and detaches its click listener.
        unbinder.unbind();
    }

    @OnClick(R.id.ne2asha_number_btn)
    public void onViewClicked() {
        dialNumber("12345");
    }
}
