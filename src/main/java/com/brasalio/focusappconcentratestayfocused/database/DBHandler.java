/*
 * Creates the one-table schema on first open and reads or deletes session rows through
 * SQLiteOpenHelper's lazily opened database. getAllData and getSingleData each run a query and
 * hand the cursor to read, which builds a FocusKeeper from each row and closes the cursor. The
 * class has no insert method; the tests write rows straight into the table.
 */
package com.brasalio.focusappconcentratestayfocused.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.brasalio.focusappconcentratestayfocused.modelClass.FocusKeeper;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's SQLite store of focus sessions. Ids start from 1, so id 0 matches no row.
 */
public class DBHandler extends SQLiteOpenHelper {

    private static final String TABLE_NAME = "focus_data";

    public DBHandler(Context context) {
        // Raising this version number would call onUpgrade, which leaves the table as it is.
        super(context, "focus_keeper.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // read fetches columns by position 0 to 6, so this column order must stay in step with it.
        db.execSQL("CREATE TABLE " + TABLE_NAME + " (id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT,"
                + " purpose TEXT, duration INTEGER, start_time TEXT, finished_time TEXT, date TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Only version 1 exists.
    }

    public List<FocusKeeper> getAllData() {
        // A null column list selects every column in table order; ordering by the AUTOINCREMENT id
        // returns rows in insertion order.
        return read(getReadableDatabase().query(TABLE_NAME, null, null, null, null, null, "id"));
    }

    /** Returns the row with this id, or null when none matches. */
    public FocusKeeper getSingleData(int id) {
        // id is the primary key, so at most one row comes back.
        List<FocusKeeper> rows = read(getReadableDatabase().query(TABLE_NAME, null, "id = ?",
                new String[]{String.valueOf(id)}, null, null, null));
        return rows.isEmpty() ? null : rows.get(0);
    }

    public void deleteData(int id) {
        // An id with no row deletes nothing and raises no error.
        getWritableDatabase().delete(TABLE_NAME, "id = ?", new String[]{String.valueOf(id)});
    }

    private List<FocusKeeper> read(Cursor cursor) {
        List<FocusKeeper> focusKeeperList = new ArrayList<>();
        while (cursor.moveToNext()) {
            // Indexes assume all seven columns in create order, which both queries give by passing
            // a null column list.
            focusKeeperList.add(new FocusKeeper(cursor.getInt(0), cursor.getString(1), cursor.getString(2),
                    cursor.getInt(3), cursor.getString(4), cursor.getString(5), cursor.getString(6)));
        }
        // Callers never see the cursor, so it must be closed here.
        cursor.close();
        return focusKeeperList;
    }
}
