package com.pelrinex.foundationsdk.component.remember

import com.veldelia.safe.R

/**
 * View tag key under which a view keeps its remembered states.
 */
internal val TAG_REMEMBER_STATE: Int
    get() = R.id.plv_tag_remember_state
