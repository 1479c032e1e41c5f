package unnamed;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.BaseLayer;

public interface LayerFactory {
   /**
    * Returns null when no layer should be built for this layer model.
    */
   @Nullable
   AnimatableLayer createLayer(LottieDrawable drawable, LottieComposition composition, BaseLayer layerModel);
}
