/*
 * Starts the app through AppStart.launch and checks that the launcher is MainActivity, with twelve
 * tabs titled in order and the first one showing. It then checks three grids found through the
 * activity, which the Home page holds. They must have 19, 8 and 6 entries and must have laid out
 * at least one tile each.
 */
package com.jalnotia.firstonlineshopping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.GridView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherShowsTwelveTabsWithHomeSelectedAndFilled() throws Exception {
        Activity activity = AppStart.launch();
        assertTrue(activity instanceof MainActivity);

        ViewPager viewPager = activity.findViewById(R.id.viewPager);
        String[] titles = {"Home", "Shopping", "Social", "News", "Sports", "Movie", "Food", "Travel",
                "Train", "Jobs", "Real Estate", "Classified"};
        assertEquals(titles.length, viewPager.getAdapter().getCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], viewPager.getAdapter().getPageTitle(i));
        }
        assertEquals(0, viewPager.getCurrentItem());

        int[] grids = {R.id.gridHome, R.id.gridHome2, R.id.gridHome3};
        int[] tiles = {19, 8, 6};
        for (int i = 0; i < grids.length; i++) {
            GridView grid = activity.findViewById(grids[i]);
            assertEquals(tiles[i], grid.getAdapter().getCount());
            // A child count above zero shows the grid was measured and laid out, not only given an
            // adapter.
            assertTrue(grid.getChildCount() > 0);
        }
    }
}
