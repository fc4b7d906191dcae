/*
 * Lists nine food-ordering sites as a logo grid; tapping one opens its URL in BrowserActivity. The
 * Shop list built in onCreateView feeds ShopAdapter and is read again by the click listener. That
 * way the logo at each grid position and the URL it opens come from the same entry.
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

public class FoodFragment extends Fragment {

    GridView gridView;
    View view;
    ShopAdapter adapter;
    String url;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.shop_list, container, false);

        // Order here is the grid order; for example, a tap at position 4 opens the fifth entry
        // added below.
        final ArrayList<Shop> shops = new ArrayList<>();
        shops.add(new Shop(R.drawable.zomato, "https://www.zomato.com/"));
        shops.add(new Shop(R.drawable.swiggy, "https://www.swiggy.com/"));
        shops.add(new Shop(R.drawable.foodpanda, "https://www.foodpanda.com/"));
        shops.add(new Shop(R.drawable.haldirams, "https://www.haldirams.com/"));
        shops.add(new Shop(R.drawable.burgerking, "https://www.grubhub.com/food/burger_king/"));
        shops.add(new Shop(R.drawable.ubereats, "https://www.ubereats.com/"));
        shops.add(new Shop(R.drawable.pizzahut, "https://www.pizzahut.com/"));
        shops.add(new Shop(R.drawable.travelkhana, "https://www.travelkhana.com/"));
        shops.add(new Shop(R.drawable.mojopizza, "https://www.mojopizza.in/"));

        gridView = view.findViewById(R.id.list);

        adapter = new ShopAdapter(getContext(), shops);
        gridView.setAdapter(adapter);

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Shop shop = shops.get(i);
                // url is a field overwritten on every tap and only carries the value into the
                // intent.
                url = shop.getUrl();
                Intent intent = new Intent(getActivity(), BrowserActivity.class);
                // The key "URL" matches what BrowserActivity reads in onCreate.
                intent.putExtra("URL", url);
                startActivity(intent);
            }
        });

        return view;
    }
}
