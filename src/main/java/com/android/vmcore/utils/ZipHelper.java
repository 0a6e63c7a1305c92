/*
 * Extracts one entry of a zip or 7z archive into a staging directory as a directory, a Unix
 * symbolic link or a regular file. It then stores ownership, mode and extra key/value data from
 * the entry as extended attributes on the result and sets its permission mode. Most failures add
 * an (entryName, message) Pair to stagingHardErrors and throw IOException. isInsideDirectory
 * checks both the destination path and each link target against the staging directory.
 */
package com.android.vmcore.utils;

import android.system.ErrnoException;
import android.system.Os;
import android.util.Log;
import android.util.Pair;

import androidx.datastore.preferences.protobuf.WWWou53bWWWou377u53b_2;

import codec.StringDecoder;

import com.android.vmcore.StringFog;
import com.google.android.gms.internal.ads.rp1;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;

import org.apache.commons.compress.archivers.sevenz.SevenZArchiveEntry;
import org.apache.commons.compress.archivers.sevenz.SevenZFile;
import org.apache.commons.compress.archivers.zip.X7875_NewUnix;
import org.apache.commons.compress.archivers.zip.ZipArchiveEntry;
import org.apache.commons.compress.archivers.zip.ZipExtraField;
import org.apache.commons.compress.archivers.zip.ZipFile;
import org.apache.commons.compress.archivers.zip.ZipShort;
import org.apache.commons.compress.utils.IOUtils;

import paths.PathResolver;

public class ZipHelper {
  /**
   * A File comes back only when path holds at least one non-whitespace character, so null, "" and
   * "  " all give null.
   */
  public static File toFileIfNotBlank(String path) {
    if (path != null) {
      int length = path.length();
      for (int i = 0; i < length; i++) {
        char c = path.charAt(i);
        if (!Character.isWhitespace(c)) {
          return new File(path);
        }
      }
    }

    return null;
  }

  /**
   * Returns true when dir already is a directory or mkdirs creates it with its parents. It gives
   * false for null and for an existing non-directory, which it leaves in place.
   */
  public static boolean ensureDirectory(File dir) {
    if (dir == null) {
      return false;
    }

    return dir.exists() ? dir.isDirectory() : dir.mkdirs();
  }

  /**
   * zipFile and entry must match: SevenZFile with SevenZArchiveEntry, or ZipFile with
   * ZipArchiveEntry. Any other mix fails with a ClassCastException.
   */
  public static void extractEntry(
    File stagingDir, ArrayList stagingHardErrors, Closeable zipFile, Object entry, String entryName, String packageDir) throws IOException {
    File dstFile = new File(stagingDir, entryName);
    // This runs before anything is created, so a name such as "../x" is rejected and nothing is
    // written.
    if (!isInsideDirectory(stagingDir, dstFile)) {
      String err = "Archive entry resolves outside of " + stagingDir.getAbsolutePath() + ": " + entryName;

      stagingHardErrors.add(new Pair<>(entryName, err));
      throw new IOException(err);
    }

    boolean isDir = entry instanceof SevenZArchiveEntry ? ((SevenZArchiveEntry)entry).isDirectory() : ((ZipArchiveEntry)entry).isDirectory();
    if (isDir) { // Entry is a directory
      if (!ensureDirectory(dstFile)) {
        String err = rp1.WWWWآWWWWȫآ(new byte[]{}, new byte[]{},
          new StringBuilder().append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(dstFile.getAbsolutePath()));

        stagingHardErrors.add(new Pair<>(entryName, err));
        throw new IOException(err);
      }
    } else if (isSymlink(entry)) { // Entry is a Unix symbolic link
      // You can't create symlinks unless the parent directory exists
      File dstFileDirName = dstFile.getParentFile();
      if (!ensureDirectory(dstFileDirName)) {
        String err = rp1.WWWWآWWWWȫآ(new byte[]{}, new byte[]{},
          new StringBuilder().append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(dstFile.getAbsolutePath()));

        stagingHardErrors.add(new Pair<>(entryName, err));
        throw new IOException(err);
      }
      String entryPath;
      if (zipFile instanceof SevenZFile) {
        if (isSymlink(entry)) {
          // For 7z, the link target is the entry's content, read whole and turned into a String
          // with the platform default charset.
          try (InputStream in = ((SevenZFile)zipFile).getInputStream((SevenZArchiveEntry)entry)) {
            byte[] content = IOUtils.toByteArray(in);
            entryPath = new String(content);
          }
        } else {
          entryPath = null;
        }
      } else {
        // For zip, commons-compress reads the link target from the entry's data.
        entryPath = ((ZipFile)zipFile).getUnixSymlink((ZipArchiveEntry)entry);
      }
      // If the helper check on entryPath passes, the target is resolved through packageDir under
      // stagingDir. Otherwise it is taken relative to the link's own parent directory.
      File sourceFile = WWWou53bWWWou377u53b_2.WWo௹WWoਠ௹(StringFog.WWWW̏WWWWβ̏, new byte[]{57}, new byte[]{}, entryPath) ? new File(stagingDir, PathResolver.resolve(packageDir, entryPath)) : new File(dstFile.getParentFile(), entryPath);
      // The target is made canonical first, so a path that passes through existing links is judged
      // by where it really ends.
      if (!isInsideDirectory(stagingDir, sourceFile.getCanonicalFile())) {
        String err = "Archive link points outside of " + stagingDir.getAbsolutePath() + ": " + entryName;

        stagingHardErrors.add(new Pair<>(entryName, err));
        throw new IOException(err);
      }
      try {
        // Remove the file if it exists, will throw if it doesn't
        Os.remove(dstFile.getAbsolutePath());
      } catch (Throwable ignore) {}

      try {
        // A failure here is only recorded, not thrown, so the attribute steps below still run on
        // dstFile.
        Os.symlink(sourceFile.getAbsolutePath(), dstFile.getAbsolutePath());
      } catch (ErrnoException errnoException) {
        String err = StringDecoder.decode(new byte[]{}, new byte[]{}) + dstFile.getAbsolutePath() + StringDecoder.decode(new byte[]{}, new byte[]{}) + errnoException.errno;

        stagingHardErrors.add(new Pair<>(entryName, err));
      }
    } else { // Entry is a file
      boolean canWrite;
      if (dstFile.exists()) {
        // An earlier link entry of the same name is followed by the write, so its target must stay inside too
        canWrite = dstFile.isFile() && isInsideDirectory(stagingDir, dstFile.getCanonicalFile());
      } else {
        File dirName = dstFile.getParentFile();

        // createNewFile returns false if the file appeared in the meantime. Any exception is also
        // treated as "cannot write".
        if (!ensureDirectory(dirName)) {
          canWrite = false;
        } else {
          try { canWrite = dstFile.createNewFile(); } catch (Throwable t) { canWrite = false; }
        }
      }
      if (!canWrite) {
        String err = rp1.WWWWآWWWWȫآ(new byte[]{}, new byte[]{},
          new StringBuilder().append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(dstFile.getAbsolutePath()));

        stagingHardErrors.add(new Pair<>(entryName, err));
        throw new IOException(err);
      }

      try (InputStream in = new BufferedInputStream(
        zipFile instanceof SevenZFile ? ((SevenZFile)zipFile).getInputStream((SevenZArchiveEntry)entry) : ((ZipFile)zipFile).getInputStream((ZipArchiveEntry)entry));
          OutputStream out = new BufferedOutputStream(new FileOutputStream(dstFile))) {
        // The FileOutputStream truncates any existing file before the copy, which uses an
        // 8192-byte buffer.
        IOUtils.copy(in, out, 8192);
      }
    }

    // uid and gid use -1 to mean absent, and mode uses 0. 7z entries keep these defaults, so they
    // only get mode 0777.
    long uid = -1, gid = -1, mode = 0;
    byte[] unknownData = null;
    if (!(entry instanceof SevenZArchiveEntry)) {
      X7875_NewUnix extra;
      // 30837 is 0x7875, the header id that X7875_NewUnix handles. The field is read twice, once
      // for the UID and once for the GID.
      if ((extra = (X7875_NewUnix)((ZipArchiveEntry)entry).getExtraField(new ZipShort(30837))) != null) {
        uid = extra.getUID();
      }
    }
    if (!(entry instanceof SevenZArchiveEntry)) {
      X7875_NewUnix extra;
      if ((extra = (X7875_NewUnix)((ZipArchiveEntry)entry).getExtraField(new ZipShort(30837))) != null) {
        gid = extra.getGID();
      }
    }
    if (entry instanceof SevenZArchiveEntry) {
      mode = 0;
    } else {
      // getUnixMode gives 0 when the entry holds no Unix mode. Otherwise its value may include
      // file-type bits as well as permissions.
      mode = ((ZipArchiveEntry)entry).getUnixMode();
    }
    if (!(entry instanceof SevenZArchiveEntry)) {
      ZipExtraField extra;
      // Only the raw local data of this extra field is kept. It is parsed into attributes further
      // down.
      if ((extra = ((ZipArchiveEntry)entry).getExtraField(new ZipShort(24949))) != null) {
        unknownData = extra.getLocalFileDataData();
      }
    }

    String dstFilename = dstFile.getAbsolutePath();
    if (uid != -1) {
      // The uid is cast to int and written as 4 little-endian bytes, so uid 1000 becomes e8 03 00
      // 00.
      ByteBuffer buffer = ByteBuffer.allocate(4);
      buffer.order(ByteOrder.LITTLE_ENDIAN);
      buffer.putInt((int)uid);

      byte[] extraData = buffer.array();
      OsExt.setXattr(dstFilename, StringDecoder.decode(new byte[]{}, new byte[]{}), extraData);
    }
    if (gid != -1) {
      ByteBuffer buffer = ByteBuffer.allocate(4);
      buffer.order(ByteOrder.LITTLE_ENDIAN);
      buffer.putInt((int)gid);

      byte[] extraData = buffer.array();
      OsExt.setXattr(dstFilename, StringDecoder.decode(new byte[]{}, new byte[]{}), extraData);
    }
    // A mode taken from the entry is both stored and applied. An entry without one gets 0777.
    if (mode != 0) {
      ByteBuffer buffer = ByteBuffer.allocate(4);
      buffer.order(ByteOrder.LITTLE_ENDIAN);
      int mode2 = (int)mode;
      buffer.putInt(mode2);

      byte[] extraData = buffer.array();
      OsExt.setXattr(dstFilename, StringDecoder.decode(new byte[]{}, new byte[]{}), extraData);
      OsExt.setMode(mode2, dstFilename);
    } else {
      OsExt.setMode(0777, dstFilename);
    }

    try { // Malformed extra field data can throw while parsing
      // Each record: key length, key bytes, value length, value bytes
      int startIndex = 0;
      // Trace for bytes [2,'a','b',1,7]: startIndex goes to 1, the key is "ab", startIndex becomes
      // 3, size is 1, value is {7}, and startIndex ends at 5, which stops the loop. Lengths are
      // signed bytes, so a length above 127 is negative and throws. Attributes set before the bad
      // record stay in place, and the error is only logged.
      while(startIndex < (unknownData != null ? unknownData.length : 0)) {
        startIndex++;
        String key = new String(unknownData, startIndex, unknownData[startIndex - 1]);
        startIndex += unknownData[startIndex - 1];

        int size = unknownData[startIndex];
        byte[] value = new byte[size];
        System.arraycopy(unknownData, startIndex + 1, value, 0, size);
        startIndex += size + 1;

        OsExt.setXattr(dstFilename, key, value);
      }
    } catch (Exception e) {
      String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
      StringBuilder message = new StringBuilder();
      rp1.WWWWoඤWWWWoెඤ(new byte[]{}, new byte[]{}, message, dstFilename);
      Log.e(tag, message.append(StringDecoder.decode(new byte[]{}, new byte[]{})).toString(), e);
    }
  }

  /**
   * Compares the canonical baseDir with the canonical parent plus the raw name. For base /s and
   * file /s/a/../../x, the parent resolves to "/", giving "/x", which lacks the prefix "/s/" and
   * returns false.
   */
  private static boolean isInsideDirectory(File baseDir, File file) throws IOException {
    String basePath = baseDir.getCanonicalPath();
    String name = file.getName();
    File parent = file.getParentFile();
    String filePath;
    if (parent == null || name.isEmpty() || name.equals(".") || name.equals("..")) {
      filePath = file.getCanonicalPath();
    } else {
      // Resolve the parent only, so an existing link at the entry itself is not followed
      filePath = new File(parent.getCanonicalFile(), name).getPath();
    }
    // The separator is appended so that "/s2/x" does not count as inside "/s".
    String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
    return filePath.equals(basePath) || filePath.startsWith(prefix);
  }

  public static boolean isSymlink(Object entry) {
    if (entry instanceof SevenZArchiveEntry) {
      int attrs = ((SevenZArchiveEntry)entry).getWindowsAttributes();
      // Bit 0x8000 marks attributes that carry Unix data in their upper 16 bits. File type 0xA000
      // there means a symbolic link, so 0xA1FF8000 gives true.
      boolean isUnix = (attrs & 0x8000) != 0;
      boolean isSymlink = isUnix && ((attrs >> 16) & 0xF000) == 0xA000;
      return isSymlink;
    } else {
      return ((ZipArchiveEntry)entry).isUnixSymlink();
    }
  }
}
