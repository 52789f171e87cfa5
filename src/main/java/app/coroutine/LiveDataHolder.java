/*
 * Holds one MutableLiveData, created with the holder and never replaced, since the field is final.
 */
package app.coroutine;

import androidx.lifecycle.MutableLiveData;

public final class LiveDataHolder {
    public final MutableLiveData liveData = new MutableLiveData<>();
}
