/*
 * Toggles one slang entry's favourite status when its favourite icon is tapped. It inserts or
 * deletes the entry's row in slang_table, and on success it updates the icon and the entry's
 * in-memory flag and shows a toast. The Slang object and the holder come from the adapter's bind,
 * so the flag set here is what the next bind draws. Each click opens its own database helper and
 * closes it at the end.
 */
package app.favorite;

import android.view.View;
import android.widget.Toast;

import app.database.FavoriteDatabase;
import app.slang.Slang;

import com.torletor.slang.internet.slang.R;

public class FavoriteClickListener implements View.OnClickListener {
    public final SlangAdapter adapter;
    public final String favouriteFlag;
    public final Slang slang;
    public final SlangAdapter.SlangViewHolder holder;
    public final int slangId;
    public final String slangText;
    public final String meaningText;

    public FavoriteClickListener(SlangAdapter adapter, String favouriteFlag, Slang slang, SlangAdapter.SlangViewHolder holder, int slangId, String slangText, String meaningText) {
        this.adapter = adapter;
        this.favouriteFlag = favouriteFlag;
        this.slang = slang;
        this.holder = holder;
        this.slangId = slangId;
        this.slangText = slangText;
        this.meaningText = meaningText;
    }

    @Override
    public void onClick(View view) {
        FavoriteDatabase fd = new FavoriteDatabase(adapter.context);

        // The entry's own flag, kept current below, so a second tap undoes the first.
        if (!slang.favourite.equals("1")) {
            // The row stores the parsed numeric id, an active value of 1, the slang text and its
            // meaning.
            fd.contentValues.put("ID", slangId);
            fd.contentValues.put("isActive", 1);
            fd.contentValues.put("slang", slangText);
            fd.contentValues.put("meaning", meaningText);
            // An insert result of -1 counts as failure: an error toast is shown and the icon and
            // flag stay as they were.
            boolean added = fd.database.insert("slang_table", null, fd.contentValues) != -1;

            if (added) {
                Toast.makeText(adapter.context, "added to favourite", Toast.LENGTH_SHORT).show();
                holder.favoriteIcon.setBackgroundResource(R.drawable.ic_favorite_24dp);
                // The flag changes only after the table change succeeds, so memory and table stay
                // in step.
                slang.favourite = "1";
            } else {
                Toast.makeText(adapter.context, "error plz try again..", Toast.LENGTH_SHORT).show();
            }

        } else {
            // Deletes by the entry's string id. Zero affected rows, meaning no matching favourite,
            // counts as a failure.
            int affected = fd.getWritableDatabase().delete("slang_table", "ID = ?", new String[]{slang.id});
            if (affected > 0) {
                Toast.makeText(adapter.context, "remove from favourite", Toast.LENGTH_SHORT).show();
                holder.favoriteIcon.setBackgroundResource(R.drawable.ic_favorite_border_24dp);
                slang.favourite = "0";
            } else {
                Toast.makeText(adapter.context, "error plz try again..", Toast.LENGTH_SHORT).show();
            }
        }
        // Reached on every path, success or failure, so each per-click helper is closed.
        fd.close();
    }
}
