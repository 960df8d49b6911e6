/*
 * Plain holder of the dashboard views: the constructor stores each of its fifty-nine arguments in
 * the final field of the same name, so a binding's fields never change after creation, and it does
 * no lookups or null checks itself. The fields fall into several groups: text inputs, each paired
 * with a TextInputLayout, three Spinners and one Button. Then come btc and fiat result views over
 * fixed spans and a chosen period, with their labels, and a next* set that repeats those results.
 */
package app.calculator.databinding;

import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds the views of fragment_dashboard, in DashboardFragment's id order.
 */
public final class CalcBinding {
    /**
     * The root exactly as passed; this class never checks that the other views sit inside it.
     */
    public final LinearLayoutCompat rootView;
    /**
     * Each TextInputEditText is followed by the TextInputLayout of the same prefix, in fields and
     * parameters alike, so the two views of a pair are always passed next to each other.
     */
    public final TextInputEditText blockRewardInput;
    public final TextInputLayout blockRewardLayout;
    /**
     * The eight btc* views share their span suffixes with the eight fiat* views below, in the same
     * order, though other views are placed among the fiat ones.
     */
    public final TextView btc12Hours;
    public final TextView btc15Days;
    public final TextView btcMonth;
    public final TextView btc6Hours;
    public final TextView btcWeek;
    public final TextView btcDay;
    public final TextView btcHour;
    public final TextView btcPeriod;
    /**
     * The only Button in the binding; no click handling is attached here.
     */
    public final Button dashboardCalculate;
    public final TextView fiat12Hours;
    public final TextView fiat15Days;
    public final TextView fiatMonth;
    public final TextView fiat6Hours;
    public final TextView fiatWeek;
    /**
     * resultsLayout sits between fiatWeek and fiatDay in both the fields and the parameters, and
     * currencyLabel sits between fiatHour and fiatPeriod, so callers must keep these odd
     * positions.
     */
    public final LinearLayoutCompat resultsLayout;
    public final TextView fiatDay;
    public final TextView fiatHour;
    public final TextView currencyLabel;
    public final TextView fiatPeriod;
    public final TextView periodLabel;
    public final TextInputEditText difficultyInput;
    public final TextInputLayout difficultyLayout;
    public final TextInputEditText hashrateInput;
    public final TextInputLayout hashrateLayout;
    /**
     * These two Spinners and powerUnitSpinner further down share one type, so only their argument
     * positions tell them apart.
     */
    public final Spinner hashrateUnitSpinner;
    public final Spinner periodSpinner;
    /**
     * The price and period count pairs come after the two Spinners and before the cost inputs, so
     * in argument order the inputs are not all grouped together.
     */
    public final TextInputEditText priceInput;
    public final TextInputLayout priceLayout;
    public final TextInputEditText periodCountInput;
    public final TextInputLayout periodCountLayout;
    /**
     * The electricityCost, poolFee and power inputs follow the same input-then-layout pairing as
     * the ones above.
     */
    public final TextInputEditText electricityCostInput;
    public final TextInputLayout electricityCostLayout;
    public final TextInputEditText poolFeeInput;
    public final TextInputLayout poolFeeLayout;
    public final TextInputEditText powerInput;
    public final TextInputLayout powerLayout;
    public final Spinner powerUnitSpinner;
    /**
     * The next* views mirror the btc, fiat and label set one for one, in the same span order, with
     * the two labels placed around the period view as in the first set.
     */
    public final TextView nextBtc12Hours;
    public final TextView nextBtc15Days;
    public final TextView nextBtcMonth;
    public final TextView nextBtc6Hours;
    public final TextView nextBtcWeek;
    public final TextView nextBtcDay;
    public final TextView nextBtcHour;
    public final TextView nextBtcPeriod;
    public final TextView nextFiat12Hours;
    public final TextView nextFiat15Days;
    public final TextView nextFiatMonth;
    public final TextView nextFiat6Hours;
    public final TextView nextFiatWeek;
    public final TextView nextFiatDay;
    public final TextView nextFiatHour;
    public final TextView nextCurrencyLabel;
    public final TextView nextFiatPeriod;
    public final TextView nextPeriodLabel;
    /**
     * The last parameter is a LinearLayoutCompat like rootView and resultsLayout; all three fields
     * share that type, so they also depend on position alone.
     */
    public final LinearLayoutCompat nextDifficultyLayout;

    /**
     * Arguments bind by position only; because many share a type, a reordered call still compiles
     * and quietly fills the wrong fields.
     */
    public CalcBinding(LinearLayoutCompat rootView,
            TextInputEditText blockRewardInput,
            TextInputLayout blockRewardLayout,
            TextView btc12Hours,
            TextView btc15Days,
            TextView btcMonth,
            TextView btc6Hours,
            TextView btcWeek,
            TextView btcDay,
            TextView btcHour,
            TextView btcPeriod,
            Button dashboardCalculate,
            TextView fiat12Hours,
            TextView fiat15Days,
            TextView fiatMonth,
            TextView fiat6Hours,
            TextView fiatWeek,
            LinearLayoutCompat resultsLayout,
            TextView fiatDay,
            TextView fiatHour,
            TextView currencyLabel,
            TextView fiatPeriod,
            TextView periodLabel,
            TextInputEditText difficultyInput,
            TextInputLayout difficultyLayout,
            TextInputEditText hashrateInput,
            TextInputLayout hashrateLayout,
            Spinner hashrateUnitSpinner,
            Spinner periodSpinner,
            TextInputEditText priceInput,
            TextInputLayout priceLayout,
            TextInputEditText periodCountInput,
            TextInputLayout periodCountLayout,
            TextInputEditText electricityCostInput,
            TextInputLayout electricityCostLayout,
            TextInputEditText poolFeeInput,
            TextInputLayout poolFeeLayout,
            TextInputEditText powerInput,
            TextInputLayout powerLayout,
            Spinner powerUnitSpinner,
            TextView nextBtc12Hours,
            TextView nextBtc15Days,
            TextView nextBtcMonth,
            TextView nextBtc6Hours,
            TextView nextBtcWeek,
            TextView nextBtcDay,
            TextView nextBtcHour,
            TextView nextBtcPeriod,
            TextView nextFiat12Hours,
            TextView nextFiat15Days,
            TextView nextFiatMonth,
            TextView nextFiat6Hours,
            TextView nextFiatWeek,
            TextView nextFiatDay,
            TextView nextFiatHour,
            TextView nextCurrencyLabel,
            TextView nextFiatPeriod,
            TextView nextPeriodLabel,
            LinearLayoutCompat nextDifficultyLayout) {
        // One assignment per field in declaration order; a new field needs a matching parameter
        // and assignment here, or the final field fails to compile.
        this.rootView = rootView;
        this.blockRewardInput = blockRewardInput;
        this.blockRewardLayout = blockRewardLayout;
        this.btc12Hours = btc12Hours;
        this.btc15Days = btc15Days;
        this.btcMonth = btcMonth;
        this.btc6Hours = btc6Hours;
        this.btcWeek = btcWeek;
        this.btcDay = btcDay;
        this.btcHour = btcHour;
        this.btcPeriod = btcPeriod;
        this.dashboardCalculate = dashboardCalculate;
        this.fiat12Hours = fiat12Hours;
        this.fiat15Days = fiat15Days;
        this.fiatMonth = fiatMonth;
        this.fiat6Hours = fiat6Hours;
        this.fiatWeek = fiatWeek;
        this.resultsLayout = resultsLayout;
        this.fiatDay = fiatDay;
        this.fiatHour = fiatHour;
        this.currencyLabel = currencyLabel;
        this.fiatPeriod = fiatPeriod;
        this.periodLabel = periodLabel;
        this.difficultyInput = difficultyInput;
        this.difficultyLayout = difficultyLayout;
        this.hashrateInput = hashrateInput;
        this.hashrateLayout = hashrateLayout;
        this.hashrateUnitSpinner = hashrateUnitSpinner;
        this.periodSpinner = periodSpinner;
        this.priceInput = priceInput;
        this.priceLayout = priceLayout;
        this.periodCountInput = periodCountInput;
        this.periodCountLayout = periodCountLayout;
        this.electricityCostInput = electricityCostInput;
        this.electricityCostLayout = electricityCostLayout;
        this.poolFeeInput = poolFeeInput;
        this.poolFeeLayout = poolFeeLayout;
        this.powerInput = powerInput;
        this.powerLayout = powerLayout;
        this.powerUnitSpinner = powerUnitSpinner;
        this.nextBtc12Hours = nextBtc12Hours;
        this.nextBtc15Days = nextBtc15Days;
        this.nextBtcMonth = nextBtcMonth;
        this.nextBtc6Hours = nextBtc6Hours;
        this.nextBtcWeek = nextBtcWeek;
        this.nextBtcDay = nextBtcDay;
        this.nextBtcHour = nextBtcHour;
        this.nextBtcPeriod = nextBtcPeriod;
        this.nextFiat12Hours = nextFiat12Hours;
        this.nextFiat15Days = nextFiat15Days;
        this.nextFiatMonth = nextFiatMonth;
        this.nextFiat6Hours = nextFiat6Hours;
        this.nextFiatWeek = nextFiatWeek;
        this.nextFiatDay = nextFiatDay;
        this.nextFiatHour = nextFiatHour;
        this.nextCurrencyLabel = nextCurrencyLabel;
        this.nextFiatPeriod = nextFiatPeriod;
        this.nextPeriodLabel = nextPeriodLabel;
        this.nextDifficultyLayout = nextDifficultyLayout;
    }
}
