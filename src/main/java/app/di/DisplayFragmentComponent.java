/*
 * Dagger subcomponent that injects a DisplayFragment, created per instance through its factory.
 */
package app.di;

import app.settings.fragment.DisplayFragment;
import dagger.android.AndroidInjector;

public interface DisplayFragmentComponent extends AndroidInjector<DisplayFragment> {

   public interface SubcomponentBuilder extends AndroidInjector.Factory<DisplayFragment> {
   }
}
