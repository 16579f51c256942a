/*
 * Dagger subcomponent that injects a CredentialsActivity, with a factory that creates it per
 * instance.
 */
package app.di;

import com.melmerix.odaru.voicetouchlock.lock.CredentialsActivity;

import dagger.android.AndroidInjector;

public interface CredentialsActivityComponent extends AndroidInjector<CredentialsActivity> {

   public interface SubcomponentBuilder extends AndroidInjector.Factory<CredentialsActivity> {
   }
}
