package app.settings.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.base.ViewIds;

import com.melmerix.odaru.voicetouchlock.R;
import com.google.android.material.tabs.TabLayout;

import java.util.HashMap;

/**
 * Hosts two pages in a ViewPager with tabs. Page i is built by pageFactories[i] and titled by
 * toolbarTitles[i], so the two arrays must stay the same length.
 */
public final class ModesFragment extends Fragment {
    public static final Integer[] toolbarTitles;
    public static final Companion companion;
    public static final i.x.c.a[] pageFactories;
    /**
     * Created lazily in findCachedViewById. Maps view ids to views of the current layout.
     */
    public HashMap viewCache;

    static {
        Companion companion2 = new Companion(null);
        companion = companion2;

        // Array order sets page positions: index 0 is the first tab, and index 1 is the page
        // showSecondPage jumps to.
        pageFactories = new i.x.c.a[] {ModesMainPageFactory.INSTANCE, ModesSecondPageFactory.INSTANCE};
    }

    public static final i.x.c.a[] getPageFactories() {
        return pageFactories;
    }

    public static final Integer[] getToolbarTitles() {
        return toolbarTitles;
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        i.x.d.k_2.e(layoutInflater, "inflater");
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return layoutInflater.inflate(R.layout.fragment_modes, viewGroup, false);
    }

    @Override // androidx.fragment.app.Fragment
    public void G0() {
        super.G0();
        // Emptying the cache stops later lookups from returning views of a discarded layout.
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
        i.x.d.k_2.e(view, "view");
        super.onViewCreated(view, bundle);
        setupViewPager();
    }

    /**
     * A null result is stored but is not treated as a hit, so a missing id is looked up again on
     * every call. While d0() is null this returns null and caches nothing.
     */
    public View findCachedViewById(final int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(i);
        if (view != null) {
            return view;
        }
        final View d0 = d0();
        if (d0 == null) {
            return null;
        }
        final View viewById = d0.findViewById(i);
        this.viewCache.put(i, viewById);
        return viewById;
    }

    public final void showSecondPage() {
        // Works only once the view exists. Before that the lookup yields null.
        final ViewPager viewpager = (ViewPager) findCachedViewById(ViewIds.viewpager);
        i.x.d.k_2.d(viewpager, "viewpager");
        viewpager.setCurrentItem(1);
    }

    public final void setupViewPager() {
        final int viewpagerId = ViewIds.viewpager;
        final ViewPager viewpager = (ViewPager) findCachedViewById(viewpagerId);
        i.x.d.k_2.d(viewpager, "viewpager");
        // With two pages, a limit of 1 keeps both pages alive while swiping.
        viewpager.setOffscreenPageLimit(1);
        final ViewPager viewpager2 = (ViewPager) findCachedViewById(viewpagerId);
        i.x.d.k_2.d(viewpager2, "viewpager");
        final c.o.d.n_2 fragmentManager = x();
        i.x.d.k_2.d(fragmentManager, "childFragmentManager");
        viewpager2.setAdapter(new ModesPagerAdapter(fragmentManager));
        ((TabLayout) findCachedViewById(ViewIds.tabs)).setupWithViewPager((ViewPager) findCachedViewById(viewpagerId));
    }

    public final class ModesPagerAdapter extends c.o.d.s {
        @Override // c.o.d.s
        public int c() {
            return ModesFragment.getPageFactories().length;
        }

        @Override // c.o.d.s
        public CharSequence e(final int position) {
            // position runs up to c() - 1, so a page added without a title overruns toolbarTitles.
            final String string = ModesFragment.this.U().getString((int) ModesFragment.getToolbarTitles()[position]);
            i.x.d.k_2.d(string, "resources.getString(INFO_TITLES[position])");
            return string;
        }

        @Override // c.o.d.s
        public ModeSelectFragment p(final int n) {
            // Each call builds a new fragment. Every factory must produce a ModeSelectFragment
            // subclass, or the cast fails.
            return (ModeSelectFragment) ModesFragment.getPageFactories()[n].g();
        }

        public ModesPagerAdapter(final c.o.d.n_2 fm) {
            super(fm, 1);
            i.x.d.k_2.e(fm, "fm");
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(final i.x.d.g_2 marker) {
            this();
        }
    }

    static {
        // Static blocks run in source order, so toolbarTitles is still null while the first block
        // runs.
        toolbarTitles = new Integer[] {R.string.s_modes_main_toolbar, R.string.s_modes_second_toolbar};
    }
}
