/*
 * Lists six movie and ticket-booking sites as image tiles in a grid and opens the tapped one in
 * BrowserActivity. The view, the list, the adapter and the click listener are all built together
 * in onCreateView. The listener looks up the tapped entry by position in the same list the adapter
 * was given, so the two always agree.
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

public class MovieFragment extends Fragment {

  GridView gridView;String url;

  ShopAdapter adapter;
  View view;
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {

    view = inflater.inflate(R.layout.shop_list, container, false);

    final ArrayList<Shop> shops = new ArrayList<>();
    shops.add(new Shop(R.drawable.bookmyshow, "https://www.bookmyshow.com/"));
    shops.add(new Shop(R.drawable.pvercinema, "https://www.pvrcinemas.com/"));
    shops.add(new Shop(R.drawable.paytm,"https://www.paytm.com/"));
    shops.add(new Shop(R.drawable.chalcinema,"https://www.chalcinema.com/"));
    shops.add(new Shop(R.drawable.cinemax, "https://www.cinemax.com/"));
    shops.add(new Shop(R.drawable.ticket4u, "https://www.ticket4u.in/"));

    gridView = view.findViewById(R.id.list);
    adapter = new ShopAdapter(getContext(),shops);
    gridView.setAdapter(adapter);

    gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Position i is the index into shops: tapping the third tile gives i = 2 and opens the URL
        // of the third entry added above.
        Shop shop = shops.get(i);
        url =  shop.getUrl();
        Intent intent = new Intent(getActivity(), BrowserActivity.class);
        // The address travels as an Intent extra under the key "URL", so the receiving activity
        // must read that exact key to get it.
        intent.putExtra("URL",url);
        startActivity(intent);
      }
    });
    return view;
  }
}
