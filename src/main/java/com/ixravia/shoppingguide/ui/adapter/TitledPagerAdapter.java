/*
 * Hands a ViewPager a fixed list of fragments made by the caller. getItem returns the stored
 * fragment instead of creating one, and getPageTitle supplies tab titles, for example to
 * TabLayout.setupWithViewPager.
 */
package com.ixravia.shoppingguide.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/** A ViewPager's pages, made beforehand, each with its tab title (none when titles is null). */
public class TitledPagerAdapter extends FragmentPagerAdapter {

    private final List<? extends Fragment> pages;
    private final List<? extends CharSequence> titles;

    public TitledPagerAdapter(FragmentManager fragmentManager, List<? extends Fragment> pages,
                              List<? extends CharSequence> titles) {
        super(fragmentManager);
        this.pages = pages;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return pages.get(position);
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // When titles are given, the list needs an entry for every page index, or get throws.
        return titles == null ? null : titles.get(position);
    }
}
