/*
 * Dagger component that injects LockApp. Factory builds it from the LockApp instance, and
 * SubcomponentBuilder offers the same binding under another method name.
 */
package app.di;

import com.melmerix.odaru.voicetouchlock.LockApp;

import dagger.android.AndroidInjector;

public interface LockAppComponent extends AndroidInjector<LockApp> {

   public interface SubcomponentBuilder {
      LockAppComponent bindLockApp(LockApp app);
   }

   public interface Factory extends AndroidInjector.Factory<LockApp> {
      @Override
      LockAppComponent create(LockApp app);
   }
}
