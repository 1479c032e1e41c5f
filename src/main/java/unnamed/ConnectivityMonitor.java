/*
 * Tracks whether the device has an active network and tells a ConnectivityListener when that
 * changes, driven by lifecycle callbacks. onStart registers a broadcast receiver for connectivity
 * broadcasts and onStop removes it. The receiver and register share isConnected, so the listener
 * hears only transitions, not every broadcast. isRegistered makes repeated register or unregister
 * calls do nothing.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.annotation.NonNull;

import com.bumptech.glide.manager.ConnectivityMonitor.ConnectivityListener;
import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.util.Preconditions;

public final class ConnectivityMonitor implements LifecycleListener {
   public final Context appContext;
   public final ConnectivityListener listener;
   /**
    * Last known state, set by register and updated by the receiver. For example, false then true
    * notifies with true, while true then true is ignored.
    */
   public boolean isConnected;
   public boolean isRegistered;
   public final BroadcastReceiver connectivityReceiver = new BroadcastReceiver() {
      @Override
      public void onReceive(@NonNull Context context, Intent intent) {
         boolean wasConnected = ConnectivityMonitor.this.isConnected;
         ConnectivityMonitor.this.isConnected = isNetworkConnected(context);
         if (wasConnected != ConnectivityMonitor.this.isConnected) {
            ConnectivityMonitor.this.listener.onConnectivityChanged(ConnectivityMonitor.this.isConnected);
         }

      }
   };

   public ConnectivityMonitor(@NonNull Context context, @NonNull ConnectivityListener listener) {
      // Registration and removal both go through this application context.
      this.appContext = context.getApplicationContext();
      this.listener = listener;
   }

   @SuppressLint({"MissingPermission"})
   public boolean isNetworkConnected(@NonNull Context context) {
      ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
      connectivityManager = Preconditions.checkNotNull(connectivityManager);

      NetworkInfo networkInfo;
      try {
         networkInfo = connectivityManager.getActiveNetworkInfo();
      } catch (RuntimeException e) {
         // Assume connected when the network state cannot be queried
         return true;
      }
      // A null active network counts as disconnected.
      return networkInfo != null && networkInfo.isConnected();
   }

   public final void register() {
      if (!this.isRegistered) {
         // Reading the state first means a broadcast arriving right after registration notifies
         // only if the state really differs.
         this.isConnected = this.isNetworkConnected(this.appContext);

         try {
            this.appContext.registerReceiver(this.connectivityReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
            // Set only when registration succeeds. After a SecurityException it stays false, so
            // unregister does nothing and the next onStart tries again.
            this.isRegistered = true;
         } catch (SecurityException e) {
         }

      }
   }

   public final void unregister() {
      if (this.isRegistered) {
         this.appContext.unregisterReceiver(this.connectivityReceiver);
         this.isRegistered = false;
      }
   }

   @Override
   public void onStart() {
      register();
   }

   @Override
   public void onStop() {
      this.unregister();
   }

   @Override
   public void onDestroy() {
   }
}
