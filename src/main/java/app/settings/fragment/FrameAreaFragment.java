/*
 * Edits a frame area whose four edge margins are loaded from FramePrefs when the view is created
 * and saved back whenever FrameAreaView reports new margins through its Callback. A host that
 * implements Listener is told when the fragment attaches and when its view is destroyed. Views are
 * found through an id cache that is emptied in onDestroyView, so lookups after the view is
 * recreated reach the new hierarchy.
 */
package app.settings.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.base.ViewIds;
import app.base.prefs.FramePrefs;
import app.base.prefs.MainPrefs;
import com.melmerix.odaru.voicetouchlock.R;
import com.melmerix.odaru.voicetouchlock.lock.view.FrameAreaView;

import java.util.HashMap;

public final class FrameAreaFragment extends dagger.android.support.DaggerFragment implements FrameAreaView.Callback {

  /**
   * Host hooks: onAttachedToHost fires from onAttach, onViewDestroyed from onDestroyView, and
   * onHelpRequested from the help button in FrameSettingsFragment.
   */
  public interface Listener {
    void onAttachedToHost();
    void onHelpRequested();
    void onViewDestroyed();
  }
  public FrameAreaFragment() {}
  public FramePrefs lockPref;
  public MainPrefs mainPref;
  public Listener listener;
  public FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(0, 0);
  public HashMap _$_findViewCache;
  @Override
  public View onCreateView(LayoutInflater inflater,
                 ViewGroup container,
                 Bundle savedInstanceState) {
    View v = inflater.inflate(R.layout.fragment_frame_area, container, false);
    return v;
  }
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);

    // Only a host that implements Listener becomes the listener; for any other host no callbacks
    // are sent.
    if (context instanceof Listener) {
      this.listener = (Listener) context;
    }

    if (listener != null) {
      listener.onAttachedToHost();
    }
  }
  @Override
  public void onDetach() {
    super.onDetach();
    // The listener is also cleared in onDestroy, so no callback reaches a host after either step.
    this.listener = null;
  }
  @Override
  public void onDestroyView() {
    super.onDestroyView();
    if (listener != null) {
      listener.onViewDestroyed();
    }

    clearViewCache();
  }
  @Override
  public void onDestroy() {
    super.onDestroy();
    this.listener = null;
  }
  @Override
  public void close() {
    requireActivity().onBackPressed();
  }
  @Override
  public void onViewCreated(View view,
                 Bundle bundle) {
    super.onViewCreated(view, bundle);
    ((FrameAreaView) findViewById2(ViewIds.v_frame_area)).setCallback((FrameAreaView.Callback) this);

    // getDimension returns pixels as a float, and the cast truncates, so 48.75 becomes 48.
    int f_base_size = (int) getResources().getDimension(R.dimen.f_base_size);

    // -1 means nothing saved yet, so the base size is used
    int left = lockPref.getFrameLeft() == -1 ? f_base_size : lockPref.getFrameLeft();
    int right = lockPref.getFrameRight() == -1 ? f_base_size : lockPref.getFrameRight();
    int top = lockPref.getFrameTop() == -1 ? f_base_size : lockPref.getFrameTop();
    int bottom = lockPref.getFrameBottom() == -1 ? f_base_size : lockPref.getFrameBottom();

    ((FrameAreaView)findViewById2(ViewIds.v_frame_area)).applyMargins(left, top, right, bottom);
  }
  @Override
  public void cancel() {
  }
  @Override
  public void setNoAgain(boolean checked) { }
  @Override
  public void setMargins(int l, int t, int r, int b) {
    // Saves the edges the view reports; onViewCreated reads them back on the next view creation,
    // where a stored -1 falls back to the base size.
    lockPref.setFrameLeft(l);
    lockPref.setFrameRight(r);
    lockPref.setFrameTop(t);
    lockPref.setFrameBottom(b);
  }
  public View findViewById2(int id) {
    if (_$_findViewCache == null) {
      _$_findViewCache = new HashMap();
    }
    // Keys are boxed view ids. A null lookup result is stored too, but get then returns null
    // again, so a missing view is searched for on every call.
    View view = (View) _$_findViewCache.get(id);
    if (view == null) {
      View rootView = this.getView();
      // Without a root view, before onCreateView or after the view is destroyed, null is returned
      // and nothing is cached.
      if (rootView == null) {
        return null;
      } else {
        view = rootView.findViewById(id);
        _$_findViewCache.put(id, view);
        return view;
      }
    } else {
      return view;
    }
  }
  public void clearViewCache() {
    HashMap hashMap = _$_findViewCache;
    if (hashMap != null) {
      hashMap.clear();
    }
  }
}
