/*
 * Keeps favourite entries in a local SQLite file: the helper creates slang_table the first time
 * the file is made, and the constructor opens a writable connection at once, so callers query
 * through the public database field and close the helper when done, as SlangJsonLoader does.
 */
package app.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.slang.Slang;

import java.util.ArrayList;

/**
 * The favourites: slang_table's columns are in the order of Slang's constructor.
 */
public class FavoriteDatabase extends SQLiteOpenHelper {
    public static final String DATABASE_NAME = "favorite.db";
    public static final int DATABASE_VERSION = 1;

    public SQLiteDatabase database;
    public ContentValues contentValues = new ContentValues();
    public ArrayList<Slang> favouriteSlangs;

    public FavoriteDatabase(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        database = getWritableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // ID is the integer primary key, so a second row with an ID already present is rejected by
        // SQLite rather than stored twice.
        db.execSQL("create table slang_table (ID integer primary key, slang text, meaning text, isActive integer)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
