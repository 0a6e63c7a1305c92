/*
 * Fills a credential form from a callback's four values and records p1 and p4 in Ref holders
 * shared with the caller. A key field that already holds text keeps it. The code field is
 * regenerated from p4 whenever it is empty or no longer matches.
 */
package app.settings

import androidx.appcompat.widget.AppCompatEditText
import app.callback.CredentialCallback
import app.text.StringTrimmer
import com.android.vmcore.utils.FakeUtils
import kotlin.jvm.internal.Ref

class CredentialFiller(
    private val firstRef: Ref.ObjectRef<String>,
    private val secondRef: Ref.ObjectRef<String>,
    private val labelField: AppCompatEditText,
    private val hintField: AppCompatEditText,
    private val keyField: AppCompatEditText,
    private val codeField: AppCompatEditText
) : CredentialCallback {

    override fun invoke(p1: String?, p2: String?, p3: String?, p4: String) {
        // A null or empty p1 leaves both refs and all fields unchanged.
        if (p1 == null || p1.isEmpty()) {
            return
        }
        firstRef.element = p1
        secondRef.element = p4
        // 格式：{p4} {p2}
        labelField.setText("${p4} $p2")

        // 若 p3 为空，则用 p2 填充
        if (!p3.isNullOrEmpty()) {
            hintField.setText(p3)
        } else {
            // 当为空时，用 p2 填充
            hintField.setText(p2)
        }

        // 若密钥为空则重新生成一个新密钥
        if (keyField.text.isNullOrEmpty()) {
            keyField.setText(FakeUtils.generateKey())
        }

        // 若验证码为空或与 secondRef 不一致，则基于 secondRef 生成新验证码
        if (codeField.text.isNullOrEmpty() ||
            !StringTrimmer.isSameTrimmed(codeField.text!!, secondRef.element!!)) {
            // This runs when, for example, the field holds "X1" and p4 is "X2". secondRef.element
            // was just set from the non-null p4, so its !! holds.
            codeField.setText(FakeUtils.generateCodeFrom(secondRef.element))
        }
    }

}
