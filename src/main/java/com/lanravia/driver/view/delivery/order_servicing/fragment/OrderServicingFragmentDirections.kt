/*
 * Builds the navigation action from the servicing screen to the upload screen. The action carries
 * the order number, waypoint id and driver id as string arguments in a Bundle.
 */
package com.lanravia.driver.view.delivery.order_servicing.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.lanravia.driver.R

class OrderServicingFragmentDirections private constructor() {
  private data class ActionServicingFragmentToUploadFragment(
    val orderNo: String,
    val waypointId: String,
    val driverId: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_servicingFragment_to_uploadFragment

    /**
     * A new Bundle is built on every read. Its keys must match the ones
     * UploadFragmentArgs.fromBundle reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("orderNo", this.orderNo)
        result.putString("waypointId", this.waypointId)
        result.putString("driverId", this.driverId)
        return result
      }
  }

  companion object {
    fun actionServicingFragmentToUploadFragment(
      orderNo: String,
      waypointId: String,
      driverId: String
    ): NavDirections = ActionServicingFragmentToUploadFragment(orderNo, waypointId, driverId)
  }
}
