// Stand-in for Google Mobile Ads (an ad service, not served here; it loads no ad and never calls an ad listener).
package b.d.b.a.a;

import android.content.Context;
import android.widget.FrameLayout;

import b.d.b.a.e.a.g2;

/**
 * An empty banner view that keeps its settings.
 */
public class h extends FrameLayout {
    public final g2 b_4 = new g2();
    public String adUnitId;
    public f adSize;
    public c adListener;

    public h(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(f adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(c adListener) {
        this.adListener = adListener;
    }

    /** Asks for an ad: none is ever loaded. */
    public void a(e request) {
    }
}
