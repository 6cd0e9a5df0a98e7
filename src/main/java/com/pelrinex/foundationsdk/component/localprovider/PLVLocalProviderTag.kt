package com.pelrinex.foundationsdk.component.localprovider

import com.veldelia.safe.R

/**
 * View tag key under which a view keeps its provided values.
 */
internal val TAG_LOCAL_PROVIDER: Int
    get() = R.id.plv_tag_local_provider
