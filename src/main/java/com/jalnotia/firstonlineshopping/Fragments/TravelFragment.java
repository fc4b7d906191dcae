/*
 * Presents eighteen travel, booking and ride sites as grid tiles and opens the tapped one in
 * BrowserActivity. onCreateView inflates the shared shop_list layout, fills a local list of Shop
 * entries, and binds that list to the GridView with a ShopAdapter. A click listener reads the
 * tapped entry from the same list by position and starts the browser activity with its URL as an
 * extra.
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

public class TravelFragment extends Fragment {

  GridView gridView;String url;

  ShopAdapter adapter;
  View view;
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {

    view = inflater.inflate(R.layout.shop_list, container, false);

    // There are 18 entries, so valid positions run from 0 to 17. Each tile's position is its
    // insertion index here.
    final ArrayList<Shop> shops = new ArrayList<>();
    shops.add(new Shop(R.drawable.airasia, "https://www.airasia.com/"));
    shops.add(new Shop(R.drawable.agoda, "https://www.agoda.com/"));
    shops.add(new Shop(R.drawable.cleartrip,"https://www.cleartrip.com/"));
    shops.add(new Shop(R.drawable.makemytrip,"https://www.makemytrip.com/"));
    shops.add(new Shop(R.drawable.goibibo, "https://www.goibibo.com/"));
    // A drawable id may also appear in another fragment's list with a different URL. Each fragment
    // builds its own list, so entries here do not affect the others.
    shops.add(new Shop(R.drawable.irctc, "https://www.irctc.co.in/"));
    shops.add(new Shop(R.drawable.redbus,"https://www.redbus.com/"));
    shops.add(new Shop(R.drawable.expedia,"https://www.expedia.com/"));
    shops.add(new Shop(R.drawable.oyo, "https://www.oyorooms.com/"));
    shops.add(new Shop(R.drawable.paytm, "https://www.paytm.com/"));
    shops.add(new Shop(R.drawable.trivago,"https://www.trivago.com/"));
    shops.add(new Shop(R.drawable.yatra,"https://www.yatra.com/"));
    shops.add(new Shop(R.drawable.via, "https://www.via.com/"));
    shops.add(new Shop(R.drawable.zoomcar, "https://www.zoomcar.com/"));
    shops.add(new Shop(R.drawable.ola, "https://www.ola.com/"));
    shops.add(new Shop(R.drawable.ixigo,"https://www.ixigo.com/"));
    shops.add(new Shop(R.drawable.hotels, "https://www.hotels.com/"));
    shops.add(new Shop(R.drawable.easemytrip, "https://www.easemytrip.com/"));

    gridView = view.findViewById(R.id.list);
    // The adapter receives the same list instance the click listener reads, so the tiles and the
    // tap lookup stay aligned.
    adapter = new ShopAdapter(getContext(),shops);
    gridView.setAdapter(adapter);

    gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        Shop shop = shops.get(i);
        url =  shop.getUrl();
        // The explicit Intent names BrowserActivity directly and uses the host activity as its
        // Context.
        Intent intent = new Intent(getActivity(), BrowserActivity.class);
        intent.putExtra("URL",url);
        startActivity(intent);
      }
    });
    return view;
  }
}
