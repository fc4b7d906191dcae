/*
 * Builds the home tab from three independent logo grids. Each grid has its own Shop list,
 * ShopAdapter and click listener, followed by a banner ad loaded into its own AdView. A tap in any
 * grid takes the Shop at that position from that grid's own list and starts BrowserActivity with
 * its URL in the "URL" extra. Some logos appear in more than one list, but each entry is separate,
 * so editing one list leaves the others unchanged.
 */
package com.jalnotia.firstonlineshopping.Fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.jalnotia.firstonlineshopping.BrowserActivity;
import com.jalnotia.firstonlineshopping.Helper.ExpandableHeightGridView;
import com.jalnotia.firstonlineshopping.Helper.Shop;
import com.jalnotia.firstonlineshopping.Helper.ShopAdapter;
import com.jalnotia.firstonlineshopping.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class HomeFragment extends Fragment {

    ExpandableHeightGridView gridView;
    ExpandableHeightGridView gridView2;
    ExpandableHeightGridView gridView3;
    View view;
    ShopAdapter adapter;
    ShopAdapter adapter2;
    ShopAdapter adapter3;
    /**
     * Shared by all three listeners; each tap overwrites it just before passing it to the intent.
     */
    String url;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.home_tab, container, false);

        // Nineteen entries; list order is grid order and the index a tap resolves to.
        final ArrayList<Shop> shops = new ArrayList<>();
        shops.add(new Shop(R.drawable.amazon, "https://www.amazon.in/ref=as_li_ss_tl?ie=UTF8&linkCode=ll2&tag=AFFILIATE_TAG&linkId=LINK_ID"));
        shops.add(new Shop(R.drawable.flipkart, "https://www.flipkart.com/"));
        shops.add(new Shop(R.drawable.cricbuzz, "https://www.cricbuzz.com/"));
        shops.add(new Shop(R.drawable.youtube, "https://www.youtube.com/"));
        shops.add(new Shop(R.drawable.paytm, "https://www.paytm.com/"));
        shops.add(new Shop(R.drawable.gmail, "https://www.gmail.com/"));
        shops.add(new Shop(R.drawable.yahoo, "https://www.yahoo.com/"));
        shops.add(new Shop(R.drawable.quora, "https://www.quora.com/"));
        shops.add(new Shop(R.drawable.twitter, "https://www.twitter.com/"));
        shops.add(new Shop(R.drawable.aliexpress, "https://www.aliexpress.com/"));
        shops.add(new Shop(R.drawable.instagram, "https://www.instagram.com/"));
        shops.add(new Shop(R.drawable.facebook, "https://m.facebook.com/"));
        shops.add(new Shop(R.drawable.aajtak, "https://www.aajtak.com/"));
        shops.add(new Shop(R.drawable.timesofindia, "https://www.timesofindia.com/"));
        shops.add(new Shop(R.drawable.oyo, "https://www.oyorooms.com/"));
        shops.add(new Shop(R.drawable.bookmyshow, "https://www.bookmyshow.com/"));
        shops.add(new Shop(R.drawable.mxplayer, "https://www.mxplayer.in/"));
        shops.add(new Shop(R.drawable.zomato, "https://www.zomato.com/"));
        shops.add(new Shop(R.drawable.swiggy, "https://www.swiggy.com/"));

        gridView = view.findViewById(R.id.gridHome);
        gridView.setExpanded(true);

        adapter = new ShopAdapter(getContext(), shops);
        gridView.setAdapter(adapter);

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // This must read shops, because position i only matches the list this grid's
                // adapter was built from. A tap at position 1 here opens the second entry of
                // shops.
                Shop shop = shops.get(i);
                url = shop.getUrl();
                Intent intent = new Intent(getActivity(), BrowserActivity.class);
                intent.putExtra("URL", url);
                startActivity(intent);
            }
        });

        // Each AdView gets a fresh AdRequest. Unlike BrowserActivity, no listener is set, and this
        // code never changes the ad views' visibility.
        AdRequest adRequest = new AdRequest.Builder().build();
        AdView adView = view.findViewById(R.id.homeAdView);
        adView.loadAd(adRequest);

        //Grid view  End

        //Second Grid view

        final ArrayList<Shop> shops2 = new ArrayList<>();
        // Eight entries for the second grid, read back only by its own listener through shops2.
        shops2.add(new Shop(R.drawable.amazon, "https://www.amazon.in/ref=as_li_ss_tl?ie=UTF8&linkCode=ll2&tag=AFFILIATE_TAG&linkId=LINK_ID"));
        shops2.add(new Shop(R.drawable.flipkart, "https://www.flipkart.com/"));
        shops2.add(new Shop(R.drawable.myntra, "https://www.myntra.com/"));
        shops2.add(new Shop(R.drawable.jabong, "https://www.jabong.com/"));
        shops2.add(new Shop(R.drawable.alibaba, "https://www.alibaba.com/"));
        shops2.add(new Shop(R.drawable.aliexpress, "https://www.aliexpress.com/"));
        shops2.add(new Shop(R.drawable.olx, "https://www.olx.com/"));
        shops2.add(new Shop(R.drawable.ajio, "https://www.ajio.com/"));

        gridView2 = view.findViewById(R.id.gridHome2);
        gridView2.setExpanded(true);

        adapter2 = new ShopAdapter(getContext(), shops2);
        gridView2.setAdapter(adapter2);

        gridView2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i maps into shops2 because adapter2 was built from it, so position 2
                // opens the third entry of shops2.
                Shop shop = shops2.get(i);
                url = shop.getUrl();
                Intent intent = new Intent(getActivity(), BrowserActivity.class);
                intent.putExtra("URL", url);
                startActivity(intent);
            }
        });

        AdRequest adRequest2 = new AdRequest.Builder().build();
        AdView adView2 = view.findViewById(R.id.homeAdView2);
        adView2.loadAd(adRequest2);

        //Second Grid view  End

        //3rd Grid view

        final ArrayList<Shop> shops3 = new ArrayList<>();
        // Six entries for the third grid. Some URLs in these lists carry paths or query strings,
        // which are passed to BrowserActivity unchanged.
        shops3.add(new Shop(R.drawable.facebook, "https://m.facebook.com/"));
        shops3.add(new Shop(R.drawable.instagram, "https://www.instagram.com/"));
        shops3.add(new Shop(R.drawable.linkedin, "https://www.Linkedin.com/"));
        shops3.add(new Shop(R.drawable.shaadi, "https://www.shaadi.com/"));
        shops3.add(new Shop(R.drawable.tiktok, "https://www.tiktok.com/trending?shareId=6745959751017860358"));
        shops3.add(new Shop(R.drawable.gmail, "https://www.gmail.com/"));

        gridView3 = view.findViewById(R.id.gridHome3);
        gridView3.setExpanded(true);

        adapter3 = new ShopAdapter(getContext(), shops3);
        gridView3.setAdapter(adapter3);

        gridView3.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The same lookup pattern as the other grids, bound to shops3.
                Shop shop = shops3.get(i);
                url = shop.getUrl();
                Intent intent = new Intent(getActivity(), BrowserActivity.class);
                intent.putExtra("URL", url);
                startActivity(intent);
            }
        });

        AdRequest adRequest3 = new AdRequest.Builder().build();
        AdView adView3 = view.findViewById(R.id.homeAdView3);
        // All three ad requests go out during onCreateView, before the view is returned.
        adView3.loadAd(adRequest3);

        //3rd Grid view End

        return view;
    }
}
