/*
 * Dagger subcomponent that injects a ManualRestoreActivity, with a factory that builds it for each
 * instance.
 */
package app.di;

import com.melmerix.odaru.voicetouchlock.money.ui.ManualRestoreActivity;

import dagger.android.AndroidInjector;

public interface ManualRestoreActivityComponent extends AndroidInjector<ManualRestoreActivity> {

   public interface SubcomponentBuilder extends AndroidInjector.Factory<ManualRestoreActivity> {
   }
}
