/*
 * Holds two MutableLiveData instances, each created when the pair is constructed.
 */
package app.coroutine;

import androidx.lifecycle.MutableLiveData;

public final class LiveDataPair {
    public final MutableLiveData first = new MutableLiveData();

    public final MutableLiveData second = new MutableLiveData();
}
