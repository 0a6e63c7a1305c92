/*
 * Applies each emitted CountryState to a CountryListFragment, switching between its empty view and
 * country list and handing non-empty item lists to its adapter. It can be passed wherever a
 * suspend (CountryState) -> Unit collector is expected.
 */
package app.flags

import android.view.View
import com.clone.android.dual.space.R

/**
 * 国家列表状态渲染器
 * 负责根据不同状态更新国家列表 UI
 */
class CountryStateRenderer(private val fragment: CountryListFragment) : suspend (CountryViewModel.CountryState) -> Unit {
    override suspend fun invoke(state: CountryViewModel.CountryState) = render(state)
    
    fun render(state: CountryViewModel.CountryState) {
        // 处理加载状态
        if (state.loading) {
            fragment.emptyView.visibility = View.VISIBLE
            fragment.emptyView.showMessage(fragment.getString(R.string.loading_data_tips))
            fragment.countryList.visibility = View.GONE
        }
        
        // 处理数据状态
        state.items?.let { countries ->
            if (countries.isEmpty()) {
                val code = fragment.viewModel.filter
                if (!code.isNullOrEmpty()) {
                    fragment.emptyView.visibility = View.VISIBLE
                    val message = fragment.getString(R.string.no_results)
                    fragment.emptyView.showEmpty(message, null, null)
                    fragment.countryList.visibility = View.GONE
                }
            } else {
                fragment.emptyView.visibility = View.GONE
                fragment.countryList.visibility = View.VISIBLE
                fragment.adapter.submitList(countries)
            }
        }
    }
}
