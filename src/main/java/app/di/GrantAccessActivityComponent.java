/*
 * Dagger subcomponent that injects a GrantAccActivity, with a factory that creates it per
 * instance.
 */
package app.di;

import com.melmerix.odaru.voicetouchlock.settings.GrantAccActivity;

import dagger.android.AndroidInjector;

public interface GrantAccessActivityComponent extends AndroidInjector<GrantAccActivity> {

   public interface SubcomponentBuilder extends AndroidInjector.Factory<GrantAccActivity> {
   }
}
