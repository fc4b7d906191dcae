/*
 * Shows fourteen social, mail and media sites as a grid of image tiles and opens the tapped one in
 * BrowserActivity. onCreateView inflates the shared shop_list layout, fills a local list of Shop
 * entries, and binds the list to the GridView through a ShopAdapter. A click listener then turns
 * the tap position back into an entry and passes that entry's URL on as an Intent extra.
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

public class SocialFragment extends Fragment {

  GridView gridView;String url;

  ShopAdapter adapter;
  View view;
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {

    view = inflater.inflate(R.layout.shop_list, container, false);

    // There are 14 entries, so taps arrive as positions 0 to 13. The listener indexes this exact
    // list, so its order must match the order shown in the grid.
    final ArrayList<Shop> shops = new ArrayList<>();
    shops.add(new Shop(R.drawable.facebook, "https://m.facebook.com/"));
    shops.add(new Shop(R.drawable.twitter, "https://www.twitter.com/"));
    shops.add(new Shop(R.drawable.instagram,"https://www.instagram.com/"));
    shops.add(new Shop(R.drawable.linkedin,"https://www.Linkedin.com/"));
    shops.add(new Shop(R.drawable.gmail, "https://www.gmail.com/"));
    shops.add(new Shop(R.drawable.quora, "https://www.quora.com/"));
    shops.add(new Shop(R.drawable.telegram,"https://www.telegram.com/"));
    shops.add(new Shop(R.drawable.youtube,"https://www.youtube.com/"));
    shops.add(new Shop(R.drawable.pinterest, "https://www.pinterest.com/"));
    shops.add(new Shop(R.drawable.netflix, "https://www.netflix.com/"));
    shops.add(new Shop(R.drawable.outlook, "https://www.outlook.com/"));
    shops.add(new Shop(R.drawable.wikipedia,"https://www.wikipedia.com/"));
    shops.add(new Shop(R.drawable.blogger, "https://www.blogger.com/"));
    shops.add(new Shop(R.drawable.reddit,"https://www.reddit.com/"));

    gridView = view.findViewById(R.id.list);
    adapter = new ShopAdapter(getContext(),shops);
    gridView.setAdapter(adapter);

    gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        Shop shop = shops.get(i);
        // url is a field rather than a local, so after a tap it keeps the last opened address
        // until the next tap.
        url =  shop.getUrl();
        Intent intent = new Intent(getActivity(), BrowserActivity.class);
        // The address is sent under the key "URL"; the activity being started finds it only under
        // that exact string.
        intent.putExtra("URL",url);
        startActivity(intent);
      }
    });
    return view;
  }
}
