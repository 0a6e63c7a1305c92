package common

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.android.vmapp.VMApp
import com.android.vmapp.ui.points.PointsViewModel

// The view-model factory a screen asks for: kind 1 = the watch-ad screen's PointsViewModel.
class ViewModelFactoryProducer(val kind: Int) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = viewModelFactory {
        when (kind) {
            1 -> initializer { PointsViewModel(VMApp.instance) }
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
