package app.quiz.callbacks;

import androidx.lifecycle.MutableLiveData;

/**
 * holds a single raw-typed MutableLiveData, so its value type is unchecked
 */
public final class LiveDataHolder {
    public final MutableLiveData liveData = new MutableLiveData();

    /** Publishes the tapped option; its position in the list is not needed by the observers. */
    public void updateOption(Object option, int position) {
        liveData.setValue(option);
    }
}
