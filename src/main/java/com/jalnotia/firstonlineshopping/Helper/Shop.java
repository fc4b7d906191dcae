/*
 * Holds a drawable resource id and a URL, both fixed at construction; ShopAdapter shows the
 * drawable as a tile image.
 */
package com.jalnotia.firstonlineshopping.Helper;

/**
 * One tile: the drawable it shows and the address it opens.
 */
public class Shop {

    private final int drawable;
    private final String url;

    public Shop(int drawable, String url) {
        this.drawable = drawable;
        this.url = url;
    }

    public int getDrawable() {
        return drawable;
    }

    public String getUrl() {
        return url;
    }
}
