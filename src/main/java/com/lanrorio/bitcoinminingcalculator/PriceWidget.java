/*
 * Home screen widget that shows the currency symbol and last price from CalcApplication. A tap
 * sends ACTION_APPWIDGET_UPDATE back to this provider, whose onReceive shows "..." on every
 * instance and starts a fresh price load through MiningUtils with the widget callback.
 */
package com.lanrorio.bitcoinminingcalculator;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import app.calculator.CalcApplication;
import app.calculator.MiningUtils;
import app.calculator.WidgetUpdateCallback;

/**
 * Implementation of App Widget functionality.
 */
public class PriceWidget extends AppWidgetProvider {

    /**
     * Shared by onUpdate and onReceive and replaced each time either builds views, so it holds the
     * layout built most recently.
     */
    public static RemoteViews remoteViews;

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        for (int appWidgetId : appWidgetIds) {
            CalcApplication app = CalcApplication.getInstance(context);
            remoteViews = new RemoteViews(
                    context.getPackageName(),
                    R.layout.price_widget
            );
            remoteViews.setTextViewText(
                    R.id.widgetPrice,
                    app.getSymbol() + app.getLastPrice()
            );

            // Request code 0 with FLAG_UPDATE_CURRENT gives every instance the same PendingIntent,
            // updated in place rather than duplicated.
            Intent intent = new Intent(context, PriceWidget.class);
            intent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
            remoteViews.setOnClickPendingIntent(
                    R.id.linearWidget,
                    PendingIntent.getBroadcast(
                            context,
                            0,
                            intent,
                            PendingIntent.FLAG_UPDATE_CURRENT
                    )
            );

            appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
        }
    }

    @Override
    public void onEnabled(Context context) {
    }

    @Override
    public void onDisabled(Context context) {
    }

    @Override
    public void onReceive(final Context context, Intent intent) {
        // AppWidgetProvider's onReceive calls onUpdate for this action only when widget IDs are in
        // the extras; the tap intent carries none, so a tap reaches only the branch below.
        super.onReceive(context, intent);

        if (intent.getAction().equalsIgnoreCase(AppWidgetManager.ACTION_APPWIDGET_UPDATE)) {
            remoteViews = new RemoteViews(
                    context.getPackageName(),
                    R.layout.price_widget
            );
            final AppWidgetManager widgetManager = AppWidgetManager.getInstance(context);

            int[] appWidgetIds = widgetManager.getAppWidgetIds(
                    new ComponentName(context, PriceWidget.class)
            );

            // The placeholder is shown on all instances while loadPrices runs.
            PriceWidget.remoteViews.setTextViewText(R.id.widgetPrice, "...");
            widgetManager.updateAppWidget(appWidgetIds, PriceWidget.remoteViews);
            MiningUtils.loadPrices(context, WidgetUpdateCallback.INSTANCE);
        }
    }
}
