/*
 * Dagger subcomponent that injects an OnboardingActivity, with a factory that builds it for each
 * instance.
 */
package app.di;

import com.melmerix.odaru.voicetouchlock.onboarding.OnboardingActivity;

import dagger.android.AndroidInjector;

public interface OnboardingActivityComponent extends AndroidInjector<OnboardingActivity> {

   public interface SubcomponentBuilder extends AndroidInjector.Factory<OnboardingActivity> {
   }
}
