package app.addons4

import app.addons3.AddonCacheTask
import app.addons3.AddonsRepos
import app.billing5.AvailableAddon
import app.flows.flatMapResult
import app.network.AppCheckState
import app.network.SuccessResult
import com.weltavik.engine.network.api.AvailableAddonDto
import config.CallThunk
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map

/** The add-ons the line can buy (GET add-ons/available, `CallThunk` 28), cached per subscription id; offers the app cannot read are left out. */
fun AddonCacheTask.observeAvailableAddons(subscriptionId: String): Flow<AppCheckState<*>> = observe(
    { client.executeCall(CallThunk(28, this, subscriptionId)) },
    { dtos -> SuccessResult((dtos as List<*>).mapNotNull { (it as AvailableAddonDto).toDomain() }) },
    subscriptionId,
)

/** The current line's add-ons on sale, each loaded list as it comes (loading and failed reads emit nothing). */
@Suppress("UNCHECKED_CAST")
fun AddonsRepos.getAddonsFlow(): Flow<List<AvailableAddon>> =
    subscriptionsRepo.observeSubscriptionId().flatMapResult { id: String -> addonsRepo.observeAvailableAddons(id) }
        .filterIsInstance<SuccessResult<*>>()
        .map { it.data as List<AvailableAddon> }
