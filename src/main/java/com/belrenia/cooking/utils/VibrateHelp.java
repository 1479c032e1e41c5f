package com.belrenia.cooking.utils;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

import java.util.ArrayList;
import java.util.List;

import unnamed.ResourceHelper;

public enum VibrateHelp {

    INSTANCE;

    /**
     * Every started vibrator is kept so stop can cancel it; the same system service may appear
     * several times.
     */
    private List<Vibrator> vibratorList = new ArrayList<>();

    /**
     * Cancels every recorded vibrator, then forgets them all; does nothing when none were started.
     */
    public void stop() {
        if (vibratorList != null && !vibratorList.isEmpty()) {
            for (Vibrator vibrator : vibratorList) {
                if (vibrator != null) {
                    vibrator.cancel();
                }
            }
            vibratorList.clear();
        }
    }

    /**
     * 振动服务
     * <pre>
     *     * the pattern parameter allows you to create more sophisticated vibrations by
     *     * specifying the length, in milliseconds, of alternating periods of being off and on.
     *     *
     *     * A pattern with only one segment will vibrate once for that length of time.
     *     * A pattern with two or more segments will turn the vibration on and off for alternating
     *     * periods of time starting with the first (off) period. The off periods of the vibration
     *     * are implicit - you don't explicitly specify them in the pattern, but any
     *     * unspecified period in between segments will be an off period.
     *     *
     *     * For example, the pattern: { 100, 200, 300, 400, 500 }
     *     *
     *     * Vibrates for 100ms. (On.)
     *     * Waits for 200ms. (Off.)
     *     * Vibrates for 300ms. (On.)
     *     * Waits for 400ms. (Off.)
     *     * Vibrates for 500ms. (On.)
     *     *
     *     * Optionally, you can also specify a <code>repeat</code> index into the pattern
     *     * that indicates where in the pattern to start repeating (looping) the
     *     * pattern until the Vibrator is cancelled. The repeat value is an index into the
     *     * pattern, <em>not</em> a time in milliseconds.
     * </pre>
     *
     * @param pattern pattern of vibration
     * @param repeat  index into the pattern to repeat from, or -1 for no repeat
     */
    @TargetApi(Build.VERSION_CODES.DONUT)
    public void vComplicated(long[] pattern, int repeat) {
        // Cancels any running vibration first so patterns never overlap. With repeat >= 0 the
        // pattern loops until stop cancels it; -1 plays it once.
        Vibrator vibrator = (Vibrator) ResourceHelper.getContext().getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator == null) {
            return;
        }
        vibrator.cancel();
        vibrator.vibrate(pattern,repeat);
        vibratorList.add(vibrator);
    }

    /**
     * Vibrate the phone for milliseconds
     *
     * @param milliseconds duration of vibration
     */
    @SuppressLint("MissingPermission")
    public void vSimple(int milliseconds) {
        Vibrator vibrator = (Vibrator) ResourceHelper.getContext().getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator == null) {
            return;
        }
        // Cancelling first means a new call cuts off the previous vibration instead of queuing
        // after it.
        vibrator.cancel();
        // VibrationEffect exists only from API 26 (O), so older devices use the plain millisecond
        // overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(milliseconds, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            vibrator.vibrate(milliseconds);
        }
        vibratorList.add(vibrator);
    }

}
