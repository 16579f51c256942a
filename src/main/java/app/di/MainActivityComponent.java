/*
 * Dagger subcomponent that injects a MainActivity, created per instance through its factory.
 */
package app.di;

import com.melmerix.odaru.voicetouchlock.settings.MainActivity;

import dagger.android.AndroidInjector;

public interface MainActivityComponent extends AndroidInjector<MainActivity> {

   public interface SubcomponentBuilder extends AndroidInjector.Factory<MainActivity> {
   }
}
