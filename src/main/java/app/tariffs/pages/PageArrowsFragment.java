/*
 * A fragment that shows the fragment_page_arrows layout and reaches its views through a
 * view-binding delegate. The layout id given to the Fragment constructor lets androidx inflate the
 * view itself. The delegate then binds FragmentPageArrowsBinding to that existing view rather than
 * inflating another one.
 */
package app.tariffs.pages;

import androidx.fragment.app.Fragment;

import com.melmerix.odaru.voicetouchlock.R;
import com.melmerix.odaru.voicetouchlock.databinding.FragmentPageArrowsBinding;

import by.kirich1409.viewbindingdelegate.CreateMethod;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import java.util.HashMap;

public final class PageArrowsFragment extends Fragment {
   // Property metadata for the view-binding delegate
   public static final KProperty[] delegatedProperties;
   public final ViewBindingProperty binding;
   public HashMap fragmentCache;

   static {
      // Built once at class load as the Kotlin property metadata for binding, whose getter returns
      // FragmentPageArrowsBinding.
      KProperty bindingProperty = Reflection.property1(new PropertyReference1Impl(PageArrowsFragment.class, "binding", "getBinding()Lcom/melmerix/odaru/voicetouchlock/databinding/FragmentPageArrowsBinding;", 0));
      delegatedProperties = new KProperty[]{bindingProperty};
   }

   public PageArrowsFragment() {
      super(R.layout.fragment_page_arrows);
      // With CreateMethod.BIND, the binding's bind method is used on the view the fragment already
      // has. The empty callback adds no work of its own.
      this.binding = ReflectionFragmentViewBindings.viewBindingFragment(this, FragmentPageArrowsBinding.class, CreateMethod.BIND, UtilsKt.emptyVbCallback());
   }

   /**
    * Does nothing while fragmentCache is null. Otherwise it removes every entry but keeps the map
    * object.
    */
   public void clearFragmentCache() {
      HashMap cache = this.fragmentCache;
      if (cache != null) {
         cache.clear();
      }

   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // Runs after the superclass teardown each time the view is destroyed. A fragment that
      // outlives its view therefore starts its next view with an empty cache.
      this.clearFragmentCache();
   }
}
