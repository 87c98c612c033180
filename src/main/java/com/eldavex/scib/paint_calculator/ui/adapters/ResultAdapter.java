/*
 * Drives a two-level expandable list of calculation results on top of thoughtbot's
 * ExpandableRecyclerViewAdapter. The library asks for group and child holders through the on*
 * overrides, which forward to public create and bind methods with concrete holder types. Each
 * group must be a ProductSection. Its header shows the ProductInfo from getProduct, and its
 * children are the ProductPack entries from getItems, one row each. Expanding or collapsing a
 * group swaps its arrow icon.
 */
package com.eldavex.scib.paint_calculator.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.thoughtbot.expandablerecyclerview.ExpandableRecyclerViewAdapter;
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;
import com.eldavex.scib.R;
import com.eldavex.scib.helpers.ImageLoader;
import com.eldavex.scib.paint_calculator.model.ProductInfo;
import com.eldavex.scib.paint_calculator.model.ProductPack;
import com.eldavex.scib.paint_calculator.model.ProductSection;

import java.util.List;

public class ResultAdapter extends ExpandableRecyclerViewAdapter {

    /**
     * The list is handed straight to the library as its groups. Every element must be a
     * ProductSection, or the bind methods fail with a ClassCastException.
     */
    public ResultAdapter(List list) {
        super(list);
    }

    @Override
    public com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder onCreateGroupViewHolder(ViewGroup viewGroup, int viewType) {
        return createParentViewHolder(viewGroup, viewType);
    }

    public ParentViewHolder createParentViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because the RecyclerView adds the header view itself.
        return new ParentViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.paint_calculator_result_parent_item, viewGroup, false));
    }

    @Override
    public ChildViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        return createChildViewHolder(parent, viewType);
    }

    public MyChidlViewHolder createChildViewHolder(ViewGroup parent, int viewType) {
        return new MyChidlViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.paint_calculator_result_child_item, parent, false));
    }

    @Override
    public void onBindGroupViewHolder(com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder holder, int flatPos, com.thoughtbot.expandablerecyclerview.models.ExpandableGroup group) {
        // The cast holds because onCreateGroupViewHolder only returns ParentViewHolder instances.
        bindParentViewHolder((ParentViewHolder) holder, flatPos, group);
    }

    public void bindParentViewHolder(ParentViewHolder holder, int flatPos, com.thoughtbot.expandablerecyclerview.models.ExpandableGroup group) {
        // flatPos is unused here; the header content comes only from the group's product.
        holder.bindHeader(((ProductSection) group).getProduct());
    }

    @Override
    public void onBindChildViewHolder(ChildViewHolder holder, int flatPos, com.thoughtbot.expandablerecyclerview.models.ExpandableGroup group, int childIndex) {
        bindChildViewHolder((MyChidlViewHolder) holder, flatPos, group, childIndex);
    }

    public void bindChildViewHolder(MyChidlViewHolder holder, int flatPos, com.thoughtbot.expandablerecyclerview.models.ExpandableGroup group, int childIndex) {
        List<ProductPack> children = ((ProductSection) group).getItems();
        // childIndex is the position within this group, not in the flat list, so it indexes
        // getItems directly. For example, the second pack of a group has childIndex 1 whatever its
        // flatPos is.
        holder.bindRow(children.get(childIndex));
    }

    public class ParentViewHolder extends com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder {
        @BindView(R.id.result_parent_item_image)
        ImageView image;
        @BindView(R.id.result_parent_item_image_progress)
        ProgressBar progress;
        @BindView(R.id.result_parent_item_title)
        TextView title;
        @BindView(R.id.result_parent_item_arrow)
        ImageView arrow;
        @BindView(R.id.result_parent_item_details)
        TextView details;

        public ParentViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void expand() {
            super.expand();
            // bindHeader never touches the arrow; its icon is set only here and in collapse.
            arrow.setImageResource(R.mipmap.calc_arrow_up);
        }

        @Override
        public void collapse() {
            // Same order as expand: the base call runs, then the arrow is switched back.
            super.collapse();
            arrow.setImageResource(R.mipmap.calc_arrow_down);
        }

        public void bindHeader(ProductInfo product) {
            // The image goes through the shared ImageLoader together with this row's progress bar,
            // in the same way as product rows.
            ImageLoader.loadImage(image, progress, product.getImage());
            title.setText(product.getTitle());
            details.setText(product.getDetails());
        }
    }

    public class MyChidlViewHolder extends ChildViewHolder {

        @BindView(R.id.result_child_pre_painting_tv)
        TextView prePaintingTv;
        @BindView(R.id.result_child_number_coats_tv)
        TextView numberCoatsTv;
        @BindView(R.id.result_child_number_litters_tv)
        TextView numberPacksTv;

        public MyChidlViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindRow(ProductPack pack) {
            // Each ProductPack fills one row, with its type, coats and total volume going into the
            // three text views in that order.
            prePaintingTv.setText(pack.getType());
            numberCoatsTv.setText(pack.getCoats());
            numberPacksTv.setText(pack.getTotalVolume());
        }
    }

}
