/*
 * Backs a pager with a list of fragments: the count is the list size, and each position returns
 * the fragment at that index. The list is kept by reference, not copied.
 */
package count.mzmsl.down.c;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import count.mzmsl.down.base.BaseFragment;

import java.util.List;

/**
 * Pages of fragments, in list order.
 */
public class MainPagerAdapter extends FragmentPagerAdapter {
    private final List<BaseFragment> fragments;

    public MainPagerAdapter(FragmentManager fragmentManager, List<BaseFragment> fragments) {
        super(fragmentManager);
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int i) {
        // No fragment is created here; position i returns the list's own instance.
        return fragments.get(i);
    }
}
