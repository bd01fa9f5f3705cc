/*
 * Stores and loads raw byte blobs at file paths. writeFile creates missing parent folders and
 * reports failure as false, readFile loads the whole file, and exists checks for a regular file.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Key blobs kept in files (IFAA keys on devices without a key store).
 */
public final class FileKeyUtil {
    private FileKeyUtil() {
    }

    public static boolean exists(String path) {
        return new File(path).isFile();
    }

    /** Creates missing folders; false when the file cannot be written. */
    public static boolean writeFile(String path, byte[] data) {
        File file = new File(path);
        File dir = file.getParentFile();
        // Fails when the parent is missing and mkdirs cannot create it; a path with no parent is
        // written relative to the working directory.
        if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
            return false;
        }
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(data);
            return true;
        } catch (IOException e) {
            LogUtil.exception(e);
            return false;
        }
    }

    public static byte[] readFile(String path) throws IOException {
        File file = new File(path);
        // The buffer is sized from the length read before opening, so a file that grows afterwards
        // is read only up to that size.
        byte[] data = new byte[(int) file.length()];
        try (InputStream in = new FileInputStream(file)) {
            int read = 0;
            // read may return fewer bytes than asked, so the loop repeats until the buffer is
            // full; reaching end of stream first throws.
            while (read < data.length) {
                int n = in.read(data, read, data.length - read);
                if (n < 0) {
                    throw new IOException("unexpected end of " + path);
                }
                read += n;
            }
        }
        return data;
    }
}
