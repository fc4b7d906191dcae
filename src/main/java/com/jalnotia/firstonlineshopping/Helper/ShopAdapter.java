/*
 * Feeds a grid one ImageView per Shop. It reuses the tile the grid recycles when there is one,
 * inflates R.layout.shop_item otherwise, then sets that shop's drawable on it.
 */
package com.jalnotia.firstonlineshopping.Helper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.jalnotia.firstonlineshopping.R;

import java.util.ArrayList;

/**
 * One tile per shop, in list order, showing the shop's drawable.
 */
public class ShopAdapter extends ArrayAdapter<Shop> {

    public ShopAdapter(Context context, ArrayList<Shop> shops) {
        // Resource 0 is passed since getView inflates its own layout and never asks ArrayAdapter
        // for one.
        super(context, 0, shops);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView tile = (ImageView) convertView;
        if (tile == null) {
            tile = (ImageView) LayoutInflater.from(getContext()).inflate(R.layout.shop_item, parent, false);
        }
        tile.setImageResource(getItem(position).getDrawable());
        return tile;
    }
}
