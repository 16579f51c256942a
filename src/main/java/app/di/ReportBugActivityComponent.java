/*
 * Dagger subcomponent that injects a ReportBugActivity, with a factory that creates it per
 * instance.
 */
package app.di;

import com.melmerix.odaru.voicetouchlock.settings.ReportBugActivity;

import dagger.android.AndroidInjector;

public interface ReportBugActivityComponent extends AndroidInjector<ReportBugActivity> {

   public interface SubcomponentBuilder extends AndroidInjector.Factory<ReportBugActivity> {
   }
}
