/*
 * Dagger subcomponent that injects an UnlockFragment, with a factory that creates it per instance.
 */
package app.di;

import com.melmerix.odaru.voicetouchlock.settings.fragment.UnlockFragment;

import dagger.android.AndroidInjector;

public interface UnlockFragmentComponent extends AndroidInjector<UnlockFragment> {

   public interface SubcomponentBuilder extends AndroidInjector.Factory<UnlockFragment> {
   }
}
