package carriers

import kotlinx.coroutines.Job

// The carrier search's running job under the name the search box's listener (TypedHolder 21) uses: the model's load
// job, which a new search replaces.
var CarrierSearchModel.searchJob: Job?
    get() = loadJob
    set(value) {
        if (value != null) loadJob = value
    }
