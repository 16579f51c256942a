/*
 * Dagger subcomponent that injects a VolumeFragment, created per instance through its factory.
 */
package app.di;

import app.settings.fragment.VolumeFragment;
import dagger.android.AndroidInjector;

public interface VolumeFragmentComponent extends AndroidInjector<VolumeFragment> {

   public interface SubcomponentBuilder extends AndroidInjector.Factory<VolumeFragment> {
   }
}
