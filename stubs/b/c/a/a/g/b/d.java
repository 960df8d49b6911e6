package b.c.a.a.g.b;

/**
 * Stand-in for MPAndroidChart (not served here): a data set.
 */
public interface d {
    /** The number of entries. */
    int z();
}
