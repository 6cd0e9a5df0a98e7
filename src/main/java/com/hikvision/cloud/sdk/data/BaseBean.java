package com.hikvision.cloud.sdk.data;

import java.io.Serializable;

/**
 * Base of the SDK's request beans.
 */
public class BaseBean implements Serializable {
}
