/*
 * Hosts a two-page ViewPager with tabs for mode settings. onViewCreated calls setupViewPager,
 * which attaches a ModesPagerAdapter and then links the TabLayout to the pager. The adapter builds
 * its pages from pageFactories and takes each tab title from the entry at the same position in
 * toolbarTitles. Views are found through findCachedViewById, whose cache onDestroyView empties so
 * that a recreated view hierarchy is looked up fresh. showSecondPage needs the view to exist,
 * because it moves the pager that setupViewPager configured.
 */
package app.settings.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.base.ViewIds;

import com.melmerix.odaru.voicetouchlock.R;
import com.google.android.material.tabs.TabLayout;

import java.util.HashMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ModesFragment extends Fragment {
    /**
     * String resource ids for tab titles, indexed by page position. The static block at the end of
     * the class fills this array after the first static block has run, and it needs one entry per
     * pageFactories entry.
     */
    public static final Integer[] toolbarTitles;
    public static final Companion companion;
    public static final Function0[] pageFactories;
    public HashMap viewCache;

    static {
        Companion companion2 = new Companion(null);
        companion = companion2;

        // Page 0 builds a PrefToggleFragment and page 1 a SwitchFragment, and the length of this
        // array is the adapter's page count.
        pageFactories = new Function0[] {ModesMainPageFactory.INSTANCE, ModesSecondPageFactory.INSTANCE};
    }

    public static final Function0[] getPageFactories() {
        return pageFactories;
    }

    public static final Integer[] getToolbarTitles() {
        return toolbarTitles;
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        return layoutInflater.inflate(R.layout.fragment_modes, viewGroup, false);
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing after the view is destroyed stops references into the old hierarchy from being
        // returned once onCreateView inflates a new one.
        clearViewCache();
    }

    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap == null) {
            return;
        }
        hashMap.clear();
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(final View view, final Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        setupViewPager();
    }

    /**
     * A null result is stored but is not treated as a hit, so a missing id is looked up again on
     * every call. While getView() is null this returns null and caches nothing.
     */
    public View findCachedViewById(final int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(i);
        if (view != null) {
            return view;
        }
        final View d0 = getView();
        if (d0 == null) {
            return null;
        }
        final View viewById = d0.findViewById(i);
        this.viewCache.put(i, viewById);
        return viewById;
    }

    public final void showSecondPage() {
        final ViewPager viewpager = (ViewPager) findCachedViewById(ViewIds.viewpager);
        // Throws a NullPointerException when the view does not exist yet, because
        // findCachedViewById then returns null.
        Intrinsics.checkNotNullExpressionValue(viewpager, "viewpager");
        viewpager.setCurrentItem(1);
    }

    public final void setupViewPager() {
        final int viewpagerId = ViewIds.viewpager;
        final ViewPager viewpager = (ViewPager) findCachedViewById(viewpagerId);
        Intrinsics.checkNotNullExpressionValue(viewpager, "viewpager");
        // With two pages and a limit of one, the page next to the current one is kept alive, so
        // both pages stay created while the pager is shown.
        viewpager.setOffscreenPageLimit(1);
        final ViewPager viewpager2 = (ViewPager) findCachedViewById(viewpagerId);
        Intrinsics.checkNotNullExpressionValue(viewpager2, "viewpager");
        final FragmentManager fragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "childFragmentManager");
        // The adapter must be in place before the tabs are linked below, because
        // setupWithViewPager fills the tabs from the pager's adapter and its page titles.
        viewpager2.setAdapter(new ModesPagerAdapter(fragmentManager));
        ((TabLayout) findCachedViewById(ViewIds.tabs)).setupWithViewPager((ViewPager) findCachedViewById(viewpagerId));
    }

    public final class ModesPagerAdapter extends FragmentPagerAdapter {
        @Override // FragmentPagerAdapter
        public int getCount() {
            return ModesFragment.getPageFactories().length;
        }

        @Override // FragmentPagerAdapter
        public CharSequence getPageTitle(final int position) {
            // position runs up to getCount() - 1, so a page added without a title overruns toolbarTitles.
            final String string = ModesFragment.this.getResources().getString((int) ModesFragment.getToolbarTitles()[position]);
            Intrinsics.checkNotNullExpressionValue(string, "resources.getString(INFO_TITLES[position])");
            return string;
        }

        /**
         * Casts each factory result to ModeSelectFragment, so every factory must return a subtype
         * of it. Each call builds a new fragment instance.
         */
        @Override // FragmentPagerAdapter
        public ModeSelectFragment getItem(final int n) {
            return (ModeSelectFragment) ModesFragment.getPageFactories()[n].invoke();
        }

        public ModesPagerAdapter(final FragmentManager fm) {
            // Behavior 1 is FragmentPagerAdapter's BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT: only the
            // selected page is resumed, and the other page is held at STARTED.
            super(fm, 1);
            Intrinsics.checkNotNullParameter(fm, "fm");
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(final DefaultConstructorMarker marker) {
            this();
        }
    }

    static {
        toolbarTitles = new Integer[] {R.string.s_modes_main_toolbar, R.string.s_modes_second_toolbar};
    }
}
