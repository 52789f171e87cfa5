/*
 * Gathers lowercased text from an Android view hierarchy and tests it against keyword lists.
 * collectTextRecursive walks a subtree depth-first through ViewTree.childrenOf, and
 * collectChildTexts runs it over every sibling of a view. collectViewKeywords reads a view's own
 * class name, tag, content description and resource entry name, and containsAnyKey then searches
 * such lists for substrings. Every method checks CrashShieldHandler first and hands any Throwable
 * to it, so a failure gives null or false instead of propagating. The same class also serves as a
 * Firebase component factory for the analytics connector and as a parser that forwards to
 * JsonValueUtils.floatValue.
 */
package app.analytics.scan

import android.content.res.Resources
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.content.Context
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.connector.AnalyticsConnectorImpl
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.events.Subscriber
import java.util.Locale
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import kotlin.coroutines.h
import v5.ViewTree
import w.JsonValueUtils
import w.ValueParser

class ViewHierarchyScanner : ComponentFactory<Any>, h, ValueParser {
    @Throws(s3.JsonReadException::class)
    override fun parse(`object`: x.JsonReader, type: Float): Any {
        // The reader and the float argument are passed through unchanged; no parsing happens here.
        return JsonValueUtils.floatValue(`object`, type)
    }

    override fun create(it: ComponentContainer): Any {
        // The FirebaseApp, Context and Subscriber are pulled from the container and handed to
        // AnalyticsConnectorImpl.getInstance in that order.
        return AnalyticsConnectorImpl.getInstance(it.get(FirebaseApp::class.java), it.get(Context::class.java), it.get(Subscriber::class.java))
    }

    /**
     * Check all View's text of a subtree using DFS.
     * When encountering an EditText view, we skip since user input might be
     * sensitive
     */
        fun collectTextRecursive(view: View): ArrayList<String>? {
            // If CrashShieldHandler.isObjectCrashing reports this instance, no scan happens and null is returned. Any Throwable
            // below is passed to CrashShieldHandler.handleThrowable and also yields null.
            if (CrashShieldHandler.isObjectCrashing(this)) {
                return null
            }
            try {
                val textArray = ArrayList<String>()
                // This check comes before the TextView branch because EditText is a TextView
                // subclass; an EditText gives an empty list, not null, and its children are not
                // visited.
                if (view is EditText) {
                    return textArray
                }
                // A TextView is treated as a leaf: only its own text is taken and its children are
                // never visited.
                if (view is TextView) {
                    var curText = view.text.toString()
                    // Only texts of 1 to 99 characters are kept, so a 100-character label is
                    // dropped here, while collectViewKeywords keeps it.
                    if (curText.length > 0 && curText.length < 100) {
                        curText = curText.lowercase(Locale.getDefault())
                        textArray.add(curText)
                    }
                } else {

                    // Every view returned by ViewTree.childrenOf is scanned recursively.
                    var sz = ViewTree.childrenOf(view)
                    for (c in sz) {
                        var child = c
                        val childText = collectTextRecursive(child)
                        // If a nested call returns null, the !! throws, the catch below reports it
                        // and this level also returns null, so one failure empties the whole
                        // result.
                        textArray.addAll(childText!!)
                    }
                }
                return textArray
            } catch (th: Throwable) {
                CrashShieldHandler.handleThrowable(th, this)
                return null
            }
        }

            companion object {

                /**
                 * Shared instance: containsAnyKey checks its crash state for each indicator, and
                 * collectChildTexts calls its collectTextRecursive.
                 */
                @JvmField
                val primary = ViewHierarchyScanner()
                @JvmField
                val secondary = ViewHierarchyScanner()
                @JvmField
                val tertiary = ViewHierarchyScanner()

    /**
     * Given an array of strings, check if any of them contains one of the keywords
     */
        @JvmStatic
        fun containsAnyKey(
            textIndicators: ArrayList<String>,
            keywords: ArrayList<String>
        ): Boolean {
            if (CrashShieldHandler.isObjectCrashing(ViewHierarchyScanner::class.java)) {
                return false
            }
            try {
                // Empty indicator or keyword lists fall through to false. Example: indicators
                // ["sign up"] and keywords ["sign"] return true at the first match.
                for (indicator in textIndicators) {
                    if (CrashShieldHandler.isObjectCrashing(primary)) {
                        continue
                    }
                    try {
                        for (keyword in keywords) {
                            // The match is case-sensitive, and texts collected by this class are
                            // lowercased, so a keyword such as "Login" never matches them.
                            if (indicator.contains(keyword, ignoreCase = false)) {
                                return true
                            }
                        }
                    } catch (th: Throwable) {
                        // A failure on one indicator is reported against primary, and the loop
                        // moves on to the next indicator.
                        CrashShieldHandler.handleThrowable(th, primary)
                    }
                }
            } catch (th: Throwable) {
                CrashShieldHandler.handleThrowable(th, ViewHierarchyScanner::class.java)
            }
            return false
        }

    /**
     * Collects the texts of the view's siblings, each subtree read recursively
     */
        @JvmStatic
        fun collectChildTexts(view: View): ArrayList<String>? {
            if (CrashShieldHandler.isObjectCrashing(ViewHierarchyScanner::class.java)) {
                return null
            }
            try {
                val childrenTexts = ArrayList<String>()

                var decl = ViewTree.parentOf(view)
                // If ViewTree.parentOf gives null, an empty list is returned.
                if (decl != null) {
                    val siblings = ViewTree.childrenOf(decl)
                    for (curView in siblings) {
                        // The identity comparison skips only the view itself, so its own subtree
                        // is not included.
                        if (view === curView) {
                            continue
                        }
                        var text = primary.collectTextRecursive(curView)
                        // A null result from primary makes !! throw, and the catch turns that into
                        // a null return for the whole call.
                        childrenTexts.addAll(text!!)
                    }
                }
                return childrenTexts
            } catch (th: Throwable) {
                CrashShieldHandler.handleThrowable(th, ViewHierarchyScanner::class.java)
                return null
            }
        }

        @JvmStatic
        fun collectViewKeywords(view: View): ArrayList<String>? {
            if (CrashShieldHandler.isObjectCrashing(ViewHierarchyScanner::class.java)) {
                return null
            }
            try {
                val textArray = ArrayList<String>()
                val className = ViewTree.classNameOf(view)
                // Entries are gathered in this order: class name, tag, content description,
                // resource entry name; all of them are filtered and lowercased below.
                textArray.add(className)
                val tag = view.tag
                if (tag != null) {
                    textArray.add(tag.toString())
                }
                val description = view.contentDescription
                if (description != null) {
                    textArray.add(description.toString())
                }
                // An id with no matching resource throws NotFoundException, which is swallowed so
                // the class name, tag and description are still returned.
                try {
                    var resourceId = view.id
                    // Views without an id add no entry name.
                    if (resourceId != View.NO_ID) {
                        // Resource names have the form package:type/entry, so
                        // "pkg:id/login_button" splits into two parts and adds "login_button"; any
                        // other number of parts adds nothing.
                        val fullName = view.resources.getResourceName(resourceId)
                        val array =
                            fullName.split("/".toRegex())
                                .toTypedArray()
                        if (array.size == 2) {
                            val entryName = array[1]
                            textArray.add(entryName)
                        }
                    }
                } catch (ex: Resources.NotFoundException) {
                }
                val curText = ArrayList<String>()
                for (text in textArray) {
                    // Empty strings and strings longer than 100 characters are dropped; a string
                    // of exactly 100 is kept.
                    if (text.length > 0 && text.length <= 100) {
                        curText.add(text.lowercase(Locale.getDefault()))
                    }
                }
                return curText
            } catch (th: Throwable) {
                CrashShieldHandler.handleThrowable(th, ViewHierarchyScanner::class.java)
                return null
            }
        }

            }
}
