/*
 * Shows countries in a dialog. onCreateView inflates dialog_country_list, and onViewCreated binds
 * the search box, empty view and RecyclerView to it. The adapter gets a CountryListener wrapping
 * this fragment, so row events come back here. A coroutine is started in the fragment's
 * lifecycleScope, so it is cancelled when that lifecycle ends.
 */
package app.flags

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.k_2
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.carrier.CountryListener
import app.parcel.CreatorHolder
import com.android.vmapp.ui.widget.CommonEmptyView
import com.clone.android.dual.space.R
import androidx.lifecycle.lifecycleScope
import coroutines.Launcher
import app.db.insert.CapacityHolder
import work.Task

class CountryListFragment : DialogFragment {
    /**
     * Created lazily on first access through the factory producer given here.
     */
    val viewModel: CountryViewModel by viewModels(factoryProducer = CapacityHolder(9))
    lateinit var adapter: SettingsAdapter
    var callback: CreatorHolder? = null

    lateinit var searchInput: AppCompatEditText
    lateinit var emptyView: CommonEmptyView
    lateinit var countryList: RecyclerView
    var task: Task? = null

    constructor() {

    }

    /**
     * Runs after onCreateView has inflated the layout, so these lookups need ids from
     * dialog_country_list. The lateinit fields stay unset until this point and must not be read
     * before it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        searchInput = view.findViewById(R.id.input_box)
        emptyView = view.findViewById(R.id.emptyView)
        countryList = view.findViewById(R.id.listview)

        // 设置RecyclerView
        countryList.layoutManager = LinearLayoutManager(requireContext())
        adapter = SettingsAdapter(CountryListener(this))
        countryList.adapter = adapter

        // 设置搜索监听
        searchInput.addTextChangedListener(k_2(2, this))

        // 在生命周期作用域中启动协程
        Launcher.launch(lifecycleScope, null, CountryListCoroutine(this, null), 3)

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_country_list, container, false)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        return dialog
    }
}
