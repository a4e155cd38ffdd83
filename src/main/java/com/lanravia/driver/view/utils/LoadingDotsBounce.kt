package com.lanravia.driver.view.utils

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout

/**
 * Three dots that bounce one after another while the view is attached; used as the loading
 * indicator in place of a button's text.
 */
class LoadingDotsBounce @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val animators = ArrayList<ObjectAnimator>()

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        val size = (8 * resources.displayMetrics.density).toInt()
        for (i in 0 until 3) {
            val dot = View(context).apply {
                background = GradientDrawable().apply {
                    shape = GradientDrawable.OVAL
                    setColor(Color.WHITE)
                }
            }
            addView(dot, LayoutParams(size, size).apply { setMargins(size / 2, 0, size / 2, 0) })
            // The start delay applies to the first run only, so the dots stay out of step.
            animators.add(ObjectAnimator.ofFloat(dot, View.TRANSLATION_Y, 0f, -size.toFloat(), 0f).apply {
                duration = 600
                startDelay = i * 150L
                repeatCount = ValueAnimator.INFINITE
            })
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        animators.forEach { it.start() }
    }

    override fun onDetachedFromWindow() {
        animators.forEach { it.cancel() }
        super.onDetachedFromWindow()
    }
}
