/*
 * Clears the container's lock-screen password after an optional system credential check, and
 * reports the outcome with a snackbar when rootView is non-null. The loop repeats the whole
 * attempt whenever an AuthPromptFailureException escapes, so a failed prompt is shown again. Any
 * other exception ends the flow with the failure message. It must run in a coroutine, as
 * SecuritySettingsFragment does from its preference click.
 */
package app.settings

import android.view.View
import androidx.biometric.auth.AuthPromptFailureException
import androidx.biometric.BiometricManager
import app.util.showLockScreenPrompt
import com.google.android.material.snackbar.Snackbar as MessageBar
import com.android.vmapp.ui.base.BaseActivity
import com.android.vmcore.CleanupTask
import com.clone.android.dual.space.R

/**
 * 重置容器锁屏密码的流程。
 * 包含：系统认证 -> 移除容器锁屏密码。
 */
suspend fun SecuritySettingsFragment.clearPassword(activity: BaseActivity, rootView: View?) {
    try {
        while (true) {
            try {
                // 可以进行认证时，先弹出锁屏密码验证
                val permissionManager = BiometricManager.from(requireContext())
                // The prompt is shown only when canAuthenticate returns 0; otherwise the flow goes
                // straight to clearing without any check.
                if (permissionManager.canAuthenticate(33023) == 0) {
                    // 显示锁屏密码验证提示对话框
                    val titleRes = getString(R.string.app_name)

                    val subtitleRes = getString(R.string.lock_screen_password_prompt_subtitle)
                    val descriptionRes = getString(R.string.lock_screen_password_prompt_desc)
                    showLockScreenPrompt(activity, titleRes, subtitleRes, descriptionRes)
                }
                // vm is resolved from the host activity on first use and then cached on the
                // fragment for later calls.
                vm ?: let {
                    vm = (this.activity as? BaseActivity)?.vmInstance
                }
                val vmInstance = vm
                if (vmInstance != null) {
                    // 创建一个任务，移除锁屏密码
                    val initTask = CleanupTask(vmInstance, 0)
                    // post only queues the task on the instance's handler, so the flag and message
                    // below come before the cleanup actually runs.
                    vmInstance.handler.post(initTask)
                }

                // This line is reached whether or not a cleanup task was queued above.
                passwordCleared = true
                if (rootView != null) {
                    val messageBar = MessageBar.make(
                        rootView,
                        rootView.resources.getText(R.string.lock_screen_cleared_tips),
                        -1
                    )
                    messageBar.setAnchorView(rootView)
                    messageBar.show()
                }
                // Leaves the retry loop after one pass that throws nothing.
                break
            } catch (e: AuthPromptFailureException) {
                // 重试
            }
        }

    } catch (e: Exception) {
        // 显示失败提示
        if (rootView != null) {
            val messageBar = MessageBar.make(
                rootView,
                rootView.resources.getText(R.string.lock_screen_clear_failed_tips),
                -1
            )
            messageBar.setAnchorView(rootView)
            messageBar.show()
        }
    }
}
