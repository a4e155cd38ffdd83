package com.lanravia.driver.utils

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.google.android.material.snackbar.Snackbar

/**
 * Calls action with each non-null value the LiveData emits while this owner is active.
 */
fun <T> LifecycleOwner.observe(liveData: LiveData<T>, action: (T & Any) -> Unit) {
    liveData.observe(this) { value -> value?.let { action(it) } }
}

/** The same, with the owner passed as the first argument. */
@JvmName("observeWithOwner")
fun <T> observe(owner: LifecycleOwner, liveData: LiveData<T>, action: (T & Any) -> Unit) {
    owner.observe(liveData, action)
}

/** Shows message in a long snackbar on view, its background in the colour resource color. */
fun snackbar(context: Context, view: View, message: String?, color: Int) {
    val snackbar = Snackbar.make(view, message.orEmpty(), Snackbar.LENGTH_LONG)
    snackbar.view.setBackgroundColor(ContextCompat.getColor(context, color))
    snackbar.show()
}
