/*
 * Holds the upload screen's three string arguments and converts them to and from a Bundle or a
 * SavedStateHandle. toBundle and fromBundle use the same keys, and so do toSavedStateHandle and
 * fromSavedStateHandle, so a value written by one is read back by its partner. These keys also
 * match the ones OrderServicingFragmentDirections writes. Both readers check the keys in a fixed
 * order and throw IllegalArgumentException at the first problem.
 */
package com.lanravia.driver.view.delivery.order_servicing.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class UploadFragmentArgs(
  val orderNo: String,
  val waypointId: String,
  val driverId: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("orderNo", this.orderNo)
    result.putString("waypointId", this.waypointId)
    result.putString("driverId", this.driverId)
    return result
  }

  /**
   * Stores the same three keys as toBundle, for code that reads arguments from a SavedStateHandle
   * instead of a Bundle.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("orderNo", this.orderNo)
    result.set("waypointId", this.waypointId)
    result.set("driverId", this.driverId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): UploadFragmentArgs {
      bundle.classLoader = UploadFragmentArgs::class.java.classLoader
      val __orderNo : String?
      if (bundle.containsKey("orderNo")) {
        __orderNo = bundle.getString("orderNo")
        if (__orderNo == null) {
          throw IllegalArgumentException("Argument \"orderNo\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"orderNo\" is missing and does not have an android:defaultValue")
      }
      val __waypointId : String?
      if (bundle.containsKey("waypointId")) {
        __waypointId = bundle.getString("waypointId")
        if (__waypointId == null) {
          throw IllegalArgumentException("Argument \"waypointId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"waypointId\" is missing and does not have an android:defaultValue")
      }
      val __driverId : String?
      if (bundle.containsKey("driverId")) {
        __driverId = bundle.getString("driverId")
        if (__driverId == null) {
          throw IllegalArgumentException("Argument \"driverId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"driverId\" is missing and does not have an android:defaultValue")
      }
      // This line is reached only when all three values are non-null, so the String? locals
      // smart-cast to String here.
      return UploadFragmentArgs(__orderNo, __waypointId, __driverId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): UploadFragmentArgs {
      val __orderNo : String?
      if (savedStateHandle.contains("orderNo")) {
        __orderNo = savedStateHandle["orderNo"]
        if (__orderNo == null) {
          throw IllegalArgumentException("Argument \"orderNo\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"orderNo\" is missing and does not have an android:defaultValue")
      }
      val __waypointId : String?
      if (savedStateHandle.contains("waypointId")) {
        __waypointId = savedStateHandle["waypointId"]
        if (__waypointId == null) {
          throw IllegalArgumentException("Argument \"waypointId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"waypointId\" is missing and does not have an android:defaultValue")
      }
      val __driverId : String?
      if (savedStateHandle.contains("driverId")) {
        __driverId = savedStateHandle["driverId"]
        if (__driverId == null) {
          throw IllegalArgumentException("Argument \"driverId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"driverId\" is missing and does not have an android:defaultValue")
      }
      return UploadFragmentArgs(__orderNo, __waypointId, __driverId)
    }
  }
}
