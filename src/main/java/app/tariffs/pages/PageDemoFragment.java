package app.tariffs.pages;

import androidx.fragment.app.Fragment;

import com.melmerix.odaru.voicetouchlock.R;
import com.melmerix.odaru.voicetouchlock.databinding.FragmentPageDemoBinding;

import d.a.a.i_2;
import d.a.a.j_2;
import app.viewbinding.e_2;

import i.x.d.o_2;
import i.x.d.v;

import java.util.HashMap;

/**
 * Page that only shows fragment_page_demo; its views are reached through the binding delegate.
 */
public final class PageDemoFragment extends Fragment {
   // Property metadata for the view-binding delegate
   public static final i.b0.f_2[] delegatedProperties;
   public final j_2 binding;
   public HashMap fragmentCache;

   static {
      // The descriptor string embeds FragmentPageDemoBinding and the getter name, so renaming
      // either means updating this string.
      i.b0.f_2 bindingProperty = v.d(new o_2(PageDemoFragment.class, "binding", "getBinding()Lcom/melmerix/odaru/voicetouchlock/databinding/FragmentPageDemoBinding;", 0));
      delegatedProperties = new i.b0.f_2[]{bindingProperty};
   }

   public PageDemoFragment() {
      // The layout id goes to the Fragment constructor, which inflates it, so no onCreateView
      // override is needed.
      super(R.layout.fragment_page_demo);
      this.binding = i_2.a(this, FragmentPageDemoBinding.class, d.a.a.d_2.BIND, e_2.a());
   }

   public void clearFragmentCache() {
      HashMap cache = this.fragmentCache;
      // fragmentCache starts as null and is never set here, so the check keeps clear from
      // throwing.
      if (cache != null) {
         cache.clear();
      }

   }

   @Override
   public void G0() {
      // The superclass step runs first; the cache is emptied after it.
      super.G0();
      this.clearFragmentCache();
   }
}
