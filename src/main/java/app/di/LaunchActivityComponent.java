/*
 * Dagger subcomponent that injects a LaunchActivity, created per instance through its factory.
 */
package app.di;

import com.melmerix.odaru.voicetouchlock.LaunchActivity;

import dagger.android.AndroidInjector;

public interface LaunchActivityComponent extends AndroidInjector<LaunchActivity> {

   public interface SubcomponentBuilder extends AndroidInjector.Factory<LaunchActivity> {
   }
}
