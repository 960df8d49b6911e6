/*
 * Periodic WorkManager job, enqueued by MainActivity as unique work "UPDATE" every 20 minutes,
 * that asks MiningUtils to load prices and then network statistics with no-op callbacks.
 */
package com.lanrorio.bitcoinminingcalculator;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.calculator.MiningUtils;
import app.calculator.NoOpTickHandler;
import app.calculator.NoopCallback;

public class DefaultWorker extends Worker {
    public DefaultWorker(
            Context context,
            WorkerParameters params) {
        super(context, params);
    }

    @Override
    public ListenableWorker.Result doWork() {
        MiningUtils.loadPrices(getApplicationContext(), NoopCallback.INSTANCE);
        MiningUtils.loadNetworkStats(getApplicationContext(), NoOpTickHandler.INSTANCE);
        // Success is reported whatever the loads did, so this job never asks WorkManager for a
        // retry.
        return ListenableWorker.Result.success();
    }
}
