// Stand-in for Google Mobile Ads (an ad service, not served here; it loads no ad and never calls an ad listener).
package b.d.b.a.e.a;

/**
 * The ad behind an ad view; i stays null, as no ad is ever loaded.
 */
public class g2 {
    public a1 i;
}
