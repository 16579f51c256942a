/*
 * Dagger subcomponent that injects a BaseSwitchFragment, with a factory that creates it per
 * instance.
 */
package app.di;

import app.settings.fragment.BaseSwitchFragment;
import dagger.android.AndroidInjector;

public interface BaseSwitchFragmentComponent extends AndroidInjector<BaseSwitchFragment> {

   public interface SubcomponentBuilder extends AndroidInjector.Factory<BaseSwitchFragment> {
   }
}
