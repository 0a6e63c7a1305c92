/*
 * Runs one start-up attempt for a VM instance and reports each stage on instance.eventBus as a
 * VMStatusEvent carrying a status and an error code. It first runs gate checks on the CPU, the
 * install directory, the SDK level, the version and the instance files; any failure sets status -1
 * with a fixed code and stops. If reporting is disabled, hookCheck is set or the ROM version
 * changed, it runs eight setup tasks in order, and a failure sets status -2 and restores the
 * previous RomConfig. Otherwise it only adopts the new RomConfig. It then starts the binder,
 * input, audio, HAL, display and netlink services, where any non-zero result gives status -3, and
 * finally starts event listening and the VM.
 */
package com.android.vmcore;

import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;

import androidx.datastore.preferences.protobuf.WWWou53bWWWou377u53b_2;

import com.android.vmcore.event.VMStatusEvent;
import com.android.vmcore.hal.AudioService;
import com.android.vmcore.hal.DisplayService;
import com.android.vmcore.hal.HALManager;
import com.android.vmcore.hal.InputService;
import com.android.vmcore.hal.NetlinkManager;
import com.android.vmcore.service.BinderService;
import com.android.vmcore.setup.ChmodFsTask;
import com.android.vmcore.setup.CleanCacheTask;
import com.android.vmcore.setup.CleanFsTask;
import com.android.vmcore.setup.FixCPUArchTask;
import com.android.vmcore.setup.FixFsTask;
import com.android.vmcore.setup.InstallFsTask;
import com.android.vmcore.setup.LoadVMPropTask;
import com.android.vmcore.setup.PrepareFsTask;
import com.android.vmcore.utils.CPUUtils;
import com.android.vmcore.utils.VersionUtils;
import com.blankj.utilcode.util.WWu64eWWuf7bu64e_2;

import strings.SR;

import java.util.ArrayList;
import java.util.List;

/**
 * 执行Android虚拟机启动流程的任务
 */
public final class VMStartRunnable implements Runnable {

    /**
     * 虚拟机实例对象
     */
    public final VMInstance instance;

    /**
     * 待应用的Rom配置信息
     */
    public final RomConfig romConfig;

    /**
     * 是否清除hookCheck标志
     */
    public final boolean clearHookCheck;

    /**
     * 构造函数
     *
     * @param instance       虚拟机实例对象
     * @param romConfig      待应用的Rom配置信息
     * @param clearHookCheck 是否清除hookCheck标志
     */
    public VMStartRunnable(VMInstance instance, RomConfig romConfig, boolean clearHookCheck) {
        // The constructor only stores its arguments; nothing touches the instance until run() is
        // called.
        this.instance = instance;
        this.romConfig = romConfig;
        this.clearHookCheck = clearHookCheck;
    }

    @Override
    public final void run() {
        // Any positive status, such as the 1 or 2 set below, makes a repeated call return at once;
        // 0 and the negative failure statuses let the whole sequence run again.
        if (this.instance.status > 0) {
            return;
        }
        /*
         * 检查逻辑未开始之前，先重置状态
         */
        this.instance.status = 0;
        // The boot state is reset and status 0 is posted with error 0 before any check, so
        // listeners see a fresh start even after an earlier failure.
        this.instance.vmConfig.bootState = SR.toString(new byte[]{}, new byte[]{});
        this.instance.eventBus.post(new VMStatusEvent(instance.status, 0));

        /*
         * 逐项执行各检测流程
         */

        /**
         * ------------------------ 第一步：检查CPU是否支持
         */
        this.instance.status = 1;
        this.instance.eventBus.post(new VMStatusEvent(instance.status, 0));
        // A debuggable ROM config requires an emulator CPU, while any other config requires a
        // supported CPU; the config tested is the one already in vmConfig, not the new romConfig
        // field.
        if (this.instance.vmConfig.romConfig.debuggable ?
                !CPUUtils.isEmulatorCpu() : !CPUUtils.isSupportedCpu()) {
            this.instance.status = -1;
            this.instance.errorCode = 101000;
            this.instance.eventBus.post(new VMStatusEvent(instance.status, instance.errorCode));
            return;
        }

        /*
         * ------------------------ 第二步：不是在指定的路径下安装
         */
        String dataDir = this.instance.app.getApplicationInfo().dataDir;
        // The app data directory must begin with one of two fixed prefixes; if neither matches,
        // start-up fails with 102000.
        if (!dataDir.startsWith(SR.toString(new byte[]{}, new byte[]{})) &&
                !dataDir.startsWith(SR.toString(new byte[]{}, new byte[]{}))) {
            this.instance.status = -1;
            this.instance.errorCode = 102000;
            this.instance.eventBus.post(new VMStatusEvent(instance.status, instance.errorCode));
            return;
        }

        /*
         * ------------------------ 第三步：SDK版本不够
         */
        if (Build.VERSION.SDK_INT < this.instance.vmConfig.romConfig.minSdkVersion) {
            // Reached when the device API level is below the minSdkVersion of the ROM config
            // currently held in vmConfig.
            this.instance.status = -1;
            this.instance.errorCode = 100500;
            this.instance.eventBus.post(new VMStatusEvent(instance.status, instance.errorCode));
            return;
        }

        /*
         * ------------------------ 第四步：版本不够
         */
        if (!TextUtils.isEmpty(this.instance.vmConfig.romConfig.minVersion)) {
            // Only checked when minVersion is non-empty; the value from
            // WWu64eWWuf7bu64e_2.WWWWآWWWWȫآ() must not compare lower than it, or start-up fails
            // with 101500.
            String minVersion = this.instance.vmConfig.romConfig.minVersion;
            String versionName = WWu64eWWuf7bu64e_2.WWWWآWWWWȫآ();
            if (VersionUtils.compare(versionName, minVersion) < 0) {
                this.instance.status = -1;
                this.instance.errorCode = 101500;
                this.instance.eventBus.post(new VMStatusEvent(instance.status, instance.errorCode));
                return;
            }
        }

        /**
         * ------------------------ 第五步：实例自检
         */
        if (!instance.cleanupFiles()) {
            // A false result from cleanupFiles ends the attempt with 103000 before any
            // configuration is changed.
            this.instance.status = -1;
            this.instance.errorCode = 103000;
            this.instance.eventBus.post(new VMStatusEvent(instance.status, instance.errorCode));
            return;
        }

        /**
         * ======================== 需要时清除hookCheck标志
         */
        if (this.clearHookCheck) {
            // This must happen before the branch below, because a cleared hookCheck can let the
            // run skip the setup tasks.
            this.instance.vmConfig.hookCheck = false;
        }

        /**
         * ------------------------ 第六步：流程均通过
         */
        boolean isNewRom = !TextUtils.equals(this.romConfig.version, this.instance.vmConfig.romConfig.version);
        // TextUtils.equals treats two null versions as equal, so only a real difference in version
        // strings counts as a new ROM; any one of the three conditions forces the setup tasks.
        if (!this.instance.vmConfig.reportEnabled ||
                this.instance.vmConfig.hookCheck ||
                isNewRom) {
            // 根据原因设置启动状态
            if (!this.instance.vmConfig.reportEnabled) {
                // The boot state follows a precedence: disabled reporting wins over hookCheck, and
                // hookCheck wins over a version change.
                this.instance.vmConfig.bootState = SR.toString(new byte[]{}, new byte[]{});
            } else {
                if (this.instance.vmConfig.hookCheck) {
                    this.instance.vmConfig.bootState = SR.toString(new byte[]{},
                            new byte[]{});
                } else {
                    this.instance.vmConfig.bootState = SR.toString(new byte[]{},
                            new byte[]{});
                }
            }

            // The new config is installed before the tasks run so they can read it through the
            // instance, while the old one is kept to restore on failure and to persist afterwards.
            RomConfig oldRomConfig = this.instance.vmConfig.romConfig;
            RomConfig romConfig = this.romConfig;
            this.instance.vmConfig.romConfig = romConfig;
            this.instance.status = 2;
            this.instance.eventBus.post(new VMStatusEvent(instance.status, 0));
            // 顺序逐项执行任务
            List<IVMSetupTask> taskList = new ArrayList<>();
            taskList.add(new PrepareFsTask());
            taskList.add(new InstallFsTask());
            taskList.add(new FixFsTask());
            taskList.add(new CleanFsTask());
            taskList.add(new ChmodFsTask());
            taskList.add(new CleanCacheTask());
            taskList.add(new FixCPUArchTask());
            taskList.add(new LoadVMPropTask());
            // Tasks run strictly in list order; a task that reports isSkipped moves straight to
            // the next one without logging.
            for (IVMSetupTask task : taskList) {
                KLog.logDebug(VMInstance.TAG, SR.toString(new byte[]{},
                        new byte[]{}).concat(task.getName()));

                /**
                 * 返回true时继续下一项任务
                 */
                if (task.isSkipped(this.instance.app, this.instance)) {
                    continue;
                }

                /**
                 * 记录失败原因，判断是否需要终止流程
                 */
                KLog.logError(VMInstance.TAG, SR.toString(new byte[]{},
                        new byte[]{}) + task.getName() + SR.toString(new byte[]{},
                        new byte[]{}) + task.getFailReason());
                // A task that is neither skipped nor failed still logs its fail reason, then the
                // loop continues.
                if (!task.isFailed()) {
                    continue;
                }

                /**
                 * 执行任务失败，结束流程后的逻辑
                 */
                this.instance.status = -2;
                // On a failed task, hookCheck and reportEnabled are left as they were and nothing
                // is written to preferences, so the next run enters the setup path again.
                this.instance.errorCode = task.getErrorCode();
                this.instance.eventBus.post(new VMStatusEvent(instance.status, instance.errorCode));
                // 把原来的RomConfig重新给回去
                this.instance.vmConfig.romConfig = oldRomConfig;
                return;
            }

            // 任务全部完成后，重置校验标志
            this.instance.vmConfig.hookCheck = false;
            // Clearing hookCheck and enabling reporting means a later run with the same ROM
            // version takes the short branch below.
            this.instance.vmConfig.reportEnabled = true;
            // This editor goes to WWWou53bWWWou377u53b_2.WWWWॾWWWWȏॾ with the value true; the
            // writes below use a separate edit() chain.
            SharedPreferences.Editor editor = this.instance.preferences.edit();
            /**
             * 通过编辑器写入标记
             */
            WWWou53bWWWou377u53b_2.WWWWॾWWWWȏॾ(StringFog.DECODER, new byte[]{}, new byte[]{}, editor, true);

            try {
                // Both the new and the old config JSON are saved under two keys; apply() commits
                // asynchronously, and any exception is only logged, so start-up goes on either
                // way.
                this.instance.preferences
                        .edit()
                        .putString(SR.toString(new byte[]{},
                                new byte[]{}), this.romConfig.toJson())
                        .putString(SR.toString(new byte[]{},
                                new byte[]{}), oldRomConfig.toJson())
                        .apply();
            } catch (Exception e) {
                e.printStackTrace();
                KLog.logException(VMInstance.TAG, SR.toString(new byte[]{},
                        new byte[]{}), e);
            }
        } else {
            // The short path adopts the new config and saves only its JSON; status stays 1 because
            // no setup stage is entered.
            this.instance.vmConfig.romConfig = this.romConfig;
            try {
                this.instance.preferences
                        .edit()
                        .putString(SR.toString(new byte[]{},
                                new byte[]{}), this.romConfig.toJson())
                        .apply();
            } catch (Exception e) {
                e.printStackTrace();
                KLog.logException(VMInstance.TAG, SR.toString(new byte[]{},
                        new byte[]{}), e);
            }
        }
        KLog.logDebug(VMInstance.TAG, SR.toString(new byte[]{}, new byte[]{}));

        /*
         * =================================================== 开始启动Android容器
         */
        KLog.logDebug(VMInstance.TAG, SR.toString(new byte[]{},
                new byte[]{}));
        KLog.logDebug(VMInstance.TAG, SR.toString(new byte[]{},
                new byte[]{}));

        /**
         * 启动底层通信通道
         */
        int result = BinderService.startBinder(this.instance.app, this.instance.vmConfig.binderName);
        // The binder channel starts first; a non-zero result maps to 114000 minus the result, so
        // -2 gives 114002.
        if (result != 0) {
            KLog.logError(VMInstance.TAG, SR.toString(new byte[]{},
                    new byte[]{}) + result);
            this.instance.status = -3;
            this.instance.errorCode = 114000 + (-result);
            this.instance.eventBus.post(new VMStatusEvent(instance.status, instance.errorCode));
            return;
        }

        /**
         * 启动输入状态上报
         */
        KLog.logDebug(VMInstance.TAG, SR.toString(new byte[]{},
                new byte[]{}));
        // Each service object is created on the first run and reused on later runs, but its init
        // or start method is called on every run.
        if (this.instance.inputService == null) {
            this.instance.inputService = new InputService(this.instance);
        }
        result = this.instance.inputService.init();
        if (result != 0) {
            KLog.logError(VMInstance.TAG, SR.toString(new byte[]{},
                    new byte[]{}) + result);
            this.instance.status = -3;
            // Same mapping as above with base 110000: an init result of -7 gives 110007.
            this.instance.errorCode = 110000 + (-result);
            this.instance.eventBus.post(new VMStatusEvent(instance.status, instance.errorCode));
            return;
        }

        /**
         * 启动音频状态上报
         */
        KLog.logDebug(VMInstance.TAG, SR.toString(new byte[]{},
                new byte[]{}));
        if (this.instance.audioService == null) {
            this.instance.audioService = new AudioService(this.instance.app, this.instance);
        }
        result = this.instance.audioService.start();
        if (result != 0) {
            KLog.logError(VMInstance.TAG, SR.toString(new byte[]{},
                    new byte[]{}) + result);
            this.instance.status = -3;
            // Audio start failures use base 111000, so -1 gives 111001.
            this.instance.errorCode = 111000 + (-result);
            this.instance.eventBus.post(new VMStatusEvent(instance.status, instance.errorCode));
            return;
        }

        /**
         * 启动硬件操作服务
         */
        KLog.logDebug(VMInstance.TAG, SR.toString(new byte[]{},
                new byte[]{}));
        if (this.instance.halManager == null) {
            this.instance.halManager = new HALManager(this.instance.app, this.instance);
        }
        result = this.instance.halManager.startHALMgr();
        if (result != 0) {
            KLog.logError(VMInstance.TAG, SR.toString(new byte[]{},
                    new byte[]{}) + result);
            this.instance.status = -3;
            // HAL manager failures use base 112000, so -3 gives 112003.
            this.instance.errorCode = 112000 + (-result);
            this.instance.eventBus.post(new VMStatusEvent(instance.status, instance.errorCode));
            return;
        }

        /**
         * 设置显示界面大小
         */
        KLog.logDebug(VMInstance.TAG, SR.toString(new byte[]{}, new byte[]{}));
        if (this.instance.displayService == null) {
            this.instance.displayService = new DisplayService(this.instance);
        }
        // The display resolution comes from the instance resource config; this runs only after the
        // HAL manager started successfully.
        VMResConfig vmResConfig = this.instance.getResConfig();
        result = this.instance.displayService.setResolution(vmResConfig.width, vmResConfig.height);
        if (result != 0) {
            KLog.logError(VMInstance.TAG, SR.toString(new byte[]{},
                    new byte[]{}) + result);
            this.instance.status = -3;
            this.instance.errorCode = 109000 + (-result);
            this.instance.eventBus.post(new VMStatusEvent(instance.status, instance.errorCode));
            return;
        }

        /**
         * 启动网卡服务
         */
        KLog.logDebug(VMInstance.TAG, SR.toString(new byte[]{}, new byte[]{}));
        if (this.instance.netlinkManager == null) {
            this.instance.netlinkManager = new NetlinkManager(this.instance.app,
                    this.instance);
        }
        result = this.instance.netlinkManager.start();
        if (result != 0) {
            KLog.logError(VMInstance.TAG, SR.toString(new byte[]{},
                    new byte[]{}) + result);
            this.instance.status = -3;
            // Netlink start failures use base 112500, so -4 gives 112504.
            this.instance.errorCode = 112500 + (-result);
            this.instance.eventBus.post(new VMStatusEvent(instance.status, instance.errorCode));
            return;
        }

        /**
         * 设置虚拟网卡参数
         */
        VMNetworkConfig mNetworkConfig = new VMNetworkConfig();
        // The interface name and DNS address are fixed strings, while the MAC, IP and gateway come
        // from vmConfig; the config is applied only after the netlink manager has started.
        mNetworkConfig.ifname = SR.toString(new byte[]{},
                new byte[]{});
        mNetworkConfig.mac = this.instance.vmConfig.macAddress;
        mNetworkConfig.ip = this.instance.vmConfig.ip;
        mNetworkConfig.gateway_ip = this.instance.vmConfig.gateway;
        mNetworkConfig.dns_ip = SR.toString(new byte[]{},
                new byte[]{});
        // The result of setNetworkConfig is not checked, so start-up continues regardless.
        this.instance.netlinkManager.setNetworkConfig(mNetworkConfig);

        /**
         * 启动AndroidVM底层事件监听器
         */
        KLog.logDebug(VMInstance.TAG, SR.toString(new byte[]{}, new byte[]{}));
        // The contains check keeps repeated runs from registering the instance as a callback more
        // than once.
        if (!this.instance.eventManager.callbacks.contains(this.instance)) {
            this.instance.eventManager.callbacks.add(this.instance);
        }
        this.instance.eventManager.startListening();

        /**
         * 启动Android虚拟机容器
         */
        KLog.logDebug(VMInstance.TAG, SR.toString(new byte[]{}, new byte[]{}));
        // Starting the VM is the final step; run() posts no further status event after this call.
        this.instance.startVM();
    }
}
