/*
 * Builds the conversion screen: it inflates the layout, reads the currency setting from the
 * application singleton, starts a price load whose results go to a RateRefresher bound to this
 * fragment, and fills two spinners from resource arrays. The swap and calculate listeners receive
 * the fragment itself, so they reach it through the public binding and currencySettings fields.
 * The refresh menu item reruns the same fetch.
 */
package app.calculator;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.lanrorio.bitcoinminingcalculator.R;

import app.calculator.databinding.CalculatorBinding;

public class CalculatorFragment extends Fragment {
    public static final int DEFAULT_VALUE = 0;

    public CalculatorBinding binding;

    public CalcApplication currencySettings;


    @Override
    @SuppressLint("InflateParams")
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState
    ) {
        // The binding must be set here, before any listener is attached, because the listeners
        // read it through the fragment.
        binding = CalculatorBinding.inflate(getLayoutInflater(), null, false);


        // This must be set before the from-spinner tag below reads getCurrency.
        currencySettings = CalcApplication.getInstance(requireContext());
        // Without this call, onCreateOptionsMenu is never invoked and the refresh item never
        // appears.
        setHasOptionsMenu(true);

        fetchTicker(requireContext());

        // fill in currency options
        binding.fromSpinner.setTag(currencySettings.getCurrency());
        // The target tag is fixed to BTC, while the source tag follows the saved setting.
        binding.toSpinner.setTag("BTC");

        binding.fromSpinner.setAdapter(ArrayAdapter.createFromResource(
                getContext(), R.array.settingCurrency, android.R.layout.simple_spinner_dropdown_item
        ));

        binding.toSpinner.setAdapter(ArrayAdapter.createFromResource(
                getContext(), R.array.btc, android.R.layout.simple_spinner_dropdown_item
        ));

        // attach actions to swap button and calculate button
        binding.swap.setOnClickListener(new CurrencyToggleListener(this));
        binding.btnCalculate.setOnClickListener(new ConvertListener(this));

        return binding.getRoot();
    }


    // perform network operation to query for updated ticker data
    public void fetchTicker(Context context) {
        MiningUtils.loadPrices(
                context, new RateRefresher(this)
        );
        // This is assigned after loadPrices is called, so loadPrices runs before application
        // holds the application instance.
        MiningUtils.application = CalcApplication.getInstance(context);

        TickerApi.getInstance(context).fetch(
                "https://api.rates.example/ticker",
                new CurrencyCallback(NoopRefresher.INSTANCE)
        );
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clearing first keeps items inflated earlier from being duplicated.
        menu.clear();
        inflater.inflate(R.menu.refresh, menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Handle item selection
        if (item.getItemId() == R.id.action_refresh) {
            fetchTicker(requireContext());
            return true;
        }

        // Returning false lets other handlers process items that are not the refresh action.
        return false;
    }
}
