package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.os.StrictMode;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.core.provider.FontsContractCompat;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** Helpers for copying and mapping font data into byte buffers. */

@VisibleForTesting
public class ResourceFontUtil {
    /**
     * Closes the given object and accepts null, so callers can put it in a finally block even when
     * opening failed. Any IOException from close is dropped and does not replace the earlier
     * outcome.
     */
    @VisibleForTesting
    public static void closeQuietly(Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (IOException e) {
            // ignore
        }
    }

    /**
     * Copies the resource contents into a temporary file.
     *
     *
     * @param context the application context
     * @param resources resources
     * @param resId resource ID
     * @return resource contents contained in a byte buffer
     */
    @VisibleForTesting
    @Nullable
    public static ByteBuffer createFontBuffer(Context context, Resources resources, int resId) {
        // The temp file is only a staging copy. It is deleted in the finally block on every path,
        // including after a successful mapping.
        File tmpFile = createTempFile(context);
        if (tmpFile == null) {
            return null;
        }

        try {
            // A failed copy returns null, and the finally block still removes the temp file.
            if (!copyResourceToFile(tmpFile, resources, resId)) {
                return null;
            }
            // Per FileChannel.map, the mapping stays valid after its channel is closed, so the
            // buffer is returned before the finally block deletes the file.
            return mapFile(tmpFile);
        } finally {
            tmpFile.delete();
        }
    }

    /**
     * Copy the contents of a resource into a file.
     *
     * @param file destination file
     * @param resources resources
     * @param resId resource id
     * @return true if the copy succeeded
     */
    @VisibleForTesting
    public static boolean copyResourceToFile(File file, Resources resources, int resId) {
        // in stays null if openRawResource throws; closeQuietly accepts that.
        InputStream in = null;
        try {
            in = resources.openRawResource(resId);
            return copyStreamToFile(file, in);
        } finally {
            closeQuietly(in);
        }
    }

    /**
     * Overwrites the file (append is false) with everything left in the stream. On IOException it
     * returns false and may leave a partial file. It never closes in; the caller owns the stream.
     */
    @VisibleForTesting
    public static boolean copyStreamToFile(File file, InputStream in) {
        // Disk writes are allowed under StrictMode only for this copy. The previous thread policy
        // is restored in finally on every path.
        StrictMode.ThreadPolicy oldPolicy = StrictMode.allowThreadDiskWrites();
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file, false);

            int readLen;
            byte[] buffer = new byte[1024];
            // Only -1 ends the loop; a zero-length read writes nothing and reads again.
            while ((readLen = in.read(buffer)) != -1) {
                out.write(buffer, 0, readLen);
            }

            return true;
        } catch (IOException e) {
            Log.e("TypefaceCompatUtil", "Error copying resource contents to temp file: "
                    + e.getMessage());
            return false;
        } finally {
            closeQuietly(out);
            StrictMode.setThreadPolicy(oldPolicy);
        }
    }

    /**
     * Create a file in a process-specific temp directory with a process/thread-specific prefix.
     *
     * @param context application context
     * @return a temporary file
     */
    @VisibleForTesting
    @Nullable
    public static File createTempFile(Context context) {
        // Uses the app's cache directory and returns null when none is available.
        File cacheDir = context.getCacheDir();
        if (cacheDir == null) {
            return null;
        }

        // With pid 1234 and tid 5678 the candidates are ".font1234-5678-0", ".font1234-5678-1",
        // and so on. Concurrent threads therefore never pick the same name.
        String prefix = ".font" + android.os.Process.myPid() + '-'
                + android.os.Process.myTid() + '-';

        // Give up after 100 failed attempts to create a file.
        for (int i = 0; i < 100; ++i) {
            File file = new File(cacheDir, prefix + i);
            try {
                // createNewFile succeeds only if the name did not exist, so a leftover file is
                // skipped rather than reused.
                if (file.createNewFile()) {
                    return file;
                }
            } catch (IOException e) {
                // Do nothing. File was not created.
            }
        }
        // Reached when all 100 candidates already existed or could not be created.
        return null;
    }

    /**
     * Mmap the provided file into a read only byte buffer.
     *
     * @param file file to be mapped
     * @return null if any IO error occurs, else a read only byte buffer
     */
    @VisibleForTesting
    @Nullable
    public static ByteBuffer mapFile(File file) {
        // Maps the whole file from offset 0, so an empty file gives a zero-capacity buffer. Any
        // IOException yields null.
        try (FileInputStream fis = new FileInputStream(file)) {
            FileChannel channel = fis.getChannel();
            final long size = channel.size();
            final MappedByteBuffer result =
                    channel.map(FileChannel.MapMode.READ_ONLY, 0, size);
            return result;
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Mmap the content provided by the given URL, and return a read only byte buffer
     * with its content.
     *
     * @param context Target context.
     * @param cancellationSignal A signal to cancel the operation in progress, or null if none.
     * @param uri URI to be mapped
     * @return a read only byte buffer
     */
    @VisibleForTesting
    @Nullable
    public static ByteBuffer mmap(Context context, @Nullable CancellationSignal cancellationSignal,
            Uri uri) {
        final ContentResolver resolver = context.getContentResolver();
        // The descriptor and the stream are both closed by try-with-resources. A
        // FileNotFoundException from the resolver is an IOException, so it yields null.
        try (ParcelFileDescriptor pfd =
                     DescriptorOpener.openFileDescriptor(resolver, uri, "r", cancellationSignal)) {
            if (pfd == null) {
                return null;
            }
            try (FileInputStream fis = new FileInputStream(pfd.getFileDescriptor())) {
                final FileChannel channel = fis.getChannel();
                return channel.map(FileChannel.MapMode.READ_ONLY, 0, channel.size());
            }
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Wrapper around opening a file descriptor through a content resolver.
     */
    public static class DescriptorOpener {
        /**
         * Open parcel file descriptor from the given URI.
         *
         * @param resolver Content resolver.
         * @param uri URI to be opened.
         * @param mode Mode of the opened descriptor.
         * @param cancellationSignal A signal to cancel the operation in progress, or null if none.
         * @return Opened parcel file descriptor.
         * @throws java.io.FileNotFoundException
         */
        public static ParcelFileDescriptor openFileDescriptor(@NonNull ContentResolver resolver,
                @NonNull Uri uri, @NonNull String mode,
                @Nullable CancellationSignal cancellationSignal) throws FileNotFoundException {
            // Passes every argument unchanged to ContentResolver.openFileDescriptor.
            return resolver.openFileDescriptor(uri, mode, cancellationSignal);
        }
    }

    /**
     * Build a map from URI to byte buffer that contains the content provided by that URI.
     *
     * @param context Target context
     * @param fonts Fonts to be put into the map.
     * @param cancellationSignal A signal to cancel the operation in progress. Null if none.
     * @return A map from URI to byte buffer.
     */
    @VisibleForTesting
    public static Map<Uri, ByteBuffer> buildUriFontMap(Context context,
            FontsContractCompat.FontInfo[] fonts, @Nullable CancellationSignal cancellationSignal) {
        // Only fonts whose result code is 0 are mapped, and each distinct URI is mapped once,
        // first occurrence winning. A failed mmap stores null. containsKey rather than get keeps
        // that URI from being retried. The returned map is read-only.
        final HashMap<Uri, ByteBuffer> out = new HashMap<>();
        for (FontsContractCompat.FontInfo font : fonts) {
            if (font.getResultCode() != 0) continue;

            final Uri uri = font.getUri();
            if (out.containsKey(uri)) continue;

            out.put(uri, mmap(context, cancellationSignal, uri));
        }
        return Collections.unmodifiableMap(out);
    }
}
