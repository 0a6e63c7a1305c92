/*
 * FileFilter whose test is picked by the mode given at construction; modes 0 to 4 combine a helper
 * check with decoded name prefixes, suffixes or exact names, and every other mode tests one
 * suffix.
 */
package com.android.vmcore;

import androidx.datastore.preferences.protobuf.WWWou53bWWWou377u53b_2;
import strings.StringDecoder;

import java.io.File;
import java.io.FileFilter;

// 虚拟机文件过滤
public final class VmFileFilter implements FileFilter {
    public final int mode;

    public VmFileFilter(int index) {
        this.mode = index;
    }

    @Override
    public final boolean accept(File file) {
        // Each case builds its decoded strings anew on every accept call.
        switch (mode) {
            case 0:
                // Accepts when the helper check on the name passes or the name starts with any of
                // four decoded prefixes; evaluation stops at the first match.
                return WWWou53bWWWou377u53b_2.WWo௹WWoਠ௹(StringFog.WWWW̏WWWWβ̏, new byte[]{}, new byte[]{}, file.getName()) || file.getName().startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) || file.getName().startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) || file.getName().startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) || file.getName().startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}));
            case 1:
                // Unlike mode 0, the helper sees the absolute path, and it must pass together with
                // one of five name suffixes.
                return WWWou53bWWWou377u53b_2.WWo௹WWoਠ௹(StringFog.WWWW̏WWWWβ̏, new byte[]{}, new byte[]{}, file.getAbsolutePath()) && (file.getName().endsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) || file.getName().endsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) || file.getName().endsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) || file.getName().endsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) || file.getName().endsWith(StringDecoder.decode(new byte[]{}, new byte[]{})));
            case 2:
                return WWWou53bWWWou377u53b_2.oેᄈે(StringFog.WWWW̏WWWWβ̏, new byte[]{}, new byte[]{}, file.getName());
            case 3:
                // Matches on the parent directory's name, not the file's own name.
                return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(file.getParentFile().getName());
            // 匹配的目录被排除，其余均接受
            case 4:
                // Plain files are always accepted; a directory is accepted only when the helper
                // check on its name fails.
                return !file.isDirectory() || !WWWou53bWWWou377u53b_2.oેᄈે(StringFog.WWWW̏WWWWβ̏, new byte[]{}, new byte[]{}, file.getName());
            default:
                // Any mode other than 0 to 4 lands here.
                return file.getName().endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
