/*
 * Holds a shape fill's name, fill rule, optional color and opacity, and enabled and hidden flags,
 * and serves as a LayerFactory. createLayer copies these values into Lottie's own ShapeFill model
 * and wraps it in a FillContent on the given layer, so Lottie's renderer does the painting.
 */
package unnamed;

import android.graphics.Path;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.animation.content.FillContent;
import com.airbnb.lottie.model.animatable.AnimatableColorValue;
import com.airbnb.lottie.model.animatable.AnimatableIntegerValue;
import com.airbnb.lottie.model.layer.BaseLayer;

public class ShapeFill implements LayerFactory {
    public final String name;
    public final boolean fillEnabled;
    public final Path.FillType fillType;
    /**
     * Null when the source gives no color or opacity; passed unchanged into the Lottie model.
     */
    @Nullable public final AnimatableColorValue color;
    @Nullable public final AnimatableIntegerValue opacity;
    public final boolean hidden;

    public ShapeFill(String name, boolean fillEnabled, Path.FillType fillType, @Nullable AnimatableColorValue color,
                     @Nullable AnimatableIntegerValue opacity, boolean hidden) {
        this.name = name;
        this.fillEnabled = fillEnabled;
        this.fillType = fillType;
        this.color = color;
        this.opacity = opacity;
        this.hidden = hidden;
    }

    @Override
    public Content createLayer(LottieDrawable lottieDrawable, LottieComposition composition,
                               BaseLayer layer) {
        // A fresh model and FillContent are built on every call, and composition is not used.
        return new FillContent(lottieDrawable, layer,
                new com.airbnb.lottie.model.content.ShapeFill(name, fillEnabled, fillType, color, opacity, hidden));
    }

    @Nullable
    public AnimatableColorValue getColor() {
        return color;
    }

    public Path.FillType getFillType() {
        return fillType;
    }

    public String getName() {
        return name;
    }

    @Nullable
    public AnimatableIntegerValue getOpacity() {
        return opacity;
    }

    public boolean isHidden() {
        return hidden;
    }

    @Override
    public String toString() {
        // Reports only fillEnabled; name, color and opacity values are not printed.
        return "ShapeFill{" + "color=, fillEnabled=" + fillEnabled + '}';
    }
}
