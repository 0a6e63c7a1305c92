package com.android.vmcore.startup;

import textutil.TextBuilder;

import android.os.Build;
import android.system.ErrnoException;
import android.system.Os;
import android.text.TextUtils;
import android.util.AtomicFile;
import android.util.Log;

import androidx.datastore.preferences.protobuf.WWWou53bWWWou377u53b_2;

import android.app.Application;
import com.android.vmcore.IVMStartupTask;
import com.android.vmcore.StringFog;
import com.android.vmcore.VMConfig;
import com.android.vmcore.VMInstance;
import com.android.vmcore.VMResConfig;
import com.blankj.utilcode.util.WWWWou310WWWWou204u310_2;
import com.blankj.utilcode.util.WWu64eWWuf7bu64e_2;
import com.google.android.gms.internal.ads.rp1;

import fog.FogCipher;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public class BuildVMPropTask implements IVMStartupTask {
    public String errorMessage;
    public int errorCode;

    public static void writeBaseProps(VMInstance vmInst) {
        VMConfig config = vmInst.config;
        VMResConfig resConfig = vmInst.getResConfig();
        File buildProps = new File(config.serverUrl, FogCipher.decrypt(new byte[]{}, new byte[]{}));
        if (!buildProps.exists()) {
            WWWWou310WWWWou204u310_2.WWWWϙWWWWეϙ(buildProps);
        }
        HashMap<String, String> newProps = new HashMap<>();
        String versionKey = FogCipher.decrypt(new byte[]{}, new byte[]{});
        StringBuilder versionValue = new StringBuilder();
        rp1.WWo௹WWoਠ௹(StringFog.CIPHER, new byte[]{}, new byte[]{}, versionValue);
        newProps.put(versionKey, versionValue.append(resConfig.resVersion).toString());
        newProps.put(FogCipher.decrypt(new byte[]{}, new byte[]{}), FogCipher.decrypt(new byte[]{}, new byte[]{}) + resConfig.resCount);
        String nameKey = FogCipher.decrypt(new byte[]{}, new byte[]{});
        StringBuilder nameValue = new StringBuilder();
        rp1.WWo௹WWoਠ௹(StringFog.CIPHER, new byte[]{}, new byte[]{}, nameValue);
        newProps.put(nameKey, nameValue.append(resConfig.resName).toString());
        newProps.put(FogCipher.decrypt(new byte[]{}, new byte[]{}), FogCipher.decrypt(new byte[]{}, new byte[]{}) + config.intervalSeconds);
        String backupKey = FogCipher.decrypt(new byte[]{}, new byte[]{});
        StringBuilder backupValue = new StringBuilder();
        rp1.WWo௹WWoਠ௹(StringFog.CIPHER, new byte[]{}, new byte[]{}, backupValue);
        newProps.put(backupKey, backupValue.append(config.backupUrl).toString());
        newProps.put(FogCipher.decrypt(new byte[]{}, new byte[]{}), FogCipher.decrypt(new byte[]{}, new byte[]{}) + config.statsUrl);
        if (config.verifyEnabled) {
            newProps.put(FogCipher.decrypt(new byte[]{}, new byte[]{}), FogCipher.decrypt(new byte[]{}, new byte[]{}));
        } else {
            newProps.put(FogCipher.decrypt(new byte[]{}, new byte[]{}), FogCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        if (config.emulatorCheck) {
            newProps.put(FogCipher.decrypt(new byte[]{}, new byte[]{}), FogCipher.decrypt(new byte[]{}, new byte[]{}));
        } else {
            newProps.put(FogCipher.decrypt(new byte[]{}, new byte[]{}), FogCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        String debugKey = FogCipher.decrypt(new byte[]{}, new byte[]{});
        StringBuilder debugValue = new StringBuilder();
        rp1.WWo௹WWoਠ௹(StringFog.CIPHER, new byte[]{}, new byte[]{}, debugValue);
        newProps.put(debugKey, debugValue.append(config.debugEnabled ? 1 : 0).toString());
        String bootKey = FogCipher.decrypt(new byte[]{}, new byte[]{});
        StringBuilder bootValue = new StringBuilder();
        rp1.WWo௹WWoਠ௹(StringFog.CIPHER, new byte[]{}, new byte[]{}, bootValue);
        newProps.put(bootKey, bootValue.append(config.bootScript).toString());
        newProps.put(FogCipher.decrypt(new byte[]{}, new byte[]{}), FogCipher.decrypt(new byte[]{}, new byte[]{}) + config.pollInterval);
        String proxyKey = FogCipher.decrypt(new byte[]{}, new byte[]{});
        StringBuilder proxyValue = new StringBuilder();
        rp1.WWo௹WWoਠ௹(StringFog.CIPHER, new byte[]{}, new byte[]{}, proxyValue);
        newProps.put(proxyKey, proxyValue.append(config.proxyHost).toString());
        String retryKey = FogCipher.decrypt(new byte[]{}, new byte[]{});
        StringBuilder retryValue = new StringBuilder();
        rp1.WWo௹WWoਠ௹(StringFog.CIPHER, new byte[]{}, new byte[]{}, retryValue);
        newProps.put(retryKey, retryValue.append(config.retryCount).toString());
        newProps.put(FogCipher.decrypt(new byte[]{}, new byte[]{}), FogCipher.decrypt(new byte[]{}, new byte[]{}) + config.deviceModel);
        if (config.dryRun) {
            newProps.put(FogCipher.decrypt(new byte[]{}, new byte[]{}), FogCipher.decrypt(new byte[]{}, new byte[]{}));
        } else {
            newProps.put(FogCipher.decrypt(new byte[]{}, new byte[]{}), FogCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        mergePropsFile(buildProps, newProps, null);
    }

    public static void loadProperties(VMInstance vmInst) {
        VMConfig config = vmInst.config;
        File buildPropCheck;
        if (config.romInfo.romType == 11) {
            buildPropCheck = new File(config.serverUrl, FogCipher.decrypt(new byte[]{}, new byte[]{}));
        } else {
            buildPropCheck = new File(config.serverUrl, FogCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        ArrayList<String> lines = WWu64eWWuf7bu64e_2.WWWWoඤWWWWoెඤ(buildPropCheck);
        if (lines == null) {
            return;
        }
        HashSet<String> checker = new HashSet<>();
        checker.add(FogCipher.decrypt(new byte[]{}, new byte[]{}));
        checker.add(FogCipher.decrypt(new byte[]{}, new byte[]{}));
        checker.add(FogCipher.decrypt(new byte[]{}, new byte[]{}));
        checker.add(FogCipher.decrypt(new byte[]{}, new byte[]{}));
        checker.add(FogCipher.decrypt(new byte[]{}, new byte[]{}));
        checker.add(FogCipher.decrypt(new byte[]{}, new byte[]{}));
        checker.add(FogCipher.decrypt(new byte[]{}, new byte[]{}));
        checker.add(FogCipher.decrypt(new byte[]{}, new byte[]{}));
        checker.add(FogCipher.decrypt(new byte[]{}, new byte[]{}));
        checker.add(FogCipher.decrypt(new byte[]{}, new byte[]{}));
        for (String line : lines) {
            if (TextUtils.isEmpty(line)) continue;
            if (WWWou53bWWWou377u53b_2.WWo௹WWoਠ௹(StringFog.CIPHER, new byte[]{-73}, new byte[]{}, line)) continue;
            int pos = line.indexOf(FogCipher.decrypt(new byte[]{}, new byte[]{}));
            if (pos <= 0) continue;
            String key = line.substring(0, pos);
            String val = line.substring(pos + 1);
            if (checker.contains(key)) {
                if (key.contains(FogCipher.decrypt(new byte[]{}, new byte[]{})))
                    vmInst.putCustomProp(key.replace(FogCipher.decrypt(new byte[]{}, new byte[]{}), FogCipher.decrypt(new byte[]{}, new byte[]{})), val, true);
                else vmInst.putCustomProp(key, val, true);
            }
        }
    }

    @Override
    public final String getName() {
        return FogCipher.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public final boolean isRequired() {
        return true;
    }

    @Override
    public final String getErrorMessage() {
        return errorMessage;
    }

    @Override
    public final int getErrorCode() {
        return errorCode;
    }

    public static void updateDeviceLines(VMInstance vmInst) {
        VMConfig config = vmInst.config;
        File libsLine = new File(config.serverUrl, FogCipher.decrypt(new byte[]{}, new byte[]{}));
        String src = WWu64eWWuf7bu64e_2.WWWWWກWWWWWȝກ(libsLine);
        if (!TextUtils.isEmpty(src)) {
            StringBuilder newSrc = new StringBuilder();
            boolean hasDeviceId = false;
            for (String item : src.split(" ")) {
                if (WWWou53bWWWou377u53b_2.WWo௹WWoਠ௹(StringFog.CIPHER, new byte[]{}, new byte[]{}, item)) {
                    hasDeviceId = true;
                    newSrc.append(FogCipher.decrypt(new byte[]{}, new byte[]{}));
                    newSrc.append(config.lineEnd);
                    newSrc.append(" ");
                } else {
                    newSrc.append(item);
                    newSrc.append(" ");
                }
            }
            if (!hasDeviceId) {
                rp1.WWo௹WWoਠ௹(StringFog.CIPHER, new byte[]{}, new byte[]{}, newSrc);
                newSrc.append(config.lineEnd);
            }
            try {
                Os.chmod(libsLine.getAbsolutePath(), 0777);
            } catch (ErrnoException e) {
                e.printStackTrace();
            }
            WWu64eWWuf7bu64e_2.WWWoၙWWWo੮ၙ(libsLine, newSrc.toString(), false);
        }
    }

    @Override
    public final boolean execute(Application vmApp, VMInstance vmInst) {
        boolean success = true;
        VMConfig config = vmInst.config;
        if (config.romInfo.romType == 11) {
            File liblistFile = new File(config.serverUrl, FogCipher.decrypt(new byte[]{}, new byte[]{}));
            if (liblistFile.exists()) {
                HashMap<String, String> newProps = new HashMap<>();
                newProps.put(FogCipher.decrypt(new byte[]{}, new byte[]{}), FogCipher.decrypt(new byte[]{}, new byte[]{}) + config.timezone);
                newProps.put(FogCipher.decrypt(new byte[]{}, new byte[]{}), FogCipher.decrypt(new byte[]{}, new byte[]{}) + config.locale);
                newProps.put(FogCipher.decrypt(new byte[]{}, new byte[]{}), FogCipher.decrypt(new byte[]{}, new byte[]{}) + config.simSerial);
                newProps.put(FogCipher.decrypt(new byte[]{}, new byte[]{}), FogCipher.decrypt(new byte[]{}, new byte[]{}) + config.model);
                newProps.put(FogCipher.decrypt(new byte[]{}, new byte[]{}), FogCipher.decrypt(new byte[]{}, new byte[]{}) + config.brand);
                newProps.put(FogCipher.decrypt(new byte[]{}, new byte[]{}), FogCipher.decrypt(new byte[]{}, new byte[]{}) + config.language);
                newProps.put(FogCipher.decrypt(new byte[]{}, new byte[]{}), FogCipher.decrypt(new byte[]{}, new byte[]{}) + Build.VERSION.SDK_INT);
                mergePropsFile(liblistFile, newProps, null);
            }
        } else {
            VMResConfig resConfig = vmInst.getResConfig();
            PrintWriter buildProp = null;
            try {
                File buildPropFile = new File(config.serverUrl, FogCipher.decrypt(new byte[]{}, new byte[]{}));
                FileOutputStream output = new FileOutputStream(buildPropFile);
                buildProp = new PrintWriter(output);
                if (vmInst.isFirstBoot()) {
                    buildProp.println(FogCipher.decrypt(new byte[]{}, new byte[]{}));
                } else {
                    buildProp.println(FogCipher.decrypt(new byte[]{}, new byte[]{}));
                }
                buildProp.println(FogCipher.decrypt(new byte[]{}, new byte[]{}) + resConfig.resCount);
                buildProp.println(FogCipher.decrypt(new byte[]{}, new byte[]{}) + resConfig.resName);
                buildProp.println(StringFog.decode(new byte[]{}, new byte[]{}) + config.intervalSeconds);
                buildProp.println(StringFog.decode(new byte[]{}, new byte[]{}) + config.backupUrl);
                buildProp.println(StringFog.decode(new byte[]{}, new byte[]{}) + config.statsUrl);
                buildProp.println(StringFog.decode(new byte[]{}, new byte[]{}) + config.timezone);
                buildProp.println(StringFog.decode(new byte[]{}, new byte[]{}) + config.locale);
                buildProp.println(StringFog.decode(new byte[]{}, new byte[]{}) + config.simSerial);
                buildProp.println(StringFog.decode(new byte[]{}, new byte[]{}) + config.model);
                buildProp.println(StringFog.decode(new byte[]{}, new byte[]{}) + config.brand);
                buildProp.println(StringFog.decode(new byte[]{}, new byte[]{}) + config.language);
                buildProp.println(StringFog.decode(new byte[]{}, new byte[]{}) + Build.VERSION.SDK_INT);

                buildProp.flush();
            } catch (Throwable e) {
                success = false;
                errorMessage = Log.getStackTraceString(e);
                errorCode = 116000;
            } finally {
                WWu64eWWuf7bu64e_2.WWWȏWWWoನ̑(buildProp);
            }
        }
        writeBaseProps(vmInst);
        updateDeviceLines(vmInst);
        config = vmInst.config;
        if (config.customProps.isEmpty()) {
            loadProperties(vmInst);
        }
        mergeCustomLines(vmInst);
        File buildPropCheck = new File(config.serverUrl, FogCipher.decrypt(new byte[]{}, new byte[]{}));
        if (buildPropCheck.exists()) {
            mergePropsFile(buildPropCheck, new HashMap<>(), new PropLineRewriter(this, config, vmInst, 5));
        }
        buildPropCheck = new File(config.serverUrl, FogCipher.decrypt(new byte[]{}, new byte[]{}));
        if (buildPropCheck.exists()) {
            mergePropsFile(buildPropCheck, new HashMap<>(), new PropLineRewriter(this, config, vmInst, 3));
        }
        mergeDefaultLines(vmInst);
        mergeResourceLines(vmInst);
        mergeBuildLines(vmInst);
        return success;
    }

    public static String normalizeKey(VMInstance vmInst, String key) {
        if (vmInst.config.sandboxMode) {
            try {
                if (key.endsWith(FogCipher.decrypt(new byte[]{}, new byte[]{}))) {
                    return key;
                } else {
                    String[] parts = key.split(FogCipher.decrypt(new byte[]{}, new byte[]{}));
                    if (!parts[1].endsWith(FogCipher.decrypt(new byte[]{}, new byte[]{}))) {
                        return parts[0] + FogCipher.decrypt(new byte[]{-45}, new byte[]{}) + parts[1] + FogCipher.decrypt(new byte[]{}, new byte[]{}) + parts[2];
                    }
                }
            } catch (Throwable e) {
                return key.concat(FogCipher.decrypt(new byte[]{}, new byte[]{}));
            }
        } else {
            if (key.endsWith(FogCipher.decrypt(new byte[]{}, new byte[]{}))) {
                return key.substring(0, key.length() - 3);
            }
            try {
                String[] parts = key.split(FogCipher.decrypt(new byte[]{}, new byte[]{}));
                if (parts[1].endsWith(FogCipher.decrypt(new byte[]{}, new byte[]{}))) {
                    int end = parts[1].length() - 3;
                    return parts[0] + FogCipher.decrypt(new byte[]{13}, new byte[]{}) + parts[1].substring(0, end) + FogCipher.decrypt(new byte[]{17}, new byte[]{}) + parts[2];
                }
            } catch (Throwable ignored) {
            }
        }
        return key;
    }

    public final void mergeBuildLines(VMInstance vmInst) {
        VMConfig config = vmInst.config;
        File buildPropLine = new File(config.serverUrl, FogCipher.decrypt(new byte[]{}, new byte[]{}));
        if (!buildPropLine.exists()) return;
        HashMap<String, String> newProps = new HashMap<>();
        mergePropsFile(buildPropLine, newProps, new PropLineRewriter(this, config, vmInst, 0));
    }

    public final void mergeResourceLines(VMInstance vmInst) {
        VMConfig config = vmInst.config;
        File resourceLine = new File(config.serverUrl, FogCipher.decrypt(new byte[]{}, new byte[]{}));
        if (!resourceLine.exists()) return;
        HashMap<String, String> newProps = new HashMap<>();
        mergePropsFile(resourceLine, newProps, new PropLineRewriter(this, config, vmInst, 1));
    }

    public interface PropLineCallback {
        String rewrite(String line);
    }

    // Replaces lines whose key is in newProps, lets the callback rewrite the remaining lines,
    // appends the entries not found and writes the file back only when something changed.
    public static void mergePropsFile(File propFile, HashMap<String, String> newProps, PropLineCallback callback) {
        int newLineCount = 0;
        ArrayList<String> oldLines = WWu64eWWuf7bu64e_2.WWWWoඤWWWWoెඤ(propFile);
        if (oldLines == null) {
            oldLines = new ArrayList<>();
        } else {
            for (int i = 0; i < oldLines.size(); i++) {
                String oldLine = oldLines.get(i);
                if (TextUtils.isEmpty(oldLine)) continue;
                if (WWWou53bWWWou377u53b_2.WWo௹WWoਠ௹(StringFog.CIPHER, new byte[]{-83}, new byte[]{}, oldLine)) continue;
                for (String key : newProps.keySet()) {
                    if (oldLine.startsWith(TextBuilder.of(key).append(FogCipher.decrypt(new byte[]{-29}, new byte[]{})).toString())) {
                        String newLine = newProps.remove(key);
                        if (!oldLine.equals(newLine)) {
                            oldLines.set(i, newLine);
                            newLineCount++;
                        }
                        break;
                    }
                }
                if (callback != null) {
                    String newLine = callback.rewrite(oldLine);
                    if (!oldLine.equals(newLine)) {
                        oldLines.set(i, newLine);
                        newLineCount++;
                    }
                }
            }
        }
        for (String key : newProps.keySet()) {
            String newLine = newProps.get(key);
            oldLines.add(newLine);
            newLineCount++;
        }
        if (newLineCount > 0) {
            AtomicFile atomicFile = new AtomicFile(propFile);
            FileOutputStream outStream = null;
            try {
                outStream = atomicFile.startWrite();
                PrintWriter writer = new PrintWriter(outStream);
                for (String line : oldLines) {
                    writer.println(line);
                }
                writer.flush();
                writer.close();
                atomicFile.finishWrite(outStream);
            } catch (Throwable ignored) {
                atomicFile.failWrite(outStream);
            } finally {
                WWu64eWWuf7bu64e_2.WWWWͶWWWWᆑͶ(outStream);
            }
        }
    }

    public final void mergeDefaultLines(VMInstance vmInst) {
        VMConfig config = vmInst.config;
        File buildPropLine = new File(config.serverUrl, FogCipher.decrypt(new byte[]{}, new byte[]{}));
        if (!buildPropLine.exists()) {
            buildPropLine = new File(config.serverUrl, FogCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        if (!buildPropLine.exists()) return;
        HashMap<String, String> newProps = new HashMap<>();
        mergePropsFile(buildPropLine, newProps, new PropLineRewriter(this, config, vmInst, 4));
    }

    public final void mergeCustomLines(VMInstance vmInst) {
        VMConfig config = vmInst.config;
        File buildPropLine = new File(config.serverUrl, FogCipher.decrypt(new byte[]{}, new byte[]{}));
        if (!buildPropLine.exists()) return;
        HashMap<String, String> newProps = new HashMap<>();
        if (config.romInfo.romType != 11) {
            for (String key : (Set<String>) config.customProps.keySet()) {
                if (!WWWou53bWWWou377u53b_2.WWo௹WWoਠ௹(StringFog.CIPHER, new byte[]{}, new byte[]{}, key)
                        || key.startsWith(FogCipher.decrypt(new byte[]{}, new byte[]{})))
                    continue;
                String value = (String) config.customProps.get(key);
                key = key.substring(FogCipher.decrypt(new byte[]{}, new byte[]{}).length());
                newProps.put(key, TextBuilder.of(key).append(FogCipher.decrypt(new byte[]{}, new byte[]{})).append(value).toString());
            }
        }
        mergePropsFile(buildPropLine, newProps, new PropLineRewriter(this, config, vmInst, 2));
    }
}
