/*
 * Broadcast receiver for the repeating alarm that MainActivity schedules; each delivery starts a
 * price load through MiningUtils with the silent tick handler.
 */
package com.lanrorio.bitcoinminingcalculator;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.calculator.MiningUtils;
import app.calculator.SilentTickHandler;

public class DefaultAlarm extends BroadcastReceiver {

    public static final int requestCode = 0;

    @Override
    public void onReceive(final Context context, Intent intent) {
        MiningUtils.loadPrices(context, SilentTickHandler.INSTANCE);
    }
}
