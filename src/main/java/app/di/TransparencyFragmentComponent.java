/*
 * Dagger subcomponent that injects a TransparencyFragment, with a factory that creates it per
 * instance.
 */
package app.di;

import app.settings.fragment.TransparencyFragment;
import dagger.android.AndroidInjector;

public interface TransparencyFragmentComponent extends AndroidInjector<TransparencyFragment> {

   public interface SubcomponentBuilder extends AndroidInjector.Factory<TransparencyFragment> {
   }
}
