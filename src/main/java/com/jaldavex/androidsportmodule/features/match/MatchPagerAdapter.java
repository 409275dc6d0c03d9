package com.jaldavex.androidsportmodule.features.match;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.jaldavex.androidsportmodule.core.webview.LiveHeaderWebViewUrl;
import com.jaldavex.androidsportmodule.features.match.betlist.MatchDetailListBetFragment;
import com.jaldavex.androidsportmodule.features.match.detail.MatchDetailFragmentFactory;

/**
 * The PagerAdapter for the match page.
 * Deliver 3 tabs :
 * - Bets tab
 * - Statistic tab
 * - Teams tab
 */
public class MatchPagerAdapter extends FragmentPagerAdapter
{
    private long matchId;
    private int sportType;
    private SparseArray<Fragment> fragments;

    /**
     * Constructor of the adapter
     *
     * @param fm the fragment manager
     * @param fragmentContainerId id of the pager view
     */
    public MatchPagerAdapter(FragmentManager fm, int  fragmentContainerId)
    {
        super(fm);
        this.fragments = new SparseArray<>();

        //retrieve bet list fragment
        Fragment betFragment = fm.findFragmentByTag(buildSwitcherTag(fragmentContainerId, 0));

        if (betFragment == null)
        {
            betFragment = MatchDetailListBetFragment.newInstance();
        }

        MatchDetailFragmentFactory statsFragment = MatchDetailFragmentFactory.factory.newInstance(
                matchId,
                sportType,
                LiveHeaderWebViewUrl.Tab.STATS
        );

        MatchDetailFragmentFactory teamsFragment = MatchDetailFragmentFactory.factory.newInstance(
                matchId,
                sportType,
                LiveHeaderWebViewUrl.Tab.TEAMS
        );

        // Keys 0, 1 and 2 are appended in order, so each key equals its index. instantiateItem
        // relies on that.
        fragments.append(0, betFragment);
        fragments.append(1, statsFragment);
        fragments.append(2, teamsFragment);
    }

    @Override
    public int getCount()
    {
        return 3;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        final Fragment  fragment = (Fragment) super.instantiateItem(container, position);
        // setValueAt takes an index, not a key. It stores whatever the superclass returned, which
        // may be a restored fragment rather than the one from getItem.
        fragments.setValueAt(position, fragment);
        return fragment;
    }

    @Override
    public Fragment getItem(int position)
    {
        // The superclass calls this only when no fragment with the switcher tag exists for this
        // position.
        if (position == 1 || position == 2)
        {
            fragments.setValueAt(position, MatchDetailFragmentFactory.factory.newInstance(
                    matchId,
                    sportType,
                    position == 1 ? LiveHeaderWebViewUrl.Tab.STATS : LiveHeaderWebViewUrl.Tab.TEAMS
            ));
        }
        return fragments.get(position);
    }

    /**
     * Return the fragment instance at given position
     *
     * @param position fragment position
     * @return the fragment instance
     */
    public Fragment getFragment(int position)
    {
        return  fragments.get(position);
    }

    /**
     * Set the sport type
     *
     * @param sportType the sport type
     */
    public void setSportType(int sportType)
    {
        this.sportType = sportType;
    }

    /**
     * Set the match id param.
     *
     * @param matchId the match id
     */
    public void setMatchId(long matchId)
    {
        this.matchId = matchId;
    }

    /**
     * Build the switcher tag.
     *
     * @param viewId            the view id
     * @param index             the index
     * @return                  the switcher tag
     */
    private String buildSwitcherTag(int viewId, int index)
    {
        // Example: viewId 12 and index 0 give "android:switcher:12:0".
        return "android:switcher:" + viewId + ":" + index;
    }
}
