// Stand-in for a Play Core asset-pack internal (obfuscated ouac7…_2): the object its provider WWWWud2e…_2 makes fresh
// on each request and the extraction work scheduler (WWWu13db…_2) holds; nothing reads it.
package com.google.android.play.core.oblanex;

public final class ouac7u1108uac7_2 {
}
