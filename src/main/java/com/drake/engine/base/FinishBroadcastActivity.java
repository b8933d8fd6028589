/*
 * Base activity that ties its lifetime to records in LocalReceiverRegistry. onCreate builds a
 * FinishBroadcastReceiver on first use and files a record for it under the receiver and under the
 * FinishBroadcastActivity action. onDestroy removes every record of that receiver from both maps,
 * marks them dead, and clears the field. Both lifecycle methods are final, so subclasses cannot
 * skip registering or unregistering. All activities of this type share one registry: creation is
 * guarded by LocalReceiverRegistry.lock, and changes by its receivers map.
 */
package com.drake.engine.base;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;

import java.util.ArrayList;

import broadcast.LocalReceiverRegistry;

/**
 * Base activity that, while alive, is registered for FinishBroadcastActivity in the in-process
 * LocalReceiverRegistry.
 */
public class FinishBroadcastActivity extends androidx.appcompat.app.AppCompatActivity {
   /**
    * Null before the first onCreate and after onDestroy; in between it holds the receiver that is
    * currently registered.
    */
   public BroadcastReceiver receiver;

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Each onCreate builds a fresh filter. The record keeps it, and onDestroy later reads the
      // actions to clean from this same filter.
      IntentFilter filter = new IntentFilter();
      filter.addAction("FinishBroadcastActivity");
      // An existing receiver is reused; each onCreate still adds one more record for it.
      if(this.receiver == null) {
         this.receiver = new FinishBroadcastReceiver(this);
      }

      BroadcastReceiver receiver = this.receiver;
      if(receiver != null) {
         // Register the receiver with the in-process registry for every action of the filter
         LocalReceiverRegistry registry;
         // The shared registry is created on first use under its lock; onDestroy does the same in
         // case it is still missing.
         synchronized(LocalReceiverRegistry.lock) {
            if(LocalReceiverRegistry.instance == null) {
               LocalReceiverRegistry.instance = new LocalReceiverRegistry(getApplicationContext());
            }
            registry = LocalReceiverRegistry.instance;
         }
         // Both maps change only while holding registry.receivers, so per-receiver and per-action
         // lists stay in step.
         synchronized(registry.receivers) {
            // The same record object goes into both maps, so marking it dead is visible through
            // either map.
            LocalReceiverRegistry.ReceiverRecord record = new LocalReceiverRegistry.ReceiverRecord(receiver, filter);
            // A receiver can hold several records; each registration appends one.
            ArrayList<LocalReceiverRegistry.ReceiverRecord> records = registry.receivers.get(receiver);
            if(records == null) {
               records = new ArrayList<>(1);
               registry.receivers.put(receiver, records);
            }
            records.add(record);
            // The same record is listed under every action of the filter, here the single
            // FinishBroadcastActivity.
            for(int i = 0; i < filter.countActions(); i++) {
               String action = filter.getAction(i);
               ArrayList<LocalReceiverRegistry.ReceiverRecord> actionRecords = registry.actions.get(action);
               if(actionRecords == null) {
                  actionRecords = new ArrayList<>(1);
                  registry.actions.put(action, actionRecords);
               }
               actionRecords.add(record);
            }
         }
      }

   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      // When no receiver was ever set, there is nothing to unregister.
      BroadcastReceiver receiver = this.receiver;
      if(receiver != null) {
         // Remove every record of the receiver and drop actions left without records
         LocalReceiverRegistry registry;
         synchronized(LocalReceiverRegistry.lock) {
            if(LocalReceiverRegistry.instance == null) {
               LocalReceiverRegistry.instance = new LocalReceiverRegistry(getApplicationContext());
            }
            registry = LocalReceiverRegistry.instance;
         }
         synchronized(registry.receivers) {
            // Removing the receiver's entry first means its records are unreachable by receiver
            // even before the action lists are cleaned.
            ArrayList<LocalReceiverRegistry.ReceiverRecord> records = registry.receivers.remove(receiver);
            if(records != null) {
               // Walks the receiver's records from last to first. For two records r1 and r2 under
               // the same action, the pass for r2 already removes both from that action's list and
               // drops the action; the pass for r1 then finds the list null and skips it.
               for(int i = records.size() - 1; i >= 0; i--) {
                  LocalReceiverRegistry.ReceiverRecord record = records.get(i);
                  // Every record of this receiver ends up dead, whether it is reached here or in
                  // the action scan below.
                  record.dead = true;
                  for(int j = 0; j < record.filter.countActions(); j++) {
                     String action = record.filter.getAction(j);
                     ArrayList<LocalReceiverRegistry.ReceiverRecord> actionRecords = registry.actions.get(action);
                     if(actionRecords != null) {
                        // Walks backwards so remove(k) does not shift entries not yet visited;
                        // every record of this receiver is removed, not only the current one.
                        for(int k = actionRecords.size() - 1; k >= 0; k--) {
                           LocalReceiverRegistry.ReceiverRecord actionRecord = actionRecords.get(k);
                           // Compares by reference, so only records of this exact receiver object
                           // are removed, even if another receiver were equal to it.
                           if(actionRecord.receiver == receiver) {
                              actionRecord.dead = true;
                              actionRecords.remove(k);
                           }
                        }
                        // Actions left with no records are dropped, so the action map never holds
                        // empty lists.
                        if(actionRecords.size() <= 0) {
                           registry.actions.remove(action);
                        }
                     }
                  }
               }
            }
         }
         // Clearing the field makes a second onDestroy do nothing and lets a later onCreate build a fresh
         // receiver.
         this.receiver = null;
      }

   }

   /**
    * Passes 0, so the base constructor sets no layout and the subclass sets its content itself.
    */
   public FinishBroadcastActivity() {
      this(0);
   }

   /**
    * layoutId goes to the AppCompat base, which inflates it as the content view when it is not 0.
    */
   public FinishBroadcastActivity(int layoutId) {
      super(layoutId);
   }
}
