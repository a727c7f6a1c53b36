package com.thumbsup.code.base;

/**
 * Base of the app's configuration constants (AppConfig).
 */
public class BaseConfig {
}
