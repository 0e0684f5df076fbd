/*
 * Keeps four parallel lists that addFragment fills together, so one position indexes the same page
 * in each. The pager reads getItem and getItemId, tab layouts read getPageTitle or getTabView, and
 * screens use getPageId to find a page. Nothing here calls notifyDataSetChanged, so pages added
 * after the adapter is attached are not announced to the pager.
 */
package com.brilerel.views.pager;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.brilerel.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Tabs of fragments, each with a title, an id to find it by, and an optional dot that marks it.
 */
public class ViewPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();
    private final List<String> pageIds = new ArrayList<>();
    private final List<Boolean> dots = new ArrayList<>();

    public ViewPagerAdapter(FragmentManager fragmentManager) {
        // With BEHAVIOR_SET_USER_VISIBLE_HINT, off-screen fragments are resumed too and learn
        // their visibility through setUserVisibleHint.
        super(fragmentManager, BEHAVIOR_SET_USER_VISIBLE_HINT);
    }

    public void addFragment(Fragment fragment, String title, String pageId, boolean showDot) {
        fragments.add(fragment);
        titles.add(title);
        pageIds.add(pageId);
        dots.add(showDot);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    /**
     * Screens build a new adapter with new fragments when their data reloads: each fragment gets its own id, so the
     * pager shows the new ones instead of finding the old fragment under the same position.
     */
    @Override
    public long getItemId(int position) {
        // FragmentPagerAdapter stores each fragment under a tag built from this id, and the id
        // depends on the fragment object, not on its position.
        return System.identityHashCode(fragments.get(position));
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    public String getPageId(int position) {
        return pageIds.get(position);
    }

    /**
     * The tab's own view: its title, and the dot when the page was added with one.
     */
    public View getTabView(Context context, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_custom_tab, null);
        ((TextView) view.findViewById(R.id.tvTabTitle)).setText(titles.get(position));
        // A position outside the added pages throws IndexOutOfBoundsException, as every lookup
        // here does.
        view.findViewById(R.id.viewTabDot).setVisibility(dots.get(position) ? View.VISIBLE : View.GONE);
        return view;
    }
}
