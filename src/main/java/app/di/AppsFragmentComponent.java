/*
 * Dagger subcomponent that injects an AppsFragment, created per instance by its factory.
 */
package app.di;

import app.settings.fragment.AppsFragment;
import dagger.android.AndroidInjector;

public interface AppsFragmentComponent extends AndroidInjector<AppsFragment> {

   public interface SubcomponentBuilder extends AndroidInjector.Factory<AppsFragment> {
   }
}
