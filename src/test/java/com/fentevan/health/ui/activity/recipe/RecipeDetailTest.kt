package com.fentevan.health.ui.activity.recipe

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import apiserver.ApiServer
import app.breath.ActivityNavigator
import com.fentevan.health.R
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
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Job 19: a recipe of the API's list, opened as the list opens it, shows its name and calories, its ingredients, steps and nutrients. */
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
        // Its lists draw the first two ingredients and the first three steps and nutrients.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        fun drawn(list: RecyclerView, id: Int) = list.children.mapNotNull { it.findViewById<TextView>(id)?.text?.toString() }.toList()
        assertEquals(recipe.foods.take(2).map { it.foodItems.description }, drawn(detail.binding.recyclerMaterial, R.id.tv_name))
        assertEquals(recipe.steps.take(3).map { it.describe }, drawn(detail.binding.recyclerStep, R.id.tv_step))
        assertEquals(recipe.nutritionalCompositions.take(3).map { it.name }, drawn(detail.binding.recyclerNc, R.id.tv_name))
    }

    @Test
    fun aFoodWhoseUnitIsMissingIsStillListed() {
        val recipe = runBlocking { ApiClient.api.getRecipeList(RecipeReq(1)) }.data!!.list[0]
        recipe.foods[0].unitIndex = -1
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        ActivityNavigator.openRecipe(host, recipe)
        val detail = Robolectric.buildActivity(RecipeDetailActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val names = detail.binding.recyclerMaterial.children.mapNotNull { it.findViewById<TextView>(R.id.tv_name)?.text?.toString() }.toList()
        assertEquals(recipe.foods.take(2).map { it.foodItems.description }, names)
    }
}
