/*
 * Formats a Float with Float.toString(). Index 0 and index 1 give the same text, and PlotView uses
 * the two shared instances as its default axis formatters.
 */
package com.jalbeto.android.commons.views

class FloatFormatter(private val index: Int) : (Float) -> String {

    override fun invoke(value: Float): String {
        return when (this.index) {
            0 -> value.toString()
            1 -> value.toString()
            else -> throw NullPointerException()
        }
    }

    companion object {
        @JvmStatic
        val floatFormatter: FloatFormatter = FloatFormatter(index = 0)
        @JvmStatic
        val floatFormatterAlt: FloatFormatter = FloatFormatter(index = 1)
    }
}
