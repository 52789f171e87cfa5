package com.fentevan.health.ui.activity.news

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.msg.JsonParser
import com.fentevan.health.R
import com.fentevan.health.databinding.FragmentMeBinding
import com.fentevan.health.db.SQLDatabase
import com.fentevan.health.db.entity.NewsEntity
import com.fentevan.health.model.DataType
import com.fentevan.health.ui.fragment.home.MeFragment
import com.fentevan.health.ui.viewmodel.NewsViewModel
import com.fentevan.health.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * A news marked read as its detail screen marks it is listed on the Me tab's read-news screen;
 * its row opens the news again, and the rubbish icon clears the list and shows the empty group.
 */
@RunWith(RobolectricTestRunner::class)
class ReadNewsTest {

    @Test
    fun readNewsListedOpenedAndCleared() {
        val news = JsonParser.getInstance().fromJson(NewsEntity::class.java, """{"newsId":7,"title":"Salt and blood pressure"}""")
        NewsViewModel().markNewsRead(news)
        waitFor { runBlocking { SQLDatabase.getInstance().newsDao().queryRead(7) } != null }

        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val me = MeFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, me).commitNow()
        (me.binding as FragmentMeBinding).itemNewsReaded.binding.root.performClick()
        val activity = Robolectric.buildActivity(ReadNewsActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()

        val adapter = activity.adapter
        waitFor { adapter.data.any { it.type == DataType.Data_Recommend_NoImage } }
        val position = adapter.data.indexOfFirst { it.type == DataType.Data_Recommend_NoImage } + adapter.headerLayoutCount
        activity.binding.recyclerView.scrollToPosition(position)
        ShadowLooper.idleMainLooper()
        val row = activity.binding.recyclerView.findViewHolderForAdapterPosition(position)!!.itemView
        assertEquals("Salt and blood pressure", row.findViewById<TextView>(R.id.tv_title).text.toString())
        row.findViewById<View>(R.id.cl_item).performClick()
        assertEquals(NewsDetailsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        activity.mToolbarBinding.ivRightMenu.performClick()
        waitFor { activity.binding.groupEmpty.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, activity.binding.groupEmpty.visibility)
        assertTrue(adapter.data.isEmpty())
        assertEquals(View.GONE, activity.mToolbarBinding.ivRightMenu.visibility)
    }
}
