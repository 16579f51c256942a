// Stand-in for the unknown lifecycle.hooks library PurchaseActivity calls: its hooks do nothing here.
package lifecycle.hooks;

public final class ActivityHooks {
    private ActivityHooks() {
    }

    public static void onCreate() {
    }

    public static void onBackPressed() {
    }
}
