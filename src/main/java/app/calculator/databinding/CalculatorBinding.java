/*
 * Builds the converter screen's binding. inflate loads the calculator layout, attaches it to the
 * parent if asked, checks that all seven required views exist and then passes them with the root
 * to the constructor. getRoot returns that root for the caller to show.
 */
package app.calculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lanrorio.bitcoinminingcalculator.R;

/**
 * Holds the views of the converter layout that its screen looks up.
 */
public final class CalculatorBinding {
    public final LinearLayout rootView;
    public final TextView resultText;
    public final TextInputLayout amountLayout;
    public final TextInputEditText amountInput;
    public final Spinner fromSpinner;
    public final Button swap;
    public final Spinner toSpinner;
    public final Button btnCalculate;

    public CalculatorBinding(LinearLayout rootView, TextView resultText, TextInputLayout amountLayout,
            TextInputEditText amountInput, Spinner fromSpinner, Button swap, Spinner toSpinner,
            Button btnCalculate) {
        this.rootView = rootView;
        this.resultText = resultText;
        this.amountLayout = amountLayout;
        this.amountInput = amountInput;
        this.fromSpinner = fromSpinner;
        this.swap = swap;
        this.toSpinner = toSpinner;
        this.btnCalculate = btnCalculate;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static CalculatorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.calculator, parent, false);
        // Inflation always passes false and attaches by hand, so attachToParent true with a null
        // parent fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        int[] ids = {R.id.resultText, R.id.amountLayout, R.id.amountInput, R.id.fromSpinner, R.id.swap,
                R.id.toSpinner, R.id.btnCalculate};
        // The checks run in the order of ids, so the exception names the first missing id, and no
        // binding is built when any view is absent.
        for (int id : ids) {
            if (root.findViewById(id) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
            }
        }
        // Each view is looked up a second time here; findViewById infers each parameter's type, so
        // a view of another class, or a root that is not a LinearLayout, fails with
        // ClassCastException.
        return new CalculatorBinding((LinearLayout) root, root.findViewById(R.id.resultText),
                root.findViewById(R.id.amountLayout), root.findViewById(R.id.amountInput),
                root.findViewById(R.id.fromSpinner), root.findViewById(R.id.swap),
                root.findViewById(R.id.toSpinner), root.findViewById(R.id.btnCalculate));
    }
}
