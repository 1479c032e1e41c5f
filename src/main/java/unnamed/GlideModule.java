package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;

/**
 * Implementations register their components on the given Glide Registry.
 */
@Deprecated
public interface GlideModule {
  /**
   * Registers components for the given Glide instance.
   */
  void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry);
}
