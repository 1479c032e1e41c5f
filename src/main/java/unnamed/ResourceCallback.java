package unnamed;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.engine.Resource;

/**
 * A callback that can be notified when a resource is loaded, or if loading
 * fails.
 */
public interface ResourceCallback {

    /** Called when loading fails. */
    void onLoadFailed(GlideException e);

    /** Called when a resource has successfully loaded. */
    void onResourceReady(Resource<?> resource, DataSource dataSource, boolean isLoadedFromAlternateCacheKey);

    /** Returns the object used as a lock. */
    Object getLock();
}
