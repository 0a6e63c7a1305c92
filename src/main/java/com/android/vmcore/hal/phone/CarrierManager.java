package com.android.vmcore.hal.phone;

import android.content.Context;
import android.util.Log;

import com.android.providers.telephony.CarrierIdProto;
import com.blankj.utilcode.util.WWu64eWWuf7bu64e_2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import decoder.StringDecoder;

/**
 * This class is used to load the carrier list and look up carrier ids in it.
 */
public class CarrierManager {
    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String ASSET_NAME = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static CarrierIdProto.CarrierList cachedList;

    /**
     * Get the carrier id list
     * @param context the application context
     * @return the cached or just load it
     */
    public static synchronized CarrierIdProto.CarrierList getCarrierList(
            Context context) {
        if (cachedList == null) {
            // Load the list if it is not loaded yet
            cachedList = loadCarrierList(context);
        }
        return cachedList;
    }

    /**
     * Find the carrier id by canonical id
     * @param context the application context
     * @param canonicalId the id to find
     * @return the carrier id if found
     */
    public static synchronized CarrierIdProto.CarrierId findCarrierId(
            Context context, String canonicalId) {
        CarrierIdProto.CarrierList list = getCarrierList(context);
        if (list == null || list.getCarrierIdCount() == 0) {
            return null;
        }
        // Iterate the list to find it.
        for (int i = 0;i < list.getCarrierIdCount(); i++) {
            CarrierIdProto.CarrierId id = list.getCarrierId(i);
            if (canonicalId.equals("" + id.getCanonicalId())) {
                return id;
            }
        }
        return null;
    }

    /**
     * Load the carrier list from assets
     * @param context the application context
     * @return the carrier list if loaded successfully
     */
    public static CarrierIdProto.CarrierList loadCarrierList(
            Context context) {
        InputStream inputStream = null;
        try {
            inputStream = context.getAssets().open(ASSET_NAME);
            ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
            byte[] buf = new byte[1024 * 16];
            int size;
            while ((size = inputStream.read(buf, 0, buf.length)) != -1) {
                byteStream.write(buf, 0, size);
            }
            byteStream.flush();

            return CarrierIdProto.CarrierList.parseFrom(byteStream.toByteArray());
        } catch (IOException ex) {
            Log.e(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + ex);
            return null;
        } finally {
            WWu64eWWuf7bu64e_2.WWWWͶWWWWᆑͶ(inputStream);
        }
    }
}
