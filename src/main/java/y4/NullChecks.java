package y4;

import com.bumptech.glide.load.Options;

import java.io.File;

/** Writes a decoded resource to the disk cache; getEncodeStrategy says which data is cached. */
public interface NullChecks {
    int getEncodeStrategy(Options options);

    boolean encode(Object data, File file, Options options);
}
