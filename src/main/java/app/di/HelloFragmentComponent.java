/*
 * Dagger subcomponent that injects a HelloFragment, with a factory that creates it per instance.
 */
package app.di;

import com.melmerix.odaru.voicetouchlock.onboarding.HelloFragment;

import dagger.android.AndroidInjector;

public interface HelloFragmentComponent extends AndroidInjector<HelloFragment> {

   public interface SubcomponentBuilder extends AndroidInjector.Factory<HelloFragment> {
   }
}
