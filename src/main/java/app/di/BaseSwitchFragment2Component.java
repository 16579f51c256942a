/*
 * Dagger subcomponent that injects a BaseSwitchFragment2, with a factory that creates it per
 * instance.
 */
package app.di;

import app.settings.fragment.BaseSwitchFragment2;
import dagger.android.AndroidInjector;

public interface BaseSwitchFragment2Component extends AndroidInjector<BaseSwitchFragment2> {

   public interface SubcomponentBuilder extends AndroidInjector.Factory<BaseSwitchFragment2> {
   }
}
