/*
 * Database operations on stored palette categories: read all, insert, count and delete every row.
 */
package com.eldavex.scib.color_palette.model.local;

import com.eldavex.scib.color_palette.model.Palette;

import java.util.List;

public interface PaletteDao {

    List<Palette> getAll();

    void insert(Palette... categories);

    int count();

    void deleteAll();
}
