/*
 * Builds the home screen: twelve category fragments are created once in a fixed order and handed
 * to a ViewPager through an anonymous FragmentPagerAdapter, which looks up both a page and its tab
 * title by the same position. The titles come from a string array resource, so its order must
 * match the fragments array. An array shorter than the fragments would throw when a later title is
 * asked for.
 */
package com.jalnotia.firstonlineshopping;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.jalnotia.firstonlineshopping.Fragments.ClassifiedFragment;
import com.jalnotia.firstonlineshopping.Fragments.FoodFragment;
import com.jalnotia.firstonlineshopping.Fragments.HomeFragment;
import com.jalnotia.firstonlineshopping.Fragments.JobsFragment;
import com.jalnotia.firstonlineshopping.Fragments.MovieFragment;
import com.jalnotia.firstonlineshopping.Fragments.NewsFragment;
import com.jalnotia.firstonlineshopping.Fragments.RealEstateFragment;
import com.jalnotia.firstonlineshopping.Fragments.ShoppingFragment;
import com.jalnotia.firstonlineshopping.Fragments.SocialFragment;
import com.jalnotia.firstonlineshopping.Fragments.SportsFragment;
import com.jalnotia.firstonlineshopping.Fragments.TrainFragment;
import com.jalnotia.firstonlineshopping.Fragments.TravelFragment;

/**
 * The launcher: one tab per fragment, Home first, titled from R.array.tab_titles in the same order.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        final String[] titles = getResources().getStringArray(R.array.tab_titles);
        // Created on every onCreate, but FragmentPagerAdapter calls getItem only for a position
        // whose fragment the manager does not already hold, so after a recreate the restored
        // fragments are shown instead of these.
        final Fragment[] fragments = {new HomeFragment(), new ShoppingFragment(), new SocialFragment(),
                new NewsFragment(), new SportsFragment(), new MovieFragment(), new FoodFragment(),
                new TravelFragment(), new TrainFragment(), new JobsFragment(), new RealEstateFragment(),
                new ClassifiedFragment()};

        ViewPager viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return fragments[position];
            }

            @Override
            public int getCount() {
                return fragments.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
    }
}
