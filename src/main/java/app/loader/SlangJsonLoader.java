package app.loader;

import android.content.Context;
import android.database.Cursor;

import app.database.FavoriteDatabase;
import app.slang.Slang;

import java.util.ArrayList;

/**
 * Holds what HomeFragment reads from slang.json, and looks up each entry's favourite flag.
 */
public class SlangJsonLoader {
    public Context context;
    public ArrayList<Slang> slangs;
    public int count;
    public String slang;
    public String meaning;

    public SlangJsonLoader(Context context) {
        this.context = context;
    }

    /**
     * "1" when slang_table holds this ID, else "0".
     */
    public String getFavouriteFlag(String id) {
        FavoriteDatabase db = new FavoriteDatabase(context);
        Cursor cursor = db.database.rawQuery("select ID from slang_table where ID = ?", new String[]{id});
        try {
            return cursor.getCount() > 0 ? "1" : "0";
        } finally {
            cursor.close();
            db.close();
        }
    }
}
