/*
 * A fragment that inflates fragment_page_kids by hand in onCreateView, with no view binding, and
 * empties its cache whenever its view is destroyed.
 */
package app.tariffs.pages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.melmerix.odaru.voicetouchlock.R;

import java.util.HashMap;

public final class PageKidsFragment extends Fragment {
   public HashMap fragmentCache;

   /**
    * Skips the clear when fragmentCache is null. Otherwise it removes all entries.
    */
   public void clearFragmentCache() {
      HashMap cache = this.fragmentCache;
      if (cache != null) {
         cache.clear();
      }

   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // Passing null instead of container means layout_ attributes on the XML root are not turned
      // into layout params. attachToRoot false leaves adding the view to the fragment manager.
      View view = inflater.inflate(R.layout.fragment_page_kids, null, false);
      return view;
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // The cache is emptied after the superclass has torn down the view.
      this.clearFragmentCache();
   }
}
