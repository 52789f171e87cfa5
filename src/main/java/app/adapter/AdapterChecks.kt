package app.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter

/** Checks on what a list adapter looks up for a row. */
object AdapterChecks {
    /** A row's item provider must be registered for its view type; a missing one throws. */
    @JvmStatic
    fun checkItem(item: Any?) {
        if (item == null) throw NullPointerException("no item provider for this view type")
    }
}

/** The adapter's table of item providers by view type, which the library keeps in a private lazy. */
val BaseProviderMultiAdapter<*>.r: Lazy<*>
    get() = BaseProviderMultiAdapter::class.java.getDeclaredField("mItemProviders\$delegate")
        .apply { isAccessible = true }.get(this) as Lazy<*>
