/*
 * Concrete recipe detail screen whose initView only delegates to the base class.
 */
package com.fentevan.health.ui.activity.recipe

import android.os.Bundle

class RecipeDetailActivity : RecipeBaseDetailActivity() {

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
    }
}
