// Stand-in for FirebaseUI's OperableViewModel (relocated to viewmodels): a sign-in step's view model publishing its result.
package viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import data.ResultState;

public abstract class ResultViewModel extends ViewModel {
    private final MutableLiveData<ResultState> result = new MutableLiveData<>();

    public LiveData<ResultState> getResult() { return result; }

    public void setResult(ResultState state) { result.setValue(state); }
}
