// Stand-in for Play Asset Delivery's pack-status translator (relocated): the stand-in has no extractor service that
// could still be working on a pack, so the status the service reports stands.
package buffer;

import com.google.android.play.core.oblanex.WWWouac4WWWou47duac4_2;

public class ByteBufferHolder implements WWWouac4WWWou47duac4_2 {
    @Override
    public int WWWWo̐WWWWoȄ̐(int status, String packName) {
        return status;
    }
}
