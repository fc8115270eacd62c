/*
 * A process-wide singleton that sets up the device for a host activity. init fetches the power,
 * keyguard and device-policy services from the host, builds one wake lock and one keyguard lock,
 * and loads settings from the private "settings" preferences. saveSettings and applyDisplayMetrics
 * write those preferences back, and both init and saveSettings push the screen-off timeout into
 * system settings. Other classes read and set the public fields directly and call the lock
 * methods, so init must have run before acquireWakeLock or releaseWakeLock.
 */
package com.evmeria.retaildemo;

import android.app.KeyguardManager;
import android.app.admin.DevicePolicyManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.PowerManager;
import android.os.SystemClock;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;

/**
 * Holds the power, keyguard and display settings for one host. setHost must run before init or
 * applyDisplayMetrics, since both dereference host.
 */
public final class AppHelper {
   // Singleton instance
   private static AppHelper instance = null;

   // Host activity
   private HostActivity host = null;

   // Power management
   private PowerManager powerManager;
   /**
    * Read only in init, to build keyguardLock.
    */
   private KeyguardManager keyguardManager = null;
   /**
    * Stays null until init, which is what the two keyguard methods test for.
    */
   private KeyguardManager.KeyguardLock keyguardLock = null;
   private PowerManager.WakeLock wakeLock = null;
   /**
    * Set in init and handed out by getDevicePolicyManager; null before init.
    */
   private DevicePolicyManager devicePolicyManager = null;

   /**
    * Its screenOffTimeout is separate from the screenOffTimeout field below; init and saveSettings
    * touch only the field.
    */
   public IdleTimer config = new IdleTimer();

   public TimerHolder preferenceStore = new TimerHolder();

   // State flags
   public int lockState = -1;
   /**
    * In seconds. init replaces it from preferences and saveSettings writes it back; 15 matches the
    * default that init reads with.
    */
   public int screenOffTimeout = 15;
   /**
    * startEnabled, removeAdmin and clearOnExit are loaded in init and saved in saveSettings under
    * the keys start, removeadmin and clear.
    */
   public boolean startEnabled = true;
   public boolean enabled = true;
   public boolean running = false;
   public boolean removeAdmin = false;
   public boolean clearOnExit = false;

   // Device info
   private DisplayMetrics screenMetrics = new DisplayMetrics();
   /**
    * Callers set this before applyDisplayMetrics, and init reloads it from the ispad preference.
    */
   public boolean isPad = false;
   /**
    * SystemEventReceiver sets this on screen-off and screen-on broadcasts.
    */
   public boolean screenOn = true;

   // ========== Singleton getInstance ==========
   public static AppHelper getInstance() {
      // Lazy and unsynchronized, so callers are expected to stay on one thread.
      if (instance == null) {
         instance = new AppHelper();
      }
      return instance;
   }

   // ========== Store display dimensions ==========
   public final void applyDisplayMetrics(DisplayMetrics metrics) {
      // Reads isPad, so isPad must be set first. The swap also mutates the caller's metrics
      // object.
      SharedPreferences.Editor editor = host.getSharedPreferences("settings", Context.MODE_PRIVATE).edit();

      // The stored orientation depends only on isPad, not on how the device is held at the moment
      // of the call.
      if (isPad) {
         // Tablets: make width the longer side
         if (metrics.widthPixels < metrics.heightPixels) {
            int temp = metrics.widthPixels;
            metrics.widthPixels = metrics.heightPixels;
            metrics.heightPixels = temp;
         }
      } else {
         // Phones: make width the shorter side
         if (metrics.widthPixels > metrics.heightPixels) {
            // Example: a phone reporting 1920x1080 is stored as width 1080, height 1920.
            int temp = metrics.widthPixels;
            metrics.widthPixels = metrics.heightPixels;
            metrics.heightPixels = temp;
         }
      }

      // Keep the screen size and persist it
      screenMetrics.widthPixels = metrics.widthPixels;
      // Only the two ints are copied, so screenMetrics never shares an object with the caller.
      screenMetrics.heightPixels = metrics.heightPixels;

      // These keys match the ones init reads, so the size survives a restart.
      editor.putInt("height", metrics.heightPixels);
      editor.putInt("width", metrics.widthPixels);
      editor.putBoolean("ispad", isPad);
      // commit writes synchronously, so the values are stored when this returns.
      editor.commit();
   }

   // ========== Initialization ==========
   public final void setHost(HostActivity host) {
      this.host = host;
   }

   public final void init() {
      devicePolicyManager = (DevicePolicyManager) host.getSystemService(Context.DEVICE_POLICY_SERVICE);
      powerManager = (PowerManager) host.getSystemService(Context.POWER_SERVICE);
      keyguardManager = (KeyguardManager) host.getSystemService(Context.KEYGUARD_SERVICE);

      // The package name serves as the wake lock's tag.
      String pkgName = host.getPackageName();
      // These flags turn the screen on at acquire and keep it on briefly after release.
      wakeLock = powerManager.newWakeLock(
         PowerManager.SCREEN_BRIGHT_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.ON_AFTER_RELEASE,
         pkgName
      );
      // Resets the idle timer as if the user had touched the screen.
      powerManager.userActivity(SystemClock.uptimeMillis(), false);

      Log.i("Log : ", "------>mKeyguardLock");
      // The keyguard is left as it is here; only disableKeyguard turns it off.
      keyguardLock = keyguardManager.newKeyguardLock("Lock");

      SharedPreferences prefs = host.getSharedPreferences("settings", Context.MODE_PRIVATE);

      screenOffTimeout = prefs.getInt("screenofftimeout", 15);
      // The preference is in seconds and the system value in milliseconds, so 15 becomes 15000.
      // This write sits outside the try, so a failure here ends init before the remaining prefs
      // load.
      Settings.System.putInt(host.getContentResolver(), "screen_off_timeout", screenOffTimeout * 1000);

      // Only the brightness writes are guarded. A failure there is printed and init goes on
      // loading preferences.
      try {
         // Mode 0 is manual, so automatic brightness does not override the maximum of 255 set
         // below.
         Settings.System.putInt(host.getContentResolver(), "screen_brightness_mode", 0);
         Settings.System.putInt(host.getContentResolver(), "screen_brightness", 255);
      } catch (Exception e) {
         e.printStackTrace();
      }

      // Each default is the current field value, so the initializers apply until saveSettings
      // stores a value.
      startEnabled = prefs.getBoolean("start", startEnabled);
      removeAdmin = prefs.getBoolean("removeadmin", removeAdmin);
      clearOnExit = prefs.getBoolean("clear", clearOnExit);
      // Width and height read 0 until applyDisplayMetrics has saved them once.
      screenMetrics.widthPixels = prefs.getInt("width", 0);
      screenMetrics.heightPixels = prefs.getInt("height", 0);
      // isPad falls back to false, so a first run counts as a phone until applyDisplayMetrics
      // stores otherwise.
      isPad = prefs.getBoolean("ispad", false);
   }

   // ========== Getters ==========
   public final DevicePolicyManager getDevicePolicyManager() {
      return devicePolicyManager;
   }

   public final boolean isPad() {
      return isPad;
   }

   public final DisplayMetrics getScreenMetrics() {
      // Returns the held object itself, so a caller that writes its fields changes the singleton's
      // size.
      return screenMetrics;
   }

   public final HostActivity getHost() {
      return host;
   }

   // ========== Preferences ==========
   public final void saveSettings() {
      SharedPreferences prefs = host.getSharedPreferences("settings", Context.MODE_PRIVATE);
      SharedPreferences.Editor editor = prefs.edit();

      editor.putInt("screenofftimeout", screenOffTimeout);
      editor.putBoolean("start", startEnabled);
      editor.putBoolean("removeadmin", removeAdmin);
      editor.putBoolean("clear", clearOnExit);
      editor.commit();

      // Saving also pushes the timeout to the system setting in milliseconds. Width, height and
      // ispad are saved only by applyDisplayMetrics.
      Settings.System.putInt(host.getContentResolver(), "screen_off_timeout", screenOffTimeout * 1000);
   }

   // ========== Power management ==========
   public final void releaseWakeLock() {
      // wakeLock is created in init, so neither method may run before it. The isHeld checks keep
      // acquire and release balanced.
      if (wakeLock.isHeld()) {
         wakeLock.release();
      }
   }

   public final void acquireWakeLock() {
      if (!wakeLock.isHeld()) {
         wakeLock.acquire();
      }
   }

   public final void disableKeyguard() {
      // The null check makes both keyguard methods no-ops before init.
      if (keyguardLock != null) {
         keyguardLock.disableKeyguard();
      }
   }

   public final void reenableKeyguard() {
      if (keyguardLock != null) {
         keyguardLock.reenableKeyguard();
      }
   }
}
