/*
 * Registers a single receiver for the actions in the static list at the moment register() runs,
 * and logs the action of each broadcast it gets. Actions added to the list later take effect only
 * on the next register().
 */
package com.quaralia.core.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.ArrayList;
import java.util.List;

import lib.frame.core.util.app.CertLog;

/** Receives the broadcasts of external devices, for the actions listed in actions. */
public class PeripheralBroadcastReceiver extends BroadcastReceiver {
    /**
     * A public, mutable list that must be filled before register() builds its filter.
     */
    public static final List<String> actions = new ArrayList<>();
    private static PeripheralBroadcastReceiver receiver;

    public static void register(Context context) {
        IntentFilter filter = new IntentFilter();
        for (String action : actions) {
            filter.addAction(action);
        }
        receiver = new PeripheralBroadcastReceiver();
        context.registerReceiver(receiver, filter);
    }

    public static void unregister(Context context) {
        // Without an earlier register() this does nothing; clearing the field makes a repeated
        // call do nothing as well.
        if (receiver != null) {
            context.unregisterReceiver(receiver);
            receiver = null;
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // An intent without an action is logged as "null".
        CertLog.info("Peripheral", String.valueOf(intent.getAction()));
    }
}
