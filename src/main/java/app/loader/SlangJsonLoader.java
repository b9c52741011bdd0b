/*
 * Answers whether an entry ID is a favourite by loading slang_table's IDs into a set on the first
 * query. Later calls only check that set, so a loader never sees favourites added or removed after
 * its first call; a fresh loader is needed to read the current state.
 */
package app.loader;

import android.content.Context;
import android.database.Cursor;

import app.database.FavoriteDatabase;
import app.slang.Slang;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * Holds what HomeFragment reads from slang.json, and looks up each entry's favourite flag.
 */
public class SlangJsonLoader {
    public Context context;
    public ArrayList<Slang> slangs;
    public int count;
    public String slang;
    public String meaning;
    /**
     * The IDs in slang_table, read by the first getFavouriteFlag call, so HomeFragment's load
     * opens the database once and not once per entry.
     */
    public Set<String> favouriteIds;

    public SlangJsonLoader(Context context) {
        this.context = context;
    }

    /**
     * "1" when slang_table held this ID at this loader's first call, else "0".
     */
    public String getFavouriteFlag(String id) {
        if (favouriteIds == null) {
            favouriteIds = new HashSet<>();
            FavoriteDatabase db = new FavoriteDatabase(context);
            // IDs are read as strings to match the String id parameter; SQLite returns an integer
            // column as its text form, so row 1 matches "1".
            Cursor cursor = db.database.rawQuery("select ID from slang_table", null);
            while (cursor.moveToNext()) {
                favouriteIds.add(cursor.getString(0));
            }
            cursor.close();
            db.close();
        }
        return favouriteIds.contains(id) ? "1" : "0";
    }
}
