/*
 * Builds the favourites screen from the rows stored in slang_table. Each row becomes a Slang built
 * from its first four columns, and the list is shown through a SlangAdapter with a banner ad, or a
 * message is shown when there are no rows. The table is read once to load the rows and again to
 * set hasFavorites, which gates the toolbar search. Rows are read only in onCreateView.
 */
package app.fragment;

import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.database.FavoriteDatabase;
import app.favorite.SlangAdapter;
import app.slang.Slang;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.torletor.slang.internet.slang.R;

import java.util.ArrayList;

public class FavoriteFragment extends Fragment {

    public ArrayList<Slang> favoriteSlangs;
    public View rootView;
    /**
     * True only when the table had rows. In that case the adapter also exists, so search can use
     * it.
     */
    public boolean hasFavorites = false;
    public SlangAdapter favoriteAdapter;

    public FavoriteFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_favorite, container, false);

        // This value is overwritten below by the helper's list. With an empty table the loop never
        // runs, and the helper's own value is used as it stands.
        favoriteSlangs = new ArrayList<>();
        FavoriteDatabase db = new FavoriteDatabase(getActivity());
        Cursor data = db.database.rawQuery("select * from slang_table", null);

        if (data.getCount() > 0) {
            // copy the cursor rows into the favourite list
            db.favouriteSlangs = new ArrayList<>();
            while (data.moveToNext()) {
                // Columns are read by position, 0 to 3, and passed to Slang in that same order.
                Slang slang = new Slang(data.getString(0), data.getString(1), data.getString(2),
                        data.getString(3));
                db.favouriteSlangs.add(slang);
            }
        }

        favoriteSlangs = db.favouriteSlangs;

        data.close();
        // A second read of the same table, used only to decide whether search is active.
        data = db.database.rawQuery("select * from slang_table", null);

        if (data.getCount() > 0) {
            // there are favourites, so searching is enabled
            hasFavorites = true;
        }
        data.close();
        db.close();

        TextView tvFav = rootView.findViewById(R.id.tv_fav);
        // Hidden by default and shown only when there is nothing to list.
        tvFav.setVisibility(View.GONE);
        // The adapter, layout manager and ad are set up only when favourites exist; otherwise the
        // adapter field stays null.
        if (favoriteSlangs != null && favoriteSlangs.size() > 0) {
            RecyclerView recyclerView = rootView.findViewById(R.id.matches_recycler);
            recyclerView.setHasFixedSize(true);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());

            favoriteAdapter = new SlangAdapter(favoriteSlangs, getActivity());
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(favoriteAdapter);

            RelativeLayout adLayout = rootView.findViewById(R.id.ad_layout);
            // Stays hidden until the listener sees a successful load.
            adLayout.setVisibility(View.GONE);

            MobileAds.initialize(getActivity(), getString(R.string.app_id));

            AdView mAdView = rootView.findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
            mAdView.setAdListener(new FavoriteAdListener(this, adLayout));
        } else {
            tvFav.setVisibility(View.VISIBLE);
        }


        Toolbar toolbar = rootView.findViewById(R.id.homeToolbar);
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        // Makes the fragment build the toolbar menu, where the search box is wired to the filter.
        setHasOptionsMenu(true);

        return rootView;
    }


    @Override
    public void onResume() {
        super.onResume();



    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        menuInflater.inflate(R.menu.toolbar_menu, menu);

        MenuItem searchItem = menu.findItem(R.id.item_search);
        SearchView searchView = (SearchView) searchItem.getActionView();
        searchView.setImeOptions(EditorInfo.IME_ACTION_DONE);

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Filtering is skipped when there were no favourites, because no adapter exists
                // then.
                if (hasFavorites)
                    favoriteAdapter.filter.filter(newText);
                // Returning false leaves the SearchView's default handling in place.
                return false;
            }
        });

    }
}
