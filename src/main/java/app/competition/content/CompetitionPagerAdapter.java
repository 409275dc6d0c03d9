/*
 * Supplies a two-page view pager, with an events page at position 0 and an outrights page at
 * position 1; getItem creates each fragment only once. instantiateItem lets FragmentPagerAdapter
 * either reuse the fragment its FragmentManager already holds or call getItem. It then stores the
 * result by position, and the two getters read from that store. As a result, the getters return
 * the fragment actually shown, or null before the pager has instantiated that page.
 */
package app.competition.content;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.jaldavex.androidsportmodule.features.competition.events.CompetitionEventsFragment;
import com.jaldavex.androidsportmodule.features.competition.outrights.CompetitionOutrightFragment;

public class CompetitionPagerAdapter extends FragmentPagerAdapter {

    private CompetitionEventsFragment eventsFragment;
    private CompetitionOutrightFragment outrightFragment;

    //Currently not thread safe
    private final SparseArray<Fragment> fragmentCache = new SparseArray<>(2);

    public CompetitionPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment f = (Fragment) super.instantiateItem(container, position);
        // Keyed by position, so getEventsFragment and getOutrightFragment find a fragment that was
        // restored by the FragmentManager rather than built by getItem.
        fragmentCache.put(position, f);
        return f;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            // Placing default first does not change matching: only positions 0 and 1 reach a case,
            // and any other position throws.
            default:
                throw new IllegalArgumentException("Position provided exceeds pager bounds");
            case 0:
                if(eventsFragment == null){
                    eventsFragment = CompetitionEventsFragment.newInstance();
                }
                return eventsFragment;

            case 1:
                if(outrightFragment == null){
                    outrightFragment = CompetitionOutrightFragment.newInstance();
                }
                return outrightFragment;
        }
    }

    @Override
    public int getCount() {
        // Must match the cases in getItem, or the pager would ask for a position that throws.
        return 2;
    }

    public CompetitionEventsFragment getEventsFragment() {
        return (CompetitionEventsFragment) fragmentCache.get(0);
    }

    public CompetitionOutrightFragment getOutrightFragment() {
        return (CompetitionOutrightFragment) fragmentCache.get(1);
    }
}
