package app.fragment

import androidx.fragment.app.Fragment

/** A fragment listing entries; a confirm dialog of it hands the picked entry on (DialogActionListener kind 2). */
open class ItemFragment : Fragment()
