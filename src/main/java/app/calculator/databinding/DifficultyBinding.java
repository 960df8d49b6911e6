/*
 * Keeps the root, a line chart and a recycler view of the difficulty layout in final fields set
 * once by the constructor; their distinct types make the arguments hard to mix up.
 */
package app.calculator.databinding;

import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.github.mikephil.charting.charts.LineChart;

/**
 * Holds the views of difficulty that its screen looks up.
 */
public final class DifficultyBinding {
    public final LinearLayout rootView;
    public final LineChart difficultyChart;
    public final RecyclerView recyclerView;

    public DifficultyBinding(LinearLayout rootView,
            LineChart difficultyChart,
            RecyclerView recyclerView) {
        this.rootView = rootView;
        this.difficultyChart = difficultyChart;
        this.recyclerView = recyclerView;
    }
}
