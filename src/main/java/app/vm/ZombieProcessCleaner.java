/*
 * Polls the VM's process list, compares it with the snapshot taken at the previous poll, and
 * reports through the instance's event bus. Tracked processes that have vanished and pass the
 * parent and name rules go into zombies and trigger a type 2 message. While the instance status is
 * below 7, a list that stays the same across polls triggers a type 3 message. trackedProcesses
 * carries the state between calls, so the comparison needs cleanZombies to be called repeatedly.
 */
package app.vm;

import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;

import androidx.datastore.preferences.protobuf.WWWou53bWWWou377u53b_2;

import codec.Codec;

import com.android.vmcore.KLog;
import com.android.vmcore.NativeHelper;
import com.android.vmcore.VMInstance;
import com.android.vmcore.VMProcessInfo;
import com.blankj.utilcode.util.WWu105aub8au105a_2;
import com.google.android.gms.internal.ads.rp1;

import events.EventBus;
import messages.vmmessage;
import strings.StringDecoder;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;

public final class ZombieProcessCleaner {
	public static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});
	public final VMInstance instance;
	public final File pidFile;
	public final VmFileObserver fileObserver;
	/**
	 * Counts the polls whose process list matched the previous one, and this class only ever
	 * increments it.
	 */
	public int retryCount;
	public HandlerThread handlerThread;
	public Handler handler;
	/**
	 * Holds the processes reported as gone, which buildReport lists when asked, and nothing in
	 * this class removes entries.
	 */
	public final HashSet zombies = new HashSet();
	/**
	 * Holds the process list from the previous call to cleanZombies, and it is replaced at the end
	 * of each call.
	 */
	public final ArrayList trackedProcesses = new ArrayList();
	public final WWu105aub8au105a_2 streamFactory = new WWu105aub8au105a_2(16, this);
	/**
	 * A vanished process whose name starts with any of these prefixes is logged but not counted as
	 * a zombie.
	 */
	public final String[] ignoredPrefixes = {
			StringDecoder.decode(new byte[]{}, new byte[]{}),
			StringDecoder.decode(new byte[]{}, new byte[]{}),
			StringDecoder.decode(new byte[]{}, new byte[]{}),
			StringDecoder.decode(new byte[]{}, new byte[]{}),
			StringDecoder.decode(new byte[]{}, new byte[]{}),
			StringDecoder.decode(new byte[]{}, new byte[]{}),
			StringDecoder.decode(new byte[]{}, new byte[]{}),
			StringDecoder.decode(new byte[]{}, new byte[]{}),
			StringDecoder.decode(new byte[]{}, new byte[]{}),
			StringDecoder.decode(new byte[]{-33, 92}, new byte[]{}),
			StringDecoder.decode(new byte[]{-1, 123}, new byte[]{}),
			StringDecoder.decode(new byte[]{}, new byte[]{}),
			StringDecoder.decode(new byte[]{}, new byte[]{}),
			StringDecoder.decode(new byte[]{}, new byte[]{})};

	public ZombieProcessCleaner(VMInstance instance) {
		this.instance = instance;
		// The file sits in the directory given by config.serverUrl, and the observer starts only
		// later, in cleanZombies, once the file exists.
		pidFile = new File(instance.config.serverUrl, StringDecoder.decode(new byte[]{}, new byte[]{}));
		fileObserver = new VmFileObserver(this, pidFile.getAbsolutePath());
	}

	public static void cleanZombies(ZombieProcessCleaner self) {
		if (self.pidFile.exists()) {
			self.fileObserver.startWatching();
		}
		VMInstance vmInstance = self.instance;
		NativeHelper.clearZombieProcess(vmInstance.config.id);
		ArrayList<VMProcessInfo> processList = NativeHelper.getProcessList(vmInstance.config.id);
		ArrayList arrayList = self.trackedProcesses;
		String tag = logTag;
		boolean found;
		// On the first call the snapshot is empty, so nothing can have vanished and found stays
		// false.
		if (arrayList.isEmpty()) {
			found = false;
		} else {
			// pid of the last tracked root process started directly by this app
			int rootPid = 0;
			int size = arrayList.size();
			for (int i = 0; i < size; i++) {
				VMProcessInfo info = (VMProcessInfo) arrayList.get(i);
				// Only a process whose parent is this app can be the root, and among those that
				// pass the name test, the last one in list order wins.
				if (info.ppid != android.os.Process.myPid()) {
					continue;
				}
				if (!WWWou53bWWWou377u53b_2.oેᄈે(Codec.INSTANCE, new byte[]{}, new byte[]{}, info.name)
						&& !info.name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
					continue;
				}
				rootPid = info.pid;
			}
			int trackedSize = arrayList.size();
			found = false;
			// tracked processes that are no longer in the current process list
			tracked:
			for (int i = 0; i < trackedSize; i++) {
				VMProcessInfo info = (VMProcessInfo) arrayList.get(i);
				int pid = info.pid;
				int currentSize = processList.size();
				for (int j = 0; j < currentSize; j++) {
					if (processList.get(j).pid == pid) {
						continue tracked;
					}
				}
				StringBuilder sb = new StringBuilder();
				rp1.WWo௹WWoਠ௹(Codec.INSTANCE, new byte[]{}, new byte[]{}, sb);
				KLog.log(tag, sb.append(info.name).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(info.pid).append(StringDecoder.decode(new byte[]{}, new byte[]{})).toString());
				for (String prefix : self.ignoredPrefixes) {
					if (info.name.startsWith(prefix)) {
						continue tracked;
					}
				}
				// A process that passes any of these name tests is always taken. Any other process
				// counts only if its parent is rootPid, or if no root was found (rootPid 0) and
				// its parent is pid 1. For example, with rootPid 0 a vanished child of pid 1 is
				// added, but with rootPid 1234 it is skipped.
				if (!WWWou53bWWWou377u53b_2.oેᄈે(Codec.INSTANCE, new byte[]{}, new byte[]{}, info.name)
						&& (!info.name.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) || info.ppid != rootPid)
						&& (!info.name.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) || info.ppid != rootPid)
						&& !info.name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
						&& !info.name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
					int ppid = info.ppid;
					if (ppid != rootPid && (ppid != 1 || rootPid != 0)) {
						continue;
					}
				}
				self.zombies.add(info);
				found = true;
			}
		}
		EventBus eventBus = vmInstance.eventBus;
		if (found) {
			eventBus.post(new vmmessage(2, self.buildReport(true)));
		}
		if (vmInstance.status < 7) {
			// true when the process list has not changed since the last poll
			boolean unchanged;
			// The lists count as unchanged only when they are the same size and every tracked pid
			// still appears in the current list.
			if (arrayList.size() == processList.size()) {
				unchanged = true;
				int size = arrayList.size();
				compare:
				for (int i = 0; i < size; i++) {
					int pid = ((VMProcessInfo) arrayList.get(i)).pid;
					int currentSize = processList.size();
					for (int j = 0; j < currentSize; j++) {
						if (processList.get(j).pid == pid) {
							continue compare;
						}
					}
					unchanged = false;
					break;
				}
				if (unchanged) {
					self.retryCount++;
					// With more than 5 processes, the report is held back until the 12th unchanged
					// poll, when retryCount first exceeds 11; with 5 or fewer, the first unchanged
					// poll reports. Two empty lists also count as unchanged, so a first call that
					// finds no processes posts type 3 at once.
					if (processList.size() > 5 && self.retryCount <= 11) {
						unchanged = false;
					}
				}
			} else {
				unchanged = false;
			}
			if (unchanged) {
				KLog.log(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
				eventBus.post(new vmmessage(3, self.buildReport(false)));
			}
		}
		arrayList.clear();
		arrayList.addAll(processList);
	}

	/**
	 * Builds a header from the Android release and build fingerprint, then adds the VM build
	 * version and ABI, and when z is true adds a line with every zombie's name and pid.
	 */
	public final String buildReport(boolean z) {
		StringBuilder stringBuilder = new StringBuilder();
		StringBuilder stringBuilder2 = new StringBuilder();
		rp1.WWo௹WWoਠ௹(Codec.INSTANCE, new byte[]{}, new byte[]{}, stringBuilder2);
		stringBuilder.append(stringBuilder2.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(Build.VERSION.RELEASE).append("\n").append(Build.FINGERPRINT).toString());
		stringBuilder.append("\n");
		String str = StringDecoder.decode(new byte[]{}, new byte[]{});
		String str2 = StringDecoder.decode(new byte[]{}, new byte[]{});
		VMInstance vmInstance = this.instance;
		stringBuilder.append(str + str2 + vmInstance.config.build.version + " " + StringDecoder.decode(new byte[]{}, new byte[]{}) + vmInstance.config.build.abi);
		if (z) {
			stringBuilder.append("\n");
			StringBuilder zombieList = new StringBuilder();
			for (VMProcessInfo info : (HashSet<VMProcessInfo>) zombies) {
				// A separator goes before every entry except the first, so the list never starts
				// with one.
				if (zombieList.length() != 0) {
					rp1.WWo௹WWoਠ௹(Codec.INSTANCE, new byte[]{0, -124}, new byte[]{}, zombieList);
				}
				zombieList.append(info.name);
				rp1.WWo௹WWoਠ௹(Codec.INSTANCE, new byte[]{-21}, new byte[]{}, zombieList);
				zombieList.append(info.pid);
				zombieList.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
			stringBuilder.append(zombieList.toString());
		}
		return stringBuilder.toString();
	}
}
