/*
 * Every check taps a tile through tap() and reads the URL BrowserActivity was started with. The
 * Home test uses the three grids directly on the launched activity. The category test shows tabs
 * one to eleven in turn, scrolls each tab's grid to a chosen position, and checks its entry count
 * and the site at that position. The three arrays there are indexed by tab minus one and must stay
 * the same length.
 */
package com.jalnotia.firstonlineshopping;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TilesTest {

    /** Taps the tile at position in grid and returns the URL that BrowserActivity was started with. */
    private static String tap(Activity activity, GridView grid, int position) {
        // Only visible rows have child views, so the child index is the position less the first
        // visible position.
        grid.performItemClick(grid.getChildAt(position - grid.getFirstVisiblePosition()), position,
                grid.getItemIdAtPosition(position));
        // Takes the oldest recorded start, so each tap has to start exactly one activity for later
        // taps to read their own intent.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), started.getComponent().getClassName());
        return started.getStringExtra("URL");
    }

    @Test
    public void homeGridsOpenTheirOwnEntries() throws Exception {
        Activity activity = AppStart.launch();
        assertEquals("https://www.cricbuzz.com/", tap(activity, activity.findViewById(R.id.gridHome), 2));
        assertEquals("https://www.myntra.com/", tap(activity, activity.findViewById(R.id.gridHome2), 2));
        assertEquals("https://www.Linkedin.com/", tap(activity, activity.findViewById(R.id.gridHome3), 2));
    }

    @Test
    public void categoryTilesOpenTheirSites() throws Exception {
        Activity activity = AppStart.launch();
        ViewPager viewPager = activity.findViewById(R.id.viewPager);
        FragmentPagerAdapter adapter = (FragmentPagerAdapter) viewPager.getAdapter();
        // Per tab from Shopping on: tiles in the fragment's list, a position, and the site it opens.
        int[] tiles = {21, 14, 16, 6, 6, 9, 18, 3, 14, 6, 4};
        int[] positions = {17, 13, 15, 5, 5, 8, 17, 2, 13, 5, 3};
        String[] urls = {"https://www.firebox.com/", "https://www.reddit.com/", "https://www.indiatimes.com/",
                "https://www.bbc.com/sport", "https://www.ticket4u.in/", "https://www.mojopizza.in/",
                "https://www.easemytrip.com/", "https://www.irctc.co.in/nget/train-search/",
                "https://www.freelancer.com/", "https://www.magicbricks.com", "https://www.indiamart.com/"};
        for (int tab = 1; tab <= tiles.length; tab++) {
            viewPager.setCurrentItem(tab, false);
            // Lets the new page's fragment reach a laid-out view before requireView reads it.
            shadowOf(Looper.getMainLooper()).idle();
            GridView grid = adapter.getItem(tab).requireView().findViewById(R.id.list);
            // Scrolls the target tile into view first, since tap() looks for it among the visible
            // children.
            grid.setSelection(positions[tab - 1]);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(tiles[tab - 1], grid.getAdapter().getCount());
            assertEquals(urls[tab - 1], tap(activity, grid, positions[tab - 1]));
        }
    }
}
