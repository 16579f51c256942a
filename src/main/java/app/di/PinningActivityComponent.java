/*
 * Dagger subcomponent that injects a PinningActivity, with a factory that creates it per instance.
 */
package app.di;

import com.melmerix.odaru.voicetouchlock.lock.PinningActivity;

import dagger.android.AndroidInjector;

public interface PinningActivityComponent extends AndroidInjector<PinningActivity> {

   public interface SubcomponentBuilder extends AndroidInjector.Factory<PinningActivity> {
   }
}
