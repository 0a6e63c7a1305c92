/*
 * Gathers diagnostic material about the device and its virtual machines into files. It copies
 * files from the instance's configured directory, writes a sectioned text report of build, memory,
 * hardware and OS details, copies VM directories and writes one status line per managed instance,
 * and records shell command output. Static helpers encrypt a file through a cipher stream, add a
 * directory tree to a zip stream, and copy the VM display into a bitmap. Instance methods read the
 * application and VMInstance given to the constructor, and listener callbacks are posted to the
 * main looper. writeDeviceInfo, writeVmLog, captureScreenshot and writeCrashLogs catch Throwable,
 * print it and stop early; the other methods let failures reach the caller.
 */
package app.vm;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.provider.Settings;
import android.view.PixelCopy;
import android.view.SurfaceView;

import app.bridge.MultiTypeBridge;
import codec.ByteStringDecoder;
import delegate.ListenerNotifier;
import dialog.DialogState;
import strings.StringDecoder;
import text.StringBuilders;
import com.android.vmapp.vm.VMDisplayActivity;
import com.android.vmcore.VMConfig;
import com.android.vmcore.VMInstance;
import com.android.vmcore.VMManager;
import com.android.vmcore.VmNameFilter;
import com.google.android.gms.internal.ads.rp1;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

public final class VmDiagnostics {

    /**
     * Source of system services, the content resolver and the app data directory for the instance
     * methods.
     */
    public final Application application;
    /**
     * Bound to the main looper, so listener callbacks run on the UI thread whichever thread calls
     * the notify methods.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Its config.serverUrl is the directory that copyVmFiles resolves against, and it is also the
     * first argument of writeVmLog's command.
     */
    public final VMInstance instance;
    /**
     * May be null. Both notify methods read it once into a local, so the value they null-check is
     * the same one they post.
     */
    public MultiTypeBridge listener;
    /**
     * Volatile so a value set on one thread is seen by others without locking.
     */
    public volatile boolean loading;
    public volatile boolean captured;

    /**
     * Static and shared by every instance. writeDeviceInfo prints these after their labels, so
     * they must be assigned before it runs or the report carries only the empty defaults.
     */
    public static String romName = "", romVersion = "", bootloaderVersion = "";

    public VmDiagnostics(Application application, VMInstance vmInstance, MultiTypeBridge state) {
        this.application = application;
        this.instance = vmInstance;
        this.listener = state;
    }

    /**
     * Returns at once. The ListenerNotifier, built from this object, the listener and the type,
     * runs later on the main thread, and nothing is posted when no listener is set.
     */
    public final void notifyListener(int type) {
        MultiTypeBridge current = listener;
        if (current == null) return;
        mainHandler.post(new ListenerNotifier(this, current, type));
    }

    /**
     * Same pattern as notifyListener, but posts an ActionRunnable built with 0 and the listener
     * captured now.
     */
    public final void notifyReady() {
        MultiTypeBridge current = listener;
        if (current == null) return;
        mainHandler.post(new ActionRunnable(0, current));
    }

    /**
     * destDir is first passed to WWWWͶWWWWᆑͶ. Each of the five sources, resolved under
     * config.serverUrl, is then passed with a target under destDir to WWWW̏WWWWβ̏, in order. There
     * is no try block, so a failure ends the sequence and reaches the caller.
     */
    public final void copyVmFiles(File destDir) {
        com.blankj.utilcode.util.WWWWou310WWWWou204u310_2.WWWWͶWWWWᆑͶ(destDir);
        String serverUrl = instance.config.serverUrl;
        // serverUrl serves here as a parent directory, not as an address.
        File file = new File(serverUrl, ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
        VMConfig config = instance.config;
        File file2 = new File(config.serverUrl, ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
        File file3 = new File(config.serverUrl, ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
        File file4 = new File(config.serverUrl, ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
        File file5 = new File(config.serverUrl, ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
        com.blankj.utilcode.util.WWWWou310WWWWou204u310_2.WWWW̏WWWWβ̏(file, new File(destDir, ByteStringDecoder.decode(new byte[]{}, new byte[]{})));
        com.blankj.utilcode.util.WWWWou310WWWWou204u310_2.WWWW̏WWWWβ̏(file2, new File(destDir, ByteStringDecoder.decode(new byte[]{}, new byte[]{})));
        com.blankj.utilcode.util.WWWWou310WWWWou204u310_2.WWWW̏WWWWβ̏(file3, new File(destDir, ByteStringDecoder.decode(new byte[]{}, new byte[]{})));
        com.blankj.utilcode.util.WWWWou310WWWWou204u310_2.WWWW̏WWWWβ̏(file4, new File(destDir, ByteStringDecoder.decode(new byte[]{}, new byte[]{})));
        com.blankj.utilcode.util.WWWWou310WWWWou204u310_2.WWWW̏WWWWβ̏(file5, new File(destDir, ByteStringDecoder.decode(new byte[]{}, new byte[]{})));
    }

    /**
     * Writes sections separated by blank lines: identity, memory, hardware, ROM, OS, then misc. A
     * Throwable anywhere skips the rest, but the writer is still passed to WWWȏWWWoನ̑ in finally,
     * whether or not writing failed.
     */
    public final void writeDeviceInfo(File outputFile) {
        PrintWriter pw = null;
        try {
            com.blankj.utilcode.util.WWWWou310WWWWou204u310_2.WWWWϙWWWWეϙ(outputFile);
            pw = new PrintWriter(outputFile);
            pw.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
            pw.println(StringDecoder.decode(new byte[]{}, new byte[]{}) + Build.MANUFACTURER);
            pw.println(StringDecoder.decode(new byte[]{}, new byte[]{}) + Build.BRAND);
            pw.println(StringDecoder.decode(new byte[]{}, new byte[]{}) + Build.MODEL);
            pw.println(StringDecoder.decode(new byte[]{}, new byte[]{}) + Build.PRODUCT);
            pw.println(StringDecoder.decode(new byte[]{}, new byte[]{}) + Build.DEVICE);
            pw.println();
            pw.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Stays null until the current default is captured. If the failure happens earlier,
            // for example in getSystemService, finally leaves the default locale untouched.
            Locale previousLocale = null;
            try {
                ActivityManager activityManager = (ActivityManager) application.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
                ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
                activityManager.getMemoryInfo(memoryInfo);
                // Memory sizes are formatted under the US locale, the previous default is restored afterwards
                previousLocale = Locale.getDefault();
                Locale.setDefault(Locale.US);
                // Sizes come from MemoryInfo in bytes and are handed to the formatter with 3,
                // while the default locale is temporarily US.
                pw.println(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(com.blankj.utilcode.util.WWu64eWWuf7bu64e_2.WWWW̏WWWWβ̏(3, memoryInfo.totalMem)));
                pw.println(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(com.blankj.utilcode.util.WWu64eWWuf7bu64e_2.WWWW̏WWWWβ̏(3, memoryInfo.availMem)));
                pw.println(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(com.blankj.utilcode.util.WWu64eWWuf7bu64e_2.WWWW̏WWWWβ̏(3, memoryInfo.threshold)));
                pw.println(StringDecoder.decode(new byte[]{}, new byte[]{}) + memoryInfo.lowMemory);
            } catch (Throwable ignored) {
                pw.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
                pw.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
                pw.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
                pw.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } finally {
                // Runs even when formatting threw, so the process-wide default locale is never
                // left as US.
                if (previousLocale != null) Locale.setDefault(previousLocale);
            }
            pw.println();
            pw.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
            pw.println(StringDecoder.decode(new byte[]{}, new byte[]{}) + Build.HARDWARE);
            pw.println(StringDecoder.decode(new byte[]{}, new byte[]{}) + Build.BOARD);
            int apiLevel = Build.VERSION.SDK_INT;
            // Build.SOC_MANUFACTURER and Build.SOC_MODEL exist only from API 31, so reading them
            // on older devices would fail at runtime.
            if (apiLevel >= 31) {
                pw.println(StringDecoder.decode(new byte[]{}, new byte[]{}) + Build.SOC_MANUFACTURER);
            }
            if (apiLevel >= 31) {
                pw.println(StringDecoder.decode(new byte[]{}, new byte[]{}) + Build.SOC_MODEL);
            }
            // ABIs are joined by single spaces, for example "arm64-v8a armeabi-v7a armeabi".
            pw.println(StringDecoder.decode(new byte[]{}, new byte[]{}) + String.join(" ", Build.SUPPORTED_ABIS));
            pw.println();
            pw.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
            pw.println(StringDecoder.decode(new byte[]{}, new byte[]{}) + romName);
            pw.println(StringDecoder.decode(new byte[]{}, new byte[]{}) + romVersion);
            pw.println(StringDecoder.decode(new byte[]{}, new byte[]{}) + bootloaderVersion);
            pw.println();
            pw.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
            pw.println(StringDecoder.decode(new byte[]{}, new byte[]{}) + Build.DISPLAY);
            pw.println(StringDecoder.decode(new byte[]{}, new byte[]{}) + Build.FINGERPRINT);
            pw.println(StringDecoder.decode(new byte[]{}, new byte[]{}) + Build.VERSION.RELEASE);
            pw.println(StringDecoder.decode(new byte[]{}, new byte[]{}) + apiLevel);
            // PREVIEW_SDK_INT and SECURITY_PATCH exist only from API 23.
            if (apiLevel >= 23) {
                pw.println(StringDecoder.decode(new byte[]{}, new byte[]{}) + Build.VERSION.PREVIEW_SDK_INT);
            }
            if (apiLevel >= 23) {
                pw.println(StringDecoder.decode(new byte[]{}, new byte[]{}) + Build.VERSION.SECURITY_PATCH);
            }
            // execCmd with false runs the command through the normal shell, not as root. Exit code
            // 0 selects the line with successMsg; any other code selects the fallback line.
            com.blankj.utilcode.util.ShellUtils.CommandResult magiskVersion = com.blankj.utilcode.util.ShellUtils.execCmd(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
            if (magiskVersion.result == 0) {
                pw.println(StringDecoder.decode(new byte[]{}, new byte[]{}) + magiskVersion.successMsg);
            } else {
                pw.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            pw.println();
            pw.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
            pw.println(StringDecoder.decode(new byte[]{}, new byte[]{}) + Locale.getDefault());
            pw.println(StringDecoder.decode(new byte[]{}, new byte[]{}) + isAdbEnabled(application));
            // Unlike the previous command, successMsg is printed whatever the exit code was.
            com.blankj.utilcode.util.ShellUtils.CommandResult cpuVersion = com.blankj.utilcode.util.ShellUtils.execCmd(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
            pw.println(StringDecoder.decode(new byte[]{}, new byte[]{}) + cpuVersion.successMsg);
            // Prints the negation of DialogState.isShowing().
            pw.println(StringDecoder.decode(new byte[]{}, new byte[]{}) + !DialogState.isShowing());
            pw.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The pattern is applied with Locale.US, so digits and month names do not follow the
            // device locale.
            pw.println(StringDecoder.decode(new byte[]{}, new byte[]{}) + new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.US).format(new Date()));
        } catch (Throwable t) {
            // Lines already printed are kept. The sections after the failing step are missing.
            t.printStackTrace();
        } finally {
            com.blankj.utilcode.util.WWu64eWWuf7bu64e_2.WWWȏWWWoನ̑(pw);
        }
    }

    /**
     * Reads an integer Secure setting under a decoded key, defaulting to 0 when the key is absent,
     * and treats any nonzero value as true: 1 gives true, while 0 or missing gives false.
     */
    public static boolean isAdbEnabled(Application context) {
        ContentResolver cr = context.getContentResolver();
        String name = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
        return Settings.Secure.getInt(cr, name, 0) != 0;
    }

    /**
     * outputFile is treated as a directory. Subdirectories of the decoded folder in the app data
     * dir that VmNameFilter(4) accepts are copied into it under their own names, then a summary
     * file is written there.
     */
    public final void writeVmInstances(File outputFile) {
        com.blankj.utilcode.util.WWWWou310WWWWou204u310_2.WWWWͶWWWWᆑͶ(outputFile);
        String dataDir = application.getApplicationInfo().dataDir;
        File vmsDir = new File(dataDir, ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
        File[] vmDirs = vmsDir.listFiles(new VmNameFilter(4));
        // listFiles returns null when the folder is missing or unreadable, and then no summary is
        // written. An existing empty folder still reaches the summary.
        if (vmDirs == null) return;
        for (File vmDir : vmDirs) {
            String name = vmDir.getName();
            com.blankj.utilcode.util.WWWWou310WWWWou204u310_2.WWWW̏WWWWβ̏(vmDir, new File(outputFile, name));
        }
        // One line per instance held by the VMManager singleton, in list order, with name, status,
        // abi, reportEnabled and variant between decoded separators.
        List<VMInstance> instances = VMManager.getInstance().getInstances();
        StringBuilder sb = new StringBuilder();
        for (VMInstance vm : instances) {
            rp1.WWo௹WWoਠ௹(StringDecoder.decoder, new byte[]{}, new byte[]{}, sb);
            sb.append(vm.config.name).append(ByteStringDecoder.decode(new byte[]{}, new byte[]{})).append(ByteStringDecoder.decode(new byte[]{}, new byte[]{})).append(vm.status).append(ByteStringDecoder.decode(new byte[]{}, new byte[]{})).append(ByteStringDecoder.decode(new byte[]{}, new byte[]{})).append(vm.abi).append(ByteStringDecoder.decode(new byte[]{}, new byte[]{})).append(ByteStringDecoder.decode(new byte[]{}, new byte[]{})).append(vm.config.reportEnabled).append(ByteStringDecoder.decode(new byte[]{}, new byte[]{})).append(ByteStringDecoder.decode(new byte[]{}, new byte[]{})).append(vm.config.variant).append(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
            // running selects one of two decoded strings, and every line ends with "\n".
            sb.append(vm.running ? ByteStringDecoder.decode(new byte[]{}, new byte[]{}) : ByteStringDecoder.decode(new byte[]{}, new byte[]{})).append("\n");
        }
        // The summary is written once after the loop, so with no instances its content is an empty
        // string.
        com.blankj.utilcode.util.WWu64eWWuf7bu64e_2.WWWoၙWWWo੮ၙ(new File(outputFile, ByteStringDecoder.decode(new byte[]{}, new byte[]{})), sb.toString(), false);
    }

    /**
     * Runs one shell command built from serverUrl and outputFile's path, then passes a decoded
     * line and the CommandResult text to the writer with true. The result is recorded whatever its
     * exit code.
     */
    public final void writeVmLog(File outputFile) {
        try {
            com.blankj.utilcode.util.WWWWou310WWWWou204u310_2.WWWWϙWWWWეϙ(outputFile);
            // Despite its name, the variable holds config.serverUrl, and it becomes the first
            // format argument.
            String consoleText = instance.config.serverUrl;
            // The command is formatted with Locale.US so numbers in it do not follow the device
            // locale, and it runs without root.
            com.blankj.utilcode.util.ShellUtils.CommandResult stats = com.blankj.utilcode.util.ShellUtils.execCmd(String.format(Locale.US, ByteStringDecoder.decode(new byte[]{}, new byte[]{}), consoleText, outputFile), false);
            com.blankj.utilcode.util.WWu64eWWuf7bu64e_2.WWWoၙWWWo੮ၙ(outputFile, ByteStringDecoder.decode(new byte[]{}, new byte[]{}), true);
            com.blankj.utilcode.util.WWu64eWWuf7bu64e_2.WWWoၙWWWo੮ၙ(outputFile, stats.toString(), true);
        } catch (Throwable t) {
            t.printStackTrace();
        } finally {
            com.blankj.utilcode.util.WWu64eWWuf7bu64e_2.WWWȏWWWoನ̑(new Closeable[]{null});
        }
    }

    /**
     * Streams the source through a CipherInputStream in encrypt mode into the destination, in
     * chunks of up to 8192 bytes. The key bytes come from a decoded string through getBytes(),
     * which uses the platform default charset. All exceptions reach the caller after the three
     * streams are passed to WWWWͶWWWWᆑͶ.
     */
    public static void encryptFile(String srcFilePath, String destFilePath) throws IOException, InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException {
        OutputStream fileOutputStream = null;
        CipherInputStream cipherInputStream = null;
        FileInputStream fileInputStream = null;
        try {
            fileInputStream = new FileInputStream(srcFilePath);
            // The destination is opened, and so created or truncated, before the key and cipher
            // are built, so a cipher setup failure still leaves an empty destination file.
            fileOutputStream = new FileOutputStream(destFilePath);
            SecretKeySpec secretKeySpec = new SecretKeySpec(ByteStringDecoder.decode(new byte[]{}, new byte[]{}).getBytes(), ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
            Cipher cipher = Cipher.getInstance(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
            cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec);
            cipherInputStream = new CipherInputStream(fileInputStream, cipher);
            byte[] buffer = new byte[8192];
            while (true) {
                // The cipher stream produces the final, padded block before signalling end of
                // stream with -1.
                int read = cipherInputStream.read(buffer);
                if (read <= 0) {
                    break;
                }
                fileOutputStream.write(buffer, 0, read);
            }
        } finally {
            com.blankj.utilcode.util.WWu64eWWuf7bu64e_2.WWWWͶWWWWᆑͶ(cipherInputStream, fileInputStream, fileOutputStream);
        }
    }

    /**
     * Entry names are the path relative to basePath, found by dropping basePath plus one
     * separator. For example, basePath /data/out and file /data/out/logs/a.txt give logs/a.txt.
     * sourceDir must lie under basePath, and basePath must have no trailing separator.
     */
    public static void zipDirectory(String basePath, String sourceDir, ZipOutputStream outputStream) throws IOException {
        String[] files = new File(sourceDir).list();
        // list() returns null for an unreadable directory, which is handled the same as an empty
        // one.
        if (files == null || files.length == 0) {
            // A directory without children still gets its own entry
            String relative = StringBuilders.of(sourceDir.substring(basePath.length() + 1)).append(ByteStringDecoder.decode(new byte[]{112}, new byte[]{})).toString();
            outputStream.putNextEntry(new ZipEntry(relative));
            outputStream.closeEntry();
            return;
        }
        for (String fName : files) {
            File source = new File(sourceDir, fName);
            if (source.isDirectory()) {
                // Recursion passes absolute paths, so basePath must be absolute too or the
                // substring offsets would not line up.
                zipDirectory(basePath, source.getAbsolutePath(), outputStream);
            } else {
                String relPath = source.getAbsolutePath().substring(basePath.length() + 1);
                outputStream.putNextEntry(new ZipEntry(relPath));
                BufferedInputStream bufferedInputStream = null;
                try {
                    FileInputStream fileInputStream = new FileInputStream(source);
                    bufferedInputStream = new BufferedInputStream(fileInputStream);
                    byte[] data = new byte[8192];
                    while (true) {
                        int count = bufferedInputStream.read(data);
                        if (count != -1) {
                            outputStream.write(data, 0, count);
                        } else {
                            break;
                        }
                    }
                } finally {
                    com.blankj.utilcode.util.WWu64eWWuf7bu64e_2.WWWWͶWWWWᆑͶ(bufferedInputStream);
                    outputStream.closeEntry();
                }
            }
        }
    }

    /**
     * Finds the first VMDisplayActivity among the activities returned by WWWWӈWWWWीӈ and copies
     * its VM surface into an ARGB_8888 bitmap of the view's size. BitmapSaveListener receives the
     * output path, bitmap and latch on a dedicated HandlerThread. It returns quietly below API 24,
     * where PixelCopy for SurfaceView is unavailable, or when there is no such activity or view.
     */
    public static void captureScreenshot(File outputPath) {
        if (Build.VERSION.SDK_INT < 24) return;
        HandlerThread phThread = null;
        Bitmap bitmap = null;
        try {
            List<Activity> activities = com.blankj.utilcode.util.WWu64eWWuf7bu64e_2.WWWWӈWWWWीӈ();
            VMDisplayActivity vMDisplayActivity = null;
            for (Activity activity : activities) {
                if (activity instanceof VMDisplayActivity) {
                    vMDisplayActivity = (VMDisplayActivity) activity;
                    break;
                }
            }
            SurfaceView surfaceView = (vMDisplayActivity == null || vMDisplayActivity.vmSurfaceView == null) ? null : vMDisplayActivity.vmSurfaceView.getSurfaceView();
            if (surfaceView == null) return;
            // createBitmap throws for a zero width or height, for example when the view is not
            // laid out yet. The catch below absorbs that.
            bitmap = Bitmap.createBitmap(surfaceView.getWidth(), surfaceView.getHeight(), Bitmap.Config.ARGB_8888);
            // Count of 1: one countdown from the listener is enough to release the wait.
            CountDownLatch latch = new CountDownLatch(1);
            phThread = new HandlerThread(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
            phThread.start();
            Looper ploop = phThread.getLooper();
            Handler handler = new Handler(ploop);
            PixelCopy.request(surfaceView, bitmap, new BitmapSaveListener(outputPath, bitmap, latch), handler);
            // Wait a bounded time for the copy to finish on the helper thread
            try {
                // The boolean result is ignored and interruption is swallowed, so a timeout after
                // 5 seconds goes on to cleanup exactly as success does.
                latch.await(5, TimeUnit.SECONDS);
            } catch (InterruptedException ignored) {
            }
        } catch (Throwable t) {
            t.printStackTrace();
        } finally {
            // Cleanup runs on every path after the thread or bitmap was created: the looper thread
            // is quit and the bitmap's pixels are released.
            if (phThread != null) phThread.quit();
            if (bitmap != null) bitmap.recycle();
        }
    }

    /**
     * For four decoded file names under outputDir, it formats a command with the file's path and a
     * cutoff time, prints the command, runs it without root, and prints its result. All of this
     * goes into a decoded report file in outputDir.
     */
    public static void writeCrashLogs(File outputDir) {
        PrintWriter pw = null;
        try {
            File crashFile = new File(outputDir, ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
            com.blankj.utilcode.util.WWWWou310WWWWou204u310_2.WWWWϙWWWWეϙ(crashFile);
            pw = new PrintWriter(crashFile);
            DateFormat dateFormat = new SimpleDateFormat(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), Locale.US);
            // 3600000 ms is 60 × 60 × 1000, one hour. It is computed once, so all four commands
            // share the same cutoff.
            Date oneHourAgo = new Date(System.currentTimeMillis() - 3600000L);
            File originalFile = new File(outputDir, ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
            String header1 = String.format(Locale.US, ByteStringDecoder.decode(new byte[]{}, new byte[]{}), originalFile, dateFormat.format(oneHourAgo));
            pw.println(ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + header1);
            com.blankj.utilcode.util.ShellUtils.CommandResult fileSize1 = com.blankj.utilcode.util.ShellUtils.execCmd(header1, false);
            // Newlines in the result are replaced by four spaces so each result stays on one
            // report line: "a\nb" becomes "a    b".
            pw.println(ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + fileSize1.toString().replace("\n", "    "));
            File originalFile2 = new File(outputDir, ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
            String header2 = String.format(Locale.US, ByteStringDecoder.decode(new byte[]{}, new byte[]{}), originalFile2, dateFormat.format(oneHourAgo));
            pw.println(ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + header2);
            com.blankj.utilcode.util.ShellUtils.CommandResult fileSize2 = com.blankj.utilcode.util.ShellUtils.execCmd(header2, false);
            pw.println(ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + fileSize2.toString().replace("\n", "    "));
            File originalFile3 = new File(outputDir, ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
            String header3 = String.format(Locale.US, ByteStringDecoder.decode(new byte[]{}, new byte[]{}), originalFile3, dateFormat.format(oneHourAgo));
            pw.println(ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + header3);
            com.blankj.utilcode.util.ShellUtils.CommandResult fileSize3 = com.blankj.utilcode.util.ShellUtils.execCmd(header3, false);
            pw.println(ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + fileSize3.toString().replace("\n", "    "));
            File originalFile4 = new File(outputDir, ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
            String header4 = String.format(Locale.US, ByteStringDecoder.decode(new byte[]{}, new byte[]{}), originalFile4, dateFormat.format(oneHourAgo));
            pw.println(ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + header4);
            com.blankj.utilcode.util.ShellUtils.CommandResult fileSize4 = com.blankj.utilcode.util.ShellUtils.execCmd(header4, false);
            pw.println(ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + fileSize4.toString().replace("\n", "    "));
        } catch (Throwable t) {
            // Commands already run keep their lines. The remaining ones are skipped, and the
            // writer is still passed to WWWȏWWWoನ̑.
            t.printStackTrace();
        } finally {
            com.blankj.utilcode.util.WWu64eWWuf7bu64e_2.WWWȏWWWoನ̑(pw);
        }
    }
}
