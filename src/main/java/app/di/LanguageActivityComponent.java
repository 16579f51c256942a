/*
 * Dagger subcomponent that injects a LanguageActivity, with a factory that builds it for each
 * activity instance.
 */
package app.di;

import com.melmerix.odaru.voicetouchlock.settings.language.LanguageActivity;

import dagger.android.AndroidInjector;

public interface LanguageActivityComponent extends AndroidInjector<LanguageActivity> {

   public interface SubcomponentBuilder extends AndroidInjector.Factory<LanguageActivity> {
   }
}
