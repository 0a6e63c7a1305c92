/*
 * FilenameFilter whose test is picked by the mode given at construction; modes 0, 1 and the
 * default pass the name to one helper with different arguments, and modes 2 and 3 pass both
 * directory and name to other helpers.
 */
package com.android.vmcore;

import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;

import androidx.datastore.preferences.protobuf.WWWou53bWWWou377u53b_2;
import fog.FogHolder;

import java.io.File;
import java.io.FilenameFilter;

// 虚拟机文件名过滤
public final class VmNameFilter implements FilenameFilter {
    public final int mode;

    public VmNameFilter(int index) {
        this.mode = index;
    }

    @Override
    public final boolean accept(File file, String name) {
        switch (mode) {
            case 0:
                // Modes 0 and 1 differ only in the first byte array passed.
                return WWWou53bWWWou377u53b_2.WWo௹WWoਠ௹(StringFog.WWWW̏WWWWβ̏, new byte[]{103, 94}, new byte[]{}, name);
            case 1:
                return WWWou53bWWWou377u53b_2.WWo௹WWoਠ௹(StringFog.WWWW̏WWWWβ̏, new byte[]{}, new byte[]{}, name);
            case 2:
                // Only modes 2 and 3 use the directory argument.
                return CrashlyticsReportPersistence.WWWW̏WWWWβ̏(file, name);
            case 3:
                return CrashlyticsReportPersistence.WWWWo̐WWWWoȄ̐(file, name);
            default:
                // The default mode passes FogHolder.impl where the other helper calls pass
                // StringFog's field.
                return WWWou53bWWWou377u53b_2.WWo௹WWoਠ௹(FogHolder.impl, new byte[]{}, new byte[]{}, name);
        }
    }
}
