/*
 * Dagger subcomponent that injects a BaseActivity, created per instance by its factory.
 */
package app.di;

import app.base.BaseActivity;
import dagger.android.AndroidInjector;

public interface ShakeServiceComponent extends AndroidInjector<BaseActivity> {

   public interface SubcomponentBuilder extends AndroidInjector.Factory<BaseActivity> {
   }
}
