/*
 * Dagger subcomponent that injects a TariffsActivity, with a factory that creates it per instance.
 */
package app.di;

import com.melmerix.odaru.voicetouchlock.money.ui.TariffsActivity;

import dagger.android.AndroidInjector;

public interface TariffsActivityComponent extends AndroidInjector<TariffsActivity> {

   public interface SubcomponentBuilder extends AndroidInjector.Factory<TariffsActivity> {
   }
}
