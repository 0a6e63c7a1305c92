/*
 * Builds a table of radio bands once, when the class is initialized. Each band is put into an
 * insertion-ordered map under a name returned by StringFog.decrypt, with an empty BandConfig as
 * its value. Some puts are followed by a list of carrier frequencies in Hz and a list of channel
 * numbers. The map and lists are locals of the static block, and BandConfig holds no fields.
 */
package com.android.vmcore.hal.phone;

import com.android.vmcore.StringFog;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

public class WCDMAARFCNUtils {
    /**
     * Has no fields or methods, so each new BandConfig() is a distinct, stateless object whose
     * equality is identity.
     */
    public static class BandConfig {
    }

    // Band table keyed by encrypted names; frequency lists are in Hz, integer lists are channel numbers.
    static {
        // LinkedHashMap iterates in put order; if two decrypted names compare equal, the later put
        // replaces the value but keeps the first name's position.
        Map<String, BandConfig> bands = new LinkedHashMap<>();
        // Each key is computed from a pair of byte arrays by StringFog.decrypt, and the decrypt
        // calls run in source order during class initialization.
        bands.put(StringFog.decrypt(new byte[]{}, new byte[]{}), new BandConfig());
        bands.put(StringFog.decrypt(new byte[]{}, new byte[]{}), new BandConfig());
        // Twelve values on a 5 MHz grid: 1852.5 MHz plus 11 × 5 MHz gives the last, 1907.5 MHz.
        Arrays.asList(Double.valueOf(1.8525E09), Double.valueOf(1.8575E09), Double.valueOf(1.8625E09), Double.valueOf(1.8675E09), Double.valueOf(1.8725E09), Double.valueOf(1.8775E09), Double.valueOf(1.8825E09), Double.valueOf(1.8875E09), Double.valueOf(1.8925E09), Double.valueOf(1.8975E09), Double.valueOf(1.9025E09), Double.valueOf(1.9075E09));
        // Arrays.asList on a zero-length array yields an empty fixed-size list; add or remove on
        // it throws UnsupportedOperationException.
        Arrays.asList(new Integer[0]);
        bands.put(StringFog.decrypt(new byte[]{}, new byte[]{}), new BandConfig());
        // Each value sits exactly 80 MHz above the matching entry of the previous frequency list,
        // for example 1852.5 → 1932.5 MHz.
        Arrays.asList(Double.valueOf(1.9325E09), Double.valueOf(1.9375E09), Double.valueOf(1.9425E09), Double.valueOf(1.9475E09), Double.valueOf(1.9525E09), Double.valueOf(1.9575E09), Double.valueOf(1.9625E09), Double.valueOf(1.9675E09), Double.valueOf(1.9725E09), Double.valueOf(1.9775E09), Double.valueOf(1.9825E09), Double.valueOf(1.9875E09));
        Arrays.asList(new Integer[0]);
        bands.put(StringFog.decrypt(new byte[]{}, new byte[]{}), new BandConfig());
        bands.put(StringFog.decrypt(new byte[]{}, new byte[]{}), new BandConfig());
        bands.put(StringFog.decrypt(new byte[]{}, new byte[]{}), new BandConfig());
        // Nine values from 1712.5 MHz in 5 MHz steps, ending at 1712.5 + 8 × 5 = 1752.5 MHz.
        Arrays.asList(Double.valueOf(1.7125E09), Double.valueOf(1.7175E09), Double.valueOf(1.7225E09), Double.valueOf(1.7275E09), Double.valueOf(1.7325E09), Double.valueOf(1.7375E09), Double.valueOf(1.7425E09), Double.valueOf(1.7475E09), Double.valueOf(1.7525E09));
        Arrays.asList(new Integer[0]);
        bands.put(StringFog.decrypt(new byte[]{}, new byte[]{}), new BandConfig());
        // Mirrors the list above shifted up by 400 MHz, so 1712.5 → 2112.5 and 1752.5 → 2152.5
        // MHz.
        Arrays.asList(Double.valueOf(2.1125E09), Double.valueOf(2.1175E09), Double.valueOf(2.1225E09), Double.valueOf(2.1275E09), Double.valueOf(2.1325E09), Double.valueOf(2.1375E09), Double.valueOf(2.1425E09), Double.valueOf(2.1475E09), Double.valueOf(2.1525E09));
        Arrays.asList(new Integer[0]);
        bands.put(StringFog.decrypt(new byte[]{}, new byte[]{}), new BandConfig());
        // Spacing is uneven here: 826.5 and 827.5 MHz are only 1 MHz apart, and later gaps are 4,
        // 1, 5 and 5 MHz.
        Arrays.asList(Double.valueOf(8.265E08), Double.valueOf(8.275E08), Double.valueOf(8.315E08), Double.valueOf(8.325E08), Double.valueOf(8.375E08), Double.valueOf(8.425E08));
        // Same length as the frequency list above, and each channel step matches the frequency
        // step at 0.2 MHz per channel: 782 → 787 is 5 channels for 826.5 → 827.5 MHz, and 787 →
        // 807 is 20 channels for 4 MHz.
        Arrays.asList(782, 787, 807, 812, 837, 862);
        bands.put(StringFog.decrypt(new byte[]{}, new byte[]{}), new BandConfig());
        // Every frequency is 45 MHz above its counterpart in the earlier list, and the channels
        // below are 225 higher (1007 − 782), which is 45 MHz at 0.2 MHz per channel.
        Arrays.asList(Double.valueOf(8.715E08), Double.valueOf(8.725E08), Double.valueOf(8.765E08), Double.valueOf(8.775E08), Double.valueOf(8.825E08), Double.valueOf(8.875E08));
        Arrays.asList(1007, 1012, 1032, 1037, 1062, 1087);
        bands.put(StringFog.decrypt(new byte[]{}, new byte[]{}), new BandConfig());
        // A two-value subset of the earlier list, keeping the same channel numbers for 832.5 and
        // 837.5 MHz.
        Arrays.asList(Double.valueOf(8.325E08), Double.valueOf(8.375E08));
        Arrays.asList(812, 837);
        bands.put(StringFog.decrypt(new byte[]{}, new byte[]{}), new BandConfig());
        Arrays.asList(Double.valueOf(8.775E08), Double.valueOf(8.825E08));
        Arrays.asList(1037, 1062);
        bands.put(StringFog.decrypt(new byte[]{}, new byte[]{}), new BandConfig());
        // Fourteen values on a 5 MHz grid, from 2502.5 MHz to 2502.5 + 13 × 5 = 2567.5 MHz.
        Arrays.asList(Double.valueOf(2.5025E09), Double.valueOf(2.5075E09), Double.valueOf(2.5125E09), Double.valueOf(2.5175E09), Double.valueOf(2.5225E09), Double.valueOf(2.5275E09), Double.valueOf(2.5325E09), Double.valueOf(2.5375E09), Double.valueOf(2.5425E09), Double.valueOf(2.5475E09), Double.valueOf(2.5525E09), Double.valueOf(2.5575E09), Double.valueOf(2.5625E09), Double.valueOf(2.5675E09));
        Arrays.asList(new Integer[0]);
        bands.put(StringFog.decrypt(new byte[]{}, new byte[]{}), new BandConfig());
        // Each value is 120 MHz above the same position in the list above.
        Arrays.asList(Double.valueOf(2.6225E09), Double.valueOf(2.6275E09), Double.valueOf(2.6325E09), Double.valueOf(2.6375E09), Double.valueOf(2.6425E09), Double.valueOf(2.6475E09), Double.valueOf(2.6525E09), Double.valueOf(2.6575E09), Double.valueOf(2.6625E09), Double.valueOf(2.6675E09), Double.valueOf(2.6725E09), Double.valueOf(2.6775E09), Double.valueOf(2.6825E09), Double.valueOf(2.6875E09));
        Arrays.asList(new Integer[0]);
        bands.put(StringFog.decrypt(new byte[]{}, new byte[]{}), new BandConfig());
        bands.put(StringFog.decrypt(new byte[]{}, new byte[]{}), new BandConfig());
        bands.put(StringFog.decrypt(new byte[]{}, new byte[]{}), new BandConfig());
        bands.put(StringFog.decrypt(new byte[]{}, new byte[]{}), new BandConfig());
        bands.put(StringFog.decrypt(new byte[]{}, new byte[]{}), new BandConfig());
        // Extends the nine-value 1712.5 MHz list by three more 5 MHz steps, ending at 1767.5 MHz.
        Arrays.asList(Double.valueOf(1.7125E09), Double.valueOf(1.7175E09), Double.valueOf(1.7225E09), Double.valueOf(1.7275E09), Double.valueOf(1.7325E09), Double.valueOf(1.7375E09), Double.valueOf(1.7425E09), Double.valueOf(1.7475E09), Double.valueOf(1.7525E09), Double.valueOf(1.7575E09), Double.valueOf(1.7625E09), Double.valueOf(1.7675E09));
        Arrays.asList(new Integer[0]);
        bands.put(StringFog.decrypt(new byte[]{}, new byte[]{}), new BandConfig());
        // Again a 400 MHz shift of the list above, ending at 2167.5 MHz.
        Arrays.asList(Double.valueOf(2.1125E09), Double.valueOf(2.1175E09), Double.valueOf(2.1225E09), Double.valueOf(2.1275E09), Double.valueOf(2.1325E09), Double.valueOf(2.1375E09), Double.valueOf(2.1425E09), Double.valueOf(2.1475E09), Double.valueOf(2.1525E09), Double.valueOf(2.1575E09), Double.valueOf(2.1625E09), Double.valueOf(2.1675E09));
        Arrays.asList(new Integer[0]);
        bands.put(StringFog.decrypt(new byte[]{}, new byte[]{}), new BandConfig());
        bands.put(StringFog.decrypt(new byte[]{}, new byte[]{}), new BandConfig());
        bands.put(StringFog.decrypt(new byte[]{}, new byte[]{}), new BandConfig());
        // Mixes 5 MHz and 1 MHz gaps: 701.5 → 706.5 → 707.5 → 712.5 → 713.5 MHz.
        Arrays.asList(Double.valueOf(7.015E08), Double.valueOf(7.065E08), Double.valueOf(7.075E08), Double.valueOf(7.125E08), Double.valueOf(7.135E08));
        // The channel gaps follow at five channels per MHz: 3707 → 3732 is 25 channels for 5 MHz,
        // and 3732 → 3737 is 5 channels for 1 MHz.
        Arrays.asList(3707, 3732, 3737, 3762, 3767);
        bands.put(StringFog.decrypt(new byte[]{}, new byte[]{}), new BandConfig());
        // The 0.2 MHz-per-channel ratio holds inside this list too (731.5 → 736.5 MHz against 3932
        // → 3957), although its channels are not offset from the previous list by frequency
        // difference ÷ 0.2 MHz.
        Arrays.asList(Double.valueOf(7.315E08), Double.valueOf(7.365E08), Double.valueOf(7.375E08), Double.valueOf(7.425E08), Double.valueOf(7.435E08));
        Arrays.asList(3932, 3957, 3962, 3987, 3992);
        bands.put(StringFog.decrypt(new byte[]{}, new byte[]{}), new BandConfig());
        // Two carriers 5 MHz apart, matched by channels 25 apart.
        Arrays.asList(Double.valueOf(7.795E08), Double.valueOf(7.845E08));
        Arrays.asList(3842, 3867);
        bands.put(StringFog.decrypt(new byte[]{}, new byte[]{}), new BandConfig());
        Arrays.asList(Double.valueOf(7.485E08), Double.valueOf(7.535E08));
        Arrays.asList(4067, 4092);
        bands.put(StringFog.decrypt(new byte[]{}, new byte[]{}), new BandConfig());
        Arrays.asList(Double.valueOf(7.905E08), Double.valueOf(7.955E08));
        Arrays.asList(3942, 3967);
        bands.put(StringFog.decrypt(new byte[]{}, new byte[]{}), new BandConfig());
        Arrays.asList(Double.valueOf(7.605E08), Double.valueOf(7.655E08));
        Arrays.asList(4167, 4192);
        // Channel numbers are set per list, not by frequency alone.
        bands.put(StringFog.decrypt(new byte[]{}, new byte[]{}), new BandConfig());
        // 832.5 and 837.5 MHz appear in earlier lists with channels 812 and 837, but here with 387
        // and 412.
        Arrays.asList(Double.valueOf(8.325E08), Double.valueOf(8.375E08), Double.valueOf(8.425E08));
        Arrays.asList(387, 412, 437);
        bands.put(StringFog.decrypt(new byte[]{}, new byte[]{}), new BandConfig());
        Arrays.asList(Double.valueOf(8.775E08), Double.valueOf(8.825E08), Double.valueOf(8.875E08));
        Arrays.asList(787, 812, 837);
        bands.put(StringFog.decrypt(new byte[]{}, new byte[]{}), new BandConfig());
        bands.put(StringFog.decrypt(new byte[]{}, new byte[]{}), new BandConfig());
        bands.put(StringFog.decrypt(new byte[]{}, new byte[]{}), new BandConfig());
        bands.put(StringFog.decrypt(new byte[]{}, new byte[]{}), new BandConfig());
        bands.put(StringFog.decrypt(new byte[]{}, new byte[]{}), new BandConfig());
        bands.put(StringFog.decrypt(new byte[]{}, new byte[]{}), new BandConfig());
        bands.put(StringFog.decrypt(new byte[]{}, new byte[]{}), new BandConfig());
        // Like the first 1852.5 MHz list plus one more 5 MHz step, ending at 1912.5 MHz.
        Arrays.asList(Double.valueOf(1.8525E09), Double.valueOf(1.8575E09), Double.valueOf(1.8625E09), Double.valueOf(1.8675E09), Double.valueOf(1.8725E09), Double.valueOf(1.8775E09), Double.valueOf(1.8825E09), Double.valueOf(1.8875E09), Double.valueOf(1.8925E09), Double.valueOf(1.8975E09), Double.valueOf(1.9025E09), Double.valueOf(1.9075E09), Double.valueOf(1.9125E09));
        Arrays.asList(new Integer[0]);
        bands.put(StringFog.decrypt(new byte[]{}, new byte[]{}), new BandConfig());
        // Each value is 80 MHz above the list above, ending at 1992.5 MHz.
        Arrays.asList(Double.valueOf(1.9325E09), Double.valueOf(1.9375E09), Double.valueOf(1.9425E09), Double.valueOf(1.9475E09), Double.valueOf(1.9525E09), Double.valueOf(1.9575E09), Double.valueOf(1.9625E09), Double.valueOf(1.9675E09), Double.valueOf(1.9725E09), Double.valueOf(1.9775E09), Double.valueOf(1.9825E09), Double.valueOf(1.9875E09), Double.valueOf(1.9925E09));
        Arrays.asList(new Integer[0]);
        bands.put(StringFog.decrypt(new byte[]{}, new byte[]{}), new BandConfig());
        // Eleven values from 816.5 to 846.5 MHz that combine 5 MHz steps with 1 MHz offsets such
        // as 826.5 → 827.5.
        Arrays.asList(Double.valueOf(8.165E08), Double.valueOf(8.215E08), Double.valueOf(8.265E08), Double.valueOf(8.275E08), Double.valueOf(8.315E08), Double.valueOf(8.325E08), Double.valueOf(8.365E08), Double.valueOf(8.375E08), Double.valueOf(8.415E08), Double.valueOf(8.425E08), Double.valueOf(8.465E08));
        Arrays.asList(new Integer[0]);
        bands.put(StringFog.decrypt(new byte[]{}, new byte[]{}), new BandConfig());
        // Each entry is 45 MHz above the same position in the list above, for example 816.5 →
        // 861.5 MHz.
        Arrays.asList(Double.valueOf(8.615E08), Double.valueOf(8.665E08), Double.valueOf(8.715E08), Double.valueOf(8.725E08), Double.valueOf(8.765E08), Double.valueOf(8.775E08), Double.valueOf(8.815E08), Double.valueOf(8.825E08), Double.valueOf(8.865E08), Double.valueOf(8.875E08), Double.valueOf(8.915E08));
        Arrays.asList(new Integer[0]);
        // The final put has no frequency or channel list after it, like several runs of
        // consecutive puts earlier in the block.
        bands.put(StringFog.decrypt(new byte[]{}, new byte[]{}), new BandConfig());
    }
}
