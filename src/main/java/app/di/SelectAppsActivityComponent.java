/*
 * Dagger subcomponent that injects a SelectAppsActivity, with a factory that builds it for each
 * instance.
 */
package app.di;

import com.melmerix.odaru.voicetouchlock.settings.apps.SelectAppsActivity;

import dagger.android.AndroidInjector;

public interface SelectAppsActivityComponent extends AndroidInjector<SelectAppsActivity> {

   public interface SubcomponentBuilder extends AndroidInjector.Factory<SelectAppsActivity> {
   }
}
