/*
 * Subclass of ModeSelectFragment that calls setPanelVisible(false) in onCreate and keeps its own
 * id-to-view cache in viewCache5. findViewCached fills that cache lazily, and onDestroyView
 * empties it after the inherited onDestroyView has run.
 */
package app.settings.fragment;

import android.os.Bundle;
import android.view.View;

import java.util.HashMap;

public final class SwitchFragment extends ModeSelectFragment {
    /**
     * Separate from any cache in the superclass; created on the first findViewCached call.
     */
    public HashMap viewCache5;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    public void clearViewCache() {
        HashMap _$_findViewCache = this.viewCache5;
        if (_$_findViewCache != null) {
            _$_findViewCache.clear();
        }
    }

    // Looks up a view of the fragment's layout once and caches it by id.
    public View findViewCached(int viewId) {
        View _$_findViewById;
        if (this.viewCache5 == null) {
            this.viewCache5 = new HashMap();
        }
        View view = (View) this.viewCache5.get(viewId);
        if (view == null) {
            View view2 = getView();
            // When there is no view yet, or it has been destroyed, null is returned and nothing is
            // cached, so a later call searches again.
            if (view2 == null) {
                _$_findViewById = null;
            } else {
                _$_findViewById = view2.findViewById(viewId);
                this.viewCache5.put(viewId, _$_findViewById);
            }
            return _$_findViewById;
        }
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first so the superclass is set up before setPanelVisible is called.
        super.onCreate(savedInstanceState);
        setPanelVisible(false);
    }
}
