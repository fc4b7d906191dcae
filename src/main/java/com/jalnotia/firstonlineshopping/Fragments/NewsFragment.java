/*
 * Presents sixteen news sites as a grid of image tiles and opens the tapped site in
 * BrowserActivity. onCreateView inflates the shared shop_list layout and fills a local list of
 * Shop entries, each pairing a drawable id with a URL. It hands that list to a ShopAdapter on the
 * GridView and registers a click listener that resolves the tap position back into the same list.
 */
package com.jalnotia.firstonlineshopping.Fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.fragment.app.Fragment;

import com.jalnotia.firstonlineshopping.BrowserActivity;
import com.jalnotia.firstonlineshopping.Helper.Shop;
import com.jalnotia.firstonlineshopping.Helper.ShopAdapter;
import com.jalnotia.firstonlineshopping.R;

import java.util.ArrayList;

public class NewsFragment extends Fragment {

  GridView gridView;String url;

  ShopAdapter adapter;
  View view;
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {

    // attachToRoot is false because the fragment manager attaches the returned view to the
    // container on its own.
    view = inflater.inflate(R.layout.shop_list, container, false);

    // There are 16 entries, so valid tap positions run from 0 to 15. Adding or reordering a line
    // changes which URL each tile opens.
    final ArrayList<Shop> shops = new ArrayList<>();
    shops.add(new Shop(R.drawable.aajtak, "https://www.aajtak.com/"));
    shops.add(new Shop(R.drawable.prabhatkhabar, "https://www.prabhatkhabar.com/"));
    shops.add(new Shop(R.drawable.timesofindia,"https://m.timesofindia.com/"));
    shops.add(new Shop(R.drawable.dainikjagaran,"https://www.dainikjagran.com/"));
    shops.add(new Shop(R.drawable.hindustan, "https://m.livehindustan.com/"));
    shops.add(new Shop(R.drawable.thehindu, "https://www.thehindu.com/"));
    shops.add(new Shop(R.drawable.punjabkeshari,"https://m.punjabkesari.in/"));
    shops.add(new Shop(R.drawable.nbt,"https://navbharattimes.indiatimes.com/"));
    shops.add(new Shop(R.drawable.lokmat, "https://www.lokmat.com/"));
    shops.add(new Shop(R.drawable.abcnews, "https://www.abcnews.go.com/"));
    shops.add(new Shop(R.drawable.bbcnews, "https://www.bbc.com/news/"));
    shops.add(new Shop(R.drawable.forbes,"https://www.forbes.com/"));
    shops.add(new Shop(R.drawable.livescore, "https://www.livescore.com/"));
    shops.add(new Shop(R.drawable.nbcnews,"https://www.nbcnews.com/"));
    shops.add(new Shop(R.drawable.news24,"https://www.news24.com/"));
    shops.add(new Shop(R.drawable.indiatimes, "https://www.indiatimes.com/"));


    // The lookup uses the freshly inflated view rather than the activity, because the fragment's
    // view is not attached yet when onCreateView runs.
    gridView = view.findViewById(R.id.list);
    adapter = new ShopAdapter(getContext(),shops);
    gridView.setAdapter(adapter);

    gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        Shop shop = shops.get(i);
        url =  shop.getUrl();
        Intent intent = new Intent(getActivity(), BrowserActivity.class);
        intent.putExtra("URL",url);
        startActivity(intent);
      }
    });
    return view;
  }
}
