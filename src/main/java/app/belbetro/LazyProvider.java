/*
 * Supplies one object per call, chosen by the kind fixed at construction, and acts as a
 * zero-argument Kotlin function. Most kinds build a new instance on every invoke, so any sharing
 * depends on the caller keeping the result. Kinds 16 to 18 and 28 go through getInstance() calls
 * instead of building new objects. Kinds 21 to 25 give empty lists, kind 26 gives a filled list of
 * drinking times, and any kind outside 0 to 28 gives an event LiveData.
 */
package app.belbetro;

import android.app.Application;

import app.torvimex.InputHelper;
import app.torvimex.chat.DownloadRequest;
import app.chat.capture.RecyclerScreenshot;
import app.bitmap.BitmapPool;
import app.connection.AppContext;
import app.coroutine.LiveDataBundle;
import app.coroutine.LiveDataHolder;
import app.coroutine.LiveDataPair;
import app.coroutine.NewsLiveDataHolder;
import app.coroutine.ProgressLiveDataHolder;
import debug.DebugUtils;
import app.settings.AppPrefs;
import kotlin.reflect.KProperty;
import app.util2.DateUtil;
import app.weather.WeatherRepository;

import com.fentevan.health.db.SQLDatabase;
import com.fentevan.health.model.DrinkWaterTime;
import com.fentevan.health.model.PushNewsCount;
import com.fentevan.health.ui.adapter.TorviMexConversationAdapter;
import com.fentevan.health.ui.adapter.TorviMexFaqAdapter;
import com.fentevan.health.ui.dialog.ExportDataLoadingDialog;
import com.fentevan.health.ui.dialog.torvimex.TorviMexEvaluateDialog;
import com.fentevan.health.ui.dialog.torvimex.TorviMexFaqDialog;
import com.fentevan.health.ui.fragment.home.AiFragment;
import com.fentevan.health.ui.fragment.home.MeFragment;
import com.fentevan.health.ui.view.MainTopView;
import com.fentevan.health.ui.viewmodel.TorviMexFaqViewModel;
import com.fentevan.health.ui.widget.torvimex.TorviMexInputPanel;
import com.frame.mvvm.base.Ktx;
import com.frame.mvvm.callback.livedata.event.EventLiveData;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LazyProvider implements Function0 {
    /**
     * Set once in the constructor; invoke switches on it and reads no other state, so two
     * providers with the same kind behave the same.
     */
    public final int kind;

    public LazyProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Several kinds map to the same type: 0, 9, 11 and 13 each build a DownloadRequest, and 2
        // and 3 each build a TorviMexFaqAdapter.
        switch (kind) {
            case 0: {
                int defaultCode = TorviMexEvaluateDialog.defaultCode;
                return new DownloadRequest();
            }
            case 1: {
                int defaultCode2 = TorviMexFaqDialog.defaultCode;
                return new TorviMexFaqViewModel();
            }
            case 2: {
                int defaultCode3 = TorviMexFaqDialog.defaultCode;
                return new TorviMexFaqAdapter();
            }
            case 3: {
                int defaultCode4 = AiFragment.defaultCode;
                return new TorviMexFaqAdapter();
            }
            case 4: {
                int defaultCode5 = AiFragment.defaultCode;
                return new TorviMexConversationAdapter(false);
            }
            case 5: {
                int zero = MeFragment.DEFAULT_VALUE;
                return new ExportDataLoadingDialog();
            }
            case 6: {
                int zero2 = MeFragment.DEFAULT_VALUE;
                // Kind 6 returns the shared Unit instance, not a new object.
                return Unit.INSTANCE;
            }
            case 7: {
                KProperty[] delegatedProperties = MainTopView.delegatedProperties;
                return new WeatherRepository();
            }
            case 8:
                return new LiveDataBundle();
            case 9:
                return new DownloadRequest();
            case 10:
                return new LiveDataHolder();
            case 11:
                return new DownloadRequest();
            case 12:
                return new ProgressLiveDataHolder();
            case 13:
                return new DownloadRequest();
            case 14:
                return new LiveDataPair();
            case 15:
                return new NewsLiveDataHolder();
            case 16:
                // Kinds 16, 17 and 18 return the AI doctor's daos of the same getInstance() database.
                return SQLDatabase.Companion.getInstance().torviMexConversationDao();
            case 17:
                return SQLDatabase.Companion.getInstance().torviMexMessageDao();
            case 18:
                return SQLDatabase.Companion.getInstance().torviMexFaqDao();
            case 19: {
                int defaultCode6 = TorviMexInputPanel.defaultCode;
                return new InputHelper();
            }
            case 20: {
                String tag = AppPrefs.TAG;
                return new PushNewsCount();
            }
            case 21: {
                String tag = AppPrefs.TAG;
                // Kinds 21 to 25 each return a new, empty, untyped ArrayList, so no two calls
                // share a list.
                return new ArrayList();
            }
            case 22: {
                String tag = AppPrefs.TAG;
                return new ArrayList();
            }
            case 23: {
                String tag = AppPrefs.TAG;
                return new ArrayList();
            }
            case 24: {
                String tag = AppPrefs.TAG;
                return new ArrayList();
            }
            case 25: {
                String tag = AppPrefs.TAG;
                return new ArrayList();
            }
            case 26: {
                String tag = AppPrefs.TAG;
                ArrayList arrayList = new ArrayList();
                // Reminder times every two hours from 8:00 to 22:00
                int hour = 8;
                int intProgression4 = DebugUtils.range(8, 22, 2);
                // An end value below 8 skips the loop and returns the empty list.
                if (8 <= intProgression4) {
                    while (true) {
                        SimpleDateFormat dateFormat = DateUtil.INSTANCE.getDateTimeFormat();
                        // Each entry holds the hour converted to milliseconds by
                        // hourMinuteToMillis with zero minutes, and true.
                        arrayList.add(new DrinkWaterTime(DateUtil.hourMinuteToMillis(hour, 0), true));
                        // The check runs after the add, so the end hour is included.
                        if (hour == intProgression4) {
                            return arrayList;
                        }
                        hour += 2;
                    }
                }
                return arrayList;
            }
            case 27: {
                RecyclerScreenshot screenshot = RecyclerScreenshot.INSTANCE;
                return new BitmapPool();
            }
            case 28: {
                Application application = Ktx.application;
                // Kind 28 returns the shared AppContext from getInstance() rather than a new
                // object.
                return AppContext.getInstance();
            }
            // Any kind outside 0 to 28, negatives included, falls through to a new EventLiveData.
            default:
                return new EventLiveData<Object>();
        }
    }
}
