/*
 * Shows a summary of the user's area, budget and paint option, and a list of pack results fetched
 * for the selected product categories. newInstance packs the four inputs into the arguments
 * Bundle. onViewCreated reads them back, fills the summary texts and attaches the list, and asks
 * the ProductPresenter for packs only when no response is held yet. The presenter answers through
 * onPacksCalculated, which builds a ProductSection per product and installs a new ResultAdapter,
 * and through showLoading and hideLoading, which toggle the base class's overlay.
 */
package com.eldavex.scib.paint_calculator.ui.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.eldavex.scib.R;
import com.eldavex.scib.base.BaseFragment;
import com.eldavex.scib.base.BasePresenter;
import com.eldavex.scib.main.ui.view.MainScreenView;
import com.eldavex.scib.paint_calculator.model.PaintGrade;
import com.eldavex.scib.paint_calculator.model.PaintLocation;
import com.eldavex.scib.paint_calculator.model.ProductCategory;
import com.eldavex.scib.paint_calculator.model.ProductInfo;
import com.eldavex.scib.paint_calculator.model.ProductSection;
import com.eldavex.scib.paint_calculator.model.RoomSize;
import com.eldavex.scib.paint_calculator.network.CalculationRequest;
import com.eldavex.scib.paint_calculator.network.CalculationResponse;
import com.eldavex.scib.paint_calculator.ui.adapters.ResultAdapter;
import com.eldavex.scib.paint_calculator.ui.presenters.ProductPresenter;
import com.eldavex.scib.paint_calculator.ui.presenters.impl.ProductPresenterImpl;
import com.eldavex.scib.paint_calculator.ui.views.ImageListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the calculation result for the inputs passed to newInstance. The response arrives through
 * onPacksCalculated.
 */
public class PaintCalculatorResultFragment extends BaseFragment implements ImageListener {

    /**
     * Bundle keys used by both newInstance and readArguments. Both must use the same name for a
     * value to come back.
     */
    private static String areaKeyName = "areaKey";
    private static String budgetKeyName = "budgetKey";
    private static String paintOptionKeyName = "paintOptionKey";
    private static String productsKeyName = "productsKey";
    @BindView(R.id.paint_calculator_result_area_text)
    TextView areaText;
    @BindView(R.id.paint_calculator_result_budget_text)
    TextView budgetText;
    @BindView(R.id.paint_calculator_result_paint_option_text)
    TextView paintOptionText;
    @BindView(R.id.paint_calculator_result_recycler)
    RecyclerView recyclerView;
    @BindView(R.id.paint_calculator_result_progress)
    ProgressBar resultProgress;
    Unbinder unbinder;
    ResultAdapter resultAdapter;

    RoomSize areaInput;
    PaintGrade budgetInput;
    PaintLocation paintOptionInput;

    /**
     * Only the category ids from this list go into the request.
     */
    List<ProductCategory> selectedProducts;


    /**
     * Held on the fragment instance, so it survives onDestroyView. A non-null value skips a second
     * request when the view is recreated.
     */
    CalculationResponse productResponse;

    /**
     * All four inputs are Parcelable, so the Bundle can be saved and restored with the fragment's
     * state. A null input is stored as null and read back as null.
     */
    public static Fragment newInstance(RoomSize area, PaintGrade budget,
                                               PaintLocation paintOption, ArrayList<ProductCategory> selectedProducts){
        PaintCalculatorResultFragment fragment = new PaintCalculatorResultFragment();
        Bundle args = new Bundle();

        args.putParcelable(areaKeyName, area);
        args.putParcelable(budgetKeyName, budget);
        args.putParcelable(paintOptionKeyName, paintOption);
        args.putParcelableArrayList(productsKeyName, selectedProducts);

        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Runs on every onViewCreated and reassigns all four inputs from the arguments. getArguments
     * is non-null only when the fragment was built through newInstance.
     */
    private void readArguments(){
        Bundle args = getArguments();
        areaInput = args.getParcelable(areaKeyName);
        budgetInput = args.getParcelable(budgetKeyName);
        paintOptionInput = args.getParcelable(paintOptionKeyName);
        selectedProducts = args.getParcelableArrayList(productsKeyName);
    }

    /**
     * Each text is set only when its input is present; otherwise the layout's text stays. The area
     * line is the resource string, one space, then the area as formatArea renders it for this
     * context.
     */
    private void showSummary(){
        if(areaInput != null){
            areaText.setText(getString(R.string.paint_calculator_result_total_area) + " " + areaInput.formatArea(getContext()));
        }
        if(budgetInput != null){
            budgetText.setText(budgetInput.getLabel());
        }
        if(paintOptionInput != null){
            paintOptionText.setText(paintOptionInput.getLabel());
        }
    }

    /**
     * On the first view resultAdapter is still null, so only the layout manager is set. On a view
     * recreated after a response, the adapter built then is reattached without fetching again.
     */
    private void setupRecyclerView(){
        if(resultAdapter != null){
            recyclerView.setAdapter(resultAdapter);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    private List<ProductSection> buildResultItems(){

        List<ProductSection> sections = new ArrayList<>();
        // Requires a non-null productResponse. It is called only after onPacksCalculated assigns
        // one.
        for(ProductInfo product: productResponse.getCalculationList()){
            // One section per ProductInfo, in the response's order, each carrying that product's
            // results.
            sections.add(new ProductSection(product, product.getResults()));
        }
        return sections;
    }

    /**
     * Two selected categories yield their two ids in selection order.
     */
    private List<String> collectProductIds(){

        List<String> ids = new ArrayList<>();
        // A null selection yields an empty id list, not an exception.
        if(selectedProducts != null){
            for(ProductCategory cat: selectedProducts){
                ids.add(cat.getCategoryId());
            }
        }
        return ids;
    }

    @Override
    public void onResume() {
        // Each resume sets the host's title and records the screen. The host activity must
        // implement MainScreenView, or the cast throws ClassCastException.
        super.onResume();
        ((MainScreenView)getActivity()).showTitle(getString(R.string.paint_calculator_result_title));
        ((MainScreenView)getActivity()).trackScreen("Paint Calculator Results");
    }

    /**
     * The cast to ProductPresenter in onViewCreated depends on this returning a ProductPresenter.
     */
    protected ProductPresenter createFragmentPresenter() {
        return new ProductPresenterImpl();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_paint_calculator_result, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        readArguments();
        showSummary();
        setupRecyclerView();

        // Only runs when no response is held. The request carries the selected category ids, the
        // area from areaInput and the context, so areaInput must be non-null here even though
        // showSummary tolerates null. The 0 is the request id handed back to showLoading and
        // hideLoading, which ignore it.
        if(productResponse == null){
            ((ProductPresenter) getPresenter()).calculatePacks(new CalculationRequest(collectProductIds(), areaInput.getArea(), getContext()), 0);
        }
    }

    @Override
    public void onPacksCalculated(CalculationResponse response) {
        // Each response replaces the stored one and installs a new adapter built from it.
        productResponse = response;
        resultAdapter = new ResultAdapter(buildResultItems());
        recyclerView.setAdapter(resultAdapter);
    }

    @Override
    public void hideLoading(int id) {
        hideLoadingOverlay();
    }

    @Override
    public void showLoading(int id) {
        showLoadingOverlay();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * The base class receives a ProductPresenterImpl through createFragmentPresenter.
     */
    @Override
    protected BasePresenter createPresenter() {
        return createFragmentPresenter();
    }
}
