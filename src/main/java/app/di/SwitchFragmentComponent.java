/*
 * Dagger subcomponent that injects a SwitchFragment, created per instance through its factory.
 */
package app.di;

import app.settings.fragment.SwitchFragment;
import dagger.android.AndroidInjector;

public interface SwitchFragmentComponent extends AndroidInjector<SwitchFragment> {

   public interface SubcomponentBuilder extends AndroidInjector.Factory<SwitchFragment> {
   }
}
