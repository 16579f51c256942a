/*
 * Dagger subcomponent that injects a FrameSettingsFragment, with a factory that creates it per
 * instance.
 */
package app.di;

import app.settings.fragment.FrameSettingsFragment;
import dagger.android.AndroidInjector;

public interface FrameSettingsFragmentComponent extends AndroidInjector<FrameSettingsFragment> {

   public interface SubcomponentBuilder extends AndroidInjector.Factory<FrameSettingsFragment> {
   }
}
