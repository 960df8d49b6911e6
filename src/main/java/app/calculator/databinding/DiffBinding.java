/*
 * Holds the six text views of one diff row plus its root, each stored once in a final field; all
 * six share TextView, so only argument order decides which field gets which view.
 */
package app.calculator.databinding;

import android.widget.TextView;
import androidx.appcompat.widget.LinearLayoutCompat;

/**
 * Holds the views of one diff row that its screen looks up.
 */
public final class DiffBinding {
    public final LinearLayoutCompat rootView;
    public final TextView rviewAvgHashrate;
    public final TextView rviewAvgTime;
    public final TextView rviewChange;
    public final TextView rviewDiff;
    public final TextView rviewHeight;
    public final TextView rviewTime;

    public DiffBinding(LinearLayoutCompat rootView,
            TextView rviewAvgHashrate,
            TextView rviewAvgTime,
            TextView rviewChange,
            TextView rviewDiff,
            TextView rviewHeight,
            TextView rviewTime) {
        // No null checks: a null argument is stored as it is.
        this.rootView = rootView;
        this.rviewAvgHashrate = rviewAvgHashrate;
        this.rviewAvgTime = rviewAvgTime;
        this.rviewChange = rviewChange;
        this.rviewDiff = rviewDiff;
        this.rviewHeight = rviewHeight;
        this.rviewTime = rviewTime;
    }
}
