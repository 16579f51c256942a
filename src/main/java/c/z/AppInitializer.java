/*
 * Runs app startup components. discoverAndInitialize reads the meta-data of the provider, loads
 * each matching class by name and hands it to doInitialize. doInitialize builds every dependency
 * depth first, calls create with the application context and caches the result per class in
 * mInitialized. getInstance gives one instance per process. Both getInstance and doInitialize lock
 * sLock, so initialization runs on one thread at a time, and a class that is already cached is
 * never created again.
 */
package c.z;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Bundle;

import androidx.startup.InitializationProvider;
import androidx.startup.Initializer;
import androidx.startup.StartupException;
import androidx.tracing.Trace;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppInitializer {
    /**
     * Volatile, so a thread that skips the lock in getInstance still sees a fully constructed
     * instance.
     */
    public static volatile AppInitializer sInstance;
    /**
     * The same lock guards instance creation and every doInitialize call. Recursive calls on one
     * thread re-enter it.
     */
    public static final Object sLock = new Object();
    public final Context mContext;
    /**
     * Classes found in the meta-data are added before their initialization runs, so a class stays
     * here even if its initialization throws.
     */
    public final Set<Class<? extends Initializer<?>>> mDiscovered;
    /**
     * Maps each initializer class to the value its create returned. An entry is added only after
     * create succeeds.
     */
    public final Map<Class<?>, Object> mInitialized;

    public AppInitializer(Context context) {
        // Only the application context is kept, so whichever context is passed in, every create
        // receives the same one.
        this.mContext = context.getApplicationContext();
        this.mDiscovered = new HashSet<>();
        this.mInitialized = new HashMap<>();
    }

    public static AppInitializer getInstance(Context context) {
        // Double-checked locking: the context from the first caller builds the instance, and the
        // arguments of later callers are ignored.
        if (sInstance == null) {
            synchronized (sLock) {
                if (sInstance == null) {
                    sInstance = new AppInitializer(context);
                }
            }
        }
        return sInstance;
    }

    // Initializers are the meta-data entries of InitializationProvider whose value is the androidx_startup string.
    public void discoverAndInitialize() {
        try {
            Trace.beginSection("Startup");
            ComponentName componentName = new ComponentName(this.mContext.getPackageName(), InitializationProvider.class.getName());
            ProviderInfo providerInfo = this.mContext.getPackageManager().getProviderInfo(componentName, 128);
            Bundle metadata = providerInfo.metaData;
            String startup = this.mContext.getString(c_2.androidx_startup);
            if (metadata != null) {
                // One set is shared by every initializer in this pass, so cycle detection spans
                // all of them.
                Set<Class<?>> initializing = new HashSet<>();
                for (String key : metadata.keySet()) {
                    // Because the default is null, keys whose value is not a string never match.
                    if (startup.equals(metadata.getString(key, null))) {
                        Class<Initializer> sClass = Initializer.class;
                        Class clazz = Class.forName(key);
                        // Classes that are not Initializer subtypes are skipped silently; an unknown
                        // class name has already failed above with StartupException.
                        if (sClass.isAssignableFrom(clazz)) {
                            this.mDiscovered.add(clazz);
                            // A class that was already built as another initializer's dependency
                            // comes back from the cache here instead of being created twice.
                            doInitialize(clazz, initializing);
                        }
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
            // Missing provider info or an unloadable class name ends discovery. Initializers that
            // already ran stay in mInitialized.
            throw new StartupException(e);
        } finally {
            Trace.endSection();
        }
    }

    // Initializes the dependencies first; the initializing set detects dependency cycles.
    public <T> T doInitialize(Class<? extends Initializer<?>> componentClass, Set<Class<?>> initializing) {
        synchronized (sLock) {
            boolean traceEnabled = Trace.isEnabled();
            T t;
            try {
                if (traceEnabled) {
                    Trace.beginSection(componentClass.getSimpleName());
                }
                // Example: A depends on B and B depends on A. doInitialize(A) adds A and recurses
                // into B, which adds B and recurses into A. A is still in initializing, so this
                // throws, and each enclosing catch wraps the error in a StartupException.
                if (initializing.contains(componentClass)) {
                    throw new IllegalStateException(String.format("Cannot initialize %s. Cycle detected.", componentClass.getName()));
                }
                // A cached class is neither instantiated nor traced into its dependencies again;
                // its stored value is returned.
                if (!this.mInitialized.containsKey(componentClass)) {
                    initializing.add(componentClass);
                    try {
                        // Requires a no-argument constructor. A missing one, or any failure below,
                        // including a cycle found deeper down, becomes a StartupException.
                        Initializer<?> dependency = componentClass.getDeclaredConstructor().newInstance();
                        List dependencies = dependency.dependencies();
                        if (!dependencies.isEmpty()) {
                            for (Class clazz : (List<Class>) dependencies) {
                                // The results of dependencies are not used here. They are only
                                // cached in mInitialized for later lookups.
                                if (!this.mInitialized.containsKey(clazz)) {
                                    doInitialize(clazz, initializing);
                                }
                            }
                        }
                        t = (T) dependency.create(this.mContext);
                        // The class leaves initializing only after create succeeds, and its result
                        // is then cached for every later request.
                        initializing.remove(componentClass);
                        this.mInitialized.put(componentClass, t);
                    } catch (Throwable throwable) {
                        throw new StartupException(throwable);
                    }
                } else {
                    t = (T) this.mInitialized.get(componentClass);
                }
            } finally {
                Trace.endSection();
            }
            return t;
        }
    }
}
