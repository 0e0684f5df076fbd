/*
 * Static helpers the main-screen tests import to reach views behind wrappers: card pagers inside a
 * PagerContainer, the GoogleMap of the SupportMapFragment and the child counts of layouts. None of
 * them keeps state; each reads the activity's current views when called.
 */
package com.brilerel.ui.main;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.brilerel.R;
import com.brilerel.support.Waits;

import me.crosswall.lib.coverflow.core.PagerContainer;

/** What the main screen's tests share besides AppTest: its card pagers, its map and its lists. */
final class MainScreen {

    private MainScreen() {}

    static ViewPager pager(Activity activity, int pagerContainerId) {
        // The id must belong to a PagerContainer; any other view makes the cast throw.
        return ((PagerContainer) activity.findViewById(pagerContainerId)).getViewPager();
    }

    static int pages(Activity activity, int pagerContainerId) {
        ViewPager pager = pager(activity, pagerContainerId);
        // An adapter not set yet counts as 0 pages, so tests can poll this before the search
        // returns.
        return pager.getAdapter() == null ? 0 : pager.getAdapter().getCount();
    }

    /** The page of the pager showing the given position. */
    static View page(Activity activity, int pagerContainerId, int position) {
        // Finds the page by a tag equal to its position, so it returns null for a page the pager
        // has not built.
        return pager(activity, pagerContainerId).findViewWithTag(position);
    }

    static GoogleMap map(MainActivity main) {
        // A one-element array lets the callback store the map, since a lambda can only capture
        // effectively final locals.
        GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) main.getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(m -> map[0] = m);
        // getMapAsync may answer later, so the helper waits until the callback has run.
        Waits.until(() -> map[0] != null);
        return map[0];
    }

    static int childCount(Activity activity, int id) {
        View view = activity.findViewById(id);
        // A missing view, or one that is not a ViewGroup, counts as 0, so polling works before the
        // layout exists.
        return view instanceof ViewGroup ? ((ViewGroup) view).getChildCount() : 0;
    }
}
