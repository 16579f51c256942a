/*
 * Dagger subcomponent that injects a CallFragment, created per instance by its factory.
 */
package app.di;

import app.settings.fragment.CallFragment;
import dagger.android.AndroidInjector;

public interface CallFragmentComponent extends AndroidInjector<CallFragment> {

   public interface SubcomponentBuilder extends AndroidInjector.Factory<CallFragment> {
   }
}
