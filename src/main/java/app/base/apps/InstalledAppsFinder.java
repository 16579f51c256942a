/*
 * Finds launchable apps by asking the package manager which activities answer the main/launcher
 * intent, then narrows that list to a fixed set of streaming package names. getStreamingApps calls
 * getInstalledApps with ignoreSelf set, keeps entries whose package is in the fixed list, and
 * rewraps each kept entry as a SelectedApp of name and package. Only the Context given at
 * construction is kept, and each call queries the package manager again, so results show the
 * device state at call time.
 */
package app.base.apps;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;

import app.model2.InstalledApp;
import app.model2.SelectedApp;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

public final class InstalledAppsFinder {
    public final Context context;

    public InstalledAppsFinder(Context context) {
        this.context = context;
    }

    public List<String> getStreamingPackageNames() {
        return CollectionsKt.listOf(new String[]{
                "com.google.android.youtube", // youtube
                "com.netflix.mediaclient", // netflix
                "com.amazon.avod.thirdpartyclient", // Amazon Prime Video
                "com.google.android.videos", // google play movies and tv
                "ru.ivi.client", // ivi.ru
                "com.hulu.plus", // hulu
                "com.megogo.application", // megogo
                "com.hbo.hbonow", // hbo now
                "com.disney.disneyplus", // disney plus
                "tv.lanet.android", // LanetTV
                "dkc.video.hdbox"
        });
    }

    public List<SelectedApp> getStreamingApps() {
        List<InstalledApp> installedApps = getInstalledApps(true);
        ArrayList<InstalledApp> streamingInstalledApps = new ArrayList<InstalledApp>();
        for (InstalledApp currentIterApp : installedApps) {
            // getStreamingPackageNames builds a new list on every pass; membership is an exact,
            // case-sensitive match on the package name.
            if (getStreamingPackageNames().contains(currentIterApp.getPackageName())) {
               streamingInstalledApps.add(currentIterApp);
            }
        }
        List<SelectedApp> streamingApps = new ArrayList<SelectedApp>();
        for (InstalledApp currentIterApp : streamingInstalledApps) {
            streamingApps.add(new SelectedApp(currentIterApp.getName(), currentIterApp.getPackageName()));
        }
        return streamingApps;
    }

    /**
     * Results hold one entry per launcher activity, so a package with two launcher activities
     * appears twice.
     */
    public List<InstalledApp> getInstalledApps(boolean ignoreSelf) {
        List<InstalledApp> installedApps = new ArrayList<>();
        Intent main = new Intent(Intent.ACTION_MAIN, null);
        main.addCategory(Intent.CATEGORY_LAUNCHER);
        PackageManager packageManager = context.getPackageManager();
        // A null package manager or a null query result gives an empty list rather than an
        // exception.
        List<ResolveInfo> resolveInfoList = packageManager != null ? packageManager.queryIntentActivities(main, 0) : null;
        if (resolveInfoList != null) {
            for (ResolveInfo currentResolveInfo : resolveInfoList) {
                PackageManager pm = context.getPackageManager();
                if (pm != null) {
                    Drawable icon = currentResolveInfo.loadIcon(pm);
                    String name = currentResolveInfo.loadLabel(pm).toString();
                    String packName = currentResolveInfo.activityInfo.packageName;
                    System.out.println("my_debug: getInstalledAps: name " + name + ", pack " + packName);
                    String contextPackName = context.getPackageName();

                    // This is a substring test, not equality: with this app's package "a.b", both
                    // "a.b" and "a.b.pro" are skipped when ignoreSelf is true, and nothing is
                    // skipped when it is false.
                    if (StringsKt.contains(packName, contextPackName, false) && ignoreSelf) {
                        continue;
                    }
                    // The icon and label are loaded for every activity before the self check, so
                    // skipped entries still pay for that loading.
                    InstalledApp installedApp = new InstalledApp(icon, name, packName, false);
                    installedApps.add(installedApp);
                }
            }
        }
        return installedApps;
    }
}
