/*
 * Dagger subcomponent that injects a DelayFragment, created per instance through its factory.
 */
package app.di;

import app.settings.fragment.DelayFragment;
import dagger.android.AndroidInjector;

public interface DelayFragmentComponent extends AndroidInjector<DelayFragment> {

   public interface SubcomponentBuilder extends AndroidInjector.Factory<DelayFragment> {
   }
}
