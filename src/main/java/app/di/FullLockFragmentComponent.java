/*
 * Dagger subcomponent that injects a FullLockFragment, created per instance through its factory.
 */
package app.di;

import app.settings.fragment.FullLockFragment;
import dagger.android.AndroidInjector;

public interface FullLockFragmentComponent extends AndroidInjector<FullLockFragment> {

   public interface SubcomponentBuilder extends AndroidInjector.Factory<FullLockFragment> {
   }
}
