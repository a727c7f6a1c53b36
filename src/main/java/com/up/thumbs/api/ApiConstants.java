/*
 * Exposes AppConfig's API base URL as a constant for the API layer.
 */
package com.up.thumbs.api;

import com.up.thumbs.yc.app.base.AppConfig;

public interface ApiConstants {


    String  baseUrl  = AppConfig.apiBaseUrl;

}
