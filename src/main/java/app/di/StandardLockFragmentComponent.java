/*
 * Dagger subcomponent that injects a StandardLockFragment, with a factory that creates it per
 * instance.
 */
package app.di;

import app.settings.fragment.StandardLockFragment;
import dagger.android.AndroidInjector;

public interface StandardLockFragmentComponent extends AndroidInjector<StandardLockFragment> {

   public interface SubcomponentBuilder extends AndroidInjector.Factory<StandardLockFragment> {
   }
}
