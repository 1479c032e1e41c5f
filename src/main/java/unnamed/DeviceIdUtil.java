/*
 * Produces a device identifier, normally 16 lowercase characters, and pins the first usable one in
 * preference storage so later calls return it unchanged. getDeviceId tries sources in order: the
 * stored locked id, Settings.Secure.ANDROID_ID, the value from UMConfigure.getUMIDString, an MD5
 * over Build fields, and finally a random hex string kept under its own preference key. Each
 * source swallows exceptions and returns an empty string, which moves the lookup on to the next
 * source.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.belrenia.cooking.config.HawkEnum;
import com.umeng.commonsdk.UMConfigure;

import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Random;

public class DeviceIdUtil {
   /**
    * Returned when no source yields an id. lockDeviceId refuses to store it, so the whole lookup
    * runs again on the next call.
    */
   private static final String FALLBACK_ID = "0000000000";
   /**
    * Exact-match placeholder values that getAndroidId treats as having no id.
    */
   public static final String[] INVALID_ANDROID_IDS = new String[]{
      "0000000000000000", "0000000000", "1111111111111111", "1111111111", "android_id"
   };

   public static String randomHexString() {
      Random r = new SecureRandom();
      StringBuilder stringBuilder = new StringBuilder(16);

      // Each step adds one hex digit from 0 to f, giving 16 characters.
      for(int i = 0; i < 16; ++i) {
         stringBuilder.append(Integer.toHexString(r.nextInt(16)));
      }

      return stringBuilder.toString();
   }

   public static String getDeviceId(Context context) {
      // A null context returns the fallback without consulting the stored id.
      if (context == null) {
         return FALLBACK_ID;
      } else {
         String lockedId = getLockedId();
         if (!TextUtils.isEmpty(lockedId)) {
            return lockedId;
         } else {
            String androidId = getAndroidId(context);
            String deviceId = androidId;
            if (TextUtils.isEmpty(androidId)) {
               deviceId = getUmId(context);
            }

            if (TextUtils.isEmpty(deviceId)) {
               deviceId = getCompositeId(context);
            }
            if (TextUtils.isEmpty(deviceId)) {
               deviceId = getPersistentUuid();
            }
            if (TextUtils.isEmpty(deviceId)) {
               deviceId = FALLBACK_ID;
            }

            // Stores only when nothing is locked yet, so the first successful id wins for all
            // later calls.
            lockDeviceId(deviceId);
            return deviceId;
         }
      }
   }

   @SuppressLint({"HardwareIds"})
   public static String getAndroidId(Context context) {
      try {
         String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
         if (isValidAndroidId(androidId)) {
            return normalizeId(androidId);
         }
      } catch (Exception e) {
      }
      return "";
   }

   public static String getUmId(Context context) {
      try {
         String umid = UMConfigure.getUMIDString(context);
         // The value is rejected when it is empty, equals FALLBACK_ID, is the text "null" in any
         // letter case, or is sixteen zeros.
         if (!TextUtils.isEmpty(umid) && !FALLBACK_ID.equals(umid) && !"null".equalsIgnoreCase(umid) && !"0000000000000000".equals(umid)) {
            return normalizeId(umid);
         }
      } catch (Exception e) {
      }

      return "";
   }

   public static String getCompositeId(Context context) {
      try {
         // Unlike getAndroidId, the raw value is used even if it is one of the invalid
         // placeholders, and null becomes empty.
         String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
         StringBuilder sb = new StringBuilder();
         sb.append(nullToEmpty(Build.BOARD)).append("|");
         sb.append(nullToEmpty(Build.BRAND)).append("|");
         sb.append(nullToEmpty(Build.HARDWARE)).append("|");
         sb.append(nullToEmpty(Build.MODEL)).append("|");
         sb.append(nullToEmpty(Build.DEVICE)).append("|");
         sb.append(nullToEmpty(Build.PRODUCT)).append("|");
         sb.append(androidId != null ? androidId : "");
         String md5 = md5Hex(sb.toString());
         if (!TextUtils.isEmpty(md5)) {
            // MD5 gives 32 hex characters. The first 16 are kept, matching the length normalizeId
            // produces.
            return md5.substring(0, 16);
         }
      } catch (Exception e) {
      }
      return "";
   }

   public static String getPersistentUuid() {
      try {
         HawkEnum key = HawkEnum.DEVICE_FALLBACK_UUID;
         // Reusing the stored value keeps this fallback stable across calls. A new one is
         // generated and saved only on first use.
         String existing = PreferenceStore.get(key.getKey(), "");
         if (!TextUtils.isEmpty(existing)) {
            return existing;
         } else {
            String newUuid = randomHexString();
            PreferenceStore.put(key.getKey(), newUuid);
            return newUuid;
         }
      } catch (Exception e) {
         // Also covers storage failures, letting getDeviceId fall back further.
         return "";
      }
   }

   public static boolean isValidAndroidId(String id) {
      if (TextUtils.isEmpty(id)) {
         return false;
      } else {
         for (String invalid : INVALID_ANDROID_IDS) {
            if (invalid.equals(id)) {
               return false;
            }
         }

         return true;
      }
   }

   public static String getLockedId() {
      try {
         return PreferenceStore.get(HawkEnum.DEVICE_ID_LOCKED.getKey(), "");
      } catch (Exception e) {
         return "";
      }
   }

   public static void lockDeviceId(String id) {
      // Empty ids and FALLBACK_ID are never persisted, and an existing locked value is never
      // overwritten.
      if (!TextUtils.isEmpty(id) && !FALLBACK_ID.equals(id)) {
         try {
            HawkEnum key = HawkEnum.DEVICE_ID_LOCKED;
            String existing = PreferenceStore.get(key.getKey(), "");
            if (TextUtils.isEmpty(existing)) {
               PreferenceStore.put(key.getKey(), id);
            }
         } catch (Exception e) {
         }

      }
   }

   public static String md5Hex(String input) {
      try {
         MessageDigest md = MessageDigest.getInstance("MD5");
         byte[] digest = md.digest(input.getBytes("UTF-8"));
         StringBuilder sb = new StringBuilder();
         for (byte b : digest) {
            // Masking with 255 turns signed bytes into 0–255 so each prints as exactly two hex
            // digits. For example, -1 becomes ff.
            sb.append(String.format("%02x", b & 255));
         }

         return sb.toString();
      } catch (Exception e) {
         return "";
      }
   }

   public static String normalizeId(String id) {
      if (TextUtils.isEmpty(id)) {
         return "";
      } else {
         String lower = id.toLowerCase();
         // Longer ids are cut to 16 characters and shorter ones are zero-padded. For example,
         // "ABC" becomes "abc" followed by thirteen zeros.
         if (lower.length() >= 16) {
            return lower.substring(0, 16);
         } else {
            StringBuilder sb = new StringBuilder(lower);

            while(sb.length() < 16) {
               sb.append('0');
            }

            return sb.toString();
         }
      }
   }

   public static String nullToEmpty(String s) {
      return s == null ? "" : s;
   }
}
