package com.fentevan.health.ui.activity.recipe

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.fentevan.health.ui.fragment.news.RecipeFragment

/**
 * The recipe list on a page of its own, opened from the health tab's "Recipes" ("type" "all": every
 * recipe, as the list shows them).
 */
class RecipesActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(android.R.id.content, RecipeFragment()).commit()
        }
    }
}
