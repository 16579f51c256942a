/*
 * Dagger subcomponent that injects a FloatButtonFragment, with a factory that creates it per
 * instance.
 */
package app.di;

import app.settings.fragment.FloatButtonFragment;
import dagger.android.AndroidInjector;

public interface FloatButtonFragmentComponent extends AndroidInjector<FloatButtonFragment> {

   public interface SubcomponentBuilder extends AndroidInjector.Factory<FloatButtonFragment> {
   }
}
