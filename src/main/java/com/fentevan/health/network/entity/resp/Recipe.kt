package com.fentevan.health.network.entity.resp

import com.google.gson.annotations.SerializedName
import kotlin.math.roundToInt

/**
 * A recipe with its foods, steps and nutrition. The macro totals add up each food's amount,
 * and the proportions are each macro's share of their energy (4 kcal per gram of protein or
 * carbohydrate, 9 per gram of fat), in whole percent.
 */
data class Recipe(
    @SerializedName("id") var id: Long,
    @SerializedName("name") var name: String?,
    @SerializedName("desc") var desc: String?,
    @SerializedName("icon_url") var iconUrl: String?,
    @SerializedName("person_count") var personCount: String,
    @SerializedName("calories") var calories: Float,
    @SerializedName("foods") var foods: List<Food>,
    @SerializedName("steps") var steps: List<Step>,
    @SerializedName("nutritional_compositions") var nutritionalCompositions: List<NutritionalComposition>,
) {
    private fun total(nutrient: (NutritionalContent) -> Energy): Float {
        val sum = foods.sumOf { food ->
            val unit = food.foodItems.units.firstOrNull { it.index == food.unitIndex }
            val multiplier = unit?.nutritionMultiplier ?: 1f
            (food.value * multiplier * nutrient(food.foodItems.nutritionalContents).value).toDouble()
        }
        return (sum * 10).roundToInt() / 10f
    }

    fun proteinAllValue() = total { it.protein }

    fun fatAllValue() = total { it.fat }

    fun carbohydratesAllValue() = total { it.carbohydrate }

    private fun allKcal() = proteinAllValue() * 4 + fatAllValue() * 9 + carbohydratesAllValue() * 4

    private fun energyShare(kcal: Float): Int {
        val all = allKcal()
        return if (all <= 0f) 0 else (kcal * 100 / all).roundToInt()
    }

    fun proteinProp() = energyShare(proteinAllValue() * 4)

    fun fatProp() = energyShare(fatAllValue() * 9)

    /** The rest of 100, so the three shares always add up to 100 when there is any energy. */
    fun carbohydratesProp() = if (allKcal() <= 0f) 0 else 100 - proteinProp() - fatProp()
}
