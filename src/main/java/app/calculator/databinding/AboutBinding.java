package app.calculator.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Holds the views of fragment_about that its screen looks up.
 */
public final class AboutBinding {
    /**
     * The fields are final, so each inflation of the layout needs a new binding.
     */
    public final LinearLayout rootView;
    public final TextView strId;
    public final TextView text1;

    public AboutBinding(LinearLayout rootView,
            TextView strId,
            TextView text1) {
        this.rootView = rootView;
        this.strId = strId;
        this.text1 = text1;
    }
}
