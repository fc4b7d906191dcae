/*
 * Shows three railway-information pages as grid tiles and opens the tapped one in BrowserActivity.
 * onCreateView inflates the shared layout, builds the short list of entries, and binds it to the
 * grid. Its click listener maps the tap position to an entry in that list.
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

public class TrainFragment extends Fragment {

  GridView gridView;String url;

  ShopAdapter adapter;
  View view;
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {

    view = inflater.inflate(R.layout.shop_list, container, false);

    // Three entries give positions 0 to 2. Each URL points at a specific page path rather than a
    // site root.
    final ArrayList<Shop> shops = new ArrayList<>();
    shops.add(new Shop(R.drawable.railyatri, "https://www.railyatri.in/live-train-status/"));
    shops.add(new Shop(R.drawable.indianrail, "https://www.indianrail.gov.in/enquiry/PNR/PnrEnquiry.html/"));
    shops.add(new Shop(R.drawable.irctc,"https://www.irctc.co.in/nget/train-search/"));

    gridView = view.findViewById(R.id.list);
    adapter = new ShopAdapter(getContext(),shops);
    gridView.setAdapter(adapter);

    gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Tapping the middle tile gives i = 1 and reads the second entry's URL.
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
