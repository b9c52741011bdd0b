/*
 * Backs a RecyclerView of slang entries, with a text search filter and a favourite toggle on each
 * row. Binding reads each entry from the displayed list, sets the favourite icon from the entry's
 * flag, and attaches a FavoriteClickListener that updates the database and the same entry object.
 * Filtering always matches against the snapshot taken at construction, then replaces the contents
 * of the displayed list and redraws every row.
 */
package app.favorite;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.slang.Slang;

import com.torletor.slang.internet.slang.R;

import java.util.ArrayList;
import java.util.List;

public class SlangAdapter extends RecyclerView.Adapter implements Filterable {

    /**
     * This is the very list the caller passed in, not a copy, so filtering rewrites the caller's
     * list as well.
     */
    public ArrayList<Slang> filteredSlangs;
    /**
     * Snapshot of the starting entries. Every search runs against it, so a query can both narrow
     * and widen the results.
     */
    public ArrayList<Slang> allSlangs;
    public Context context;
    /**
     * Advances once per bind, not per position, so which of the three backgrounds a row gets
     * depends on bind order.
     */
    public int imageIndex = 0;

    public SlangAdapter(ArrayList<Slang> slangs, Context context) {
        this.filteredSlangs = slangs;
        this.context = context;
        allSlangs = new ArrayList<>(slangs);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_slangs, parent, false);
        return new SlangViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final SlangViewHolder slangHolder = (SlangViewHolder) holder;
        // Wraps back to 0 after 2, keeping it a valid index into the three-element image array
        // below.
        if (imageIndex > 2)
            imageIndex = 0;

        final Slang slang = filteredSlangs.get(position);

        final int[] myImageList = {R.drawable.one, R.drawable.two, R.drawable.three};
        // Each id must parse as an integer, or binding throws NumberFormatException.
        final int slangId = Integer.parseInt(slang.id);
        final String slangText = slang.slang;
        final String meaningText = slang.meaning;
        final String favouriteFlag = slang.favourite;

        if (favouriteFlag.equals("1")) {
            slangHolder.favoriteIcon.setBackgroundResource(R.drawable.ic_favorite_24dp);
        } else {
            slangHolder.favoriteIcon.setBackgroundResource(R.drawable.ic_favorite_border_24dp);
        }
        slangHolder.slangView.setText(slang.slang);
        slangHolder.meaningView.setText(slang.meaning);

        slangHolder.cardView.setBackgroundResource(myImageList[imageIndex]);
        imageIndex++;

        // A new listener on every bind carries that bind's entry and holder.
        slangHolder.favoriteIcon.setOnClickListener(new FavoriteClickListener(this,favouriteFlag,slang,slangHolder,slangId,slangText,meaningText));
    }

    @Override
    public Filter getFilter() {
        return filter;
    }


    public Filter filter = new Filter() {

        @Override
        public FilterResults performFiltering(CharSequence charSequence) {
            ArrayList<Slang> filteredSlangList = new ArrayList<>();

            // A null or empty query restores the full list.
            if (charSequence == null || charSequence.length() == 0) {
                filteredSlangList.addAll(allSlangs);
            } else {
                // Trimming happens after the empty check, so a query of only spaces becomes the
                // empty pattern, which every string contains, and every entry matches.
                String filterPattern = charSequence.toString().toLowerCase().trim();

                for (Slang slang : allSlangs) {
                    // Case-insensitive substring match on either field. For example, the query "
                    // Bae " becomes "bae" and keeps an entry whose slang is "BAE".
                    if (slang.slang.toLowerCase().contains(filterPattern) || slang.meaning.toLowerCase().contains(filterPattern)) {
                        filteredSlangList.add(slang);
                    }
                }
            }

            FilterResults result = new FilterResults();
            result.values = filteredSlangList;

            return result;
        }

        @Override
        public void publishResults(CharSequence charSequence, FilterResults filterResults) {
            // Contents are replaced in place rather than the field being reassigned, so the
            // adapter and its caller keep sharing one list object.
            filteredSlangs.clear();
            filteredSlangs.addAll((List<Slang>) filterResults.values);
            notifyDataSetChanged();
        }
    };


    @Override
    public int getItemCount() {
        return filteredSlangs.size();
    }

    public static class SlangViewHolder extends RecyclerView.ViewHolder {

        public TextView meaningView;
        public TextView slangView;
        public CardView cardView;
        public ImageView favoriteIcon;


        public SlangViewHolder(View itemView) {
            super(itemView);
            meaningView = itemView.findViewById(R.id.tvMeaning);
            slangView = itemView.findViewById(R.id.tvSlang);
            favoriteIcon = itemView.findViewById(R.id.img_fav);
            cardView = itemView.findViewById(R.id.slangCardView);


        }
    }
}
