/*
 * Holds two final MutableLiveData fields, one for a count and one for data, each created along
 * with the holder.
 */
package app.coroutine;

import androidx.lifecycle.MutableLiveData;

public final class NewsLiveDataHolder {
    public final MutableLiveData countLiveData = new MutableLiveData<>();
    public final MutableLiveData dataLiveData = new MutableLiveData<>();
}
