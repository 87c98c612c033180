/*
 * Hosts a four-step paint calculator as ViewPager tabs (paint option, budget, area, products) and
 * holds the data the child steps report through the CalculatorUi setters. Views are bound in
 * onCreateView, the pager is wired in onViewCreated and the bindings are released in
 * onDestroyView. Each page change runs selectTab. It marks the tab just left with a correct or
 * wrong symbol based on the stored state and clears the new tab's symbol. On entering the products
 * tab, it also asks ProductsFragment to load products for the chosen option and budget.
 */
package com.eldavex.scib.paint_calculator.ui;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.eldavex.scib.R;
import com.eldavex.scib.get_inspired.ui.adapters.TabPagerAdapter;
import com.eldavex.scib.main.ui.view.MainScreenView;
import com.eldavex.scib.paint_calculator.model.PaintGrade;
import com.eldavex.scib.paint_calculator.model.PaintLocation;
import com.eldavex.scib.paint_calculator.model.ProductCategory;
import com.eldavex.scib.paint_calculator.model.RoomSize;
import com.eldavex.scib.paint_calculator.network.ProductsResponse;
import com.eldavex.scib.paint_calculator.ui.calculator.CalculatorUi;
import com.eldavex.scib.paint_calculator.ui.fragments.AreaFragment;
import com.eldavex.scib.paint_calculator.ui.fragments.BudgetFragment;
import com.eldavex.scib.paint_calculator.ui.fragments.PaintOptionFragment;
import com.eldavex.scib.paint_calculator.ui.fragments.ProductsFragment;

import java.util.List;

public class PaintCalculatorFragment extends Fragment implements ViewPager.OnPageChangeListener, CalculatorUi {

  @BindView(R.id.paint_calc_fragment_tab_layout) TabLayout tabLayout;
  @BindView(R.id.paint_calc_fragment_view_pager) ViewPager viewPager;

  /**
   * Status labels for the four tabs in tab order; selectTab sets each to the correct or wrong
   * symbol, or clears it.
   */
  @BindView(R.id.paint_calc_fragment_tab1_icon) TextView tab1Icon;
  @BindView(R.id.paint_calc_fragment_tab2_icon) TextView tab2Icon;
  @BindView(R.id.paint_calc_fragment_tab3_icon) TextView tab3Icon;
  @BindView(R.id.paint_calc_fragment_tab4_icon) TextView tab4Icon;

  /**
   * Child step fragments, created once by createTabFragments and kept with pagerAdapter when the
   * view is recreated.
   */
  PaintOptionFragment paintOptionFragment;
  BudgetFragment budgetFragment;
  AreaFragment areaFragment;
  ProductsFragment productsFragment;

  TabPagerAdapter pagerAdapter;

  /**
   * Index of the page selectTab last handled; it decides which tab gets marked when the user moves
   * to another page.
   */
  int currentTab = 0;
  //Required to unbind view using ButterKnife
  Unbinder unbinder;

  /**
   * State collected from the steps; each object is created lazily by the first setter or getter
   * that needs it.
   */
  private RoomSize calculatorData;
  private ProductsResponse productsResponse;

  private PaintLocation paintOption;
  private PaintGrade budget;


  private void setupViewPager() {

    // The adapter is built only once, so a recreated view reuses the same child fragments, and
    // their order fixes the indices 0 to 3 used by selectTab and setupTabIcons.
    if (pagerAdapter == null) {
      createTabFragments();

      pagerAdapter = new TabPagerAdapter(getChildFragmentManager());
      pagerAdapter.addFragment(paintOptionFragment, getString(R.string.paint_calculator_paint_options_tab));
      pagerAdapter.addFragment(budgetFragment, getString(R.string.paint_calculator_budget_tab));
      pagerAdapter.addFragment(areaFragment, getString(R.string.paint_calculator_area_tab));
      pagerAdapter.addFragment(productsFragment, getString(R.string.paint_calculator_products_tab));
    }



    // Still has to run every time, because the ViewPager and TabLayout are new view objects after
    // each onCreateView.
    viewPager.setAdapter(pagerAdapter);
    tabLayout.setupWithViewPager(viewPager);

    // Must follow setupWithViewPager, which creates the tabs that getTabAt returns here.
    setupTabIcons();
    viewPager.addOnPageChangeListener(this);


  }

  private void createTabFragments() {
    if (paintOptionFragment == null) {
      paintOptionFragment = new PaintOptionFragment();
    }

    if (budgetFragment == null) {
      budgetFragment = new BudgetFragment();
    }

    if (areaFragment == null) {
      areaFragment = new AreaFragment();
    }

    if (productsFragment == null) {
      productsFragment = new ProductsFragment();
    }
  }

  /**
   * Replaces each tab's default view with an inflated layout carrying its title and icon, in the
   * same order the fragments were added to the adapter.
   */
  private void setupTabIcons() {

    tabLayout.getTabAt(0)
        .setCustomView(createTabView(0,
            getString(R.string.paint_calculator_paint_options_tab),
            R.mipmap.paint_option_icon));
    tabLayout.getTabAt(1)
        .setCustomView(createTabView(0,
            getString(R.string.paint_calculator_budget_tab),
            R.mipmap.budget_icon));
    tabLayout.getTabAt(2)
        .setCustomView(createTabView(0,
            getString(R.string.paint_calculator_area_tab),
            R.mipmap.area_icon));

    tabLayout.getTabAt(3)
        .setCustomView(createTabView(0,
            getString(R.string.paint_calculator_products_tab),
            R.mipmap.products_icon));

  }


  /**
   * Example: with only a room width set, moving from page 2 to page 3 marks tab3Icon correct,
   * clears tab4Icon and triggers a products request.
   */
  private void selectTab(int nextTab) {

    //mark the tab being left as complete or incomplete
    // and clear the icon of the new tab.
    switch (currentTab) {
      case 0:

        if (paintOption != null && paintOption.getLocation() != null) {
          tab1Icon.setText(getString(R.string.correct_symbol));
        } else {
          tab1Icon.setText(getString(R.string.wrong_symbol));
        }

        break;

      case 1:

        if (budget != null && budget.getType() != null) {
          tab2Icon.setText(getString(R.string.correct_symbol));
        } else {
          tab2Icon.setText(getString(R.string.wrong_symbol));
        }

        break;

      case 2:
        // Length and height are not checked; a width alone or a manual area alone counts as
        // complete.
        if (calculatorData != null && (calculatorData.getWidth() != null || calculatorData.getManualArea() != null)) {
          tab3Icon.setText(getString(R.string.correct_symbol));
        } else {
          tab3Icon.setText(getString(R.string.wrong_symbol));
        }
        break;
      case 3:
        // getSelectedProducts builds a fresh filtered list, so this checks whether at least one
        // category is currently selected.
        if (productsResponse != null && productsResponse.getSelectedProducts().size() > 0) {
          tab4Icon.setText(getString(R.string.correct_symbol));
        } else {
          tab4Icon.setText(getString(R.string.wrong_symbol));
        }

        break;
    }

    switch (nextTab) {
      case 0:
        tab1Icon.setText("");
        break;
      case 1:
        tab2Icon.setText("");
        break;

      case 2:
        tab3Icon.setText("");
        break;

      case 3:
        tab4Icon.setText("");
        //request the products for the chosen paint option and budget.
        productsFragment.requestProducts(paintOption, budget);
        break;

    }

    currentTab = nextTab;
  }

  /**
   * Casts the host activity to MainScreenView, so the fragment must be attached to an activity
   * implementing it or a ClassCastException follows.
   */
  @Override public void onResume() {
    super.onResume();

    ((MainScreenView) getActivity()).showTitle(getString(R.string.paint_calculator_title));
    ((MainScreenView) getActivity()).trackScreen("Paint Calculator");

  }


  /**
   * Inflates a standalone tab view with no parent, fills in its title and image, and returns it
   * for Tab.setCustomView.
   */
  public View createTabView(final int index, final String tabName, final int imgSource) {

    final View view = LayoutInflater.from(getContext())
        .inflate(R.layout.paint_calculator_tab_item, null);

    ((TextView) view.findViewById(R.id.paint_calculator_tab_item_title))
        .setText(tabName);

    ((ImageView) view.findViewById(R.id.paint_calculator_tab_item_image))
        .setImageResource(imgSource);


    return view;
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Binds the layout's views to the annotated fields; setupViewPager in onViewCreated relies on
    // them being set.
    final View view = inflater.inflate(R.layout.fragment_paint_calculaor, container, false);
    // The returned unbinder is stored so that onDestroyView() can release the bound views.
    unbinder = ButterKnife.bind(this, view);
    return view;
  }

  @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

  }

  @Override public void onPageSelected(int position) {
    // Reached both from swipes and from goToNextStep, so every step change passes through
    // selectTab.
    selectTab(position);
  }

  @Override public void onPageScrollStateChanged(int state) {

  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    setupViewPager();
  }

  @Override public void setPaintOption(String location) {
    if (paintOption == null) {
      // Reuses one PaintLocation, so later calls only overwrite its location; setBudget follows
      // the same pattern with PaintGrade.
      paintOption = new PaintLocation();
    }
    paintOption.setLocation(location);
  }

  @Override public void setBudget(String type) {
    if (budget == null) {
      budget = new PaintGrade();
    }
    budget.setType(type);
  }

  @Override public void goToNextStep() {
    // Advances one page; setCurrentItem then fires onPageSelected, which runs selectTab for the
    // new index.
    int index = viewPager.getCurrentItem();
    viewPager.setCurrentItem(++index);
  }

  @Override public void setRoomWidth(String width) {
    // Width, length, height and manual area all write into one shared RoomSize, created by
    // whichever setter or getRoomSize runs first.
    if (calculatorData == null) {
      calculatorData = new RoomSize();
    }
    calculatorData.setWidth(width);
  }

  @Override public void setProductsResponse(ProductsResponse response) {
    // selectTab and getProducts read the stored response; passing null makes the products tab
    // count as incomplete.
    this.productsResponse = response;

  }

  @Override
  public void setManualArea(String area) {
    if (calculatorData == null) {
      calculatorData = new RoomSize();
    }
    calculatorData.setManualArea(area);
  }

  @Override public void setRoomLength(String length) {
    if (calculatorData == null) {
      calculatorData = new RoomSize();
    }
    calculatorData.setLength(length);
  }

  @Override public void setRoomHeight(String height) {
    if (calculatorData == null) {
      calculatorData = new RoomSize();
    }
    calculatorData.setHeight(height);

  }

  @Override public RoomSize getRoomSize() {
    // Never returns null: an empty RoomSize is created on first access so callers can fill it in.
    if (calculatorData == null) {
      calculatorData = new RoomSize();
    }
    return calculatorData;
  }

  /**
   * Returns null until setPaintOption has stored a location. getBudget likewise returns null until
   * setBudget has stored a type.
   */
  @Override public PaintLocation getPaintOption() {
    return paintOption;
  }

  @Override public PaintGrade getBudget() {
    return budget;
  }


  @Override public ProductsResponse getProductsResponse() {
    return productsResponse;
  }

  @Override public List<ProductCategory> getProducts() {
    // Null until a products response has been set; otherwise a new list holding only the selected
    // categories.
    return productsResponse != null ? productsResponse.getSelectedProducts() : null;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Pairs with the bind in onCreateView; afterwards the bound view fields are null, and a second
    // unbind throws IllegalStateException.
    unbinder.unbind();

  }
}
