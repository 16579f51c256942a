/*
 * Extends ModeSelectFragment with a lazily filled view cache that is emptied in onDestroyView.
 */
package app.settings.fragment;

import android.os.Bundle;
import android.view.View;

import java.util.HashMap;

/**
 * Uses the same per-id view cache as the other settings fragments and shows the panel once the
 * super call in onCreate returns.
 */
public final class PrefToggleFragment extends ModeSelectFragment {
    public HashMap viewCache;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing after the base teardown stops a rebuilt view from receiving views of the old
        // one.
        clearViewCache();
    }

    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * On a miss the root view is searched and the result cached. Before a view exists this returns
     * null and caches nothing.
     */
    public View findViewCached(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setPanelVisible(true);
    }
}
