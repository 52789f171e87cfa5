package com.fentevan.health.ui.fragment.news

import android.widget.TextView
import apiserver.ApiServer
import com.fentevan.health.R
import com.fentevan.health.network.entity.req.RecipeReq
import com.fentevan.health.ui.activity.recipe.RecipeBaseDetailActivity
import com.fentevan.health.ui.activity.recipe.RecipeDetailActivity
import com.fentevan.health.ui.activity.recipe.RecipesActivity
import com.fentevan.health.waitFor
import kotlinx.coroutines.runBlocking
import network.ApiClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** Job 19: the recipe list, opened as the health tab opens it, shows the server's first page; a tap opens a recipe. */
@RunWith(RobolectricTestRunner::class)
class RecipeListTest {

    // The app's client reads the server's address once per run: point it at this test's server.
    private val server = ApiServer.start(0).also { ApiClient.configure(ApiClient.machine) }

    @After
    fun stop() = server.stop()

    @Test
    fun listShowsTheServersRecipes() {
        val first = runBlocking { ApiClient.api.getRecipeList(RecipeReq(1)) }.data!!.list
        val page = Robolectric.buildActivity(RecipesActivity::class.java).setup().get()
        val fragment = page.supportFragmentManager.fragments.filterIsInstance<RecipeFragment>().single()
        waitFor { fragment.adapter.data.isNotEmpty() }
        assertEquals(first.map { it.name }, fragment.adapter.data.map { it.info!!.name })
        val row = fragment.binding!!.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(first[0].name, row.findViewById<TextView>(R.id.tv_title).text.toString())

        // A tapped recipe opens its detail.
        row.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(RecipeDetailActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)
        assertEquals(first[0].id, RecipeBaseDetailActivity.recipe!!.id)
    }
}
