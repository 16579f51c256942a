/*
 * Dagger subcomponent that injects an AppIconFragment, created per instance through its factory.
 */
package app.di;

import app.settings.fragment.AppIconFragment;
import dagger.android.AndroidInjector;

public interface AppIconFragmentComponent extends AndroidInjector<AppIconFragment> {

   public interface SubcomponentBuilder extends AndroidInjector.Factory<AppIconFragment> {
   }
}
