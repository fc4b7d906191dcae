/*
 * Shows four fixed sites as a grid of logos through ShopAdapter. A tap looks up the tapped Shop by
 * position and starts BrowserActivity with that Shop's URL in the "URL" extra, which
 * BrowserActivity reads to pick its page.
 */
package com.jalnotia.firstonlineshopping.Fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.jalnotia.firstonlineshopping.BrowserActivity;
import com.jalnotia.firstonlineshopping.Helper.Shop;
import com.jalnotia.firstonlineshopping.Helper.ShopAdapter;
import com.jalnotia.firstonlineshopping.R;

import java.util.ArrayList;

public class ClassifiedFragment extends Fragment {

    GridView gridView;
    View view;
    ShopAdapter adapter;
    String url;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.shop_list, container, false);

        // Final so the click listener can read it. Its order sets both the grid order and the
        // index a tap resolves to.
        final ArrayList<Shop> shops = new ArrayList<>();
        shops.add(new Shop(R.drawable.olx, "https://www.olx.com/"));
        shops.add(new Shop(R.drawable.quikr, "https://www.quikr.com/"));
        shops.add(new Shop(R.drawable.amazon, "https://www.amazon.com/"));
        shops.add(new Shop(R.drawable.indiamart, "https://www.indiamart.com/"));

        gridView = view.findViewById(R.id.list);

        adapter = new ShopAdapter(getContext(), shops);
        gridView.setAdapter(adapter);

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i indexes shops directly because the adapter was built from this same
                // list.
                Shop shop = shops.get(i);
                url = shop.getUrl();
                Intent intent = new Intent(getActivity(), BrowserActivity.class);
                // The key must match the one BrowserActivity reads in onCreate.
                intent.putExtra("URL", url);
                startActivity(intent);
            }
        });

        return view;
    }
}
