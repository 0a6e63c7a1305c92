// Stand-in for a Play Core asset-pack internal (obfuscated WWWWou11a3…_2) that the extraction work scheduler
// (WWWu13db…_2) holds; nothing reads it.
package com.google.android.play.core.oblanex;

public final class WWWWou11a3WWWWou3ffu11a3_2 {
}
