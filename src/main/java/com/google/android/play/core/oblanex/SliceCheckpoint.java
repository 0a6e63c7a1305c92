/*
 * Immutable value record of a slice's extraction progress: status, file path, offset, remaining
 * bytes and previous chunk, all set once in the constructor. Equality, hashing and the text form
 * each use all five fields, so equal checkpoints always hash alike.
 */
package com.google.android.play.core.oblanex;

import util.StringUtil;

public final class SliceCheckpoint {
  public final int fileExtractionStatus;
  public final String filePath;
  public final long fileOffset;
  public final long remainingBytes;
  public final int previousChunk;

  public SliceCheckpoint(int fileExtractionStatus, String filePath, long fileOffset, long remainingBytes, int previousChunk) {
    this.fileExtractionStatus = fileExtractionStatus;
    this.filePath = filePath;
    this.fileOffset = fileOffset;
    this.remainingBytes = remainingBytes;
    this.previousChunk = previousChunk;
  }

  public final boolean equals(Object object) {
    if (object == this) {
      return true;
    }
    if (object instanceof SliceCheckpoint) {
      SliceCheckpoint sliceCheckpoint = (SliceCheckpoint) object;
      if (this.fileExtractionStatus == sliceCheckpoint.fileExtractionStatus) {
        String str = this.filePath;
        String str2 = sliceCheckpoint.filePath;
        // Null-aware comparison: two null paths count as equal, but a null and a non-null path do
        // not.
        if (str != null ? str.equals(str2) : str2 == null) {
          if (this.fileOffset == sliceCheckpoint.fileOffset && this.remainingBytes == sliceCheckpoint.remainingBytes && this.previousChunk == sliceCheckpoint.previousChunk) {
            return true;
          }
        }
      }
    }
    return false;
  }

  public final int hashCode() {
    // Each field is folded in by XOR and then multiplied by 1000003, starting from the status.
    int hashCode = (this.fileExtractionStatus ^ 1000003) * 1000003;
    String str = this.filePath;
    int hashCode2 = str == null ? 0 : str.hashCode();
    long j = this.fileOffset;

    // Each long is folded as its high half XOR its low half; an offset of 4294967297 gives (int)
    // 4294967296, which is 0.
    return (((((hashCode ^ hashCode2) * 1000003) ^ ((int) (j ^ (j >>> 32)))) * 1000003) ^ ((int) ((this.remainingBytes >>> 32) ^ this.remainingBytes))) * 1000003
        ^ this.previousChunk;
  }

  public final String toString() {
    int i = this.fileExtractionStatus;
    String str = this.filePath;
    long j = this.fileOffset;
    long j2 = this.remainingBytes;
    int i2 = this.previousChunk;
    StringBuilder sb = new StringBuilder();

    // The fields appear in the text in constructor order.
    sb.append("SliceCheckpoint{fileExtractionStatus=");
    sb.append(i);
    sb.append(", filePath=");
    sb.append(str);
    sb.append(", fileOffset=");
    sb.append(j);
    sb.append(", remainingBytes=");
    sb.append(j2);
    sb.append(", previousChunk=");

    return StringUtil.appendAndBuild(i2, "}", sb);
  }
}
