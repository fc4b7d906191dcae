/*
 * Shows a fixed grid of job-site image tiles and, when one is tapped, opens that entry's web
 * address in BrowserActivity. onCreateView inflates the shared shop_list layout, builds the list
 * of Shop entries, binds it to the GridView through a ShopAdapter, and installs a click listener
 * that reads the same list by tap position. The list exists only inside onCreateView, so it is
 * rebuilt every time the fragment's view is recreated.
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

public class JobsFragment extends Fragment {

  /**
   * url holds the address of the most recently tapped tile and is overwritten on every click.
   */
  GridView gridView;String url;

  ShopAdapter adapter;
  View view;
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {

    // attachToRoot is false because the fragment manager adds the returned view to the container
    // itself.
    view = inflater.inflate(R.layout.shop_list, container, false);

    // Declared final so the anonymous listener can capture it. The listener maps a tap at position
    // i to shops.get(i), so entries must stay in the order the adapter shows them.
    final ArrayList<Shop> shops = new ArrayList<>();
    shops.add(new Shop(R.drawable.sarkarinaukridaily, "https://www.sarkarinaukridaily.in/"));
    shops.add(new Shop(R.drawable.sarkariresults, "https://sarkariresults.info/"));
    shops.add(new Shop(R.drawable.inforises,"https://www.inforises.com/"));
    shops.add(new Shop(R.drawable.job2work,"https://www.job2work.nl/"));
    shops.add(new Shop(R.drawable.naukri, "https://www.naukri.com/"));
    shops.add(new Shop(R.drawable.shine, "https://www.shine.com/"));
    shops.add(new Shop(R.drawable.freshersworld, "https://www.freshersworld.com/"));
    shops.add(new Shop(R.drawable.careesma, "https://www.careesma.com/"));
    shops.add(new Shop(R.drawable.careerbuilder, "https://www.careerbuilder.com/"));
    shops.add(new Shop(R.drawable.jobstreet, "https://www.jobstreet.com/"));
    shops.add(new Shop(R.drawable.olx, "https://www.olx.com/"));
    shops.add(new Shop(R.drawable.monster, "https://www.monsterindia.com/"));
    shops.add(new Shop(R.drawable.fiverr, "https://www.fiverr.com/"));
    shops.add(new Shop(R.drawable.freelancer,"https://www.freelancer.com/"));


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
