package app.auth;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.zip.ZipOutputStream;

import com.android.vmcore.event.AppAddEvent;
import com.android.vmcore.event.AppDelEvent;
import com.blankj.utilcode.util.FileUtils;

import app.backup2.AppEntry;
import app.backup2.VMAppRegistry;
import app.vm.LogCollectTask;
import app.vm.VmDiagnostics;

/**
 * Background work; kind 15: collects a VM report (files, device info, instances, log, screenshot, crash logs) into an
 * encrypted zip. Kinds 17 and 18: the VM's screen has started, so the guest's request that the floating window could
 * not answer (17 an outside page, 18 a permission) goes to the VM's bus again for the screen. Kinds 7 and 6: an app the
 * VM has installed (AppAddEvent type 0) or removed (AppDelEvent type 0) goes into or out of the registry's apps.
 */
public final class ReportTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg;

    public ReportTask(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public void run() {
        switch (kind) {
            case 15:
                collectReport((VmDiagnostics) target, (String) arg);
                return;
            case 6:
                if (((AppDelEvent) arg).type == 0) updateApps((VMAppRegistry) target, ((AppDelEvent) arg).packageName, null);
                return;
            case 7:
                if (((AppAddEvent) arg).type == 0) updateApps((VMAppRegistry) target, ((AppAddEvent) arg).packageName, new AppEntry());
                return;
            case 17:
            case 18:
                ((com.android.vmcore.VMInstance) target).eventBus.post(arg);
                return;
            default:
                throw new UnsupportedOperationException("ReportTask kind " + kind);
        }
    }

    private static void updateApps(VMAppRegistry registry, String packageName, AppEntry entry) {
        if (entry == null) {
            registry.appMap.remove(packageName);
        } else {
            entry.packageName = packageName;
            registry.appMap.put(packageName, entry);
        }
        registry.appsLiveData.postValue(new HashMap<>(registry.appMap));
    }

    private static void collectReport(VmDiagnostics diag, String source) {
        diag.mainHandler.post(new LogCollectTask(diag, diag.listener));
        File root = new File(diag.application.getCacheDir(), "report");
        File dir = new File(root, "vm" + source);
        try {
            FileUtils.delete(dir);
            FileUtils.createOrExistsDir(dir);
            diag.copyVmFiles(new File(dir, "files"));
            diag.notifyListener(20);
            diag.writeDeviceInfo(new File(dir, "device.txt"));
            diag.writeVmInstances(new File(dir, "instances"));
            diag.notifyListener(40);
            diag.writeVmLog(new File(dir, "vm.log"));
            VmDiagnostics.captureScreenshot(new File(dir, "screen.png"));
            VmDiagnostics.writeCrashLogs(dir);
            diag.notifyListener(60);
            File zip = new File(root, dir.getName() + ".zip");
            try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
                VmDiagnostics.zipDirectory(dir.getPath(), dir.getPath(), out);
            }
            diag.notifyListener(80);
            VmDiagnostics.encryptFile(zip.getPath(), zip.getPath() + ".enc");
            zip.delete();
            diag.notifyListener(100);
            diag.notifyReady();
        } catch (Throwable t) {
            diag.mainHandler.post(new LogCollectTask(diag, diag.listener, t));
        }
    }
}
