/*
 * An Item whose only behaviour is passing the fixed key "4" to Item's constructor; all the data
 * lives in Item.
 */
package com.eldavex.scib.color_design.model;

import com.eldavex.scib.base.Item;

/**
 * A colour design to save as a favourite: key "4", with the colour id and the room image's
 * resource entry name kept in Item's colorId and resource.
 */
public class FavoriteDesign extends Item {

    public FavoriteDesign() {
        super("4");
    }
}
