/*
 * Builds the about screen by hand from its layout. It finds two text views, wraps them in the
 * binding, puts the installed version name into one and makes links in the other tappable. If
 * either view is missing it throws, naming the missing ID.
 */
package app.calculator;

import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lanrorio.bitcoinminingcalculator.R;

import app.calculator.databinding.AboutBinding;

public class AboutFragment extends Fragment {

    public AboutBinding binding;

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {

        final View root = inflater.inflate(R.layout.fragment_about, container, false);
        // id tracks the lookup in progress, so the error below names the view that was not found:
        // strId first, then text1.
        int id = R.id.strId;
        TextView strId = root.findViewById(id);
        if (strId != null) {
            id = R.id.text1;
            TextView text1 = root.findViewById(id);
            if (text1 != null) {
                binding = new AboutBinding((LinearLayout) root, strId, text1);

                // A failed version lookup is only logged, and the view is still returned.
                try {
                    PackageInfo pInfo = requireContext().getPackageManager().getPackageInfo(requireContext().getPackageName(), 0);
                    String version = pInfo.versionName;
                    binding.strId.setText(version);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                binding.text1.setMovementMethod(LinkMovementMethod.getInstance());
                return root;
            }
        }

        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
