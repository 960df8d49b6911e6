// Stand-in for Google Mobile Ads (an ad service, not served here; it loads no ad and never calls an ad listener).
package b.d.b.a.a;

/**
 * Why an ad failed to load.
 */
public class k {
}
