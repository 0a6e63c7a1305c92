// Stands for the utilcode utils (FileIOUtils, CloseUtils, ConvertUtils, ClipboardUtils, ActivityUtils, AppUtils, ZipUtils, Utils, SizeUtils, BarUtils, ScreenUtils, DeviceUtils, StringUtils, RomUtils) merged under one name: delegates keeping the called member names.
package com.blankj.utilcode.util;

import android.app.Activity;
import android.app.Application;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Forwards each call to a utilcode class and changes only the shape of some results: the ROM name
 * is wrapped in RomName, and file lines are copied into an ArrayList.
 */
public final class WWu64eWWuf7bu64e_2 {
    /** RomUtils.ROM_HUAWEI: compared with the current ROM name. */
    public static final String[] WWWȏWWWoನ̑ = {"huawei"};

    /**
     * Static methods only; no instances are made.
     */
    private WWu64eWWuf7bu64e_2() {
    }

    /** The current ROM as RomUtils.getRomInfo() names it. */
    public static final class RomName {
        /**
         * The name as getRomInfo().getName() gave it when this object was made.
         */
        public final String WWWW̏WWWWβ̏;

        /**
         * Package-private, so only code in this package makes a RomName.
         */
        RomName(String name) {
            this.WWWW̏WWWWβ̏ = name;
        }
    }

    /** RomUtils.getRomInfo(). */
    public static RomName WoڄWoᄴڄ() {
        // A new RomName on every call.
        return new RomName(RomUtils.getRomInfo().getName());
    }

    /** FileIOUtils.readFile2String(File). */
    public static String WWWWWກWWWWWȝກ(File file) {
        return FileIOUtils.readFile2String(file);
    }

    /** FileIOUtils.readFile2List(File). */
    public static ArrayList<String> WWWWoඤWWWWoెඤ(File file) {
        List<String> lines = FileIOUtils.readFile2List(file);
        // null stays null; otherwise the lines come back as a changeable ArrayList copy.
        return lines == null ? null : new ArrayList<>(lines);
    }

    /** FileIOUtils.writeFileFromString(File, String, append). */
    public static boolean WWWoၙWWWo੮ၙ(File file, String content, boolean append) {
        // append false replaces the file's content; true adds to its end.
        return FileIOUtils.writeFileFromString(file, content, append);
    }

    /** ConvertUtils.byte2FitMemorySize(byteSize, precision). */
    public static String WWWW̏WWWWβ̏(int precision, long byteSize) {
        // Arguments come in the reverse order of the ConvertUtils call, precision first. An int
        // byte size also fits the long parameter, so a swapped call still compiles; a call (2,
        // 1536) means 1536 bytes at precision 2.
        return ConvertUtils.byte2FitMemorySize(byteSize, precision);
    }

    /** ConvertUtils.bytes2HexString(bytes, isUpperCase). */
    public static String WWWWo̐WWWWoȄ̐(byte[] bytes, boolean isUpperCase) {
        // isUpperCase picks "FF" or "ff" style digits.
        return ConvertUtils.bytes2HexString(bytes, isUpperCase);
    }

    /** CloseUtils.closeIO(closeables). */
    public static void WWWWͶWWWWᆑͶ(Closeable... closeables) {
        CloseUtils.closeIO(closeables);
    }

    /** CloseUtils.closeIOQuietly(closeables). */
    public static void WWWȏWWWoನ̑(Closeable... closeables) {
        CloseUtils.closeIOQuietly(closeables);
    }

    /** ClipboardUtils.copyText(text). */
    public static void WWWWϙWWWWეϙ(CharSequence text) {
        ClipboardUtils.copyText(text);
    }

    /** ClipboardUtils.copyText(label, text). */
    public static void WWWWຍWWWWોຍ(CharSequence label, CharSequence text) {
        ClipboardUtils.copyText(label, text);
    }

    /** ActivityUtils.getActivityList(). */
    public static List<Activity> WWWWӈWWWWीӈ() {
        return ActivityUtils.getActivityList();
    }

    /** AppUtils.getAppVersionName(). */
    public static String WWWWآWWWWȫآ() {
        return AppUtils.getAppVersionName();
    }

    /** ZipUtils.unzipFile(zipFile, destDir). */
    public static List<File> WWWWཀྵWWWWࠤཀྵ(File zipFile, File destDir) throws IOException {
        // An IOException from the unzip reaches the caller; the list holds the files it made.
        return ZipUtils.unzipFile(zipFile, destDir);
    }

    /** Utils.getApp(). */
    public static Application WWWoԻWWWoͷԻ() {
        return Utils.getApp();
    }

    /** SizeUtils.dp2px(dp). */
    public static int WWoϫWWoӉϫ(float dp) {
        // Example: at density 2.0, 16 dp gives 32 px.
        return SizeUtils.dp2px(dp);
    }

    /** BarUtils.getStatusBarHeight(). */
    public static int WWoॹWWoࠔॹ() {
        // Height in pixels.
        return BarUtils.getStatusBarHeight();
    }

    /** BarUtils.getNavBarHeight(). */
    public static int WWَWWَཻ() {
        // Height in pixels.
        return BarUtils.getNavBarHeight();
    }

    /** ScreenUtils.isPortrait(). */
    public static boolean oેᄈે() {
        // This name differs from the next method's only in its last character; this one reports
        // portrait orientation, the next whether the device is a tablet.
        return ScreenUtils.isPortrait();
    }

    /** DeviceUtils.isTablet(). */
    public static boolean oેᄈే() {
        return DeviceUtils.isTablet();
    }

    /** ScreenUtils.getScreenWidth(). */
    public static int WWWW֭WWWWྥ֭() {
        // Whole display width, which can be larger than the app's area given by the next method.
        return ScreenUtils.getScreenWidth();
    }

    /** ScreenUtils.getAppScreenWidth(). */
    public static int WWWWެWWWWܕެ() {
        return ScreenUtils.getAppScreenWidth();
    }

    /** ScreenUtils.getAppScreenHeight(). */
    public static int WWWWܬWWWWೖܬ() {
        return ScreenUtils.getAppScreenHeight();
    }

    /** StringUtils.isEmpty(s). */
    public static boolean WWoহWWoȗহ(CharSequence s) {
        // True for null or length 0; a string of spaces gives false.
        return StringUtils.isEmpty(s);
    }

    /** StringUtils.isSpace(s). */
    public static boolean WWWWമWWWWုമ(String s) {
        // True for null, empty or only whitespace.
        return StringUtils.isSpace(s);
    }
}
