/*
 * Decides which files or folders belong to a VM for a given filter type by combining a prefix
 * check against the VM's serverUrl with the checks in VmFileUtils.
 */
package app.backup2

import java.io.File
import java.io.FileFilter

/**
 * Фильтр для обработки файлов/папок вирт.машин.
 *
 * @param info Информация VMInstance
 * @param type Тип фильтрации для файлов
 *
 * @see FileFilter
 */
class VmFileFilter(private val info: VmInstanceInfo,
                   private val type: Int): FileFilter {

    override fun accept(file: File): Boolean {
        // Both the instance and, for type 0, usePathMatch are force-unwrapped, so a null value
        // throws when accept is called.
        val instance = info.instance!!
        return when (type) {
            0 -> {
                if (info.usePathMatch!!) {
                    // The prefix check is case-sensitive, since ignoreCase is false.
                    file.absolutePath.startsWith(instance.config.serverUrl, false) &&
                            !VmFileUtils.isExcluded(instance, file) &&
                            !VmFileUtils.isIgnored(instance, file)
                } else {
                    VmFileUtils.checkFiles(instance, file, true) &&
                            !VmFileUtils.isIgnored(instance, file)
                }
            }
            1 -> {
                // Type 1 keeps paths under serverUrl that checkFiles(..., false) rejects and that
                // are neither excluded nor already listed by containsPath.
                file.absolutePath.startsWith(instance.config.serverUrl, false) &&
                        !VmFileUtils.checkFiles(instance, file, false) &&
                        !VmFileUtils.isExcluded(instance, file) &&
                        !VmFileUtils.containsPath(instance, file.absolutePath)
            }
            2 -> {
                VmFileUtils.checkFiles(instance, file, true) &&
                        !VmFileUtils.isIgnored(instance, file)
            }
            else -> {
                // Every type other than 0, 1 or 2 falls here and accepts only paths that
                // containsPath reports.
                VmFileUtils.containsPath(instance, file.absolutePath)
            }
        }
    }
}
