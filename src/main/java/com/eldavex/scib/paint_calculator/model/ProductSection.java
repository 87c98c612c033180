/*
 * Expandable list group for one product. The product title becomes the group title and its packs
 * are the children, and the ProductInfo is kept so getProduct can return it.
 */
package com.eldavex.scib.paint_calculator.model;

import java.util.List;

public class ProductSection extends com.thoughtbot.expandablerecyclerview.models.ExpandableGroup<ProductPack>  {

    ProductInfo product;
    List<ProductPack> items;
    public ProductSection(ProductInfo product, List<ProductPack> items) {
        super(product.getTitle(), items);
        this.product = product;
        this.items = items;
    }

    public List<ProductPack> getItems() {
        return items;
    }

    public ProductInfo getProduct() {
        return product;
    }
}
