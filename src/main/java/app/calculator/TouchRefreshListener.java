/*
 * When a touch ends with ACTION_UP, clears any highlight on the fragment's difficulty chart. It
 * returns true only for that lift; every other action returns false and goes on to the view's
 * normal handling.
 */
package app.calculator;

import android.view.MotionEvent;
import android.view.View;

public final class TouchRefreshListener implements View.OnTouchListener {
    public final DifficultyFragment fragment;

    public TouchRefreshListener(DifficultyFragment difficultyFragment) {
        this.fragment = difficultyFragment;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        boolean isFinish = (event.getAction() == MotionEvent.ACTION_UP);
        if (isFinish) fragment.binding.difficultyChart.highlightValue(null, false);
        return isFinish;
    }
}
