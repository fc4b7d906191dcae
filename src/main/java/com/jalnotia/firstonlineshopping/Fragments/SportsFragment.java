/*
 * Lists six sports and cricket sites as grid tiles and opens the tapped site in BrowserActivity.
 * onCreateView inflates the shared layout, builds the entries, and binds them to the grid with an
 * adapter. It also installs a click listener that resolves each tap by position in the same list
 * and starts the browser activity with that entry's URL.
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

public class SportsFragment extends Fragment {

  GridView gridView;String url;

  ShopAdapter adapter;
  View view;
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {

    view = inflater.inflate(R.layout.shop_list, container, false);

    final ArrayList<Shop> shops = new ArrayList<>();
    // Each URL is opened exactly as written, including any path after the host, so a tile can lead
    // straight to a section page instead of a home page.
    shops.add(new Shop(R.drawable.cricbuzz, "https://www.cricbuzz.com/"));
    shops.add(new Shop(R.drawable.cricket, "https://www.cricket.com/"));
    shops.add(new Shop(R.drawable.espncricinfo,"https://www.espncricinfo.com/"));
    shops.add(new Shop(R.drawable.starsports,"https://www.hotstar.com/in/sports/cricket"));
    shops.add(new Shop(R.drawable.yahoocricket, "https://cricket.yahoo.net/"));
    shops.add(new Shop(R.drawable.bbcsports, "https://www.bbc.com/sport"));

    gridView = view.findViewById(R.id.list);
    adapter = new ShopAdapter(getContext(),shops);
    gridView.setAdapter(adapter);

    gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // A tap on position 3 reads the fourth entry, whose URL includes a path, and passes that
        // full address along.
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
