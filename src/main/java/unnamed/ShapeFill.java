package unnamed;

import android.graphics.Path;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;

public class ShapeFill implements LayerFactory {
    public final String name;
    public final boolean fillEnabled;
    public final Path.FillType fillType;
    @Nullable public final ColorKeyframes color;
    @Nullable public final OpacityKeyframes opacity;
    public final boolean hidden;

    public ShapeFill(String name, boolean fillEnabled, Path.FillType fillType, @Nullable ColorKeyframes color,
                     @Nullable OpacityKeyframes opacity, boolean hidden) {
        this.name = name;
        this.fillEnabled = fillEnabled;
        this.fillType = fillType;
        this.color = color;
        this.opacity = opacity;
        this.hidden = hidden;
    }

    @Override
    public Content createLayer(LottieDrawable lottieDrawable, Composition composition,
                               com.airbnb.lottie.model.layer.a layer) {
        return new FillContent(lottieDrawable, layer, this);
    }

    @Nullable
    public ColorKeyframes getColor() {
        return color;
    }

    public Path.FillType getFillType() {
        return fillType;
    }

    public String getName() {
        return name;
    }

    @Nullable
    public OpacityKeyframes getOpacity() {
        return opacity;
    }

    public boolean isHidden() {
        return hidden;
    }

    @Override
    public String toString() {
        return "ShapeFill{" + "color=, fillEnabled=" + fillEnabled + '}';
    }
}
