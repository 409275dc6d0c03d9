/*
 * Pager adapter for the three betting slip pages: single, multiple and system, at positions 0, 1
 * and 2. getItem creates the fragment for a position and stores it in a fixed array that
 * getFragment reads. instantiateItem and destroyItem keep activeFragments matched to the pages the
 * pager currently holds.
 */
package com.jaldavex.androidsportmodule.features.bettingslip;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.jaldavex.androidsportmodule.features.bettingslip.multiple.BettingSlipMultipleFragment;
import com.jaldavex.androidsportmodule.features.bettingslip.single.BettingSlipSingleFragment;
import com.jaldavex.androidsportmodule.features.bettingslip.system.BettingSlipSystemFragment;

public class BettingSlipPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Indexed directly by position, so it needs at least three entries.
     */
    private final String[] titles;
    private Fragment[] fragments;
    protected SparseArray<Fragment> activeFragments = new SparseArray<>();

    public BettingSlipPagerAdapter(FragmentManager fragmentManager, String[] titles) {
        super(fragmentManager);
        this.titles = titles;
        // getFragment returns null for a page until getItem() has created it.
        fragments = new Fragment[3];
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        // Only positions 0 to 2 build a fragment, which matches getCount.
        switch (position) {
            case 0:
                fragment = BettingSlipSingleFragment.newInstance();
                break;

            case 1:
                fragment = BettingSlipMultipleFragment.newInstance();
                break;

            case 2:
                fragment = BettingSlipSystemFragment.newInstance();
                break;
        }

        // Replaces any earlier fragment at this position, so getFragment returns the most recently
        // created one, even after the pager has destroyed it.
        fragments[position] = fragment;
        return fragment;
    }

    public Fragment getFragment(int position) {
        return fragments[position];
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The base class can return a fragment restored from saved state without calling getItem;
        // recording it here makes activeFragments include those too.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        activeFragments.put(position, fragment);
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Only activeFragments is cleared; the fragments array keeps its entry for this position.
        activeFragments.remove(position);
        super.destroyItem(container, position, object);
    }

    @Override
    public int getCount() {
        // Must match the three cases in getItem and the size of the fragments array.
        return 3;
    }
}
