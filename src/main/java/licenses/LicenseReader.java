package licenses;

import android.content.Context;
import android.content.res.Resources;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/** Reads one licence's text out of a raw resource that holds all of them back to back. */
public final class LicenseReader {
    private LicenseReader() {
    }

    /** The length bytes at offset of raw resource name, or null when the resource or the range is missing. */
    public static String readAsset(Context context, String name, long offset, int length) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier(name, "raw", context.getPackageName());
        if (id == 0) {
            return null;
        }
        byte[] text = new byte[length];
        try (InputStream in = resources.openRawResource(id)) {
            long left = offset;
            while (left > 0) {
                long skipped = in.skip(left);
                if (skipped <= 0) {
                    return null;
                }
                left -= skipped;
            }
            int read = 0;
            while (read < length) {
                int n = in.read(text, read, length - read);
                if (n < 0) {
                    return null;
                }
                read += n;
            }
        } catch (IOException | Resources.NotFoundException e) {
            return null;
        }
        return new String(text, StandardCharsets.UTF_8);
    }
}
