// Stand-in for Google Mobile Ads (an ad service, not served here; it loads no ad and never calls an ad listener).
package b.d.b.a.e.a;

/**
 * The listener of the service's initialization.
 */
public class p5 {
}
