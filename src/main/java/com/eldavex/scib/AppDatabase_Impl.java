/*
 * Supplies the pieces Room asks for while setting up the database: an open helper whose callback
 * creates, drops and checks the Palette_Category table, an invalidation tracker for that table, a
 * way to empty it, and a PaletteDao built on first use. On every open the callback stores the
 * handle and starts the tracker before it runs the registered callbacks.
 */
package com.eldavex.scib;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import com.eldavex.scib.color_palette.model.local.PaletteDao;
import com.eldavex.scib.color_palette.model.local.PaletteDaoImpl;

import java.util.HashMap;
import java.util.HashSet;

/**
 * AppDatabase's implementation, written by hand the way Room 1.1.1 generates it (no annotation
 * processor runs in this build). Room.databaseBuilder finds it by name.
 */
public class AppDatabase_Impl extends AppDatabase {
    /**
     * Volatile so the unlocked read in paletteDao sees a fully built DAO when another thread has
     * just published it.
     */
    private volatile PaletteDao _paletteDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The delegate's 1 is the schema version; the two trailing strings are the identity and
        // legacy hashes that RoomOpenHelper compares with the hash stored in room_master_table, so
        // a schema change without a version bump fails on open.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // The names, types and NOT NULL flags here must agree with the TableInfo built in
                // validateMigration.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Palette_Category` (`selected` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `hex` TEXT, `colors` TEXT)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"8ae801b6f7b3d78939758b6dd02b95d4\")");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Only the entity table is dropped; room_master_table is kept, and createAllTables
                // overwrites its row.
                _db.execSQL("DROP TABLE IF EXISTS `Palette_Category`");
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
                // mCallbacks holds the callbacks added on the builder and is null when none were
                // added.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            protected void validateMigration(SupportSQLiteDatabase _db) {
                // Expected shape: selected and id are NOT NULL, id is the first primary-key column
                // (1) and the others are 0, with no foreign keys or indices.
                final HashMap<String, TableInfo.Column> _columnsPaletteCategory = new HashMap<String, TableInfo.Column>(5);
                _columnsPaletteCategory.put("selected", new TableInfo.Column("selected", "INTEGER", true, 0));
                _columnsPaletteCategory.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
                _columnsPaletteCategory.put("name", new TableInfo.Column("name", "TEXT", false, 0));
                _columnsPaletteCategory.put("hex", new TableInfo.Column("hex", "TEXT", false, 0));
                _columnsPaletteCategory.put("colors", new TableInfo.Column("colors", "TEXT", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysPaletteCategory = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesPaletteCategory = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoPaletteCategory = new TableInfo("Palette_Category", _columnsPaletteCategory, _foreignKeysPaletteCategory, _indicesPaletteCategory);
                final TableInfo _existingPaletteCategory = TableInfo.read(_db, "Palette_Category");
                // After a migration, any difference between this and the live table throws, with
                // both descriptions in the message.
                if (! _infoPaletteCategory.equals(_existingPaletteCategory)) {
                    throw new IllegalStateException("Migration didn't properly handle Palette_Category(com.eldavex.scib.color_palette.model.Palette).\n"
                            + " Expected:\n" + _infoPaletteCategory + "\n"
                            + " Found:\n" + _existingPaletteCategory);
                }
            }
        }, "8ae801b6f7b3d78939758b6dd02b95d4", "8ae801b6f7b3d78939758b6dd02b95d4");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Observers hear only about writes to Palette_Category.
        return new InvalidationTracker(this, "Palette_Category");
    }

    @Override
    public void clearAllTables() {
        // Clearing does disk work, so a call on the main thread throws.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `Palette_Category`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Once the transaction has ended, the WAL checkpoint and VACUUM shrink the file;
            // VACUUM is skipped while an outer transaction is still open, because SQLite rejects
            // it inside one.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public PaletteDao paletteDao() {
        // Double-checked locking: once built, the DAO is returned without taking the lock, and the
        // second check stops two threads that both saw null from each building one.
        if (_paletteDao != null) {
            return _paletteDao;
        } else {
            synchronized(this) {
                if(_paletteDao == null) {
                    _paletteDao = new PaletteDaoImpl(this);
                }
                return _paletteDao;
            }
        }
    }
}
