/*
 * Dagger subcomponent that injects an AdvancedFragment, with a factory that creates it per
 * instance.
 */
package app.di;

import app.settings.fragment.AdvancedFragment;
import dagger.android.AndroidInjector;

public interface AdvancedFragmentComponent extends AndroidInjector<AdvancedFragment> {

   public interface SubcomponentBuilder extends AndroidInjector.Factory<AdvancedFragment> {
   }
}
