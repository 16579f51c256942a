// Stand-in for the unidentified library `p.a.a.a.a`: its hooks a() and d() do nothing and its check f.g() answers false.
package p.a.a.a;

public final class a {

    private a() {
    }

    public static void a() {
    }

    public static void d() {
    }

    public static final class f {

        private f() {
        }

        public static boolean g() {
            return false;
        }
    }
}
