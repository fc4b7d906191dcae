/*
 * Builds the shopping-site grid: 21 store tiles, each opening its URL in BrowserActivity when
 * tapped. onCreateView inflates the shared shop_list layout and creates the list of Shop entries.
 * It binds that list to the GridView with a ShopAdapter, then attaches a listener that converts
 * the tapped position back into an entry and starts the browser activity with that entry's
 * address.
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

public class ShoppingFragment extends Fragment {

  GridView gridView;String url;

  ShopAdapter adapter;
  View view;
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {

    view = inflater.inflate(R.layout.shop_list, container, false);

    // There are 21 entries, so the grid has positions 0 to 20. Adding, removing or reordering a
    // line here changes which URL each position opens.
    final ArrayList<Shop> shops = new ArrayList<>();
    // The first URL carries query parameters. It is passed on unchanged as the Intent extra.
    shops.add(new Shop(R.drawable.amazon, "https://www.amazon.in/ref=as_li_ss_tl?ie=UTF8&linkCode=ll2&tag=YOUR_ASSOCIATE_TAG&linkId=YOUR_LINK_ID"));
    shops.add(new Shop(R.drawable.flipkart, "https://www.flipkart.com/"));
    shops.add(new Shop(R.drawable.myntra,"https://www.myntra.com/"));
    shops.add(new Shop(R.drawable.ebay, "https://www.ebay.com/"));
    shops.add(new Shop(R.drawable.mi_store, "https://mobile.mi.com/in/"));
    shops.add(new Shop(R.drawable.indiamart,"https://www.indiamart.com/"));
    shops.add(new Shop(R.drawable.jabong, "https://www.jabong.com/"));
    shops.add(new Shop(R.drawable.voonik, "https://www.voonik.com/"));
    shops.add(new Shop(R.drawable.ajio, "https://www.ajio.com/"));
    shops.add(new Shop(R.drawable.alibaba,"https://www.alibaba.com/"));
    shops.add(new Shop(R.drawable.aliexpress, "https://www.aliexpress.com/"));
    shops.add(new Shop(R.drawable.walmart,"https://www.walmart.com/"));
    shops.add(new Shop(R.drawable.voot, "https://www.voot.com/"));
    shops.add(new Shop(R.drawable.zapoos, "https://www.zapoos.com/"));
    shops.add(new Shop(R.drawable.yepme,"https://www.yepme.com/"));
    shops.add(new Shop(R.drawable.homeshop18, "https://www.homeshop18.com/"));
    shops.add(new Shop(R.drawable.woot, "https://www.woot.com/"));
    shops.add(new Shop(R.drawable.firebox, "https://www.firebox.com/"));
    shops.add(new Shop(R.drawable.bluestone,"https://www.bluestone.com/"));
    shops.add(new Shop(R.drawable.zara, "https://www.zara.com/"));
    shops.add(new Shop(R.drawable.limeroad,"https://www.limeroad.com/"));

    gridView = view.findViewById(R.id.list);
    adapter = new ShopAdapter(getContext(),shops);
    gridView.setAdapter(adapter);

    // The anonymous listener keeps a reference to shops and to this fragment, so getActivity and
    // startActivity run against the fragment that built the grid.
    gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        Shop shop = shops.get(i);
        url =  shop.getUrl();
        // getActivity() supplies the Context for an explicit Intent that names BrowserActivity.
        // startActivity is the fragment's own method and launches the activity through its host.
        Intent intent = new Intent(getActivity(), BrowserActivity.class);
        intent.putExtra("URL",url);
        startActivity(intent);
      }
    });
    return view;
  }
}
