package b.d.b.a.e.a;

/**
 * Stand-in for Google Mobile Ads (an ad service, not served here; it loads no ad and never calls an ad listener): the listener of the service's initialization.
 */
public class p5 {
}
