/*
 * Shows a fixed list of eight branches in a horizontal DiscreteScrollView, with one button that
 * opens the dialer on a fixed number. ButterKnife binds the pager and button in onCreateView, and
 * onViewCreated then builds the adapter once and sets it on the bound pager. onDestroyView
 * releases the bindings. onResume sends the screen title and a tracking name to the host activity,
 * which must implement MainScreenView.
 */
package com.eldavex.scib.color_idea;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.eldavex.scib.R;
import com.eldavex.scib.color_idea.model.ColorIdeaBranch;
import com.eldavex.scib.color_idea.adapters.ColorIdeasAdapter;
import com.eldavex.scib.main.ui.view.MainScreenView;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

import java.util.ArrayList;

public class ColorIdeaFragment extends Fragment {


    @BindView(R.id.color_idea_pager)

    DiscreteScrollView colorIdeaPager;
    /**
     * Kept across view re-creation: loadBranches builds it only when null, so a rebuilt view
     * reuses the same branch list.
     */
    ColorIdeasAdapter adapter;
    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView; unbinding twice
     * throws.
     */
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragment_color_idea, viewGroup, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadBranches();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls colorIdeaPager and drops the button listener so the destroyed view tree is not
        // held; the adapter field stays.
        unbinder.unbind();
    }

    private void loadBranches() {

        if (adapter == null) {
            ArrayList<ColorIdeaBranch> ideas = new ArrayList<>();

            // Each entry pairs a title and address from string resources with one or more numbers,
            // which the adapter joins for display and lists in a call popup.
            ideas.add(new ColorIdeaBranch(getString(R.string.color_idea_branch_one),
                    getString(R.string.color_idea_branch_address_one),
                    new String[]{"03/5550101", "0100000001"}));

            ideas.add(new ColorIdeaBranch(getString(R.string.color_idea_branch_two),
                    getString(R.string.color_idea_branch_address_two),
                    new String[]{"02/55500102"}));


            ideas.add(new ColorIdeaBranch(getString(R.string.color_idea_branch_three),
                    getString(R.string.color_idea_branch_address_three),
                    new String[]{"03/5550101", "0100000001"}));

            ideas.add(new ColorIdeaBranch(getString(R.string.color_idea_branch_four),
                    getString(R.string.color_idea_branch_address_four),
                    new String[]{"02/55500103"}));
            ideas.add(new ColorIdeaBranch(getString(R.string.color_idea_branch_five),
                    getString(R.string.color_idea_branch_address_five),
                    new String[]{"02/55500104", "01000000002", "01200000003"}));
            ideas.add(new ColorIdeaBranch(getString(R.string.color_idea_branch_six),
                    getString(R.string.color_idea_branch_address_six),
                    new String[]{"01100000004", "045/5550105"}));
            ideas.add(new ColorIdeaBranch(getString(R.string.color_idea_branch_seven),
                    getString(R.string.color_idea_branch_address_seven),
                    new String[]{"01100000005", "01200000006"}));
            ideas.add(new ColorIdeaBranch(getString(R.string.color_idea_branch_eight),
                    getString(R.string.color_idea_branch_address_eight),
                    new String[]{"048/5550106", "01200000007"}));

            adapter = new ColorIdeasAdapter(ideas);
        }

        // Runs on every view creation, because the pager is a new view each time even when the
        // adapter is reused.
        colorIdeaPager.setAdapter(adapter);
    }

    @OnClick({R.id.ne2asha_number_btn})
    public void onViewClicked() {
        dialNumber("15550");
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in and does not place the call;
     * Uri.fromParts builds the tel: URI.
     */
    private void dialNumber(String phoneNumber) {
        Intent intent = new Intent(Intent.ACTION_DIAL,
                Uri.fromParts("tel", phoneNumber, null));
        startActivity(intent);
    }


    /**
     * The casts throw ClassCastException if the host activity does not implement MainScreenView.
     */
    @Override
    public void onResume() {
        super.onResume();
        ((MainScreenView) getActivity()).showTitle(getString(R.string.nav_color_ideas));
        ((MainScreenView) getActivity()).trackScreen("Color Ideas");

    }
}
