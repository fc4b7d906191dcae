/*
 * Shows six property-listing sites as grid tiles and opens the tapped site's address in
 * BrowserActivity. Everything is assembled in onCreateView: the layout is inflated, the entries
 * are listed, an adapter binds them to the grid, and a click listener resolves taps by position
 * into that same list.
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

public class RealEstateFragment extends Fragment {

  GridView gridView;String url;

  ShopAdapter adapter;
  View view;
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {

    view = inflater.inflate(R.layout.shop_list, container, false);

    final ArrayList<Shop> shops = new ArrayList<>();
    shops.add(new Shop(R.drawable.olx, "https://www.olx.com/"));
    shops.add(new Shop(R.drawable.quikr, "https://www.quikr.com/"));
    shops.add(new Shop(R.drawable.housing,"https://www.housing.com/"));
    shops.add(new Shop(R.drawable.makaan,"https://www.makaan.com/"));
    shops.add(new Shop(R.drawable.commonfloor, "https://www.commonfloor.com/"));
    shops.add(new Shop(R.drawable.magicbricks, "https://www.magicbricks.com"));

    gridView = view.findViewById(R.id.list);
    // getContext() is available here because onCreateView runs only while the fragment is attached
    // to its host.
    adapter = new ShopAdapter(getContext(),shops);
    gridView.setAdapter(adapter);

    gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // With six entries, positions run from 0 to 5; a tap on the last tile reads shops.get(5).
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
