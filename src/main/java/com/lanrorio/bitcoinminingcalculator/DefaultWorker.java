package com.lanrorio.bitcoinminingcalculator;

import a.h.b.f;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.calculator.NoOpTickHandler;
import app.calculator.NoopCallback;

public class DefaultWorker extends Worker {
    public DefaultWorker(
            Context context,
            WorkerParameters params) {
        super(context, params);
    }

    /**
     * Periodic job enqueued as unique work "UPDATE".
     */
    @Override
    public ListenableWorker.Result doWork() {
        f.W0(getApplicationContext(), NoopCallback.INSTANCE);
        f.X0(getApplicationContext(), NoOpTickHandler.INSTANCE);
        // Always reports success, so the periodic schedule is never retried or backed off.
        return new ListenableWorker.Result.Success();
    }
}
