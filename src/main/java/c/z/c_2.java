/*
 * Holds the string resource id that AppInitializer compares meta-data values against.
 */
package c.z;

public final class c_2 {
    public static final int androidx_startup = 2131951660;
}
