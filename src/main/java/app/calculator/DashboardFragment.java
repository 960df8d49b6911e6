/*
 * Builds the calculator screen: it inflates the layout, confirms that every view the binding needs
 * exists, builds the binding, sets spinner defaults, installs the calculate button listener and
 * starts loading network stats and prices. The views are looked up in a fixed order, and the first
 * one found missing is recorded by id and reported in a NullPointerException naming its resource.
 * So the screen never runs with a partial binding. The store field is fetched again from the
 * attached context before each load. The refresh menu item repeats the same loads as view
 * creation, and results reach the screen through refreshers that hold this fragment.
 */
package app.calculator;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;

import com.lanrorio.bitcoinminingcalculator.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.calculator.databinding.CalcBinding;

/**
 * The fields are public so that the listener and refresher objects handed this fragment can read
 * them.
 */
public class DashboardFragment extends Fragment {

    /**
     * Set only in onCreateView once every view is found; it is null before that, and stays null if
     * the view check throws.
     */
    public CalcBinding binding;
    /**
     * The initial value is taken from getActivity() while the fragment object is being built;
     * onCreateView and refreshData overwrite it with an instance obtained through
     * requireContext().
     */
    public CalcApplication store = CalcApplication.getInstance(getActivity());

    /**
     * Returns the inflated layout or throws; the passed inflater, container and saved state are
     * not read.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        // Holds the resource id of the first view found missing; only the failure branches assign
        // it, and only the final throw reads it.
        int id;
        // Inflates with no parent and without attaching, so the layout's own root view is returned
        // and the host attaches it later.
        View root = getLayoutInflater().inflate(R.layout.fragment_dashboard, null, false);
        // The checks run in a fixed order, each only after all earlier views were found. The first
        // null lookup picks the else branch naming that view. For example, a layout lacking both
        // dashboardBlockRewardlayout and dashboardPrice reports only dashboardBlockRewardlayout.
        if (((TextInputEditText) root.findViewById(R.id.dashboardBlockReward)) != null) {
            // Each text field is followed by a check on its layout wrapper. A view that exists
            // under an id but has another class fails its cast with a ClassCastException, not the
            // null branch.
            if (((TextInputLayout) root.findViewById(R.id.dashboardBlockRewardlayout)) != null) {
                // The result text views of the first group start here; all are cast to TextView,
                // so any subclass of TextView also passes.
                if (((TextView) root.findViewById(R.id.dashboardBtc12hr)) != null) {
                    if (((TextView) root.findViewById(R.id.dashboardBtc15day)) != null) {
                        if (((TextView) root.findViewById(R.id.dashboardBtc30day)) != null) {
                            if (((TextView) root.findViewById(R.id.dashboardBtc6hr)) != null) {
                                if (((TextView) root.findViewById(R.id.dashboardBtc7day)) != null) {
                                    if (((TextView) root.findViewById(R.id.dashboardBtcday)) != null) {
                                        if (((TextView) root.findViewById(R.id.dashboardBtchr)) != null) {
                                            if (((TextView) root.findViewById(R.id.dashboardBtctime)) != null) {
                                                // The only Button in the set; it later gets the
                                                // CalculateListener, so a missing button ends
                                                // creation before any listener is installed.
                                                if (((Button) root.findViewById(R.id.dashboardCalculate)) != null) {
                                                    if (((TextView) root.findViewById(R.id.dashboardCurr12hr)) != null) {
                                                        if (((TextView) root.findViewById(R.id.dashboardCurr15day)) != null) {
                                                            if (((TextView) root.findViewById(R.id.dashboardCurr30day)) != null) {
                                                                if (((TextView) root.findViewById(R.id.dashboardCurr6hr)) != null) {
                                                                    if (((TextView) root.findViewById(R.id.dashboardCurr7day)) != null) {
                                                                        // This container is cast to LinearLayoutCompat; its
                                                                        // check sits among the text views in the same
                                                                        // position its argument takes in the constructor
                                                                        // call below.
                                                                        if (((LinearLayoutCompat) root.findViewById(R.id.dashboardCurrTable)) != null) {
                                                                            if (((TextView) root.findViewById(R.id.dashboardCurrday)) != null) {
                                                                                if (((TextView) root.findViewById(R.id.dashboardCurrhr)) != null) {
                                                                                    if (((TextView) root.findViewById(R.id.dashboardCurrrency)) != null) {
                                                                                        if (((TextView) root.findViewById(R.id.dashboardCurrtime)) != null) {
                                                                                            if (((TextView) root.findViewById(R.id.dashboardCustomtime)) != null) {
                                                                                                if (((TextInputEditText) root.findViewById(R.id.dashboardDifficulty)) != null) {
                                                                                                    if (((TextInputLayout) root.findViewById(R.id.dashboardDifficultylayout)) != null) {
                                                                                                        if (((TextInputEditText) root.findViewById(R.id.dashboardHashRate)) != null) {
                                                                                                            if (((TextInputLayout) root.findViewById(R.id.dashboardHashRatelayout)) != null) {
                                                                                                                // The first of the three spinners that get adapters
                                                                                                                // and default positions after binding.
                                                                                                                if (((Spinner) root.findViewById(R.id.dashboardOptionhashrate)) != null) {
                                                                                                                    if (((Spinner) root.findViewById(R.id.dashboardOptiontime)) != null) {
                                                                                                                        if (((TextInputEditText) root.findViewById(R.id.dashboardPrice)) != null) {
                                                                                                                            if (((TextInputLayout) root.findViewById(R.id.dashboardPricelayout)) != null) {
                                                                                                                                if (((TextInputEditText) root.findViewById(R.id.dashboardTime)) != null) {
                                                                                                                                    if (((TextInputLayout) root.findViewById(R.id.dashboardTimelayout)) != null) {
                                                                                                                                        if (((TextInputEditText) root.findViewById(R.id.dashboardcostperkwh)) != null) {
                                                                                                                                            if (((TextInputLayout) root.findViewById(R.id.dashboardcostperkwhlayout)) != null) {
                                                                                                                                                if (((TextInputEditText) root.findViewById(R.id.dashboardfee)) != null) {
                                                                                                                                                    if (((TextInputLayout) root.findViewById(R.id.dashboardfeelayout)) != null) {
                                                                                                                                                        if (((TextInputEditText) root.findViewById(R.id.dashboardpower)) != null) {
                                                                                                                                                            if (((TextInputLayout) root.findViewById(R.id.dashboardpowerlayout)) != null) {
                                                                                                                                                                if (((Spinner) root.findViewById(R.id.dashboardpowerspinner)) != null) {
                                                                                                                                                                    // From here the checks cover the second group of
                                                                                                                                                                    // result views, those with the next prefix, in the
                                                                                                                                                                    // same order used for the first group.
                                                                                                                                                                    if (((TextView) root.findViewById(R.id.nextBtc12hr)) != null) {
                                                                                                                                                                        if (((TextView) root.findViewById(R.id.nextBtc15day)) != null) {
                                                                                                                                                                            if (((TextView) root.findViewById(R.id.nextBtc30day)) != null) {
                                                                                                                                                                                if (((TextView) root.findViewById(R.id.nextBtc6hr)) != null) {
                                                                                                                                                                                    if (((TextView) root.findViewById(R.id.nextBtc7day)) != null) {
                                                                                                                                                                                        if (((TextView) root.findViewById(R.id.nextBtcday)) != null) {
                                                                                                                                                                                            if (((TextView) root.findViewById(R.id.nextBtchr)) != null) {
                                                                                                                                                                                                if (((TextView) root.findViewById(R.id.nextBtctime)) != null) {
                                                                                                                                                                                                    if (((TextView) root.findViewById(R.id.nextCurr12hr)) != null) {
                                                                                                                                                                                                        if (((TextView) root.findViewById(R.id.nextCurr15day)) != null) {
                                                                                                                                                                                                            if (((TextView) root.findViewById(R.id.nextCurr30day)) != null) {
                                                                                                                                                                                                                if (((TextView) root.findViewById(R.id.nextCurr6hr)) != null) {
                                                                                                                                                                                                                    if (((TextView) root.findViewById(R.id.nextCurr7day)) != null) {
                                                                                                                                                                                                                        if (((TextView) root.findViewById(R.id.nextCurrday)) != null) {
                                                                                                                                                                                                                            if (((TextView) root.findViewById(R.id.nextCurrhr)) != null) {
                                                                                                                                                                                                                                if (((TextView) root.findViewById(R.id.nextCurrrency)) != null) {
                                                                                                                                                                                                                                    if (((TextView) root.findViewById(R.id.nextCurrtime)) != null) {
                                                                                                                                                                                                                                        if (((TextView) root.findViewById(R.id.nextCustomtime)) != null) {
                                                                                                                                                                                                                                            // The last check: only when it passes is the binding
                                                                                                                                                                                                                                            // built, so every argument below is already known to
                                                                                                                                                                                                                                            // be non-null.
                                                                                                                                                                                                                                            if (((LinearLayoutCompat) root.findViewById(R.id.nextLinear)) != null) {
                                                                                                                                                                                                                                                // Arguments are positional and must follow
                                                                                                                                                                                                                                                // CalcBinding's constructor order; two views of the
                                                                                                                                                                                                                                                // same class swapped here would compile but bind the
                                                                                                                                                                                                                                                // wrong widgets. Each view is looked up again rather
                                                                                                                                                                                                                                                // than reusing the checked result, and the hierarchy
                                                                                                                                                                                                                                                // does not change in between. The root cast requires
                                                                                                                                                                                                                                                // the layout's top element to be a
                                                                                                                                                                                                                                                // LinearLayoutCompat.
                                                                                                                                                                                                                                                binding = new CalcBinding((LinearLayoutCompat) root,
                                                                                                                                                                                                                                                        (TextInputEditText) root.findViewById(R.id.dashboardBlockReward),
                                                                                                                                                                                                                                                        (TextInputLayout) root.findViewById(R.id.dashboardBlockRewardlayout),
                                                                                                                                                                                                                                                        (TextView) root.findViewById(R.id.dashboardBtc12hr),
                                                                                                                                                                                                                                                        (TextView) root.findViewById(R.id.dashboardBtc15day),
                                                                                                                                                                                                                                                        (TextView) root.findViewById(R.id.dashboardBtc30day),
                                                                                                                                                                                                                                                        (TextView) root.findViewById(R.id.dashboardBtc6hr),
                                                                                                                                                                                                                                                        (TextView) root.findViewById(R.id.dashboardBtc7day),
                                                                                                                                                                                                                                                        (TextView) root.findViewById(R.id.dashboardBtcday),
                                                                                                                                                                                                                                                        (TextView) root.findViewById(R.id.dashboardBtchr),
                                                                                                                                                                                                                                                        (TextView) root.findViewById(R.id.dashboardBtctime),
                                                                                                                                                                                                                                                        (Button) root.findViewById(R.id.dashboardCalculate),
                                                                                                                                                                                                                                                        (TextView) root.findViewById(R.id.dashboardCurr12hr),
                                                                                                                                                                                                                                                        (TextView) root.findViewById(R.id.dashboardCurr15day),
                                                                                                                                                                                                                                                        (TextView) root.findViewById(R.id.dashboardCurr30day),
                                                                                                                                                                                                                                                        (TextView) root.findViewById(R.id.dashboardCurr6hr),
                                                                                                                                                                                                                                                        (TextView) root.findViewById(R.id.dashboardCurr7day),
                                                                                                                                                                                                                                                        (LinearLayoutCompat) root.findViewById(R.id.dashboardCurrTable),
                                                                                                                                                                                                                                                        (TextView) root.findViewById(R.id.dashboardCurrday),
                                                                                                                                                                                                                                                        (TextView) root.findViewById(R.id.dashboardCurrhr),
                                                                                                                                                                                                                                                        (TextView) root.findViewById(R.id.dashboardCurrrency),
                                                                                                                                                                                                                                                        (TextView) root.findViewById(R.id.dashboardCurrtime),
                                                                                                                                                                                                                                                        (TextView) root.findViewById(R.id.dashboardCustomtime),
                                                                                                                                                                                                                                                        (TextInputEditText) root.findViewById(R.id.dashboardDifficulty),
                                                                                                                                                                                                                                                        (TextInputLayout) root.findViewById(R.id.dashboardDifficultylayout),
                                                                                                                                                                                                                                                        (TextInputEditText) root.findViewById(R.id.dashboardHashRate),
                                                                                                                                                                                                                                                        (TextInputLayout) root.findViewById(R.id.dashboardHashRatelayout),
                                                                                                                                                                                                                                                        (Spinner) root.findViewById(R.id.dashboardOptionhashrate),
                                                                                                                                                                                                                                                        (Spinner) root.findViewById(R.id.dashboardOptiontime),
                                                                                                                                                                                                                                                        (TextInputEditText) root.findViewById(R.id.dashboardPrice),
                                                                                                                                                                                                                                                        (TextInputLayout) root.findViewById(R.id.dashboardPricelayout),
                                                                                                                                                                                                                                                        (TextInputEditText) root.findViewById(R.id.dashboardTime),
                                                                                                                                                                                                                                                        (TextInputLayout) root.findViewById(R.id.dashboardTimelayout),
                                                                                                                                                                                                                                                        (TextInputEditText) root.findViewById(R.id.dashboardcostperkwh),
                                                                                                                                                                                                                                                        (TextInputLayout) root.findViewById(R.id.dashboardcostperkwhlayout),
                                                                                                                                                                                                                                                        (TextInputEditText) root.findViewById(R.id.dashboardfee),
                                                                                                                                                                                                                                                        (TextInputLayout) root.findViewById(R.id.dashboardfeelayout),
                                                                                                                                                                                                                                                        (TextInputEditText) root.findViewById(R.id.dashboardpower),
                                                                                                                                                                                                                                                        (TextInputLayout) root.findViewById(R.id.dashboardpowerlayout),
                                                                                                                                                                                                                                                        (Spinner) root.findViewById(R.id.dashboardpowerspinner),
                                                                                                                                                                                                                                                        (TextView) root.findViewById(R.id.nextBtc12hr),
                                                                                                                                                                                                                                                        (TextView) root.findViewById(R.id.nextBtc15day),
                                                                                                                                                                                                                                                        (TextView) root.findViewById(R.id.nextBtc30day),
                                                                                                                                                                                                                                                        (TextView) root.findViewById(R.id.nextBtc6hr),
                                                                                                                                                                                                                                                        (TextView) root.findViewById(R.id.nextBtc7day),
                                                                                                                                                                                                                                                        (TextView) root.findViewById(R.id.nextBtcday),
                                                                                                                                                                                                                                                        (TextView) root.findViewById(R.id.nextBtchr),
                                                                                                                                                                                                                                                        (TextView) root.findViewById(R.id.nextBtctime),
                                                                                                                                                                                                                                                        (TextView) root.findViewById(R.id.nextCurr12hr),
                                                                                                                                                                                                                                                        (TextView) root.findViewById(R.id.nextCurr15day),
                                                                                                                                                                                                                                                        (TextView) root.findViewById(R.id.nextCurr30day),
                                                                                                                                                                                                                                                        (TextView) root.findViewById(R.id.nextCurr6hr),
                                                                                                                                                                                                                                                        (TextView) root.findViewById(R.id.nextCurr7day),
                                                                                                                                                                                                                                                        (TextView) root.findViewById(R.id.nextCurrday),
                                                                                                                                                                                                                                                        (TextView) root.findViewById(R.id.nextCurrhr),
                                                                                                                                                                                                                                                        (TextView) root.findViewById(R.id.nextCurrrency),
                                                                                                                                                                                                                                                        (TextView) root.findViewById(R.id.nextCurrtime),
                                                                                                                                                                                                                                                        (TextView) root.findViewById(R.id.nextCustomtime),
                                                                                                                                                                                                                                                        (LinearLayoutCompat) root.findViewById(R.id.nextLinear));

                                                                                                                                                                                                                                                // requireContext throws IllegalStateException when
                                                                                                                                                                                                                                                // no context is attached; during onCreateView the
                                                                                                                                                                                                                                                // fragment is attached, so this replaces the value
                                                                                                                                                                                                                                                // set at construction.
                                                                                                                                                                                                                                                store = CalcApplication.getInstance(requireContext());
                                                                                                                                                                                                                                                // Without this call the host does not invoke
                                                                                                                                                                                                                                                // onCreateOptionsMenu, and the refresh item is never
                                                                                                                                                                                                                                                // shown.
                                                                                                                                                                                                                                                setHasOptionsMenu(true);
                                                                                                                                                                                                                                                // Each spinner gets an adapter built from a string
                                                                                                                                                                                                                                                // array resource, using the same platform dropdown
                                                                                                                                                                                                                                                // row layout for the closed spinner and its list.
                                                                                                                                                                                                                                                binding.hashrateUnitSpinner.setAdapter(ArrayAdapter.createFromResource(getContext(), R.array.optionHashrate, android.R.layout.simple_spinner_dropdown_item));
                                                                                                                                                                                                                                                // setSelection takes a zero-based position, so
                                                                                                                                                                                                                                                // R.array.optionHashrate must hold at least three
                                                                                                                                                                                                                                                // entries for position 2.
                                                                                                                                                                                                                                                binding.hashrateUnitSpinner.setSelection(2);
                                                                                                                                                                                                                                                binding.powerUnitSpinner.setAdapter(ArrayAdapter.createFromResource(getContext(), R.array.optionPower, android.R.layout.simple_spinner_dropdown_item));
                                                                                                                                                                                                                                                // Position 4 needs at least five entries in
                                                                                                                                                                                                                                                // R.array.optionPower.
                                                                                                                                                                                                                                                binding.powerUnitSpinner.setSelection(4);
                                                                                                                                                                                                                                                binding.periodSpinner.setAdapter(ArrayAdapter.createFromResource(getContext(), R.array.optionTime, android.R.layout.simple_spinner_dropdown_item));
                                                                                                                                                                                                                                                // Position 0 selects the first entry of
                                                                                                                                                                                                                                                // R.array.optionTime.
                                                                                                                                                                                                                                                binding.periodSpinner.setSelection(0);
                                                                                                                                                                                                                                                // Runs after the binding and spinners are set, so
                                                                                                                                                                                                                                                // the refreshers created inside, which hold this
                                                                                                                                                                                                                                                // fragment, see a complete binding.
                                                                                                                                                                                                                                                refreshData();

                                                                                                                                                                                                                                                // A new CalculateListener holds this fragment; each
                                                                                                                                                                                                                                                // inflation installs a fresh one on the new button.
                                                                                                                                                                                                                                                binding.dashboardCalculate.setOnClickListener(new CalculateListener(this));
                                                                                                                                                                                                                                                // The inflated root is returned instead of binding's
                                                                                                                                                                                                                                                // root field. Both refer to the same view, since the
                                                                                                                                                                                                                                                // binding was built from this same view.
                                                                                                                                                                                                                                                return root;
                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                            // Reached when all earlier views exist and only the
                                                                                                                                                                                                                                            // nextLinear lookup returned null.
                                                                                                                                                                                                                                            id = R.id.nextLinear;
                                                                                                                                                                                                                                        } else {
                                                                                                                                                                                                                                            // The else branches unwind in reverse of the check
                                                                                                                                                                                                                                            // order; each assigns the id tested by the if it
                                                                                                                                                                                                                                            // closes.
                                                                                                                                                                                                                                            id = R.id.nextCustomtime;
                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                    } else {
                                                                                                                                                                                                                                        id = R.id.nextCurrtime;
                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                                    id = R.id.nextCurrrency;
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                                id = R.id.nextCurrhr;
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                        } else {
                                                                                                                                                                                                                            id = R.id.nextCurrday;
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    } else {
                                                                                                                                                                                                                        id = R.id.nextCurr7day;
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                    id = R.id.nextCurr6hr;
                                                                                                                                                                                                                }
                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                id = R.id.nextCurr30day;
                                                                                                                                                                                                            }
                                                                                                                                                                                                        } else {
                                                                                                                                                                                                            id = R.id.nextCurr15day;
                                                                                                                                                                                                        }
                                                                                                                                                                                                    } else {
                                                                                                                                                                                                        // Reached when the whole first group and the next
                                                                                                                                                                                                        // Btc views exist but nextCurr12hr is absent.
                                                                                                                                                                                                        id = R.id.nextCurr12hr;
                                                                                                                                                                                                    }
                                                                                                                                                                                                } else {
                                                                                                                                                                                                    id = R.id.nextBtctime;
                                                                                                                                                                                                }
                                                                                                                                                                                            } else {
                                                                                                                                                                                                id = R.id.nextBtchr;
                                                                                                                                                                                            }
                                                                                                                                                                                        } else {
                                                                                                                                                                                            id = R.id.nextBtcday;
                                                                                                                                                                                        }
                                                                                                                                                                                    } else {
                                                                                                                                                                                        id = R.id.nextBtc7day;
                                                                                                                                                                                    }
                                                                                                                                                                                } else {
                                                                                                                                                                                    id = R.id.nextBtc6hr;
                                                                                                                                                                                }
                                                                                                                                                                            } else {
                                                                                                                                                                                id = R.id.nextBtc30day;
                                                                                                                                                                            }
                                                                                                                                                                        } else {
                                                                                                                                                                            id = R.id.nextBtc15day;
                                                                                                                                                                        }
                                                                                                                                                                    } else {
                                                                                                                                                                        // The first view of the next group is missing, while
                                                                                                                                                                        // every view of the first group passed.
                                                                                                                                                                        id = R.id.nextBtc12hr;
                                                                                                                                                                    }
                                                                                                                                                                } else {
                                                                                                                                                                    // Pairs with the power spinner check, the last of
                                                                                                                                                                    // the first group's controls.
                                                                                                                                                                    id = R.id.dashboardpowerspinner;
                                                                                                                                                                }
                                                                                                                                                            } else {
                                                                                                                                                                id = R.id.dashboardpowerlayout;
                                                                                                                                                            }
                                                                                                                                                        } else {
                                                                                                                                                            id = R.id.dashboardpower;
                                                                                                                                                        }
                                                                                                                                                    } else {
                                                                                                                                                        id = R.id.dashboardfeelayout;
                                                                                                                                                    }
                                                                                                                                                } else {
                                                                                                                                                    id = R.id.dashboardfee;
                                                                                                                                                }
                                                                                                                                            } else {
                                                                                                                                                id = R.id.dashboardcostperkwhlayout;
                                                                                                                                            }
                                                                                                                                        } else {
                                                                                                                                            id = R.id.dashboardcostperkwh;
                                                                                                                                        }
                                                                                                                                    } else {
                                                                                                                                        id = R.id.dashboardTimelayout;
                                                                                                                                    }
                                                                                                                                } else {
                                                                                                                                    id = R.id.dashboardTime;
                                                                                                                                }
                                                                                                                            } else {
                                                                                                                                id = R.id.dashboardPricelayout;
                                                                                                                            }
                                                                                                                        } else {
                                                                                                                            id = R.id.dashboardPrice;
                                                                                                                        }
                                                                                                                    } else {
                                                                                                                        id = R.id.dashboardOptiontime;
                                                                                                                    }
                                                                                                                } else {
                                                                                                                    // The first spinner checked; a missing hashrate
                                                                                                                    // spinner is reported even if later spinners are
                                                                                                                    // also absent.
                                                                                                                    id = R.id.dashboardOptionhashrate;
                                                                                                                }
                                                                                                            } else {
                                                                                                                id = R.id.dashboardHashRatelayout;
                                                                                                            }
                                                                                                        } else {
                                                                                                            id = R.id.dashboardHashRate;
                                                                                                        }
                                                                                                    } else {
                                                                                                        id = R.id.dashboardDifficultylayout;
                                                                                                    }
                                                                                                } else {
                                                                                                    id = R.id.dashboardDifficulty;
                                                                                                }
                                                                                            } else {
                                                                                                id = R.id.dashboardCustomtime;
                                                                                            }
                                                                                        } else {
                                                                                            id = R.id.dashboardCurrtime;
                                                                                        }
                                                                                    } else {
                                                                                        id = R.id.dashboardCurrrency;
                                                                                    }
                                                                                } else {
                                                                                    id = R.id.dashboardCurrhr;
                                                                                }
                                                                            } else {
                                                                                id = R.id.dashboardCurrday;
                                                                            }
                                                                        } else {
                                                                            // The only container checked before the final
                                                                            // nextLinear; its absence stops the checks at this
                                                                            // point.
                                                                            id = R.id.dashboardCurrTable;
                                                                        }
                                                                    } else {
                                                                        id = R.id.dashboardCurr7day;
                                                                    }
                                                                } else {
                                                                    id = R.id.dashboardCurr6hr;
                                                                }
                                                            } else {
                                                                id = R.id.dashboardCurr30day;
                                                            }
                                                        } else {
                                                            id = R.id.dashboardCurr15day;
                                                        }
                                                    } else {
                                                        id = R.id.dashboardCurr12hr;
                                                    }
                                                } else {
                                                    // Set when the button lookup is null; the throw
                                                    // below then names that resource.
                                                    id = R.id.dashboardCalculate;
                                                }
                                            } else {
                                                id = R.id.dashboardBtctime;
                                            }
                                        } else {
                                            id = R.id.dashboardBtchr;
                                        }
                                    } else {
                                        id = R.id.dashboardBtcday;
                                    }
                                } else {
                                    id = R.id.dashboardBtc7day;
                                }
                            } else {
                                id = R.id.dashboardBtc6hr;
                            }
                        } else {
                            id = R.id.dashboardBtc30day;
                        }
                    } else {
                        id = R.id.dashboardBtc15day;
                    }
                } else {
                    id = R.id.dashboardBtc12hr;
                }
            } else {
                id = R.id.dashboardBlockRewardlayout;
            }
        } else {
            // Outermost branch: the very first lookup failed, so no other view was examined.
            id = R.id.dashboardBlockReward;
        }
        // Reached only through an else branch, so id is always assigned here. getResourceName
        // returns the full package:type/entry name and itself throws Resources.NotFoundException
        // for an id unknown to the resources.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        // Clears every item already in the menu before inflating, so only the refresh menu's items
        // remain while this fragment adds its options.
        menu.clear();
        inflater.inflate(R.menu.refresh, menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Only the refresh action is handled here; returning false passes every other item on to
        // other handlers.
        if (item.getItemId() == R.id.action_refresh) {
            refreshData();
            return true;
        }
        return false;
    }

    /**
     * Reloads network stats and prices; called from onCreateView and from the refresh menu item.
     */
    public void refreshData() {
        // Fetches the store again through requireContext, so calling this while detached throws
        // IllegalStateException.
        store = CalcApplication.getInstance(requireContext());
        // Each load gets its own refresher built around this fragment; the stats load is started
        // before the price load.
        MiningUtils.loadNetworkStats(getContext(), new AmountRefresher(this));
        MiningUtils.loadPrices(getContext(), new LastUpdateRefresher(this));
    }
}
