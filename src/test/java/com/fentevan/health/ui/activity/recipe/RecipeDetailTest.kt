package com.fentevan.health.ui.activity.recipe

import androidx.appcompat.app.AppCompatActivity
import apiserver.ApiServer
import app.breath.ActivityNavigator
import com.fentevan.health.network.entity.req.RecipeReq
import kotlinx.coroutines.runBlocking
import network.ApiClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 19: a recipe of the API's list, opened as the list opens it, shows its name and calories. */
@RunWith(RobolectricTestRunner::class)
class RecipeDetailTest {

    class Host : AppCompatActivity()

    // The app's client reads the server's address once per run: point it at this test's server.
    private val server = ApiServer.start(0).also { ApiClient.configure(ApiClient.machine) }

    @After
    fun stop() = server.stop()

    @Test
    fun openedRecipeShowsItsDetail() {
        val recipe = runBlocking { ApiClient.api.getRecipeList(RecipeReq(1)) }.data!!.list[0]
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        ActivityNavigator.openRecipe(host, recipe)
        val detail = Robolectric.buildActivity(RecipeDetailActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        assertEquals(recipe.name, detail.binding.tvName.text.toString())
        assertEquals(recipe.calories.toInt().toString(), detail.binding.tvKcalValue.text.toString())
    }
}
