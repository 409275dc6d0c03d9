package com.jaldavex.androidsportmodule.features.bettingslip;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.g_2;
import androidx.fragment.app.k_2;

import com.jaldavex.androidsportmodule.features.bettingslip.multiple.BettingSlipMultipleFragment;
import com.jaldavex.androidsportmodule.features.bettingslip.single.BettingSlipSingleFragment;
import com.jaldavex.androidsportmodule.features.bettingslip.system.BettingSlipSystemFragment;

/**
 * Three fixed pages: single at 0, multiple at 1 and system at 2. titles must hold at least three
 * entries.
 */
public class BettingSlipPagerAdapter extends k_2 {
    private final String[] titles;
    private Fragment[] fragments;
    protected SparseArray<Fragment> activeFragments = new SparseArray<>();

    public BettingSlipPagerAdapter(g_2 fragmentManager, String[] titles) {
        super(fragmentManager);
        this.titles = titles;
        // getFragment returns null for a page until c() has created it.
        fragments = new Fragment[3];
    }

    @Override
    public CharSequence a(int position) {
        return titles[position];
    }

    @Override
    public Fragment c(int position) {
        Fragment fragment = null;
        // A position outside 0..2 leaves fragment null, and the array write then throws.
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

        fragments[position] = fragment;
        return fragment;
    }

    public Fragment getFragment(int position) {
        return fragments[position];
    }

    @Override
    public Object a(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.a(container, position);
        // The entry is dropped again in the three-argument override, so activeFragments holds only
        // the instances between those two calls.
        activeFragments.put(position, fragment);
        return fragment;
    }

    @Override
    public void a(ViewGroup container, int position, Object object) {
        activeFragments.remove(position);
        super.a(container, position, object);
    }

    @Override
    public int a() {
        return 3;
    }
}
