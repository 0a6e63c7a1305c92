package com.android.vmapp.ui.vm.create

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.clone.android.dual.space.R
import text.StringCipher

/** The wizard's last page: the new VM's name in input_box, prefilled with the name the previous step proposes. */
class VMNamingFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_vm_naming, container, false)
        if (savedInstanceState == null) {
            view.findViewById<EditText>(R.id.input_box).setText(arguments?.getString(StringCipher.decode(ByteArray(0), ByteArray(0))))
        }
        return view
    }
}
