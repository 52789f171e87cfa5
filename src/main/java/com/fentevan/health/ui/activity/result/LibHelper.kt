package com.fentevan.health.ui.activity.result

import android.content.Context
import app.torvimex.chat.ScienceRepository
import com.fentevan.health.model.DataType
import com.fentevan.health.model.ScienceBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

/**
 * The result screens' science list, a page at a time: the stored articles in the repository's
 * order (the user's measure first) with their AD22_BG ad rows, read once when a screen opens.
 */
object LibHelper {
    /** Rows a page holds, as the result screens' science section asks the repository for. */
    private const val PAGE_SIZE = 6

    private var rows: List<ScienceBean> = emptyList()
    private var shown = 0

    /** The first page, read anew from the stored articles; null when none is stored. */
    fun getSpareList(context: Context): MutableList<ScienceBean>? {
        rows = runBlocking(Dispatchers.IO) {
            ScienceRepository.getScienceList(0, DataType.AD22_BG, true, "Science_Result_List_")
        }.orEmpty()
        shown = 0
        return getMoreSpareList(context).ifEmpty { null }?.toMutableList()
    }

    /** The page after the ones given; empty once every row is. */
    fun getMoreSpareList(context: Context): List<ScienceBean> {
        val page = rows.drop(shown).take(PAGE_SIZE)
        shown += page.size
        return page
    }
}

/** The science list's first page for [context]'s result screen, or null with no articles stored. */
fun loadSpareList(context: Context): MutableList<ScienceBean>? = LibHelper.getSpareList(context)
