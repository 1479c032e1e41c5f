/*
 * Tints colors by a distance in pixels, following the theme's elevation overlay settings. The
 * context constructor reads the enabled flag, tint, accent overlay and surface color from theme
 * attributes and takes display density as the distance scale. computeFactor turns a distance into
 * a blend fraction that blendColor applies, and only colors equal to baseColor, ignoring alpha,
 * are blended when enabled.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.core.graphics.ColorUtils;

import com.belrenia.cooking.R;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.resources.MaterialAttributes;

/**
 * 统一的颜色混合工具类。
 *
 * 封装了衰减因子计算、基础色判定等核心逻辑，
 * 对外提供 {@link #blendBaseColor(float)} 与 {@link #blendIfEnabled(int, float)}。
 */
public class ColorBlender {

        /**
         * Math.round(5.1) gives 5, so the accent overlay is layered at about 2% opacity.
         */
        public static final int OVERLAY_ALPHA = Math.round(255 * 0.02f);

    public final boolean enabled;
    public final int tintColor;
    public final int overlayColor;
    public final int baseColor;
    public final float distanceScale;

    /**
     * 从当前主题属性构建 {@link ColorBlender}。
     */
    public ColorBlender(@NonNull Context context) {
        // Missing attributes fall back to disabled and transparent; a transparent overlay skips
        // the accent layer in blendColor.
        this(
            MaterialAttributes.resolveBoolean(context, R.attr.elevationOverlayEnabled, false),
            MaterialColors.getColor(context, R.attr.elevationOverlayColor, Color.TRANSPARENT),
            MaterialColors.getColor(context, R.attr.elevationOverlayAccentColor, Color.TRANSPARENT),
            MaterialColors.getColor(context, R.attr.colorSurface, Color.TRANSPARENT),
            context.getResources().getDisplayMetrics().density
        );
    }

    /**
     * 可直接注入参数的构造函数。
     */
    public ColorBlender(boolean enabled, @ColorInt int tintColor, @ColorInt int overlayColor,
                 @ColorInt int baseColor, float distanceScale) {
        this.enabled = enabled;
        this.tintColor = tintColor;
        this.overlayColor = overlayColor;
        this.baseColor = baseColor;
        this.distanceScale = distanceScale;
    }

    /**
     * 计算混合因子，范围 [0, 1]。
     */
    public float computeFactor(float distancePx) {
        // A zero or negative scale or distance gives no tint.
        if (distanceScale <= 0f || distancePx <= 0f) {
            return 0f;
        }
        float normalized = distancePx / distanceScale;
        float gentleCurve = (float) Math.log1p(normalized);
        // A logarithm keeps growth slow: at density 3, a distance of 3px gives log1p(1) ≈ 0.693
        // and (2 + 3.12) / 100 ≈ 0.051; any positive distance gives at least 0.02, and the cap of
        // 1 needs log1p of about 21.8.
        return Math.min((2f + gentleCurve * 4.5f) / 100f, 1f);
    }

    /**
     * 使用当前实例的衰减参数对任意颜色进行混合。
     */
    @ColorInt
    public int blendColor(@ColorInt int color, float distancePx) {
        float factor = computeFactor(distancePx);
        int alpha = Color.alpha(color);
        // Blends an opaque copy of the color and restores the original alpha at the end, so
        // translucent inputs stay translucent.
        int tinted = MaterialColors.layer(ColorUtils.setAlphaComponent(color, 0xFF), tintColor, factor);
        if (factor > 0f && overlayColor != Color.TRANSPARENT) {
            tinted = MaterialColors.layer(tinted, ColorUtils.setAlphaComponent(overlayColor, OVERLAY_ALPHA));
        }
        return ColorUtils.setAlphaComponent(tinted, alpha);
    }

    /**
     * 启用时仅对"基础色"进行混合；其余情况原样返回。
     */
    @ColorInt
    public int blendIfEnabled(@ColorInt int color, float distancePx) {
        if (!enabled || !isBaseColor(color)) {
            return color;
        }
        return blendColor(color, distancePx);
    }

    /**
     * 直接混合基础色。
     */
    @ColorInt
    public int blendBaseColor(float distancePx) {
        return blendIfEnabled(baseColor, distancePx);
    }

    /**
     * 判断给定颜色（忽略透明度）是否为基础色。
     */
    public final boolean isBaseColor(@ColorInt int color) {
        // Forces the argument opaque before comparing, so a baseColor with alpha below 0xFF never
        // matches.
        return ColorUtils.setAlphaComponent(color, 0xFF) == baseColor;
    }

    /**
     * 是否启用了衰减效果。
     */
    public boolean isEnabled() {
        return enabled;
    }
}
