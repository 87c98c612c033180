/*
 * Implements PaletteDao by running SQL against the Palette_Category table of a Room database. Each
 * Palette maps to five columns, and its colour list is stored as JSON text through
 * ColorListConverter in both directions. Inserts and the delete-all run inside a transaction that
 * is marked successful only after the statement completes. Reads release their cursor and pooled
 * query in a finally block.
 */
package com.eldavex.scib.color_palette.model.local;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.eldavex.scib.color_details.model.ColorDetail;
import com.eldavex.scib.color_palette.model.Palette;

import java.util.ArrayList;
import java.util.List;

public class PaletteDaoImpl implements PaletteDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter __insertionAdapterOfPalette;
    private final EntityDeletionOrUpdateAdapter __deletionAdapterOfPalette;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public PaletteDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfPalette = new EntityInsertionAdapter<Palette>(__db) {
            @Override
            public String createQuery() {
                // The column order here fixes the bind indexes below: 1 selected, 2 id, 3 name, 4
                // hex, 5 colors. nullif turns an id of 0 into NULL, while any other id is inserted
                // as given. OR ABORT makes a constraint conflict fail the statement with an
                // exception.
                return "INSERT OR ABORT INTO `Palette_Category`(`selected`,`id`,`name`,`hex`,`colors`) VALUES (?,nullif(?, 0),?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Palette value) {
                // SQLite has no boolean type, so the flag is stored as 1 or 0.
                stmt.bindLong(1, value.isSelected() ? 1 : 0);
                stmt.bindLong(2, value.getId());
                if (value.getName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getName());
                }
                if (value.getHex() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getHex());
                }
                final String _tmp;
                // A null colour list becomes NULL in the column, and a non-null list becomes its
                // JSON array text.
                _tmp = converter.toJson(value.getColors());
                if (_tmp == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, _tmp);
                }
            }
        };
        this.__deletionAdapterOfPalette = new EntityDeletionOrUpdateAdapter<Palette>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `Palette_Category` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Palette value) {
                stmt.bindLong(1, value.getId());
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM Palette_Category";
                return _query;
            }
        };
    }

    @Override
    public List<Palette> getAll() {
        final String _sql = "SELECT * FROM Palette_Category";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = __db.query(_statement);
        try {
            // Column positions are resolved by name once, before the loop. A missing column throws
            // at once rather than reading the wrong data.
            final int _cursorIndexOfSelected = _cursor.getColumnIndexOrThrow("selected");
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
            final int _cursorIndexOfHex = _cursor.getColumnIndexOrThrow("hex");
            final int _cursorIndexOfColors = _cursor.getColumnIndexOrThrow("colors");
            final List<Palette> _result = new ArrayList<Palette>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Palette _item;
                _item = new Palette();
                final boolean _tmpSelected;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfSelected);
                // Any non-zero stored value reads as selected.
                _tmpSelected = _tmp != 0;
                _item.setSelected(_tmpSelected);
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                _item.setName(_tmpName);
                final String _tmpHex;
                _tmpHex = _cursor.getString(_cursorIndexOfHex);
                _item.setHex(_tmpHex);
                final List<ColorDetail> _tmpColors;
                final String _tmp_1;
                _tmp_1 = _cursor.getString(_cursorIndexOfColors);
                // A NULL column comes back as a null list, not an empty one.
                _tmpColors = converter.fromJson(_tmp_1);
                _item.setColors(_tmpColors);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the pooled query released even if a column lookup or a JSON
            // parse throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void insert(Palette... categories) {
        // All palettes passed in one call share this transaction. If any insert throws,
        // setTransactionSuccessful is skipped and endTransaction rolls back every row of this
        // call.
        __db.beginTransaction();
        try {
            __insertionAdapterOfPalette.insert(categories);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int count() {
        final String _sql = "SELECT COUNT(*) from Palette_Category";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _result;
            // COUNT(*) returns one row; the else branch only guards against an empty cursor.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void deleteAll() {
        // The shared statement is acquired before the transaction and handed back in finally, so
        // the next deleteAll can reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    /**
     * Instance field initialisers run before the constructor body, so converter is ready when the
     * insertion adapter first binds a row, even though it is declared last.
     */
    private final ColorListConverter converter=new ColorListConverter();
}
