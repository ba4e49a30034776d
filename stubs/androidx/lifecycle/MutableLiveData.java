// Stand-in for androidx.lifecycle.MutableLiveData (lifecycle-livedata-core). j and i are the names
// the code calls postValue and setValue by.
package androidx.lifecycle;

public class MutableLiveData<T> extends LiveData<T> {
    public MutableLiveData() {
    }

    public MutableLiveData(T value) {
        super(value);
    }

    @Override
    public void setValue(T value) {
        super.setValue(value);
    }

    @Override
    public void postValue(T value) {
        super.postValue(value);
    }

    /** postValue */
    public void j(T value) {
        postValue(value);
    }

    /** setValue */
    public void i(T value) {
        setValue(value);
    }
}
