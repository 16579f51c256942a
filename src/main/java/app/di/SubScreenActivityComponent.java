/*
 * Dagger subcomponent that injects a SubScreenActivity, with a factory that creates it per
 * instance.
 */
package app.di;

import com.melmerix.odaru.voicetouchlock.settings.SubScreenActivity;

import dagger.android.AndroidInjector;

public interface SubScreenActivityComponent extends AndroidInjector<SubScreenActivity> {

   public interface SubcomponentBuilder extends AndroidInjector.Factory<SubScreenActivity> {
   }
}
