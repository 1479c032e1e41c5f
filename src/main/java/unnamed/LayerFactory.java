package unnamed;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.model.content.ContentModel;
import com.airbnb.lottie.model.layer.BaseLayer;

public interface LayerFactory extends ContentModel {
   /**
    * Returns null when no layer should be built for this layer model.
    */
   @Nullable
   Content createLayer(LottieDrawable drawable, LottieComposition composition, BaseLayer layerModel);

   /** Lottie asks for the content without the composition; the drawable's own is handed on. */
   @Nullable
   @Override
   default Content toContent(LottieDrawable drawable, BaseLayer layer) {
      return createLayer(drawable, drawable.getComposition(), layer);
   }
}
