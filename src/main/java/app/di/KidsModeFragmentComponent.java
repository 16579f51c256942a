/*
 * Dagger subcomponent that injects a KidsModeFragment, created per instance through its factory.
 */
package app.di;

import app.settings.fragment.KidsModeFragment;
import dagger.android.AndroidInjector;

public interface KidsModeFragmentComponent extends AndroidInjector<KidsModeFragment> {

   public interface SubcomponentBuilder extends AndroidInjector.Factory<KidsModeFragment> {
   }
}
