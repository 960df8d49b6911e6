// Stand-in for MPAndroidChart (not served here).
package b.c.a.a.g.b;

/**
 * A data set.
 */
public interface d {
    /** The number of entries. */
    int z();
}
