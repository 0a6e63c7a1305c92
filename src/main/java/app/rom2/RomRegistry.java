/*
 * Builds an insertion-ordered map of RomModel entries in the constructor and exposes it as the
 * public romModels field. Each key is a string produced by StringDecoder, and each model carries
 * decoded name fields and a one-element Asset list.
 */
package app.rom2;

import com.android.vmapp.rom.Asset;
import com.android.vmapp.rom.RomModel;

import java.util.LinkedHashMap;

import strings.StringDecoder;

public final class RomRegistry {
    /**
     * LinkedHashMap keeps entries in the order they are put, so iteration follows the five puts
     * below. If two decoded keys are equal, the later put replaces the earlier value but keeps its
     * original position.
     */
    public final LinkedHashMap romModels;

    public RomRegistry() {
        LinkedHashMap $this$apply = new LinkedHashMap();
        // The key, two name strings and the asset name are each decoded separately through
        // StringDecoder.fromBytes, so they are only known at run time. The numeric and boolean
        // arguments go to RomModel as literals.
        $this$apply.put(StringDecoder.fromBytes(new byte[]{}, new byte[]{}), 
                new RomModel(StringDecoder.fromBytes(new byte[]{}, new byte[]{}), StringDecoder.fromBytes(new byte[]{}, new byte[]{}), "", 1000, 4, true, false, 21, "", kotlin.collections.CollectionsKt.listOf(new Asset(StringDecoder.fromBytes(new byte[]{}, new byte[]{}), 69156234, ""))));
        $this$apply.put(StringDecoder.fromBytes(new byte[]{}, new byte[]{}), 
                new RomModel(StringDecoder.fromBytes(new byte[]{}, new byte[]{}), StringDecoder.fromBytes(new byte[]{}, new byte[]{}), "", 1031, 5, true, true, 21, "", kotlin.collections.CollectionsKt.listOf(new Asset(StringDecoder.fromBytes(new byte[]{}, new byte[]{}), 231894043, ""))));
        $this$apply.put(StringDecoder.fromBytes(new byte[]{}, new byte[]{}), 
                new RomModel(StringDecoder.fromBytes(new byte[]{}, new byte[]{}), StringDecoder.fromBytes(new byte[]{}, new byte[]{}), "", 1052, 7, true, true, 24, "", kotlin.collections.CollectionsKt.listOf(new Asset(StringDecoder.fromBytes(new byte[]{}, new byte[]{}), 312103368, ""))));
        $this$apply.put(StringDecoder.fromBytes(new byte[]{}, new byte[]{}), 
                new RomModel(StringDecoder.fromBytes(new byte[]{}, new byte[]{}), StringDecoder.fromBytes(new byte[]{}, new byte[]{}), "", 1038, 9, false, true, 28, "", kotlin.collections.CollectionsKt.listOf(new Asset(StringDecoder.fromBytes(new byte[]{}, new byte[]{}), 295470236, ""))));
        $this$apply.put(StringDecoder.fromBytes(new byte[]{}, new byte[]{}), 
                new RomModel(StringDecoder.fromBytes(new byte[]{}, new byte[]{}), StringDecoder.fromBytes(new byte[]{}, new byte[]{}), "", 1026, 11, false, true, 30, "", kotlin.collections.CollectionsKt.listOf(new Asset(StringDecoder.fromBytes(new byte[]{}, new byte[]{}), 367928823, ""))));
        // The map is filled through a local and only then stored, so the final field is assigned
        // once, with all entries already in place.
        this.romModels = $this$apply;
    }
}
