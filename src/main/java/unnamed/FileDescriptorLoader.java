/*
 * Glide fetcher that opens a local URI read-only through a ContentResolver and yields its
 * ParcelFileDescriptor; LocalUriFetcher calls loadResource to open it and close when the data is
 * released.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.data.LocalUriFetcher;

import java.io.FileNotFoundException;
import java.io.IOException;

/** 用于加载 {@link ParcelFileDescriptor} 的 {@link LocalUriFetcher} 实现。 */
public class FileDescriptorLoader extends LocalUriFetcher<ParcelFileDescriptor> {

    public FileDescriptorLoader(ContentResolver contentResolver, Uri uri) {
        super(contentResolver, uri);
    }

    @NonNull
    @Override
    public Class<ParcelFileDescriptor> getDataClass() {
        return ParcelFileDescriptor.class;
    }

    @Override
    public ParcelFileDescriptor loadResource(Uri uri, ContentResolver contentResolver) throws
            FileNotFoundException {
        AssetFileDescriptor fileDescriptor = contentResolver.openAssetFileDescriptor(uri, "r");
        // A provider may return null instead of throwing; this turns it into the checked exception
        // the fetcher reports as a load failure.
        if (fileDescriptor == null) {
            throw new FileNotFoundException("FileDescriptor is null for: " + uri);
        }
        return fileDescriptor.getParcelFileDescriptor();
    }

    @Override
    public void close(ParcelFileDescriptor data) throws IOException {
        data.close();
    }
}
