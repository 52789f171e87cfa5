/*
 * A full-width, wrap-height drop-down popup built by one of two constructors, chosen by the
 * activity type passed in. The chat constructor wires delete and export rows to
 * PopupActionListener, while the list constructor inflates one row per pair and routes row clicks
 * to CallbackDispatcher with the row index. The mode set there picks the show offset in
 * showAnchoredTo.
 */
package ui.popup

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.torvimex.callbacks.TorviMexChatHandler
import app.loading.setDebouncedClickListener
import app.medication.DispatchLambda
import app.msg.DisplayUtils
import app.weather.binding.WeatherDetailBinding
import com.fentevan.health.databinding.LayoutTorviMexChatPopBinding
import com.fentevan.health.ui.activity.torvimex.TorviMexChatActivity
import com.weather.R
import com.weather.ui.WeatherDetailActivity
import kotlin.Pair

/**
 * Drop-down popup shown below a toolbar: either the AI doctor chat
 * actions (delete / export) or a list of named items with optional icons.
 */
class MenuPopup : PopupWindow {
    companion object {
        const val MODE_DEFAULT: Int = 0
    }

    /**
     * Kept for inflating and coloring list rows in the second constructor.
     */
    private val context: Context

    // 0: AI doctor chat actions, 1: toolbar item list
    private val mode: Int

    /**
     * @param content Activity
     */
    constructor(
        content: TorviMexChatActivity,
        callBack: TorviMexChatHandler,
    ) : super(content) {
        mode = MODE_DEFAULT
        context = content
        val binding = LayoutTorviMexChatPopBinding.inflate(LayoutInflater.from(content))
        // A tap on the popup root goes to DispatchLambda bound to this popup with 23.
        binding.root.setDebouncedClickListener(
            DispatchLambda(
                this,
                23,
            )::invoke,
        )
        // Index 0 makes PopupActionListener log the delete click, call back with 0 and dismiss the
        // popup.
        binding.tvDeleteChat.setDebouncedClickListener(
            PopupActionListener(
                callback = callBack,
                popup = this,
                index = 0,
            ),
        )
        // Any nonzero index is the export path and calls back with 1.
        binding.tvExport.setDebouncedClickListener(
            PopupActionListener(
                callback = callBack,
                popup = this,
                index = 1,
            ),
        )
        contentView = binding.root
        // Transparent so only the inflated layout is visible.
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        width = MATCH_PARENT
        height = WRAP_CONTENT
        isFocusable = true
        // Together with focusable, taps outside the popup dismiss it.
        isOutsideTouchable = true
    }

    /**
     * @param activity WeatherDetailActivity
     */
    constructor(
        activity: WeatherDetailActivity,
        list: ArrayList<Pair<String?, Int?>>,
        binding: WeatherDetailBinding?,
    ) : super(activity) {
        mode = 1
        context = activity
        // Inflated with a null parent, so the layout's own root layout params are not applied.
        val contentView = LayoutInflater
            .from(
                activity,
            ).inflate(
                R.layout.layout_common_toolbar_pop,
                null,
            )
        // A tap on the popup root goes to CloseClickListener bound to this popup with 15.
        contentView.setOnClickListener(
            com.applovin.mediation.nativeAds.CloseClickListener(
                this,
                15,
            ),
        )
        val container = contentView.findViewById<LinearLayout>(R.id.lly_body)
        for ((index, item) in list.withIndex()) {
            val view = LayoutInflater
                .from(
                    context as Activity,
                ).inflate(
                    R.layout.item_common_toolbar_pop,
                    null,
                )
            view.findViewById<TextView>(
                R.id.tv_name,
            ).text = item.first
            val icon = item.second
            // A null icon hides the image view so the row shows text only.
            if (icon == null) {
                view.findViewById<View>(
                    R.id.iv_icon,
                ).visibility = View.GONE
            } else {
                view.findViewById<View>(
                    R.id.iv_icon,
                ).visibility = View.VISIBLE
                view.findViewById<ImageView>(
                    R.id.iv_icon,
                ).setImageResource(icon)
                // Non-null icons are tinted with the t1 color regardless of their own colors.
                view.findViewById<ImageView>(
                    R.id.iv_icon,
                ).setColorFilter(
                    ContextCompat.getColor(
                        context as Activity,
                        R.color.t1,
                    ),
                )
            }
            // Only the last row loses its divider: with three items, index 2 hides its line.
            if (index == list.lastIndex) {
                view.findViewById<View>(
                    R.id.line,
                ).visibility = View.GONE
            }
            // Each row passes its list index, the optional binding and 5 to CallbackDispatcher.
            view.setDebouncedClickListener(
                androidx.room.paging.CallbackDispatcher(
                    this,
                    binding,
                    index,
                    5,
                )::invoke,
            )
            container.addView(view)
        }
        this.contentView = contentView
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        width = MATCH_PARENT
        height = WRAP_CONTENT
        isFocusable = true
        isOutsideTouchable = true
    }

    fun dismissIfShowing() {
        // Both branches behave the same: dismiss only when currently showing.
        when (mode) {
            MODE_DEFAULT -> {
                if (isShowing) {
                    dismiss()
                }
            }
            else ->
                run {
                    if (isShowing) {
                        dismiss()
                    }
                }
        }
    }

    fun showAnchoredTo(anchor: View?) {
        when (mode) {
            MODE_DEFAULT -> {
                // A null anchor or an already visible popup makes this a no-op.
                if (!isShowing && anchor != null) {
                    try {
                        // Chat mode lifts the popup 6 dp up so it overlaps the anchor's bottom
                        // edge.
                        showAsDropDown(
                            anchor,
                            0,
                            DisplayUtils.dpToPx(-6f),
                        )
                    } catch (e: Exception) {
                        // Show failures are printed and swallowed, leaving the popup hidden.
                        e.printStackTrace()
                    }
                }
            }
            else ->
                run {
                    if (!isShowing && anchor != null) {
                        try {
                            // List mode uses the default drop-down position directly below the
                            // anchor.
                            showAsDropDown(
                                /* anchor = */ anchor,
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
        }
    }
}
