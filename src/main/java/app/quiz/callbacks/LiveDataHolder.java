package app.quiz.callbacks;

import androidx.lifecycle.MutableLiveData;

/**
 * holds a single raw-typed MutableLiveData, so its value type is unchecked
 */
public final class LiveDataHolder {
    public final MutableLiveData liveData = new MutableLiveData();
}
