/*
 * Dagger subcomponent that injects a DarkModeFragment, created per instance through its factory.
 */
package app.di;

import app.settings.fragment.DarkModeFragment;
import dagger.android.AndroidInjector;

public interface DarkModeFragmentComponent extends AndroidInjector<DarkModeFragment> {

   public interface SubcomponentBuilder extends AndroidInjector.Factory<DarkModeFragment> {
   }
}
