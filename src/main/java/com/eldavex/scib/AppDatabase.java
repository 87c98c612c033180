/*
 * Declares the Room database, schema version 1 with Palette as its only entity, and one shared
 * instance that getInstance returns once ScibApp.onCreate has assigned it.
 */
package com.eldavex.scib;

import android.arch.persistence.room.Database;
import android.arch.persistence.room.RoomDatabase;

import com.eldavex.scib.color_palette.model.Palette;
import com.eldavex.scib.color_palette.model.local.PaletteDao;

/**
 * The Room database holding the palette cache (table Palette_Category). ScibApp builds it at
 * start-up; AppDatabase_Impl is its Room implementation.
 */
@Database(entities = {Palette.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    static AppDatabase instance;

    public static AppDatabase getInstance() {
        return instance;
    }

    public abstract PaletteDao paletteDao();
}
