/*
 * Shared state for broadcast receivers registered within the process: one lazily created instance
 * guarded by lock, and two maps to ReceiverRecord lists, one keyed by receiver and one by action.
 * FinishBroadcastActivity creates the instance, appends a record for each registration, and
 * removes all of a receiver's records when it is destroyed.
 */
package broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * In-process receiver registry: each receiver's records, and the records listening for each
 * action. Callers change both maps while holding receivers.
 */
public final class LocalReceiverRegistry {
    public static final Object lock = new Object();
    public static LocalReceiverRegistry instance;

    public final HashMap<BroadcastReceiver, ArrayList<ReceiverRecord>> receivers = new HashMap<>();
    public final HashMap<String, ArrayList<ReceiverRecord>> actions = new HashMap<>();

    public LocalReceiverRegistry(Context context) {
    }

    public static final class ReceiverRecord {
        public final BroadcastReceiver receiver;
        public final IntentFilter filter;
        /**
         * Set to true by FinishBroadcastActivity.onDestroy when the record is taken out of the
         * maps.
         */
        public boolean dead;

        public ReceiverRecord(BroadcastReceiver receiver, IntentFilter filter) {
            this.receiver = receiver;
            this.filter = filter;
        }
    }
}
