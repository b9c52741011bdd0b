/*
 * Shows every slang entry from the bundled slang.json asset in a searchable list with a banner ad.
 * onCreateView only inflates the layout and installs the toolbar. onStart parses the asset into
 * Slang objects with ids 1 to n, gets each favourite flag from the loader, and builds a fresh
 * adapter. The toolbar menu links the search box to the adapter's filter and the share item to a
 * text share of the app's store link.
 */
package app.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.RelativeLayout;
import android.widget.SearchView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.favorite.SlangAdapter;
import app.loader.SlangJsonLoader;
import app.slang.Slang;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.torletor.slang.internet.slang.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeFragment extends Fragment {

    /**
     * Static, so every instance shares one list, and each onStart reassigns it.
     */
    public static ArrayList<Slang> allSlangs;
    public View rootView;
    public SlangJsonLoader slangLoader;
    public SlangAdapter slangAdapter;

    public HomeFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {


        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_home, container, false);


        Toolbar homeToolBar = rootView.findViewById(R.id.homeToolbar);
        ((AppCompatActivity) getActivity()).setSupportActionBar(homeToolBar);


        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();



        // Rebuilt on every onStart, so returning to the screen rereads the asset and the favourite
        // flags and replaces the adapter with an unfiltered one.
        allSlangs = new ArrayList<>();
        allSlangs.clear();
        SlangJsonLoader loader = new SlangJsonLoader(getActivity());
        slangLoader = loader;

        // read all slangs from the bundled json asset
        Log.e("TAG", "getJson: slang is called....");
        // The loader's fields hold the growing list and the current entry while parsing; the
        // fragment fills them directly.
        loader.slangs = new ArrayList<>();
        try {
            InputStream inputStream = loader.context.getAssets().open("slang.json");
            byte[] buffer = new byte[inputStream.available()];
            inputStream.read(buffer);
            inputStream.close();
            String json = new String(buffer, "UTF-8");
            JSONArray jsonArray = new JSONArray(json);
            loader.count = jsonArray.length();
            // Ids follow array position starting at 1, so the third element gets id 3. These are
            // the same ids the favourite rows are stored under.
            int id = 1;
            for (int i = 0; i < loader.count; i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                // Each element must be an object with string fields slang and meaning, or
                // getString throws JSONException and parsing stops at that element.
                loader.slang = jsonObject.getString("slang");
                loader.meaning = jsonObject.getString("meaning");
                Slang slang = new Slang(String.valueOf(id), loader.slang, loader.meaning,
                        loader.getFavouriteFlag(String.valueOf(id)));
                loader.slangs.add(slang);
                id++;
            }
            // Logs one past the last id, for example 101 for 100 entries.
            Log.e("TAG", "getJson: max count " + id);
        } catch (IOException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // This runs after either catch, so a failed read or parse still shows the entries added
        // before the error.
        allSlangs = loader.slangs;

        RecyclerView recyclerView = rootView.findViewById(R.id.matches_recycler);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());

        // The adapter keeps this list as its displayed list, so searches change allSlangs'
        // contents in place.
        slangAdapter = new SlangAdapter(allSlangs, getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(slangAdapter);


        RelativeLayout adLayout = rootView.findViewById(R.id.ad_layout);
        // Hidden until the ad listener reports a load.
        adLayout.setVisibility(View.GONE);

        MobileAds.initialize(getActivity(),getString(R.string.app_id));

        AdView mAdView = rootView.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        mAdView.setAdListener(new HomeAdListener(this,adLayout));


        // Makes the fragment add the toolbar menu that is wired below to search and share.
        setHasOptionsMenu(true);

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, MenuInflater menuInflater) {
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
                // Each change of text refilters against the adapter's full snapshot, and an empty
                // box restores all entries.
                slangAdapter.filter.filter(newText);
                return false;
            }
        });

        MenuItem menuItem = menu.findItem(R.id.item_share);
        menuItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // The link is built from the running package name, so it points to the installed
                // app's own store entry.
                String appLink = "http://play.google.com/store/apps/details?id="
                        + HomeFragment.this.getContext().getPackageName();
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_TEXT, "hey download this app at: " + appLink);
                shareIntent.setType("text/plain");
                // The chooser lets the user pick the target app on each share.
                HomeFragment.this.startActivity(Intent.createChooser(shareIntent, "choose to open"));

                // Returns false, so the click is not reported as consumed.
                return false;
            }
        });

    }
}
